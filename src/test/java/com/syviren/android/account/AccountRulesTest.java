package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;

import com.syviren.android.R;
import com.syviren.android.activity.LanguageActivity;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.SettingActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/** The rules the settings rest on: pressure in psi and the language choice. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @After
    public void backToEnglish() {
        MyApplication.isenglish = true;
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Configuration config = resources.getConfiguration();
        config.locale = Locale.ENGLISH;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** The other conversions are in ApplicationTest; here the half-way psi that a double product missed. */
    @Test
    public void halfWayPsiRoundsUp() {
        assertEquals(15, MyApplication.kPatopsi(100)); // 14.5
        assertEquals(44, MyApplication.kPatopsi(300)); // 43.5
    }

    @Test
    public void chineseChosenSwitchesTheAppsLanguage() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        Account.tap(language.findViewById(R.id.language_zh));
        shadowOf(language).clickMenuItem(R.id.action_add);
        assertEquals("zh", PreferenceHelper.getStringData(language, "language"));
        assertEquals("zh-cn", MyApplication.Getlanguage(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void savingWithoutAChoiceChangesNothing() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        String before = PreferenceHelper.getStringData(language, "language");
        shadowOf(language).clickMenuItem(R.id.action_add);
        assertEquals(language.getString(R.string.language_state), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(language).getNextStartedActivity());
        assertEquals(before, PreferenceHelper.getStringData(language, "language"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSavedLanguageNamesTheMeTabAndSettings() {
        meAndSettingsAfterSaving(R.id.language_zh, "我的", "设置");
        meAndSettingsAfterSaving(R.id.language_en, "Me", "Settings");
    }

    /**
     * Settings → Language: a touch on a language, save; in the restarted app the user touches the Me tab
     * by its label and the Me page's Settings row by its word: the Me title and Settings' title read them.
     */
    private static void meAndSettingsAfterSaving(int choice, String me, String settings) {
        TestServer.start();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        Account.tap(language.findViewById(choice));
        shadowOf(language).clickMenuItem(R.id.action_add);
        MainActivity main = Account.next(language, MainActivity.class);
        Tap.text(main, me);
        assertEquals(me, Account.text(main, R.id.toolbar_title));
        // the page slides in as frames pass; Robolectric draws none, so one scroll step after the slide's time ends it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.viewPager).computeScroll();
        Tap.text(main, settings);
        assertEquals(settings, Account.text(Account.next(main, SettingActivity.class), R.id.toolbar_title));
    }
}
