/*
 * Walks a reimbursement from the approvals screen: refused without an amount, then an approver and
 * a receipt picked in the file browser, then submitted. The receipt file is written into the
 * folder the browser is started on before the browser screen is built, so the browser's list
 * includes it. On submit the receipt is uploaded to media first, and the claim carries the name
 * from that upload's reply.
 */
package com.syviren.android.office2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.baoxiao.BaoXiaoActivity;
import com.syviren.android.log.ContactActivity;
import com.syviren.android.log.ExplorerActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.RestServer;

/** A reimbursement with a receipt picked in the file browser: uploaded first, then sent with its name. */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementTest {
    @Before
    public void setUp() {
        TestServer.start();
        LeaveTest.logIn();
        TestServer.ok("api/v1/service/ProcessTotal", "{\"pre\":\"0\",\"mypublic\":\"0\",\"myaccept\":\"0\"}");
        TestServer.ok("api/v1/service/Contact", LeaveTest.TREE);
    }

    @Test
    public void uploadsTheReceiptAndSendsTheClaim() throws Exception {
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        LeaveTest.tap(exam, R.id.ll_baoxiao);
        BaoXiaoActivity claim = LeaveTest.next(exam, BaoXiaoActivity.class);
        BusinessTripTest.type(claim, R.id.baoxiao_type, "taxi");
        BusinessTripTest.type(claim, R.id.baoxiao_detail, "airport run");
        LeaveTest.click(claim.findViewById(R.id.baoxiao_submit));
        // A claim with only type and detail is refused for the missing amount.
        assertEquals(claim.getString(R.string.baoxiao_money_null), ShadowToast.getTextOfLatestToast());
        // 386.40 is sent as 386.4 below; the trailing zero drops.
        BusinessTripTest.type(claim, R.id.baoxiao_money, "386.40");

        LeaveTest.click(LeaveTest.label(LeaveTest.row(claim.findViewById(R.id.baoxiao_recyclerview), 0).findViewById(R.id.daily_add_layout)));
        ContactActivity contacts = LeaveTest.next(claim, ContactActivity.class);
        LeaveTest.click(LeaveTest.row(contacts.findViewById(R.id.contact_recyclerview), 0).findViewById(R.id.contact_recycler_select));
        LeaveTest.click(contacts.findViewById(R.id.contact_confirm));

        LeaveTest.tap(claim, R.id.baoxiao_fj_layout);
        // The attachment tile opens a popup window, and its picture entry starts the file browser.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LeaveTest.click(popup.getContentView().findViewById(R.id.personalinfo_pic));
        // peek leaves the intent queued for next() below; its data path is the folder the browser
        // opens, and the receipt is written there.
        File receipt = new File(shadowOf(claim).peekNextStartedActivity().getData().getPath(), "receipt.jpg");
        receipt.getParentFile().mkdirs();
        // Three bytes are enough, since only the file name is checked.
        Files.write(receipt.toPath(), new byte[]{1, 2, 3});
        ExplorerActivity explorer = LeaveTest.next(claim, ExplorerActivity.class);
        RecyclerView files = explorer.findViewById(R.id.explorer_recycle);
        View row = null;
        // Rows are scanned until the receipt's row turns up, with row() waiting for each one,
        // since the folder may hold other entries.
        for (int i = 0; row == null; i++) {
            View candidate = LeaveTest.row(files, i);
            if ("receipt.jpg".contentEquals(((TextView) candidate.findViewById(R.id.explorer_recycler_name)).getText())) row = candidate;
        }
        LeaveTest.click(row.findViewById(R.id.explorer_recycler_select));
        LeaveTest.click(explorer.findViewById(R.id.explorer_confirm));

        // The upload reply names the stored file; that name, not the local one, is sent with the
        // claim.
        TestServer.ok("media", "[{\"name\":\"up-9.jpg\"}]");
        TestServer.ok("api/v1/service/Reimburse", "{}");
        LeaveTest.click(claim.findViewById(R.id.baoxiao_submit));
        // The upload is awaited first, as a part named after the local file.
        assertEquals("receipt.jpg", TestServer.await("media").parts.get(0).fileName);
        RestServer.Request sent = TestServer.await("api/v1/service/Reimburse");
        // The amount goes in the days field as a number, so 386.40 becomes 386.4.
        assertEquals("386.4", sent.field("days"));
        assertEquals("taxi", sent.field("connect"));
        assertEquals("airport run", sent.field("reason"));
        assertEquals("u4", sent.field("checks"));
        // imgs holds the stored name from the media reply.
        assertEquals("up-9.jpg", sent.field("imgs"));
        Idle.until(claim::isFinishing);
    }
}
