/*
 * Robolectric tests of the three tile grids on MainActivity's App centre tab. showAppCentre()
 * builds the launcher, taps the tab label, draws sixty 16 ms frames so the page slides in, drops
 * the start-up activity request and keeps the AppCenterFragment's view as root. A guest's tap goes
 * to log in. A user whose module codes are missing from SocketService.PowerMap sees the tile faded
 * and gets a toast. Once grantAllTiles() has put every code from the three showid arrays into the
 * map, each tile opens its own screen. The static user and PowerMap are cleared after each test.
 */
package com.syviren.android.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.CustomerListActivityN;
import com.syviren.android.activity.DeviceConnectActivity;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.activity.GoogleMapActivity;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.MobileattendanceActivity;
import com.syviren.android.activity.MultiAuthorizationActivity;
import com.syviren.android.activity.MyServiceOrderActivity;
import com.syviren.android.activity.MyTeamActivity;
import com.syviren.android.activity.MyWorkOrderActivity;
import com.syviren.android.activity.OrderListActivity;
import com.syviren.android.activity.TrackqueryActivity;
import com.syviren.android.addresslist.AddressListActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.AppCenterFragment;
import com.syviren.android.javabean.User;
import com.syviren.android.kotlin.ui.MaintenanceActivity;
import com.syviren.android.kotlin.ui.MaintenancePlanActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.offline.OffLineActivity;
import com.syviren.android.service.SocketService;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The App centre tab: a touch on each tile opens its screen, behind the log-in and the module gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp") // all three grids in sight
public class AppCenterAdapterTest {

    /**
     * Set by showAppCentre; activity and root are null until it has run, and grid() relies on
     * root.
     */
    private MainActivity activity;
    private View root;

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** The launcher, then a touch on the App centre tab's label. */
    private void showAppCentre() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(activity.findViewById(R.id.ll_app_center).findViewById(R.id.tv_app_center));
        // the frames that slide the page in
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the window must already be laid out; a zero
        // width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms move the clock about 960 ms, and each frame is drawn so the slide
        // animation advances.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
        shadowOf(activity).clearNextStartedActivities(); // the camera permission request
        // root stays null when no AppCenterFragment is attached, and any later grid() call then
        // fails.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof AppCenterFragment) root = page.getView();
        }
    }

    @After
    public void logOut() {
        MyApplication.user = null;
        // PowerMap is static, so grants would otherwise carry over into the next test.
        SocketService.PowerMap.clear();
    }

    @Test
    public void everyTileOpensItsScreenForAPermittedUser() {
        // The user is set before the launcher is built so the page starts as a logged-in user;
        // grantAllTiles must come after showAppCentre because it reads the activity's resources.
        logIn();
        showAppCentre();
        grantAllTiles();
        // The tiles of the three grids in the order the fragment lays them out; null: no screen.
        Class<?>[][] expected = {
                {CustomerListActivityN.class, MultiAuthorizationActivity.class, MaintenanceActivity.class,
                        MaintenancePlanActivity.class},
                {LogActivity.class, MyWorkOrderActivity.class, MyServiceOrderActivity.class,
                        ExaminationActivity.class, OrderListActivity.class},
                // Camera connection has no screen; in English the units map is Google's.
                {MobileattendanceActivity.class, MyTeamActivity.class, DeviceConnectActivity.class, null,
                        AddressListActivity.class, OffLineActivity.class, TrackqueryActivity.class,
                        GoogleMapActivity.class}};
        // The grids are listed in the same order as the rows of expected.
        int[] grids = {R.id.machine_recycle, R.id.work_other_recycle, R.id.machine_other_recycle};
        for (int g = 0; g < grids.length; g++) {
            RecyclerView rv = grid(grids[g]);
            // The item count must equal the row length, so an extra or missing tile fails before
            // any tap is made.
            assertEquals(expected[g].length, rv.getAdapter().getItemCount());
            for (int i = 0; i < expected[g].length; i++) {
                tap(rv, i);
                Intent started = shadowOf(activity).getNextStartedActivity();
                // A null entry means the tap must start nothing at all.
                if (expected[g][i] == null) {
                    assertNull(started);
                } else {
                    assertNotNull("grid " + g + " tile " + i, started);
                    assertEquals(expected[g][i].getName(), started.getComponent().getClassName());
                }
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheLowerTilesAreScrolledToAndOpenAtTheirLabels() {
        logIn();
        showAppCentre();
        grantAllTiles();
        // Position 4 of the work grid and position 6 of the other grid are the same tiles the
        // expected table maps to OrderListActivity and TrackqueryActivity.
        Tap.on(Tap.inSight(label(grid(R.id.work_other_recycle), 4))); // Remote inspection
        assertEquals(OrderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Tap.on(Tap.inSight(label(grid(R.id.machine_other_recycle), 6))); // Track query
        assertEquals(TrackqueryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTileOutsideTheUsersModulesIsRefused() {
        logIn();
        showAppCentre();
        RecyclerView work = grid(R.id.work_other_recycle);
        // the whole tile fades, its label with it
        assertEquals(0.4f, ((View) label(work, 0).getParent()).getAlpha(), 0.01f);
        tap(work, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.No_permission_operate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestIsSentToLogIn() {
        showAppCentre();
        RecyclerView work = grid(R.id.work_other_recycle);
        // No user is set, so the first tile's tap goes to log in before any module check.
        tap(work, 0);
        assertEquals(WXEntryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * This user has no permission list; tile access in these tests comes from PowerMap alone.
     */
    private static void logIn() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
    }

    /** What the module list gives a user allowed everything, as SocketService stores it. */
    private void grantAllTiles() {
        for (int array : new int[]{R.array.appcenter_nams_showid, R.array.appcenter_work_showid,
                R.array.appcenter_other_showid}) {
            for (String code : activity.getResources().getStringArray(array)) {
                // Each code is stored as both key and value.
                SocketService.PowerMap.put(code, code);
            }
        }
    }

    private RecyclerView grid(int id) {
        return root.findViewById(id);
    }

    private static View label(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the error reports the grid's height to show it was too short.
        RecyclerView.ViewHolder tile = rv.findViewHolderForAdapterPosition(position);
        if (tile == null) throw new AssertionError("tile " + position + " not on screen (grid " + rv.getHeight() + " px high)");
        return tile.itemView.findViewById(R.id.app_recycler_text);
    }

    /** A finger on the tile's label. */
    private static void tap(RecyclerView rv, int position) {
        Tap.on(label(rv, position));
    }
}
