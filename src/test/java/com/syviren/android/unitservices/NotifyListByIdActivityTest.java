/*
 * Tests one unit's message list and the screen each kind of message leads to. item() builds one
 * entry of the server answer: its "littertype" decides which detail screen opens, and its "urlid",
 * when given, is handed to that screen. The first test queues four entries of four kinds, checks
 * the paging fields of the request and follows each row. The second fills one page of ten, returns
 * from a detail, and checks that the reload with one new message shows eleven rows rather than the
 * old page plus the new one.
 */
package com.syviren.android.unitservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.FaultDetailActivity;
import com.syviren.android.activity.HistoryDetailActivity;
import com.syviren.android.activity.MsgDetailActivity;
import com.syviren.android.activity.NotifyListByIdActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.RestServer;

/** One unit's alarms and notifications from the "alarm and notify" tile; each kind opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NotifyListByIdActivityTest {
    /**
     * Path for the paged message list.
     */
    static final String LIST = "api/v1/appmessage/GetappMeaageByDeviceId";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    /**
     * The day in "createon" is the id's length, so ids "1", "22", "333" and "4444" date from the
     * 1st to the 4th. "urlid" is left out when null.
     */
    private static String item(String id, String title, int type, String urlid) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"messagekey\":\"m-" + id + "\",\"createon\":\"2030-01-0"
                + id.length() + " 08:00\",\"littertype\":" + type + (urlid == null ? "" : ",\"urlid\":\"" + urlid + "\"") + "}";
    }

    @Test
    public void theUnitsMessagesShowAndOpenTheirDetails() {
        TestServer.ok(LIST, "{\"appmeaage\":[" + item("1", "Low oil", 101, "w1") + "," + item("22", "Stopped", 302, "h2") + ","
                + item("333", "Notice", 501, "n3") + "," + item("4444", "Plain", 999, "x4") + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotifyListByIdActivity.class)
                .putExtra("name", "Unit A").putExtra("id", "g1");
        NotifyListByIdActivity screen = Robolectric.buildActivity(NotifyListByIdActivity.class, intent).setup().get();
        RestServer.Request request = TestServer.await(LIST);
        assertEquals("g1", request.field("DeviceId"));
        assertEquals("0", request.field("index"));
        // Pages of ten, starting at index 0.
        assertEquals("10", request.field("pageSize"));
        RecyclerView list = screen.findViewById(R.id.rv_recycle);
        Idle.until(() -> list.getAdapter().getItemCount() == 4);
        View first = Units.row(list, 0);
        assertEquals("Low oil", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("m-1", ((TextView) first.findViewById(R.id.tv_message)).getText().toString());
        Units.tap(first.findViewById(R.id.ll_show_detail));
        Intent fault = shadowOf(screen).getNextStartedActivity();
        assertEquals(FaultDetailActivity.class.getName(), fault.getComponent().getClassName());
        // Type 101 opens the fault detail with the entry's urlid, "w1".
        assertEquals("w1", fault.getStringExtra(FaultDetailActivity.BUNDLE_KEY_DEVICEID));

        Units.tap(Units.row(list, 1).findViewById(R.id.ll_show_detail));
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("h2", history.getStringExtra(HistoryDetailActivity.BUNDLE_KEY_DEVICEID));
        // Type 302 opens the history detail with urlid "h2" under one key and the message's own
        // id, "22", under "DeviceId".
        assertEquals("22", history.getStringExtra("DeviceId"));

        Units.tap(Units.row(list, 2).findViewById(R.id.ll_show_detail));
        Intent message = shadowOf(screen).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), message.getComponent().getClassName());
        // Type 501 opens the message detail with urlid "n3" as "deviceId".
        assertEquals("n3", message.getStringExtra("deviceId"));

        // another kind has no detail
        View plain = Units.row(list, 3);
        // A type-999 row hides its detail area, and a tap on it starts nothing.
        assertEquals(View.GONE, plain.findViewById(R.id.rl_detail).getVisibility());
        Units.tap(plain.findViewById(R.id.tv_title));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backFromADetailEachMessageShowsOnce() {
        StringBuilder ten = new StringBuilder();
        // Each item is prefixed with a comma, so the first answer drops the leading one with
        // substring(1). The second answer puts item 11 first and uses the string whole, giving
        // eleven entries.
        for (int i = 1; i <= 10; i++) ten.append(",").append(item("" + i, "Alarm " + i, 101, "w" + i));
        TestServer.ok(LIST, "{\"appmeaage\":[" + ten.substring(1) + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotifyListByIdActivity.class).putExtra("id", "g1");
        ActivityController<NotifyListByIdActivity> screen = Robolectric.buildActivity(NotifyListByIdActivity.class, intent).setup();
        RecyclerView list = screen.get().findViewById(R.id.rv_recycle);
        // Ten entries fill one whole page of ten.
        Idle.until(() -> list.getAdapter().getItemCount() == 10);
        Units.tap(Units.row(list, 0).findViewById(R.id.ll_show_detail));

        // a new alarm came in while the detail was open
        TestServer.ok(LIST, "{\"appmeaage\":[" + item("11", "High temp", 101, "w11") + ten + "]}");
        // Coming back from the detail makes the screen reload its list.
        screen.pause().stop().restart().start().resume();
        // Waiting for at least eleven rows and then asserting exactly eleven makes a doubled list
        // (ten plus eleven, 21) fail here instead of timing out.
        Idle.until(() -> list.getAdapter().getItemCount() >= 11);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("High temp", ((TextView) Units.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
