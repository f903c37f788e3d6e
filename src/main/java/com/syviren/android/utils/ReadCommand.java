/*
 * Builds a binary request frame from a device id, a command byte, a sync id and a list of register
 * address/length pairs. Callers construct the object, call AddData once per register in wire
 * order, then call Packet. Packet lays out the header, id, command, sync id, reserved bytes and
 * entries, splices in the total frame length after the header, and appends a 16-bit checksum.
 */
package com.syviren.android.utils;

import com.syviren.android.javabean.WriteData;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ReadCommand {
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

    public String DeviceId;   //设备ID
    public short SyncId;    //同步ID
    public byte Command; //命令

    public ReadCommand(String deviceId, short syncId, byte command) {
        this.DeviceId = deviceId;
        this.SyncId = syncId;
        this.Command = command;
        Data = new ArrayList<>();
    }

    /**
     * Entries keep insertion order, which is the order they take in the frame.
     */
    private List<WriteData> Data;

    public void AddData(short address, byte length) {
        WriteData item = new WriteData();
        item.setAddress(address);
        item.setLength(length);

        Data.add(item);
    }

    public byte[] Packet() {
        List<Byte> dataPacket = new ArrayList<>();

        byte[] headerStr = "TUANCHENG".getBytes(Charset.forName("ASCII"));

        for (int index = 0; index < headerStr.length; index++) {
            dataPacket.add(headerStr[index]);
        }

        // The device id bytes are written with no length prefix or terminator, so the id's length
        // shifts every later field.
        byte[] deviceIdStr = DeviceId.getBytes(Charset.forName("ASCII"));
        for (int index = 0; index < deviceIdStr.length; index++) {
            dataPacket.add(deviceIdStr[index]);
        }

        dataPacket.add(Command);

        // Multi-byte fields here are big-endian: 0x1234 becomes 0x12, 0x34.
        byte[] syncByte = shortToByteArray(SyncId);
        for (int index = 0; index < syncByte.length; index++) {
            dataPacket.add(syncByte[index]);
        }

        // 6个保留字节
        for (int index = 0; index < 6; index++) {
            dataPacket.add((byte) 0x00);
        }

        if (Data.size() > 0) {
            for (int index = 0; index < Data.size(); index++) {
                WriteData item = Data.get(index);

                //寄存器Address   :D3 D4
                byte[] addressByte = shortToByteArray(item.getAddress());
                for (int j = 0; j < addressByte.length; j++) {
                    dataPacket.add(addressByte[j]);
                }

                //寄存器Length  :D5
                dataPacket.add(item.getLength());
            }
        }
        // 数据从头到尾的长度，插在包头之后

        short length = (short) (dataPacket.size() + 4);
        // The +4 counts the two length bytes and two checksum bytes not yet added, so the value is
        // the final frame size. An 8-character id and one entry give 29 bytes at this point and 33
        // in all.
        byte[] sizeByte = shortToByteArray(length);
        List<Byte> lengthBytes = new ArrayList<>();

        for (int index = 0; index < sizeByte.length; index++) {
            lengthBytes.add(sizeByte[index]);
        }

        // Index 9 is just after the nine-byte header, so everything that followed moves two places
        // later.
        dataPacket.addAll(9, lengthBytes);

        // 校验和   长度：2个字节（低位在前）   算法：从包头 TUANCHENG 到数据的累加和   范围：0-65535

        int sum = 0;
        for (Byte temp : dataPacket) {
            // Java bytes are signed. Adding 256 to a negative one recovers its unsigned value, so
            // 0xFF counts as 255, not -1.
            if (temp < 0) {
                sum = sum + (256 + temp);
            } else {
                sum = sum + temp;
            }
        }

        List<Byte> sumBytes = new ArrayList<>();

        // The cast keeps only the low 16 bits, so a sum of 70000 becomes 4464. shortToBytes then
        // puts the low byte first.
        byte[] crc = shortToBytes((short) sum);

        for (int index = 0; index < crc.length; index++) {
            sumBytes.add(crc[index]);
        }

        dataPacket.addAll(sumBytes);

        byte[] data = new byte[dataPacket.size()];
        for (int index = 0; index < dataPacket.size(); index++) {
            data[index] = (byte) (dataPacket.get(index) & 0xff);
        }

        return data;
    }

    /**
     * Little-endian form of shortToByteArray: 0x1234 gives 0x34, 0x12.
     */
    public static byte[] shortToBytes(short sh_data) {
        byte[] result = shortToByteArray(sh_data);
        byte temp = result[1];
        result[1] = result[0];
        result[0] = temp;

        return result;
    }

    public static byte[] shortToByteArray(short s) {
        byte[] targets = new byte[2];
        for (int i = 0; i < 2; i++) {
            int offset = (targets.length - 1 - i) * 8;
            targets[i] = (byte) ((s >>> offset) & 0xff);
        }
        return targets;
    }

}
