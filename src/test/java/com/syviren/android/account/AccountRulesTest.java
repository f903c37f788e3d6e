package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.syviren.android.R;
import com.syviren.android.activity.LanguageActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the settings rest on: pressure in psi and the language choice. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @After
    public void backToEnglish() {
        MyApplication.isenglish = true;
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
}
