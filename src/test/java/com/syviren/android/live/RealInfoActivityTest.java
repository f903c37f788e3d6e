package com.syviren.android.live;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** J24: a unit's live data from the hub on the dashboard and the engine tab; offline reports. */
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
        assertEquals(Live.SERIAL, monitor.body.substring(2, 2 + Live.SERIAL.length()));

        Live.hub.hubSend("Map", "[{\"EngineSpeed\":1500,\"ControlMode\":1,\"RuningStatusString\":\"Running\","
                + "\"LoadStatusString\":\"On load\",\"SignalForce\":15,\"WaterTemperature\":85}]");
        RealInfoActivity a = screen.get();
        Idle.until(() -> "Running".contentEquals(text(a, R.id.txt_yunxingliucheng)));
        assertEquals("On load", text(a, R.id.tv_fuzaizhuangtai));
        assertEquals(a.getString(R.string.Automatic_mode), text(a, R.id.tv_gongzuomoshi));
        assertEquals("15", text(a, R.id.tv_signal));

        Live.showTab(a, 2); // engine
        Live.hub.hubSend("Map", "[{\"EngineSpeed\":1480,\"OilPressure\":350}]");
        Idle.until(() -> "1480".contentEquals(text(a, R.id.tv_zhuansu)));
        assertEquals("350", text(a, R.id.tv_jiyouyali));
    }

    @Test
    public void theFourthOfflineInARowShowsOffline() {
        screen = Live.open(Live.unit(true, ""));
        RealInfoActivity a = screen.get();
        for (int i = 0; i < 3; i++) Live.hub.hubSend("Offline", "[]");
        Idle.until(() -> true, 300);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Live.hub.hubSend("Offline", "[]");
        Idle.until(() -> a.getString(R.string.offline).equals(ShadowToast.getTextOfLatestToast()));
    }

    static CharSequence text(RealInfoActivity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? "" : v.getText();
    }
}
