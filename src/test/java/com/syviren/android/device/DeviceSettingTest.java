/*
 * Tests DeviceSettingActivity against the DeviceServer from Device.start: replies are queued, the
 * Wi-Fi name and password are typed, next is tapped, and the frames the app sends are read in
 * order with awaitFrame. The first test checks the third frame for the settings strings, then that
 * MainActivity opens and the name is kept. Two tests check that a command still goes out after a
 * reply split over two reads or after a dropped link. The last only toggles the security popup and
 * needs no controller.
 */
package com.syviren.android.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.DeviceConnectOkActivity;
import com.syviren.android.activity.DeviceSettingActivity;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.utils.StringResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import device.DeviceServer;

/** Set the controller's network; the settings frame carries router, encryption, password, DNS, server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {

    private DeviceServer device;

    @Before
    public void standIn() {
        device = Device.start();
    }

    @Test
    public void theRouterSettingsReachTheControllerAndAreKept() {
        device.greet(Device.identity());
        DeviceConnectOkActivity ok = Robolectric.setupActivity(DeviceConnectOkActivity.class);
        // The settings screen is reached through the OK screen's setting button, and the intent
        // that button starts is reused.
        Tap.on(ok.findViewById(R.id.connected_setting));
        Intent intent = Device.started(ok);
        DeviceSettingActivity screen = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
        Device.until(() -> !"".equals(StringResources.deviceid));

        device.queue(Device.frame(0x16, 1111, 1));                  // read: done
        device.queue(Device.frame(0x15, 3333, 0, 0, 0, 0, 0, 0, 1)); // station mode: PIN accepted
        device.queue(Device.frame(0x16, 3333, 1));                  // settings: done
        device.queue(Device.frame(0x16, 6666, 1));                  // read again: mode set
        ((EditText) screen.findViewById(R.id.device_wifi_name)).setText("Workshop");
        ((EditText) screen.findViewById(R.id.device_wifi_pass)).setText("secret123");
        Tap.on(screen.findViewById(R.id.device_next));

        // The first two frames sent are passed over; the third carries the settings.
        device.awaitFrame(5000);
        device.awaitFrame(5000);
        // ISO-8859-1 maps each byte to one char, so the frame's strings and their NUL ends can be
        // searched as text.
        String settings = new String(device.awaitFrame(5000), StandardCharsets.ISO_8859_1);
        // Each string is checked with its trailing NUL, so a longer value that only begins with it
        // cannot match.
        assertTrue(settings, settings.contains("Workshop\0"));
        assertTrue(settings, settings.contains("secret123\0"));
        // Security, DNS and server are never set in this test, so these strings are the ones the
        // screen sends without a choice.
        assertTrue(settings, settings.contains("WPA2PSK,AES\0"));
        assertTrue(settings, settings.contains("223.5.5.5\0"));
        assertTrue(settings, settings.contains("server.example\0"));

        assertEquals(MainActivity.class.getName(), Device.started(screen).getComponent().getClassName());
        // The router name is kept in the "hostname" preferences under "name".
        assertEquals("Workshop", screen.getSharedPreferences("hostname", Context.MODE_PRIVATE).getString("name", null));
    }

    @Test
    public void aReplySplitAcrossTwoReadsStillLeadsToTheNextCommand() {
        device.greet(Device.identity());
        DeviceSettingActivity screen = Robolectric.setupActivity(DeviceSettingActivity.class);
        Device.until(() -> !"".equals(StringResources.deviceid));
        byte[] done = Device.frame(0x16, 1111, 1);
        // The split at byte 20 falls before position 34, where the body starts, so even the header
        // arrives in two parts.
        device.queue(Arrays.copyOf(done, 20), Arrays.copyOfRange(done, 20, done.length)); // read: done, in two parts
        ((EditText) screen.findViewById(R.id.device_wifi_name)).setText("Workshop");
        ((EditText) screen.findViewById(R.id.device_wifi_pass)).setText("secret123");
        Tap.on(screen.findViewById(R.id.device_next));

        device.awaitFrame(5000);
        // A second frame goes out only after the app has put the split reply back together.
        assertNotNull("the station-mode command follows the reply", device.awaitFrame(5000));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterTheControllerDroppedTheLinkNextConnectsAgain() throws Exception {
        device.greet(Device.identity());
        DeviceSettingActivity screen = Robolectric.setupActivity(DeviceSettingActivity.class);
        Device.until(() -> !"".equals(StringResources.deviceid));
        // With the link dropped, next has to connect again before the read command can be sent.
        device.drop();
        Thread.sleep(300); // the app reads the end of the stream
        ((EditText) screen.findViewById(R.id.device_wifi_name)).setText("Workshop");
        ((EditText) screen.findViewById(R.id.device_wifi_pass)).setText("secret123");
        Tap.on(screen.findViewById(R.id.device_next));
        assertNotNull("the read command reaches the controller", device.awaitFrame(5000));
    }

    @Test
    public void thePasswordComesBackWhenWpa2IsPickedAfterOpen() {
        // No identity is given, since only the screen's own fields are used.
        DeviceSettingActivity screen = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        EditText pass = screen.findViewById(R.id.device_wifi_pass);
        pass.setText("secret123");
        pickSecurity(screen, R.string.device_setting_open);
        // Picking Open clears the password; picking WPA2 afterwards brings back what was typed.
        assertEquals("", pass.getText().toString());
        pickSecurity(screen, R.string.device_setting_wpa2);
        assertEquals("secret123", pass.getText().toString());
    }

    private static void pickSecurity(DeviceSettingActivity screen, int label) {
        Tap.on(screen.findViewById(R.id.device_saft_layout));
        // The security row opens a popup, and the entry is tapped by its label in the latest popup
        // window.
        Tap.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), screen.getString(label));
    }
}
