/*
 * Drives a unit's health report screen against the test server. It checks the list request sent at
 * start, the order of the two date rows, how a picked start date moves the end date, and that the
 * search hands the device id on to the detail screen. The server is started before each test. The
 * main looper is then run forward so that the screen's request has gone out before the test awaits
 * it.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.HealthActivity;
import com.syviren.android.activity.HealthDetailActivity;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import server.RestServer;

/** Health reports of a unit from the first day of the year; the search opens the detail page. */
@RunWith(RobolectricTestRunner.class)
public class HealthActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    public void asksForThisYearsReportsAndOpensTheDetail() {
        TestServer.ok("api/v1/HealthList", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthActivity.class)
                .putExtra(HealthActivity.BUNDLE_KEY_SERIAL, "S1").putExtra(HealthActivity.BUNDLE_KEY_DEVICEID, "D1");
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class, intent).setup().get();
        // Advancing the main looper by 400 ms of fake clock runs any work the screen posted with a
        // delay up to that point, so the await below can find the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RestServer.Request list = TestServer.await("api/v1/HealthList");
        assertEquals("S1", list.field("deviceid"));
        // The expected value is built from the current year, so the check holds in any year: the
        // screen's default start must be the first of January, written year-01-01.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-01-01", list.field("start"));
        // The start date's row stands above the end date's.
        assertTrue(health.findViewById(R.id.datePickerStart).getTop() < health.findViewById(R.id.datePickerEnd).getTop());

        // A picked start moves the end date a month on, within that month, and both labels show it.
        Tap.on(health.findViewById(R.id.datePickerStart));
        // DatePicker months count from zero, so the update below picks the 31st of January.
        // February has no 31st, so the end date a month on is expected to fall on that month's
        // last day, the 28th.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.dialog_date_picker)).updateDate(2025, 0, 31);
        Tap.on(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Idling the looper lets the positive button's handler write both labels before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2025-01-31", ((TextView) health.findViewById(R.id.datePickerStart)).getText().toString());
        assertEquals("2025-02-28", ((TextView) health.findViewById(R.id.datePickerEnd)).getText().toString());

        Tap.on(health.findViewById(R.id.btn_search_history));
        // getNextStartedActivity gives the intent the search started without running that screen,
        // so only its target and extras are checked.
        Intent detail = shadowOf(health).getNextStartedActivity();
        assertEquals(HealthDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("D1", detail.getStringExtra(HealthDetailActivity.BUNDLE_KEY_DEVICEID));
    }
}
