/*
 * Checks the control tab. A button tap, followed by OK in the confirmation dialog, must invoke the
 * matching MonitorHub method with the unit, a "2" and, for Start and Stop, the user id. Hub
 * messages then report the outcome in a dialog. Before each test, openAsUser() logs in u1 and
 * opens the unit screen, and close() destroys it and clears the static user. Each test first stubs
 * the hub answer with hubAnswer, then acts, and then checks the request that TestServer recorded.
 */
package com.syviren.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The control tab's buttons, after their confirmation, command the unit through the hub. */
@RunWith(RobolectricTestRunner.class)
public class RealInfoControllFragmentTest {
    private ActivityController<RealInfoActivity> screen;
    private RealInfoActivity a;

    @Before
    public void openAsUser() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        // The user id u1 is expected in the Start and Stop request bodies.
        MyApplication.user = user;
        screen = Live.open(Live.unit(true, ""));
        a = screen.get();
    }

    @After
    public void close() {
        screen.pause().stop().destroy();
        MyApplication.user = null;
    }

    private void press(int button) {
        Tap.on(a.findViewById(button));
        // The condition is always true, so this only lets the confirmation dialog appear before OK
        // is pressed.
        Idle.until(() -> true);
        Live.clickInDialog(a.getString(R.string.lb_to_ok));
    }

    @Test
    public void startAndStopGoToTheHubAndTheirOutcomeShows() {
        Live.hub.hubAnswer("Start", true, "");
        Live.hub.hubAnswer("Stop", true, "");
        press(R.id.ll_kz_start);
        // The arguments are the unit, "2" and the logged-in user id.
        assertEquals("[\"DTU-7\",\"2\",\"u1\"]", TestServer.await("/signalr/invoke/MonitorHub/Start").body);
        // ButtonSuccess pushed from the hub must show the success tip in a dialog.
        Live.hub.hubSend("ButtonSuccess", "[]");
        String success = a.getString(R.string.tip_action_pin_sendcmd_success);
        Idle.until(() -> Live.dialogTexts().contains(success));

        press(R.id.ll_kz_stop);
        assertEquals("[\"DTU-7\",\"2\",\"u1\"]", TestServer.await("/signalr/invoke/MonitorHub/Stop").body);
        // "ButtonFaile" is the hub message name as it is spelled; it must show the failure tip.
        Live.hub.hubSend("ButtonFaile", "[]");
        String fail = a.getString(R.string.tip_action_pin_sendcmd_fail);
        Idle.until(() -> Live.dialogTexts().contains(fail));
    }

    @Test
    public void resetSendsOnlyTheUnit() {
        Live.hub.hubAnswer("Reset", true, "");
        press(R.id.rl_guzhangfuwei);
        // Reset sends only the unit and "2", with no user id, unlike Start and Stop.
        assertEquals("[\"DTU-7\",\"2\"]", TestServer.await("/signalr/invoke/MonitorHub/Reset").body);
    }

    @Test
    public void aRefusedPinShowsAsRefused() {
        Live.hub.hubAnswer("UnLock", true, "");
        // An UnLock message from the hub must prompt for a PIN in a dialog with the PIN title.
        Live.hub.hubSend("UnLock", "[]");
        String title = a.getString(R.string.lb_pin_title);
        Idle.until(() -> ShadowDialog.getLatestDialog() != null && Live.dialogTexts().contains(title));
        // The PIN field is found by searching the dialog's view tree, because its id is not used
        // here.
        EditText pin = firstEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        pin.setText("4321");
        Live.clickInDialog(a.getString(R.string.lb_to_ok));
        assertEquals("[\"DTU-7\",\"2\",\"4321\"]", TestServer.await("/signalr/invoke/MonitorHub/UnLock").body);
        Live.hub.hubSend("UnLockFaile", "[]");
        String refused = a.getString(R.string.tip_action_pin_unlock_fail);
        Idle.until(() -> Live.dialogTexts().contains(refused));
        // A refused PIN must not lead to any Start request.
        assertTrue(TestServer.journal().stream().noneMatch(r -> r.path.endsWith("/Start")));
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null when the
     * tree has none.
     */
    private static EditText firstEdit(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
