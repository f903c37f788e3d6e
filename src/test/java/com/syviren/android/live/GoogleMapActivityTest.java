/*
 * Runs GoogleMapActivity under the English locale with a signed-in user and a TestServer answer
 * for the unit distribution endpoint. The first test checks that the map asks for the full
 * longitude and latitude range. It also checks that one titled marker with a status snippet is
 * placed per unit. The second test checks that the action bar shows the title above the map,
 * together with an up arrow. Each test sets MyApplication.user and starts the server itself; the
 * @After method clears the user and ends the activity if one was built.
 */
package com.syviren.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.syviren.android.R;
import com.syviren.android.activity.GoogleMapActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.GoogleMaps;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import server.RestServer;

/** The English units map asks for the units of the whole world and marks each one it gets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class GoogleMapActivityTest {
    private ActivityController<GoogleMapActivity> screen;

    @After
    public void close() {
        // The null check covers a test that fails before the activity is built.
        if (screen != null) screen.pause().stop().destroy();
        MyApplication.user = null;
    }

    @Test
    public void theMapAsksForEveryUnit() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
        TestServer.start();
        // Two units with lat and lng as strings and states 1 and 3; the snippets below show 1 as
        // machine_online and 3 as Call_the_police.
        TestServer.ok("api/v1/generator/distribution", "[{\"name\":\"Unit 7\",\"lat\":\"51.50\",\"lng\":\"-0.12\",\"state\":1},"
                + "{\"name\":\"Unit 8\",\"lat\":\"48.85\",\"lng\":\"2.35\",\"state\":3}]");
        screen = Robolectric.buildActivity(GoogleMapActivity.class);
        // The theme is set on the built but not yet created activity, so it is in place when
        // setup() runs onCreate.
        screen.get().setTheme(R.style.AppTheme);
        GoogleMapActivity a = screen.setup().get();

        RestServer.Request sent = TestServer.await("/api/v1/generator/distribution");
        // Bounds of -180 to 180 longitude and -90 to 90 latitude cover the whole world.
        assertEquals("-180.0", sent.field("minLng"));
        assertEquals("180.0", sent.field("maxLng"));
        assertEquals("-90.0", sent.field("minLat"));
        assertEquals("90.0", sent.field("maxLat"));
        assertEquals(a.getString(R.string.Genset_distribution), a.getTitle().toString());

        // One marker per unit, at its place, named, with its state; the list is walked from its end.
        GoogleMap map = GoogleMaps.of(a, R.id.googlemap);
        // Markers appear only after the answer is handled, so their count is polled.
        Idle.until(() -> map.getMarkers().size() == 2);
        // Index 0 holds Unit 8, the second unit of the answer.
        Marker paris = map.getMarkers().get(0), london = map.getMarkers().get(1);
        assertEquals(new LatLng(48.85, 2.35), paris.getPosition());
        assertEquals("Unit 8", paris.getTitle());
        // The snippet is the Status text, a colon with no space, then the state's text.
        assertEquals(a.getString(R.string.Status) + ":" + a.getString(R.string.Call_the_police), paris.getSnippet());
        assertEquals(new LatLng(51.50, -0.12), london.getPosition());
        assertEquals("Unit 7", london.getTitle());
        assertEquals(a.getString(R.string.Status) + ":" + a.getString(R.string.machine_online), london.getSnippet());
    }

    @Test
    public void theMapShowsItsTitleAndUpArrowInABarAboveIt() {
        User user = new User();
        user.setUserid("u1");
        // No token is set; this test checks only layout.
        MyApplication.user = user;
        TestServer.start();
        // An empty list leaves the map without markers.
        TestServer.ok("api/v1/generator/distribution", "[]");
        screen = Robolectric.buildActivity(GoogleMapActivity.class);
        // Built without the explicit setTheme call of the first test.
        GoogleMapActivity a = screen.setup().get();
        View bar = a.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_bar);
        ArrayList<View> found = new ArrayList<>();
        // Collects the views inside the action bar whose text is the title.
        bar.findViewsWithText(found, a.getString(R.string.Genset_distribution), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.size() == 1 && found.get(0).isShown());
        int[] barAt = new int[2], mapAt = new int[2];
        bar.getLocationInWindow(barAt);
        a.findViewById(R.id.googlemap).getLocationInWindow(mapAt);
        // In window coordinates, the map's top must lie at or below the bar's bottom edge, so the
        // bar does not cover it.
        assertTrue(mapAt[1] >= barAt[1] + bar.getHeight());

        found.clear();
        // its way back (Robolectric's Activity.navigateUpTo does nothing, so the tap isn't followed)
        bar.findViewsWithText(found, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(found.size() == 1 && found.get(0).isShown());
    }
}
