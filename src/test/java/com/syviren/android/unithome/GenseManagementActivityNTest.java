package com.syviren.android.unithome;

import static com.syviren.android.unithome.UnitHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.HistoryActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.kotlin.ui.MaintManageActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J22: a unit's home page from its row, follow/unfollow; the tiles' permission rule. */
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
        assertEquals("g1", TestServer.await(UnitHome.ABSTRACT).field("id"));
        assertEquals("2.0", text(home, R.id.tv_yunxingshijian));
        assertEquals("12.5", text(home, R.id.tv_fadian));
        assertEquals("3", text(home, R.id.guzhang));
        assertEquals("Li 139", text(home, R.id.tv_principalman));
        assertEquals("2030-01-01 10:00", text(home, R.id.tv_offline_time));
        assertEquals("Follow", text(home, R.id.tv_focus_text));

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
        assertNull(UnitHome.tile(home, UnitHome.tileName(home, 1)));
        assertEquals(home.getString(R.string.No_permission_operate), ShadowToast.getTextOfLatestToast());
        Intent history = UnitHome.tile(home, UnitHome.tileName(home, 5));
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("g1", history.getStringExtra("BUNDLE_KEY_DEVICEID"));
    }

    @Test
    public void theMaintenanceTilesIconOpensMaintenanceForAMaintainer() {
        MyApplication.user.setPermissionrecords(Arrays.asList("MaintenanceManagement"));
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        Intent maintenance = UnitHome.tile(home, UnitHome.tileName(home, 3), R.id.app_recycler_img);
        assertEquals(MaintManageActivity.class.getName(), maintenance.getComponent().getClassName());
        assertEquals("g1", maintenance.getStringExtra("BUNDLE_KEY_DEVICEID"));
    }

    @Test
    public void tilesWaitForTheUnitsPermissions() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT.replaceAll(",\"permission\":\\{[^}]*\\}", ""));
        assertNull(UnitHome.tile(home, UnitHome.tileName(home, 1)));
        assertEquals(home.getString(R.string.later), ShadowToast.getTextOfLatestToast());
    }
}
