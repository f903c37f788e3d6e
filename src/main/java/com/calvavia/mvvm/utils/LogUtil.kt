/*
 * Writes error-level log lines, all under one shared tag.
 */
package com.calvavia.mvvm.utils

import android.util.Log

object LogUtil {
    private const val TAG = "calvavia"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
