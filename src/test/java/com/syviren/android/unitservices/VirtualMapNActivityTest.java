/*
 * Exercises the geofence screen for unit g1: on opening it asks the server whether the user owns
 * the unit, then lets the radius and alarm switch be changed and saved. Each reply is registered
 * before its step, and the fields sent are checked. A successful save closes the screen and toasts
 * the server's ErrMessage, while a refused save toasts it and stays open. A negative owner check
 * shows the message in a dialog whose OK closes the screen, and the last test opens the screen
 * with no position extras.
 */
package com.syviren.android.unitservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syviren.android.R;
import com.syviren.android.activity.VirtualMapNActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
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

/** A unit's geofence radius and alarm switch from the "virtual fence" tile. */
@RunWith(RobolectricTestRunner.class)
public class VirtualMapNActivityTest {
    static final String OWN = "Generator/IsOwnGen";
    static final String SAVE = "Generator/AddFenceNew";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    private VirtualMapNActivity open(String own) {
        // The owner check is answered before setup() because the screen makes it while being
        // created; its request carries the unit as Id.
        TestServer.answer(OWN, 200, own);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualMapNActivity.class)
                .putExtra("name", "Unit A").putExtra("id", "g1").putExtra("lat", "30.1").putExtra("lon", "120.2");
        VirtualMapNActivity screen = Robolectric.buildActivity(VirtualMapNActivity.class, intent).setup().get();
        assertEquals("g1", TestServer.await(OWN).field("Id"));
        return screen;
    }

    @Test
    public void theRadiusAndAlarmSwitchAreSaved() {
        VirtualMapNActivity screen = open("{\"Result\":true,\"ErrMessage\":\"\"}");
        // Before any change, the radius label reads 800.
        assertEquals("800", Units.text(screen, R.id.tv_banjing));
        ((SeekBar) screen.findViewById(R.id.sb_banjing)).setProgress(300);
        // A progress of 300 reads as 500, so the label is not the raw progress; the saved
        // railDistance follows the label.
        assertEquals("500", Units.text(screen, R.id.tv_banjing));
        // One tap turns the alarm switch off, shown by the icon_turnoff image and saved as
        // IsRailPushV1 false.
        Units.tap(screen.findViewById(R.id.iv_switch));
        assertEquals(R.mipmap.icon_turnoff,
                shadowOf(((ImageView) screen.findViewById(R.id.iv_switch)).getDrawable()).getCreatedFromResId());

        TestServer.answer(SAVE, 200, "{\"Result\":true,\"ErrMessage\":\"Saved\"}");
        Units.tap(screen.findViewById(R.id.tv_save));
        RestServer.Request sent = TestServer.await(SAVE);
        assertEquals("g1", sent.field("Id"));
        assertEquals("500", sent.field("railDistance"));
        assertEquals("false", sent.field("IsRailPushV1"));
        Idle.until(screen::isFinishing);
        // The toast shows the server's ErrMessage, on success as well.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalKeepsTheScreenAndANonOwnerIsTurnedAway() {
        VirtualMapNActivity screen = open("{\"Result\":true,\"ErrMessage\":\"\"}");
        TestServer.answer(SAVE, 200, "{\"Result\":false,\"ErrMessage\":\"No position\"}");
        Units.tap(screen.findViewById(R.id.tv_save));
        // Nothing was changed, so the starting 800 is sent.
        assertEquals("800", TestServer.await(SAVE).field("railDistance"));
        Idle.until(() -> "No position".equals(ShadowToast.getTextOfLatestToast()));
        // A Result of false keeps the screen open.
        assertFalse(screen.isFinishing());

        // The server is started again before the second screen, whose owner check is answered
        // false.
        TestServer.start();
        VirtualMapNActivity other = open("{\"Result\":false,\"ErrMessage\":\"Not your unit\"}");
        // The refusal arrives asynchronously, as an AlertDialog with the ErrMessage as its
        // message.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Not your unit", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Units.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // OK on that dialog closes the screen.
        assertTrue(other.isFinishing());
    }

    @Test
    public void aUnitWithoutAPositionStillOpens() {
        TestServer.answer(OWN, 200, "{\"Result\":true,\"ErrMessage\":\"\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualMapNActivity.class)
                .putExtra("name", "Unit A").putExtra("id", "g1").putExtra("lat", (String) null).putExtra("lon", (String) null);
        VirtualMapNActivity screen = Robolectric.buildActivity(VirtualMapNActivity.class, intent).setup().get();
        assertEquals("800", Units.text(screen, R.id.tv_banjing));
        TestServer.answer(SAVE, 200, "{\"Result\":true,\"ErrMessage\":\"Saved\"}");
        Units.tap(screen.findViewById(R.id.tv_save));
        assertEquals("800", TestServer.await(SAVE).field("railDistance"));
    }
}
