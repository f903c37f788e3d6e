/*
 * Builds one outgoing device frame: the constructor fixes device id, sync id and command, AddData
 * queues address, length and data entries in order, and Bind packs it all into bytes. The layout
 * is a 9-byte ASCII header, a 2-byte length, the id padded to 20 bytes, the command, the sync id,
 * six zero bytes, the data entries and a 2-byte checksum, the same offsets TcpSendCmd reads back.
 */
package com.syviren.android.socket;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class WriteCommand {
    // 设备Id
    private String DeviceId;

    // 消息Id
    private short SyncId;

    // 命令
    private byte Command;

    // 数据集
    private List<WriteData> Data;

    public WriteCommand(String deviceId, short syncId, byte command) {
        DeviceId = deviceId;
        SyncId = syncId;
        Command = command;
        Data = new ArrayList<>();
    }

    // region 添加数据
    public void AddData(short addr, byte reglen, short data) {
        // The value is encoded with BitOrder.Little, while Bind writes addresses with
        // BitOrder.Big; reglen is stored as given, not derived from the data.
        AddData(addr, reglen, ByteUtils.ShortToByte(data, BitOrder.Little));
    }

    public void AddData(short addr, byte reglen, byte[] data) {
        WriteData buffer = new WriteData();
        buffer.setAddress(addr);
        buffer.setLength(reglen);
        buffer.setData(data);
        Data.add(buffer);
    }

    // endregion

    /************************************
     * 打包/绑定 成字节
     ************************************/
    public byte[] Bind() {
        List<Byte> listCommand = new ArrayList<Byte>();

        // 添加TuanCheng
        ByteUtils.AddRange(listCommand, "TUANCHENG".getBytes(Charset.forName("ASCII")));

        // 设备Id
        byte[] DevIdBuffer = DeviceId.getBytes(Charset.forName("ASCII"));
        ByteUtils.AddRange(listCommand, DevIdBuffer);

        // 将长度不足20的设备Id右补齐0
        if (DevIdBuffer.length < 20) {
            for (int i = 0; i < 20 - DevIdBuffer.length; i++) {
                listCommand.add((byte) 0);
            }
        }

        // 命令/消息Id
        listCommand.add(Command);

        ByteUtils.AddRange(listCommand, ByteUtils.ShortToByte(SyncId, BitOrder.Big));

        // 预留字节
        ByteUtils.AddRange(listCommand, new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0});

        // 添加数据集
        if (Data.size() > 0) {
            for (WriteData szj : Data) {
                ByteUtils.AddRange(listCommand, ByteUtils.ShortToByte(szj.Address, BitOrder.Big));
                listCommand.add(szj.Length);
                ByteUtils.AddRange(listCommand, szj.Data);
            }
        }

        // 插入数据包的长度
        short sum = (short) (listCommand.size() + 4);// 长度与校验和各占2字节
        // Index 9 sits right after the header, where TcpSendCmd reads tokens 9-10; inserting it
        // last lets the count cover every other field.
        ByteUtils.InsertRange(listCommand, 9, ByteUtils.ShortToByte(sum, BitOrder.Big));
        // 将校验和放入
        short checkSum = ByteUtils.Sum(listCommand);
        ByteUtils.AddRange(listCommand, ByteUtils.ShortToByte(checkSum, BitOrder.Little));

        return ByteUtils.ToByteArray(listCommand);
    }

    public class WriteData {
        // 地址
        private short Address;

        public short getAddress() {
            return Address;
        }

        public void setAddress(short address) {
            Address = address;
        }

        // 长度
        private byte Length;

        public byte getLength() {
            return Length;
        }

        public void setLength(byte length) {
            Length = length;
        }

        // 数据
        private byte[] Data;

        public byte[] getData() {
            return Data;
        }

        public void setData(byte[] data) {
            Data = data;
        }
    }
}
