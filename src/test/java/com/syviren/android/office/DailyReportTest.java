/*
 * Opens the daily form from LogActivity and submits it repeatedly, expecting one refusal toast per
 * missing piece and no request at all. A recipient is then set through LogActivity's static
 * selectContact map and searchInterface callback. A file is written where the explorer will list
 * it and attached, and the final submit uploads it before sending the report. The second test runs
 * the weekly and monthly forms in one loop, driven by a table of view ids. These check that each
 * refuses a missing recipient and sends its own type number.
 */
package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.log.DailyActivity;
import com.syviren.android.log.ExplorerActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.log.MonthActivity;
import com.syviren.android.log.WeekActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.RestServer;

/** The log screen's daily report, refused while empty, sent with a recipient and an attachment. */
@RunWith(RobolectricTestRunner.class)
public class DailyReportTest {
    @Before
    public void setUp() {
        TestServer.start();
        Office.logIn();
    }

    private static void type(DailyActivity daily, int id, String text) {
        ((TextView) daily.findViewById(id)).setText(text);
    }

    @Test
    public void refusesAnEmptyReportThenSendsItWithRecipientAndAttachment() throws Exception {
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        Office.tap(log.findViewById(R.id.log_daily));
        DailyActivity daily = Office.next(log, DailyActivity.class);

        Tap.on(daily.findViewById(R.id.daily_submit));
        // Each refusal names the first missing piece; filling it moves the refusal on to the next:
        // completed work, then detail, then recipient.
        assertEquals(daily.getString(R.string.daily_complete_work_null), ShadowToast.getTextOfLatestToast());
        type(daily, R.id.daily_complete, "Serviced unit A");
        type(daily, R.id.daily_uncomplete, "Unit B");
        type(daily, R.id.daily_coordinate, "Parts from stores");
        Tap.on(daily.findViewById(R.id.daily_submit));
        assertEquals(daily.getString(R.string.daily_detail_null), ShadowToast.getTextOfLatestToast());
        type(daily, R.id.daily_detail, "All day on site");
        Tap.on(daily.findViewById(R.id.daily_submit));
        assertEquals(daily.getString(R.string.daily_nocontact), ShadowToast.getTextOfLatestToast());
        // None of the three refused submits reached the server.
        assertTrue(TestServer.journal().isEmpty());

        // What the people picker's confirm hands back (the picker has its own test).
        UsersBean ann = new UsersBean();
        ann.setId("u1");
        ann.setName("Ann");
        // selectContact is static on LogActivity, keyed here by the person's name.
        LogActivity.selectContact.put("Ann", ann);
        LogActivity.searchInterface.result();

        Office.tap(daily.findViewById(R.id.daily_fj_layout));
        // peek leaves the explorer intent in place for Office.next. The file is written into the
        // directory in that intent's data before the explorer is built, so its listing can include
        // site.jpg.
        File photo = new File(shadowOf(daily).peekNextStartedActivity().getData().getPath(), "site.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ExplorerActivity explorer = Office.next(daily, ExplorerActivity.class);
        RecyclerView files = explorer.findViewById(R.id.explorer_recycle);
        View row = null;
        // Rows are scanned in order until one named site.jpg turns up; the loop has no other exit.
        for (int i = 0; row == null; i++) {
            View candidate = PeoplePickerTest.row(files, i);
            if ("site.jpg".contentEquals(((TextView) candidate.findViewById(R.id.explorer_recycler_name)).getText())) row = candidate;
        }
        Tap.on(row.findViewById(R.id.explorer_recycler_select));
        Tap.on(explorer.findViewById(R.id.explorer_confirm));

        // Both replies are set before the submit, which uploads first and then sends the report.
        TestServer.ok("media", "[{\"name\":\"up-1.jpg\"}]");
        TestServer.ok("api/v1/service/EditDaily", "{}");
        Tap.on(daily.findViewById(R.id.daily_submit));
        // The report's attach field holds the name the media reply gave, "up-1.jpg", not the local
        // file name.
        assertEquals("site.jpg", TestServer.await("media").parts.get(0).fileName);
        RestServer.Request sent = TestServer.await("api/v1/service/EditDaily");
        // Type "1" is the daily form. The "uncompleted" field travels as prefinished and the
        // "completed" one as finished.
        assertEquals("1", sent.field("type"));
        assertEquals("Unit B", sent.field("prefinished"));
        assertEquals("Serviced unit A", sent.field("finished"));
        assertEquals("All day on site", sent.field("detail"));
        assertEquals("Parts from stores", sent.field("helpContent"));
        assertEquals("up-1.jpg", sent.field("attach"));
        assertEquals("u1", sent.field("usermaps"));
        Idle.until(daily::isFinishing);
    }

    /** The weekly and monthly forms: each refuses a missing recipient and sends its own report type. */
    @Test
    public void weeklyAndMonthlyReportsGoOutWithTheirType() {
        // Each row holds the LogActivity button that opens the form, four text fields, then the
        // submit button. The loop relies on that order: index 0 opens, 1 to 4 are filled, and 5
        // submits.
        int[][] forms = {
                {R.id.log_week, R.id.week_end_work, R.id.week_start_work, R.id.week_coordinate, R.id.week_detail, R.id.week_submit},
                {R.id.log_month, R.id.month_end_work, R.id.month_start_work, R.id.month_coordinate, R.id.month_detail, R.id.month_submit}};
        Class<?>[] screens = {WeekActivity.class, MonthActivity.class};
        TestServer.ok("api/v1/service/EditDaily", "{}");
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        for (int f = 0; f < forms.length; f++) {
            int[] ids = forms[f];
            Office.tap(log.findViewById(ids[0]));
            // asSubclass turns the wildcard Class into an Activity class for Office.next.
            android.app.Activity form = Office.next(log, screens[f].asSubclass(android.app.Activity.class));
            // Field i gets "text i", so ids[1] (end work) must arrive as finished and ids[2]
            // (start work) as prefinished.
            for (int i = 1; i <= 4; i++) ((TextView) form.findViewById(ids[i])).setText("text " + i);
            Tap.on(form.findViewById(ids[5]));
            assertEquals(form.getString(R.string.daily_nocontact), ShadowToast.getTextOfLatestToast());

            UsersBean bob = new UsersBean();
            bob.setId("u2");
            bob.setName("Bob");
            LogActivity.selectContact.put("Bob", bob);
            LogActivity.searchInterface.result();
            // The server is started again before each real submit and its reply set anew, so the
            // request awaited belongs to this pass.
            TestServer.start();
            TestServer.ok("api/v1/service/EditDaily", "{}");
            Tap.on(form.findViewById(ids[5]));
            RestServer.Request sent = TestServer.await("api/v1/service/EditDaily");
            // Week is f = 0 and sends type "2"; month is f = 1 and sends "3".
            assertEquals(String.valueOf(f + 2), sent.field("type"));
            assertEquals("text 1", sent.field("finished"));
            assertEquals("text 2", sent.field("prefinished"));
            assertEquals("u2", sent.field("usermaps"));
            Idle.until(form::isFinishing);
        }
    }
}
