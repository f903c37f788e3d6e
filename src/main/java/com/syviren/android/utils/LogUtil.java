package com.syviren.android.utils;

/**
 * Error log, handed on to android.util.Log.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
