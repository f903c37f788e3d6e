/*
 * Covers the installer's work-order screens against the test server. The list screen's three tabs
 * each request their own state, a tapped row opens OrderDetailActivity, and the detail's action
 * button depends on the isstart and isorder values in its answer. setUp also binds SocketService
 * into the application so the detail screen's bind finds it. order builds such answers, openOrder
 * opens a detail screen from the static selected-order row and waits for it to load, and slideIn
 * lets a tapped tab finish its page move. MyServiceOrderActivityTest reuses ORDERS.
 */
package com.syviren.android.workorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;
import com.syviren.android.activity.MyWorkOrderActivity;
import com.syviren.android.activity.OrderDetailActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.service.SocketService;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.RestServer;

/** Installation work orders by state, open one, start work. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkOrderActivityTest {
    static final String API = "api/v1/service/";
    /**
     * One order: the key is spelled sertial, and the rows show its value S100.
     */
    static final String ORDERS = "[{\"id\":\"1\",\"sertial\":\"S100\",\"createdon\":\"2030-04-01 08:00\",\"customername\":\"Acme\"}]";

    @Before
    public void setUp() {
        TestServer.start();
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
        // The location service the order screen binds to.
        SocketService service = Robolectric.setupService(SocketService.class);
        // Registering this instance's binder with the shadow application makes a later bindService
        // for that component connect to it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), SocketService.class), service.onBind(new Intent()));
    }

    /**
     * Cases used here: 1 and 1 offer startwork_title, 2 and 2 offer order_arrive, and 3 and 3 hide
     * buttom_layout and rl_yuyue.
     */
    static String order(int isstart, int isorder) {
        return "{\"sertial\":\"S100\",\"customername\":\"Acme\",\"linkman\":\"Li\",\"devicename\":\"Unit A\","
                + "\"isstart\":" + isstart + ",\"isorder\":" + isorder + ",\"users\":[{\"name\":\"Wang\",\"mobile\":\"139\",\"typestr\":\"lead\"}]}";
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsOrdersByStateOpensOneAndStartsWork() {
        TestServer.ok(API + "Servers", ORDERS);
        MyWorkOrderActivity activity = Robolectric.buildActivity(MyWorkOrderActivity.class).setup().get();
        // Each tab asks for its own state: scheduled (2), unscheduled (1), done (3).
        List<String> types = new ArrayList<>();
        // Rebuilds the list of type fields from the journal on each poll until three Servers
        // requests are seen, one per tab.
        Idle.until(() -> {
            types.clear();
            for (RestServer.Request r : TestServer.journal()) if (r.path.endsWith("Servers")) types.add(r.field("type"));
            return types.size() == 3;
        });
        // The tabs' requests come in no fixed order, so only the set of types is checked.
        assertEquals(true, types.containsAll(java.util.Arrays.asList("1", "2", "3")));

        Tap.text(activity, activity.getString(R.string.myworkorder_no_Reserve));
        // The tap only starts the pager's move; slideIn lets it settle before the second fragment
        // is read.
        slideIn(activity);
        Fragment unscheduled = activity.getSupportFragmentManager().getFragments().get(1);
        ListView list = unscheduled.requireView().findViewById(R.id.workorder_listview);
        Idle.until(() -> list.getChildCount() == 2); // the row and the footer
        View row = list.getChildAt(0);
        assertEquals("S100", text(row, R.id.workorder_list_number));
        Tap.on(row.findViewById(R.id.workorder_list_number));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // Both answers are set up before the detail is built: Service answers with isstart 1 and
        // isorder 1, and StartWork is ready for the tap below.
        TestServer.ok(API + "Service", order(1, 1));
        TestServer.ok(API + "StartWork", "null");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        assertEquals("S100", TestServer.await(API + "Service").field("serial"));
        Idle.until(() -> "Acme".equals(text(detail, R.id.tv_client_name)));
        // With 1 and 1 the button reads startwork_title.
        assertEquals(detail.getString(R.string.startwork_title), text(detail, R.id.start_work));

        Tap.on(detail.findViewById(R.id.start_work));
        assertEquals("S100", TestServer.await(API + "StartWork").field("serial"));
        // Started: the order's location upload is on.
        Idle.until(() -> "true".equals(detail.getSharedPreferences("id", Context.MODE_PRIVATE).getString("S100", null)));
    }

    /** Lets a tapped tab's page slide in: the pager moves it as the screen's frames are drawn. */
    static void slideIn(android.app.Activity activity) {
        // One virtual second lets posted and delayed work on the main looper run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        // Draws the decor view once into an offscreen bitmap of the window's size, and the idle
        // after it runs whatever that draw posted.
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets StringResources.serviceOrders to a row with serial S100 before building the screen,
     * because the screen is opened without an intent. Returns once the client name shows Acme and
     * the looper has run what loading posted.
     */
    static OrderDetailActivity openOrder(String order) {
        com.syviren.android.javabean.ServiceOrders row = new com.syviren.android.javabean.ServiceOrders();
        row.setSertial("S100");
        com.syviren.android.utils.StringResources.serviceOrders = row;
        TestServer.ok(API + "Service", order);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class).setup().get();
        Idle.until(() -> "Acme".equals(text(detail, R.id.tv_client_name)));
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void aRefusedOrderLeavesTheScreenEmptyAndOpen() {
        com.syviren.android.javabean.ServiceOrders row = new com.syviren.android.javabean.ServiceOrders();
        row.setSertial("S100");
        com.syviren.android.utils.StringResources.serviceOrders = row;
        // A 200 answer whose body has success false and an error message: the screen must stay
        // open and show no client.
        TestServer.answer(API + "Service", 200, "{\"success\":false,\"error_msg\":\"No such order\"}");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class).setup().get();
        TestServer.await(API + "Service");
        // Waits until the dialog shown last is dismissed, so the checks below run after the answer
        // is handled.
        Idle.until(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(detail, R.id.tv_client_name));
        // No activity was started, and the client name above stayed empty.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void anOrderOnTheWayIsMarkedArrived() {
        OrderDetailActivity detail = openOrder(order(2, 2));
        // With 2 and 2 the button reads order_arrive, and its tap sends GoWork.
        assertEquals(detail.getString(R.string.order_arrive), text(detail, R.id.start_work));
        TestServer.ok(API + "GoWork", "null");
        Tap.on(detail.findViewById(R.id.start_work));
        assertEquals("S100", TestServer.await(API + "GoWork").field("serial"));
    }

    @Test
    public void aStartedAndBookedOrderOffersNoActions() {
        OrderDetailActivity detail = openOrder(order(3, 3));
        // With 3 and 3 both the bottom button bar and rl_yuyue are gone.
        assertEquals(View.GONE, detail.findViewById(R.id.buttom_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_yuyue).getVisibility());
    }

    /**
     * Same lookup as the View overload, but from an activity.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
