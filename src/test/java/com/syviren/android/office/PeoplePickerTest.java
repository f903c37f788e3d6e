/*
 * Robolectric tests that drive the report's people picker against a stub server, whose Contact
 * call answers with Office.TREE or a variant of it. Taps go from the report's add tile through
 * department rows, a sub-team's page and the search screen, and the result is read back from the
 * report's grid or from the pickers' static state. Each screen the app starts is built by
 * Office.next from the intent the previous screen put. The static helpers row and recipients are
 * also used by PickerRulesTest.
 */
package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.log.ContactActivity;
import com.syviren.android.log.ContactSearchActivity;
import com.syviren.android.log.DailyActivity;
import com.syviren.android.log.DepartmentActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.utils.StringResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

/** A report's recipients picked by department, from a sub-team's page and by search. */
@RunWith(RobolectricTestRunner.class)
public class PeoplePickerTest {
    @Before
    public void setUp() {
        // A fresh stub server, then Office.logIn, which clears the pickers' static lists so picks
        // from an earlier test don't leak into this one.
        TestServer.start();
        Office.logIn();
    }

    /** Row index of the list, once laid out as a screen of any height would. */
    static View row(RecyclerView list, int index) {
        // Rows appear only after the adapter is filled from the server's answer, so this waits
        // until more than index children are laid out. Child order matches adapter position only
        // while the list is unscrolled, which holds for every caller here.
        Idle.until(() -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    /** The names in the report's recipient grid, the add button left out. */
    static Set<String> recipients(DailyActivity daily) {
        RecyclerView grid = daily.findViewById(R.id.daily_recyclerview);
        // Waits for the first cell so the loop below doesn't run over a grid that is still empty.
        row(grid, 0);
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tv_quanming);
            // The add tile has no tv_quanming, so it is skipped; the TreeSet makes the comparison
            // ignore order and duplicates.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void picksADepartmentASubTeamMemberAndASearchedPerson() {
        TestServer.ok("api/v1/service/Contact", Office.TREE);
        DailyActivity daily = Robolectric.buildActivity(DailyActivity.class).setup().get();
        RecyclerView grid = daily.findViewById(R.id.daily_recyclerview);
        // The grid's first cell holds the add tile, and tapping it starts ContactActivity.
        Office.tap(row(grid, 0).findViewById(R.id.daily_add_layout));
        ContactActivity contacts = Office.next(daily, ContactActivity.class);

        RecyclerView departments = contacts.findViewById(R.id.contact_recyclerview);
        // Departments keep the server's order: Sales at 0, Office at 1.
        View office = row(departments, 1);
        assertEquals("Office", ((TextView) office.findViewById(R.id.contact_recycler_name)).getText().toString());
        // Ticking Office's select box picks its only member, Dee.
        Tap.on(office.findViewById(R.id.contact_recycler_select));

        View sales = row(departments, 0);
        // Tapping Sales' name opens its sub-team list inside the same row, and Field is that
        // list's first row.
        Tap.on(sales.findViewById(R.id.contact_recycler_name));
        RecyclerView subs = sales.findViewById(R.id.contact_depart_recyclerview);
        Tap.on(row(subs, 0).findViewById(R.id.contact_recycler_name));
        DepartmentActivity field = Office.next(contacts, DepartmentActivity.class);
        RecyclerView people = field.findViewById(R.id.department_recyclerview);
        // Picks Cid on Field's page. Confirm must finish the page so that the picker is on top
        // again.
        Tap.on(row(people, 0).findViewById(R.id.department_recycler_name));
        Tap.on(field.findViewById(R.id.department_confirm));
        assertTrue(field.isFinishing());

        // On the search screen, "Bo" matches only Bob, so the result list holds exactly one item.
        Office.tap(contacts.findViewById(R.id.contact_search));
        ContactSearchActivity search = Office.next(contacts, ContactSearchActivity.class);
        ((TextView) search.findViewById(R.id.toolbar_search_edit)).setText("Bo");
        RecyclerView found = search.findViewById(R.id.contact_search_recyclerview);
        View bob = row(found, 0);
        assertEquals(1, found.getAdapter().getItemCount());
        Tap.on(bob.findViewById(R.id.contact_search_name));

        Tap.on(contacts.findViewById(R.id.contact_confirm));
        // Dee comes from Office's tick, Cid from Field's page and Bob from search; Ann is never
        // picked, because Sales itself was not ticked.
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Bob", "Cid", "Dee")), recipients(daily));
        assertFalse(LogActivity.selectContact.containsKey("Ann"));
    }

    /** A sub-team with nobody in it yet (no user list) beside the one picked from. */
    @Test
    public void confirmsASubTeamBesideAnEmptyOne() {
        // Inserts a sub-team "Depot" with no users key ahead of Field, so Sales' subs become Depot
        // at 0 and Field at 1.
        TestServer.ok("api/v1/service/Contact", Office.TREE.replace("\"subs\":[{", "\"subs\":[{\"name\":\"Depot\"},{"));
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class).putExtra("type", "daily")).setup().get();
        View sales = row(contacts.findViewById(R.id.contact_recyclerview), 0);
        Tap.on(sales.findViewById(R.id.contact_recycler_name));
        // Row 1 is now Field, since Depot takes row 0.
        Tap.on(row(sales.findViewById(R.id.contact_depart_recyclerview), 1).findViewById(R.id.contact_recycler_name));
        DepartmentActivity field = Office.next(contacts, DepartmentActivity.class);
        Tap.on(row(field.findViewById(R.id.department_recyclerview), 0).findViewById(R.id.department_recycler_name));
        Tap.on(field.findViewById(R.id.department_confirm));
        // departList holds the parsed tree: Sales is at 0, and Field is its sub at 1, next to the
        // user-less Depot.
        assertTrue(StringResources.departList.get(0).getSubs().get(1).isSelect());
    }
}
