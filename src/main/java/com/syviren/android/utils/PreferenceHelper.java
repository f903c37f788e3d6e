/*
 * Thin wrappers over Android SharedPreferences: each call opens a named private preferences file,
 * then reads one key, or writes, removes or clears and commits at once. savaData and getStringData
 * always use the file "account", SavaBoolean and readBoolean always use "scanode", and the
 * remaining methods take the file name from the caller, so a value is only found by reading the
 * same file and key it was written to.
 */
package com.syviren.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferenceHelper {
	// 保存在手机里面的文件名
	// 文件放在：/data/data/包名/shared_prefs/account.xml
	public static void savaData(Context context, String key, String value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"account", Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();// 获取编辑器
		editor.putString(key, value);
		// commit writes synchronously on the calling thread, and its boolean success result is
		// ignored here.
		editor.commit();// 提交修改

	}

	public static String getStringData(Context context, String key) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"account", Context.MODE_PRIVATE);
		// A missing key yields an empty string, not null, unlike readString below.
		return sharedPreferences.getString(key, "");
	}



	public static void write(Context context, String prefencesName, String key,
                             int value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				prefencesName, Context.MODE_PRIVATE).edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static void write(Context context, String prefencesName, String key,
                             boolean value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				prefencesName, Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static void write(Context context, String prefencesName, String key,
                             String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				prefencesName, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void remove(Context context, String prefencesName, String key) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				prefencesName, Context.MODE_PRIVATE).edit();
		editor.remove(key);
		editor.commit();
	}

	public static int readInt(Context context, String prefencesName,
                              String key) {
		SharedPreferences prefereces = context.getSharedPreferences(
				prefencesName, Context.MODE_PRIVATE);
		// A missing key yields 0. getInt throws ClassCastException if the key holds a non-int
		// value, such as one stored by the String overload of write.
		return prefereces.getInt(key, 0);
	}

	public static int readInt(Context context, String prefencesName,
                              String key, int iDefaultVaule) {
		SharedPreferences prefereces = context.getSharedPreferences(
				prefencesName, Context.MODE_PRIVATE);
		return prefereces.getInt(key, iDefaultVaule);
	}

	public static void SavaBoolean(Context context,String key,boolean flag){
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"scanode", Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();// 获取编辑器
		editor.putBoolean(key, flag);
		editor.commit();// 提交修改

	}

	public static boolean readBoolean(Context context,String key){
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"scanode", Context.MODE_PRIVATE);
		// Returns false when the key is absent, so an unset flag reads as off.
		return sharedPreferences.getBoolean(key, false);
	}

	public static String readString(Context context, String prefencesName,
									String key) {
		SharedPreferences prefereces = context.getSharedPreferences(
				prefencesName, Context.MODE_PRIVATE);
		// Returns null when the key is absent, so callers must check before use.
		return prefereces.getString(key, null);
	}

	public static String readString(Context context, String prefencesName,
									String key, String strDefaultValue) {
		SharedPreferences prefereces = context.getSharedPreferences(
				prefencesName, Context.MODE_PRIVATE);
		return prefereces.getString(key, strDefaultValue);
	}

	public static void clean(Context context, String prefencesName) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				prefencesName, Context.MODE_PRIVATE).edit();
		// Removes every key in the named file, including keys written through other methods with
		// the same file name.
		editor.clear();
		editor.commit();
	}
}
