/*
 * Checks the two request lists reached from the approvals screen, mine and those copied to me, and
 * the detail opened from a row of mine. setUp gives each list one trip row built by trip() and
 * registers the detail reply. openFirst taps an entry, follows to the list, checks and taps the
 * first row, and hands back the intent that tap started. The second test replaces my list with a
 * reimbursement row and checks how its amount shows at a fixed phone screen size.
 */
package com.syviren.android.office2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.activity.InitiateLeaveActivity;
import com.syviren.android.activity.TravelDetailsActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The requests I sent and those copied to me: their lists, and a detail that offers no approving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyRequestsTest {
    /**
     * A one-row list reply: a trip (approve type 2) with the given serial and the sender's name;
     * start and end have two spaces between date and time.
     */
    static String trip(String serial, String who) {
        return "[{\"approveTypeId\":2,\"serial\":\"" + serial + "\",\"checktype\":\"1\",\"checktypestr\":\"Waiting\","
                + "\"createdon\":\"2026-03-01\",\"typestr\":\"Harbin\",\"start\":\"2026-03-09  09:00\",\"end\":\"2026-03-10  09:00\","
                + "\"days\":\"1.5\",\"reason\":\"install\",\"user\":{\"name\":\"" + who + "\"}}]";
    }

    /**
     * A detail reply with order number WO-7 and ischeck set to true; the first test checks that
     * the approval panel stays hidden even so.
     */
    static final String DETAIL = "{\"typestr\":\"Harbin\",\"start\":\"2026-03-09  09:00\",\"end\":\"2026-03-10  09:00\","
            + "\"days\":\"1.5\",\"reason\":\"install\",\"checktypestr\":\"Waiting\",\"createdon\":\"2026-03-01\",\"serviceserial\":\"WO-7\","
            + "\"createduser\":{\"id\":\"u1\",\"name\":\"Ann\"},\"imgs\":[],\"checkusers\":[],\"userattachs\":[],\"ischeck\":true}";

    @Before
    public void setUp() {
        TestServer.start();
        LeaveTest.logIn();
        // One request each in my counter and the copied counter; the tests wait on mine before
        // opening a list.
        TestServer.ok("api/v1/service/ProcessTotal", "{\"pre\":\"0\",\"mypublic\":\"1\",\"myaccept\":\"1\"}");
        TestServer.ok("api/v1/service/Holidays", trip("T1", "Me"));
        TestServer.ok("api/v1/service/Acceps", trip("T2", "Ann"));
        TestServer.ok("api/v1/service/EvectionDetail", DETAIL);
    }

    /** Opens the list behind the given entry and returns its first row's name after tapping it. */
    static Intent openFirst(ExaminationActivity exam, int entry, String name) {
        LeaveTest.tap(exam, entry);
        InitiateLeaveActivity list = LeaveTest.next(exam, InitiateLeaveActivity.class);
        RecyclerView rows = list.findViewById(R.id.machine_recycle);
        View row = LeaveTest.row(rows, 0);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        LeaveTest.click(row.findViewById(R.id.tv_name));
        // What comes back is the intent the row tap started, not the name; callers read its Serial
        // extra or build the detail from it.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listsMineAndCopiedOnesWithoutTheApprovalPanel() {
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        // Waits for the count from the stubbed reply before opening the list.
        Idle.until(() -> "1".equals(LeaveTest.text(exam, R.id.tv_wofaqid)));

        Intent mine = openFirst(exam, R.id.ll_wofaqide, "Me");
        assertEquals("T1", mine.getStringExtra("Serial"));
        // The detail is built from the row's intent, so the serial it asks for comes from the list
        // row.
        TravelDetailsActivity detail = Robolectric.buildActivity(TravelDetailsActivity.class, mine).setup().get();
        Idle.until(() -> "WO-7".equals(LeaveTest.text(detail, R.id.tv_gongdanbianhao)));
        // My own request shows no approval panel, even with ischeck true in the reply.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_shenpi).getVisibility());
        assertEquals("T1", TestServer.await("api/v1/service/EvectionDetail").field("serial"));

        // The same approvals screen is used; the copied list gives Ann's row with serial T2.
        Intent copied = openFirst(exam, R.id.ll_chaosongwode, "Ann");
        assertEquals("T2", copied.getStringExtra("Serial"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void showsAReimbursedAmountWithItsCents() {
        // This is registered after setUp's reply for the same path and takes its place: the one
        // row is now a reimbursement (approve type 4), with its amount carried in days.
        TestServer.ok("api/v1/service/Holidays", "[{\"approveTypeId\":4,\"serial\":\"R1\",\"checktype\":\"1\",\"checktypestr\":\"Waiting\","
                + "\"createdon\":\"2026-03-01\",\"typestr\":\"Fuel\",\"days\":\"120.05\",\"reason\":\"trip\",\"user\":{\"name\":\"Me\"}}]");
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        Idle.until(() -> "1".equals(LeaveTest.text(exam, R.id.tv_wofaqid)));
        LeaveTest.tap(exam, R.id.ll_wofaqide);
        InitiateLeaveActivity list = LeaveTest.next(exam, InitiateLeaveActivity.class);
        View row = LeaveTest.row(list.findViewById(R.id.machine_recycle), 0);
        // 120.05 keeps both decimals and gains the yuan unit.
        assertEquals("120.05 yuan", ((TextView) row.findViewById(R.id.tv_baoxiaojine)).getText().toString());
    }
}
