// Stand-in for Tencent MTA's StatService (no analytics service): reported exceptions are written
// to the log, page visits are ignored.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

public class StatService {
    private static final String TAG = "StatService";

    public static void reportException(Context context, Throwable e) {
        Log.w(TAG, "reported exception", e);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
