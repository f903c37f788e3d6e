/*
 * Checks when a leave request's detail screen shows the approval panel ll_shenpi. The panel
 * function sets the static list name ExaminationActivity.tog, switches ischeck in
 * ApprovalTest.DETAIL, opens the detail for serial S1, and returns the panel's visibility.
 * tearDown resets tog, because a static value would otherwise carry into later tests.
 */
package com.syviren.android.office2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.syviren.android.R;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.activity.LeaveDetailsActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A request offers approving only in the waiting-for-me list and only when the server says I may check it. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalPanelTest {
    @Before
    public void setUp() {
        TestServer.start();
        LeaveTest.logIn();
    }

    @After
    public void tearDown() {
        ExaminationActivity.tog = "";
    }

    static int panel(String list, boolean mayCheck) {
        ExaminationActivity.tog = list;
        // Replaces the detail's "ischeck":true with the given value, e.g. "ischeck":false when
        // mayCheck is false.
        TestServer.ok("api/v1/service/HolidayDetail", ApprovalTest.DETAIL.replace("\"ischeck\":true", "\"ischeck\":" + mayCheck));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveDetailsActivity.class).putExtra("Serial", "S1");
        LeaveDetailsActivity detail = Robolectric.buildActivity(LeaveDetailsActivity.class, intent).setup().get();
        // Waiting until the reason "flu" is shown means the detail answer has been applied before
        // the visibility is read.
        Idle.until(() -> "flu".equals(LeaveTest.text(detail, R.id.tv_qingjiahsiyou)));
        return detail.findViewById(R.id.ll_shenpi).getVisibility();
    }

    @Test
    public void showsTheApprovalPanelOnlyForAPendingRequestICanCheck() {
        // Only the Pending list, together with ischeck true, shows the panel; Cc and Initiated
        // hide it even when ischeck is true.
        assertEquals(View.VISIBLE, panel("Pending", true));
        assertEquals(View.GONE, panel("Pending", false));
        assertEquals(View.GONE, panel("Cc", true));
        assertEquals(View.GONE, panel("Initiated", true));
    }
}
