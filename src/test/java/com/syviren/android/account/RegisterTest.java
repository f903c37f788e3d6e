/*
 * Registers a new account from the log-in screen against TestServer, then checks the automatic
 * log-in that follows. The code request is preceded by userexist. A refusal there means the
 * address is free, and then checkcode is sent for it. Submitting sends the code and password to
 * register, and then logs in with the same password, which is kept only through the secret
 * accessor. The second test skips the code request and checks that a trailing space is trimmed
 * from the address before it is registered.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import com.syviren.android.R;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.RegisterAcitivity;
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

import server.RestServer;

/** Register from the log-in screen: a code for a new address, then the account, then logged in on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        TestServer.start();
        FakeAndroidKeyStore.install();
    }

    @After
    public void logOut() {
        MyApplication.user = null;
    }

    @Test
    public void aNewAccountIsRegisteredAndLoggedIn() {
        WXEntryActivity login = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        Account.tap(login.findViewById(R.id.login_register));
        RegisterAcitivity screen = Account.next(login, RegisterAcitivity.class);

        // For registration, success false from userexist is the answer that lets the code request
        // go ahead.
        TestServer.answer("api/v1/user/userexist", 200, "{\"success\":false}");
        TestServer.ok("api/v1/utils/checkcode", "null");
        Account.type(screen, R.id.register_name, "ann@example.com");
        Account.tap(screen.findViewById(R.id.register_getcode));
        // userexist is awaited before checkcode, and both carry the address as typed.
        assertEquals("ann@example.com", TestServer.await("api/v1/user/userexist").field("identity"));
        assertEquals("ann@example.com", TestServer.await("api/v1/utils/checkcode").field("mobile"));

        TestServer.ok("api/v1/register", "null");
        // The log-in reply is queued before submit because a successful registration logs in
        // straight away.
        TestServer.ok(LoginTest.LOGIN, LoginTest.USER);
        Account.type(screen, R.id.register_authnumber, "1234");
        Account.type(screen, R.id.register_pass, "secret1");
        Account.tap(screen.findViewById(R.id.register_submit));
        RestServer.Request register = TestServer.await("api/v1/register");
        assertEquals("1234", register.field("code"));
        assertEquals("secret1", register.field("password"));
        // The automatic log-in uses the password from registration.
        assertEquals("secret1", TestServer.await(LoginTest.LOGIN).field("password"));
        Idle.until(() -> MyApplication.user != null);
        // The plain read must not give back the password, while getSecret does.
        assertNotEquals("secret1", PreferenceUtil.getString("password", null));
        assertEquals("secret1", PreferenceUtil.getSecret("password", null));
        // MainActivity is started from the register screen itself.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAddressTypedWithATrailingSpaceIsRegisteredWithoutIt() {
        WXEntryActivity login = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        Account.tap(login.findViewById(R.id.login_register));
        RegisterAcitivity screen = Account.next(login, RegisterAcitivity.class);
        // No code is requested in this test; the submit alone is enough for the register request
        // to be sent.
        TestServer.ok("api/v1/register", "null");
        TestServer.ok(LoginTest.LOGIN, LoginTest.USER);
        Account.type(screen, R.id.register_name, "ann@example.com ");
        Account.type(screen, R.id.register_authnumber, "1234");
        Account.type(screen, R.id.register_pass, "secret1");
        Account.tap(screen.findViewById(R.id.register_submit));
        // The address was typed with a trailing space, but it is sent as identity without it.
        assertEquals("ann@example.com", TestServer.await("api/v1/register").field("identity"));
    }
}
