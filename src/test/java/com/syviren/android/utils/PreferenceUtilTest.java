/*
 * Checks that values written through PreferenceUtil's commit methods are read back after init is
 * called again on the same context. It also checks that a value saved through PreferenceHelper
 * under the same key is not seen by PreferenceUtil.
 */
package com.syviren.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void logInDataSurvivesAReinitAsAnotherScreenDoes() {
        PreferenceUtil.init(context);
        // Before any write, the reads return the passed defaults (null and true), so the reads
        // after the second init prove the stored values and not the defaults.
        assertNull(PreferenceUtil.getString("username", null));
        assertTrue(PreferenceUtil.getBoolean("autologin", true));
        PreferenceUtil.commitString("username", "13812345678");
        PreferenceUtil.commitBoolean("autologin", false);

        // A second init stands for another screen re-initialising; values committed before it must
        // still be read.
        PreferenceUtil.init(context);
        assertEquals("13812345678", PreferenceUtil.getString("username", null));
        assertFalse(PreferenceUtil.getBoolean("autologin", true));
    }

    @Test
    public void theLanguageChoiceOfPreferenceHelperStaysApart() {
        // MainActivity falls back to the device locale while PreferenceUtil holds no language,
        // whatever PreferenceHelper's file holds.
        PreferenceUtil.init(context);
        // Saved under the same key language, yet PreferenceUtil's read below still returns its
        // null default.
        PreferenceHelper.savaData(context, "language", "moren");
        assertNull(PreferenceUtil.getString("language", null));
    }
}
