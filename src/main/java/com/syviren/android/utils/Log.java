package com.syviren.android.utils;

import android.app.Activity;

/**
 * The app's log: hands on to android.util.Log.
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs which screen is being created.
     */
    public static void logAct(Activity activity) {
        android.util.Log.d("Activity", activity.getClass().getName());
    }
}
