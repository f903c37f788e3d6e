/*
 * Serves report lists and details to LogActivity's sent and received screens and checks what their
 * detail screens show. It also covers posting a comment, a refused comment, a failed
 * pull-to-refresh and loading the next page. LOG is a format string whose %s takes the body of the
 * comments array. openRow waits for the adapter to count more than one item, since it always holds
 * a footer as well. asked counts the requests in the server journal whose path ends with the given
 * one.
 */
package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.log.LogActivity;
import com.syviren.android.log.ReceiveLogActivity;
import com.syviren.android.log.ReceiveLogDetailActivity;
import com.syviren.android.log.SendLogActivity;
import com.syviren.android.log.SendLogDetailActivity;
import com.syviren.android.testsupport.Drag;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import server.RestServer;

/** My sent reports and the reports sent to me, read and commented on. */
@RunWith(RobolectricTestRunner.class)
public class LogReadingTest {
    /**
     * Passing an empty string to %s gives an empty comments array.
     */
    static final String LOG = "{\"id\":\"L1\",\"typeid\":\"1\",\"typestr\":\"Daily\",\"createdon\":\"2030-04-01 18:00\","
            + "\"finished\":\"Serviced unit A\",\"prefinished\":\"Unit B\",\"helpcontent\":\"Parts\",\"detail\":\"On site\","
            + "\"user\":{\"name\":\"Ann\"},\"maps\":[{\"id\":\"u2\",\"name\":\"Bob\"},{\"id\":\"u4\",\"name\":\"Dee\"}],"
            + "\"attaches\":[],\"comments\":[%s]}";
    static final String BOB_SAYS = "{\"user\":{\"name\":\"Bob\"},\"createdon\":\"2030-04-01 19:00\",\"content\":\"Good work\"}";

    @Before
    public void setUp() {
        TestServer.start();
        Office.logIn();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void openRow(ListView list) {
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1 && list.getChildCount() > 0);
        Office.tap(list.getChildAt(0));
    }

    static String comment(RecyclerView comments, int index) {
        return text(PeoplePickerTest.row(comments, index), R.id.pl_recyler_content);
    }

    @Test
    public void showsASentReportWithItsRecipientsAndComments() {
        TestServer.ok("api/v1/service/MyDaily", "[" + String.format(LOG, BOB_SAYS) + "]");
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        Office.tap(log.findViewById(R.id.log_send));
        SendLogActivity sent = Office.next(log, SendLogActivity.class);
        // The sent list asks for page "1" first.
        assertEquals("1", TestServer.await("api/v1/service/MyDaily").field("page"));

        openRow(sent.findViewById(R.id.sendlog_listview));
        SendLogDetailActivity detail = Office.next(sent, SendLogDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("Serviced unit A", text(screen, R.id.logdetail_end_work_detail));
        assertEquals("Unit B", text(screen, R.id.logdetail_nocomplete_work_detail));
        // Recipients are joined with a comma and no space, in the order of maps.
        assertEquals("Bob,Dee", text(screen, R.id.logdetail_cs_text));
        assertEquals("Good work", comment(detail.findViewById(R.id.send_recyclerview), 0));
    }

    @Test
    public void commentsOnAReceivedReport() {
        TestServer.ok("api/v1/service/AccepDaily", "[" + String.format(LOG, "") + "]");
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        Office.tap(log.findViewById(R.id.log_receiv));
        ReceiveLogActivity received = Office.next(log, ReceiveLogActivity.class);
        openRow(received.findViewById(R.id.receive_listview));
        ReceiveLogDetailActivity detail = Office.next(received, ReceiveLogDetailActivity.class);
        assertEquals("Ann", text(detail.getWindow().getDecorView(), R.id.logdetail_recyler_name));

        Tap.on(detail.findViewById(R.id.daily_submit));
        // Submitting with an empty comment box sends nothing whose path contains "Comment".
        assertEquals(0, TestServer.journal().stream().filter(r -> r.path.contains("Comment")).count());
        ((TextView) detail.findViewById(R.id.daily_pl_content)).setText("Thanks");
        TestServer.ok("api/v1/service/Comment", "{}");
        // After a comment, the report is fetched again by its id, and the comment list shows the
        // new comment from that reply.
        TestServer.ok("api/v1/service/Daily", String.format(LOG,
                "{\"user\":{\"name\":\"Me\"},\"createdon\":\"2030-04-02 08:00\",\"content\":\"Thanks\"}"));
        Tap.on(detail.findViewById(R.id.daily_submit));
        RestServer.Request sent = TestServer.await("api/v1/service/Comment");
        assertEquals("L1", sent.field("id"));
        assertEquals("Thanks", sent.field("des"));
        assertEquals("L1", TestServer.await("api/v1/service/Daily").field("id"));
        assertEquals("Thanks", comment(detail.findViewById(R.id.receive_recyclerview), 0));

        // A comment the server refuses: its message shows and the wait dialog goes, so the screen stays usable.
        ((TextView) detail.findViewById(R.id.daily_pl_content)).setText("Thanks again");
        // A 200 answer whose success is false must still show its error_msg as a toast and close
        // the wait dialog.
        TestServer.answer("api/v1/service/Comment", 200, "{\"success\":false,\"error_msg\":\"Report closed\"}");
        Tap.on(detail.findViewById(R.id.daily_submit));
        Idle.until(() -> "Report closed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    static long asked(String path) {
        return TestServer.journal().stream().filter(r -> r.path.endsWith(path)).count();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFailedRefreshKeepsTheReportsAndTheNextPageIsAddedBelowThem() {
        String path = "api/v1/service/AccepDaily";
        TestServer.ok(path, "[" + String.format(LOG, "") + "]");
        ReceiveLogActivity received = Robolectric.buildActivity(ReceiveLogActivity.class).setup().get();
        ListView list = received.findViewById(R.id.receive_listview);
        // One report plus the footer makes a count of 2.
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2); // the report and the footer

        TestServer.answer(path, 500, "");
        Drag.by(list, 250); // pull to refresh
        // The first load plus the refresh make 2 requests. The list still holds 2 items
        // afterwards, so the 500 answer left the report in place.
        Idle.until(() -> asked(path) == 2);
        Idle.until(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) received.findViewById(R.id.receive_refresh)).isRefreshing());
        assertEquals(2, list.getAdapter().getCount());

        // Swapping L1 for L2 makes the next page's report distinct from the first.
        TestServer.ok(path, "[" + String.format(LOG, "").replace("L1", "L2") + "]");
        Drag.by(list, -200); // to the bottom: the next page
        Idle.until(() -> asked(path) == 3);
        // The last request in the journal is the next-page fetch, asking for page "2".
        assertEquals("2", TestServer.journal().get(TestServer.journal().size() - 1).field("page"));
        Idle.until(() -> list.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertEquals(3, list.getAdapter().getCount()); // both reports and the footer
    }
}
