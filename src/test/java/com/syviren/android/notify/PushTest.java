/*
 * Logs in through the log-in screen and checks that the push registration id the push library
 * reports is the one sent to the bind endpoint. It then opens the Notifications tab and feeds a
 * pushed message straight into PushReceiver. That message must refresh the tab and be re-broadcast
 * once with MainActivity's action. A second case pauses the main screen first and expects no
 * re-broadcast. forwarded() counts those broadcasts from the list Robolectric's shadow application
 * records.
 */
package com.syviren.android.notify;

import static com.syviren.android.notify.Notify.TOP;
import static com.syviren.android.notify.Notify.category;
import static com.syviren.android.notify.Notify.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.service.PushReceiver;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** The log-in binds this install's push id; a message pushed while the app is open shows in the Notifications tab. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void logOut() {
        // MyApplication.user is static and so outlives a test; clearing it keeps one test's log-in
        // from carrying into the next.
        MyApplication.user = null;
    }

    /**
     * Builds the intent the push library delivers for a custom message. The extras string is
     * checked verbatim once it is forwarded.
     */
    private static Intent push(String message) {
        return new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":1}");
    }

    /**
     * Counts every broadcast the application has sent so far that carries MainActivity's message
     * action. 0 means the receiver handed nothing on, and 1 means a single forward.
     */
    private static long forwarded() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> MainActivity.MESSAGE_RECEIVED_ACTION.equals(i.getAction())).count();
    }

    @Test
    public void theLogInBindsThePushIdAndAPushedMessageShows() {
        // Both replies are set before the tap, because the log-in sends the password request and
        // then the bind request.
        TestServer.ok("api/v1/login/password", "{\"userid\":\"u1\",\"name\":\"Ann Lee\",\"token\":\"t1\"}");
        TestServer.ok("api/v1/Push/BindPush", "{}");
        WXEntryActivity login = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_username)).setText("ann@example.com");
        ((TextView) login.findViewById(R.id.login_password)).setText("secret1");
        Tap.on(login.findViewById(R.id.login_confirm));
        // The id is read after the tap, so it must be non-empty and must match the registerid
        // field of the bind request.
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertFalse(id.isEmpty());
        assertEquals(id, TestServer.await("api/v1/Push/BindPush").field("registerid"));
        Idle.until(login::isFinishing);

        TestServer.ok(TOP, "{" + category(1, "Faults", "Low oil pressure") + "}");
        // A one-element array serves as an out parameter: openNotificationsTab stores the
        // MainActivity it opened in main[0], which is then the receiver's context.
        MainActivity[] main = new MainActivity[1];
        RecyclerView categories = Notify.openNotificationsTab(main);
        Idle.until(() -> categories.getChildCount() == 1);
        assertEquals("Low oil pressure", text(categories.getChildAt(0), R.id.tv_show));

        // The reply changes to "Overspeed" before the push, so the wait below succeeds only once
        // the row shows text fetched after the push.
        TestServer.ok(TOP, "{" + category(1, "Faults", "Overspeed") + "}");
        new PushReceiver().onReceive(main[0], push("Overspeed"));
        Idle.until(() -> "Overspeed".equals(text(categories.getChildAt(0), R.id.tv_show)));
        assertEquals(1, forwarded());
        // The forwarded broadcast must carry the pushed message and the extras string unchanged
        // under MainActivity's keys.
        Intent forward = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> MainActivity.MESSAGE_RECEIVED_ACTION.equals(i.getAction())).findFirst().get();
        assertEquals("Overspeed", forward.getStringExtra(MainActivity.KEY_MESSAGE));
        assertEquals("{\"type\":1}", forward.getStringExtra(MainActivity.KEY_EXTRAS));
    }

    @Test
    public void aMessagePushedWhileTheAppIsAwayIsNotHandedOn() {
        Notify.logIn();
        // setup() followed by pause() leaves MainActivity created but not in front, and the
        // receiver gets the application context rather than the activity.
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), push("Overspeed"));
        assertEquals(0, forwarded());
    }
}
