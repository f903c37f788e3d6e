/*
 * Exercises the fence list and the unit-linking screen against the test server. The list test
 * loads one fence, checks its row, follows its link label to the link screen with the fence id,
 * and deletes the fence after confirming a dialog. The link test ticks all units, unticks one, and
 * checks the body that save sends. Each answer is set up before the action that requests it, and
 * setUp starts the server and sets a logged-in user first.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.VirtualFenceLinkActivity;
import com.syviren.android.activity.VirtualFenceListActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Old geofences: the list, linking units to one, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class VirtualFenceListActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    public void listsFencesLinksAndDeletesOne() {
        // One fence with id f1: the row must show its fencename, and the later link and delete
        // actions must carry f1.
        TestServer.ok("api/v1/electricfence/list", "[{\"id\":\"f1\",\"fencename\":\"Yard\",\"fenceradius\":100,"
                + "\"alarmtype\":1,\"latitude\":30.5,\"longitude\":114.3}]");
        VirtualFenceListActivity fences = Robolectric.buildActivity(VirtualFenceListActivity.class).setup().get();
        TestServer.await("api/v1/electricfence/list");
        RecyclerView list = fences.findViewById(R.id.custom_recycle);
        // Rows are bound after the answer arrives, so the test waits for exactly one child instead
        // of reading the list at once.
        Idle.until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Yard", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        Tap.on(row.findViewById(R.id.tv_link));
        // Tapping the link label starts an activity instead of calling the server; the shadow
        // keeps the intent so its target and fenceId extra can be checked.
        Intent link = shadowOf(fences).getNextStartedActivity();
        assertEquals(VirtualFenceLinkActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("f1", link.getStringExtra("fenceId"));

        TestServer.ok("api/v1/electricfence/delete", "{}");
        Tap.on(row.findViewById(R.id.tv_delete_fence));
        // Deleting goes through a dialog; its button is found by the lb_to_ok string's text and
        // tapped before the request is awaited.
        Ui.clickInDialog(fences.getString(R.string.lb_to_ok));
        // The delete request names the fence under the field Id, with a capital I, unlike the
        // fenceId extra.
        assertEquals("f1", TestServer.await("api/v1/electricfence/delete").field("Id"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void untickingOneUnitAfterTickingAllKeepsTheOthers() throws Exception {
        // Both units start in unselect and none in selected, so ticking all selects two.
        TestServer.ok("api/v1/electricfence/relationgenlist", "{\"selected\":[],\"unselect\":["
                + "{\"title\":\"Unit A\",\"value\":\"g1\"},{\"title\":\"Unit B\",\"value\":\"g2\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualFenceLinkActivity.class).putExtra("fenceId", "f1");
        VirtualFenceLinkActivity link = Robolectric.buildActivity(VirtualFenceLinkActivity.class, intent).setup().get();
        RecyclerView rows = link.findViewById(R.id.rv_link_link);
        Idle.until(() -> rows.getChildCount() > 0);
        Tap.on(link.findViewById(R.id.cb_all));
        Tap.text(rows, "Unit A");
        // Two ticked by cb_all, minus Unit A, leaves tv_yixuan reading 1.
        assertEquals("1", ((TextView) link.findViewById(R.id.tv_yixuan)).getText().toString());

        TestServer.answer("api/v1/electricfence/relation", 200, "{\"success\":true}");
        Tap.on(link.findViewById(R.id.tv_save));
        // The save body's Selected array must hold only Unit B's value g2: unticking after
        // tick-all removes just that one entry.
        JSONArray sent = new JSONObject(TestServer.await("api/v1/electricfence/relation").body).getJSONArray("Selected");
        assertEquals(1, sent.length());
        assertEquals("g2", sent.getJSONObject(0).getString("value"));
    }
}
