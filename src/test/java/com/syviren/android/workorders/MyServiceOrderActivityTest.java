/*
 * Walks the customer's service-order flow against the test server. The list screen's first
 * fragment asks for page 1 and shows rows, a tapped row starts the detail screen, and the detail
 * screen's action button depends on the isfinished and isschedule flags in its answer. detail
 * builds a detail screen from the static selected-order row instead of an intent and waits until
 * it has loaded. asked counts journal requests by type and page, which the paging test uses to
 * tell refreshes from next-page loads. setUp starts the server and sets the logged-in user before
 * each screen is built.
 */
package com.syviren.android.workorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;
import com.syviren.android.activity.MyServiceDetailActivity;
import com.syviren.android.activity.MyServiceOrderActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.Drag;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** My service orders as a customer: list, detail, confirm completion. */
@RunWith(RobolectricTestRunner.class)
public class MyServiceOrderActivityTest {
    /**
     * Path prefix shared by every request here; each endpoint name is appended to it.
     */
    static final String API = "api/v1/service/";

    @Before
    public void setUp() {
        TestServer.start();
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
    }

    @Test
    public void opensAnOrderAndConfirmsItsCompletion() {
        // The list reuses MyWorkOrderActivityTest's fixture: one order, S100, for Acme.
        TestServer.ok(API + "CustomerServices", MyWorkOrderActivityTest.ORDERS);
        MyServiceOrderActivity activity = Robolectric.buildActivity(MyServiceOrderActivity.class).setup().get();
        // The list's first request carries page 1.
        assertEquals("1", TestServer.await(API + "CustomerServices").field("page"));
        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        ListView list = first.requireView().findViewById(R.id.workorder_listview);
        // Two children: the one order row plus the list's footer.
        Idle.until(() -> list.getChildCount() == 2);
        TextView name = list.getChildAt(0).findViewById(R.id.workorder_list_name);
        assertEquals("Acme", name.getText().toString());
        Tap.on(name);

        // The intent the list started is taken from the shadow and used to build the detail
        // screen, so the detail gets whatever extras the list put in.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        // Finished by the engineer, not yet confirmed: the button asks the customer to confirm.
        TestServer.ok(API + "CustomerService", "{\"sertial\":\"S100\",\"isfinished\":true,\"isschedule\":false}");
        // CustomerFinish is set up before the detail opens because the confirm tap below sends it;
        // its body is a JSON null.
        TestServer.ok(API + "CustomerFinish", "null");
        MyServiceDetailActivity detail = Robolectric.buildActivity(MyServiceDetailActivity.class, next).setup().get();
        // The answer's key is sertial but the request's field is serial; both hold S100.
        assertEquals("S100", TestServer.await(API + "CustomerService").field("serial"));
        TextView button = detail.findViewById(R.id.service_detail_qr);
        // The button's label changes once the answer is handled, so the test waits for the confirm
        // text before tapping.
        Idle.until(() -> detail.getString(R.string.service_detail_comfirm).equals(button.getText().toString()));
        Tap.on(button);
        // Confirming goes through an AppCompat alert, and its positive button sends
        // CustomerFinish.
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("S100", TestServer.await(API + "CustomerFinish").field("serial"));
    }

    /**
     * Opens a detail screen without an intent. StringResources.serviceOrders is first set to a row
     * with serial S100, and the given body is set up as the CustomerService answer. The method
     * returns only after that request is seen and service_detail_info is enabled, which the tests
     * take as the sign that loading finished.
     */
    static MyServiceDetailActivity detail(String service) {
        com.syviren.android.javabean.ServiceOrders row = new com.syviren.android.javabean.ServiceOrders();
        row.setSertial("S100");
        com.syviren.android.utils.StringResources.serviceOrders = row;
        TestServer.ok(API + "CustomerService", service);
        MyServiceDetailActivity detail = Robolectric.buildActivity(MyServiceDetailActivity.class).setup().get();
        TestServer.await(API + "CustomerService");
        Idle.until(() -> detail.findViewById(R.id.service_detail_info).isEnabled());
        return detail;
    }

    @Test
    public void aScheduledServiceIsRatedAndAnOpenOneOffersNothing() {
        // Scheduled but not finished: the button shows sendlog_pl, and tapping it opens
        // ServiceRatedActivity.
        MyServiceDetailActivity scheduled = detail("{\"sertial\":\"S100\",\"isfinished\":false,\"isschedule\":true}");
        TextView button = scheduled.findViewById(R.id.service_detail_qr);
        assertEquals(scheduled.getString(R.string.sendlog_pl), button.getText().toString());
        Tap.on(button);
        assertEquals(com.syviren.android.activity.ServiceRatedActivity.class.getName(),
                shadowOf(scheduled).getNextStartedActivity().getComponent().getClassName());

        // Neither finished nor scheduled: the button is hidden.
        MyServiceDetailActivity open = detail("{\"sertial\":\"S100\",\"isfinished\":false,\"isschedule\":false}");
        assertEquals(View.GONE, open.findViewById(R.id.service_detail_qr).getVisibility());
    }

    @Test
    public void showsTheEngineersAndThePartsWithTheirTotal() {
        // Prices arrive as strings, one with a thousands comma: 120 plus 1,000.5 must total
        // 1120.5.
        MyServiceDetailActivity detail = detail("{\"sertial\":\"S100\",\"customername\":\"Acme\","
                + "\"users\":[{\"name\":\"Wang\",\"mobile\":\"139\",\"typestr\":\"Lead\"}],"
                + "\"parts\":[{\"name\":\"Filter\",\"price\":\"120\"},{\"name\":\"Belt\",\"price\":\"1,000.5\"}]}");
        // Tap.text finds the Information label on the detail screen; the intent that tap starts
        // then builds the info screen.
        Tap.text(detail, "Information");
        com.syviren.android.activity.MyServiceDetailInfoActivity info = Robolectric.buildActivity(
                com.syviren.android.activity.MyServiceDetailInfoActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView engineers = info.findViewById(R.id.service_recylerview);
        Idle.until(() -> engineers.getChildCount() == 1);
        assertEquals("Wang", ((TextView) engineers.getChildAt(0).findViewById(R.id.recyler_engineer)).getText().toString());

        Tap.text(detail, "Items");
        com.syviren.android.activity.ProjectActivity project = Robolectric.buildActivity(
                com.syviren.android.activity.ProjectActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView parts = project.findViewById(R.id.project_recycle);
        // Three rows: the two parts and a total row labelled with repair_count.
        Idle.until(() -> parts.getChildCount() == 3);
        View total = parts.getChildAt(2);
        assertEquals(project.getString(R.string.repair_count), ((TextView) total.findViewById(R.id.repair_project_name)).getText().toString());
        assertEquals("\u00a51120.5", ((TextView) total.findViewById(R.id.repair_project_money)).getText().toString());
    }

    @Test
    public void thePartsTotalIsTheExactSumOfTheirPrices() {
        // In doubles 0.1 + 0.2 gives 0.30000000000000004; the total must read exactly 0.3.
        MyServiceDetailActivity detail = detail("{\"sertial\":\"S100\",\"parts\":[{\"name\":\"Fuse\",\"price\":\"0.1\"},{\"name\":\"Clip\",\"price\":\"0.2\"}]}");
        Tap.text(detail, "Items");
        com.syviren.android.activity.ProjectActivity project = Robolectric.buildActivity(
                com.syviren.android.activity.ProjectActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView parts = project.findViewById(R.id.project_recycle);
        Idle.until(() -> parts.getChildCount() == 3);
        assertEquals("\u00a50.3", ((TextView) parts.getChildAt(2).findViewById(R.id.repair_project_money)).getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aFailedRefreshKeepsTheOrdersForTheNextPageAndAnEmptyOneClearsThem() {
        String path = API + "CustomerServices";
        TestServer.ok(path, MyWorkOrderActivityTest.ORDERS);
        MyServiceOrderActivity activity = Robolectric.buildActivity(MyServiceOrderActivity.class).setup().get();
        ListView list = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.workorder_listview);
        Idle.until(() -> list.getChildCount() == 2); // the order and the footer

        // A 500 answer with an empty body makes the next refresh fail.
        TestServer.answer(path, 500, "");
        Drag.by(list, 250); // pull to refresh
        // The refresh asks for type 2, page 1 again, so such requests number 2; waiting for the
        // progress bar to hide as well means the failure has been handled before the next step.
        Idle.until(() -> list.findViewById(R.id.progressbar).getVisibility() == View.GONE && asked(path, "2", "1") == 2);
        TestServer.ok(path, MyWorkOrderActivityTest.ORDERS.replace("S100", "S200"));
        // Dragging to the bottom must ask for page 2, since the failed refresh did not reset the
        // page; the adapter grows to 3 with the kept S100 order, the new S200 order and the
        // footer.
        Drag.by(list, -200); // to the bottom: the next page
        Idle.until(() -> asked(path, "2", "2") == 1 && list.getAdapter().getCount() == 3);
        // The first row is still S100, so the failed refresh kept the loaded orders.
        assertEquals("S100", ((TextView) list.getChildAt(0).findViewById(R.id.workorder_list_number)).getText().toString());

        // An empty array on the next refresh must clear the orders.
        TestServer.ok(path, "[]");
        Drag.by(list, 250);
        // The third page-1 request is this refresh; the list then holds only its footer.
        Idle.until(() -> asked(path, "2", "1") == 3);
        Idle.until(() -> list.getAdapter().getCount() == 1); // only the footer
    }

    /** Requests for the first tab's state and a page. */
    static long asked(String path, String type, String page) {
        // Matches by path suffix because journal paths carry a leading slash, and compares type
        // and page as strings.
        return TestServer.journal().stream().filter(r -> r.path.endsWith(path) && type.equals(r.field("type")) && page.equals(r.field("page"))).count();
    }
}
