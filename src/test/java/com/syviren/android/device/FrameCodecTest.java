package com.syviren.android.device;

import static org.junit.Assert.assertEquals;

import com.syviren.android.interfaces.InterFaceGetTcpDate;
import com.syviren.android.javabean.RealBean;
import com.syviren.android.socket.TcpSendCmd;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.utils.StringResources;

import org.junit.After;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import device.DeviceServer;

/** The controller frames: what the app sends is framed and summed; what it receives is parsed. */
public class FrameCodecTest {

    @After
    public void closeLink() {
        TcpSendCmd.getInstance().setConnect(null);
        TcpSendCmd.getInstance().close();
    }

    @Test
    public void requestsCarryTheirLengthAndChecksum() {
        // The id is padded with spaces as it is read from the controller; the read frame below
        // must carry it, trimmed back to Device.ID, in bytes 11 to 30.
        StringResources.deviceid = Device.ID + "             ";
        for (byte[] frame : new byte[][]{StringResources.getData((short) 1111, (byte) 0), StringResources.readCmd(),
                StringResources.getCmdData("Workshop", "secret123", "WPA2PSK,AES"), StringResources.cleanData((short) 6666, (byte) 2)}) {
            assertEquals("TUANCHENG", new String(frame, 0, 9));
            // The length sits high byte first in bytes 9 and 10 and counts the whole frame; a
            // 300-byte frame carries 0x01 0x2c.
            assertEquals(frame.length, (frame[9] & 0xff) << 8 | frame[10] & 0xff);
            int sum = 0;
            for (int i = 0; i < frame.length - 2; i++) sum += frame[i] & 0xff;
            // The sum covers every byte but the last two, is cut to 16 bits and is stored low byte
            // first; a sum of 0x1234 ends the frame with 0x34 0x12.
            assertEquals(sum & 0xffff, frame[frame.length - 2] & 0xff | (frame[frame.length - 1] & 0xff) << 8);
        }
        // The device id is padded to its 20 bytes; the command follows at 31.
        byte[] read = StringResources.readCmd();
        assertEquals(Device.ID, new String(read, 11, 20).trim());
        assertEquals(0x15, read[31]);
    }

    @Test
    public void aStoredRecordParsesIntoItsRegisters() {
        long time = 1700000000L;
        // In Device.record, value k lands at frame position 44 + 4k. Here the time is value 0,
        // 3600 is value 1 and 12 is value 2. 450 << 16 puts 450 (0x01c2) in the upper two bytes of
        // value 7, and 1500 is value 10. Split on spaces, the trailing space yields no empty
        // entry.
        String[] hex = Device.hex(Device.record(3333, 1, time, 3600, 12, 0, 0, 0, 0, 450L << 16, 0, 0, 1500)).split(" ");
        RealBean bean = StringResources.parseData(hex);
        assertEquals(StringResources.stampToDate(time + ""), bean.getAccumu_Currenttimesince1_1_70());
        assertEquals("3600", bean.getAccumu_Engineruntime());
        assertEquals("12", bean.getAccumu_Numberofstarts());
        assertEquals("450", bean.getBasic_Oilpressure());
        assertEquals(1500, bean.getBasic_Enginespeed());
    }

    @Test
    public void repliesRoundTripThroughTheLink() {
        DeviceServer device = Device.start();
        // A thread-safe list, because waitFor reads it while the link's callbacks add to it.
        List<String> heard = new CopyOnWriteArrayList<>();
        TcpSendCmd link = TcpSendCmd.getInstance();
        link.setConnect(new InterFaceGetTcpDate() {
            @Override
            public void getTcpDate(String data) {
                heard.add(data);
            }

            @Override
            public void progress(String finish, String state, int count, int all) {
            }

            @Override
            public void connection(boolean connected) {
                heard.add("connected " + connected);
            }
        });
        // Two replies arriving in one read are both taken; a failed one says so.
        byte[] ok = Device.frame(0x16, 1111, 1), refused = Device.frame(0x16, 3333, 0);
        byte[] both = new byte[ok.length + refused.length];
        System.arraycopy(ok, 0, both, 0, ok.length);
        System.arraycopy(refused, 0, both, ok.length, refused.length);
        device.queue(both);
        device.queue(Device.frame(0x15, 3333, 0, 0, 0, 0, 0, 0, 0));
        // The identity frame is sent as the link connects; the app reports it as "ID" and keeps
        // the id in StringResources.deviceid.
        device.greet(Device.identity());
        link.start();
        waitFor(() -> heard.contains("ID"));
        link.send(StringResources.readCmd());
        // Four entries: connected, ID, and the two replies taken from the one combined read.
        waitFor(() -> heard.size() >= 4);
        link.send(StringResources.sendPin("1234"));
        waitFor(() -> heard.size() >= 5);
        assertEquals(List.of("connected true", "ID", "cmd_ok", "send_error", "pin_error"), heard);
        assertEquals(Device.ID, StringResources.deviceid.trim());
        // The PIN frame carries the PIN at register 0x0120, low byte first.
        byte[] pin = device.journal().get(1);
        assertEquals(0x01, pin[40]);
        assertEquals(0x20, pin[41]);
        // 1234 is 0x04d2, so byte 43 holds 0xd2 and byte 44 holds 0x04.
        assertEquals(1234, pin[43] & 0xff | (pin[44] & 0xff) << 8);
    }

    /**
     * Unlike Device.until, this never idles the main looper; it only yields while the link's
     * threads fill the list.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + Idle.TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met");
            Thread.yield();
        }
    }
}
