/*
 * Checks the unit maintenance screen against canned server answers. TestServer is started before
 * each test. open() registers the plan and record-list answers and launches MaintManageActivity
 * with the unit id extra. The tests then await the recorded requests to check their fields, and
 * read the views of the plan and records fragments. records() moves the ViewPager to the second
 * tab and waits until its list has laid out a given number of rows.
 */
package com.syviren.android.kotlin;

import static com.syviren.android.kotlin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.syviren.android.R;
import com.syviren.android.kotlin.ui.MaintManageActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.RestServer;

/** A unit's maintenance plan tab and records tab. */
@RunWith(RobolectricTestRunner.class)
public class MaintManageActivityTest {
    /**
     * Path prefix shared by the maintenance-management endpoints; the other maintenance test
     * classes import it, so their answers and awaited requests use the same paths.
     */
    static final String API = "api/v1/maintenanceManagement/";
    /**
     * Plan for unit g1. The tests expect tv_run_time to show its surplustime "40", not surplusday
     * "12" or intervaltime "250". The plan-list tests reuse it, once with the unit name replaced.
     */
    static final String PLAN = "{\"generatorid\":\"g1\",\"genname\":\"Unit A\",\"collectserial\":\"S1\","
            + "\"nextmaintaindatetime\":\"2030-05-01 08:00\",\"surplusday\":\"12\",\"surplustime\":\"40\",\"intervalday\":\"30\","
            + "\"intervaltime\":\"250\",\"lastcumulativetime\":\"1000\",\"lastmaintaindatetime\":\"2030-04-01 08:00\","
            + "\"nextcumulativetime\":\"1250\",\"ismaintenanceapply\":0}";
    /**
     * A one-record list whose check flags are all false; MaintenanceActivityTest reuses it for the
     * records screen, which shows maintenancedate rather than createdon.
     */
    static final String RECORDS = "[{\"id\":\"r1\",\"createdon\":\"2030-04-01 09:00\",\"generatorname\":\"Unit A\","
            + "\"collectserial\":\"S1\",\"maintenancedate\":\"2030-04-01 08:00\",\"maintenancecustomer\":\"Supplier Co\","
            + "\"ismaintenancecheck\":false,\"isstartup\":false,\"isswitchingdevice\":false,\"isappearancequality\":false,"
            + "\"isinstallationspecification\":false,\"istrainingservices\":false}]";

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** The unit home tile's intent, with the unit's plan and one record answered. */
    static MaintManageActivity open() {
        return open(PLAN);
    }

    static MaintManageActivity open(String plan) {
        // Both answers are registered before the activity exists, because setup() below runs its
        // creation, during which the requests may already go out.
        TestServer.ok(API + "GetMaintenancePlan", plan);
        TestServer.ok(API + "GetRecordListByGenId", RECORDS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintManageActivity.class)
                .putExtra("BUNDLE_KEY_DEVICEID", "g1");
        // setup() runs create, start, resume and visible, so the returned activity is already laid
        // out on screen.
        return Robolectric.buildActivity(MaintManageActivity.class, intent).setup().get();
    }

    /** The records tab's list, once its rows are laid out. */
    /** Taps the records tab; Robolectric draws no frames, so once the slide's time has passed one frame ends it. */
    static RecyclerView records(MaintManageActivity activity, int rows) {
        TabLayout tabs = activity.findViewById(R.id.tv_tab);
        ViewPager pager = activity.findViewById(R.id.vp_pager);
        // The tab is tapped rather than the pager set directly; the wait below confirms the tap
        // moved the pager to index 1.
        Tap.on(tabs.getTabAt(1).view);
        Idle.until(() -> pager.getCurrentItem() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        // Fragment 1 is the records page; requireView throws IllegalStateException if that page
        // has no view yet.
        RecyclerView list = activity.getFragments().get(1).requireView().findViewById(R.id.rv_list);
        // Waits for exactly rows children, the number of records the caller answered.
        Idle.until(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void showsThePlanAndTheRecordsOfTheUnit() {
        MaintManageActivity activity = open();
        // The unit id arrives under generateId, a different name from the intent's
        // BUNDLE_KEY_DEVICEID.
        assertEquals("g1", TestServer.await(API + "GetMaintenancePlan").field("generateId"));
        RestServer.Request request = TestServer.await(API + "GetRecordListByGenId");
        assertEquals("g1", request.field("generateId"));
        // Index "0" means the record list starts at its first page.
        assertEquals("0", request.field("index"));

        // Fragment 0 is the plan page; its texts fill in after the answer, so the name is polled
        // before the other fields are read once.
        View plan = activity.getFragments().get(0).requireView();
        Idle.until(() -> "Unit A".equals(text(plan, R.id.tv_unit_name)));
        assertEquals("2030-05-01 08:00", text(plan, R.id.tv_next_date));
        assertEquals("40", text(plan, R.id.tv_run_time));
        View row = records(activity, 1).getChildAt(0);
        assertEquals("Supplier Co", text(row, R.id.tv_supplier_name));
        // For this all-false record the acceptance column is expected to show the
        // Maintenance_acceptance string.
        assertEquals(activity.getString(R.string.Maintenance_acceptance), text(row, R.id.tv_acceptance));
    }

    @Test
    public void theBarsApplyActionEndsClearOfTheScreenEdge() {
        MaintManageActivity activity = open();
        // On this screen the sava view is the apply action and should read Apply_maintenance.
        TextView apply = activity.findViewById(R.id.sava);
        assertEquals(activity.getString(R.string.Apply_maintenance), apply.getText().toString());
        // The action must be shown and end strictly left of the toolbar's right edge, so it is not
        // cut off.
        assertTrue(apply.isShown() && apply.getRight() < activity.findViewById(R.id.toolbar).getWidth());
    }
}
