/*
 * Drives the mobile attendance screen against the local test server, with a fixed phone position
 * and a reverse geocoder that knows one place, in Chinese and in English. Each test registers the
 * record list reply before it builds the screen. The Chinese test picks clock-off on the type
 * screen, then checks what the clock request carries and that the record list fills after the
 * clock. The English tests grant fine location and check the map, and an address looked up over
 * the geocoding endpoint.
 */
package com.syviren.android.office2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.syviren.android.R;
import com.syviren.android.activity.AttendancetypeActivity;
import com.syviren.android.activity.MobileattendanceActivity;
import com.syviren.android.testsupport.GoogleMaps;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** Clocking off where the phone is (the Baidu location and address), the record list reloaded after. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class AttendanceTest {
    @Before
    public void setUp() {
        TestServer.start();
        LeaveTest.logIn();
        // Every location report gives this position, the same coordinates as the single geocoder
        // entry added below.
        BDLocation here = new BDLocation();
        here.setLatitude(39.9);
        here.setLongitude(116.3);
        LocationClient.setCurrentLocation(here);
        // Places left by earlier tests are cleared before the one place is added, so the coder
        // holds exactly one.
        GeoCoder.clearPlaces();
        GeoCoder.addPlace("北京市", "海淀区", "上地十街", "10号", "Office", new LatLng(39.9, 116.3));
    }

    @After
    public void tearDown() {
        // The location client and the geocoder keep their state in static members, so both are
        // reset after each test for the next one.
        LocationClient.setCurrentLocation(null);
        GeoCoder.clearPlaces();
    }

    @Test
    public void clocksOffAtTheLocatedAddress() {
        // The list starts empty, so the single row counted after the clock can only come from the
        // reply registered later.
        TestServer.ok("api/v1/service/CheckSingle", "[]");
        MobileattendanceActivity screen = Robolectric.buildActivity(MobileattendanceActivity.class).setup().get();
        // The shown address is the four parts of the geocoder entry joined with no separator;
        // waiting on it means both the position and the lookup have arrived.
        Idle.until(() -> "北京市海淀区上地十街10号".equals(LeaveTest.text(screen, R.id.tv_chengshi)));
        ImageView ring = screen.findViewById(R.id.iv_jiazai);
        assertTrue("the loading ring draws in the address row", ring.getDrawable() != null && ring.getParent() == screen.findViewById(R.id.ll_weizhi));

        // The attendance type is chosen on its own screen; the tap starts it and next() builds it
        // from that intent.
        LeaveTest.tap(screen, R.id.ll_attendance_typic);
        AttendancetypeActivity type = LeaveTest.next(screen, AttendancetypeActivity.class);
        LeaveTest.tap(type, R.id.ll_xiabankaoqing);
        LeaveTest.click(type.findViewById(R.id.sava));
        assertTrue(type.isFinishing());
        // Saving finishes the type screen, and the attendance screen then shows the clock-off
        // label.
        assertEquals(screen.getString(R.string.Get_off), LeaveTest.text(screen, R.id.tv_shangbankaoqingxuanze));

        // Both replies are registered before the tap: one for the clock itself, and a record list
        // with one entry of type 2 for the reload that follows.
        TestServer.ok("api/v1/service/Check", "{}");
        TestServer.ok("api/v1/service/CheckSingle",
                "[{\"type\":\"2\",\"createdon\":\"18:01\",\"address\":\"北京市海淀区上地十街10号\"}]");
        Tap.text(screen, screen.getString(R.string.Work_attendance));
        RestServer.Request check = TestServer.await("api/v1/service/Check");
        // Coordinates go out as decimal strings of the located position, the address exactly as
        // shown, and clock-off as type 2.
        assertEquals("39.9", check.field("lat"));
        assertEquals("116.3", check.field("lng"));
        assertEquals("北京市海淀区上地十街10号", check.field("address"));
        assertEquals("2", check.field("type"));
        ListView records = screen.findViewById(R.id.lv_mlist);
        // The list holds the one stubbed record once it has been loaded again, and the success
        // toast is the latest one.
        Idle.until(() -> records.getAdapter() != null && records.getAdapter().getCount() == 1);
        assertEquals(screen.getString(R.string.Punch_card_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "en")
    public void theEnglishMapShowsWhereThePhoneIs() {
        // Fine location is granted before the screen is built, and the English map's my-location
        // layer is on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestServer.ok("api/v1/service/CheckSingle", "[]");
        MobileattendanceActivity screen = Robolectric.buildActivity(MobileattendanceActivity.class).setup().get();
        assertTrue(GoogleMaps.of(screen, R.id.googlemap).isMyLocationEnabled());
    }

    @Test
    @Config(qualifiers = "en")
    public void clocksInInEnglishAtTheAddressLookedUpForThePosition() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // phoneAt takes the phone position, the current map address string and a geocoding reply
        // naming one formatted address, and returns the string the screen uses from then on.
        MobileattendanceActivity.mapUriStr = GoogleMaps.phoneAt(51.5, -0.12, MobileattendanceActivity.mapUriStr,
                "{\"results\":[{\"formatted_address\":\"1 Harbour Road\"}]}");
        TestServer.ok("api/v1/service/CheckSingle", "[]");
        MobileattendanceActivity screen = Robolectric.buildActivity(MobileattendanceActivity.class).setup().get();
        // The lookup sends latitude and longitude joined by a comma, latitude first.
        assertEquals("51.5,-0.12", TestServer.await("maps/api/geocode/json").field("latlng"));
        // The formatted address of the first result becomes the shown address.
        Idle.until(() -> "1 Harbour Road".equals(LeaveTest.text(screen, R.id.tv_chengshi)));

        // No answer to the clock-in: its success toast would hide the same toast of a test run within 2 s.
        Tap.text(screen, screen.getString(R.string.Work_attendance));
        // No reply is registered, yet the request is still recorded, so await finds it and its
        // fields.
        RestServer.Request check = TestServer.await("api/v1/service/Check");
        assertEquals("51.5", check.field("lat"));
        assertEquals("1 Harbour Road", check.field("address"));
    }
}
