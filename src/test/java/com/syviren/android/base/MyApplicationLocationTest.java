/*
 * Tests MyApplication.getLocation. The current location and one known place are set through static
 * methods on LocationClient and GeoCoder, and two callbacks are registered with insert and
 * insetAddress that write into one-element arrays. With isSearch true, getLocation hands on the
 * fix, looks up its address, saves latitude, longitude and address with PreferenceUtil and sets
 * isSearch back to false. A second call without isSearch hands on only the fix. @After clears the
 * static location, places and flag.
 */
package com.syviren.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.testsupport.Idle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The location the photo, repair and sign-in screens rest on: MyApplication.getLocation.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationLocationTest {

    /**
     * A plain new MyApplication, not the application Robolectric runs; its methods are called
     * directly.
     */
    private final MyApplication app = new MyApplication();
    /**
     * One-element arrays let the lambdas store results, since a lambda can only capture
     * effectively final locals.
     */
    private final BDLocation[] fix = new BDLocation[1];
    private final String[] address = new String[1];

    @Before
    public void preferences() {
        // PreferenceUtil must be given a context before getString is used below.
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void forget() {
        LocationClient.setCurrentLocation(null);
        GeoCoder.clearPlaces();
        MyApplication.isSearch = false;
    }

    @Test
    public void aFixIsStoredAndItsAddressLookedUpWhenAsked() {
        BDLocation here = new BDLocation();
        here.setLatitude(40.05);
        here.setLongitude(116.30);
        LocationClient.setCurrentLocation(here);
        // The place lies 0.0001 degrees from the fix, and its address is what the lookup is
        // expected to return.
        GeoCoder.addPlace("北京市", "海淀区", "上地十街", "10号", "Office", new LatLng(40.0501, 116.3001));
        app.insert(location -> fix[0] = location);
        app.insetAddress(text -> address[0] = text);

        // isSearch must be set before getLocation for the address to be looked up.
        MyApplication.isSearch = true;
        app.getLocation();
        // The wait is on the address, which is the last result to arrive.
        Idle.until(() -> address[0] != null);
        assertEquals(40.05, fix[0].getLatitude(), 1e-9);
        // The four address parts are joined with no separator; the place's name, "Office", is not
        // part of the address.
        assertEquals("北京市海淀区上地十街10号", address[0]);
        assertEquals("40.05", PreferenceUtil.getString("mLatitude", null));
        // Longitude 116.30 is saved as "116.3", the way a double prints.
        assertEquals("116.3", PreferenceUtil.getString("mLongitude", null));
        assertEquals("北京市海淀区上地十街10号", PreferenceUtil.getString("address", null));
        // The lookup resets the flag, which is why the next call looks nothing up.
        assertFalse(MyApplication.isSearch);

        // Without isSearch the next fix is handed on, but no address is looked up.
        fix[0] = null;
        address[0] = null;
        app.getLocation();
        // The wait is on the fix, since no address is expected this time.
        Idle.until(() -> fix[0] != null);
        assertNull(address[0]);
    }
}
