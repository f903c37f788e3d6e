/*
 * Drives the remote-order screens against the stub server: the order list, a tapped order's unit
 * list, and the opening of the live monitor for one unit. Each test registers stub answers on
 * TestServer, builds an activity with Robolectric, waits with Idle.until for views or journal
 * entries, and then checks what TestServer.journal recorded. Stubs are registered before the
 * activity that asks for them is set up, because its first requests go out during setup.
 */
package com.syviren.android.workorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leelay.freshlayout.verticalre.VRefreshLayout;

import com.syviren.android.R;
import com.syviren.android.activity.OrderListActivity;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.activity.TestGeneseListActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.RestServer;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.robolectric.shadows.ShadowDialog;

/** Remote inspection orders, their units, live monitor. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    /**
     * Prefix of every remote-order endpoint; the list and detail stubs and the journal filters
     * build their paths from it.
     */
    static final String API = "api/v1/remoteorder/";

    @Before
    public void setUp() {
        // Runs before each test so that every activity built below sends its requests to
        // TestServer, where stubs answer them and the journal records them.
        TestServer.start();
    }

    @Test
    public void opensAnOrderInProgressAndMonitorsItsUnit() {
        TestServer.ok(API + "list", "[{\"id\":\"o1\",\"orderno\":\"RO-7\",\"createdon\":\"2030-04-01\"}]");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The order list is not in the activity's own layout but in its first fragment's view, so
        // that fragment has to exist once setup returns.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.machine_recycle);
        Idle.until(() -> list.getChildCount() > 0);
        // Sorting the statu values of all list requests and taking the first picks the lowest, so
        // a request with statu 1 has to have been sent.
        assertEquals("1", TestServer.journal().stream().filter(r -> r.path.endsWith("list"))
                .map(r -> r.field("statu")).sorted().findFirst().get()); // in progress, and done (2)
        View row = list.getChildAt(0);
        assertEquals("RO-7", ((TextView) row.findViewById(R.id.tv_dingdanbianhao)).getText().toString());
        // Tapping the order number only records the started intent in Robolectric, so the test
        // builds the next activity from that intent itself.
        Tap.on(row.findViewById(R.id.tv_dingdanbianhao));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestGeneseListActivity.class.getName(), intent.getComponent().getClassName());
        // The detail stub is set before the unit screen is built because that screen asks for the
        // detail during setup; its one unit has statu 2.
        TestServer.ok(API + "detail", "{\"orderid\":\"o1\",\"ordergenerators\":[{\"id\":\"g1\",\"name\":\"Unit A\",\"collectserial\":\"S1\",\"statu\":2}]}");
        TestGeneseListActivity units = Robolectric.buildActivity(TestGeneseListActivity.class, intent).setup().get();
        assertEquals("o1", TestServer.await(API + "detail").field("id"));
        ListView unitList = units.findViewById(R.id.mlist);
        Idle.until(() -> unitList.getChildCount() == 1);
        View unit = unitList.getChildAt(0);
        assertEquals("Unit A", ((TextView) unit.findViewById(R.id.tv_genetor_name)).getText().toString());
        assertEquals(units.getString(R.string.Testing_Generator), ((TextView) unit.findViewById(R.id.tv_state)).getText().toString());
        Tap.text(unit, "Unit A");
        Intent live = shadowOf(units).getNextStartedActivity();
        assertEquals(RealInfoActivity.class.getName(), live.getComponent().getClassName());
        // The live monitor receives the tapped unit as a serializable extra named ordergenerator.
        assertEquals(live.getSerializableExtra("ordergenerator") != null, true);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFailedNextPageIsAskedAgainAndAPullStartsFromPageOne() {
        StringBuilder page = new StringBuilder();
        // Builds twenty orders, o1 to o20, as one JSON array body; the comma goes before every
        // item but the first, giving {..o1..},{..o2..} and so on.
        for (int i = 1; i <= 20; i++) page.append(i > 1 ? "," : "").append("{\"id\":\"o").append(i).append("\",\"orderno\":\"RO-").append(i).append("\"}");
        // The same stub answers every page, so each successful page adds twenty rows.
        TestServer.ok(API + "list", "[" + page + "]");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        View orders = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = orders.findViewById(R.id.machine_recycle);
        Idle.until(() -> list.getChildCount() > 0);

        // The next page is added below without moving the list back to the top.
        Idle.until(() -> { scrollToEnd(list); return inProgress().size() == 2; });
        // The 41 items are the 40 orders of pages one and two plus one more adapter item.
        Idle.until(() -> list.getAdapter().getItemCount() == 41);
        assertEquals(true, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // A page that fails is asked for again.
        TestServer.answer(API + "list", 500, "");
        Idle.until(() -> { scrollToEnd(list); return inProgress().size() == 4; });
        // The third and fourth in-progress requests both ask for page 3, so the failed page is
        // asked for again rather than skipped.
        assertEquals("3", inProgress().get(2).field("page"));
        assertEquals("3", inProgress().get(3).field("page"));

        // A pull starts again from the first page.
        VRefreshLayout pull = orders.findViewById(R.id.freshLayout);
        Idle.until(() -> { pull.autoRefresh(); return inProgress().size() == 5; });
        assertEquals("1", inProgress().get(4).field("page"));
    }

    /**
     * Returns the journal's list requests with statu 1 in the order they were recorded, so index k
     * is the (k+1)th in-progress page request.
     */
    private static List<RestServer.Request> inProgress() {
        return TestServer.journal().stream().filter(r -> r.path.endsWith("list") && "1".equals(r.field("statu"))).collect(Collectors.toList());
    }

    private static void scrollToEnd(RecyclerView list) {
        // Jumping to the top first gives the smooth scroll the whole list to travel, so each call
        // scrolls down to the last row even when the list is already there.
        list.scrollToPosition(0);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Twenty steps of 100 ms move the main looper on by two seconds, so the scroll, the paging
        // and their callbacks can run.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void noLoadingDialogStaysOnceBothTabsHaveLoaded() {
        TestServer.ok(API + "list", "[{\"id\":\"o1\",\"orderno\":\"RO-7\",\"createdon\":\"2030-04-01\"}]");
        Robolectric.buildActivity(OrderListActivity.class).setup();
        // Two list requests mean that both tabs have loaded; only then is the absence of a showing
        // dialog checked.
        Idle.until(() -> TestServer.journal().stream().filter(r -> r.path.endsWith("list")).count() == 2);
        Idle.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
