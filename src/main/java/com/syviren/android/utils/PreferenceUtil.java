package com.syviren.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences (log-in data, third-party ids, the last location). init must run
 * first; the Application does it. PreferenceHelper keeps its own files beside these.
 */
public class PreferenceUtil {

    private static SharedPreferences mSharedPreferences;

    public static void init(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static String getString(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public static void commitString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).commit();
    }

    public static void commitBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }
}
