/*
 * Holds app-wide static state and helpers for talking to a device over a binary protocol. Builders
 * turn the shared deviceid and fixed ids into request packets, and parsers turn a reply, given as
 * an array of hex byte strings, into a RealBean. getData and cleanData assemble frames by hand:
 * header, big-endian length, source id, marker, command, type, zero padding and a byte sum.
 * getCmdData, readCmd, sendPin and sendModeSTA leave framing to WriteCommand and ReadCommand.
 * parseData decodes the full record with alarm text, parseDataReal the same numbers without
 * alarms, and parseDataWarm only the timestamp and alarms, while the remaining methods format
 * durations, compare date strings and query the active network type.
 */
package com.syviren.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syviren.android.R;
import com.syviren.android.javabean.DataBean;
import com.syviren.android.javabean.DepartmentBean;
import com.syviren.android.javabean.RealBean;
import com.syviren.android.javabean.RecordModel;
import com.syviren.android.javabean.ServiceOrders;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.socket.ByteUtils;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 存储所有的常量，以及一些公用的参数和方法
 * 
 */
public class StringResources {
	/**
	 * Command ids passed to WriteCommand and ReadCommand: realtime by readCmd and sendPin,
	 * cmdsendId by getCmdData, sendModeId by sendModeSTA. The two groups reuse the same numbers
	 * (1111, 3333, 6666), so an id value alone cannot tell elec from cmdsendId, realtime from
	 * sendPinId, or warm from sendModeId.
	 */
	public static final short elec = 1111;
	public static final short realtime = 3333;
	public static final short warm = 6666;
	public static final short cmdsendId = 1111;
	public static final short sendPinId = 3333;
	public static final short sendModeId = 6666;
	public static final short qita = 9999;

	/**
	 * Shared mutable state for the whole app; no method in this class reads or writes
	 * serviceOrders or these lists, so their contents depend on code outside it.
	 */
	public static ServiceOrders serviceOrders;
	public static List<DepartmentBean> departList = new ArrayList<>();
	public static List<DepartmentBean> departList1 = new ArrayList<>();
	/**
	 * Source id copied as ASCII into every packet built here and read at call time, so it must be
	 * assigned before any builder runs; its byte length also feeds the length field in getData and
	 * cleanData.
	 */
	public static String deviceid = "";

	public static final String cmdid = "12";

	public static final String cmdid1 = "13";

	public static final String cleanCmd = "14";

	public static final String findCmd = "15";

	public static final String sendCmd = "16";

	/**
	 * Starts as true and is not updated by anything in this class, including isWifi and is3G.
	 */
	public static boolean haveNet = true;

	/**
	 * Field ids used only by getCmdData, one per AddData call: routeId for the route number,
	 * routeCodeId for the encrypted route number, routeAuthId for the password and portId for the
	 * server port.
	 */
	private static final short portId = -32582;
	private static final short routeId = -32638;
	private static final short routeCodeId = -32622;
	private static final short routeAuthId = -32579;
	/**
	 * DNS服务器地址
	 */
	private static final short dnsId = -32606;
	/**
	 * 服务器地址
	 */
	private static final short serverAddId = -32598;
	/**
	 * NUL-terminated defaults that getCmdData pads in place with '0' characters, so after the
	 * first call these statics hold the padded text and later calls find them long enough already.
	 * DNSIP is public and a caller may replace it; a new value needs its own trailing NUL, because
	 * getCmdData appends none for these three.
	 */
	public static String DNSIP = "223.5.5.5\0";
	private static String SERVERIP = "server.example\0";
	private static String SERVERPORT = "8000\0";
	public static boolean ChaoSong = false;
	//抄送联系人
	public static Map<String, UsersBean> chaoSongContact =new HashMap<>();
	/**
	 * Static maps shared across the app; this class only declares and initialises them.
	 */
	public static Map<String, DataBean> synMap = new HashMap<>();
	public static Map<String, String> receivData = new HashMap<>();
	public static Map<String, String> filemMap = new HashMap<>();
	public static Map<String, String> registerMap = new HashMap<>();

	/**
	 * Treats the text as whole seconds since the epoch and appends three zeros to get
	 * milliseconds, so "5" becomes 5000 ms, then formats the result in the default time zone.
	 * Non-numeric text makes Long.valueOf throw NumberFormatException. A fresh SimpleDateFormat is
	 * built on each call, so no formatter instance is shared between callers.
	 */
	public static String stampToDate(String time){
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		time = time+"000";
		Long t = Long.valueOf(time);

		return format.format(new Date(t));
	}
	
	/**
	 * Formats a duration in seconds as hours, minutes and seconds, each followed by its localized
	 * unit string from mContext. Zero or negative input gives single "0" digits. Example: 3725
	 * gives minute 62, then hour 1, minute 62 % 60 = 2 and second 3725 - 3600 - 120 = 5, so the
	 * result is "01", "02" and "05", each with its unit.
	 */
	public static String secToTime(Context mContext,int time) {
		String timeStr = "";
		if(time<=0) {
			timeStr = "0"+mContext.getString(R.string.lb_hour)+"0"+mContext.getString(R.string.lb_minute)+"0"
					+mContext.getString(R.string.pass_time_s);
			return timeStr;
		}
		int hour = 0;
		int minute = time / 60;
		// Below 3600 seconds the hour part is always a plain "0" rather than unitFormat's two
		// digits; for example, 59 gives minute 0 and second 59, so the result is "0", "00" and
		// "59".
		if (minute < 60) {
			int second = time % 60;
			timeStr = "0"+mContext.getString(R.string.lb_hour)+ unitFormat(minute)+mContext.getString(R.string.lb_minute) + unitFormat(second)+mContext.getString(R.string.pass_time_s);
		} else {
			hour = minute / 60;
			// Caps the result: hour > 99 means 100 hours or more, that is 360000 seconds or more,
			// and such input always returns the fixed 99/59/59 text.
			if (hour > 99)
				return "99"+mContext.getString(R.string.lb_hour)+"59"+mContext.getString(R.string.lb_minute)+"59"+mContext.getString(R.string.pass_time_s);
				minute = minute % 60;
				int second = time - hour * 3600 - minute * 60;
				timeStr = unitFormat(hour) + mContext.getString(R.string.lb_hour)+unitFormat(minute) + mContext.getString(R.string.lb_minute)+unitFormat(second) + mContext.getString(R.string.pass_time_s);
		}
		return timeStr;
	}

	/**
	 * Zero-pads only 0 to 9 to two characters, so 7 becomes "07". Negatives and values of 10 or
	 * more come back unchanged, so -3 gives "-3" and 125 gives "125".
	 */
	public static String unitFormat(int i) {
		String retStr = null;
		if (i >= 0 && i < 10)
			retStr = "0" + Integer.toString(i);
		else
			retStr = "" + i;
		return retStr;
	}

	/**
	 * Compares two yyyy-MM-dd strings by their millisecond values and returns 1 when DATE1 is
	 * later, -1 when it is earlier and 0 when they are equal. A parse failure is caught and also
	 * returns 0, so callers cannot tell equal dates from unreadable input. DateFormat.parse reads
	 * from the start and ignores trailing text, so a value with a time appended compares by its
	 * date part only.
	 */
	@SuppressLint("SimpleDateFormat")
	public static int compare_date(String DATE1, String DATE2) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			if (dt1.getTime() > dt2.getTime()) {
				System.out.println("dt1在dt2后");
				return 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				System.out.println("dt1 在dt2前");
				return -1;
			} else {
				return 0;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * Same comparison as compare_date, but at one-second resolution with a 24-hour clock. A string
	 * holding only the date part fails this pattern, is caught, and returns 0.
	 */
	@SuppressLint("SimpleDateFormat")
	public static int compare_date_detail(String DATE1, String DATE2) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			if (dt1.getTime() > dt2.getTime()) {
				System.out.println("dt1在dt2后");
				return 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				System.out.println("dt1 在dt2前");
				return -1;
			} else {
				return 0;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return 0;
	}
	
	
	/**
	 * Decodes one full reply into a RealBean; each element of hexData is one byte written in
	 * hexadecimal. Fields sit at fixed offsets from index 44 through 297, so the array needs at
	 * least 298 entries or ArrayIndexOutOfBoundsException is thrown, and any element read that is
	 * not valid hex throws NumberFormatException. Numeric fields are rebuilt from four bytes by
	 * ByteUtils.ByteToInt or from two bytes by ByteUtils.ByteToInt2. Indexes 236 to 285 become the
	 * alarm text.
	 */
	public static RealBean parseData(String[] hexData) {

		StringBuilder sb = new StringBuilder();
		RealBean data = new RealBean();
		byte[] s1 = new byte[4];
		for (int i = 0; i < 4; i++) {
			// parseInt yields 0 to 255 and the cast keeps the low 8 bits, so "FF" becomes byte -1
			// and "7F" stays 127; ByteToInt receives these signed bytes.
			s1[i] = (byte) (Integer.parseInt(hexData[i + 44], 16));
		}
		// Bytes 44 to 47 are taken as a seconds count, and stampToDate turns that count into
		// formatted time.
		String str1 = stampToDate(ByteUtils.ByteToInt(s1, null)+"");
		byte[] s2 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s2[i] = (byte) (Integer.parseInt(hexData[i + 48], 16));
		}
		int temp = ByteUtils.ByteToInt(s2, null);

		byte[] s3 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s3[i] = (byte) (Integer.parseInt(hexData[i + 52], 16));
		}
		int temp1 = ByteUtils.ByteToInt(s3, null);

		byte[] s4 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s4[i] = (byte) (Integer.parseInt(hexData[i + 56], 16));
		}
		int s4temp = ByteUtils.ByteToInt(s4, null);

		byte[] s5 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s5[i] = (byte) (Integer.parseInt(hexData[i + 60], 16));
		}
		int s5temp = ByteUtils.ByteToInt(s5, null);

		byte[] s6 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s6[i] = (byte) (Integer.parseInt(hexData[i + 64], 16));
		}
		int s6temp = ByteUtils.ByteToInt(s6, null);

		// From here the layout mixes widths: 2-byte values use ByteToInt2 and 4-byte values use
		// ByteToInt. Each start index is the previous start plus the previous width, for example
		// 64 + 4 = 68, then 68 + 2 = 70.
		byte[] s7 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s7[i] = (byte) (Integer.parseInt(hexData[i + 68], 16));
		}
		int s7temp = ByteUtils.ByteToInt2(s7);

		byte[] s8 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s8[i] = (byte) (Integer.parseInt(hexData[i + 70], 16));
		}
		int s8temp = ByteUtils.ByteToInt2(s8);

		byte[] s9 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s9[i] = (byte) (Integer.parseInt(hexData[i + 72], 16));
		}
		int s9temp = ByteUtils.ByteToInt2(s9);

		byte[] s10 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s10[i] = (byte) (Integer.parseInt(hexData[i + 74], 16));
		}
		int s10temp = ByteUtils.ByteToInt2(s10);

		byte[] s11 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s11[i] = (byte) (Integer.parseInt(hexData[i + 76], 16));
		}
		int s11temp = ByteUtils.ByteToInt2(s11);

		byte[] s12 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s12[i] = (byte) (Integer.parseInt(hexData[i + 78], 16));
		}
		int s12temp = ByteUtils.ByteToInt2(s12);

		byte[] s13 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s13[i] = (byte) (Integer.parseInt(hexData[i + 80], 16));
		}
		int s13temp = ByteUtils.ByteToInt2(s13);

		byte[] s14 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s14[i] = (byte) (Integer.parseInt(hexData[i + 82], 16));
		}
		int s14temp = ByteUtils.ByteToInt2(s14);

		byte[] s15 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s15[i] = (byte) (Integer.parseInt(hexData[i + 84], 16));
		}
		int s15temp = ByteUtils.ByteToInt2(s15);

		byte[] s16 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s16[i] = (byte) (Integer.parseInt(hexData[i + 86], 16));
		}
		int s16temp = ByteUtils.ByteToInt2(s16);
		// The 2-byte run ends at 86 to 87, and 4-byte fields resume at 88 and step by four up to
		// 124.
		byte[] s17 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s17[i] = (byte) (Integer.parseInt(hexData[i + 88], 16));
		}
		int s17temp = ByteUtils.ByteToInt(s17, null);
		byte[] s18 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s18[i] = (byte) (Integer.parseInt(hexData[i + 92], 16));
		}
		int s18temp = ByteUtils.ByteToInt(s18, null);

		byte[] s19 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s19[i] = (byte) (Integer.parseInt(hexData[i + 96], 16));
		}
		int s19temp = ByteUtils.ByteToInt(s19, null);

		byte[] s20 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s20[i] = (byte) (Integer.parseInt(hexData[i + 100], 16));
		}
		int s20temp = ByteUtils.ByteToInt(s20, null);

		byte[] s21 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s21[i] = (byte) (Integer.parseInt(hexData[i + 104], 16));
		}
		int s21temp = ByteUtils.ByteToInt(s21, null);

		byte[] s22 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s22[i] = (byte) (Integer.parseInt(hexData[i + 108], 16));
		}
		int s22temp = ByteUtils.ByteToInt(s22, null);

		byte[] s23 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s23[i] = (byte) (Integer.parseInt(hexData[i + 112], 16));
		}
		int s23temp = ByteUtils.ByteToInt(s23, null);

		byte[] s24 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s24[i] = (byte) (Integer.parseInt(hexData[i + 116], 16));
		}
		int s24temp = ByteUtils.ByteToInt(s24, null);

		byte[] s25 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s25[i] = (byte) (Integer.parseInt(hexData[i + 120], 16));
		}
		int s25temp = ByteUtils.ByteToInt(s25, null);

		byte[] s26 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s26[i] = (byte) (Integer.parseInt(hexData[i + 124], 16));
		}
		int s26temp = ByteUtils.ByteToInt(s26, null);

		// A single 2-byte field at 128 shifts the following 4-byte fields to 130, 134 and so on up
		// to 150, which no longer fall on multiples of four.
		byte[] s27 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s27[i] = (byte) (Integer.parseInt(hexData[i + 128], 16));
		}
		int s27temp = ByteUtils.ByteToInt2(s27);

		byte[] s28 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s28[i] = (byte) (Integer.parseInt(hexData[i + 130], 16));
		}
		int s28temp = ByteUtils.ByteToInt(s28, null);

		byte[] s29 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s29[i] = (byte) (Integer.parseInt(hexData[i + 134], 16));
		}
		int s29temp = ByteUtils.ByteToInt(s29, null);

		byte[] s30 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s30[i] = (byte) (Integer.parseInt(hexData[i + 138], 16));
		}
		int s30temp = ByteUtils.ByteToInt(s30, null);

		byte[] s31 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s31[i] = (byte) (Integer.parseInt(hexData[i + 142], 16));
		}
		int s31temp = ByteUtils.ByteToInt(s31, null);

		byte[] s32 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s32[i] = (byte) (Integer.parseInt(hexData[i + 146], 16));
		}
		int s32temp = ByteUtils.ByteToInt(s32, null);

		byte[] s33 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s33[i] = (byte) (Integer.parseInt(hexData[i + 150], 16));
		}
		int s33temp = ByteUtils.ByteToInt(s33, null);
		byte[] s34 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s34[i] = (byte) (Integer.parseInt(hexData[i + 154], 16));
		}
		int s34temp = ByteUtils.ByteToInt2(s34);

		byte[] s35 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s35[i] = (byte) (Integer.parseInt(hexData[i + 156], 16));
		}
		int s35temp = ByteUtils.ByteToInt2(s35);

		byte[] s36 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s36[i] = (byte) (Integer.parseInt(hexData[i + 158], 16));
		}
		int s36temp = ByteUtils.ByteToInt2(s36);

		byte[] s37 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s37[i] = (byte) (Integer.parseInt(hexData[i + 160], 16));
		}
		int s37temp = ByteUtils.ByteToInt2(s37);

		byte[] s38 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s38[i] = (byte) (Integer.parseInt(hexData[i + 162], 16));
		}
		int s38temp = ByteUtils.ByteToInt2(s38);

		byte[] s39 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s39[i] = (byte) (Integer.parseInt(hexData[i + 164], 16));
		}
		int s39temp = ByteUtils.ByteToInt2(s39);

		byte[] s40 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s40[i] = (byte) (Integer.parseInt(hexData[i + 166], 16));
		}
		int s40temp = ByteUtils.ByteToInt(s40, null);

		// Another lone 2-byte field, at 170, moves the next 4-byte run to 172, 176 and so on up to
		// 224, followed by four 2-byte fields at 228 to 235.
		byte[] s41 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s41[i] = (byte) (Integer.parseInt(hexData[i + 170], 16));
		}
		int s41temp = ByteUtils.ByteToInt2(s41);

		byte[] s42 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s42[i] = (byte) (Integer.parseInt(hexData[i + 172], 16));
		}
		int s42temp = ByteUtils.ByteToInt(s42, null);
		
		byte[] s43 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s43[i] = (byte) (Integer.parseInt(hexData[i + 176], 16));
		}
		int s43temp = ByteUtils.ByteToInt(s43, null);
		byte[] s44 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s44[i] = (byte) (Integer.parseInt(hexData[i + 180], 16));
		}
		int s44temp = ByteUtils.ByteToInt(s44, null);

		byte[] s45 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s45[i] = (byte) (Integer.parseInt(hexData[i + 184], 16));
		}
		int s45temp = ByteUtils.ByteToInt(s45, null);
		byte[] s46 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s46[i] = (byte) (Integer.parseInt(hexData[i + 188], 16));
		}
		int s46temp = ByteUtils.ByteToInt(s46, null);

		byte[] s47 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s47[i] = (byte) (Integer.parseInt(hexData[i + 192], 16));
		}
		int s47temp = ByteUtils.ByteToInt(s47, null);

		byte[] s48 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s48[i] = (byte) (Integer.parseInt(hexData[i + 196], 16));
		}
		int s48temp = ByteUtils.ByteToInt(s48, null);

		byte[] s49 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s49[i] = (byte) (Integer.parseInt(hexData[i + 200], 16));
		}
		int s49temp = ByteUtils.ByteToInt(s49, null);

		byte[] s50 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s50[i] = (byte) (Integer.parseInt(hexData[i + 204], 16));
		}
		int s50temp = ByteUtils.ByteToInt(s50, null);

		byte[] s51 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s51[i] = (byte) (Integer.parseInt(hexData[i + 208], 16));
		}
		int s51temp = ByteUtils.ByteToInt(s51, null);

		byte[] s52 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s52[i] = (byte) (Integer.parseInt(hexData[i + 212], 16));
		}
		int s52temp = ByteUtils.ByteToInt(s52, null);

		byte[] s53 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s53[i] = (byte) (Integer.parseInt(hexData[i + 216], 16));
		}
		int s53temp = ByteUtils.ByteToInt(s53, null);

		byte[] s54 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s54[i] = (byte) (Integer.parseInt(hexData[i + 220], 16));
		}
		int s54temp = ByteUtils.ByteToInt(s54, null);

		byte[] s55 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s55[i] = (byte) (Integer.parseInt(hexData[i + 224], 16));
		}
		int s55temp = ByteUtils.ByteToInt(s55, null);

		byte[] s56 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s56[i] = (byte) (Integer.parseInt(hexData[i + 228], 16));
		}
		int s56temp = ByteUtils.ByteToInt2(s56);

		byte[] s57 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s57[i] = (byte) (Integer.parseInt(hexData[i + 230], 16));
		}
		int s57temp = ByteUtils.ByteToInt2(s57);

		byte[] s58 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s58[i] = (byte) (Integer.parseInt(hexData[i + 232], 16));
		}
		int s58temp = ByteUtils.ByteToInt2(s58);

		byte[] s59 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s59[i] = (byte) (Integer.parseInt(hexData[i + 234], 16));
		}
		int s59temp = ByteUtils.ByteToInt2(s59);

		// Indexes 236 to 285 form 25 two-element groups, and each group is appended second element
		// first (237 then 236, 239 then 238 and so on), so each pair's hex text appears reversed.
		// With two-character elements, s60 is 100 characters long.
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[237 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[239 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[241 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[243 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[245 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[247 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[249 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[251 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[253 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[255 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[257 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[259 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[261 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[263 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[265 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[267 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[269 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[271 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[273 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[275 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[277 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[279 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[281 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[283 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[285 - i]);
		}
		String s60 = sb.toString();
		
		//警告报警
		Map<String, String> alarmMap = new HashMap<>();
		StringBuilder warm = new StringBuilder();
		// Character position i of s60 selects RecordModel.WarningTexts[i], so that array needs at
		// least as many entries as s60 has characters. The character sets the alarm level: '2' a
		// warning alarm, '3' a shutdown alarm, '4' a trip-and-shutdown alarm, '5' a trip alarm.
		// Any other character, such as '0' or '1', adds nothing; for example, if s60 starts
		// "0200", only WarningTexts[1] with the warning suffix is added.
		for (int i=0;i<s60.length();i++) {
			if (s60.charAt(i)=='2') {
				// Key and value are the same text, so the map only removes duplicates: two
				// positions whose WarningTexts and level match produce a single entry.
				alarmMap.put(RecordModel.WarningTexts[i]+"(警告报警)",RecordModel.WarningTexts[i]+"(警告报警)");
			}else if (s60.charAt(i)=='3') {
				alarmMap.put(RecordModel.WarningTexts[i]+"(停机报警)",RecordModel.WarningTexts[i]+"(停机报警)");
			}else if (s60.charAt(i)=='4') {
				alarmMap.put(RecordModel.WarningTexts[i]+"(跳闸停机报警)",RecordModel.WarningTexts[i]+"(跳闸停机报警)");
			}else if (s60.charAt(i)=='5') {
				alarmMap.put(RecordModel.WarningTexts[i]+"(跳闸报警)",RecordModel.WarningTexts[i]+"(跳闸报警)");
			}
			
		}
		// HashMap iteration order is unspecified, so alarms come out in an order not tied to their
		// position in s60. Each is followed by a comma, the last one included, and with no
		// matching characters nothing is appended.
		Iterator iterator = alarmMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			warm.append(entry.getValue()+",");
		}
		
		
		
		// Six 2-byte fields after the alarm block, at 286 to 297, close the parsed range.
		byte[] s61 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s61[i] = (byte) (Integer.parseInt(hexData[i + 286], 16));
		}
		int s61temp = ByteUtils.ByteToInt2(s61);

		byte[] s62 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s62[i] = (byte) (Integer.parseInt(hexData[i + 288], 16));
		}
		int s62temp = ByteUtils.ByteToInt2(s62);

		byte[] s63 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s63[i] = (byte) (Integer.parseInt(hexData[i + 290], 16));
		}
		int s63temp = ByteUtils.ByteToInt2(s63);

		byte[] s64 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s64[i] = (byte) (Integer.parseInt(hexData[i + 292], 16));
		}
		int s64temp = ByteUtils.ByteToInt2(s64);

		byte[] s65 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s65[i] = (byte) (Integer.parseInt(hexData[i + 294], 16));
		}
		int s65temp = ByteUtils.ByteToInt2(s65);

		byte[] s66 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s66[i] = (byte) (Integer.parseInt(hexData[i + 296], 16));
		}
		int s66temp = ByteUtils.ByteToInt2(s66);

		// Values are stored as decimal text, with two exceptions: engine speed is passed as an
		// int, and the kW percentage gets a "%" suffix. setAlarm_NameAlarm1 receives the
		// comma-joined alarm list built above.
		data.setAccumu_Currenttimesince1_1_70(str1);
		data.setAccumu_Engineruntime(temp + "");
		data.setAccumu_Numberofstarts(temp1 + "");
		data.setAccumu_GeneratorpositiveKWhours(s4temp + "");
		data.setAccumu_GeneratorKVArhours(s5temp + "");
		data.setAccumu_GeneratorKVAhours(s6temp + "");
		data.setGenSta_Controlmode(s7temp + "");
		data.setGenSta_SMStatus(s8temp + "");
		data.setGenSta_SMtimer(s9temp + "");
		data.setBasic_Oilpressure(s10temp + "");
		data.setBasic_Oiltemperature(s11temp + "");
		data.setBasic_Fuellevel(s12temp + "");
		data.setBasic_Chargealternatorvoltage(s13temp + "");
		data.setBasic_Batteryvoltage(s14temp + "");
		data.setBasic_Enginespeed(s15temp);
		data.setBasic_Generatorfrequency(s16temp + "");
		data.setBasic_GeneratorL1_Nvoltage(s17temp + "");
		data.setBasic_GeneratorL2_Nvoltage(s18temp + "");
		data.setBasic_GeneratorL3_Nvoltage(s19temp + "");
		data.setBasic_GeneratorL1_L2voltage(s20temp + "");
		data.setBasic_GeneratorL2_L3voltage(s21temp + "");
		data.setBasic_GeneratorL3_L1voltage(s22temp + "");
		data.setBasic_GeneratorL1current(s23temp + "");
		data.setBasic_GeneratorL2current(s24temp + "");
		data.setBasic_GeneratorL3current(s25temp + "");
		data.setBasic_Generatorearthcurrent(s26temp + "");
		data.setBasic_Mainsfrequency(s27temp + "");
		data.setBasic_MainsL1_Nvoltage(s28temp + "");
		data.setBasic_MainsL2_Nvoltage(s29temp + "");
		data.setBasic_MainsL3_Nvoltage(s30temp + "");
		data.setBasic_MainsL1_L2voltage(s31temp + "");
		data.setBasic_MainsL2_L3voltage(s32temp + "");
		data.setBasic_MainsL3_L1voltage(s33temp + "");
		data.setExtend_Battery1Voltage(s34temp + "");
		data.setExtend_Battery2Voltage(s35temp + "");
		data.setExtend_ModuleTemp(s36temp + "");
		data.setExtend_LoadFactorKVA(s37temp + "");
		data.setExtend_ExciteVolt(s38temp + "");
		data.setExtend_ActuatorVolt(s39temp + "");
		data.setExtend_RunningTime(s40temp + "");
		data.setExtend_PercentageKW(s41temp + "%");
		data.setExtend_Auxiliarysender1category(s42temp + "");
		data.setExtend_Auxiliarysender2category(s43temp + "");
		data.setBasic_GeneratorL1watts(s44temp + "");
		data.setBasic_GeneratorL2watts(s45temp + "");
		data.setBasic_GeneratorL3watts(s46temp + "");
		data.setDerive_Generatortotalwatts(s47temp + "");
		data.setDerive_GeneratorL1VA(s48temp + "");
		data.setDerive_GeneratorL2VA(s49temp + "");
		data.setDerive_GeneratorL3VA(s50temp + "");
		data.setDerive_GeneratortotalVA(s51temp + "");
		data.setDerive_GeneratorL1VAr(s52temp + "");
		data.setDerive_GeneratorL2VAr(s53temp + "");
		data.setDerive_GeneratorL3VAr(s54temp + "");
		data.setDerive_GeneratortotalVAr(s55temp + "");
		data.setDerive_GeneratorpowerfactorL1(s56temp + "");
		data.setDerive_GeneratorpowerfactorL2(s57temp + "");
		data.setDerive_GeneratorpowerfactorL3(s58temp + "");
		data.setDerive_Generatoraveragepowerfactor(s59temp + "");
		data.setAlarm_NameAlarm1(warm.toString());
		data.setAlarm_Unnameddigitalinput1_4(s61temp + "");
		data.setAlarm_Unnameddigitalinput5_8(s62temp + "");
		data.setInputs_NameInput1_16(s63temp + "");
		data.setInputs_Unnameddigitalinput1_16(s64temp + "");
		data.setOutputs_NameOutput1_16(s65temp + "");
		data.setOutputs_Unnameddigitaloutput1_16(s66temp + "");

		return data;

	}

	/**
	 * Reads the same numeric offsets as parseData, 44 to 235 and 286 to 297, and fills the same
	 * setters. It skips indexes 236 to 285 and sets no alarm text, so RecordModel.WarningTexts is
	 * never consulted. hexData still needs at least 298 entries, and every element read must be
	 * valid hex.
	 */
	public static RealBean parseDataReal(String[] hexData) {

		StringBuilder sb = new StringBuilder();
		RealBean data = new RealBean();
		byte[] s1 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s1[i] = (byte) (Integer.parseInt(hexData[i + 44], 16));
		}
		String str1 = stampToDate(ByteUtils.ByteToInt(s1, null)+"");
		byte[] s2 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s2[i] = (byte) (Integer.parseInt(hexData[i + 48], 16));
		}
		int temp = ByteUtils.ByteToInt(s2, null);

		byte[] s3 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s3[i] = (byte) (Integer.parseInt(hexData[i + 52], 16));
		}
		int temp1 = ByteUtils.ByteToInt(s3, null);

		byte[] s4 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s4[i] = (byte) (Integer.parseInt(hexData[i + 56], 16));
		}
		int s4temp = ByteUtils.ByteToInt(s4, null);

		byte[] s5 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s5[i] = (byte) (Integer.parseInt(hexData[i + 60], 16));
		}
		int s5temp = ByteUtils.ByteToInt(s5, null);

		byte[] s6 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s6[i] = (byte) (Integer.parseInt(hexData[i + 64], 16));
		}
		int s6temp = ByteUtils.ByteToInt(s6, null);

		byte[] s7 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s7[i] = (byte) (Integer.parseInt(hexData[i + 68], 16));
		}
		int s7temp = ByteUtils.ByteToInt2(s7);

		byte[] s8 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s8[i] = (byte) (Integer.parseInt(hexData[i + 70], 16));
		}
		int s8temp = ByteUtils.ByteToInt2(s8);

		byte[] s9 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s9[i] = (byte) (Integer.parseInt(hexData[i + 72], 16));
		}
		int s9temp = ByteUtils.ByteToInt2(s9);

		byte[] s10 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s10[i] = (byte) (Integer.parseInt(hexData[i + 74], 16));
		}
		int s10temp = ByteUtils.ByteToInt2(s10);

		byte[] s11 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s11[i] = (byte) (Integer.parseInt(hexData[i + 76], 16));
		}
		int s11temp = ByteUtils.ByteToInt2(s11);

		byte[] s12 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s12[i] = (byte) (Integer.parseInt(hexData[i + 78], 16));
		}
		int s12temp = ByteUtils.ByteToInt2(s12);

		byte[] s13 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s13[i] = (byte) (Integer.parseInt(hexData[i + 80], 16));
		}
		int s13temp = ByteUtils.ByteToInt2(s13);

		byte[] s14 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s14[i] = (byte) (Integer.parseInt(hexData[i + 82], 16));
		}
		int s14temp = ByteUtils.ByteToInt2(s14);

		byte[] s15 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s15[i] = (byte) (Integer.parseInt(hexData[i + 84], 16));
		}
		int s15temp = ByteUtils.ByteToInt2(s15);

		byte[] s16 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s16[i] = (byte) (Integer.parseInt(hexData[i + 86], 16));
		}
		int s16temp = ByteUtils.ByteToInt2(s16);
		byte[] s17 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s17[i] = (byte) (Integer.parseInt(hexData[i + 88], 16));
		}
		int s17temp = ByteUtils.ByteToInt(s17, null);
		byte[] s18 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s18[i] = (byte) (Integer.parseInt(hexData[i + 92], 16));
		}
		int s18temp = ByteUtils.ByteToInt(s18, null);

		byte[] s19 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s19[i] = (byte) (Integer.parseInt(hexData[i + 96], 16));
		}
		int s19temp = ByteUtils.ByteToInt(s19, null);

		byte[] s20 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s20[i] = (byte) (Integer.parseInt(hexData[i + 100], 16));
		}
		int s20temp = ByteUtils.ByteToInt(s20, null);

		byte[] s21 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s21[i] = (byte) (Integer.parseInt(hexData[i + 104], 16));
		}
		int s21temp = ByteUtils.ByteToInt(s21, null);

		byte[] s22 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s22[i] = (byte) (Integer.parseInt(hexData[i + 108], 16));
		}
		int s22temp = ByteUtils.ByteToInt(s22, null);

		byte[] s23 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s23[i] = (byte) (Integer.parseInt(hexData[i + 112], 16));
		}
		int s23temp = ByteUtils.ByteToInt(s23, null);

		byte[] s24 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s24[i] = (byte) (Integer.parseInt(hexData[i + 116], 16));
		}
		int s24temp = ByteUtils.ByteToInt(s24, null);

		byte[] s25 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s25[i] = (byte) (Integer.parseInt(hexData[i + 120], 16));
		}
		int s25temp = ByteUtils.ByteToInt(s25, null);

		byte[] s26 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s26[i] = (byte) (Integer.parseInt(hexData[i + 124], 16));
		}
		int s26temp = ByteUtils.ByteToInt(s26, null);

		byte[] s27 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s27[i] = (byte) (Integer.parseInt(hexData[i + 128], 16));
		}
		int s27temp = ByteUtils.ByteToInt2(s27);

		byte[] s28 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s28[i] = (byte) (Integer.parseInt(hexData[i + 130], 16));
		}
		int s28temp = ByteUtils.ByteToInt(s28, null);

		byte[] s29 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s29[i] = (byte) (Integer.parseInt(hexData[i + 134], 16));
		}
		int s29temp = ByteUtils.ByteToInt(s29, null);

		byte[] s30 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s30[i] = (byte) (Integer.parseInt(hexData[i + 138], 16));
		}
		int s30temp = ByteUtils.ByteToInt(s30, null);

		byte[] s31 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s31[i] = (byte) (Integer.parseInt(hexData[i + 142], 16));
		}
		int s31temp = ByteUtils.ByteToInt(s31, null);

		byte[] s32 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s32[i] = (byte) (Integer.parseInt(hexData[i + 146], 16));
		}
		int s32temp = ByteUtils.ByteToInt(s32, null);

		byte[] s33 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s33[i] = (byte) (Integer.parseInt(hexData[i + 150], 16));
		}
		int s33temp = ByteUtils.ByteToInt(s33, null);
		byte[] s34 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s34[i] = (byte) (Integer.parseInt(hexData[i + 154], 16));
		}
		int s34temp = ByteUtils.ByteToInt2(s34);

		byte[] s35 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s35[i] = (byte) (Integer.parseInt(hexData[i + 156], 16));
		}
		int s35temp = ByteUtils.ByteToInt2(s35);

		byte[] s36 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s36[i] = (byte) (Integer.parseInt(hexData[i + 158], 16));
		}
		int s36temp = ByteUtils.ByteToInt2(s36);

		byte[] s37 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s37[i] = (byte) (Integer.parseInt(hexData[i + 160], 16));
		}
		int s37temp = ByteUtils.ByteToInt2(s37);

		byte[] s38 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s38[i] = (byte) (Integer.parseInt(hexData[i + 162], 16));
		}
		int s38temp = ByteUtils.ByteToInt2(s38);

		byte[] s39 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s39[i] = (byte) (Integer.parseInt(hexData[i + 164], 16));
		}
		int s39temp = ByteUtils.ByteToInt2(s39);

		byte[] s40 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s40[i] = (byte) (Integer.parseInt(hexData[i + 166], 16));
		}
		int s40temp = ByteUtils.ByteToInt(s40, null);

		byte[] s41 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s41[i] = (byte) (Integer.parseInt(hexData[i + 170], 16));
		}
		int s41temp = ByteUtils.ByteToInt2(s41);

		byte[] s42 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s42[i] = (byte) (Integer.parseInt(hexData[i + 172], 16));
		}
		int s42temp = ByteUtils.ByteToInt(s42, null);
		byte[] s43 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s43[i] = (byte) (Integer.parseInt(hexData[i + 176], 16));
		}
		int s43temp = ByteUtils.ByteToInt(s43, null);
		byte[] s44 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s44[i] = (byte) (Integer.parseInt(hexData[i + 180], 16));
		}
		int s44temp = ByteUtils.ByteToInt(s44, null);

		byte[] s45 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s45[i] = (byte) (Integer.parseInt(hexData[i + 184], 16));
		}
		int s45temp = ByteUtils.ByteToInt(s45, null);
		byte[] s46 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s46[i] = (byte) (Integer.parseInt(hexData[i + 188], 16));
		}
		int s46temp = ByteUtils.ByteToInt(s46, null);

		byte[] s47 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s47[i] = (byte) (Integer.parseInt(hexData[i + 192], 16));
		}
		int s47temp = ByteUtils.ByteToInt(s47, null);

		byte[] s48 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s48[i] = (byte) (Integer.parseInt(hexData[i + 196], 16));
		}
		int s48temp = ByteUtils.ByteToInt(s48, null);

		byte[] s49 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s49[i] = (byte) (Integer.parseInt(hexData[i + 200], 16));
		}
		int s49temp = ByteUtils.ByteToInt(s49, null);

		byte[] s50 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s50[i] = (byte) (Integer.parseInt(hexData[i + 204], 16));
		}
		int s50temp = ByteUtils.ByteToInt(s50, null);

		byte[] s51 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s51[i] = (byte) (Integer.parseInt(hexData[i + 208], 16));
		}
		int s51temp = ByteUtils.ByteToInt(s51, null);

		byte[] s52 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s52[i] = (byte) (Integer.parseInt(hexData[i + 212], 16));
		}
		int s52temp = ByteUtils.ByteToInt(s52, null);

		byte[] s53 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s53[i] = (byte) (Integer.parseInt(hexData[i + 216], 16));
		}
		int s53temp = ByteUtils.ByteToInt(s53, null);

		byte[] s54 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s54[i] = (byte) (Integer.parseInt(hexData[i + 220], 16));
		}
		int s54temp = ByteUtils.ByteToInt(s54, null);

		byte[] s55 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s55[i] = (byte) (Integer.parseInt(hexData[i + 224], 16));
		}
		int s55temp = ByteUtils.ByteToInt(s55, null);

		byte[] s56 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s56[i] = (byte) (Integer.parseInt(hexData[i + 228], 16));
		}
		int s56temp = ByteUtils.ByteToInt2(s56);

		byte[] s57 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s57[i] = (byte) (Integer.parseInt(hexData[i + 230], 16));
		}
		int s57temp = ByteUtils.ByteToInt2(s57);

		byte[] s58 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s58[i] = (byte) (Integer.parseInt(hexData[i + 232], 16));
		}
		int s58temp = ByteUtils.ByteToInt2(s58);

		byte[] s59 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s59[i] = (byte) (Integer.parseInt(hexData[i + 234], 16));
		}
		int s59temp = ByteUtils.ByteToInt2(s59);

		// The alarm block is not read, so decoding jumps from the field at 234 to 235 straight to
		// 286.
		byte[] s61 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s61[i] = (byte) (Integer.parseInt(hexData[i + 286], 16));
		}
		int s61temp = ByteUtils.ByteToInt2(s61);

		byte[] s62 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s62[i] = (byte) (Integer.parseInt(hexData[i + 288], 16));
		}
		int s62temp = ByteUtils.ByteToInt2(s62);

		byte[] s63 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s63[i] = (byte) (Integer.parseInt(hexData[i + 290], 16));
		}
		int s63temp = ByteUtils.ByteToInt2(s63);

		byte[] s64 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s64[i] = (byte) (Integer.parseInt(hexData[i + 292], 16));
		}
		int s64temp = ByteUtils.ByteToInt2(s64);

		byte[] s65 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s65[i] = (byte) (Integer.parseInt(hexData[i + 294], 16));
		}
		int s65temp = ByteUtils.ByteToInt2(s65);

		byte[] s66 = new byte[2];
		for (int i = 0; i < 2; i++) {
			s66[i] = (byte) (Integer.parseInt(hexData[i + 296], 16));
		}
		int s66temp = ByteUtils.ByteToInt2(s66);

		// Apart from the missing alarm text, these assignments match parseData setter for setter,
		// so the two methods must change together if the layout moves.
		data.setAccumu_Currenttimesince1_1_70(str1);
		data.setAccumu_Engineruntime(temp + "");
		data.setAccumu_Numberofstarts(temp1 + "");
		data.setAccumu_GeneratorpositiveKWhours(s4temp + "");
		data.setAccumu_GeneratorKVArhours(s5temp + "");
		data.setAccumu_GeneratorKVAhours(s6temp + "");
		data.setGenSta_Controlmode(s7temp + "");
		data.setGenSta_SMStatus(s8temp + "");
		data.setGenSta_SMtimer(s9temp + "");
		data.setBasic_Oilpressure(s10temp + "");
		data.setBasic_Oiltemperature(s11temp + "");
		data.setBasic_Fuellevel(s12temp + "");
		data.setBasic_Chargealternatorvoltage(s13temp + "");
		data.setBasic_Batteryvoltage(s14temp + "");
		data.setBasic_Enginespeed(s15temp);
		data.setBasic_Generatorfrequency(s16temp + "");
		data.setBasic_GeneratorL1_Nvoltage(s17temp + "");
		data.setBasic_GeneratorL2_Nvoltage(s18temp + "");
		data.setBasic_GeneratorL3_Nvoltage(s19temp + "");
		data.setBasic_GeneratorL1_L2voltage(s20temp + "");
		data.setBasic_GeneratorL2_L3voltage(s21temp + "");
		data.setBasic_GeneratorL3_L1voltage(s22temp + "");
		data.setBasic_GeneratorL1current(s23temp + "");
		data.setBasic_GeneratorL2current(s24temp + "");
		data.setBasic_GeneratorL3current(s25temp + "");
		data.setBasic_Generatorearthcurrent(s26temp + "");
		data.setBasic_Mainsfrequency(s27temp + "");
		data.setBasic_MainsL1_Nvoltage(s28temp + "");
		data.setBasic_MainsL2_Nvoltage(s29temp + "");
		data.setBasic_MainsL3_Nvoltage(s30temp + "");
		data.setBasic_MainsL1_L2voltage(s31temp + "");
		data.setBasic_MainsL2_L3voltage(s32temp + "");
		data.setBasic_MainsL3_L1voltage(s33temp + "");
		data.setExtend_Battery1Voltage(s34temp + "");
		data.setExtend_Battery2Voltage(s35temp + "");
		data.setExtend_ModuleTemp(s36temp + "");
		data.setExtend_LoadFactorKVA(s37temp + "");
		data.setExtend_ExciteVolt(s38temp + "");
		data.setExtend_ActuatorVolt(s39temp + "");
		data.setExtend_RunningTime(s40temp + "");
		data.setExtend_PercentageKW(s41temp + "%");
		data.setExtend_Auxiliarysender1category(s42temp + "");
		data.setExtend_Auxiliarysender2category(s43temp + "");
		data.setBasic_GeneratorL1watts(s44temp + "");
		data.setBasic_GeneratorL2watts(s45temp + "");
		data.setBasic_GeneratorL3watts(s46temp + "");
		data.setDerive_Generatortotalwatts(s47temp + "");
		data.setDerive_GeneratorL1VA(s48temp + "");
		data.setDerive_GeneratorL2VA(s49temp + "");
		data.setDerive_GeneratorL3VA(s50temp + "");
		data.setDerive_GeneratortotalVA(s51temp + "");
		data.setDerive_GeneratorL1VAr(s52temp + "");
		data.setDerive_GeneratorL2VAr(s53temp + "");
		data.setDerive_GeneratorL3VAr(s54temp + "");
		data.setDerive_GeneratortotalVAr(s55temp + "");
		data.setDerive_GeneratorpowerfactorL1(s56temp + "");
		data.setDerive_GeneratorpowerfactorL2(s57temp + "");
		data.setDerive_GeneratorpowerfactorL3(s58temp + "");
		data.setDerive_Generatoraveragepowerfactor(s59temp + "");
		data.setAlarm_Unnameddigitalinput1_4(s61temp + "");
		data.setAlarm_Unnameddigitalinput5_8(s62temp + "");
		data.setInputs_NameInput1_16(s63temp + "");
		data.setInputs_Unnameddigitalinput1_16(s64temp + "");
		data.setOutputs_NameOutput1_16(s65temp + "");
		data.setOutputs_Unnameddigitaloutput1_16(s66temp + "");

		return data;

	}
	
	/**
	 * Extracts only the timestamp at 44 to 47 and the alarm text from 236 to 285, using the same
	 * pair reversal and character-to-level rules as parseData; every other RealBean field keeps
	 * its default. hexData needs at least 286 entries.
	 */
	public static RealBean parseDataWarm(String[] hexData) {

		StringBuilder sb = new StringBuilder();
		RealBean data = new RealBean();
		byte[] s1 = new byte[4];
		for (int i = 0; i < 4; i++) {
			s1[i] = (byte) (Integer.parseInt(hexData[i + 44], 16));
		}
		String str1 = stampToDate(ByteUtils.ByteToInt(s1, null)+"");
		
		// Same 25 reversed pairs as parseData, so alarm positions map to the same WarningTexts
		// indexes in both methods.
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[237 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[239 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[241 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[243 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[245 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[247 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[249 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[251 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[253 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[255 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[257 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[259 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[261 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[263 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[265 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[267 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[269 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[271 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[273 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[275 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[277 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[279 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[281 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[283 - i]);
		}
		for (int i = 0; i < 2; i++) {
			sb.append(hexData[285 - i]);
		}
		String s60 = sb.toString();
		
		//警告报警
		Map<String, String> alarmMap = new HashMap<>();
		StringBuilder warm = new StringBuilder();
		for (int i=0;i<s60.length();i++) {
			if (s60.charAt(i)=='2') {
				alarmMap.put(RecordModel.WarningTexts[i]+"(警告报警)",RecordModel.WarningTexts[i]+"(警告报警)");
			}else if (s60.charAt(i)=='3') {
				alarmMap.put(RecordModel.WarningTexts[i]+"(停机报警)",RecordModel.WarningTexts[i]+"(停机报警)");
			}else if (s60.charAt(i)=='4') {
				alarmMap.put(RecordModel.WarningTexts[i]+"(跳闸停机报警)",RecordModel.WarningTexts[i]+"(跳闸停机报警)");
			}else if (s60.charAt(i)=='5') {
				alarmMap.put(RecordModel.WarningTexts[i]+"(跳闸报警)",RecordModel.WarningTexts[i]+"(跳闸报警)");
			}
			
		}
		// Order follows HashMap iteration, not the position of each alarm in s60.
		Iterator iterator = alarmMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			warm.append(entry.getValue()+",");
		}

		data.setAccumu_Currenttimesince1_1_70(str1);
		data.setAlarm_NameAlarm1(warm.toString());;

		return data;

	}

	/**根据命令字和type获取数据
	 * @param cmd
	 * @param type
	 * @return
	 */
	public static byte[] getData(short cmd, byte type) {
		// Builds the frame in this order: the ASCII protocol header, a 2-byte big-endian length,
		// deviceid as ASCII, marker 0x12, cmd as 2 big-endian bytes, type, four zero bytes, a zero
		// check byte, then a 2-byte sum. A List<Byte> collects the bytes because the total depends
		// on deviceid's length.
		List<Byte> cmdByte = new ArrayList<>();
		byte[] protocolByte = "TUANCHENG".getBytes(Charset.forName("ASCII"));
		byte[] sourceId = deviceid.getBytes(Charset.forName("ASCII"));
		byte[] cmdid = shortToByteArray(cmd);
		byte[] contentid = new byte[4];
		for (int i = 0; i < contentid.length; i++) {
			contentid[i] = 0x0;
		}

		// The length counts every byte of the frame, sum included: 9 + 2 + id + 1 + 2 + 1 + 4 + 1
		// + 2 = 22 + id. With an 8-byte deviceid that gives 30, sent as 0x00 0x1E, and the short
		// cast keeps only 16 bits.
		byte[] tempIns = shortToByteArray((short) (protocolByte.length + 2 + sourceId.length + 1 + cmdid.length + 1
				+ contentid.length + 1 + 2));
		// wiat adds each emitted byte as a signed Java byte, so bytes from 0x80 to 0xFF subtract
		// (0xFF adds -1). The header and length bytes are included, the sum itself is not.
		int wiat = 0;
		for (int i = 0; i < protocolByte.length; i++) {
			wiat = wiat + protocolByte[i];
			cmdByte.add(protocolByte[i]);
		}

		for (int i = 0; i < tempIns.length; i++) {
			wiat = wiat + tempIns[i];
			cmdByte.add(tempIns[i]);
		}
		for (int i = 0; i < sourceId.length; i++) {
			wiat = wiat + (sourceId[i]);
			cmdByte.add(sourceId[i]);
		}
		// Fixed marker between source id and command; it counts toward the sum like every other
		// byte.
		byte newId = 0x12;
		wiat = wiat + newId;
		cmdByte.add(newId);
		for (int i = 0; i < cmdid.length; i++) {
			wiat = wiat + (cmdid[i]);
			cmdByte.add(cmdid[i]);
		}
		wiat = wiat + type;
		cmdByte.add(type);
		for (int i = 0; i < contentid.length; i++) {
			wiat = wiat + contentid[i];
			cmdByte.add(contentid[i]);
		}

		// A zero check byte adds nothing to the sum but still takes one byte of the frame and of
		// the length count.
		byte checkId = 0x0;
		wiat = wiat + checkId;
		cmdByte.add(checkId);
		// The sum is cut to its low 16 bits and written low byte first by shortToBytes, the
		// opposite of the big-endian length and cmd fields; a sum of 1000 (0x03E8) goes out as
		// 0xE8, 0x03.
		byte[] stampByte = shortToBytes((short) wiat);
		for (int i = 0; i < stampByte.length; i++) {
			cmdByte.add(stampByte[i]);
		}

		// Unboxes the collected list into the returned array in insertion order.
		byte[] myByte = new byte[cmdByte.size()];
		for (int i = 0; i < cmdByte.size(); i++) {
			myByte[i] = cmdByte.get(i);
		}
		return myByte;
	}
	
	/**
	 * Splits s big-endian: i = 0 uses offset 8 for the high byte and i = 1 uses offset 0 for the
	 * low byte, so 0x1234 gives {0x12, 0x34}. For a negative short, promotion to int sign-extends,
	 * but the & 0xff mask keeps just the wanted 8 bits, so -1 gives {0xFF, 0xFF}.
	 */
	public static byte[] shortToByteArray(short s) {
		byte[] targets = new byte[2];
		for (int i = 0; i < 2; i++) {
			int offset = (targets.length - 1 - i) * 8;
			targets[i] = (byte) ((s >>> offset) & 0xff);
		}
		return targets;
	}
	
	
	//判断网络是否是WIFI
	public static boolean isWifi(Context mContext) {
        // Returns true only when an active network exists and its type is TYPE_WIFI; with no
        // active network, getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
	//判断网络是否是3G
	public static boolean is3G(Context mContext) {
        // True for any active network of type TYPE_MOBILE, whatever its cellular generation; false
        // with no active network or one of another type.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        return false;
    }


	/**
	 * Builds a write packet carrying the route number, encrypted route number, DNS address, server
	 * address, port and route password, each added under its own id and framed by Packet. Values
	 * are padded with '0' characters to fixed lengths: 32 for the route number, encrypted route
	 * number and server address, 16 for the DNS address and password, 6 for the port. In every
	 * call, the byte passed to AddData is half that padded length (32/16, 16/8, 6/3).
	 */
	public static byte[] getCmdData(String routeNum, String routeNumberEncry, String routePWD) {
		// Only routeNum has spaces removed; the encrypted number and password are used as given.
		routeNum = routeNum.replaceAll(" ", "");
		WriteCommand cmd = new WriteCommand(deviceid, cmdsendId,(byte) 22);
		// A NUL ends the text before the '0' padding, so "ab" becomes "ab\0" plus 29 '0'
		// characters, 32 in total. Text already 32 characters or longer is not cut, so its payload
		// then exceeds 32 bytes.
		routeNum = routeNum + "\0";
		while (routeNum.length() < 32) {
			routeNum = routeNum + "0";
		}
		// ASCII encoding writes one byte per char and maps non-ASCII chars to '?', so the byte
		// count equals the padded character count.
		cmd.AddData(routeId,(byte) 16, routeNum.getBytes(Charset.forName("ASCII")));

		routeNumberEncry = routeNumberEncry + "\0";
		while (routeNumberEncry.length() < 32) {
			routeNumberEncry = routeNumberEncry + "0";
		}
		cmd.AddData(routeCodeId,(byte) 16,
				routeNumberEncry.getBytes(Charset.forName("ASCII")));

		// Pads the static fields themselves, so the padded value persists for every later call and
		// for other readers of DNSIP.
		while (DNSIP.length() < 16) {
			DNSIP = DNSIP + "0";
		}
		cmd.AddData(dnsId,(byte) 8, DNSIP.getBytes(Charset.forName("ASCII")));

		while (SERVERIP.length() < 32) {
			SERVERIP = SERVERIP + "0";
		}
		cmd.AddData(serverAddId,(byte) 16, SERVERIP.getBytes(Charset.forName("ASCII")));

		while (SERVERPORT.length() < 6) {
			SERVERPORT = SERVERPORT + "0";
		}
		cmd.AddData(portId,(byte) 3,
				SERVERPORT.getBytes(Charset.forName("ASCII")));

		// The password follows the same NUL-then-'0' rule, up to 16 characters.
		routePWD = routePWD + "\0";
		while (routePWD.length() < 16) {
			routePWD = routePWD + "0";
		}
		cmd.AddData(routeAuthId,(byte) 8, routePWD.getBytes(Charset.forName("ASCII")));
		return cmd.Packet();
	}

	/**生成实时数据读取命令
	 * @return
	 */
	public static byte[] readCmd() {
		// Creates a read packet under the realtime id with type byte 21 and a single AddData entry
		// (6, 1), stamped with the current deviceid.
		ReadCommand cmd = new ReadCommand(deviceid, realtime,(byte) 21);
		cmd.AddData((short) 6,(byte) 1);
		return cmd.Packet();
	}

	public static byte[] sendPin(String pin) {
		// Short.parseShort accepts only decimal text within -32768 to 32767 and otherwise throws
		// NumberFormatException, so a pin such as "70000" fails before any packet is built.
		short pinShort = Short.parseShort(pin);
		WriteCommand cmd = new WriteCommand(deviceid, realtime,(byte) 22);
		// Writes the pin under 0x0120 and then the value 1 under 0x0121, both encoded by
		// WriteCommand.shortToBytes.
		cmd.AddData((short) 0x0120,(byte) 1, WriteCommand.shortToBytes(pinShort));
		cmd.AddData((short) 0x0121,(byte) 1, WriteCommand.shortToBytes((short) 1));
		return cmd.Packet();

	}
	
	public static byte[] sendModeSTA() {

		WriteCommand cmd = new WriteCommand(deviceid, sendModeId,(byte) 22);
		// 0x8BA1 exceeds Short.MAX_VALUE, so the (short) cast keeps the same 16 bits as a negative
		// value. It is written under 0x1008, followed by 1 under 0x1009.
		cmd.AddData((short) 0x1008,(byte) 1, WriteCommand.shortToBytes((short) 0x8BA1));
		cmd.AddData((short) 0x1009,(byte) 1, WriteCommand.shortToBytes((short) 1));
		return cmd.Packet();
	}
	
	/**根据命令字和type获取数据
	 * @param cmd
	 * @param type
	 * @return
	 */
	public static byte[] cleanData(short cmd, byte type) {
		// This uses the same framing as getData, but with marker 0x14, five zero bytes and no
		// separate check byte before the sum. The length field counts the whole packet: 22 plus
		// the deviceid length.
		List<Byte> cmdByte = new ArrayList<>();
		byte[] protocolByte = "TUANCHENG".getBytes(Charset.forName("ASCII"));
		byte[] sourceId = deviceid.getBytes(Charset.forName("ASCII"));
		byte[] cmdid = shortToByteArray(cmd);
		// Five zero bytes here take the place of getData's four zeros plus check byte, so both
		// frames are the same total length for the same deviceid.
		byte[] contentid = new byte[5];
		for (int i = 0; i < contentid.length; i++) {
			contentid[i] = 0x0;
		}
		
		byte[] tempIns = shortToByteArray((short) (protocolByte.length + 2 + sourceId.length + 1 + cmdid.length + 1
				+ contentid.length + 2));
		// Same signed-byte sum as getData, taken over the header, length, source id, marker, cmd,
		// type and the zeros.
		int wiat = 0;
		for (int i = 0; i < protocolByte.length; i++) {
			wiat = wiat + protocolByte[i];
			cmdByte.add(protocolByte[i]);
		}
		
		for (int i = 0; i < tempIns.length; i++) {
			wiat = wiat + tempIns[i];
			cmdByte.add(tempIns[i]);
		}
		for (int i = 0; i < sourceId.length; i++) {
			wiat = wiat + (sourceId[i]);
			cmdByte.add(sourceId[i]);
		}
		byte newId = 0x14;
		wiat = wiat + newId;
		cmdByte.add(newId);
		for (int i = 0; i < cmdid.length; i++) {
			wiat = wiat + (cmdid[i]);
			cmdByte.add(cmdid[i]);
		}
		wiat = wiat + type;
		cmdByte.add(type);
		for (int i = 0; i < contentid.length; i++) {
			wiat = wiat + contentid[i];
			cmdByte.add(contentid[i]);
		}
		
		// The sum goes out low byte first, unlike the big-endian length and cmd fields.
		byte[] stampByte = shortToBytes((short) wiat);
		for (int i = 0; i < stampByte.length; i++) {
			cmdByte.add(stampByte[i]);
		}
		
		byte[] myByte = new byte[cmdByte.size()];
		for (int i = 0; i < cmdByte.size(); i++) {
			myByte[i] = cmdByte.get(i);
		}
		return myByte;
	}
	
	/**
	 * Masks b to 0 to 255 so negative bytes print as two hex digits, and left-pads values up to
	 * 0xf with a zero: byte -1 gives "ff" and 10 gives "0a", in lowercase as Integer.toHexString
	 * writes them.
	 */
	private static String toHexString(byte b) {
		StringBuilder s = new StringBuilder();
		int temp = b & 0xFF;
		if (temp > 0xf) {
			s.append(Integer.toHexString(temp));
		} else {
			s.append("0" + Integer.toHexString(temp));
		}
		return s.toString();
	}

	/**
	 * Little-endian counterpart of shortToByteArray: 0x1234 gives {0x34, 0x12}. number >> 8
	 * sign-extends negatives, but the & 0xFF mask keeps each result within one byte.
	 */
	public static byte[] shortToBytes(short number) {
		byte[] bytes = new byte[2];
		bytes[0] = (byte) (number & 0xFF); // 写入低位
		bytes[1] = (byte) (number >> 8 & 0xFF); // 写入高位
		return bytes;
	}

}
