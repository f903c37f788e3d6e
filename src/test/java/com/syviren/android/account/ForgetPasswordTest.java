/*
 * Follows the forgotten-password path from the log-in screen through to the main screen, against
 * TestServer. First a code is requested for an address that the userexist call accepts. Then the
 * code and the new password are sent, and the app logs in with that new password and keeps it. The
 * key store is installed before each test because the kept password is read back through
 * PreferenceUtil.getSecret. The teardown clears the static user so no later test starts logged in.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import com.syviren.android.R;
import com.syviren.android.activity.ForgetpasswordAcitivity;
import com.syviren.android.activity.MainActivity;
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

/** Reset a forgotten password from the log-in screen: a code for a known account, the new password, then logged in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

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
    public void aNewPasswordIsSetAndLoggedInWith() {
        WXEntryActivity login = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        Account.tap(login.findViewById(R.id.login_forget));
        ForgetpasswordAcitivity screen = Account.next(login, ForgetpasswordAcitivity.class);

        TestServer.ok("api/v1/user/userexist", "null");
        TestServer.ok("api/v1/utils/checkcode", "null");
        // The phone field accepts an e-mail address here. The code request still sends it as
        // mobile, with area set to forgetpwd.
        Account.type(screen, R.id.pass_phonenumber, "ann@example.com");
        Account.tap(screen.findViewById(R.id.pass_getnumber));
        RestServer.Request code = TestServer.await("api/v1/utils/checkcode");
        assertEquals("ann@example.com", code.field("mobile"));
        assertEquals("forgetpwd", code.field("area"));

        TestServer.ok("api/v1/user/forget", "null");
        // The log-in reply is queued before submit because a successful reset goes straight on to
        // log in.
        TestServer.ok(LoginTest.LOGIN, LoginTest.USER);
        Account.type(screen, R.id.pass_authnumber, "1234");
        Account.type(screen, R.id.pass_newpass, "secret2");
        Account.type(screen, R.id.pass_confirmpass, "secret2");
        Account.tap(screen.findViewById(R.id.pass_submit));
        RestServer.Request forget = TestServer.await("api/v1/user/forget");
        assertEquals("1234", forget.field("code"));
        assertEquals("secret2", forget.field("newpwd"));
        // The automatic log-in after the reset uses the new password, which was never typed on the
        // log-in screen.
        assertEquals("secret2", TestServer.await(LoginTest.LOGIN).field("password"));
        Idle.until(() -> MyApplication.user != null);
        // A plain getString read must not return the password, while getSecret still does. So the
        // kept value is stored transformed, and is readable only through the secret accessor.
        assertNotEquals("secret2", PreferenceUtil.getString("password", null));
        assertEquals("secret2", PreferenceUtil.getSecret("password", null));
        // MainActivity is started from the reset screen itself, not from the log-in screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
