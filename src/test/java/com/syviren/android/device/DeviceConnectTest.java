/*
 * Tests DeviceConnectActivity, which shows a dialog once set up; confirm() taps its confirm
 * button, and each test checks which screen starts next. When the DeviceServer from Device.start
 * greets with the identity frame, the OK screen opens and StringResources.deviceid is filled. When
 * the device address points at a closed port, the fail screen opens with the connect_fail text.
 */
package com.syviren.android.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.DeviceConnectActivity;
import com.syviren.android.activity.DeviceConnectFailActivity;
import com.syviren.android.activity.DeviceConnectOkActivity;
import com.syviren.android.socket.TcpSendCmd;
import com.syviren.android.utils.StringResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import device.DeviceServer;

/** Connect to the controller over its hotspot: the OK screen, or the fail screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectTest {

    private DeviceServer device;

    @Before
    public void standIn() {
        device = Device.start();
    }

    @Test
    public void confirmingConnectsReadsTheIdentityAndOpensTheOkScreen() {
        device.greet(Device.identity());
        DeviceConnectActivity screen = Robolectric.setupActivity(DeviceConnectActivity.class);
        confirm();

        Intent next = Device.started(screen);
        assertEquals(DeviceConnectOkActivity.class.getName(), next.getComponent().getClassName());
        // The connect screen finishes as it hands over to the OK screen.
        assertTrue(screen.isFinishing());
        Device.until(() -> !"".equals(StringResources.deviceid));
        // The stored id is zero padded, hence the trim.
        assertEquals(Device.ID, StringResources.deviceid.trim());
    }

    @Test
    public void noControllerThereOpensTheFailScreen() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port; the socket closes at once, so nothing listens
        // there and the connect fails.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = s.getLocalPort();
        }
        // Set after Device.start in @Before, so it replaces the address that pointed at the
        // server.
        TcpSendCmd.deviceAddress = new InetSocketAddress(InetAddress.getLoopbackAddress(), closedPort);
        DeviceConnectActivity screen = Robolectric.setupActivity(DeviceConnectActivity.class);
        confirm();

        Intent next = Device.started(screen);
        assertEquals(DeviceConnectFailActivity.class.getName(), next.getComponent().getClassName());
        // The fail screen is built from the started intent, so it gets the same extras.
        DeviceConnectFailActivity fail = Robolectric.buildActivity(DeviceConnectFailActivity.class, next).setup().get();
        assertEquals(fail.getString(R.string.connect_fail), Device.text(fail.getWindow().getDecorView(), R.id.machine_net_text));
    }

    private static void confirm() {
        // The latest dialog is the one the connect screen showed during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Tap.on(dialog.findViewById(R.id.device_dialog_comfirm));
    }
}
