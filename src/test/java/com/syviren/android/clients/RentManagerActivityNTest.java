/*
 * These tests open the rental manager, whose pager holds one list fragment per rental status, fed
 * by the LeaseManagementList request. The counts in the answer's status object label the tabs, and
 * each tab's fragment sends its own list request, told apart by IsLease and status. A rented row
 * opens the unit map, and a row without a customer starts a new lease for that unit. The
 * controller field is set only by the tests that build the screen, so tearDown destroys it only
 * when it is present.
 */
package com.syviren.android.clients;

import static com.syviren.android.clients.Clients.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syviren.android.R;
import com.syviren.android.activity.RentManagerActivityN;
import com.syviren.android.activity.RentMessageActivityN;
import com.syviren.android.activity.UnitMapActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Drag;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import server.RestServer;

/** Rentals in three tabs by status, with their counts; a rented unit on the map, navigated to; a unit for rent leased. */
@RunWith(RobolectricTestRunner.class)
public class RentManagerActivityNTest {
    /**
     * The journal records paths with a leading slash, so comparisons below prepend "/".
     */
    static final String LIST = "api/v1/unitlease/LeaseManagementList";

    private ActivityController<RentManagerActivityN> manager;

    @Before
    public void setUp() {
        TestServer.start();
        Clients.logIn();
    }

    @After
    public void tearDown() {
        if (manager != null) manager.pause().stop().destroy();
        MyApplication.user = null;
    }

    /**
     * Collects every recorded list request in the order the journal holds them.
     */
    private static List<RestServer.Request> lists() {
        List<RestServer.Request> found = new ArrayList<>();
        for (RestServer.Request r : TestServer.journal()) if (r.path.equals("/" + LIST)) found.add(r);
        return found;
    }

    @Test
    public void rentalsByStatusAndOnTheMap() {
        // The status counts unlease 4, leasing 7 and warning 1 become the three tab titles; Unit B
        // has no customer.
        TestServer.ok(LIST, "{\"status\":{\"unlease\":4,\"leasing\":7,\"warning\":1},\"list\":["
                + "{\"generatorid\":\"g1\",\"generatorname\":\"Unit A\",\"customername\":\"Acme\",\"customerid\":\"c1\",\"principalman\":\"Ann\","
                + "\"principalphone\":\"139001\",\"startdate\":\"2026-03-01 08:00\",\"enddate\":\"2026-03-11 08:00\",\"areaname\":\"Lyon\","
                + "\"lat\":45.76,\"lng\":4.84,\"collectserial\":\"SN-1\",\"onlinestatestring\":\"Running\",\"raildistance\":\"500\",\"israilpush\":true},"
                + "{\"generatorid\":\"g2\",\"generatorname\":\"Unit B\",\"areaname\":\"Nice\"}]}");
        manager = Robolectric.buildActivity(RentManagerActivityN.class).setup();
        RentManagerActivityN screen = manager.get();
        TabLayout tabs = screen.findViewById(R.id.tv_tab);
        // The titles are filled in after the answer arrives, so the test waits before reading
        // them.
        Idle.until(() -> String.valueOf(tabs.getTabAt(1).getText()).equals(screen.getString(R.string.rented) + "(7)"));
        assertEquals(screen.getString(R.string.no_rent) + "(4)", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals(screen.getString(R.string.broke) + "(1)", String.valueOf(tabs.getTabAt(2).getText()));

        // The rented tab asks for leased units; the fault tab, once shown, for faulty ones.
        ViewPager pager = screen.findViewById(R.id.vp_pager);
        Tap.text(screen, tabs.getTabAt(2).getText());
        Idle.until(() -> pager.getCurrentItem() == 2);
        // Showing the fault tab adds a third list request, so at least three are awaited.
        Idle.until(() -> lists().size() >= 3);
        List<String> asked = new ArrayList<>();
        for (RestServer.Request r : lists()) asked.add(r.field("IsLease") + "/" + r.field("status"));
        // The three tabs ask with IsLease false and an empty status, with true, and with false
        // plus fault.
        assertTrue(asked.toString(), asked.contains("false/") && asked.contains("true/") && asked.contains("false/fault"));

        Tap.text(screen, tabs.getTabAt(1).getText());
        Idle.until(() -> pager.getCurrentItem() == 1);
        // Robolectric draws no frames: the slide's time passes, then one frame ends it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Finishes the pager's slide to tab 1 after the idled second.
        pager.computeScroll();
        // Type 2 is the rented tab's fragment; see tabList.
        RecyclerView rented = tabList(screen, 2);
        View row = Clients.awaitRow(rented, 0, R.id.tv_customer, "Acme");
        assertEquals("2026-03-11 08:00", text(row, R.id.tv_end_date));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_end_date).getVisibility());
        // A unit with no customer shows the For_rent text where the customer name would be.
        assertEquals(screen.getString(R.string.For_rent), text(Clients.rowView(rented, 1), R.id.tv_customer));

        // A unit for rent opens a new lease for it.
        Clients.tap(Clients.rowView(rented, 1).findViewById(R.id.tv_customer));
        Intent lease = shadowOf(screen).getNextStartedActivity();
        assertEquals(RentMessageActivityN.class.getName(), lease.getComponent().getClassName());
        // The new lease is started for that unit through the generatorId extra.
        assertEquals("g2", lease.getStringExtra("generatorId"));

        // The rented unit on the map, with its client and fence; navigation hands it to Baidu Map.
        Clients.tap(Clients.rowView(rented, 0).findViewById(R.id.tv_city));
        UnitMapActivity map = Clients.next(screen, UnitMapActivity.class);
        assertEquals("Acme", text(map, R.id.tv_customer_name));
        assertEquals("Ann", text(map, R.id.tv_principalman));
        assertEquals("SN-1", text(map, R.id.tv_device_sn));
        assertTrue(text(map, R.id.tv_fence).contains("500"));
        // Registers a launcher activity for the Baidu package, so an intent for that package
        // resolves on the test device.
        ComponentName baidu = new ComponentName(UnitMapActivity.BAIDU_PACKAGE_NAME, UnitMapActivity.BAIDU_PACKAGE_NAME + ".Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(baidu);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(baidu, launcher);
        Clients.click(map, R.id.tv_daohang);
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_baidu));
        Intent go = shadowOf(map).getNextStartedActivity();
        // The navigation intent is a baidumap direction URI with an empty region.
        assertTrue(go.getDataString(), go.getDataString().startsWith("baidumap://map/direction?region=&destination="));
    }

    @Test
    public void aReloadedRowKeepsNoTextOfTheRowItReplaces() {
        // more units than the screen shows, so no further page is asked for
        String unit = "{\"generatorid\":\"g1\",\"generatorname\":\"Unit A\",\"customername\":\"%s\","
                + "\"alternatorratedpower\":\"%s\",\"areaname\":\"%s\",\"principalman\":\"%s\"}";
        // Seven more units, making eight rows in all, more than the screen shows.
        String others = ",{\"generatorid\":\"g2\",\"generatorname\":\"Unit B\"}".repeat(7) + "]}";
        TestServer.ok(LIST, "{\"status\":{},\"list\":[" + String.format(unit, "Acme", "100kW", "Lyon", "Ann") + others);
        manager = Robolectric.buildActivity(RentManagerActivityN.class).setup();
        RecyclerView forRent = tabList(manager.get(), 1);
        Clients.awaitRow(forRent, 0, R.id.tv_principal, "Ann");

        // the unit's power, place and principal were cleared meanwhile
        TestServer.ok(LIST, "{\"status\":{},\"list\":[" + String.format(unit, "Beta", "", "", "") + others);
        // The drag sets off the reload that the newly queued answer serves.
        Drag.by(forRent, 250);
        View row = Clients.awaitRow(forRent, 0, R.id.tv_customer, "Beta");
        // The three cleared fields read empty when joined, so no text is left over from Acme's
        // row.
        assertEquals("", text(row, R.id.tv_power) + text(row, R.id.tv_city) + text(row, R.id.tv_principal));
        // Still eight rows after the reload: the list is replaced, not extended.
        assertEquals(8, forRent.getAdapter().getItemCount());
    }

    /** The list of the tab of this type (1 for rent, 2 rented, 3 faulty). */
    private static RecyclerView tabList(RentManagerActivityN screen, int type) {
        // Finds the tab by the int type argument each list fragment carries.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) return f.getView().findViewById(R.id.recycle);
        }
        // Fails the test when no fragment carries that type.
        throw new AssertionError("no tab of type " + type);
    }
}
