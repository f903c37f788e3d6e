/*
 * Checks the notification flow from the Notifications tab to a detail screen. GetTopByType stubs
 * give one category per type, and tapping a category starts NotifyListActivity, which asks
 * GetappMeaageByType for page 0 of that type. In that list, "Show details" picks the target by the
 * message's type: a unit screen for type 2, history for type 3, a web page for type 5 with a
 * urlid, and a fault detail for type 1. Started screens are followed through Notify.next, and rows
 * come from row(), which scrolls each row into view first.
 */
package com.syviren.android.notify;

import static com.syviren.android.notify.Notify.LIST;
import static com.syviren.android.notify.Notify.TOP;
import static com.syviren.android.notify.Notify.category;
import static com.syviren.android.notify.Notify.next;
import static com.syviren.android.notify.Notify.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.FaultDetailActivity;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.HistoryDetailActivity;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.MsgDetailActivity;
import com.syviren.android.activity.NotifyListActivity;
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

import server.RestServer;

/** The Notifications tab lists the categories, a category lists its messages, a message opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NotifyCenterTest {

    @Before
    public void setUp() {
        TestServer.start();
        // A logged-in user is set before any screen opens, and logOut clears it after each test.
        Notify.logIn();
    }

    @After
    public void logOut() {
        MyApplication.user = null;
    }

    /** The list's row at position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView only binds rows that are near the screen, so the row is scrolled to first
        // and the test waits for its holder.
        list.scrollToPosition(position);
        Idle.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void opensAFaultFromItsCategory() {
        // Type 1 gives the Faults category and type 5 the Notices category; each row shows the
        // category's latest message.
        TestServer.ok(TOP, "{" + category(1, "Faults", "Low oil pressure") + "," + category(5, "Notices", "Service window") + "}");
        MainActivity[] main = new MainActivity[1];
        RecyclerView categories = Notify.openNotificationsTab(main);
        Idle.until(() -> categories.getChildCount() == 2);
        assertEquals("Faults", text(categories.getChildAt(0), R.id.tv_title));
        assertEquals("Low oil pressure", text(categories.getChildAt(0), R.id.tv_show));
        assertEquals("Notices", text(categories.getChildAt(1), R.id.tv_title));

        TestServer.ok(LIST, "{\"appmeaage\":[{\"title\":\"Unit A\",\"messagekey\":\"Low oil pressure\","
                + "\"createon\":\"2030-04-01 08:00\",\"type\":1,\"littertype\":101,\"urlid\":\"w1\"}]}");
        Tap.on(categories.getChildAt(0).findViewById(R.id.tv_title));
        NotifyListActivity list = next(main[0], NotifyListActivity.class);
        RestServer.Request page = TestServer.await(LIST);
        // The list asks for the tapped category's type and starts at page index 0.
        assertEquals("1", page.field("Type"));
        assertEquals("0", page.field("index"));
        assertEquals("Faults", text(list, R.id.toolbar_title));
        RecyclerView messages = list.findViewById(R.id.rv_recycle);
        assertEquals("Low oil pressure", text(row(messages, 0), R.id.tv_message));

        TestServer.ok("api/v1/appmessage/GetWarningMsg", "{\"warningtime\":\"2030-04-01 08:00\",\"warningmsg\":\"Oil pressure 80 kPa\"}");
        Tap.text(row(messages, 0), "Show details");
        FaultDetailActivity fault = next(list, FaultDetailActivity.class);
        // The fault detail is fetched by the message's urlid, sent as the Id field.
        assertEquals("w1", TestServer.await("api/v1/appmessage/GetWarningMsg").field("Id"));
        Idle.until(() -> "Oil pressure 80 kPa".equals(text(fault, R.id.tv_guzhangmiaoshu)));
        assertEquals("2030-04-01 08:00", text(fault, R.id.tv_alarm_time));
    }

    /**
     * With no type 1 entry, each category that is present appears once, in the order it arrived.
     */
    @Test
    public void withoutFaultsEachCategoryShowsOnceAndOpensItself() {
        TestServer.ok(TOP, "{" + category(2, "Units", "Unit added") + "," + category(5, "Notices", "Service window") + "}");
        MainActivity[] main = new MainActivity[1];
        RecyclerView categories = Notify.openNotificationsTab(main);
        Idle.until(() -> categories.getChildCount() == 2);
        assertEquals("Units", text(categories.getChildAt(0), R.id.tv_title));
        assertEquals("Notices", text(categories.getChildAt(1), R.id.tv_title));
        Tap.on(categories.getChildAt(1).findViewById(R.id.tv_title));
        // The list screen receives the category's type as the "type" extra.
        assertEquals(5, shadowOf(main[0]).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachKindOfMessageOpensItsOwnDetail() {
        // The rows are type 2 with a serial, type 3 with a urlid, type 5 with a urlid and type 5
        // without one; each type opens a different detail.
        TestServer.ok(LIST, "{\"appmeaage\":["
                + "{\"title\":\"Unit A\",\"messagekey\":\"Unit added\",\"type\":2,\"generatorserial\":\"S1\",\"deviceid\":\"d1\"},"
                + "{\"title\":\"Unit B\",\"messagekey\":\"Stopped\",\"type\":3,\"littertype\":302,\"urlid\":\"h1\",\"deviceid\":\"d2\"},"
                + "{\"title\":\"Notice\",\"messagekey\":\"Service window\",\"type\":5,\"littertype\":501,\"urlid\":\"n1\"},"
                + "{\"title\":\"Notice\",\"messagekey\":\"No page\",\"type\":5,\"littertype\":501}]}");
        // The list opens directly with a type 3 intent, so no tab is needed.
        NotifyListActivity list = Robolectric.buildActivity(NotifyListActivity.class,
                new Intent().putExtra("type", 3).putExtra("title", "Start and stop")).setup().get();
        assertEquals("3", TestServer.await(LIST).field("Type"));
        RecyclerView messages = list.findViewById(R.id.rv_recycle);
        // The list is as tall as the page below the bar.
        View bar = list.findViewById(R.id.toolbar);
        // The list fills its parent's height minus the toolbar's, so no rows are hidden below the
        // screen.
        assertEquals(((View) bar.getParent()).getHeight() - bar.getHeight(), messages.getHeight());

        Tap.text(row(messages, 0), "Show details");
        Intent unit = shadowOf(list).getNextStartedActivity();
        assertEquals(GenseManagementActivityN.class.getName(), unit.getComponent().getClassName());
        // A type 2 message passes a Machine.list whose name is the generatorserial and whose id is
        // the deviceid.
        Machine.list gens = (Machine.list) unit.getSerializableExtra(GenseManagementActivityN.Gensename);
        assertEquals("S1", gens.getName());
        assertEquals("d1", gens.getId());

        Tap.text(row(messages, 1), "Show details");
        Intent history = shadowOf(list).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), history.getComponent().getClassName());
        // For type 3 the urlid goes in under BUNDLE_KEY_DEVICEID and the message's deviceid under
        // "DeviceId".
        assertEquals("h1", history.getStringExtra(HistoryDetailActivity.BUNDLE_KEY_DEVICEID));
        assertEquals("d2", history.getStringExtra("DeviceId"));

        Tap.text(row(messages, 2), "Show details");
        MsgDetailActivity detail = next(list, MsgDetailActivity.class);
        WebView page = detail.findViewById(R.id.webView);
        // For type 5 the web page's URL ends with the message's urlid as its Id query.
        assertEquals("https://portal.example/p/WXEditor/ScanDetails?Id=n1", shadowOf(page).getLastLoadedUrl());

        // A message without a page offers no detail.
        assertEquals(View.GONE, row(messages, 3).findViewById(R.id.rl_detail).getVisibility());
        // next() already consumed the earlier start, so null here shows that nothing was started
        // afterwards.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
