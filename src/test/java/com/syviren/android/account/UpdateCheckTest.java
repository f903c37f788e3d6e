/*
 * Robolectric tests of the update check on the settings screen. check() registers an appversion
 * reply, taps the update row, waits for the request and then for a new androidx AlertDialog to be
 * on top, and returns that dialog. When the reply's version is above the installed version code of
 * 1, the dialog shows verdescript with an update button. Pressing it leads to a second, framework
 * dialog, whose positive button queues one DownloadManager request for downurl. When the version
 * is equal, the dialog shows the up-to-date text with a close button.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syviren.android.R;
import com.syviren.android.activity.SettingActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings ▸ check for update: a newer version on app/appversion is offered and downloaded; else "up to date". */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private SettingActivity settings;

    @Before
    public void openSettings() {
        // No user is logged in here, unlike SettingActivityTest; the update check runs for a
        // guest.
        TestServer.start();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private AlertDialog check(String version) {
        // The dialog already on top is remembered, so the wait below cannot settle on a dialog
        // that existed before the tap.
        Dialog before = ShadowDialog.getLatestDialog();
        TestServer.ok("api/v1/app/appversion", version);
        Account.tap(settings.findViewById(R.id.setting_update));
        TestServer.await("api/v1/app/appversion");
        // Both conditions must hold, so a dialog of another type on top, such as a progress
        // dialog, keeps the wait going.
        Idle.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // The message is read from the framework id android.R.id.message, which both the offer and
        // the up-to-date dialog use.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() {
        // The installed version code is the manifest's: 1.
        AlertDialog offer = check("{\"version\":3,\"downurl\":\"http://127.0.0.1:9/app/3.apk\",\"verdescript\":\"Faster lists\"}");
        // verdescript from the reply becomes the message unchanged.
        assertEquals("Faster lists", message(offer));
        assertEquals(settings.getString(R.string.setting_update),
                offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Tap.on(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        Idle.until(() -> true);
        // The second dialog is a framework android.app.AlertDialog, a different class from the
        // androidx one check() returns, so it is looked up again rather than reused.
        Tap.on(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Idle.until(() -> true);
        DownloadManager manager = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is queued: repeated presses or a second download would raise the
        // count.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals("http://127.0.0.1:9/app/3.apk", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }

    @Test
    public void theSameVersionIsUpToDate() {
        // Version 1 equals the installed code, so no update is offered, even though a downurl is
        // present.
        AlertDialog dialog = check("{\"version\":1,\"downurl\":\"http://127.0.0.1:9/app/1.apk\",\"verdescript\":\"Old\"}");
        assertEquals(settings.getString(R.string.setting_version), message(dialog));
        assertEquals(settings.getString(R.string.setting_close),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
