/*
 * Tests the unit home page opened from UnitHome.UNIT. The tests cover the fields it shows, its
 * Google map marker, and the follow and unfollow requests. They also cover what tiles 1, 3 and 5
 * open under the unit's permission flags or the user's permission records, and the entries of the
 * overflow popup. Variants are made by editing the UNIT JSON text before opening, or by changing
 * the logged-in user's records. setUp starts the test server and logs in, and tearDown clears the
 * static user.
 */
package com.syviren.android.unithome;

import static com.syviren.android.unithome.UnitHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.GeneratorConfigurationActivityN;
import com.syviren.android.activity.HistoryActivity;
import com.syviren.android.activity.NotificationSettingsActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.kotlin.ui.MaintManageActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A unit's home page from its row, follow/unfollow; the tiles' permission rule. */
@RunWith(RobolectricTestRunner.class)
public class GenseManagementActivityNTest {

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
    public void showsTheUnitAndFollowsAndUnfollowsIt() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        // On opening, the page requests the abstract for unit id g1; the assertions below check
        // what the page then shows.
        assertEquals("g1", TestServer.await(UnitHome.ABSTRACT).field("id"));
        assertEquals("2.0", text(home, R.id.tv_yunxingshijian));
        assertEquals("12.5", text(home, R.id.tv_fadian));
        assertEquals("3", text(home, R.id.guzhang));
        assertEquals("Li 139", text(home, R.id.tv_principalman));
        assertEquals("2030-01-01 10:00", text(home, R.id.tv_offline_time));
        // The unit is not followed yet, so the toggle offers Follow.
        assertEquals("Follow", text(home, R.id.tv_focus_text));
        // The English page's map: one marker, the unit, at its coordinates, the camera on it.
        GoogleMap map = GoogleMaps.of(home, R.id.ll_goglemap);
        assertEquals(1, map.getMarkers().size());
        assertEquals(new LatLng(30.1, 120.2), map.getMarkers().get(0).getPosition());
        assertEquals("Unit A", map.getMarkers().get(0).getTitle());
        assertEquals(new LatLng(30.1, 120.2), map.getCameraPosition().target);

        // Each tap on ll_focus sends the request matching the current label: create while Follow
        // is shown, delete while Unfollow is shown. The label changes asynchronously, so each step
        // waits for the new text.
        TestServer.ok("api/v1/generator/CreateAttentionGen", "null");
        Tap.on(home.findViewById(R.id.ll_focus));
        assertEquals("g1", TestServer.await("api/v1/generator/CreateAttentionGen").field("DeviceId"));
        Idle.until(() -> "Unfollow".equals(text(home, R.id.tv_focus_text)));

        TestServer.ok("api/v1/generator/DeteleAttentionGen", "null");
        Tap.on(home.findViewById(R.id.ll_focus));
        assertEquals("g1", TestServer.await("api/v1/generator/DeteleAttentionGen").field("DeviceId"));
        Idle.until(() -> "Follow".equals(text(home, R.id.tv_focus_text)));
    }

    @Test
    public void tilesFollowTheUnitsPermissionFlags() {
        // Warnings not allowed, history allowed.
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT.replace("\"canshowwarning\":true", "\"canshowwarning\":false"));
        // The warnings tile starts nothing (the tile helper returns null) and shows the
        // No_permission_operate toast, while the history tile still opens with the unit id as an
        // extra.
        assertNull(UnitHome.tile(home, UnitHome.tileName(home, 1)));
        assertEquals(home.getString(R.string.No_permission_operate), ShadowToast.getTextOfLatestToast());
        Intent history = UnitHome.tile(home, UnitHome.tileName(home, 5));
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("g1", history.getStringExtra("BUNDLE_KEY_DEVICEID"));
    }

    @Test
    public void theMaintenanceTilesIconOpensMaintenanceForAMaintainer() {
        // The user gets the MaintenanceManagement record before the page opens. The tile's icon
        // view, app_recycler_img, is tapped rather than the row, and it opens MaintManageActivity
        // for unit g1.
        MyApplication.user.setPermissionrecords(Arrays.asList("MaintenanceManagement"));
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        Intent maintenance = UnitHome.tile(home, UnitHome.tileName(home, 3), R.id.app_recycler_img);
        assertEquals(MaintManageActivity.class.getName(), maintenance.getComponent().getClassName());
        assertEquals("g1", maintenance.getStringExtra("BUNDLE_KEY_DEVICEID"));
    }

    @Test
    public void tilesWaitForTheUnitsPermissions() {
        // The regex deletes the whole ,"permission":{...} object; [^}]* stops at the first closing
        // brace, so the object must have no nested braces. A unit without permissions gets the
        // later toast and no intent.
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT.replaceAll(",\"permission\":\\{[^}]*\\}", ""));
        assertNull(UnitHome.tile(home, UnitHome.tileName(home, 1)));
        assertEquals(home.getString(R.string.later), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOverflowMenuNamesWhatItsEntriesOpen() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        Tap.on(home.findViewById(R.id.iv_share));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Ids and labels are paired by index, memu1 with Activate through memu6 with Update
        // configuration.
        int[] entries = {R.id.memu1, R.id.memu2, R.id.memu3, R.id.memu4, R.id.memu5, R.id.memu6};
        String[] labels = {"Activate", "Edit configuration", "Add by hand with this serial",
                "Notification settings", "Fault feedback", "Update configuration"};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(labels[i], ((TextView) menu.findViewById(entries[i])).getText().toString());
        }
        // Tapped by text on the popup's root view, so the assertion covers both the label and its
        // action.
        Tap.text(menu.getRootView(), "Notification settings");
        assertEquals(NotificationSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addByHandWithThisSerialOpensTheFormWithTheUnitsSerial() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        Tap.on(home.findViewById(R.id.iv_share));
        Tap.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView(), "Add by hand with this serial");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The form is built directly from the recorded intent; its serial field must show the
        // unit's serial S100.
        assertEquals("S100", text(Robolectric.buildActivity(GeneratorConfigurationActivityN.class, intent).setup().get(), R.id.ed_caijiqiid));
    }
}
