/*
 * Robolectric tests of the settings screen, run against the local test server. Before each test
 * the server is started, a user is logged in and the notification-settings reply is set to
 * receivepublic true, all before the activity is built, so the request the screen sends while
 * being set up finds its answer. The tests pick items in list dialogs and read the result back
 * from MyApplication's static fields and from preferences. They also check where the version text
 * is laid out, fill and then clear the cache directory, and flip the message switch while reading
 * the field each request sends. Clearing MyApplication.user afterwards keeps the login from
 * reaching later tests.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.widget.ImageView;

import com.syviren.android.R;
import com.syviren.android.activity.LanguageActivity;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.SettingActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Settings: units, language, cache, the public-message switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The screen built in openSettings, already taken through create, start and resume by setup().
     */
    private SettingActivity settings;

    @Before
    public void openSettings() {
        // The server is started and its reply registered before buildActivity, because the screen
        // sends its first request during setup and theMessageSwitchFollowsTheServer waits on that
        // request.
        TestServer.start();
        Account.logIn("");
        TestServer.ok("api/v1/user/notificationsettings", "{\"receivepublic\":true}");
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void logOut() {
        // MyApplication.user is static and outlives this test instance, so it is cleared here to
        // stop the login reaching other test classes in the same process.
        MyApplication.user = null;
    }

    /**
     * Clicks the item at this position in the newest dialog's list, which must be a framework
     * android.app.AlertDialog or the cast throws; each call reads whatever dialog is on top at
     * that moment.
     */
    private static void chooseInLatestDialog(int position) {
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(position);
        Idle.until(() -> true);
    }

    @Test
    public void chosenUnitsAreSavedAndReadBack() {
        // The unit choice takes two dialogs, the quantity first and then its unit, so the calls
        // must come in this order, each reading the dialog the previous click opened.
        Account.tap(settings.findViewById(R.id.setting_unit));
        chooseInLatestDialog(1); // temperature
        chooseInLatestDialog(2); // °F
        Account.tap(settings.findViewById(R.id.setting_unit));
        chooseInLatestDialog(2); // pressure
        chooseInLatestDialog(3); // bar
        // The unit is checked both in MyApplication's static fields and in the stored preferences,
        // so the in-memory and the saved copy must agree; the temperature value is the single ℉
        // character.
        assertEquals("℉", MyApplication.temperature);
        assertEquals("bar", MyApplication.Pressure);
        assertEquals("℉", PreferenceHelper.getStringData(settings, "温度"));
        assertEquals("bar", PreferenceHelper.getStringData(settings, "压力"));
    }

    @Test
    public void englishChosenRestartsIntoMainAndShowsInSettings() {
        Account.tap(settings.findViewById(R.id.setting_language));
        LanguageActivity language = Account.next(settings, LanguageActivity.class);
        Account.tap(language.findViewById(R.id.language_en));
        // The language is applied only when the toolbar's action_add item is pressed; that press
        // restarts into MainActivity and saves "en".
        shadowOf(language).clickMenuItem(R.id.action_add);
        assertEquals(MainActivity.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());
        assertEquals("en", PreferenceHelper.getStringData(language, "language"));
        // The locale is read from LanguageActivity's own resources, so the configuration must
        // already be changed in place before the restart.
        assertEquals("en", language.getResources().getConfiguration().locale.getLanguage());

        // A new SettingActivity reads the stored language while it is set up, so its language row
        // shows the English name.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(again.getString(R.string.language_en), Account.text(again, R.id.setting_language_text));
    }

    @Test
    public void theVersionShowsInTheUpdateRow() {
        // Global visible rects share window coordinates, and contains is true only when the
        // version rect lies wholly inside the row rect, so the text must be laid out inside the
        // update row and not merely set.
        Rect row = new Rect(), version = new Rect();
        settings.findViewById(R.id.setting_update).getGlobalVisibleRect(row);
        settings.findViewById(R.id.setting_update_text).getGlobalVisibleRect(version);
        assertEquals("1.0", Account.text(settings, R.id.setting_update_text));
        assertTrue(version + " in " + row, row.contains(version));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws IOException {
        // 4096 zero bytes in the cache directory give it a non-zero size; the test checks only
        // that the label is not "0B", not a particular number.
        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "page.bin"))) {
            out.write(new byte[4096]);
        }
        // A fresh screen is built because the cache size is read when a screen is set up, and
        // settings was created before the file existed.
        SettingActivity fresh = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertNotEquals("0B", Account.text(fresh, R.id.setting_cache_text));
        Account.tap(fresh.findViewById(R.id.setting_cache));
        assertEquals("0B", Account.text(fresh, R.id.setting_cache_text));
        // An empty listing shows the files were deleted, not only that the label was reset.
        assertEquals(0, settings.getCacheDir().listFiles().length);
    }

    @Test
    public void theMessageSwitchFollowsTheServer() {
        // The toggle's icon is checked only after the initial request has reached the server.
        TestServer.await("api/v1/user/notificationsettings");
        ImageView toggle = settings.findViewById(R.id.iv_tongzhishezhi);
        // The icon is identified by the resource id its drawable was created from; the answer
        // arrives later, so the check is polled.
        Idle.until(() -> shadowOf(toggle.getDrawable()).getCreatedFromResId() == R.mipmap.icon_turnon);

        // The reply is registered before the tap. The request carries the field as receivePublic,
        // while the reply spells it receivepublic.
        TestServer.ok("api/v1/user/updatesettings", "{\"receivepublic\":false}");
        Tap.on(toggle);
        assertEquals("false", TestServer.await("api/v1/user/updatesettings").field("receivePublic"));
        Idle.until(() -> shadowOf(toggle.getDrawable()).getCreatedFromResId() == R.mipmap.icon_turnoff);

        TestServer.start();
        TestServer.ok("api/v1/user/updatesettings", "{\"receivepublic\":true}");
        // A second tap turns the switch back, so this request must carry "true".
        Tap.on(toggle);
        assertEquals("true", TestServer.await("api/v1/user/updatesettings").field("receivePublic"));
    }
}
