/*
 * Checks the unit map. The test server answers api/v1/generator/distribution with units that carry
 * a name, lat/lng strings and a state. The screen must draw a marker only for units that match the
 * chosen state filter and have a position. Tapping a marker must open a view that names the unit
 * and its state. Each test logs in a fake user first. It then sets the theme, runs setup(),
 * presses the query button and waits on both the server request and the map overlays. close()
 * undoes the screen and the user.
 */
package com.syviren.android.live;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.MachinesLocationActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.RestServer;

/** Units on the Chinese map from the distribution, offline ones only under the offline filter. */
@RunWith(RobolectricTestRunner.class)
public class MachinesLocationActivityTest {
    private ActivityController<MachinesLocationActivity> screen;

    @After
    public void close() {
        if (screen != null) screen.pause().stop().destroy();
        // The user is static, so it is cleared here to keep it from leaking into later tests.
        MyApplication.user = null;
    }

    @Test
    public void theChosenStateFiltersTheUnitsAndATapNamesOne() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
        TestServer.start();
        // Unit 7 has state 1 and Unit 8 has state 0, so with the Online filter only Unit 7 should
        // become a marker.
        TestServer.ok("api/v1/generator/distribution", "[{\"name\":\"Unit 7\",\"lat\":\"39.91\",\"lng\":\"116.40\",\"state\":1},"
                + "{\"name\":\"Unit 8\",\"lat\":\"39.92\",\"lng\":\"116.41\",\"state\":0}]");
        screen = Robolectric.buildActivity(MachinesLocationActivity.class);
        // The theme must be set before setup() runs onCreate, because the layout inflates against
        // it.
        screen.get().setTheme(R.style.AppTheme);
        MachinesLocationActivity a = screen.setup().get();
        MapView map = a.findViewById(R.id.bmapView);

        // the state filter: Online
        MaterialSpinner states = a.findViewById(R.id.id_spinner_zhuangtai);
        Tap.on(states);
        ListView list = (ListView) states.getPopupWindow().getContentView();
        // The wait lasts until every popup row has a view, so getChildAt below can reach the
        // Online row.
        Idle.until(() -> list.getChildCount() == list.getCount());
        String online = a.getString(R.string.machine_online);
        for (int i = 0; i < list.getCount(); i++) {
            // Child views are numbered from the first visible row, so the adapter position is
            // shifted by getFirstVisiblePosition().
            if (online.equals(String.valueOf(list.getItemAtPosition(i)))) Tap.on(list.getChildAt(i - list.getFirstVisiblePosition()));
        }
        Tap.on(a.findViewById(R.id.bt_chaxun));
        // Advancing the main looper by three seconds lets delayed posts from the query run before
        // the test waits for the request.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        TestServer.await("/api/v1/generator/distribution");
        // the offline unit is drawn only when offline units are asked for
        Idle.until(() -> map.getMap().getOverlays().size() == 1);

        // The tap lands on the pixel where the only marker stands, which should open its pop-up.
        tap(map, ((Marker) map.getMap().getOverlays().get(0)).getPosition());
        Idle.until(() -> map.findViewById(R.id.tv_jizumingcheng) != null);
        assertEquals("Unit 7", ((TextView) map.findViewById(R.id.tv_jizumingcheng)).getText().toString());
        // The state line in the pop-up shows the same Online label that was picked in the filter.
        assertEquals(online, ((TextView) map.findViewById(R.id.tv_gongzuozhuangtai)).getText().toString());
    }

    @Test
    public void aTapSkipsAUnitWithoutAPositionAndAnEmptyAnswerClearsTheMap() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
        TestServer.start();
        // Unit 9 has no lat or lng, so it must yield no marker; only Unit 7 gets one.
        TestServer.ok("api/v1/generator/distribution", "[{\"name\":\"Unit 9\",\"state\":1},"
                + "{\"name\":\"Unit 7\",\"lat\":\"39.91\",\"lng\":\"116.40\",\"state\":1}]");
        screen = Robolectric.buildActivity(MachinesLocationActivity.class);
        screen.get().setTheme(R.style.AppTheme);
        MachinesLocationActivity a = screen.setup().get();
        MapView map = a.findViewById(R.id.bmapView);
        Tap.on(a.findViewById(R.id.bt_chaxun));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        TestServer.await("/api/v1/generator/distribution");
        Idle.until(() -> map.getMap().getOverlays().size() == 1);
        tap(map, ((Marker) map.getMap().getOverlays().get(0)).getPosition());
        Idle.until(() -> map.findViewById(R.id.tv_jizumingcheng) != null);
        assertEquals("Unit 7", ((TextView) map.findViewById(R.id.tv_jizumingcheng)).getText().toString());

        // no unit any more: the map shows none
        TestServer.start();
        TestServer.ok("api/v1/generator/distribution", "[]");
        Tap.on(a.findViewById(R.id.bt_chaxun));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        TestServer.await("/api/v1/generator/distribution");
        // An empty answer must also remove the marker left over from the previous query.
        Idle.until(() -> map.getMap().getOverlays().isEmpty());
    }

    /** A finger's tap on the map where the point shows. */
    private static void tap(MapView map, LatLng at) {
        // The map's projection converts between screen pixels and coordinates, so the view's two
        // corners give the bounds that are on screen.
        Projection p = map.getMap().getProjection();
        int w = map.getWidth(), h = map.getHeight();
        LatLng topLeft = p.fromScreenLocation(new Point(0, 0)), bottomRight = p.fromScreenLocation(new Point(w, h));
        // Linear interpolation across the visible longitude span gives x. For example, w=1000, a
        // left edge at 116.30 and a right edge at 116.50 put 116.40 at x=500.
        float x = (float) (w * (at.longitude - topLeft.longitude) / (bottomRight.longitude - topLeft.longitude));
        // Latitude falls from top to bottom, so the numerator and denominator are both negative
        // and y still grows downward.
        float y = (float) (h * (at.latitude - topLeft.latitude) / (bottomRight.latitude - topLeft.latitude));
        y -= 3; // the marker stands on its point
        // Both events share one down time and the up comes 50 ms later, which the map reads as a
        // tap rather than a drag.
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
