/*
 * Exercises the Units tab inside MainActivity: a header row with status counts, pie and filter
 * labels, followed by the units, plus paging at the list's end, pull-to-refresh, and rows that
 * open a unit's home page or its health check. Most tests prime generator/list, build
 * MainActivity, then post RealEvent("5") on EventBus as the log-in screen does, and check the list
 * requests that follow in order with Units.nth. Requests run one at a time on a single thread, and
 * each test's activity is destroyed afterwards so only the current tab hears the next test's
 * events.
 */
package com.syviren.android.units;

import static com.syviren.android.units.Units.nth;
import static com.syviren.android.units.Units.page;
import static com.syviren.android.units.Units.row;
import static com.syviren.android.units.Units.text;
import static com.syviren.android.units.Units.units;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.HealthExaminationActivity;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.Machine;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;
import server.RestServer;

/** The Units tab lists my units under the status counts and pie, filters by status, pages and refreshes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp") // the Units tab's counts and pie leave its list room
public class MachineFragmentTest {
    /**
     * Checked through Units.nth, whose numbering counts every request to this path since the
     * server started in setUp.
     */
    static final String LIST = "api/v1/generator/list";

    /** Destroyed after each test: its Units tab stays registered for events until then. */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestServer.start();
        // Log-in reloads several tabs at once, and overlapping requests through the shared HTTP
        // client can lose one of them, so they are put on one thread.
        Units.oneRequestAtATime();
        Units.logIn();
        // A static flag on MainActivity, so it is reset here instead of keeping the value a
        // previous test left.
        MainActivity.Iskehuliebiao = false;
    }

    @After
    public void tearDown() {
        // Only when a test built the activity; pausing, stopping and destroying it, in that order,
        // ends the tab's event registration before the next test posts its own RealEvent.
        if (main != null) main.pause().stop().destroy();
        MyApplication.user = null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheOverviewGivesWayToTheListWhoseFilterLabelsSendTheirState() {
        // Undoes the log-in from setUp for this test only.
        MyApplication.user = null; // a guest sees the overview
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = this.main.get();
        Idle.until(() -> true);
        // The first fragment is taken to be the Units tab.
        View tab = main.getSupportFragmentManager().getFragments().get(0).getView();
        // A positive height shows that the guest overview's pie was laid out.
        assertTrue(tab.findViewById(R.id.pieChart).getHeight() > 0);
        Units.logIn();
        // Ten units g1 to g10, with hasnext true.
        TestServer.ok(LIST, page(true, units(1, 10)));
        EventBus.getDefault().post(new RealEvent("5")); // what the log-in screen posts
        RecyclerView list = main.findViewById(R.id.machine_recycle);
        // The count is 12: the header row, the ten units and one trailing row; the paging test
        // below counts the same way, 1 + 12 + 1.
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        // The tip for adding units is no longer shown once units are listed.
        assertFalse(tab.findViewById(R.id.machine_add_tips).isShown());
        // the first unit starts on the first screen, under the list's own chart
        assertNotNull(list.getLayoutManager().findViewByPosition(1));
        // Position 0 is the header row, which carries its own pie chart.
        assertTrue(Units.rowView(list, 0).findViewById(R.id.pieChart).getHeight() > 0);
        String[] labels = {"Offline", "Standby", "Running", "Alarm", "Running with alarm", "All"};
        String[] states = {"0", "1", "2", "3", "4", null};
        // Request 1 was the load after log-in, so label i sends request 2 + i; for example,
        // "Alarm" is i = 3, sends request 5 and carries state "3". "All" sends no state field, so
        // its expected state is null.
        for (int i = 0; i < labels.length; i++) {
            Tap.text(Units.rowView(list, 0), labels[i]);
            assertEquals(labels[i], states[i], nth(LIST, 2 + i).field("state"));
        }
    }

    @Test
    public void listsFiltersPagesAndRefreshesMyUnits() {
        TestServer.ok(LIST, page(true, units(1, 10)));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = this.main.get();
        Idle.until(() -> true);
        // Without the tab's registration, the RealEvent below would be lost and the test would
        // only time out, so it fails here and names the fragments instead.
        if (!EventBus.getDefault().isRegistered(main.getSupportFragmentManager().getFragments().get(0)))
            throw new AssertionError("the Units tab hears no events: " + main.getSupportFragmentManager().getFragments());
        EventBus.getDefault().post(new RealEvent("5")); // what the log-in screen posts
        RestServer.Request first = nth(LIST, 1);
        // The first load carries no status filter and asks for page index "0".
        assertNull(first.field("state"));
        assertEquals("0", first.field("index"));

        RecyclerView list = main.findViewById(R.id.machine_recycle);
        Units.awaitRow(list, 1, R.id.tv_name, "Unit 1");
        View header = Units.rowView(list, 0);
        // The counts come from the fixed status block in Units.page: total 5, online 3, offline 1,
        // each shown in parentheses.
        assertEquals("(5)", text(header, R.id.machine_all_num));
        assertEquals("(3)", text(header, R.id.machine_online_num));
        assertEquals("(1)", text(header, R.id.machine_offonline_num));

        // The end of the list asks for the next page and appends it.
        TestServer.ok(LIST, page(false, units(11, 2)));
        // scrollToEnd flings to the last item, then runs the main looper in 40 steps of 100 ms so
        // the list settles and reaches its end.
        Units.scrollToEnd(list);
        // Index "1" is the second page.
        assertEquals("1", nth(LIST, 2).field("index"));
        // The header, twelve units (g1 to g12) and the trailing row give 1 + 12 + 1 = 14.
        Idle.until(() -> list.getAdapter().getItemCount() == 1 + 12 + 1);

        // A status filter starts again from the first page and replaces the list.
        TestServer.ok(LIST, page(false, "a1", "Alarming"));
        // Scrolls back to the top because the filter labels sit in the header row at position 0.
        list.scrollToPosition(0);
        Idle.until(() -> Units.rowView(list, 0) != null);
        Tap.text(Tap.inSight(Units.rowView(list, 0).findViewById(R.id.ll_alarm)), "Alarm");
        RestServer.Request filtered = nth(LIST, 3);
        // Alarm maps to state "3", and index goes back to "0".
        assertEquals("3", filtered.field("state"));
        assertEquals("0", filtered.field("index"));
        // The count of 3 is the header, the single alarming unit and the trailing row; also
        // checking the name tells the new list apart from the old one.
        Idle.until(() -> list.getAdapter().getItemCount() == 3 && "Alarming".equals(row(list, 1, R.id.tv_name)));

        // Pulling down reloads the first page with the filter kept.
        ((VRefreshLayout) main.findViewById(R.id.freshlayout)).autoRefresh();
        // The refresh is request 4; it keeps state "3" and asks again for page "0".
        RestServer.Request refreshed = nth(LIST, 4);
        assertEquals("3", refreshed.field("state"));
        assertEquals("0", refreshed.field("index"));

        // A row opens its unit's home page.
        Tap.on(Units.rowView(list, 1).findViewById(R.id.tv_name));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(GenseManagementActivityN.class.getName(), home.getComponent().getClassName());
        assertEquals("a1", ((Machine.list) home.getSerializableExtra(GenseManagementActivityN.Gensename)).getId());
    }

    @Test
    public void aUnitRowsHealthCheckOpensTheHealthCheck() {
        TestServer.ok(LIST, page(false, units(1, 1)));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        EventBus.getDefault().post(new RealEvent("5"));
        View row = Units.awaitRow(main.get().findViewById(R.id.machine_recycle), 1, R.id.tv_name, "Unit 1");
        // Finds the health-check entry by its localized label inside the unit's row.
        Tap.text(Tap.inSight(row), main.get().getString(R.string.genetor_tile_health));
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HealthExaminationActivity.class.getName(), started.getComponent().getClassName());
        // The health check receives the unit's id as a plain string under BUNDLE_KEY_DEVICEID, not
        // the serialized Machine.list the home page gets.
        assertEquals("g1", started.getStringExtra("BUNDLE_KEY_DEVICEID"));
    }
}
