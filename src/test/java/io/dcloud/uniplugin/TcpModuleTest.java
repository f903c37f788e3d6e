/*
 * Tests TcpModule against loopback peers under Robolectric. Each test connects to a port opened by
 * Waits.loopbackPeer and reads the module's three callbacks from queues drained with Waits.next.
 * The tests check bytes in both directions, the JSON form of received data, and the codes for a
 * connect, a refused connect and a peer close. They also check the Wi-Fi helpers, which need a
 * UniSDKInstance over an activity. The module is closed after each test, so no connection outlives
 * it.
 */
package io.dcloud.uniplugin;

import static com.lordarix.uniplugin.tcp.Waits.closedPort;
import static com.lordarix.uniplugin.tcp.Waits.loopbackPeer;
import static com.lordarix.uniplugin.tcp.Waits.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import io.dcloud.feature.uniapp.common.UniSDKInstance;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TcpModuleTest {
    private final TcpModule module = new TcpModule();
    /**
     * Each callback appends its argument, so a test takes results in arrival order with next.
     */
    private final LinkedBlockingQueue<Object> received = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<Object> succeeded = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<Object> failed = new LinkedBlockingQueue<>();

    @After
    public void close() {
        module.close();
    }

    /** Connects as a uni-app page does through uni.requireNativePlugin. */
    private void connect(int port) {
        // The callbacks are passed as data, connect and error in that order.
        module.connect("127.0.0.1", port, 5000, received::add, succeeded::add, failed::add);
    }

    @Test
    public void connectsReceivesSendsAndCloses() throws Exception {
        try (ServerSocket peer = loopbackPeer()) {
            connect(peer.getLocalPort());
            // Success carries code "200" as a string; the connect completes before accept because
            // the system queues it in the listen backlog.
            assertEquals("200", ((JSONObject) next(succeeded)).get("code"));
            try (Socket device = peer.accept()) {
                device.setSoTimeout(5000);
                module.send(new byte[]{1, 2});
                assertArrayEquals(new byte[]{1, 2}, device.getInputStream().readNBytes(2));
                // Hex text is space-separated pairs and may be lower case.
                module.sendHexStr("aa bb");
                assertArrayEquals(new byte[]{(byte) 0xAA, (byte) 0xBB}, device.getInputStream().readNBytes(2));

                device.getOutputStream().write(new byte[]{0x0A, -1});
                JSONObject data = (JSONObject) next(received);
                assertArrayEquals(new byte[]{0x0A, -1}, (byte[]) data.get("data"));
                // hexString is two lower-case digits with a space after every byte, so 0x0A, 0xFF
                // gives "0a ff ".
                assertEquals("0a ff ", data.get("hexString"));

                module.close();
                // End of stream (-1) on the peer shows the module closed its socket.
                assertEquals(-1, device.getInputStream().read());
            }
        }
        // Drains the error callback from the ended connection, so the next check sees only the
        // refused connect's code.
        next(failed);
        connect(closedPort());
        // A refused connect is reported through the error callback with code "4000".
        assertEquals("4000", ((JSONObject) next(failed)).get("code"));
    }

    @Test
    public void thePeerClosingTheConnectionIsReported() throws Exception {
        try (ServerSocket peer = loopbackPeer()) {
            connect(peer.getLocalPort());
            next(succeeded);
            // Accepting and closing at once ends the stream for the module, which is reported with
            // the same "4000" as a refused connect.
            peer.accept().close();
            assertEquals("4000", ((JSONObject) next(failed)).get("code"));
        }
    }

    @Test
    public void wifiHelpersAnswerFromTheHostsWifiService() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The Wi-Fi helpers reach the host activity through mUniSDKInstance.
        module.mUniSDKInstance = new UniSDKInstance(activity);
        assertEquals("success Test", module.testSyncFunc().get("code") + " " + module.GetData());
        ScanResult accessPoint = new ScanResult();
        accessPoint.SSID = "genset-ap";
        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setScanResults(List.of(accessPoint));

        // The first call still has no data; the scan results show up only after the main looper
        // runs, so the call after idle sees the access point.
        assertNull(module.GetWifiData().get("data"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("genset-ap", ((List<ScanResult>) module.GetWifiData().get("data")).get(0).SSID);

        module.toWifiSet();
        // toWifiSet opens the system Wi-Fi settings, seen as the host activity's next started
        // intent.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
