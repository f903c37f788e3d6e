/*
 * Reaches the change-password screen from the settings row as a logged-in user, then drives it
 * against TestServer. One test checks that an accepted change sends both passwords, shows
 * modify_pass_ok and closes the screen. Another checks that a refusal keeps the screen open with
 * modify_pass_fail. The third feeds four bad inputs and expects a local toast for each, with no
 * changepassword request ever made.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syviren.android.R;
import com.syviren.android.activity.ModifyPasswordActivity;
import com.syviren.android.activity.SettingActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** Settings ▸ change password, and the checks made before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {
    private ModifyPasswordActivity screen;

    @Before
    public void open() {
        TestServer.start();
        Account.logIn("");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Account.tap(settings.findViewById(R.id.setting_modify));
        // The change-password screen is taken from the settings screen's next started activity, so
        // it gets whatever intent the row tap built.
        screen = Account.next(settings, ModifyPasswordActivity.class);
    }

    @After
    public void logOut() {
        MyApplication.user = null;
    }

    /**
     * Fills the old, new and confirmation fields in that order, then taps confirm.
     */
    private void submit(String old, String fresh, String confirm) {
        Account.type(screen, R.id.modify_old_pass, old);
        Account.type(screen, R.id.modify_new_pass, fresh);
        Account.type(screen, R.id.modify_confirm_pass, confirm);
        Account.tap(screen.findViewById(R.id.modify_confirm));
    }

    @Test
    public void theNewPasswordIsSentAndTheScreenCloses() {
        TestServer.ok("api/v1/user/changepassword", "null");
        submit("old-pass", "new-pass1", "new-pass1");
        RestServer.Request request = TestServer.await("api/v1/user/changepassword");
        // The request carries the old password as oldpass and the new one as newpass; the
        // confirmation is not sent.
        assertEquals("old-pass", request.field("oldpass"));
        assertEquals("new-pass1", request.field("newpass"));
        Idle.until(screen::isFinishing);
        assertEquals(screen.getString(R.string.modify_pass_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedChangeKeepsTheScreen() {
        // A reply with status 200 and success false counts as a refusal.
        TestServer.answer("api/v1/user/changepassword", 200, "{\"success\":false,\"error_msg\":\"wrong\"}");
        submit("bad-pass", "new-pass1", "new-pass1");
        TestServer.await("api/v1/user/changepassword");
        Idle.until(() -> screen.getString(R.string.modify_pass_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void badInputIsRefusedBeforeSending() {
        // Each row holds the old password, new password, confirmation and expected toast. The rows
        // cover: 5 characters is too short, 17 is too long, the confirmation differs, and the old
        // password is empty.
        String[][] cases = {
                {"old-pass", "12345", "12345", screen.getString(R.string.pass_small)},
                {"old-pass", "12345678901234567", "12345678901234567", screen.getString(R.string.pass_large)},
                {"old-pass", "new-pass1", "new-pass2", screen.getString(R.string.modify_pass_no_difference)},
                {"", "new-pass1", "new-pass1", screen.getString(R.string.old_pass_null)}};
        for (String[] c : cases) {
            submit(c[0], c[1], c[2]);
            // Each toast is read right after its own submit, so the latest toast belongs to that
            // case.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        Idle.until(() -> true);
        // The journal may hold other requests. Only a path containing changepassword would show
        // that a bad case slipped through.
        assertTrue(TestServer.journal().stream().noneMatch(r -> r.path.contains("changepassword")));
    }
}
