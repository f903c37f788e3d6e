package com.syviren.android.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.CustomerListActivityN;
import com.syviren.android.activity.DeviceConnectActivity;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.activity.GoogleMapActivity;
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
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The App centre tab: each tile opens its screen, behind the log-in and the module gate. */
@RunWith(RobolectricTestRunner.class)
public class AppCenterAdapterTest {

    private AppCompatActivity activity;
    private View root;

    @Before
    public void showAppCentre() {
        TestServer.start();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        AppCenterFragment fragment = new AppCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void logOut() {
        MyApplication.user = null;
        SocketService.PowerMap.clear();
    }

    @Test
    public void everyTileOpensItsScreenForAPermittedUser() {
        logIn();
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
        int[] grids = {R.id.machine_recycle, R.id.work_other_recycle, R.id.machine_other_recycle};
        for (int g = 0; g < grids.length; g++) {
            RecyclerView rv = layOut(grids[g]);
            assertEquals(expected[g].length, rv.getAdapter().getItemCount());
            for (int i = 0; i < expected[g].length; i++) {
                tap(rv, i);
                Intent started = shadowOf(activity).getNextStartedActivity();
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
    public void aTileOutsideTheUsersModulesIsRefused() {
        logIn();
        RecyclerView work = layOut(R.id.work_other_recycle);
        tap(work, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.No_permission_operate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestIsSentToLogIn() {
        RecyclerView work = layOut(R.id.work_other_recycle);
        tap(work, 0);
        assertEquals(WXEntryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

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
                SocketService.PowerMap.put(code, code);
            }
        }
    }

    private RecyclerView layOut(int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static void tap(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.app_recycler_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
