/*
 * Tests the rating screen and the complaint screen for a service. Both screens get the service
 * under the data extra through with. scheduled builds that service with a rating of 4 and the text
 * Good. An empty evaltime leaves the rating open to edit, while a given time makes the screen
 * read-only. setUp puts an order with serial S100 into the static StringResources.serviceOrders
 * before each test.
 */
package com.syviren.android.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syviren.android.R;
import com.syviren.android.activity.ServiceRatedActivity;
import com.syviren.android.activity.ServiceTsActivity;
import com.syviren.android.javabean.Service;
import com.syviren.android.javabean.ServiceOrders;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** Rate a service, file a complaint. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRatedActivityTest {
    static final String API = "api/v1/service/";

    @Before
    public void setUp() {
        TestServer.start();
        ServiceOrders order = new ServiceOrders();
        order.setSertial("S100");
        // This is a static field, so the order set here is the one the screens see in every test.
        StringResources.serviceOrders = order;
    }

    static Intent with(Service service, Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", service);
    }

    static Service scheduled(String evaltime) {
        Service service = com.alibaba.fastjson.JSON.parseObject(
                "{\"sertial\":\"S100\",\"isschedule\":true,\"evalpoint\":4,\"evaldes\":\"Good\",\"evaltime\":\"" + evaltime + "\"}", Service.class);
        return service;
    }

    @Test
    public void ratesWithStarsAndTextAndRefusesAnEmptyRating() {
        TestServer.ok(API + "CustomerEval", "null");
        // Stubbed before the screen exists, so the later submit is answered.
        ServiceRatedActivity activity = Robolectric.buildActivity(ServiceRatedActivity.class,
                with(scheduled(""), ServiceRatedActivity.class)).setup().get();
        View submit = activity.findViewById(R.id.servicerated_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        Tap.on(submit);
        // Submitting with no stars and no text shows the empty-content toast and sends nothing.
        assertEquals(activity.getString(R.string.service_detail_content_null), ShadowToast.getTextOfLatestToast());

        RatingBar bar = activity.findViewById(R.id.servicerated_bar);
        // One pixel inside the third star, child 2, so the rating becomes 3 stars and is sent as
        // point 3.
        float x = bar.getChildAt(2).getLeft() + 1;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap on that star.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        ((EditText) activity.findViewById(R.id.servicerated_edit)).setText("On time");
        Tap.on(submit);
        RestServer.Request request = TestServer.await(API + "CustomerEval");
        assertEquals("S100", request.field("serial"));
        assertEquals("3", request.field("point"));
        assertEquals("On time", request.field("des"));
        assertEquals(1, TestServer.journal().size()); // the empty one sent nothing
        // After a successful submit, the screen closes itself.
        Idle.until(activity::isFinishing);
    }

    @Test
    public void showsAGivenRatingReadOnly() {
        ServiceRatedActivity activity = Robolectric.buildActivity(ServiceRatedActivity.class,
                with(scheduled("2030-04-02 10:00"), ServiceRatedActivity.class)).setup().get();
        // With a rating time given, the submit button is gone and the earlier text is shown but
        // cannot be edited.
        assertEquals(View.GONE, activity.findViewById(R.id.servicerated_submit).getVisibility());
        EditText text = activity.findViewById(R.id.servicerated_edit);
        assertEquals("Good", text.getText().toString());
        assertTrue(!text.isEnabled());
    }

    @Test
    public void filesAComplaint() {
        // The complaint goes to CustomerAppeal with the serial and the typed text, and the screen
        // closes afterwards.
        TestServer.ok(API + "CustomerAppeal", "null");
        ServiceTsActivity activity = Robolectric.buildActivity(ServiceTsActivity.class,
                with(scheduled(""), ServiceTsActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.servicerated_edit)).setText("Late");
        Tap.on(activity.findViewById(R.id.servicerated_submit));
        RestServer.Request request = TestServer.await(API + "CustomerAppeal");
        assertEquals("S100", request.field("serial"));
        assertEquals("Late", request.field("des"));
        Idle.until(activity::isFinishing);
    }
}
