/*
 * Tests the notification switch screen and its remote lock. open() queues the settings, builds the
 * screen for unit "g1" and waits for ll_liuliangtixingtongzhi to be hidden before any test reads
 * the switches. A tap on one switch saves all four flags in one request. The icons follow the
 * answer and are compared by the resource each drawable was made from. The lock uses one LOCK path
 * with a "cmd" field for query, lock and unlock, and the screen's state and button text follow the
 * answer's "success" value. A failed change leaves the state as it was, and a query answer other
 * than 0 or 1 raises a dialog.
 */
package com.syviren.android.unitservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.NotificationSettingsActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** A unit's notification switches and its remote lock, from the unit home menu. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {
    /**
     * Loaded once when the screen opens.
     */
    static final String SETTINGS = "api/v1/generator/receivingsetting";
    /**
     * Takes all four flags at once; its answer is the list the icons are redrawn from.
     */
    static final String UPDATE = "api/v1/generator/updatemessage";
    /**
     * Shared by query, lock and unlock; only the "cmd" field tells them apart.
     */
    static final String LOCK = "api/v1/generator/lock";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyApplication.user = null;
    }

    /**
     * Builds the server's list of four switches in a fixed order. Discharge always has isshow
     * false and the other three true.
     */
    private static String switches(boolean start, boolean stop, boolean warning, boolean discharge) {
        return "[{\"category\":\"Start\",\"value\":" + start + ",\"isshow\":true},"
                + "{\"category\":\"Stop\",\"value\":" + stop + ",\"isshow\":true},"
                + "{\"category\":\"Warning\",\"value\":" + warning + ",\"isshow\":true},"
                + "{\"category\":\"Discharge\",\"value\":" + discharge + ",\"isshow\":false}]";
    }

    private NotificationSettingsActivity open() {
        TestServer.ok(SETTINGS, switches(true, false, true, false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity.class)
                .putExtra("result", Units.unit()).putExtra("memu", "memu3");
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class, intent).setup().get();
        // The settings request names the unit by "generatorId".
        assertEquals("g1", TestServer.await(SETTINGS).field("generatorId"));
        // This row being hidden is the sign that the settings answer has been applied.
        Idle.until(() -> screen.findViewById(R.id.ll_liuliangtixingtongzhi).getVisibility() == View.GONE);
        return screen;
    }

    /**
     * getCreatedFromResId gives the resource id the drawable was loaded from, so an icon can be
     * checked against R.mipmap values.
     */
    private static int icon(NotificationSettingsActivity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void confirm() {
        // The dialog appears only after the tap is handled, so its arrival is waited for before
        // the positive button is pressed.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Units.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void aSwitchIsSavedWithTheOthersAndTheUnitIsLocked() {
        NotificationSettingsActivity screen = open();
        // From switches(true, false, true, false): start shows on and stop shows off.
        assertEquals(R.mipmap.icon_turnon, icon(screen, R.id.iv_kaijitongzhi));
        assertEquals(R.mipmap.icon_turnoff, icon(screen, R.id.iv_tingjitongzhi));

        // The answer already holds stop as true, matching the request the tap should send.
        TestServer.ok(UPDATE, switches(true, true, true, false));
        Units.tap(screen.findViewById(R.id.iv_tingjitongzhi));
        RestServer.Request saved = TestServer.await(UPDATE);
        assertEquals("g1", saved.field("generatorId"));
        // Tapping only stop flips that one flag. Start, warning and discharge go as they were
        // loaded: true, true and false.
        assertEquals("true", saved.field("recevieStart"));
        assertEquals("true", saved.field("recevieStop"));
        assertEquals("true", saved.field("recevieWarning"));
        assertEquals("false", saved.field("recevieDischarge"));
        assertEquals(R.mipmap.icon_turnon, icon(screen, R.id.iv_tingjitongzhi));

        // the button offers to lock before any state is fetched
        TestServer.answer(LOCK, 200, "{\"success\":1}");
        Tap.text(screen, screen.getString(R.string.lock_show));
        confirm();
        RestServer.Request lock = TestServer.await(LOCK);
        assertEquals("g1", lock.field("id"));
        // cmd 2 locks. Once the answer's success is 1, the state reads locked and the button
        // offers to unlock.
        assertEquals("2", lock.field("cmd"));
        Idle.until(() -> screen.getString(R.string.lock).equals(Units.text(screen, R.id.tv_state)));
        assertEquals(screen.getString(R.string.unlock_show), Units.text(screen, R.id.tv_lock_btn));
    }

    @Test
    public void eachSwitchShowsItsWordInItsRow() {
        NotificationSettingsActivity screen = open();
        int[] rows = {R.id.ll_kaijitongzhi, R.id.ll_tingjitongzhi, R.id.ll_baojingtongzhi, R.id.ll_suoji};
        int[] switches = {R.id.iv_kaijitongzhi, R.id.iv_tingjitongzhi, R.id.iv_baojintongzhi, R.id.iv_suoji};
        String[] words = {"Start notices", "Stop notices", "Alarm notices", "Remote lock"};
        for (int i = 0; i < rows.length; i++) {
            // Each row's first child is its word label.
            TextView word = (TextView) ((android.view.ViewGroup) screen.findViewById(rows[i])).getChildAt(0);
            View toggle = screen.findViewById(switches[i]);
            assertEquals(words[i], word.getText().toString());
            assertNotNull(((ImageView) toggle).getDrawable());
            // The label must be visible, with its top and bottom on either side of the toggle's
            // vertical middle, so the two sit on one line.
            assertTrue(word.isShown() && word.getBottom() > toggle.getTop() + toggle.getHeight() / 2
                    && word.getTop() < toggle.getTop() + toggle.getHeight() / 2);
        }
    }

    @Test
    public void theLockFollowsTheServersAnswer() {
        NotificationSettingsActivity screen = open();
        // a query answers the state itself: 1 locked, so the button then offers to unlock (cmd 3)
        TestServer.answer(LOCK, 200, "{\"success\":1}");
        Units.tap(screen.findViewById(R.id.tv_get_state));
        // A query is cmd 1.
        assertEquals("1", TestServer.await(LOCK).field("cmd"));
        Idle.until(() -> screen.getString(R.string.lock).equals(Units.text(screen, R.id.tv_state)));

        TestServer.start();
        // A success of 0 for an unlock means the unlock was not made.
        TestServer.answer(LOCK, 200, "{\"success\":0}");
        Units.tap(screen.findViewById(R.id.tv_lock_btn));
        confirm();
        assertEquals("3", TestServer.await(LOCK).field("cmd"));
        // the unlock was not made: the screen goes back to locked
        Idle.until(() -> screen.getString(R.string.lock).equals(Units.text(screen, R.id.tv_state)));
        assertEquals(screen.getString(R.string.unlock_show), Units.text(screen, R.id.tv_lock_btn));

        // an unlock that fails on the way: the screen stays locked
        TestServer.start();
        TestServer.answer(LOCK, 500, "{}");
        Units.tap(screen.findViewById(R.id.tv_lock_btn));
        confirm();
        assertEquals("3", TestServer.await(LOCK).field("cmd"));
        // A 500 answer shows this fixed failure toast.
        Idle.until(() -> "改变锁机状态失败!".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the state nor the button changed after the failure.
        assertEquals(screen.getString(R.string.lock), Units.text(screen, R.id.tv_state));
        assertEquals(screen.getString(R.string.unlock_show), Units.text(screen, R.id.tv_lock_btn));

        // a query answering neither 0 nor 1 is reported
        TestServer.start();
        TestServer.answer(LOCK, 200, "{\"success\":5}");
        Units.tap(screen.findViewById(R.id.tv_get_state));
        TestServer.await(LOCK);
        Idle.until(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            // Only an AlertDialog is read for its message; any other dialog, or none, keeps the
            // wait going.
            TextView m = d instanceof AlertDialog ? d.findViewById(android.R.id.message) : null;
            return m != null && screen.getString(R.string.get_state_fail).contentEquals(m.getText());
        });
    }
}
