/*
 * Checks that confirming the exit dialog in settings has several effects. It clears the static
 * user, finishes the settings screen, blanks the kept password, turns auto log-in off, and sends
 * the push unbind request. A logged-in user, a kept account and auto log-in are set up first, so
 * that each of these effects is seen to change a real value.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.syviren.android.R;
import com.syviren.android.activity.SettingActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings ▸ exit, confirmed, forgets the user and the kept account and unbinds the push id. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void logOut() {
        MyApplication.user = null;
    }

    @Test
    public void exitForgetsTheUserAndUnbindsPush() {
        Account.logIn("");
        PreferenceUtil.commitString("username", "ann@example.com");
        PreferenceUtil.commitString("password", "secret1");
        PreferenceUtil.commitBoolean("autologin", true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Account.tap(settings.findViewById(R.id.setting_exit));
        // The exit takes effect only through the dialog's positive button. Tapping the settings
        // row alone just shows the dialog.
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling the main looper runs the work posted by the button before the checks read the
        // results.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(MyApplication.user);
        assertTrue(settings.isFinishing());
        assertEquals("", PreferenceUtil.getString("password", null));
        assertFalse(PreferenceUtil.getBoolean("autologin", true));
        // Waiting on the unbind path is the assertion for the push side; it passes only once that
        // request arrives.
        TestServer.await("api/v1/Push/unBindPush");
    }
}
