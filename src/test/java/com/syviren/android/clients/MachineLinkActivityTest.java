/*
 * This test opens a client's linked units from the client list, unlinks one, and then links
 * another through the add screen. Both screens read the same GetAssociatedStatus endpoint and
 * differ only by its Status field. Unlinking and linking each send one ClientId with the selected
 * DeviceIds after a confirmation dialog. tearDown clears the static logged-in user.
 */
package com.syviren.android.clients;

import static com.syviren.android.clients.Clients.click;
import static com.syviren.android.clients.Clients.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.AddMachineLinkActivity;
import com.syviren.android.activity.CustomerListActivityN;
import com.syviren.android.activity.MachineLinkActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.RestServer;

/** A client's linked units; one unlinked, another linked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MachineLinkActivityTest {
    /**
     * Path prefix of the status, unlink and link requests.
     */
    static final String API = "api/v1/multiMachine/";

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
    public void unlinkAndLinkUnits() {
        TestServer.ok(Clients.LIST, "[{\"id\":\"c1\",\"customername\":\"Acme\"}]");
        TestServer.ok(API + "GetAssociatedStatus", "{\"total\":2,\"hasnext\":false,\"associatedselect\":["
                + "{\"id\":\"g1\",\"name\":\"Unit A\",\"collectserial\":\"SN-1\"},{\"id\":\"g2\",\"name\":\"Unit B\",\"collectserial\":\"SN-2\"}]}");
        CustomerListActivityN list = Robolectric.buildActivity(CustomerListActivityN.class).setup().get();
        Clients.tap(Clients.awaitRow(list.findViewById(R.id.custom_recycle), 0, R.id.tv_company_name, "Acme").findViewById(R.id.tv_link_unit));
        MachineLinkActivity linked = Clients.next(list, MachineLinkActivity.class);
        RestServer.Request asked = TestServer.await(API + "GetAssociatedStatus");
        assertEquals("c1", asked.field("Clientid"));
        // The linked-units screen asks with Status 1 for client c1.
        assertEquals("1", asked.field("Status"));
        RecyclerView units = linked.findViewById(R.id.rv_recycle);
        assertEquals("SN-2", text(Clients.awaitRow(units, 1, R.id.tv_name, "Unit B"), R.id.tv_number));
        // tv_all shows the count of units in the list, here 2.
        assertEquals("2", text(linked, R.id.tv_all));

        // Tapping a unit's name selects it; save then asks for confirmation before the unlink is
        // sent.
        Clients.tap(Clients.rowView(units, 1).findViewById(R.id.tv_name));
        TestServer.ok(API + "RemoveMultipleGen", "{\"message\":\"Unlinked\"}");
        click(linked, R.id.tv_save);
        Clients.clickInDialog(linked.getString(R.string.lb_to_ok));
        RestServer.Request removed = TestServer.await(API + "RemoveMultipleGen");
        assertEquals("c1", removed.field("ClientId"));
        // With one unit selected, DeviceIds is just its id, g2.
        assertEquals("g2", removed.field("DeviceIds"));

        // Queued before the add screen opens, because that screen loads its units as it starts.
        TestServer.ok(API + "GetAssociatedStatus", "{\"total\":1,\"hasnext\":false,\"associatedselect\":[{\"id\":\"g3\",\"name\":\"Unit C\"}]}");
        click(linked, R.id.sava);
        AddMachineLinkActivity add = Clients.next(linked, AddMachineLinkActivity.class);
        // The journal is scanned for Status 2 because the same path was already recorded with
        // Status 1 by the first screen.
        Idle.until(() -> {
            for (RestServer.Request r : TestServer.journal())
                if (r.path.equals("/" + API + "GetAssociatedStatus") && "2".equals(r.field("Status"))) return true;
            return false;
        });
        Clients.tap(Clients.awaitRow(add.findViewById(R.id.rv_recycle), 0, R.id.tv_name, "Unit C").findViewById(R.id.tv_name));
        TestServer.ok(API + "AddMultipleGen", "{\"message\":\"Linked\"}");
        click(add, R.id.tv_save);
        Clients.clickInDialog(add.getString(R.string.lb_to_ok));
        RestServer.Request added = TestServer.await(API + "AddMultipleGen");
        assertEquals("c1", added.field("ClientId"));
        assertEquals("g3", added.field("DeviceIds"));
        // After a confirmed link, the add screen closes itself.
        Idle.until(add::isFinishing);
        assertTrue(add.isFinishing());
    }
}
