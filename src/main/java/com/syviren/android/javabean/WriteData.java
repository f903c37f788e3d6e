package com.syviren.android.javabean;

/**
 * One register write of the local device protocol: start address, length and the bytes.
 */
public class WriteData {
    private short address;
    private byte length;
    private byte[] data;

    public short getAddress() {
        return address;
    }

    public void setAddress(short address) {
        this.address = address;
    }

    public byte getLength() {
        return length;
    }

    public void setLength(byte length) {
        this.length = length;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
