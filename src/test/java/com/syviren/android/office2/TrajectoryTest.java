package com.syviren.android.office2;

import static com.syviren.android.office2.LeaveTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.syviren.android.R;
import com.syviren.android.activity.HistoricalTrajectoryActivity;
import com.syviren.android.activity.TrackqueryActivity;
import com.syviren.android.testsupport.GoogleMaps;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import server.RestServer;

/** The latest trajectory drawn from start to arrival; another picked from the history, its points without a fix dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class TrajectoryTest {
    @Before
    public void setUp() {
        // start() forgets earlier tests' answers and journal, so every stub in this class has to
        // come after it.
        TestServer.start();
        LeaveTest.logIn();
        // These two entries become the two rows of the history list, which the first test counts.
        TestServer.ok("api/v1/service/Locations", "[{\"typeid\":1,\"fkid\":\"F1\",\"id\":\"1\"},{\"typeid\":2,\"fkid\":\"F2\",\"id\":\"2\"}]");
    }

    /**
     * Builds one location object, for example point(39.9, 116.3, "Depot", "08:00") gives
     * {"lat":39.9,"lng":116.3,"address":"Depot","createdon":"08:00"}. The address and time are put
     * between quotes as they are, so they must hold no quote or backslash.
     */
    static String point(double lat, double lng, String address, String at) {
        return "{\"lat\":" + lat + ",\"lng\":" + lng + ",\"address\":\"" + address + "\",\"createdon\":\"" + at + "\"}";
    }

    /** True once the map shows the line with its start and end markers, the end at the given latitude. */
    static boolean drawnTo(BaiduMap map, double lat) {
        // The map holds exactly three overlays: the line, the start marker and the end marker,
        // with the end marker at index 2.
        List<Overlay> shown = map.getOverlays();
        // Latitudes are compared within 1e-4 degree rather than exactly. With the first track,
        // 39.95 matches the Site A point.
        return shown.size() == 3 && Math.abs(((Marker) shown.get(2)).getPosition().latitude - lat) < 1e-4;
    }

    @Test
    public void drawsTheLatestTrackAndOnePickedFromTheHistory() {
        TestServer.ok("api/v1/service/Location", "[" + point(39.9, 116.3, "Depot", "08:00") + ","
                + point(39.95, 116.4, "Site A", "09:10") + "]");
        TrackqueryActivity track = Robolectric.buildActivity(TrackqueryActivity.class).setup().get();
        BaiduMap map = ((MapView) track.findViewById(R.id.past_mapView)).getMap();
        // Fails with an AssertionError if the line is not drawn within Idle.TIMEOUT_MS.
        Idle.until(() -> drawnTo(map, 39.95));
        assertEquals("F1", text(track, R.id.tv_zhi_gongdanbianhao));
        assertEquals("Depot 08:00", text(track, R.id.tv_chufadidian) + " " + text(track, R.id.tv_chufashijian));
        assertEquals("Site A 09:10", text(track, R.id.tv_daodadidian) + " " + text(track, R.id.tv_daodashijian));
        // await returns the first request to this path since start(), which is the screen's own
        // first load.
        RestServer.Request first = TestServer.await("api/v1/service/Location");
        // The first Locations entry is sent, its typeid going out as type.
        assertEquals("F1 1", first.field("fkid") + " " + first.field("type"));

        // Replaces the answer for the next Location request. The (0, 0) point has no fix and is
        // dropped, so the line ends at Plant, latitude 31.3.
        TestServer.ok("api/v1/service/Location", "[" + point(31.2, 121.5, "Port", "13:00") + ","
                + point(31.3, 121.6, "Plant", "14:20") + "," + point(0, 0, "nowhere", "14:30") + "]");
        LeaveTest.click(track.findViewById(R.id.tv_bianji));
        HistoricalTrajectoryActivity history = LeaveTest.next(track, HistoricalTrajectoryActivity.class);
        ListView rows = history.findViewById(R.id.lv_mlist);
        // Two rows, one for each entry of the Locations stub.
        assertEquals(2, rows.getAdapter().getCount());
        // The rows' views exist only after layout, so this waits until row 1 has a child view.
        Idle.until(() -> rows.getChildCount() > 1);
        // Row 1 is the second entry, F2.
        LeaveTest.click(LeaveTest.label(rows.getChildAt(1)));
        // The same map object is checked again, because the picked track is drawn on the screen
        // that opened the history.
        Idle.until(() -> drawnTo(map, 31.3));
        assertEquals("F2", text(track, R.id.tv_zhi_gongdanbianhao));
        assertEquals("Port Plant", text(track, R.id.tv_chufadidian) + " " + text(track, R.id.tv_daodadidian));
        // await would return the earlier F1 request, so the picked request is taken as the
        // journal's last entry instead.
        List<RestServer.Request> sent = TestServer.journal();
        RestServer.Request picked = sent.get(sent.size() - 1);
        assertEquals("F2 2", picked.field("fkid") + " " + picked.field("type"));
    }

    /** Runs the main looper for a second, time for a track answer's thread to hand the screen its points. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1000;
        // No screen change signals the end here, so the condition is time alone.
        Idle.until(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void aTrackWithNoPointsLeavesTheScreenOpen() {
        // An empty point list.
        TestServer.ok("api/v1/service/Location", "[]");
        TrackqueryActivity track = Robolectric.buildActivity(TrackqueryActivity.class).setup().get();
        TestServer.await("api/v1/service/Location");
        // With no points nothing changes on screen, so the test waits a fixed second instead of a
        // condition.
        settle();
        assertEquals("F1", text(track, R.id.tv_zhi_gongdanbianhao));
        // Both fields are empty, so the joined text is "".
        assertEquals("", text(track, R.id.tv_chufadidian) + text(track, R.id.tv_daodadidian));
    }

    @Test
    public void pointsWithoutAFixAreNeitherShownNorDrawn() {
        // Every point lies at (0, 0), so none has a fix.
        TestServer.ok("api/v1/service/Location", "[" + point(0, 0, "nowhere", "13:00") + "," + point(0, 0, "nowhere", "13:10") + "]");
        TrackqueryActivity track = Robolectric.buildActivity(TrackqueryActivity.class).setup().get();
        TestServer.await("api/v1/service/Location");
        settle();
        assertEquals("", text(track, R.id.tv_chufadidian) + text(track, R.id.tv_daodadidian));
        // No line and no markers are drawn.
        assertEquals(0, ((MapView) track.findViewById(R.id.past_mapView)).getMap().getOverlays().size());
    }

    @Test
    public void aTrackTheServerRefusesShowsWhy() {
        // Status 200, but success is false, and error_msg carries the reason.
        TestServer.answer("api/v1/service/Location", 200, "{\"success\":false,\"error_msg\":\"No such track\"}");
        Robolectric.buildActivity(TrackqueryActivity.class).setup();
        TestServer.await("api/v1/service/Location");
        // The reason reaches the user as the latest toast.
        Idle.until(() -> "No such track".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "en")
    public void drawsTheLatestTrackOnTheEnglishMap() {
        TestServer.ok("api/v1/service/Location", "[" + point(51.500, -0.120, "Depot", "08:00") + ","
                + point(51.501, -0.118, "Bridge", "08:30") + "," + point(51.502, -0.117, "Site A", "09:10") + "]");
        TrackqueryActivity track = Robolectric.buildActivity(TrackqueryActivity.class).setup().get();
        GoogleMap map = GoogleMaps.of(track, R.id.googlemap);
        // Two markers mean the track has been drawn.
        Idle.until(() -> map.getMarkers().size() == 2);
        // One line through the track's points, a marker at its start and one at its end, the camera between them.
        assertEquals(1, map.getPolylines().size());
        assertEquals(Arrays.asList(new LatLng(51.500, -0.120), new LatLng(51.501, -0.118), new LatLng(51.502, -0.117)),
                map.getPolylines().get(0).getPoints());
        assertEquals(new LatLng(51.500, -0.120), map.getMarkers().get(0).getPosition());
        assertEquals(new LatLng(51.502, -0.117), map.getMarkers().get(1).getPosition());
        // The camera sits midway between the start and end points, (51.500 + 51.502) / 2 = 51.501.
        assertEquals(51.501, map.getCameraPosition().target.latitude, 1e-9);
        // Likewise (-0.120 + -0.117) / 2 = -0.1185.
        assertEquals(-0.1185, map.getCameraPosition().target.longitude, 1e-9);
    }
}
