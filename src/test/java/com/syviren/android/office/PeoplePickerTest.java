package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

/** J58: a report's recipients picked by department, from a sub-team's page and by search. */
@RunWith(RobolectricTestRunner.class)
public class PeoplePickerTest {
    @Before
    public void setUp() {
        TestServer.start();
        Office.logIn();
    }

    /** Row index of the list, once laid out as a screen of any height would. */
    static View row(RecyclerView list, int index) {
        Idle.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1000, list.getMeasuredHeight());
            return list.getChildCount() > index;
        });
        return list.getChildAt(index);
    }

    /** The names in the report's recipient grid, the add button left out. */
    static Set<String> recipients(DailyActivity daily) {
        RecyclerView grid = daily.findViewById(R.id.daily_recyclerview);
        row(grid, 0);
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tv_quanming);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void picksADepartmentASubTeamMemberAndASearchedPerson() {
        TestServer.ok("api/v1/service/Contact", Office.TREE);
        DailyActivity daily = Robolectric.buildActivity(DailyActivity.class).setup().get();
        RecyclerView grid = daily.findViewById(R.id.daily_recyclerview);
        row(grid, 0).findViewById(R.id.daily_add_layout).performClick();
        ContactActivity contacts = Office.next(daily, ContactActivity.class);

        RecyclerView departments = contacts.findViewById(R.id.contact_recyclerview);
        View office = row(departments, 1);
        assertEquals("Office", ((TextView) office.findViewById(R.id.contact_recycler_name)).getText().toString());
        office.findViewById(R.id.contact_recycler_select_layout).performClick();

        View sales = row(departments, 0);
        sales.findViewById(R.id.contact_recycler_layout).performClick();
        RecyclerView subs = sales.findViewById(R.id.contact_depart_recyclerview);
        row(subs, 0).findViewById(R.id.contact_recycler_layout).performClick();
        DepartmentActivity field = Office.next(contacts, DepartmentActivity.class);
        RecyclerView people = field.findViewById(R.id.department_recyclerview);
        row(people, 0).findViewById(R.id.department_recycler_layout).performClick();
        field.findViewById(R.id.department_confirm).performClick();
        assertTrue(field.isFinishing());

        contacts.findViewById(R.id.contact_search).performClick();
        ContactSearchActivity search = Office.next(contacts, ContactSearchActivity.class);
        ((TextView) search.findViewById(R.id.toolbar_search_edit)).setText("Bo");
        RecyclerView found = search.findViewById(R.id.contact_search_recyclerview);
        View bob = row(found, 0);
        assertEquals(1, found.getAdapter().getItemCount());
        bob.findViewById(R.id.contact_search_layout).performClick();

        contacts.findViewById(R.id.contact_confirm).performClick();
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Bob", "Cid", "Dee")), recipients(daily));
        assertFalse(LogActivity.selectContact.containsKey("Ann"));
    }
}
