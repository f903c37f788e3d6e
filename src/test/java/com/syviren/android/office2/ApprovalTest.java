/*
 * Robolectric tests, in native graphics mode, of the approvals flow against a stub server.
 * ExaminationActivity shows the waiting count from ProcessTotal, and a tap opens
 * InitiateLeaveActivity, whose two tabs load preflow with type 1 (waiting) and type 2 (approved).
 * A row opens LeaveDetailsActivity, whose approve and reject buttons post HolidayProcess. Requests
 * are checked through TestServer.await and the server's journal, lists are dragged to pull-refresh
 * and to page, and one test holds the server's answers until the list screen is gone.
 */
package com.syviren.android.office2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.activity.InitiateLeaveActivity;
import com.syviren.android.activity.LeaveDetailsActivity;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.testsupport.Drag;
import com.syviren.android.testsupport.HeldServer;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.ThreadPoolExecutor;

import server.RestServer;

/** A leave request waiting for me, opened from the approvals screen, approved with a note, another rejected. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApprovalTest {
    /**
     * Two rows: S1 has checktype 1 (waiting) and S2 has checktype 2 (finished). openFirstPending's
     * count proves that S2 is dropped from the waiting list.
     */
    static final String ROWS = "[{\"approveTypeId\":1,\"serial\":\"S1\",\"checktype\":\"1\",\"checktypestr\":\"Waiting\","
            + "\"createdon\":\"2026-03-01\",\"typestr\":\"Sick leave\",\"start\":\"2026-03-09 09:00\",\"end\":\"2026-03-10 09:00\","
            + "\"days\":\"1.0\",\"reason\":\"flu\",\"user\":{\"name\":\"Ann\"}},"
            + "{\"approveTypeId\":1,\"serial\":\"S2\",\"checktype\":\"2\",\"checktypestr\":\"Done\",\"createdon\":\"2026-02-01\","
            + "\"typestr\":\"Annual leave\",\"start\":\"a\",\"end\":\"b\",\"days\":\"2\",\"reason\":\"x\",\"user\":{\"name\":\"Bob\"}}]";
    /**
     * The detail says ischeck true; ApprovalPanelTest switches that value.
     */
    static final String DETAIL = "{\"typestr\":\"Sick leave\",\"start\":\"2026-03-09 09:00\",\"end\":\"2026-03-10 09:00\","
            + "\"days\":\"1.0\",\"reason\":\"flu\",\"checktypestr\":\"Waiting\",\"createdon\":\"2026-03-01\","
            + "\"createduser\":{\"id\":\"u1\",\"name\":\"Ann\"},\"imgs\":[],\"checkusers\":[],\"userattachs\":[],\"ischeck\":true}";

    @Before
    public void setUp() {
        TestServer.start();
        LeaveTest.logIn();
        // pre "1" is the count shown on the approvals screen, which openFirstPending waits for.
        TestServer.ok("api/v1/service/ProcessTotal", "{\"pre\":\"1\",\"mypublic\":\"0\",\"myaccept\":\"0\"}");
        TestServer.ok("api/v1/service/preflow", ROWS);
        TestServer.ok("api/v1/service/HolidayDetail", DETAIL);
        TestServer.ok("api/v1/service/HolidayProcess", "{}");
    }

    static LeaveDetailsActivity openFirstPending() {
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        // The count appears only once ProcessTotal has answered, so waiting for it shows that the
        // screen has loaded.
        Idle.until(() -> "1".equals(LeaveTest.text(exam, R.id._tv_daiwoshenpi)));
        LeaveTest.tap(exam, R.id.ll_daiwoshenpi);
        InitiateLeaveActivity list = LeaveTest.next(exam, InitiateLeaveActivity.class);
        RecyclerView rows = list.findViewById(R.id.machine_recycle);
        View ann = LeaveTest.row(rows, 0);
        // the finished request (checktype 2) is left out: one row and the footer
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Ann", ((TextView) ann.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the name starts the detail screen with the row's serial in the Serial extra.
        LeaveTest.click(ann.findViewById(R.id.tv_name));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("S1", intent.getStringExtra("Serial"));
        LeaveDetailsActivity detail = Robolectric.buildActivity(LeaveDetailsActivity.class, intent).setup().get();
        Idle.until(() -> "flu".equals(LeaveTest.text(detail, R.id.tv_qingjiahsiyou)));
        return detail;
    }

    @Test
    public void approvesWithANoteAndRejectsWithout() {
        LeaveDetailsActivity detail = openFirstPending();
        LeaveTest.click(detail.findViewById(R.id.tv_tongyi));
        // Approving with an empty note only shows the endorsement toast.
        assertEquals(detail.getString(R.string.endorsement), ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.tv_pizhu)).setText("get well");
        LeaveTest.click(detail.findViewById(R.id.tv_tongyi));
        // The posted form carries the serial, type "2" for approval and the note as annotate.
        RestServer.Request approved = TestServer.await("api/v1/service/HolidayProcess");
        assertEquals("S1", approved.field("serial"));
        assertEquals("2", approved.field("type"));
        assertEquals("get well", approved.field("annotate"));
        Idle.until(detail::isFinishing);

        // The server is started again, with setUp's answers, for a second pass through the same
        // screens.
        TestServer.start();
        TestServer.ok("api/v1/service/ProcessTotal", "{\"pre\":\"1\",\"mypublic\":\"0\",\"myaccept\":\"0\"}");
        TestServer.ok("api/v1/service/preflow", ROWS);
        TestServer.ok("api/v1/service/HolidayDetail", DETAIL);
        TestServer.ok("api/v1/service/HolidayProcess", "{}");
        LeaveDetailsActivity again = openFirstPending();
        // Rejecting needs no note and posts type "3".
        LeaveTest.click(again.findViewById(R.id.tv_jujue));
        RestServer.Request rejected = TestServer.await("api/v1/service/HolidayProcess");
        assertEquals("3", rejected.field("type"));
        Idle.until(again::isFinishing);
        assertTrue(again.isFinishing());
    }

    /** Requests for the approvals of this type (1 waiting for me, 2 approved) and page. */
    static long asked(String type, String page) {
        // Counts journal entries for preflow that have both form fields. For example, right after
        // the list screen opens, asked("1", "1") and asked("2", "1") are each 1.
        return TestServer.journal().stream()
                .filter(r -> r.path.endsWith("service/preflow") && type.equals(r.field("type")) && page.equals(r.field("page"))).count();
    }

    @Test
    public void eachTabReloadsOnAPullAndAsksAgainForAPageThatFailed() {
        // Every preflow answer fails with 500 until a test sets a good one.
        TestServer.answer("api/v1/service/preflow", 500, "");
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        Idle.until(() -> "1".equals(LeaveTest.text(exam, R.id._tv_daiwoshenpi)));
        LeaveTest.tap(exam, R.id.ll_daiwoshenpi);
        InitiateLeaveActivity screen = LeaveTest.next(exam, InitiateLeaveActivity.class);
        // Both tabs ask for page 1 once when the screen opens, including the tab that is hidden.
        Idle.until(() -> asked("1", "1") == 1 && asked("2", "1") == 1);
        pullAndPage(screen.findViewById(R.id.machine_tab).findViewById(R.id.machine_recycle), "1", 1);
        // Robolectric's TabHost shadow shows the tab labels but switches no content: this is the
        // switch that a tap on the Approved tab makes
        screen.findViewById(R.id.machine_tab).setVisibility(View.GONE);
        screen.findViewById(R.id.app_tab).setVisibility(View.VISIBLE);
        pullAndPage(screen.findViewById(R.id.app_tab).findViewById(R.id.machine_recycle), "2", 2);
    }

    /** After a failed first load: a pull loads the list, a failed next page is asked for again, a failed pull empties it. */
    private static void pullAndPage(RecyclerView list, String type, int rowsPerPage) {
        // Drags only act on a list that is shown and has a height.
        Idle.until(() -> list.isShown() && list.getHeight() > 0);
        TestServer.ok("api/v1/service/preflow", ROWS);
        // A 250 pull refreshes; it loads 1 row on the waiting tab (S2 dropped) and 2 rows on the
        // approved tab.
        Drag.by(list, 250);
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rowsPerPage + 1); // and the footer
        // Page 1 has been asked twice: by the failed first load and by the pull.
        assertEquals(2, asked(type, "1"));

        TestServer.answer("api/v1/service/preflow", 500, "");
        // pushUp returns false, so the wait keeps dragging toward the end until the request for
        // page 2 is seen.
        Idle.until(() -> asked(type, "2") == 1 || pushUp(list));
        // The second page gets new names, S3 and Cy, so its rows are distinct from page 1.
        TestServer.ok("api/v1/service/preflow", ROWS.replace("S1", "S3").replace("Ann", "Cy"));
        // pushed to its end again until that page comes
        Idle.until(() -> list.getAdapter().getItemCount() == 2 * rowsPerPage + 1 || pushUp(list));
        // Page 2 has been asked twice, which shows the failed page was asked for again.
        assertEquals(2, asked(type, "2"));

        TestServer.answer("api/v1/service/preflow", 500, "");
        // a pull refreshes only from the list's top: scrolled back there first
        Idle.until(() -> !list.canScrollVertically(-1) || pushDown(list));
        Drag.by(list, 250);
        // A failed pull drops the loaded rows, and page 1 has now been asked a third time.
        Idle.until(() -> list.getChildCount() == 1); // the dropped rows go, the footer stays
        assertEquals(3, asked(type, "1"));
    }

    @Test
    public void eachTabKeepsItsScrollPositionWhenTheNextPageComes() {
        // ten copies of the two rows: the waiting list shows 10 a page, the approved one 20
        TestServer.ok("api/v1/service/preflow", "[" + String.join(",", Collections.nCopies(10, ROWS.substring(1, ROWS.length() - 1))) + "]");
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        Idle.until(() -> "1".equals(LeaveTest.text(exam, R.id._tv_daiwoshenpi)));
        LeaveTest.tap(exam, R.id.ll_daiwoshenpi);
        InitiateLeaveActivity screen = LeaveTest.next(exam, InitiateLeaveActivity.class);
        scrollToNextPage(screen.findViewById(R.id.machine_tab).findViewById(R.id.machine_recycle), 10);
        screen.findViewById(R.id.machine_tab).setVisibility(View.GONE);
        screen.findViewById(R.id.app_tab).setVisibility(View.VISIBLE);
        scrollToNextPage(screen.findViewById(R.id.app_tab).findViewById(R.id.machine_recycle), 20);
    }

    private static void scrollToNextPage(RecyclerView list, int rowsPerPage) {
        // The first page plus the footer.
        Idle.until(() -> list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() == rowsPerPage + 1);
        // Drags toward the end until the second page is appended.
        Idle.until(() -> list.getAdapter().getItemCount() == 2 * rowsPerPage + 1 || pushUp(list));
        // Waits for the layout to settle, so the first visible position reflects the final scroll.
        Idle.until(() -> !list.isLayoutRequested());
        // still at the end of the first page, not back at the top
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void pagesThatFailAfterTheUserLeftTheListDoNotCrashTheApp() throws Exception {
        // the lists' server answers only once the user has left
        try (HeldServer slow = new HeldServer()) {
            // tog is set directly, because the list screen is opened here without the approvals
            // screen.
            ExaminationActivity.tog = "Pending";
            // The screen is destroyed before either tab's request is answered.
            Robolectric.buildActivity(InitiateLeaveActivity.class).setup().pause().stop().destroy();
            slow.release();
            // both tabs' requests answered and handed to the main thread, which then runs them
            ThreadPoolExecutor requests = (ThreadPoolExecutor) ApiHttpClient.getHttpClient().getThreadPool();
            // Two answers, one per tab, and no request still running on the client's thread pool.
            Idle.until(() -> slow.answered.get() == 2 && requests.getActiveCount() == 0);
            // One more idle pass, so the callbacks handed to the main thread run inside the test;
            // the test passes if nothing throws.
            Idle.until(() -> true);
        } finally {
            // Reset in finally, so the static list name doesn't reach later tests when this one
            // fails.
            ExaminationActivity.tog = "";
        }
    }

    private static boolean pushUp(RecyclerView list) {
        // A negative drag moves the content up, toward the list's end. The false return lets this
        // be used as "cond || pushUp(list)", so each check drags once without ending the wait.
        Drag.by(list, -200);
        return false;
    }

    /** Drags down less than a pull needs to refresh. */
    private static boolean pushDown(RecyclerView list) {
        // It returns false for the same reason as pushUp, so the wait keeps dragging.
        Drag.by(list, 100);
        return false;
    }
}
