/*
 * Starts each listed screen by class name from one shared intent and collects every failure. It
 * then asserts that the joined list is empty, so one run reports all screens that fail. The intent
 * carries extras several screens read: a confrom flag, and the same unit under minchelist and
 * under the Gensename key. A static summary is set on the live info screen first, because the
 * backup screen's tabs read it. The second test checks that the lottery screen loads its host url
 * and that a full progress report closes the wait dialog.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivity;
import com.syviren.android.activity.LotteryActivity;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.permission;

import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The older copies, my orders, the pay result page and the old maintenance input start when launched by intent. */
@RunWith(RobolectricTestRunner.class)
public class OlderCopiesStartTest {
    /**
     * Names are relative to com.syviren.android and are turned into classes by reflection in the
     * loop below.
     */
    private static final String[] SCREENS = {
            "activity.GenseManagementActivity", "activity.GeneratorConfigurationActivity", "activity.RealInfoActivityBackup",
            "activity.SearchActivity", "activity.LotteryActivity", "activity.SexActivity", "activity.RemoteActivity",
            "activity.MaintenanceListActivity", "activity.UpdateGenetorConfigurationActivity", "activity.UnbindActivity",
            "activity.BotelvActivity", "activity.ControllerModelActivity", "activity.ControllerVendorActivity",
            "activity.Activitymydingdan", "wxapi.WXPayEntryActivity", "weibao.WeibaoActivity"};

    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachStarts() throws Exception {
        // The unit the menu screens hand on: GenseManagementActivity reads it, RealInfoActivityBackup its "first" form (minchelist).
        Machine.list unit = new Machine.list();
        unit.setId("g1");
        unit.setName("Gen one");
        // Camera and permission are filled with empty objects rather than left unset, for the
        // screens that read them off the unit.
        unit.setCamera(new Abstract.camera());
        unit.setPermission(new permission());
        // RealInfoActivityBackup's tabs read the unit summary the live screen keeps.
        com.syviren.android.activity.RealInfoActivity.Abstract = new Abstract();
        List<String> failed = new ArrayList<>();
        for (String name : SCREENS) {
            try {
                // The cast is unchecked, hence the annotation; a name that is not an Activity
                // fails only when built, and is caught along with the rest.
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("com.syviren.android." + name);
                Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                        .putExtra("confrom", "first").putExtra("minchelist", unit)
                        .putExtra(GenseManagementActivity.Gensename, unit)).setup();
            } catch (Throwable e) {
                // The cause chain is followed to its end, so the report names the error beneath
                // any wrapping exception.
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                failed.add(name + ": " + root);
            }
        }
        // Comparing against an empty string makes JUnit print every failure, one per line, in the
        // assertion message.
        assertEquals("", String.join("\n", failed));
    }

    @Test
    public void lotteryLoadsItsPageAndClosesTheWaitOnceItHasLoaded() {
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        android.webkit.WebView page = lottery.findViewById(R.id.webView);
        assertEquals(ApiHttpClient.choujiang_HOST, shadowOf(page).getLastLoadedUrl());
        // Progress 100 is the fully loaded case, which must leave the latest dialog no longer
        // showing.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
