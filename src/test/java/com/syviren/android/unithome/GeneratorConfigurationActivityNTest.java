/*
 * Tests the configuration form opened from the unit home page's overflow entry memu2, and the
 * positioning screen that form opens. Every screen is reached the same way: open the home page
 * from UnitHome.UNIT, tap iv_share, tap the popup entry, then start the recorded next activity by
 * hand. positioning() does this and then taps the form's positioning row. Endpoints are stubbed
 * before the tap that requests them, and the recorded requests are awaited so their fields can be
 * checked. The Chinese-locale tests run inside UnitHome.atTheOffice and set permissions and
 * GeoCoder places to control the address that appears.
 */
package com.syviren.android.unithome;

import static com.syviren.android.unithome.UnitHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.GeneratorConfigurationActivityN;
import com.syviren.android.activity.TargetingActivity;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.GoogleMaps;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RestServer;

/** The home page's "edit configuration" menu item, a changed name saved. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorConfigurationActivityNTest {

    @Before
    public void setUp() {
        TestServer.start();
        UnitHome.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void savesTheEditedConfiguration() {
        // Rewrites the unit JSON: collectchannel goes from 2 to 60, and collectid 7, area,
        // TimeZone, a SIM number and a configuration object are inserted after the name. The saved
        // request below sends CollectId 7 and area Etc/GMT+12 back from these fields.
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT.replace("\"collectchannel\":\"2\"", "\"collectchannel\":\"60\"").replace("\"name\":\"Unit A\",",
                "\"name\":\"Unit A\",\"collectid\":\"7\",\"area\":\"Etc/GMT+12\",\"TimeZone\":-12,\"simcardnumber\":\"8986\","
                        + "\"configuration\":{\"deviceId\":5,\"gpsOption\":0},"));
        // Both stubs are set before the menu tap because the form requests them when it opens. The
        // collect list's only entry has value 7, which matches the unit's collectid, so LXC6610 is
        // the text the form is expected to show.
        TestServer.ok("api/v1/generator/cameraparam", "{\"cameratype\":0,\"alternatorratedpower\":\"100\"}");
        TestServer.ok("api/v1/generator/collect", "[{\"text\":\"LXC6610\",\"value\":\"7\"}]");
        Tap.on(home.findViewById(R.id.iv_share));
        // The menu is a popup window rather than part of the activity, so its content is reached
        // through the application shadow's latest popup.
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.memu2));
        GeneratorConfigurationActivityN edit = UnitHome.start(shadowOf(home).getNextStartedActivity(),
                GeneratorConfigurationActivityN.class);
        assertEquals("Unit A", text(edit, R.id.tv_jizumingcheng));
        // The model and rated power both arrive asynchronously, so the test waits for both before
        // editing; otherwise a late reply could overwrite the field.
        Idle.until(() -> "LXC6610".equals(text(edit, R.id.tv_shebeixinhao)) && "100".equals(text(edit, R.id.ed_edinggonglv)));

        ((TextView) edit.findViewById(R.id.tv_jizumingcheng)).setText("Unit B");
        TestServer.ok("api/v1/generator/newupdate", "null");
        Tap.on(edit.findViewById(R.id.tv_xiayibu));
        RestServer.Request saved = TestServer.await("api/v1/generator/newupdate");
        assertEquals("g1", saved.field("id"));
        assertEquals("Unit B", saved.field("DeviceName"));
        // S100 is not edited here; it is the unit's own serial, carried through from UNIT.
        assertEquals("S100", saved.field("CollectSerial"));
        assertEquals("7", saved.field("CollectId"));
        assertEquals("Etc/GMT+12", saved.field("area"));
        assertEquals("100", saved.field("AlternatorRatedPower"));
        // The form finishes asynchronously after the save reply, so the test waits for isFinishing
        // before asserting it.
        Idle.until(edit::isFinishing);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void thePositionMapMarksTheUnitAndLooksUpThePhonesAddress() {
        // Puts the phone at 51.5,-0.12 with a one-address geocode reply, and replaces the screen's
        // static mapUriStr so its geocode request is recorded by the test server, as the await
        // below shows.
        TargetingActivity.mapUriStr = GoogleMaps.phoneAt(51.5, -0.12, TargetingActivity.mapUriStr,
                "{\"results\":[{\"formatted_address\":\"2 Quay Street\",\"address_components\":[{\"short_name\":\"2\"}]}]}");
        TargetingActivity position = positioning();
        // No positioning chosen yet: the map is fixed positioning's, shown once that is touched.
        assertEquals(View.GONE, position.findViewById(R.id.ll_map).getVisibility());
        Tap.on(position.findViewById(R.id.ll_gudingdingwei));
        assertEquals(View.VISIBLE, position.findViewById(R.id.ll_map).getVisibility());
        GoogleMap map = GoogleMaps.of(position, R.id.googlemap);
        // The geocode lookup uses the phone's position, while the marker stays at the unit's
        // coordinates 30.1,120.2 from UNIT.
        assertEquals("51.5,-0.12", TestServer.await("maps/api/geocode/json").field("latlng"));
        assertEquals(new LatLng(30.1, 120.2), map.getMarkers().get(0).getPosition());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTouchedPositioningIsMarkedInItsRow() {
        TargetingActivity position = positioning();
        // The row is found by its label. The mark must be visible, must hold a drawable with a
        // nonzero intrinsic width, and must be laid out wide enough to draw, with its visible rect
        // inside the row's rect.
        Tap.text(position, "Fixed position");
        ImageView mark = position.findViewById(R.id.iv_gudingdingwei);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertTrue(mark.getDrawable() != null && mark.getDrawable().getIntrinsicWidth() > 0 && mark.getWidth() > 0);
        Rect row = new Rect(), shown = new Rect();
        position.findViewById(R.id.ll_gudingdingwei).getGlobalVisibleRect(row);
        assertTrue(mark.getGlobalVisibleRect(shown) && row.contains(shown));
        // The GPS row's mark stays hidden, so only the touched positioning is marked.
        assertEquals(View.GONE, position.findViewById(R.id.iv_gpsdingwei).getVisibility());
    }

    /** The positioning screen, as the configuration form's positioning row opens it. */
    private static TargetingActivity positioning() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        Tap.on(home.findViewById(R.id.iv_share));
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.memu2));
        GeneratorConfigurationActivityN edit = UnitHome.start(shadowOf(home).getNextStartedActivity(),
                GeneratorConfigurationActivityN.class);
        // Tapping the form's positioning row starts the positioning screen, which is then launched
        // from the recorded intent.
        Tap.on(edit.findViewById(R.id.tv_dingweifangshi_one));
        return UnitHome.start(shadowOf(edit).getNextStartedActivity(), TargetingActivity.class);
    }

    @Test
    @Config(qualifiers = "zh")
    public void reLocatingBeforeThePermissionsAsksForThemAndLocatesOnceTheyAreGiven() {
        UnitHome.atTheOffice(() -> {
            TargetingActivity position = positioning();
            Tap.on(position.findViewById(R.id.ll_gudingdingwei));
            // Location is not allowed yet: re-locating asks for it again.
            Tap.on(position.findViewById(R.id.bt_chongxindingwei));
            // Permissions are granted only after the first tap, so that tap meets missing
            // permissions and the second one can locate.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
            Tap.on(position.findViewById(R.id.bt_chongxindingwei));
            Idle.until(() -> "北京市海淀区上地十街10号".equals(text(position, R.id.addresss_two)));
        });
    }

    @Test
    @Config(qualifiers = "zh")
    public void anAddressWithNoPlaceOfInterestIsStillShown() {
        UnitHome.atTheOffice(() -> {
            GeoCoder.clearPlaces();
            // The only place has null where the other test passes a place name, so the shown
            // address must come from its parts alone: 北京市 + 海淀区 + 上地十街 + 10号 gives the expected
            // text.
            GeoCoder.addPlace("北京市", "海淀区", "上地十街", "10号", null, new com.baidu.mapapi.model.LatLng(39.9, 116.3));
            // Granted before the screen opens, so a single re-locate tap is enough here.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
            TargetingActivity position = positioning();
            Tap.on(position.findViewById(R.id.ll_gudingdingwei));
            Tap.on(position.findViewById(R.id.bt_chongxindingwei));
            Idle.until(() -> "北京市海淀区上地十街10号".equals(text(position, R.id.addresss_two)));
        });
    }
}
