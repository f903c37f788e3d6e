package com.syviren.android.unithome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.AddGensetsActivity;
import com.syviren.android.activity.AddSucceActivity;
import com.syviren.android.activity.ChannelSelectionActivity;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.HandLocationActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.GoogleMaps;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import server.RestServer;

/** Activating the unit from its activation tile (the scanned serial must be the unit's), registering its DTU from the menu. */
@RunWith(RobolectricTestRunner.class)
public class AddSucceActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        UnitHome.logIn();
    }

    @After
    public void tearDown() {
        // MyApplication.user is static and outlives the test.
        MyApplication.user = null;
    }

    @Test
    public void activatesTheUnitWhoseSerialWasScanned() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        AddGensetsActivity scan = UnitHome.start(UnitHome.tile(home, home.getString(R.string.tile_activation)),
                AddGensetsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        QRCodeView camera = scan.findViewById(R.id.zxingview);

        // S999 is not the unit's serial: the scan is accepted, but a toast reports the mismatch
        // and no screen starts.
        assertTrue(camera.feedScannedText("S999"));
        assertEquals(scan.getString(R.string.match), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scan).getNextStartedActivity());

        // S100 matches the unit, so exactly one screen starts, the activation screen, as the
        // following null check confirms.
        assertTrue(camera.feedScannedText("S100"));
        Intent succeeded = shadowOf(scan).getNextStartedActivity();
        assertNull(shadowOf(scan).getNextStartedActivity());
        AddSucceActivity activate = UnitHome.start(succeeded, AddSucceActivity.class);
        assertEquals("S100", UnitHome.text(activate, R.id.ed_shebeixuliehao));
        // A first activation asks for no new password: that row belongs to a reactivation.
        assertFalse(activate.findViewById(R.id.rl_xinmima).isShown());

        // The address pinned by hand on the map screen.
        HandLocationActivity.mapUriStr = GoogleMaps.phoneAt(51.5, -0.12, HandLocationActivity.mapUriStr,
                "{\"results\":[{\"formatted_address\":\"2 Quay Street\",\"address_components\":[{\"short_name\":\"2\"}]}]}");
        Tap.on(activate.findViewById(R.id.bt_map));
        HandLocationActivity pin = UnitHome.start(shadowOf(activate).getNextStartedActivity(), HandLocationActivity.class);
        // Its English map shows where the phone is, and the address looked up for that position.
        assertTrue(GoogleMaps.of(pin, R.id.googlemap).isMyLocationEnabled());
        // The geocode request sends the position as "lat,lng".
        assertEquals("51.5,-0.12", TestServer.await("maps/api/geocode/json").field("latlng"));
        // The address field is filled from the answer's formatted_address.
        Idle.until(() -> "2 Quay Street".equals(UnitHome.text(pin, R.id.et_gongsidizhi)));
        ((TextView) pin.findViewById(R.id.et_gongsiming)).setText("Site Co");
        ((TextView) pin.findViewById(R.id.et_gongsidizhi)).setText("1 Harbour Road");
        // Confirming hands the address typed by hand, not the looked-up one, back to the
        // activation screen.
        Tap.on(pin.findViewById(R.id.bt_config));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 Harbour Road", UnitHome.text(activate, R.id.addresss_two));

        ((TextView) activate.findViewById(R.id.ed_shebeimingcheng)).setText("Unit A");
        ((TextView) activate.findViewById(R.id.tv_mima)).setText("123456");
        // A successful answer with null data is enough for the screen to finish.
        TestServer.ok("api/v1/generator/active", "null");
        Tap.on(activate.findViewById(R.id.bt_wancheng));
        // The submit carries the scanned serial, the typed name and password, and the address from
        // the map screen.
        RestServer.Request request = TestServer.await("api/v1/generator/active");
        assertEquals("S100", request.field("collectSerial"));
        assertEquals("Unit A", request.field("name"));
        assertEquals("2", request.field("channelId"));
        assertEquals("1 Harbour Road", request.field("address"));
        assertEquals("123456", request.field("password"));
        // The screen closes after the server accepts the activation.
        Idle.until(activate::isFinishing);
    }

    @Test
    public void reactivationSendsTheNewPassword() {
        // Inserting "isactive":true before the isattentiongen key marks the unit as already
        // active, which makes the next activation a reactivation.
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT.replace("\"isattentiongen\"", "\"isactive\":true,\"isattentiongen\""));
        AddGensetsActivity scan = UnitHome.start(UnitHome.tile(home, home.getString(R.string.tile_activation)),
                AddGensetsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(((QRCodeView) scan.findViewById(R.id.zxingview)).feedScannedText("S100"));
        AddSucceActivity reactivate = UnitHome.start(shadowOf(scan).getNextStartedActivity(), AddSucceActivity.class);
        // The new password row is shown only on a reactivation.
        assertTrue(reactivate.findViewById(R.id.rl_xinmima).isShown());

        ((TextView) reactivate.findViewById(R.id.addresss_two)).setText("1 Harbour Road");
        ((TextView) reactivate.findViewById(R.id.ed_shebeimingcheng)).setText("Unit A");
        ((TextView) reactivate.findViewById(R.id.tv_mima)).setText("123456");
        ((TextView) reactivate.findViewById(R.id.tv_xinmima)).setText("654321");
        TestServer.ok("api/v1/generator/active", "null");
        Tap.on(reactivate.findViewById(R.id.bt_wancheng));
        RestServer.Request request = TestServer.await("api/v1/generator/active");
        // The new password and the current one travel as separate fields.
        assertEquals("654321", request.field("newpassword"));
        assertEquals("123456", request.field("password"));
    }

    @Test
    public void theEnglishMapFollowsThePhoneAndBackClosesIt() {
        // Built with no intent, as the map screen alone.
        HandLocationActivity pin = Robolectric.buildActivity(HandLocationActivity.class).setup().get();
        GoogleMap map = GoogleMaps.of(pin, R.id.googlemap);

        Location moved = new Location(LocationManager.NETWORK_PROVIDER);
        moved.setLatitude(51.51);
        moved.setLongitude(-0.1);
        // A network fix delivered to the location listener moves the camera exactly to it.
        shadowOf(pin.getSystemService(LocationManager.class)).simulateLocation(moved);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(51.51, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(-0.1, map.getCameraPosition().target.longitude, 1e-9);

        Tap.on(pin.findViewById(R.id.capture_imageview_back));
        // The back image closes the screen.
        assertTrue(pin.isFinishing());
    }

    @Test
    public void registersTheUnitsDtuFromTheMenu() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        Tap.on(home.findViewById(R.id.iv_share));
        // memu1 lives in the popup that iv_share opens, so it is looked up in the application's
        // latest popup window.
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.memu1));
        AddSucceActivity register = UnitHome.start(shadowOf(home).getNextStartedActivity(), AddSucceActivity.class);
        assertEquals("S100", UnitHome.text(register, R.id.ed_shebeixuliehao));

        Tap.on(register.findViewById(R.id.ed_shebeitongdaohao));
        // Tapping the channel field opens the channel picker.
        ChannelSelectionActivity channels = UnitHome.start(shadowOf(register).getNextStartedActivity(), ChannelSelectionActivity.class);
        Tap.on(channels.findViewById(R.id.ll_rs485));
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(channels.findViewById(R.id.sava));
        shadowOf(Looper.getMainLooper()).idle();
        // Picking RS485 and saving puts its name back in the channel field.
        assertEquals("RS485", UnitHome.text(register, R.id.ed_shebeitongdaohao));

        ((TextView) register.findViewById(R.id.addresss_two)).setText("1 Harbour Road");
        ((TextView) register.findViewById(R.id.ed_shebeimingcheng)).setText("Unit A");
        TestServer.ok("api/v1/adddtu", "null");
        Tap.on(register.findViewById(R.id.bt_wancheng));
        RestServer.Request request = TestServer.await("api/v1/adddtu");
        // DTU registration uses its own field names, with the channel sent as pipe.
        assertEquals("S100", request.field("dtuserial"));
        assertEquals("Unit A", request.field("dtuname"));
        assertEquals("1 Harbour Road", request.field("dtuposition"));
        assertEquals("64", request.field("pipe"));
        // The screen closes after the server accepts the registration.
        Idle.until(register::isFinishing);
    }

    /** The screen, started on a first launch, once the user has allowed what it asked for: the map locates the phone and names the place. */
    private static void locatesOnceAllowed(android.app.Activity screen, int addressField) {
        UnitHome.atTheOffice(() -> {
            // The permission request the screen made when it started.
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            // An int array of zeros means every permission was granted, since PERMISSION_GRANTED
            // is 0.
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            // The given address field must read this exact address before the test passes.
            Idle.until(() -> "北京市海淀区上地十街10号".equals(UnitHome.text(screen, addressField)));
        });
    }

    @Test
    @Config(qualifiers = "zh")
    public void theActivationMapLocatesOnceThePermissionsAreGiven() {
        // The zh qualifier selects the Chinese locale, whose map the test names call the Chinese
        // map. The serial comes in the "result" extra because the screen is built here without a
        // scan.
        locatesOnceAllowed(Robolectric.buildActivity(AddSucceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddSucceActivity.class).putExtra("result", "S100")).setup().get(), R.id.addresss_two);
    }

    @Test
    @Config(qualifiers = "zh")
    public void theChineseMapLocatesOnceThePermissionsAreGiven() {
        locatesOnceAllowed(Robolectric.buildActivity(HandLocationActivity.class).setup().get(), R.id.et_gongsidizhi);
    }
}
