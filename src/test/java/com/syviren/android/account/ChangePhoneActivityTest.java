/*
 * Walks the account screens that bind or change a contact against a local test server. Each test
 * registers canned replies, types a number or address, asks for a code and confirms, then reads
 * each request's form fields from the server's journal. The bind test follows the chain after a
 * WeChat log-in: from code to bind, then to the profile filled from the token answer. Each test
 * ends on the confirmation screen, and the statics the screens write are reset afterwards.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syviren.android.R;
import com.syviren.android.activity.ChangeEmailActivity;
import com.syviren.android.activity.ChangeOkActivity;
import com.syviren.android.activity.ChangePhoneActivity;
import com.syviren.android.activity.PersonalInfoAcitivity;
import com.syviren.android.activity.UnbindPhoneActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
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

/** Bind or change the phone number, change the e-mail: a code is asked for, then the binding sent. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    /**
     * Started before each test so that every test has a running server and its own journal of
     * requests.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void logOut() {
        // These statics are written by the screens and would otherwise carry over into the next
        // test.
        MyApplication.user = null;
        WXEntryActivity.openid = null;
        PersonalInfoAcitivity.phone = "";
        PersonalInfoAcitivity.mail = "";
    }

    @Test
    public void aWeChatAccountIsBoundToAPhoneAndTakesItsProfile() {
        // What the log-in screen leaves for an account the server does not know yet.
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
        // The bind form takes unionid from the stored uid, so "un-1" is what the server must
        // receive.
        PreferenceUtil.commitString("openid", "o-1");
        PreferenceUtil.commitString("uid", "un-1");
        WXEntryActivity.openid = "o-1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class)
                .putExtra("conmfrom", RuntimeEnvironment.getApplication().getString(R.string.Bind))
                .putExtra("provider", "Tencent.Wechat");
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup().get();
        // Replies are registered before the taps that send the requests.
        TestServer.ok("api/v1/utils/checkcode", "null");
        TestServer.ok("api/v1/login/thirdbind", "{\"userid\":\"u9\",\"name\":\"New\",\"token\":\"t9\"}");
        // The token reply's head image URL is what the app next uploads, and its nickname becomes
        // the profile name.
        TestServer.answer("api/v1/wechat/token", 200,
                "{\"success\":true,\"headimgurl\":\"http://img.example/a.png\",\"nickname\":\"Ann\"}");
        TestServer.ok("media/upload", "\"avatar-1.png\"");
        TestServer.ok("api/v1/editinfo", "null");

        Account.type(screen, R.id.change_number, "5550199");
        // The code request carries the typed number and the area thirdbind for this bind screen;
        // afterwards the code button is disabled.
        Account.tap(screen.findViewById(R.id.change_getcode));
        RestServer.Request code = TestServer.await("api/v1/utils/checkcode");
        assertEquals("5550199", code.field("mobile"));
        assertEquals("thirdbind", code.field("area"));
        assertEquals(false, screen.findViewById(R.id.change_getcode).isEnabled());

        Account.type(screen, R.id.change_code, "4321");
        Account.tap(screen.findViewById(R.id.change_confirm));
        RestServer.Request bind = TestServer.await("api/v1/login/thirdbind");
        assertEquals("Tencent.Wechat", bind.field("provider"));
        assertEquals("o-1", bind.field("openid"));
        assertEquals("un-1", bind.field("unionid"));
        assertEquals("5550199", bind.field("phone"));
        assertEquals("4321", bind.field("code"));
        // The bind reply is handled later, so wait until the app has stored the user it carries,
        // u9.
        Idle.until(() -> MyApplication.user != null);
        assertEquals("u9", MyApplication.user.getUserid());

        assertEquals("o-1", TestServer.await("api/v1/wechat/token").field("openid"));
        // The upload's answer is a JSON string, and its value is sent as the avator field of the
        // profile edit.
        assertEquals("http://img.example/a.png", TestServer.await("media/upload").field("src"));
        RestServer.Request profile = TestServer.await("api/v1/editinfo");
        assertEquals("avatar-1.png", profile.field("avator"));
        assertEquals("Ann", profile.field("name"));

        ChangeOkActivity ok = Account.next(screen, ChangeOkActivity.class);
        assertEquals(ok.getString(R.string.bindeok_phone), Account.text(ok, R.id.unbind_number));
    }

    @Test
    public void theBoundPhoneIsChangedFromTheUnbindPage() {
        Account.logIn("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnbindPhoneActivity.class)
                .putExtra("phone", "5550100");
        UnbindPhoneActivity unbind = Robolectric.buildActivity(UnbindPhoneActivity.class, intent).setup().get();
        assertEquals("5550100", Account.text(unbind, R.id.unbind_number));
        // Tapped by its shown words, as a user would; this opens the change screen.
        Tap.text(unbind, "Change phone number");
        ChangePhoneActivity screen = Account.next(unbind, ChangePhoneActivity.class);
        TestServer.ok("api/v1/utils/checkcode", "null");
        // The first attach answers success false with an error code, which must bring the
        // code-error toast; the same screen is then used for a second try.
        TestServer.answer("api/v1/mobile/attach", 200, "{\"success\":false,\"error_code\":\"13002\"}");

        Account.type(screen, R.id.change_number, "5550177");
        Account.tap(screen.findViewById(R.id.change_getcode));
        assertEquals("attach", TestServer.await("api/v1/utils/checkcode").field("area"));
        Account.type(screen, R.id.change_code, "1111");
        Account.tap(screen.findViewById(R.id.change_confirm));
        assertEquals("1111", TestServer.await("api/v1/mobile/attach").field("code"));
        Idle.until(() -> screen.getString(R.string.register_code_error).equals(ShadowToast.getTextOfLatestToast()));

        TestServer.start(); // a fresh journal for the second try
        TestServer.ok("api/v1/mobile/attach", "null");
        Account.type(screen, R.id.change_code, "2222");
        Account.tap(screen.findViewById(R.id.change_confirm));
        RestServer.Request attach = TestServer.await("api/v1/mobile/attach");
        assertEquals("5550177", attach.field("mobile"));
        assertEquals("2222", attach.field("code"));
        // A successful attach finishes the screen, stores the new number for the personal info
        // page and starts the confirmation screen.
        Idle.until(screen::isFinishing);
        ChangeOkActivity ok = Account.next(screen, ChangeOkActivity.class);
        assertEquals(ok.getString(R.string.changeok_phone), Account.text(ok, R.id.unbind_number));
        assertEquals("5550177", PersonalInfoAcitivity.phone);
    }

    @Test
    public void theEmailIsChanged() {
        Account.logIn("");
        ChangeEmailActivity screen = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        TestServer.ok("api/v1/utils/checkcode", "null");
        TestServer.ok("api/v1/mobile/attach", "null");
        // The e-mail screen reuses the change_number field and sends the address under the form
        // key mobile, to the same attach endpoint as a phone.
        Account.type(screen, R.id.change_number, "ann@new.example");
        Account.tap(screen.findViewById(R.id.change_getcode));
        assertEquals("ann@new.example", TestServer.await("api/v1/utils/checkcode").field("mobile"));
        Account.type(screen, R.id.change_code, "9876");
        Account.tap(screen.findViewById(R.id.change_confirm));
        RestServer.Request attach = TestServer.await("api/v1/mobile/attach");
        assertEquals("ann@new.example", attach.field("mobile"));
        assertEquals("9876", attach.field("code"));
        Idle.until(screen::isFinishing);
        ChangeOkActivity ok = Account.next(screen, ChangeOkActivity.class);
        assertEquals(ok.getString(R.string.changeok_email), Account.text(ok, R.id.unbind_number));
        assertEquals("ann@new.example", PersonalInfoAcitivity.mail);
    }
}
