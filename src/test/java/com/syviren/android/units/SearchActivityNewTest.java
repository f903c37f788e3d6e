/*
 * Tests the unit search screen. A word typed into the toolbar field is sent as key to
 * generator/search2 when the search text is tapped, and the results are listed. Opening a result
 * starts the unit's home page and stores the unit in a history, which a fresh search screen lists
 * as Cursor rows; tapping an entry puts its name into the field and searches for it again. A
 * second test runs one check against both the new screen and the older SearchActivity, each on its
 * own path: an answer with no list shows the "no units" text in place of the earlier results.
 */
package com.syviren.android.units;

import static com.syviren.android.units.Units.nth;
import static com.syviren.android.units.Units.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.SearchActivity;
import com.syviren.android.activity.SearchActivityNew;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Machine;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** Search units by a word; an opened result is kept in the history, which searches again when tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp") // both results in sight
public class SearchActivityNewTest {
    static final String SEARCH = "api/v1/generator/search2";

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
    public void searchesAndKeepsTheOpenedUnitInTheHistory() {
        TestServer.ok(SEARCH, page(false, "g1", "Pump 1", "g2", "Pump 2"));
        // The controller is kept so the first screen can be destroyed before the second is built.
        ActivityController<SearchActivityNew> first = Robolectric.buildActivity(SearchActivityNew.class).setup();
        SearchActivityNew search = first.get();
        ((EditText) search.findViewById(R.id.toolbar_search_edit)).setText("Pump");
        Tap.on(search.findViewById(R.id.toolbar_search_text));
        assertEquals("Pump", nth(SEARCH, 1).field("key"));
        ListView results = search.findViewById(R.id.lv_search_list);
        // The adapter must hold both primed units before the test goes on.
        Idle.until(() -> results.getAdapter() != null && results.getAdapter().getCount() == 2);

        // Opening the second result shows its home page and keeps it in the history.
        Idle.until(() -> results.getChildCount() == 2);
        Tap.on(results.getChildAt(1).findViewById(R.id.tv_name));
        Intent home = shadowOf(search).getNextStartedActivity();
        assertEquals("g2", ((Machine.list) home.getSerializableExtra(GenseManagementActivityN.Gensename)).getId());
        first.pause().stop().destroy();

        // The next search screen lists it; tapping it searches for it again.
        SearchActivityNew again = Robolectric.buildActivity(SearchActivityNew.class).setup().get();
        ListView history = again.findViewById(R.id.lv_search_list);
        // The history holds only Pump 2, the result that was opened; Pump 1 was only listed.
        Idle.until(() -> history.getAdapter().getCount() == 1);
        // The history adapter hands out Cursor rows, and the unit's name is in their "name"
        // column.
        Cursor row = (Cursor) history.getAdapter().getItem(0);
        assertEquals("Pump 2", row.getString(row.getColumnIndexOrThrow("name")));
        Idle.until(() -> history.getChildCount() == 1);
        // The tap fills the search field with the entry's name and sends a new search.
        Tap.on(history.getChildAt(0));
        assertEquals("Pump 2", ((EditText) again.findViewById(R.id.toolbar_search_edit)).getText().toString());
        // This is the second search request since setUp started the server.
        assertEquals("Pump 2", nth(SEARCH, 2).field("key"));
    }

    @Test
    public void aSearchAnsweredWithoutAListShowsNoUnits() {
        // the search screen and its older copy, each on its own path
        showsNoUnitsForAnAnswerWithoutAList(SearchActivityNew.class, SEARCH);
        showsNoUnitsForAnAnswerWithoutAList(SearchActivity.class, "api/v1/generator/search");
    }

    /**
     * Because each screen is given its own path, nth(path, 2) counts only that screen's requests.
     */
    private static void showsNoUnitsForAnAnswerWithoutAList(Class<? extends Activity> type, String path) {
        TestServer.ok(path, page(false, "g1", "Pump 1", "g2", "Pump 2"));
        Activity search = Robolectric.buildActivity(type).setup().get();
        EditText word = search.findViewById(R.id.toolbar_search_edit);
        word.setText("Pump");
        Tap.on(search.findViewById(R.id.toolbar_search_text));
        ListView results = search.findViewById(R.id.lv_search_list);
        // Two shown rows prove that the empty answer below replaces a list that was actually on
        // screen.
        Idle.until(() -> results.getChildCount() == 2);

        // The answer has a total of 0 and no "list" key at all.
        TestServer.ok(path, "{\"total\":0}");
        word.setText("Fan");
        Tap.on(search.findViewById(R.id.toolbar_search_text));
        assertEquals("Fan", nth(path, 2).field("key"));
        TextView noData = search.findViewById(R.id.tv_nodata);
        // isShown is true only when the view and all its ancestors are visible.
        Idle.until(() -> noData.isShown());
        assertEquals(search.getString(R.string.not_units), noData.getText().toString());
    }
}
