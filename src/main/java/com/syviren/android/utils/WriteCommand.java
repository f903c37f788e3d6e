/*
 * Builds a binary write-command packet for a device. The constructor fixes the device id, sync id
 * and command, AddData queues write blocks, and Packet lays out the header, id, command, sync id,
 * six zero bytes and each block, all in one byte list. Packet then inserts a big-endian total
 * length after the header and appends a little-endian 16-bit checksum of every preceding byte.
 */
package com.syviren.android.utils;

import com.syviren.android.javabean.WriteData;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class WriteCommand {

    public String DeviceId;
    public short SyncId;
    public byte Command;

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public short getSyncId() {
        return SyncId;
    }

    public void setSyncId(short syncId) {
        SyncId = syncId;
    }

    public byte getCommand() {
        return Command;
    }

    public void setCommand(byte command) {
        Command = command;
    }


    public WriteCommand(String id, short syncid, byte command) {
        DeviceId = id;
        SyncId = syncid;
        Command = command;
        // The list is created here because AddData and Packet both use it without a null check.
        Data = new ArrayList<WriteData>();
    }

    private List<WriteData> Data;

    /**
     * Packet writes len as given and then every byte of data, so the two values are not checked
     * against each other.
     */
    public void AddData(short address, byte len, byte[] data) {
        WriteData writeData = new WriteData();
        writeData.setAddress(address);
        writeData.setLength(len);
        writeData.setData(data);
        Data.add(writeData);
    }

    public byte[] Packet() {
        List<Byte> result = new ArrayList<>();
        // This header is nine ASCII bytes, which is why the length field is later inserted at
        // index 9.
        byte[] headByte = "TUANCHENG".getBytes(Charset.forName("ASCII"));
        for (int i = 0; i < headByte.length; i++) {
            result.add(headByte[i]);
        }

        // The id's length is not fixed, so every later field moves with the id's byte count.
        byte[] devidByte = DeviceId.getBytes(Charset.forName("ASCII"));
        for (int i = 0; i < devidByte.length; i++) {
            result.add(devidByte[i]);
        }
        result.add(Command);
        byte[] syncidByte = shortToByteArray(SyncId);
        for (int i = 0; i < syncidByte.length; i++) {
            result.add(syncidByte[i]);
        }
        // Six reserved bytes, always zero.
        for (int i = 0; i < 6; i++) {
            result.add((byte) 0);
        }
        if (Data.size() > 0) {
            for (int i = 0; i < Data.size(); i++) {
                WriteData wd = Data.get(i);
                // Each block is a big-endian address, one length byte, then the raw data bytes.
                byte[] address = shortToByteArray(wd.getAddress());
                for (int j = 0; j < address.length; j++) {
                    result.add(address[j]);
                }
                result.add(wd.getLength());
                for (int k = 0; k < wd.getData().length; k++) {
                    result.add(wd.getData()[k]);
                }
            }
        }

        // Total length counts the 2 length bytes and the 2 checksum bytes; inserted right after the header
        byte[] lenbyte = shortToByteArray((short) (result.size() + 4));
        List<Byte> lenb = new ArrayList<>();
        for (int i = 0; i < lenbyte.length; i++) {
            lenb.add(lenbyte[i]);
        }
        // Example with a 4-character id and no blocks: 9+4+1+2+6 gives 22 bytes, so the length
        // field holds 26, the final packet size.
        result.addAll(9, lenb);

        // Checksum: sum of all bytes as unsigned values, appended low byte first
        int sum = 0;
        for (Byte by : result) {
            // Converts each signed byte to 0..255; the int sum is cut to its low 16 bits by the
            // short cast below.
            sum += by < 0 ? by + 256 : by;
        }

        List<Byte> sumBytes = new ArrayList<>();
        // For a sum of 0x1234 this appends 0x34 then 0x12.
        byte[] crc = shortToBytes((short) sum);
        for (int i = 0; i < crc.length; i++) {
            sumBytes.add(crc[i]);
        }
        result.addAll(sumBytes);
        byte[] bytes = new byte[result.size()];
        for (int i = 0; i < result.size(); i++) {
            bytes[i] = result.get(i);
        }
        return bytes;
    }

    /**
     * Swaps the big-endian pair to put the low byte first.
     */
    public static byte[] shortToBytes(short value) {
        byte[] bytes = shortToByteArray(value);
        return new byte[]{bytes[1], bytes[0]};
    }

    /**
     * Big-endian: for 0x0102 it returns {0x01, 0x02}.
     */
    public static byte[] shortToByteArray(short value) {
        byte[] bh = new byte[2];
        bh[0] = (byte) ((value >> 8) & 0xff);
        bh[1] = (byte) (value & 0xff);
        return bh;
    }
}
