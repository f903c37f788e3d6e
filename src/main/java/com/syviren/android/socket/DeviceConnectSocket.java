/*
 * Keeps one TCP connection to TcpSendCmd.deviceAddress open. A dedicated thread reads from it, and
 * writes go through a cached thread pool. Each read is turned into space-separated lowercase hex
 * and split on a fixed nine-byte marker. Fragments are joined with a partial frame cached in
 * StringResources.receivData, and each complete frame is dispatched on its token 31. A "12" frame
 * stores a DataBean per type code in StringResources.synMap, and a later "13" frame reads that
 * bean to decide whether to save the frame to SQLite. Results reach the listener from setConnect
 * as string events and progress calls.
 */
package com.syviren.android.socket;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syviren.android.database.TableName;
import com.syviren.android.interfaces.InterFaceGetTcpDate;
import com.syviren.android.javabean.DataBean;
import com.syviren.android.utils.StringResources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceConnectSocket implements Runnable {
	/**
	 * The socket and streams are static and shared by the reader thread, the send pool threads and
	 * close(). close() and CloseSocket() null them.
	 */
	private static Socket socket;
	private static InputStream inputStream;
	private static OutputStream outputStream;
	private String type;
	private SQLiteDatabase db;
	private ExecutorService mThreadPool;

	private Thread thread;
	/**
	 * One-shot gate. The first "ID", "fail" or "diloag" event clears it, so only one of those
	 * reaches the listener until setShow() opens it again.
	 */
	private boolean isShow;
	/**
	 * Built eagerly. The private constructor makes getInstance() the only way to reach it from
	 * outside, and start() always runs this instance on its thread.
	 */
	private static DeviceConnectSocket tcpTools = new DeviceConnectSocket();
	private InterFaceGetTcpDate insert;

	private DeviceConnectSocket() {
		this.type = "";
		isShow = true;
		mThreadPool = Executors.newCachedThreadPool();
	}

	/**
	 * Call this before start() if connection and data events are wanted. A null db stops saveData
	 * from checking for duplicates or inserting.
	 */
	public void setConnect(InterFaceGetTcpDate insert, SQLiteDatabase db) {
		this.insert = insert;
		this.db = db;
	}

	/**
	 * If a connection is already up, this only reports it. Otherwise, unless a reader thread is still
	 * running, a new reader thread runs the singleton; close() nulls the socket so this branch is taken again.
	 */
	public void start() {
		if (socket != null && socket.isConnected()) {
			if (insert != null) {
				insert.connection(true);
			}
		} else {
			if (thread != null && thread.isAlive()) {
				return;
			}
			if (thread != null) {
				thread = null;
			}
			// A finished Thread cannot be restarted, so each reconnect needs a new Thread object.
			thread = new Thread(tcpTools);
			thread.start();
		}
	}

	public static DeviceConnectSocket getInstance() {
		return tcpTools;
	}

	/**
	 * Runs once per connection attempt. It connects with a 5000 ms timeout, then reads until end
	 * of stream or an exception; both paths go through processException.
	 */
	@Override
	public void run() {
		try {
			if (socket != null) {
				socket.close();
				socket = null;
			}
			socket = new Socket();
			// deviceAddress must be set before start(). If it is null, connect throws and
			// processException reports the failure.
			SocketAddress socketAddress = TcpSendCmd.deviceAddress;
			socket.connect(socketAddress, 5000);
			socket.setKeepAlive(true);
			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();
			if (insert != null)
				insert.connection(true);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int readLen = 0;
			// Holds up to 20480 bytes per read. baos is reset after every read, so each pass
			// parses one read plus any cached partial frame.
			byte[] buffer = new byte[10240 * 2];
			while (true) {
				if ((readLen = inputStream.read(buffer)) == -1) {
					baos.close();
					processException();
					return;
				}
				baos.write(buffer, 0, readLen);
				// Every index below counts space-separated tokens, one token per received byte.
				String data = toHexString(baos.toByteArray());
				// Parsing happens only if this read holds the marker or a partial frame is already
				// waiting in receivData.
				if (data != null && (data.contains("54 55 41 4e 43 48 45 4e 47")
						|| StringResources.receivData.get("data") != null)) {
					// Each element after the first is one frame body without its marker. The first
					// element is whatever came before the first marker, often empty.
					String temp[] = data.split("54 55 41 4e 43 48 45 4e 47");
					// 粘包
					if (temp != null) {
						// The cached text already starts with the marker and ends with a space
						// (see the put below), so appending a fragment rebuilds one frame.
						String tempStr = StringResources.receivData.get("data");
						// 说明数据不全，要将数据与缓存进行拼接
						if (tempStr != null && !"".equals(tempStr)) {
							for (int l = 0; l < temp.length; l++) {
								if (!("".equals(temp[l])) && temp[l].length() > 0) {
									tempStr = tempStr + temp[l].trim();

									// Tokens 9 and 10 hold the frame length in bytes, big-endian;
									// for example "00" "2a" gives 42. The joined frame is complete
									// when its token count equals that length.
									String shuzi[] = tempStr.split(" ");
									// 说明有可能拼接后可以比较完整
									if (shuzi != null) {
										// 数据长度
										int hh = Integer.parseInt(shuzi[9] + shuzi[10], 16);
										// On a match, the marker is stripped so the rebuilt frame
										// replaces this fragment, and the cache is cleared.
										// Otherwise tempStr goes back to the cached text and the
										// next fragment is tried against it alone.
										if (shuzi.length == hh) {
											// 说明数据以完整了
											temp[l] = tempStr.replaceAll("54 55 41 4e 43 48 45 4e 47 ", "");
											StringResources.receivData.clear();
											break;

										} else {
											tempStr = StringResources.receivData.get("data");
										}
									}
								}
							}
						}
						// Fragments of nine characters or fewer are skipped. Each remaining one
						// gets the marker back in front, so token indexes line up with the frame
						// layout.
						for (int j = 0; j < temp.length; j++) {
							if (temp[j].length() > 9) {
								temp[j] = temp[j].trim();
								data = "54 55 41 4e 43 48 45 4e 47 " + temp[j];
								String[] deviceData = data.split(" ");
								if (deviceData != null) {
									// A frame needs at least 32 tokens so that token 31, the frame
									// kind, exists. Shorter ones are dropped without being cached.
									if (deviceData.length > 31) {
										try {
											int lenth = Integer.parseInt(deviceData[9] + deviceData[10], 16);
											// A frame shorter than its declared length is cached
											// with a trailing space for the next read to complete.
											// A parse error here is caught below, and the loop
											// moves on to the next fragment.
											if (deviceData.length != lenth) {
												// 数据不完整，先缓存起来
												StringResources.receivData.put("data", data + " ");
											} else if (deviceData[31].equals("17")) {
												// 解析设备ID
												StringBuilder eename = new StringBuilder();
												// Tokens 11 to 30 form a 20-byte device id. Each
												// byte becomes a character, and "00" padding becomes
												// a space.
												for (int i = 11; i < 31; i++) {
													if (deviceData[i].equals("00")) {
														eename.append(" ");
													} else {
														eename.append((char) Integer.parseInt(deviceData[i], 16));
													}
												}
												StringResources.deviceid = eename.toString();
												if (insert != null && isShow) {
													isShow = false;
													insert.getTcpDate("ID");
												}
											} else if (deviceData[31].equals("13")) {

												conparto(deviceData, data);
											} else if (deviceData[31].equals("14")) {
												// Tokens 32 and 33 are read as one hex number, so
												// only the decimal values 1111, 6666, 9999 and 3333
												// (hex 0457, 1a0a, 270f, 0d05) are handled. If token
												// 34 is "01", the matching _ok event is sent;
												// anything else sends "clean_fail".
												String isSuccess = deviceData[32] + deviceData[33];
												int i = Integer.parseInt(isSuccess, 16);
												if (i == 1111) {
													if (deviceData.length > 34 && insert != null) {
														if (deviceData[34].equals("01")) {

															insert.getTcpDate("clean_elc_ok");
														} else {
															// 说明是清空出错啦
															insert.getTcpDate("clean_fail");
														}
													}

												} else if (i == 6666) {
													if (deviceData.length > 34 && insert != null) {
														if (deviceData[34].equals("01")) {

															insert.getTcpDate("clean_warm_ok");
														} else {
															// 说明是清空出错啦
															insert.getTcpDate("clean_fail");
														}
													}

												} else if (i == 9999) {
													if (deviceData.length > 34 && insert != null) {
														if (deviceData[34].equals("01")) {
															insert.getTcpDate("clean_qita_ok");
														} else {
															// 说明是清空出错啦
															insert.getTcpDate("clean_fail");
														}
													}
												} else if (i == 3333) {
													if (deviceData.length > 34 && insert != null) {
														if (deviceData[34].equals("01")) {

															insert.getTcpDate("clean_realtime_ok");
														} else {
															// 说明是清空出错啦
															insert.getTcpDate("clean_fail");
														}
													}
												}
											} else if (deviceData[31].equals("12")) {
												// Stores the peizi and the length for this type in
												// synMap, where a later 13 frame reads them. A
												// length of zero or less reports "finish" at once.
												if (deviceData.length > 32) {
													int tyoe = Integer.parseInt(deviceData[32] + deviceData[33], 16);
													if (tyoe == 6666) {
														DataBean bean = new DataBean();
														String peizi = "";
														// 制热的配仔信息
														for (int i = 42; i < (deviceData.length - 2); i++) {
															peizi += " " + deviceData[i];
														}
														int len = 0;
														try {
															// 数据长度
															len = Integer
																	.parseInt(deviceData[40] + deviceData[41], 16);
														} catch (Exception e) {
															e.printStackTrace();
														}
														bean.setLenth(len);
														bean.setPeizi(peizi);
														StringResources.synMap.put("6666", bean);
														// For example, tokens 40 and 41 of "00" "00" give
														// len 0, so "finish" is reported with nothing to
														// copy.
														if (len <= 0 && insert != null) {
															insert.progress("finish", "warm", 0, len);
														}

													} else if (tyoe == 3333) {
														// 实时模式
														DataBean bean = new DataBean();
														String peizi = "";
														// The realtime length spans four tokens, 40 to 43,
														// so peizi starts at 44 instead of 42.
														for (int i = 44; i < (deviceData.length - 2); i++) {
															peizi += " " + deviceData[i];
														}
														int len = 0;
														try {
															len = Integer.parseInt(
																	deviceData[40] + deviceData[41] + deviceData[42]
																			+ deviceData[43],
																	16);
														} catch (Exception e) {
															e.printStackTrace();
														}
														bean.setLenth(len);
														bean.setPeizi(peizi);
														StringResources.synMap.put("3333", bean);
														if (len <= 0 && insert != null) {
															insert.progress("finish", "realtime", 0, len);
														}
													} else if (tyoe == 9999) {
														// 其他
														DataBean bean = new DataBean();
														// 配仔信息，QtActivity 按它取配置项
														String peizi = "";
														for (int i = 42; i < (deviceData.length - 2); i++) {
															peizi += " " + deviceData[i];
														}
														bean.setPeizi(peizi);
														int len = 0;
														try {
															len = Integer
																	.parseInt(deviceData[40] + deviceData[41], 16);
														} catch (Exception e) {
															e.printStackTrace();
														}
														bean.setLenth(len);
														StringResources.synMap.put("9999", bean);
														if (len <= 0 && insert != null) {
															insert.progress("finish", "qita", 0, len);
														}
													} else if (tyoe == 1111) {
														// 电流
														DataBean bean = new DataBean();
														int len = 0;
														try {
															len = Integer
																	.parseInt(deviceData[40] + deviceData[41], 16);
														} catch (Exception e) {
															e.printStackTrace();
														}
														// This type has no peizi; conparto saves its frames
														// with an empty one.
														bean.setLenth(len);
														StringResources.synMap.put("1111", bean);
														if (len <= 0 && insert != null) {
															insert.progress("finish", "electricity", 0, len);
														}
													}
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}
							}
						}
					}
				}
				baos.reset();
			}
		} catch (ConnectException e) {
			processException();
		} catch (Exception e) {
			processException();
		}
	}

	/**
	 * Runs on the reader thread after end of stream or any exception. It closes everything and
	 * reports connection(false) whenever a listener is set, but sends "fail" only while the isShow
	 * gate is open.
	 */
	private void processException() {
		close();
		if (insert != null) {
			if (isShow) {
				isShow = false;
				insert.getTcpDate("fail");
			}
			insert.connection(false);
		}

	}

	private void isDelete(String[] deviceData, String sucess, String error) {
		if (deviceData.length > 34 && insert != null) {
			if (deviceData[34].equals("01")) {
				insert.getTcpDate(sucess);
			} else {
				// 说明是清空出错啦
				insert.getTcpDate(error);
			}
		}
	}

	/**
	 * Handles a 13 frame. Tokens 32 and 33 pick the type, and token 34 must match it: 2 for 6666,
	 * 1 for 3333, 0 for 1111, 3 for 9999. It sets this.type and saves only if the bean stored by a
	 * 12 frame has a positive length. If no bean is stored, the NullPointerException is absorbed
	 * by the catch and the frame is dropped.
	 */
	private void conparto(String[] deviceData, String data) {
		try {
			if (deviceData.length > 43) {
				String s1 = deviceData[32] + deviceData[33];
				int type = Integer.parseInt(s1, 16);
				int execute = Integer.parseInt(deviceData[34], 16);
				if (execute == 2 && type == 6666) {
					// 制热数据拷贝
					DataBean bean = StringResources.synMap.get("6666");
					String peizi = bean.getPeizi();
					this.type = "warm";
					if (bean.getLenth() > 0) {
						saveData(peizi, data, deviceData);
					}

				} else if (execute == 1 && type == 3333) {
					// 实时模式
					DataBean bean = StringResources.synMap.get("3333");
					String peizi = bean.getPeizi();
					this.type = "realtime";
					if (bean.getLenth() > 0) {
						saveData(peizi, data, deviceData);
					}

				} else if (execute == 0 && type == 1111) {
					// 电流
					this.type = "electricity";
					if (StringResources.synMap.get("1111").getLenth() > 0) {
						saveData("", data, deviceData);
					}
				} else if (execute == 3 && type == 9999) {
					// 其他
					this.type = "qita";
					if (StringResources.synMap.get("9999").getLenth() > 0) {
						saveData(StringResources.synMap.get("9999").getPeizi(), data, deviceData);
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tokens 35 to 38 give i and tokens 40 to 43 give num. Progress is reported on every frame,
	 * and "finish" once num reaches i; for example, num 00 00 00 0a and i 00 00 00 0a give 10 >=
	 * 10.
	 */
	private void saveData(String peizi, String data, String[] deviceData) {
		int i = Integer.parseInt(deviceData[35] + deviceData[36] + deviceData[37] + deviceData[38], 16);
		int num = Integer.parseInt(deviceData[40] + deviceData[41] + deviceData[42] + deviceData[43], 16);
		if (insert != null) {
			if (isShow) {
				isShow = false;
				insert.getTcpDate("diloag");
			}
			insert.progress("", this.type, num, i);
			if (num >= i)
				insert.progress("finish", this.type, num, i);

		}
		// A frame whose hex text is already in the table is not inserted again. Note that
		// queryData also returns an empty list when the query fails.
		if (i > 0 && num > 0 && db != null) {
			List<String> dataList = queryData(data);
			if (dataList != null) {
				if (dataList.size() <= 0) {
					insertData(data, this.type, peizi);
				}
			}
		}

	}

	/**
	 * Writes are queued on the pool so callers do not block. If the streams are not open, the
	 * exception is printed and the bytes are dropped.
	 */
	public void send(final byte[] msg) {
		mThreadPool.execute(new Runnable() {
			public void run() {
				try {
					outputStream.write(msg);
					outputStream.flush();
				} catch (ConnectException c) {
					c.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * For example, bytes 0x05 and 0xAB give "05 ab ".
	 */
	private String toHexString(byte[] data) {
		StringBuilder hex = new StringBuilder();
		for (byte b : data) {
			int k = (b & 0xff);
			if (k > 15) {
				hex.append(Integer.toHexString(k) + " ");
			} else {
				hex.append("0" + Integer.toHexString(k) + " ");
			}
		}
		return hex.toString();
	}


	/**
	 * Closes output, then input, then the socket, nulling each one. After that, start() finds no
	 * socket and can launch a new reader.
	 */
	public void close() {
		if (outputStream != null) {
			try {
				outputStream.close();
				outputStream = null;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (inputStream != null) {
			try {
				inputStream.close();
				inputStream = null;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		CloseSocket();
	}

	private void insertData(String hexData, String type, String peizi) {

		try {
			peizi = peizi.trim();
			String sql = "insert into " + TableName.tableName + " (hexdata,type,peizi,deviceid) values "
					+ "(?,?,?,?)";
			// deviceid holds whatever the last 17 frame set.
			db.execSQL(sql, new Object[] { hexData, type, peizi, String.valueOf(StringResources.deviceid) });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reopens the one-shot gate so the next "ID", "fail" or "diloag" event is delivered.
	 */
	public void setShow() {
		this.isShow = true;
	}

	/**
	 * Uses LIKE with the whole frame as the pattern. Frame text holds only hex digits and spaces,
	 * so this matches hexdata exactly.
	 */
	private List<String> queryData(String data) {
		List<String> mDate = new ArrayList<String>();
		try {
			Cursor cursor = db.rawQuery("select * from " + TableName.tableName + " where hexdata like ?",
					new String[] { data });
			cursor.moveToFirst();
			// For an empty cursor, the first getString fails inside the inner catch. moveToNext
			// then reaches position 0 and the loop ends.
			while (cursor.getPosition() != cursor.getCount()) {
				try {
					String temp = cursor.getString(cursor.getColumnIndex("hexdata"));
					if (temp != null && !"".equals(temp)) {
						// 将数据库里的十六进制数据添加到集合
						mDate.add(temp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mDate;
	}

	private void CloseSocket() {
		if (socket != null) {
			try {
				socket.close();
				socket = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
