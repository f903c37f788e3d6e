/*
 * Covers password log-in on the WXEntryActivity screen against TestServer. It checks the fields
 * that are sent, that the reply's user and token are set, and that the screen closes. It also
 * checks that empty fields are stopped locally and that a refusal inside a 200 reply keeps the
 * screen open. The last two tests plant or produce a kept account and then send a connectivity
 * broadcast, which must log in again using the kept password. The setup installs the key store
 * before the screen is built, and the teardown clears the static user.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.FakeAndroidKeyStore;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** Log in with a password on the log-in screen; the server's refusal and empty fields; the re-login on a network change. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Shared with ForgetPasswordTest and RegisterTest, which both end their flows with this same
     * log-in.
     */
    static final String LOGIN = "api/v1/login/password";
    /**
     * The token t1 in this reply is what later requests are expected to carry in their token
     * header.
     */
    static final String USER = "{\"userid\":\"u1\",\"name\":\"Ann Lee\",\"token\":\"t1\"}";

    private WXEntryActivity screen;

    @Before
    public void openLogIn() {
        TestServer.start();
        FakeAndroidKeyStore.install();
        screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    }

    @After
    public void logOut() {
        MyApplication.user = null;
    }

    /**
     * Fills both fields and taps confirm. Several tests use it, including the refusal test, which
     * calls it three times on the same screen.
     */
    private void logIn(String name, String password) {
        Account.type(screen, R.id.login_username, name);
        Account.type(screen, R.id.login_password, password);
        Account.tap(screen.findViewById(R.id.login_confirm));
    }

    @Test
    public void aPasswordLogInSetsTheUserAndItsToken() {
        TestServer.ok(LOGIN, USER);
        TestServer.ok("api/v1/service/Contact", "[]");
        logIn("ann@example.com", "secret1");
        RestServer.Request request = TestServer.await(LOGIN);
        assertEquals("ann@example.com", request.field("identity"));
        assertEquals("secret1", request.field("password"));
        Idle.until(() -> screen.isFinishing());
        assertEquals("u1", MyApplication.user.getUserid());
        assertEquals("ann@example.com", PreferenceUtil.getString("username", ""));
        // The next requests carry the user's token.
        assertEquals("t1", TestServer.await("api/v1/service/Contact").headers.get("token"));
    }

    @Test
    public void aRefusedOrEmptyLogInKeepsTheScreen() {
        // A filled name with an empty password gives login_password_null. The next call, with an
        // empty name, gives user_name_no_empty.
        logIn("ann@example.com", "");
        assertEquals(screen.getString(R.string.login_password_null), ShadowToast.getTextOfLatestToast());
        logIn("", "secret1");
        assertEquals(screen.getString(R.string.user_name_no_empty), ShadowToast.getTextOfLatestToast());
        // Neither empty case may reach the server, so the journal is still empty at this point.
        assertTrue(TestServer.journal().isEmpty());

        // The refusal arrives with HTTP status 200 and success false, so the app has to read the
        // body. The toast then shows the error_msg text.
        TestServer.answer(LOGIN, 200, "{\"success\":false,\"error_code\":\"10001\",\"error_msg\":\"Wrong password\"}");
        logIn("ann@example.com", "wrong");
        TestServer.await(LOGIN);
        // The toast appears only after the reply is handled, so the test waits for it rather than
        // asserting at once.
        Idle.until(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(MyApplication.user);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theKeptAccountLogsInAgainWhenTheNetworkComesBack() {
        // Plants the account as a kept log-in would leave it: auto log-in on, thirdlogin empty,
        // the user name, and the password stored through commitSecret.
        PreferenceUtil.commitBoolean("autologin", true);
        PreferenceUtil.commitString("thirdlogin", "");
        PreferenceUtil.commitString("username", "ann@example.com");
        PreferenceUtil.commitSecret("password", "secret1");
        TestServer.ok(LOGIN, USER);
        // Only a connectivity broadcast starts this log-in; no screen is touched.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("secret1", TestServer.await(LOGIN).field("password"));
        Idle.until(() -> MyApplication.user != null);
        assertEquals("u1", MyApplication.user.getUserid());
    }

    @Test
    public void theKeptPasswordIsNotInPlainTextYetLogsInAgain() {
        TestServer.ok(LOGIN, USER);
        TestServer.ok("api/v1/service/Contact", "[]");
        logIn("ann@example.com", "secret1");
        TestServer.await(LOGIN);
        Idle.until(() -> screen.isFinishing());
        // After a typed log-in, a plain getString read of the kept password does not return the
        // typed text.
        assertNotEquals("secret1", PreferenceUtil.getString("password", null));

        // The user is cleared and TestServer.start is called again before the broadcast, so the
        // second log-in can come only from the kept account.
        MyApplication.user = null;
        TestServer.start();
        TestServer.ok(LOGIN, USER);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("secret1", TestServer.await(LOGIN).field("password"));
    }
}
