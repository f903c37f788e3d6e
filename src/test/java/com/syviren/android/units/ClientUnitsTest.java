/*
 * Checks that switching the main screen's Units tab to my clients lists a client, unfolds its
 * units, and opens its own units screen, whose rows open a unit's home page; and that a page of
 * units that fails to load is asked for again. Requests are read back in order with nth, so
 * counting them shows which page each scroll asked for. MainActivity.Iskehuliebiao is static, so
 * it is reset before and after each test, and the main activity is destroyed after each test so
 * its tab stops taking events.
 */
package com.syviren.android.units;

import static com.syviren.android.units.Units.nth;
import static com.syviren.android.units.Units.page;
import static com.syviren.android.units.Units.row;
import static com.syviren.android.units.Units.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.GenseListActivity;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.CustomerList;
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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The title switches the Units tab to my clients; a client's row shows its units, and opens them on their own screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp") // the Units tab's counts and pie leave its list room
public class ClientUnitsTest {
    /**
     * Endpoints for the client list and for one client's units.
     */
    static final String CLIENTS = "api/v1/customer/list", UNITS = "api/v1/customer/generators";

    /** Destroyed after each test: its Units tab stays registered for events until then. */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
        // The static flag survives between tests in one run, so each test starts from the units
        // list.
        MainActivity.Iskehuliebiao = false;
    }

    @After
    public void tearDown() {
        // Only the first test builds the main activity, so main is null otherwise.
        if (main != null) main.pause().stop().destroy();
        MyApplication.user = null;
        MainActivity.Iskehuliebiao = false;
    }

    @Test
    public void aClientsUnitsFromTheClientList() {
        // One client, Acme, with a total of 2 units.
        TestServer.ok(CLIENTS, "{\"hasnext\":false,\"list\":[{\"id\":\"c1\",\"name\":\"Acme\",\"total\":2,\"online\":1,"
                + "\"warning\":0,\"runing\":1,\"offline\":0}]}");
        // A last page (hasnext false) of two units.
        TestServer.ok(UNITS, page(false, "g1", "Unit A", "g2", "Unit B"));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = this.main.get();
        Tap.on(main.findViewById(R.id.toolbar_title));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing My client in the title's popup loads the client list.
        Tap.text(popup.getContentView().findViewById(R.id.ll_kehuliebiao), main.getString(R.string.My_client));
        // The first client request asks for page index 0.
        assertEquals("0", nth(CLIENTS, 1).field("index"));

        RecyclerView clients = main.findViewById(R.id.machine_recycle);
        // Waits until the row at adapter position 1 shows Acme.
        Units.awaitRow(clients, 1, R.id.title, "Acme");
        View acme = Units.rowView(clients, 1);
        assertEquals("2", text(acme, R.id.number));

        // Its row unfolds to its units.
        Tap.text(acme.findViewById(R.id.ll_quanbu), "All");
        // Unfolding the row asks for that client's units by customerid.
        assertEquals("c1", nth(UNITS, 1).field("customerid"));
        AdapterView<?> details = acme.findViewById(R.id.il_list_tweet_details);
        // The unfolded list holds the two units answered.
        Idle.until(() -> details.getAdapter() != null && details.getAdapter().getCount() == 2);

        // Tapping the client opens its units' screen, whose rows open the unit's home page.
        Tap.on(acme.findViewById(R.id.title));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GenseListActivity.class.getName(), intent.getComponent().getClassName());
        GenseListActivity screen = Robolectric.buildActivity(GenseListActivity.class, intent).setup().get();
        // The units screen sends a second units request for the same client.
        assertEquals("c1", nth(UNITS, 2).field("customerid"));
        RecyclerView units = screen.findViewById(R.id.machine_recycle);
        Units.awaitRow(units, 1, R.id.tv_name, "Unit A");
        Tap.on(Units.rowView(units, 1).findViewById(R.id.tv_name));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(GenseManagementActivityN.class.getName(), home.getComponent().getClassName());
        // The unit row's intent carries its Machine.list row, here g1.
        assertEquals("g1", ((Machine.list) home.getSerializableExtra(GenseManagementActivityN.Gensename)).getId());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() {
        // Thirty id and name pairs, 60 strings, sent as a page that says more follow.
        String[] rows = new String[60];
        for (int i = 0; i < 30; i++) {
            rows[2 * i] = "g" + i;
            rows[2 * i + 1] = "Unit " + i;
        }
        TestServer.ok(UNITS, page(true, rows));
        CustomerList.lists acme = new CustomerList.lists();
        acme.setId("c1");
        acme.setName("Acme");
        // The units screen is started directly with the client as its extra, without the main
        // screen.
        GenseListActivity screen = Robolectric.buildActivity(GenseListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GenseListActivity.class).putExtra(GenseListActivity.Companyname, acme)).setup().get();
        RecyclerView units = screen.findViewById(R.id.machine_recycle);
        Units.awaitRow(units, 1, R.id.tv_name, "Unit 0");

        // The next page's request fails with a 500.
        TestServer.answer(UNITS, 500, "");
        // Reaching the end asks for page index 1.
        Units.scrollToEnd(units);
        assertEquals("1", nth(UNITS, 2).field("index"));
        // The next attempt is answered, as the last page.
        TestServer.ok(UNITS, page(false, "g30", "Unit 30"));
        units.scrollToPosition(0);
        // Scrolling back and letting the looper run for 500 ms lets the list settle before the end
        // is reached again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Units.scrollToEnd(units);
        // The third request asks for index 1 again: a failed page is asked for anew, not skipped
        // for index 2.
        assertEquals("1", nth(UNITS, 3).field("index"));
    }
}
