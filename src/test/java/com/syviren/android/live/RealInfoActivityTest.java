/*
 * Checks the live unit screen. On open it must invoke Monitor on the hub with the unit's serial.
 * Map messages pushed through Live.hub must fill the dashboard and engine tab views and keep them
 * inside the visible pager. The tab strip must fit the word Dashboard, and an Offline toast may
 * appear only on the fourth Offline message in a row. Each test opens the screen through Live.open
 * and waits with Idle.until, reading views through text(), which tolerates views that are not yet
 * inflated.
 */
package com.syviren.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** A unit's live data from the hub on the dashboard and the engine tab; offline reports. */
@RunWith(RobolectricTestRunner.class)
public class RealInfoActivityTest {
    private ActivityController<RealInfoActivity> screen;

    @After
    public void close() {
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void aMapMessageShowsOnTheDashboardAndTabs() {
        screen = Live.open(Live.unit(true, ""));
        RestServer.Request monitor = TestServer.await("/signalr/invoke/MonitorHub/Monitor");
        // The body is a JSON array, so after the two characters `["` the first string, the serial,
        // begins at index 2.
        assertEquals(Live.SERIAL, monitor.body.substring(2, 2 + Live.SERIAL.length()));

        Live.hub.hubSend("Map", "[{\"EngineSpeed\":1500,\"ControlMode\":1,\"RuningStatusString\":\"Running\","
                + "\"LoadStatusString\":\"On load\",\"SignalForce\":15,\"WaterTemperature\":85}]");
        RealInfoActivity a = screen.get();
        Idle.until(() -> "Running".contentEquals(text(a, R.id.txt_yunxingliucheng)));
        assertEquals("On load", text(a, R.id.tv_fuzaizhuangtai));
        // ControlMode 1 must show the Automatic_mode label, not the raw number.
        assertEquals(a.getString(R.string.Automatic_mode), text(a, R.id.tv_gongzuomoshi));
        // Each value stands right under its own word.
        assertEquals(a.findViewById(R.id.tv_yunxingliucheng).getBottom(), a.findViewById(R.id.txt_yunxingliucheng).getTop());
        assertEquals(a.findViewById(R.id.tv_gongzuomoshi_miaoshu).getBottom(), a.findViewById(R.id.tv_gongzuomoshi).getTop());
        // SignalForce 15 is shown as plain text.
        assertEquals("15", text(a, R.id.tv_signal));

        Live.showTab(a, 2); // engine
        Live.hub.hubSend("Map", "[{\"EngineSpeed\":1480,\"OilPressure\":350}]");
        Idle.until(() -> "1480".contentEquals(text(a, R.id.tv_zhuansu)));
        assertEquals("350", text(a, R.id.tv_jiyouyali));

        // what the user sees: the bar above the pager, a value low on the tab inside the pager's visible area, no "Loading…"
        Live.hub.hubSend("Map", "[{\"ActuatorVolt\":24}]");
        Idle.until(() -> "24".contentEquals(text(a, R.id.tv_tiaosudianya)));
        // seen() fails unless each view is wholly visible, so these rectangles are full on-screen
        // bounds.
        Rect bar = seen(a.findViewById(R.id.toolbar)), pager = seen(a.findViewById(R.id.pager)), value = seen(a.findViewById(R.id.tv_tiaosudianya));
        assertTrue(bar + " above " + pager, bar.bottom <= pager.top);
        assertTrue(value + " inside " + pager, pager.contains(value));
        // The error layout must stay hidden while live data is arriving.
        assertFalse(a.findViewById(R.id.error_layout).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabStripShowsDashboardWhole() {
        screen = Live.open(Live.unit(true, ""));
        // The strip's first child is a container, and its second child is the Dashboard tab label.
        TextView tab = (TextView) ((ViewGroup) ((ViewGroup) screen.get().findViewById(R.id.pager_tabstrip)).getChildAt(0)).getChildAt(1);
        assertEquals("Dashboard", tab.getText().toString());
        Rect shown = seen(tab);
        // The label's measured width must fit inside the visible width minus both paddings, so the
        // word is not cut off.
        assertTrue(shown.width() + " for Dashboard", tab.getPaint().measureText("Dashboard") <= shown.width() - tab.getTotalPaddingLeft() - tab.getTotalPaddingRight());
    }

    @Test
    public void aSensorReadingShowsAllItsDigitsAfterANegativeOne() {
        screen = Live.open(Live.unit(true, ""));
        RealInfoActivity a = screen.get();
        Live.showTab(a, 1); // dashboard
        // A negative reading comes first, so the next check covers the switch back to a
        // three-digit value.
        Live.hub.hubSend("Map", "[{\"Sensor1\":-3,\"RuningStatusString\":\"Stopped\"}]");
        Idle.until(() -> "Stopped".contentEquals(text(a, R.id.txt_yunxingliucheng)));
        Live.hub.hubSend("Map", "[{\"Sensor1\":123,\"RuningStatusString\":\"Running\"}]");
        Idle.until(() -> "Running".contentEquals(text(a, R.id.txt_yunxingliucheng)));
        // After 123 arrives, each of the five cumulative digit images must be visible again.
        for (int id : new int[]{R.id.img_Cumulative1, R.id.img_Cumulative2, R.id.img_Cumulative3, R.id.img_Cumulative4, R.id.img_Cumulative5}) {
            assertTrue(a.getResources().getResourceEntryName(id), a.findViewById(id).isShown());
        }
    }

    @Test
    public void theFourthOfflineInARowShowsOffline() {
        screen = Live.open(Live.unit(true, ""));
        RealInfoActivity a = screen.get();
        // Three Offline messages in a row stay below the threshold.
        for (int i = 0; i < 3; i++) Live.hub.hubSend("Offline", "[]");
        // The condition is always true, so this only lets queued work run before checking that no
        // toast exists.
        Idle.until(() -> true, 300);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Live.hub.hubSend("Offline", "[]");
        // The fourth consecutive Offline message must show the offline toast.
        Idle.until(() -> a.getString(R.string.offline).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The part of the view the user sees, all of it or it fails. */
    static Rect seen(View v) {
        Rect r = new Rect();
        // isShown() checks the view and all its ancestors, and getGlobalVisibleRect returns false
        // when no part of the view is on screen.
        assertTrue(String.valueOf(v), v.isShown() && v.getGlobalVisibleRect(r));
        // The visible rectangle must match the view's own size; a view that is partly clipped
        // fails here.
        assertEquals(v.getWidth() + "x" + v.getHeight(), r.width() + "x" + r.height());
        return r;
    }

    static CharSequence text(RealInfoActivity a, int id) {
        TextView v = a.findViewById(id);
        // A missing view yields "" instead of throwing, so Idle.until conditions can poll before
        // the tab inflates.
        return v == null ? "" : v.getText();
    }
}
