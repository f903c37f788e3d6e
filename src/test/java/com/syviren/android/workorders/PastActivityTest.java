/*
 * Checks on-site sign-in from the paused-service screen. With a fixed location and a geocoder
 * place at that point, the screen shows the address it found and sends it with the sign-in
 * request. setUp fixes the location and the place before each test, and tearDown clears both so
 * they do not reach later tests.
 */
package com.syviren.android.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.syviren.android.R;
import com.syviren.android.activity.PastActivity;
import com.syviren.android.activity.StartWorkActivity;
import com.syviren.android.javabean.Service;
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

import server.RestServer;

/** Sign in on site after a paused service. */
@RunWith(RobolectricTestRunner.class)
public class PastActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        BDLocation here = new BDLocation();
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        LocationClient.setCurrentLocation(here);
        // The place lies exactly at the fixed location, so the reverse lookup of that point finds
        // it.
        GeoCoder.addPlace("Shanghai", "Pudong", "Century Ave", "8", "Plant", new LatLng(31.2, 121.5));
    }

    @After
    public void tearDown() {
        LocationClient.setCurrentLocation(null);
        GeoCoder.clearPlaces();
    }

    @Test
    public void signsInWithTheFoundAddress() {
        Service service = JSON.parseObject("{\"sertial\":\"S100\"}", Service.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PastActivity.class)
                .putExtra(StartWorkActivity.Service_tog, service);
        PastActivity activity = Robolectric.buildActivity(PastActivity.class, intent).setup().get();
        TextView address = activity.findViewById(R.id.past_address);
        // The shown address joins the first four place parts with no separator (Shanghai + Pudong
        // + Century Ave + 8); the fifth part, Plant, is left out.
        Idle.until(() -> "ShanghaiPudongCentury Ave8".equals(address.getText().toString()));

        // The stub is set before the tap because the tap sends the request at once.
        TestServer.ok("api/v1/service/Check", "null");
        TextView sign = activity.findViewById(R.id.past_sign);
        Tap.on(sign);
        RestServer.Request request = TestServer.await("api/v1/service/Check");
        // Sign-in is sent with type 3, the service's serial as extend, and the shown address and
        // latitude.
        assertEquals("3", request.field("type"));
        assertEquals("S100", request.field("extend"));
        assertEquals("ShanghaiPudongCentury Ave8", request.field("address"));
        assertEquals("31.2", request.field("lat"));
        // Once the request succeeds, the button shows the signed text and is disabled.
        Idle.until(() -> activity.getString(R.string.past_signded).equals(sign.getText().toString()));
        assertFalse(sign.isEnabled());
    }
}
