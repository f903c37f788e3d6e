/*
 * Tests the unit information screen opened from the home page's tile 6. The detail endpoint is
 * stubbed with engine and alternator data, the screen is started from the tile's intent, and its
 * request for unit g1 is checked. The test then waits for the engine tab's values. Next it finds
 * the tab titled by the third entry of groupinfos_title_arrays, taps it, and waits for the
 * alternator values.
 */
package com.syviren.android.unithome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.GroupInfoActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The unit information tabs from the information tile. */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        UnitHome.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void showsTheEngineAndTheGeneratorTabs() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        // Stubbed before the screen starts, because the detail request is sent on start.
        TestServer.ok("api/v1/generator/detail", "{\"id\":\"g1\",\"engine\":{\"brandname\":\"Cummins\",\"model\":\"6BT\","
                + "\"engineserial\":\"E1\"},\"alternator\":{\"brandname\":\"Stamford\",\"model\":\"UCI\","
                + "\"ratedvoltage\":\"400\",\"excitationvoltage\":\"45\"}}");
        GroupInfoActivity info = UnitHome.start(UnitHome.tile(home, UnitHome.tileName(home, 6)), GroupInfoActivity.class);
        assertEquals("g1", TestServer.await("api/v1/generator/detail").field("id"));
        // Searches start from the window's decor view, so views in every tab's page can be found.
        View root = info.getWindow().getDecorView();
        Idle.until(() -> shows(root, R.id.groupinfo_brand, "Cummins"));
        assertEquals("6BT", ((TextView) root.findViewById(R.id.groupinfo_engine)).getText().toString());

        // Index 2 is the third title in the array, the tab whose page shows the alternator fields.
        View tab = UnitHome.find(root, info.getResources().getStringArray(R.array.groupinfos_title_arrays)[2]);
        assertNotNull(tab);
        Tap.on(tab);
        Idle.until(() -> shows(root, R.id.groupinfo_generator_brand, "Stamford"));
        assertEquals("400", ((TextView) root.findViewById(R.id.groupinfo_generator_voltage)).getText().toString());
        assertEquals("45", ((TextView) root.findViewById(R.id.groupinfo_generator_field_voltage)).getText().toString());
    }

    /**
     * True only when the view exists, is actually shown (it and all its ancestors visible and
     * attached), and holds exactly the text. A null view yields false instead of throwing, so
     * Idle.until keeps polling, and a value on a hidden tab does not count.
     */
    private static boolean shows(View root, int id, String text) {
        TextView view = root.findViewById(id);
        return view != null && view.isShown() && text.contentEquals(view.getText());
    }
}
