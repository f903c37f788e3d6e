/*
 * Opens the unit home page for g1 from a Machine.list row, lets the server's abstract answer fill
 * its tile grid, then taps tiles and popup-menu entries and checks the intent each one records.
 * The extras must carry fields that only the answer holds, namely the SIM number and longitude,
 * along with the id and collect serial. tile() finds a tile by its label text, and menu() opens
 * the popup from the share icon and taps an item in it. tearDown restores a static field of the
 * home page and clears the logged-in user.
 */
package com.syviren.android.unitservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.GenetorFaultFeedbackActivity;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.LeaseRecordListSingleActivity;
import com.syviren.android.activity.NotificationSettingsActivity;
import com.syviren.android.activity.NotifyListByIdActivity;
import com.syviren.android.activity.TrafficInquiryActivity;
import com.syviren.android.activity.UnitAuthorizedActivity;
import com.syviren.android.activity.VirtualMapNActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Abstract;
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
import org.robolectric.RuntimeEnvironment;

/** The unit home page's tiles and menu hand each per-unit service the unit as that screen reads it. */
@RunWith(RobolectricTestRunner.class)
public class UnitHomeEntriesTest {
    /**
     * The abstract answer: the checked extras (SIM number, lng sent on as "lon", id, collect
     * serial) come from here, and every permission flag is true.
     */
    static final String UNIT = "{\"id\":\"g1\",\"name\":\"Unit A\",\"collectserial\":\"S100\",\"simcardnumber\":\"8986001\","
            + "\"lat\":\"30.1\",\"lng\":\"120.2\",\"islease\":false,\"permission\":{\"isadmin\":true,\"authorize\":true,"
            + "\"canshowwarning\":true,\"receviedischarge\":true}}";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        // GenseManagementActivityN.id is static and serves as an extra key; it is set back to "id"
        // so a later test starts from that value.
        GenseManagementActivityN.id = "id";
        MyApplication.user = null;
    }

    @Test
    public void eachTileAndMenuEntryOpensItsScreenForTheUnit() {
        TestServer.ok("api/v1/generator/abstract", UNIT);
        // The row carries only id, name and serial, so the SIM number and position checked later
        // can only come from the server's answer.
        Machine.list row = new Machine.list();
        row.setId("g1");
        row.setName("Unit A");
        row.setCollectserial("S100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenseManagementActivityN.class)
                .putExtra(GenseManagementActivityN.Gensename, row);
        GenseManagementActivityN home = Robolectric.buildActivity(GenseManagementActivityN.class, intent).setup().get();
        TestServer.await("api/v1/generator/abstract");
        RecyclerView grid = home.findViewById(R.id.machine_recycle);
        // The adapter may still be null until the answer is handled, and 13 tiles are expected
        // once it is.
        Idle.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 13);

        // The traffic tile is matched by entry 7 of the Gense_nams array rather than by a string
        // of its own.
        Intent traffic = tile(home, grid, home.getResources().getStringArray(R.array.Gense_nams)[7]);
        assertEquals(TrafficInquiryActivity.class.getName(), traffic.getComponent().getClassName());
        // The whole Abstract travels under the key held in GenseManagementActivityN.id.
        assertEquals("8986001", ((Abstract) traffic.getSerializableExtra(GenseManagementActivityN.id)).getSimcardnumber());
        assertEquals(UnitAuthorizedActivity.class.getName(),
                tile(home, grid, home.getString(R.string.tile_unit_authorized)).getComponent().getClassName());
        Intent fence = tile(home, grid, home.getString(R.string.tile_virtual_fence));
        assertEquals(VirtualMapNActivity.class.getName(), fence.getComponent().getClassName());
        // The unit's lng reaches the fence screen as the "lon" extra.
        assertEquals("120.2", fence.getStringExtra("lon"));
        Intent alarms = tile(home, grid, home.getString(R.string.tile_alarm_notify));
        assertEquals(NotifyListByIdActivity.class.getName(), alarms.getComponent().getClassName());
        assertEquals("g1", alarms.getStringExtra("id"));
        assertEquals(LeaseRecordListSingleActivity.class.getName(),
                tile(home, grid, home.getString(R.string.tile_rent_record)).getComponent().getClassName());

        // Menu entries are picked by item id in the popup, not by their text.
        assertEquals(NotificationSettingsActivity.class.getName(), menu(home, R.id.memu4).getComponent().getClassName());
        Intent fault = menu(home, R.id.memu5);
        assertEquals(GenetorFaultFeedbackActivity.class.getName(), fault.getComponent().getClassName());
        // The fault screen gets the Abstract under "result".
        assertEquals("S100", ((Abstract) fault.getSerializableExtra("result")).getCollectserial());
        // getId is static on Abstract, so this reads state shared across the app, which this
        // screen leaves at g1.
        assertEquals("g1", Abstract.getId());
    }

    /** Touches the label of the tile with this name. */
    private static Intent tile(GenseManagementActivityN home, RecyclerView grid, String name) {
        // Only tiles attached as children are searched, so a tile scrolled out of the grid is not
        // found, and a miss fails with the tile's name.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            if (name.contentEquals(((TextView) tile.findViewById(R.id.app_recycler_text)).getText())) {
                Tap.on(tile.findViewById(R.id.app_recycler_text));
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + name);
    }

    private static Intent menu(GenseManagementActivityN home, int item) {
        // The popup is opened afresh for each entry, and the item is looked up in the latest popup
        // window.
        Units.tap(home.findViewById(R.id.iv_share));
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
        return shadowOf(home).getNextStartedActivity();
    }
}
