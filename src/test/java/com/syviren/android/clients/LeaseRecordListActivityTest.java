/*
 * These tests open a client's lease records from the client list and check the permission gate,
 * how record rows are shown, the contract download and ending a lease. Answers are queued on the
 * stub server before each action, and requests are checked through TestServer.await and the
 * journal. Clients.logIn is called again in the middle of the test to bring back the permission
 * after it was removed. tearDown clears the static logged-in user.
 */
package com.syviren.android.clients;

import static com.syviren.android.clients.Clients.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.CustomerListActivityN;
import com.syviren.android.activity.LeaseRecordListActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A client's lease records (only with the LeaseManagement permission); a contract file downloaded; a lease ended. */
@RunWith(RobolectricTestRunner.class)
public class LeaseRecordListActivityTest {
    static final String RECORDS = "api/v1/unitlease/LeaseManagementListByCustomer";

    @Before
    public void setUp() {
        TestServer.start();
        Clients.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void recordsDownloadAndEndALease() {
        TestServer.ok(Clients.LIST, "[{\"id\":\"c1\",\"customername\":\"Acme\"}]");
        // Two records: l1 is still running and covers two units with a contract file, while l0 has
        // already ended.
        TestServer.ok(RECORDS, "{\"list\":[{\"id\":\"l1\",\"leasegeneratorlist\":[{\"name\":\"Unit A\"},{\"name\":\"Unit C\"}],"
                + "\"startdate\":\"2026-03-01 08:00\",\"enddate\":\"2026-03-11 08:00\",\"price\":\"200\",\"receivables\":\"2000\","
                + "\"filename\":\"contract.pdf\",\"fileurl\":\"files/contract-1.pdf\",\"isend\":false},"
                + "{\"id\":\"l0\",\"leasegeneratorlist\":[{\"name\":\"Unit B\"}],\"isend\":true}]}");
        CustomerListActivityN list = Robolectric.buildActivity(CustomerListActivityN.class).setup().get();
        View client = Clients.awaitRow(list.findViewById(R.id.custom_recycle), 0, R.id.tv_company_name, "Acme");

        // Without the permission the records stay closed.
        MyApplication.user.setPermissionrecords(new ArrayList<>());
        // With an empty permission list, the tap only shows a toast and starts no activity.
        Clients.tap(client.findViewById(R.id.tv_rent_record));
        assertEquals(list.getString(R.string.No_permission_operate), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // Logging in again is what the test relies on to give the permission back.
        Clients.logIn();
        Clients.tap(client.findViewById(R.id.tv_rent_record));
        LeaseRecordListActivity records = Clients.next(list, LeaseRecordListActivity.class);
        assertEquals("c1", TestServer.await(RECORDS).field("CustomerId"));
        RecyclerView rows = records.findViewById(R.id.rv_recycle);
        // A record's unit names are joined with a comma and no space.
        View lease = Clients.awaitRow(rows, 0, R.id.tv_machine_list, "Unit A,Unit C");
        // The total shown is the record's receivables, not the price times the days.
        assertEquals("2000", text(lease, R.id.tv_price_all));
        // isend false shows unexpired and keeps the stop-lease area visible; isend true shows
        // expired and hides it.
        assertEquals(records.getString(R.string.unexpired), text(lease, R.id.tv_end_lease));
        assertEquals(View.VISIBLE, lease.findViewById(R.id.ll_stop_lease).getVisibility());
        View ended = Clients.rowView(rows, 1);
        assertEquals(records.getString(R.string.expired), text(ended, R.id.tv_end_lease));
        assertEquals(View.GONE, ended.findViewById(R.id.ll_stop_lease).getVisibility());

        lease = Clients.rowView(rows, 0);
        Clients.tap(lease.findViewById(R.id.daily_fj_name));
        // The contract opens as an ACTION_VIEW whose data ends with the record's fileurl.
        Intent download = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString(), download.getDataString().endsWith("files/contract-1.pdf"));

        // Cancelling the confirmation leaves no spinner over the list.
        Clients.tap(lease.findViewById(R.id.tv_shop_lease));
        // Cancelling the confirmation must leave no dialog showing, which is checked just below.
        Clients.clickInDialog(records.getString(R.string.lb_to_cancel));
        Idle.until(() -> true);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        TestServer.ok("api/v1/unitlease/StopLeaseContract", "{\"message\":\"Ended\"}");
        Clients.tap(lease.findViewById(R.id.tv_shop_lease));
        Clients.clickInDialog(records.getString(R.string.lb_to_ok));
        // The stop request carries the id of the tapped record, l1.
        assertEquals("l1", TestServer.await("api/v1/unitlease/StopLeaseContract").field("Id"));
        // The list reloads.
        Idle.until(() -> TestServer.journal().stream().filter(r -> r.path.equals("/" + RECORDS)).count() >= 2);
    }
}
