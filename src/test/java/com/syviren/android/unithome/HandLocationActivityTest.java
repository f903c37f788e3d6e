/*
 * Tests the hand-location screen in two locales. Under zh, the Baidu location client and GeoCoder
 * decide which address and place name fill the form. Without zh, a Google map follows positions
 * simulated through LocationManager and sends a geocode request for the phone's position.
 * allowed() grants the location, storage and phone-state permissions before building the screen,
 * so each test starts from the permitted path. This class has no setUp, so only the geocode test
 * starts the test server.
 */
package com.syviren.android.unithome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.google.android.gms.maps.GoogleMap;
import com.syviren.android.R;
import com.syviren.android.activity.HandLocationActivity;
import com.syviren.android.testsupport.GoogleMaps;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.testsupport.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Pinning a unit's place by hand: the Chinese map locates the phone and names the place, the English one follows the phone. */
@RunWith(RobolectricTestRunner.class)
public class HandLocationActivityTest {

    /** The screen on a launch after the user has allowed what it asks for. */
    private static ActivityController<HandLocationActivity> allowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // setup() drives the screen through create, start and resume, and the controller is
        // returned so tests can move it further through its lifecycle.
        return Robolectric.buildActivity(HandLocationActivity.class).setup();
    }

    @Test
    @Config(qualifiers = "zh")
    public void theChineseMapLocatesAgainWhereThePhoneHasMoved() {
        UnitHome.atTheOffice(() -> {
            HandLocationActivity pin = allowed().get();
            // Idling runs the location result the screen posted while it started, before its
            // address is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("北京市海淀区上地十街10号", UnitHome.text(pin, R.id.et_gongsidizhi));

            // The phone moves to 31.2,121.5, and a place named Plant is added there. Tapping
            // bt_wancheng locates again, and 2 s of looper time let the result arrive. The address
            // is the four parts joined and the name is Plant.
            BDLocation plant = new BDLocation();
            plant.setLatitude(31.2);
            plant.setLongitude(121.5);
            LocationClient.setCurrentLocation(plant);
            GeoCoder.addPlace("上海市", "浦东新区", "世纪大道", "8号", "Plant", new LatLng(31.2, 121.5));
            Tap.on(pin.findViewById(R.id.bt_wancheng));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("上海市浦东新区世纪大道8号", UnitHome.text(pin, R.id.et_gongsidizhi));
            assertEquals("Plant", UnitHome.text(pin, R.id.et_gongsiming));
        });
    }

    @Test
    @Config(qualifiers = "zh")
    public void theChineseMapNamesAnAddressThatHasNoPlaceOfInterest() {
        UnitHome.atTheOffice(() -> {
            GeoCoder.clearPlaces();
            // Only this place exists, and it has null where a place name would go, so the address
            // has to come from its parts.
            GeoCoder.addPlace("北京市", "海淀区", "上地十街", "10号", null, new LatLng(39.9, 116.3));
            HandLocationActivity pin = allowed().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("北京市海淀区上地十街10号", UnitHome.text(pin, R.id.et_gongsidizhi));
        });
    }

    @Test
    @Config(qualifiers = "zh")
    public void leavingTheChineseMapReleasesItsReceiver() {
        ActivityController<HandLocationActivity> screen = allowed();
        // The test taps back and then drives the screen all the way to destroy; afterwards the
        // application must hold no registered SDKReceiver.
        Tap.on(screen.get().findViewById(R.id.capture_imageview_back));
        screen.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver instanceof HandLocationActivity.SDKReceiver));
    }

    /**
     * Feeds one network-provider fix through the LocationManager shadow, then idles the main
     * looper so it is delivered to any listener.
     */
    private static void phoneMovesTo(double latitude, double longitude) {
        Location moved = new Location(LocationManager.NETWORK_PROVIDER);
        moved.setLatitude(latitude);
        moved.setLongitude(longitude);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(moved);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEnglishMapFollowsThePhoneOnlyWhileShown() {
        ActivityController<HandLocationActivity> screen = allowed();
        GoogleMap map = GoogleMaps.of(screen.get(), R.id.googlemap);
        // While paused, the move to 51.51 must leave the camera at latitude 0, so the screen
        // ignores fixes while not shown.
        screen.pause();
        phoneMovesTo(51.51, -0.1);
        assertEquals(0, map.getCameraPosition().target.latitude, 1e-9);

        // After resume, the next fix at 51.52 moves the camera to it, within 1e-9.
        screen.resume();
        phoneMovesTo(51.52, -0.1);
        assertEquals(51.52, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void theEnglishMapLooksUpThePhonesExactPosition() {
        // Started here because the geocode request below needs the test server.
        TestServer.start();
        HandLocationActivity.mapUriStr = GoogleMaps.phoneAt(51.50735, -0.12776, HandLocationActivity.mapUriStr, "{\"results\":[]}");
        allowed();
        // The request carries the position to all five decimals, 51.50735,-0.12776, unrounded.
        assertEquals("51.50735,-0.12776", TestServer.await("maps/api/geocode/json").field("latlng"));
    }
}
