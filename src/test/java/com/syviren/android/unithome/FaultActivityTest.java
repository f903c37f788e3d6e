/*
 * Tests the fault list screen reached from the unit home page's tile 1, and the detail screen one
 * of its rows opens. openFaults builds the launch intent from that tile, stubs the warnings
 * endpoint with a single fault, starts the screen and advances the main looper so the first search
 * can run. Each test awaits that first warnings request before doing anything else. The two
 * date-range tests then compare the test server's journal size to tell whether a later search was
 * sent. setUp starts the server and logs in, and tearDown clears the static user so one test's
 * login does not reach the next.
 */
package com.syviren.android.unithome;

import static com.syviren.android.unithome.UnitHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.ListView;

import com.syviren.android.R;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.FaultActivity;
import com.syviren.android.activity.FaultDetailActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.RestServer;

/** A unit's faults by date range from the fault tile, and one fault's detail; the date-range rule. */
@RunWith(RobolectricTestRunner.class)
public class FaultActivityTest {
    /**
     * The endpoint the fault screen searches through; the tests use it to stub the reply, to await
     * the request and to match journal entries.
     */
    static final String WARNINGS = "api/v1/generator/warnings";

    @Before
    public void setUp() {
        TestServer.start();
        UnitHome.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    private FaultActivity openFaults() {
        Intent intent = UnitHome.tile(UnitHome.open(UnitHome.UNIT), UnitHome.tileName(
                org.robolectric.RuntimeEnvironment.getApplication(), 1));
        // Registered after the intent is built but before the screen starts, so the search sent on
        // start is answered with this one-fault list.
        TestServer.ok(WARNINGS, "{\"list\":[{\"id\":\"w1\",\"warningtext\":\"Low oil pressure\",\"createdon\":\"2030-01-02 03:04\"}]}");
        FaultActivity faults = UnitHome.start(intent, FaultActivity.class);
        // 300 ms of main-looper time lets work the screen posted on start run before the tests
        // inspect it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return faults;
    }

    @Test
    public void listsTheUnitsFaultsAndOpensOne() {
        FaultActivity faults = openFaults();
        RestServer.Request request = TestServer.await(WARNINGS);
        // The search carries the unit id g1 and the exact text the two date fields show, so the
        // range on screen is the range searched.
        assertEquals("g1", request.field("id"));
        assertEquals(text(faults, R.id.datePickerStart), request.field("startTime"));
        assertEquals(text(faults, R.id.datePickerEnd), request.field("endTime"));
        ListView list = UnitHome.rows(faults, 1);

        Tap.on(list.getChildAt(0));
        // Robolectric does not launch the next activity by itself, so the recorded intent is
        // started by hand; the detail screen must show the stubbed text and time and load the
        // detail URL ending in the fault id w1.
        FaultDetailActivity detail = UnitHome.start(shadowOf(faults).getNextStartedActivity(), FaultDetailActivity.class);
        assertEquals("Low oil pressure", text(detail, R.id.tv_guzhangmiaoshu));
        assertEquals("2030-01-02 03:04", text(detail, R.id.tv_alarm_time));
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl()
                .endsWith("/api/v1/generator/warning/detail/w1"));
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        FaultActivity faults = openFaults();
        TestServer.await(WARNINGS);
        // The journal size after the first search; if the refused search sent nothing, the size
        // stays equal to this.
        int before = TestServer.journal().size();
        Tap.on(faults.findViewById(R.id.datePickerStart));
        // DatePicker months are zero-based, so 5 is June and the start becomes 2030-06-10; picking
        // it raises the txt_lb_start_date_msg_detail toast.
        pick(2030, 5, 10);
        assertEquals(faults.getString(R.string.txt_lb_start_date_msg_detail), ShadowToast.getTextOfLatestToast());

        Tap.on(faults.findViewById(R.id.datePickerEnd));
        // Month 0 is January, so the end becomes 2000-01-01, before the start; the field accepts
        // it, and the refusal only comes on search.
        pick(2000, 0, 1);
        assertEquals("2000-01-01", text(faults, R.id.datePickerEnd));
        Tap.on(faults.findViewById(R.id.btn_search_history));
        // 500 ms gives any search time to reach the server before the journal is counted again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(faults.getString(R.string.tip_invid_enddate), ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestServer.journal().size());
    }

    @Test
    public void aRefusedStartDateIsNotSearchedFor() {
        FaultActivity faults = openFaults();
        TestServer.await(WARNINGS);
        int before = TestServer.journal().size();
        Tap.on(faults.findViewById(R.id.datePickerStart));
        pick(2030, 5, 10);
        Tap.on(faults.findViewById(R.id.btn_search_history));
        // Waits up to 3000 ms for a new journal entry; the entry at index before is the search
        // sent by this tap.
        Idle.until(() -> TestServer.journal().size() > before, 3000);
        assertEquals(text(faults, R.id.datePickerStart), TestServer.journal().get(before).field("startTime"));
    }

    /**
     * Takes the most recent dialog, sets its date picker (month zero-based), confirms with the
     * positive button and idles the main looper so the click's effects run before returning.
     */
    private static void pick(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.dialog_date_picker)).updateDate(year, month, day);
        Tap.on(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
