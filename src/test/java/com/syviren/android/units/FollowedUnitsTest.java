/*
 * Drives the followed-units screen, MachineListActivity opened with an "attention" extra, against
 * the stub server, which answers the attentionList path with a one-unit page built by Units.page.
 * Each test logs in through Units.logIn before building the screen and clears the static user
 * afterwards. The first test checks that the screen asks for page 0 and that tapping a row's name
 * starts the unit's home page with that unit. The second checks that the toolbar's action view
 * shows the platform search icon, and that tapping the icon starts the search screen scoped to
 * followed units.
 */
package com.syviren.android.units;

import static com.syviren.android.units.Units.nth;
import static com.syviren.android.units.Units.page;
import static com.syviren.android.units.Units.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.MachineListActivity;
import com.syviren.android.activity.SearchActivityNew;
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
import org.robolectric.RuntimeEnvironment;

/** The followed units, as the Main "+" menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class FollowedUnitsTest {
    /**
     * Kept without its leading slash: Units.nth compares it with a journal entry's path after
     * prefixing "/".
     */
    static final String FOLLOWED = "api/v1/generator/attentionList";

    @Before
    public void setUp() {
        // The stub server must be running before any response is primed or any request is looked
        // up in its journal.
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        // MyApplication.user is static, so clearing it keeps one test's log-in from carrying into
        // the next.
        MyApplication.user = null;
    }

    @Test
    public void listsTheFollowedUnits() {
        // Primed before the screen is built, so the answer is in place for the request the screen
        // makes on opening; hasnext false means there is no further page.
        TestServer.ok(FOLLOWED, page(false, "g7", "Followed one"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineListActivity.class).putExtra("attention", "attention");
        MachineListActivity screen = Robolectric.buildActivity(MachineListActivity.class, intent).setup().get();
        // Index "0" is the first page; nth keeps checking through Idle.until until the first
        // request reaches the journal.
        assertEquals("0", nth(FOLLOWED, 1).field("index"));

        RecyclerView list = screen.findViewById(R.id.machine_recycle);
        // The unit is expected at position 1, not 0; awaitRow waits for it and, if it never shows,
        // fails with the list's item count and size.
        Units.awaitRow(list, 1, R.id.tv_name, "Followed one");
        Tap.on(Units.rowView(list, 1).findViewById(R.id.tv_name));
        // getNextStartedActivity takes the intent the shadow recorded when the row was tapped.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(GenseManagementActivityN.class.getName(), home.getComponent().getClassName());
        // The unit travels as a serialized Machine.list under the Gensename key; g7 is the id
        // primed above.
        assertEquals("g7", ((Machine.list) home.getSerializableExtra(GenseManagementActivityN.Gensename)).getId());
    }

    @Test
    public void theBarsSearchIconLooksAmongTheFollowedUnits() {
        TestServer.ok(FOLLOWED, page(false, "g7", "Followed one"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineListActivity.class).putExtra("attention", "attention");
        MachineListActivity screen = Robolectric.buildActivity(MachineListActivity.class, intent).setup().get();
        // The search icon is reached through the action_add item's action view, in its menu_text
        // group.
        ViewGroup control = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_add).getActionView().findViewById(R.id.menu_text);
        ImageView icon = (ImageView) control.getChildAt(0);
        // getCreatedFromResId names the resource the drawable was loaded from, which proves it is
        // the platform search icon and not only some image.
        assertEquals(android.R.drawable.ic_menu_search, shadowOf(icon.getDrawable()).getCreatedFromResId());
        Tap.on(icon);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchActivityNew.class.getName(), search.getComponent().getClassName());
        // The "attention" value under machineList is what ties the search to the followed units.
        assertEquals("attention", search.getStringExtra("machineList"));
    }
}
