/*
 * Checks the lease history screen for one unit, where the intent's "id", "name" and "islease"
 * extras decide what the screen requests, shows and offers. The single test queues the list answer
 * before building the screen and awaits the request to check its paging fields. It then reads the
 * rows once they arrive and follows the toolbar button to the new-lease screen, which gets the
 * same unit id.
 */
package com.syviren.android.unitservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.LeaseRecordListSingleActivity;
import com.syviren.android.activity.RentMessageActivityN;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RestServer;

/** A unit's lease history from the "rent record" tile; a unit not on lease offers a new lease. */
@RunWith(RobolectricTestRunner.class)
public class LeaseRecordListSingleActivityTest {
    /**
     * Server path whose answer fills the list.
     */
    static final String LIST = "api/v1/unitlease/LeaseManagementListByDeviceId";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        // No controller is kept here, so only the static logged-in user needs resetting.
        MyApplication.user = null;
    }

    @Test
    public void theUnitsLeasesShow() {
        // The first lease has isend true and the second false, so the rows should read expired and
        // unexpired. The second lease also lacks createtime and remarks, which must not stop its
        // row from showing.
        TestServer.ok(LIST, "{\"list\":[{\"customername\":\"Acme\",\"createtime\":\"2030-01-01\",\"startdate\":\"2030-01-02\","
                + "\"enddate\":\"2030-06-30\",\"remarks\":\"site 3\",\"isend\":true},"
                + "{\"customername\":\"Beta\",\"startdate\":\"2030-07-01\",\"enddate\":\"2030-12-31\",\"isend\":false}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaseRecordListSingleActivity.class)
                .putExtra("id", "g1").putExtra("name", "Unit A").putExtra("islease", false);
        LeaseRecordListSingleActivity screen = Robolectric.buildActivity(LeaseRecordListSingleActivity.class, intent).setup().get();
        RestServer.Request request = TestServer.await(LIST);
        assertEquals("g1", request.field("DeviceId"));
        // Paging on this screen starts from index 0.
        assertEquals("0", request.field("index"));
        assertEquals("Unit A", Units.text(screen, R.id.tv_unit_name));
        RecyclerView list = screen.findViewById(R.id.rv_recycle);
        // The answer is applied asynchronously, so the rows are waited for before any of them is
        // read.
        Idle.until(() -> list.getAdapter().getItemCount() >= 2);
        View first = Units.row(list, 0);
        assertEquals("Acme", ((TextView) first.findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals("2030-06-30", ((TextView) first.findViewById(R.id.tv_endDate)).getText().toString());
        assertEquals(screen.getString(R.string.expired), ((TextView) first.findViewById(R.id.tv_end_lease)).getText().toString());
        assertEquals(screen.getString(R.string.unexpired),
                ((TextView) Units.row(list, 1).findViewById(R.id.tv_end_lease)).getText().toString());

        // not on lease: the toolbar offers a new lease for this unit
        assertEquals(screen.getString(R.string.add_new_lease), Units.text(screen, R.id.sava));
        Units.tap(screen.findViewById(R.id.sava));
        Intent lease = shadowOf(screen).getNextStartedActivity();
        assertEquals(RentMessageActivityN.class.getName(), lease.getComponent().getClassName());
        // The unit id handed over is the "id" extra the screen was opened with.
        assertEquals("g1", lease.getStringExtra("generatorId"));
    }
}
