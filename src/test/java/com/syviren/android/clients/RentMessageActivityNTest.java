/*
 * Drives RentMessageActivityN under Robolectric against TestServer, which answers each API path
 * with the JSON given to TestServer.ok and keeps each request for TestServer.await and
 * TestServer.journal. Each test opens the screen as the app would: from the lease-record list,
 * with unit extras, or with a lease Id. It then walks the child screens (unit chooser, file
 * explorer, customer chooser, lease-unit list) before checking the CreateLeaseContract request or
 * the read-only detail view. A reply is always stubbed before the tap that asks for it. setUp and
 * tearDown reset the static user and LogActivity.fileMap so no test sees another's state.
 */
package com.syviren.android.clients;

import static com.syviren.android.clients.Clients.click;
import static com.syviren.android.clients.Clients.text;
import static com.syviren.android.clients.Clients.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.ChooseCustomerActivityN;
import com.syviren.android.activity.LeaseGenListActivity;
import com.syviren.android.activity.LeaseRecordListActivity;
import com.syviren.android.activity.MachineChooseActivityN;
import com.syviren.android.activity.RentMessageActivityN;
import com.syviren.android.base.MyApplication;
import com.syviren.android.log.ExplorerActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** A lease contract made from a client's lease records (units, dates, amount, payment, attachment); unit ticks kept over a search; a unit's lease refused without a client; a lease viewed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RentMessageActivityNTest {
    /**
     * One path string serves the stub, the await and the journal filter; the journal keeps paths
     * with a leading slash, so the filter compares against "/" + CREATE.
     */
    static final String CREATE = "api/v1/unitlease/CreateLeaseContract";

    /**
     * JUnit makes a new instance per test, so this is null until a test builds the screen, and
     * tearDown then skips it.
     */
    private ActivityController<RentMessageActivityN> lease;

    @Before
    public void setUp() {
        // The server starts before any screen is set up, since screens request their data as soon
        // as they are set up.
        TestServer.start();
        Clients.logIn();
        // fileMap is static, so it is emptied here and again in tearDown to keep one test's
        // entries from reaching the next.
        LogActivity.fileMap.clear();
    }

    @After
    public void tearDown() {
        // The controller goes through pause, stop and destroy in that order, the lifecycle
        // expected after setup.
        if (lease != null) lease.pause().stop().destroy();
        // MyApplication.user is static and outlives the test, so it is nulled and the next setUp
        // starts without a user until Clients.logIn runs.
        MyApplication.user = null;
        LogActivity.fileMap.clear();
    }

    @Test
    public void createALeaseFromAClientsRecords() throws Exception {
        // The record list asks for the client's records when set up; an empty list is enough,
        // since only its R.id.sava button is used.
        TestServer.ok("api/v1/unitlease/LeaseManagementListByCustomer", "[]");
        // Opened with Id "c1" and customerName "Acme"; the intent the list then starts is reused
        // unchanged, so the lease screen gets whatever extras the list puts on it, checked later
        // as the shown name and the CustomerId.
        LeaseRecordListActivity records = Robolectric.buildActivity(LeaseRecordListActivity.class,
                new Intent().putExtra("Id", "c1").putExtra("customerName", "Acme")).setup().get();
        click(records, R.id.sava);
        Intent add = shadowOf(records).getNextStartedActivity();
        assertEquals(RentMessageActivityN.class.getName(), add.getComponent().getClassName());
        lease = Robolectric.buildActivity(RentMessageActivityN.class, add).setup();
        RentMessageActivityN screen = lease.get();
        assertEquals("Acme", text(screen, R.id.tv_customer_name));

        // Units: two of the rentable ones.
        TestServer.ok("api/v1/unitlease/getrentableunit", "[{\"value\":\"g1\",\"text\":\"Unit A\"},{\"value\":\"g2\",\"text\":\"Unit B\"},{\"value\":\"g3\",\"text\":\"Unit C\"}]");
        click(screen, R.id.rl_machine_list);
        MachineChooseActivityN units = Clients.next(screen, MachineChooseActivityN.class);
        RecyclerView rows = units.findViewById(R.id.rv_recycle);
        // awaitRow waits until the row at that position shows the given name, so each tap lands
        // after the list has loaded; rows 0 and 2 are ticked and row 1 is left alone.
        Clients.tap(Clients.awaitRow(rows, 0, R.id.tv_name, "Unit A").findViewById(R.id.rl_item));
        Clients.tap(Clients.awaitRow(rows, 2, R.id.tv_name, "Unit C").findViewById(R.id.rl_item));
        click(units, R.id.tv_save);
        assertTrue(units.isFinishing());
        // The pick reaches the lease screen only after the chooser finishes, so the test waits;
        // names are joined with a comma, and their ids later go out as "g1,g3".
        Idle.until(() -> "Unit A,Unit C".equals(text(screen, R.id.tv_machine_list)));

        // Dates: ten days; the amount follows the daily price.
        click(screen, R.id.tv_startDate);
        Clients.pickTime(2026, 3, 1, 8, 0);
        // The month argument is 1-based (3 gives "03"), and picking the start alone fills the end
        // one day later: 2026-03-01 08:00 gives 2026-03-02 08:00.
        assertEquals("2026-03-02 08:00", text(screen, R.id.tv_endDate));
        click(screen, R.id.tv_endDate);
        Clients.pickTime(2026, 3, 11, 8, 0);
        type(screen, R.id.ed_price, "200");
        // The 1st to the 11th at the same hour is ten days, so a daily price of 200 gives 10 × 200
        // = 2000, shown as "2000.0".
        assertEquals("2000.0", text(screen, R.id.ed_price_all));
        click(screen, R.id.rl_pay_way);
        Clients.pickOption(3);
        assertEquals(screen.getString(R.string.cash_payment), text(screen, R.id.tv_pay_way));
        type(screen, R.id.ed_power, "500");
        // Power and remarks go out unchanged as UnitPower and Remarks.
        type(screen, R.id.et_remark, "with driver");

        // The contract file, picked in the file explorer and uploaded.
        new File(RentMessageActivityN.PATH).mkdirs();
        File contract = new File(RentMessageActivityN.PATH, "contract.pdf");
        // Only the four bytes '%PDF' are written; the file needs to exist, not to be a readable
        // document.
        Files.write(contract.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        // The upload reply's name and src are what the create request later carries as FileUrl and
        // FileName.
        TestServer.ok("media", "[{\"name\":\"files/contract-1.pdf\",\"src\":\"contract.pdf\"}]");
        click(screen, R.id.rl_fujian);
        ExplorerActivity explorer = Clients.next(screen, ExplorerActivity.class);
        RecyclerView files = explorer.findViewById(R.id.explorer_recycle);
        // The row's select control is tapped rather than the row, and confirm then starts the
        // upload; the await reads the first multipart part, whose file name must match the local
        // file.
        Clients.tap(Clients.awaitRow(files, 0, R.id.explorer_recycler_name, "contract.pdf").findViewById(R.id.explorer_recycler_select));
        click(explorer, R.id.explorer_confirm);
        assertEquals("contract.pdf", TestServer.await("media").parts.get(0).fileName);

        TestServer.ok(CREATE, "{\"message\":\"Created\"}");
        click(screen, R.id.tv_save);
        RestServer.Request created = TestServer.await(CREATE);
        assertEquals("c1", created.field("CustomerId"));
        assertEquals("g1,g3", created.field("LeaseGen"));
        assertEquals("2026-03-01 08:00", created.field("StartDate"));
        assertEquals("2026-03-11 08:00", created.field("EndDate"));
        // Price goes out as the typed daily price "200", not the computed 2000 total.
        assertEquals("200", created.field("Price"));
        assertEquals("500", created.field("UnitPower"));
        assertEquals(screen.getString(R.string.cash_payment), created.field("PayType"));
        assertEquals("with driver", created.field("Remarks"));
        assertEquals("files/contract-1.pdf", created.field("FileUrl"));
        assertEquals("contract.pdf", created.field("FileName"));
        // The screen closes only after the "Created" reply arrives, so this waits instead of
        // asserting at once.
        Idle.until(screen::isFinishing);
    }

    @Test
    public void unitTicksOutlastASearch() {
        // Opened with an empty intent: no client and no preset unit.
        lease = Robolectric.buildActivity(RentMessageActivityN.class, new Intent()).setup();
        RentMessageActivityN screen = lease.get();
        TestServer.ok("api/v1/unitlease/getrentableunit", "[{\"value\":\"g1\",\"text\":\"Unit A\"},{\"value\":\"g2\",\"text\":\"Unit B\"},{\"value\":\"g3\",\"text\":\"Unit C\"}]");
        click(screen, R.id.rl_machine_list);
        MachineChooseActivityN units = Clients.next(screen, MachineChooseActivityN.class);
        Clients.tap(Clients.awaitRow(units.findViewById(R.id.rv_recycle), 0, R.id.tv_name, "Unit A").findViewById(R.id.rl_item));
        click(units, R.id.tv_save);
        Idle.until(() -> "Unit A".equals(text(screen, R.id.tv_machine_list)));

        // Reopened with Unit A chosen: Unit A unticked, Unit C ticked, then a search.
        click(screen, R.id.rl_machine_list);
        MachineChooseActivityN again = Clients.next(screen, MachineChooseActivityN.class);
        RecyclerView rows = again.findViewById(R.id.rv_recycle);
        Clients.tap(Clients.awaitRow(rows, 0, R.id.tv_name, "Unit A").findViewById(R.id.rl_item));
        Clients.tap(Clients.awaitRow(rows, 2, R.id.tv_name, "Unit C").findViewById(R.id.rl_item));
        // The search answer drops g2 and keeps g1 and g3, so a count of 2 confirms the reload
        // landed before saving.
        TestServer.ok("api/v1/unitlease/getrentableunit", "[{\"value\":\"g1\",\"text\":\"Unit A\"},{\"value\":\"g3\",\"text\":\"Unit C\"}]");
        type(again, R.id.ed_search, "Unit");
        click(again, R.id.tv_search);
        Idle.until(() -> "2".equals(text(again, R.id.tv_count)));
        click(again, R.id.tv_save);
        Idle.until(again::isFinishing);
        // Ticks survive the reload: Unit A stays off and Unit C stays on after the rows were
        // replaced, so only "Unit C" comes back.
        assertEquals("Unit C", text(screen, R.id.tv_machine_list));
    }

    @Test
    public void aUnitsLeaseNeedsAClient() {
        // As a rented-unit row without a client opens it.
        lease = Robolectric.buildActivity(RentMessageActivityN.class,
                new Intent().putExtra("generatorName", "Unit G").putExtra("generatorId", "g7")).setup();
        RentMessageActivityN screen = lease.get();
        // The unit from the generatorName extra shows at once, with no chooser.
        assertEquals("Unit G", text(screen, R.id.tv_machine_list));
        click(screen, R.id.tv_startDate);
        // Only the start is picked; the end follows a day later, 2026-05-02 09:00, as checked at
        // the end.
        Clients.pickTime(2026, 5, 1, 9, 0);
        type(screen, R.id.ed_price, "100");
        type(screen, R.id.ed_power, "300");
        click(screen, R.id.tv_save);
        // The toast joins customer_name and company_addr_is_empty, and the journal shows that no
        // create request was sent.
        assertEquals(screen.getString(R.string.customer_name) + screen.getString(R.string.company_addr_is_empty),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestServer.journal().stream().filter(r -> r.path.equals("/" + CREATE)).count());

        TestServer.ok("api/v1/customerleasing/CustomerListByApp", "[{\"id\":\"c1\",\"customername\":\"Acme\"},{\"id\":\"c2\",\"customername\":\"Beta\"}]");
        click(screen, R.id.ll_customer_name);
        ChooseCustomerActivityN choose = Clients.next(screen, ChooseCustomerActivityN.class);
        // Row 1 is Beta, id c2, and its R.id.rl_all area is the tap target.
        Clients.tap(Clients.awaitRow(choose.findViewById(R.id.recycle), 1, R.id.tv_name, "Beta").findViewById(R.id.rl_all));
        click(choose, R.id.tv_save);
        // The chosen name shows only once Clients.answer has run with both screens, so the check
        // follows it.
        Clients.answer(screen, choose);
        assertEquals("Beta", text(screen, R.id.tv_customer_name));

        TestServer.ok(CREATE, "{\"message\":\"Created\"}");
        click(screen, R.id.tv_save);
        RestServer.Request created = TestServer.await(CREATE);
        // CustomerId comes from the chooser's c2 and LeaseGen from the generatorId extra g7.
        assertEquals("c2", created.field("CustomerId"));
        assertEquals("g7", created.field("LeaseGen"));
        assertEquals("2026-05-02 09:00", created.field("EndDate"));
    }

    @Test
    public void viewALease() {
        TestServer.ok("api/v1/unitlease/GetLeaseDetail", "{\"customername\":\"Acme\",\"leasegeneratorlist\":[{\"name\":\"Unit A\"},{\"name\":\"Unit C\"}],"
                + "\"startdate\":\"2026-03-01 08:00\",\"enddate\":\"2026-03-11 08:00\",\"unitpower\":\"500\",\"price\":\"200\",\"receivables\":\"2000\","
                + "\"paytype\":\"Cash\",\"remarks\":\"with driver\",\"filename\":\"contract.pdf\",\"fileurl\":\"files/contract-1.pdf\"}");
        // An Id extra opens the screen on an existing lease, and that Id is sent to
        // GetLeaseDetail.
        lease = Robolectric.buildActivity(RentMessageActivityN.class, new Intent().putExtra("Id", "l1")).setup();
        RentMessageActivityN screen = lease.get();
        assertEquals("l1", TestServer.await("api/v1/unitlease/GetLeaseDetail").field("Id"));
        Idle.until(() -> "Unit A,Unit C".equals(text(screen, R.id.tv_machine_list)));
        assertEquals("Acme", text(screen, R.id.tv_customer_name));
        // The total is shown as received, "2000", not recomputed as in the create flow's "2000.0".
        assertEquals("2000", text(screen, R.id.ed_price_all));
        assertEquals("contract.pdf", text(screen, R.id.daily_fj_name));
        // The file's name stands under its Attachments row, the customer's beside its word.
        assertEquals(screen.findViewById(R.id.rl_fujian).getBottom(), screen.findViewById(R.id.daily_fj_name).getTop());
        // The first child of the customer row holds its label.
        TextView customer = (TextView) ((ViewGroup) screen.findViewById(R.id.ll_customer_name)).getChildAt(0);
        assertEquals(screen.getString(R.string.customer_name), customer.getText().toString());
        // The save button is hidden, so the detail view cannot be resubmitted.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_save).getVisibility());

        // In this mode the units row opens LeaseGenListActivity with the lease's units instead of
        // the chooser.
        click(screen, R.id.rl_machine_list);
        LeaseGenListActivity gens = Clients.next(screen, LeaseGenListActivity.class);
        Clients.awaitRow(gens.findViewById(R.id.recycle), 1, R.id.tv_name, "Unit C");

        // The attachments row starts one ACTION_VIEW on the file url; the null check shows that no
        // second screen was started.
        click(screen, R.id.rl_fujian);
        Intent download = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("files/contract-1.pdf"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
