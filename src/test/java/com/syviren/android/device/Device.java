package com.syviren.android.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.socket.DeviceConnectSocket;
import com.syviren.android.socket.ReadCommand;
import com.syviren.android.socket.TcpSendCmd;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.utils.StringResources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import device.DeviceServer;

/**
 * The device tests' side of the link: one controller stand-in (stubs/device) with the app's device
 * address pointed at it, frames built with the app's own codec, and a wait that lets the main
 * looper's clock run (the connect screens post with delays).
 */
final class Device {
    /** The controller's identity as it reports it (20 bytes, zero padded, read back with spaces). */
    static final String ID = "GS-0001";
    private static DeviceServer server;

    private Device() {
    }

    /** The stand-in, emptied, with the links of earlier tests closed and forgotten. */
    static synchronized DeviceServer start() {
        TcpSendCmd.getInstance().setConnect(null);
        DeviceConnectSocket.getInstance().setConnect(null, null);
        TcpSendCmd.getInstance().close();
        DeviceConnectSocket.getInstance().close();
        sleep(200); // an old reader thread ends on the closed socket
        TcpSendCmd.getInstance().setShow();
        DeviceConnectSocket.getInstance().setShow();
        StringResources.deviceid = "";
        StringResources.synMap.clear();
        StringResources.receivData.clear();
        if (server == null) {
            try {
                server = DeviceServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        server.clear();
        TcpSendCmd.deviceAddress = new InetSocketAddress(InetAddress.getLoopbackAddress(), server.port());
        return server;
    }

    /** The frame that reports the controller's identity (command 0x17). */
    static byte[] identity() {
        return frame(0x17, 0);
    }

    /** A device frame: command, message id, then the bytes from position 34 on; length and sum by the codec. */
    static byte[] frame(int command, int syncId, int... body) {
        ReadCommand c = new ReadCommand(ID, (short) syncId, (byte) command);
        byte[] b = new byte[body.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) body[i];
        c.Motify(b);
        return c.Bind();
    }

    /**
     * A stored record as the controller sends it (command 0x13): message id, execute byte, record
     * count 1 and number 1, then from position 44 on the values, four little-endian bytes each (the
     * seconds since 1970 first); 300 bytes in all.
     */
    static byte[] record(int syncId, int execute, long... values) {
        int[] body = new int[264];
        body[0] = execute;
        body[4] = 1; // records in all (positions 35-38)
        body[9] = 1; // this record's number (positions 40-43)
        for (int k = 0; k < values.length; k++)
            for (int i = 0; i < 4; i++) body[10 + 4 * k + i] = (int) (values[k] >> (8 * i)) & 0xff;
        return frame(0x13, syncId, body);
    }

    /** The frame as the app keeps it: lower-case hex, a space after each byte. */
    static String hex(byte[] frame) {
        StringBuilder s = new StringBuilder();
        for (byte b : frame) s.append(String.format("%02x ", b & 0xff));
        return s.toString();
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + Idle.TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met");
            sleep(10);
        }
    }

    /** Waits for the screen that from starts and returns its intent. */
    static Intent started(Activity from) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row views of a list, as the screen lays them out. */
    static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        until(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
