/*
 * Drives the booking screen from an order detail screen under Robolectric against a local test
 * server. The setup starts the server and stores an order with serial S100 in
 * StringResources.serviceOrders, and the test answers the order load. It then taps Book and builds
 * YuyueActivity from the intent the detail screen fired. It checks that an end before the start
 * only shows a toast, and that a valid range with the remote option posts the form to Process,
 * finishes the screen and sets OrderDetailActivity.YUYUE.
 */
package com.syviren.android.workorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.OrderDetailActivity;
import com.syviren.android.activity.YuyueActivity;
import com.syviren.android.javabean.ServiceOrders;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.utils.StringResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** Book an appointment time for a work order. */
@RunWith(RobolectricTestRunner.class)
public class YuyueActivityTest {
    /**
     * Path prefix for every answer and awaited request; an endpoint is addressed as API plus its
     * name.
     */
    static final String API = "api/v1/service/";

    @Before
    public void setUp() {
        TestServer.start();
        ServiceOrders order = new ServiceOrders();
        order.setSertial("S100");
        // The test expects the serial posted by the booking screen to come from this static order,
        // so it must be set before any activity starts.
        StringResources.serviceOrders = order;
    }

    @Test
    public void booksARemoteServiceAndRefusesAnEndBeforeTheStart() {
        // Answers the detail screen's order load, so it has an order to show before Book is
        // tapped.
        TestServer.ok(API + "Service", MyWorkOrderActivityTest.order(1, 1));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class).setup().get();
        Idle.until(() -> detail.findViewById(R.id.rl_yuyue).isEnabled());
        Tap.text(detail, "Book");
        // Under Robolectric the tap only records the started intent; building the booking screen
        // from it passes along whatever extras the detail screen put in.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        YuyueActivity activity = Robolectric.buildActivity(YuyueActivity.class, intent).setup().get();

        TextView start = activity.findViewById(R.id.yuyue_start_time);
        TextView end = activity.findViewById(R.id.yuyue_complete_time);
        // The start is a day after the end (the 2nd against the 1st), so the submit below must be
        // refused with the end-before-start toast.
        start.setText("2030-05-02  09:00");
        end.setText("2030-05-01  17:00");
        Tap.on(activity.findViewById(R.id.yuyue_submit));
        assertEquals(activity.getString(R.string.yuyue_end_time_big), ShadowToast.getTextOfLatestToast());

        // Registered only after the refused submit; the valid submit below is expected to post to
        // this path.
        TestServer.ok(API + "Process", "null");
        end.setText("2030-05-03  17:00");
        // The remote choice is what the test expects to turn into type 3 in the posted form.
        Tap.on(activity.findViewById(R.id.yuyue_remote));
        ((EditText) activity.findViewById(R.id.yuyue_describe)).setText("Bring filters");
        Tap.on(activity.findViewById(R.id.yuyue_submit));
        // Blocks until the screen posts to Process and returns that request, so the field checks
        // see the submitted form.
        RestServer.Request request = TestServer.await(API + "Process");
        assertEquals("S100", request.field("serial"));
        assertEquals("2030-05-02  09:00", request.field("ordertime"));
        // The end time is posted in the field named pre and the start in ordertime, both with
        // their double-space format unchanged.
        assertEquals("2030-05-03  17:00", request.field("pre"));
        assertEquals("3", request.field("type"));
        assertEquals("Bring filters", request.field("orderdes"));
        // The screen finishes some time after submitting, so this is polled rather than asserted
        // at once.
        Idle.until(activity::isFinishing);
        assertEquals(true, OrderDetailActivity.YUYUE); // the order reloads on return
    }
}
