/*
 * Walks from the multi-unit groups list to one group's units. The groups screen loads with an
 * empty search key, shows each group's counts, and sends a trimmed search word when searched.
 * Tapping a group starts MutilMachineListActivity, which the test then builds from that recorded
 * intent. That screen asks for the group's units by its client id, filters them by status, opens a
 * unit's home page from a row, and opens the unit-choice screen from its add icon, passing the
 * group's id along.
 */
package com.syviren.android.units;

import static com.syviren.android.units.Units.nth;
import static com.syviren.android.units.Units.page;
import static com.syviren.android.units.Units.row;
import static com.syviren.android.units.Units.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.MachineLinkActivity;
import com.syviren.android.activity.MutilMachineListActivity;
import com.syviren.android.activity.MutilUnitActivity;
import com.syviren.android.base.MyApplication;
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

/** The multi-unit groups with their counts, searched by name; a group's units, filtered by status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp") // the pie above the units' list leaves it room
public class MultiUnitGroupsTest {
    /**
     * One path lists the groups and the other lists a group's units; each has its own request
     * count in the journal.
     */
    static final String GROUPS = "api/v1/multiMachine/GetMultiMachineManagementList",
            UNITS = "api/v1/multiMachine/GetMultiMachineManagementGenList";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void aGroupsUnits() {
        // A single group, m1 "North site", with its counts under the keys the server uses,
        // "runing" included.
        TestServer.ok(GROUPS, "{\"multimachinemodelbyapplist\":[{\"clientid\":\"m1\",\"clientname\":\"North site\","
                + "\"all\":4,\"runing\":1,\"standby\":2,\"offline\":1,\"warning\":0,\"runwarning\":0}]}");
        MutilUnitActivity groups = Robolectric.buildActivity(MutilUnitActivity.class).setup().get();
        // The first load, before any search, sends an empty key.
        assertEquals("", nth(GROUPS, 1).field("key"));
        RecyclerView list = groups.findViewById(R.id.rv_recycle);
        // This list has no header row, so the group sits at position 0.
        Units.awaitRow(list, 0, R.id.tv_company_name, "North site");
        View group = Units.rowView(list, 0);
        // tv_number shows the group's "all" count of 4, and tv_standby shows its standby count of
        // 2.
        assertEquals("4", text(group, R.id.tv_number));
        assertEquals("2", text(group, R.id.tv_standby));

        ((android.widget.EditText) groups.findViewById(R.id.edSearch)).setText(" North ");
        Tap.on(groups.findViewById(R.id.tvSearch));
        // The spaces typed around the word are trimmed before it is sent.
        assertEquals("North", nth(GROUPS, 2).field("key"));

        Tap.on(Units.rowView(list, 0).findViewById(R.id.tv_company_name));
        Intent intent = shadowOf(groups).getNextStartedActivity();
        assertEquals(MutilMachineListActivity.class.getName(), intent.getComponent().getClassName());
        TestServer.ok(UNITS, page(false, "g1", "Pump 1", "g2", "Pump 2"));
        // The intent the shadow recorded is used to build the next screen the way Android would
        // start it.
        MutilMachineListActivity units = Robolectric.buildActivity(MutilMachineListActivity.class, intent).setup().get();
        // The group's clientid m1 reaches the units request as Clientid.
        assertEquals("m1", nth(UNITS, 1).field("Clientid"));
        RecyclerView rows = units.findViewById(R.id.machine_recycle);
        // Position 0 is the header row, so the second unit is at position 2.
        Units.awaitRow(rows, 2, R.id.tv_name, "Pump 2");

        TestServer.ok(UNITS, page(false, "g2", "Pump 2"));
        // The Offline label sits in the header row and sends state "0".
        Tap.text(Tap.inSight(Units.rowView(rows, 0).findViewById(R.id.ll_offline)), "Offline");
        assertEquals("0", nth(UNITS, 2).field("state"));
        // The count of 3 is the header, Pump 2 and the trailing row, with Pump 2 now at position
        // 1.
        Idle.until(() -> rows.getAdapter().getItemCount() == 3 && "Pump 2".equals(row(rows, 1, R.id.tv_name)));
        Tap.on(Units.rowView(rows, 1).findViewById(R.id.tv_name));
        Intent home = shadowOf(units).getNextStartedActivity();
        assertEquals("g2", ((Machine.list) home.getSerializableExtra(GenseManagementActivityN.Gensename)).getId());

        // the bar's add icon opens the choice of the group's units
        Tap.on(units.findViewById(R.id.iv_add_more));
        Intent link = shadowOf(units).getNextStartedActivity();
        assertNotNull("the add icon opened nothing", link);
        assertEquals(MachineLinkActivity.class.getName(), link.getComponent().getClassName());
        // The unit-choice screen receives the group's id m1 under "Id".
        assertEquals("m1", link.getStringExtra("Id"));
    }
}
