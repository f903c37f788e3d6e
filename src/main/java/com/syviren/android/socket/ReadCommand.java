/*
 * Builds a read request frame as bytes: a fixed ASCII head, a 20-byte zero-padded device id, the
 * command byte, a big-endian sync id, six reserved bytes, and one address/length entry per AddData
 * call. Bind then inserts the total length after the head and appends a checksum. Bind builds from
 * the current fields each time, so it can be called again after more AddData or Motify calls.
 */
package com.syviren.android.socket;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ReadCommand {
	private String DeviceId;
	private short SyncId;
	private byte Command;
	private byte[] ReservedField;
	private List<ReadData> Data;

	public ReadCommand(String deviceId, short syncId, byte command) {
		this.DeviceId = deviceId;
		this.SyncId = syncId;
		this.Command = command;
		this.ReservedField = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
		this.Data = new ArrayList<ReadData>();
	}

	public void AddData(short address, byte length) {
		ReadData data = new ReadData();
		data.setAddress(address);
		data.setLength(length);
		Data.add(data);
	}

	public void Motify(byte[] reservedField) {
		this.ReservedField = reservedField;
	}

	public byte[] Bind() {
		List<Byte> orderBytes = new ArrayList<Byte>();

		// Head
		ByteUtils.AddRange(orderBytes, "TUANCHENG".getBytes(Charset.forName("ASCII")));

		// DeviceId
		byte[] deviceBytes = DeviceId.getBytes(Charset.forName("ASCII"));
		ByteUtils.AddRange(orderBytes, deviceBytes);
		// Once the 2-byte length is inserted at index 9, the head (9) + length (2) + id (20) place
		// the command byte at index 31.
		if (deviceBytes.length < 20) {
			for (int i = 0; i < 20 - deviceBytes.length; i++) {
				orderBytes.add((byte) 0x00);
			}
		}

		// Command
		orderBytes.add(Command);

		// SyncId
		ByteUtils.AddRange(orderBytes, ByteUtils.ShortToByte(SyncId, BitOrder.Big));

		// ReservedField
		ByteUtils.AddRange(orderBytes, ReservedField);

		// Data
		if (Data.size() > 0) {
			// Each entry adds three bytes: a big-endian address and a length byte.
			for (ReadData data : Data) {
				ByteUtils.AddRange(orderBytes, ByteUtils.ShortToByte(data.Address, BitOrder.Big));
				orderBytes.add(data.Length);
			}
		}

		// Length
		ByteUtils.InsertRange(orderBytes, 9, ByteUtils.ShortToByte((short) (orderBytes.size() + 4), BitOrder.Big));

		// Sum
		short sum = ByteUtils.Sum(orderBytes);
		// The inserted length is the size before insertion plus 2 for the length itself plus 2 for
		// this checksum. The checksum is little-endian, unlike the other multi-byte fields.
		ByteUtils.AddRange(orderBytes, ByteUtils.ShortToByte(sum, BitOrder.Little));

		return ByteUtils.ToByteArray(orderBytes);
	}

	/**
	 * Holds one requested address and its byte count until Bind serialises it.
	 */
	public class ReadData {
		private short Address;
		private byte Length;

		public short getAddress() {
			return Address;
		}

		public void setAddress(short address) {
			Address = address;
		}

		public byte getLength() {
			return Length;
		}

		public void setLength(byte length) {
			Length = length;
		}
	}

}
