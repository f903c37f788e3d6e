/*
 * Checks that the history tile of unit g1's home page asks for start/stop records for g1 between
 * the dates its two pickers show, lists the one record answered, and opens that record's detail
 * screen. The tile is tapped only after the canned answer is queued, and the request is read only
 * after the main looper has run for a while. The list is tapped only once it holds its single row.
 */
package com.syviren.android.unithome;

import static com.syviren.android.unithome.UnitHome.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.syviren.android.testsupport.Tap;
import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.HistoryActivity;
import com.syviren.android.activity.HistoryDetailActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.RestServer;

/** Start/stop history by date range from the history tile, and one record. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        UnitHome.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void listsTheRunsAndOpensOne() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        // One record from 08:00 to 10:00, with controllermode "2".
        TestServer.ok("api/v1/generator/startstop", "{\"list\":[{\"id\":\"h1\",\"starton\":\"2030-01-01 08:00\","
                + "\"stopon\":\"2030-01-01 10:00\",\"totaltime\":7200,\"controllermode\":\"2\"}]}");
        HistoryActivity history = UnitHome.start(UnitHome.tile(home, UnitHome.tileName(home, 5)), HistoryActivity.class);
        // Lets the history screen's posted work run, so that it sends its request before the test
        // waits for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RestServer.Request request = TestServer.await("api/v1/generator/startstop");
        assertEquals("g1", request.field("id"));
        // The request's startTime and endTime must match the pickers' text exactly, so the dates
        // sent are the dates shown.
        assertEquals(text(history, R.id.datePickerStart), request.field("startTime"));
        assertEquals(text(history, R.id.datePickerEnd), request.field("endTime"));

        // Waits until the list in the container holds exactly one row.
        ListView list = UnitHome.rows(history, 1);
        Tap.on(list.getChildAt(0));
        HistoryDetailActivity detail = UnitHome.start(shadowOf(history).getNextStartedActivity(), HistoryDetailActivity.class);
        assertEquals("2030-01-01 08:00", text(detail, R.id.tv_alarm_time));
        assertEquals("2030-01-01 10:00", text(detail, R.id.tv_end_time));
        // A controllermode of "2" is shown as the Manual_mode string.
        assertEquals(detail.getString(R.string.Manual_mode), text(detail, R.id.tv_yunxingmoshi));
    }
}
