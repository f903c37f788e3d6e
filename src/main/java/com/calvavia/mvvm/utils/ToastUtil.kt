/*
 * Shows a short toast only when the message is non-null and non-empty; otherwise does nothing.
 */
package com.calvavia.mvvm.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

object ToastUtil {
    fun showToast(context: Context?, message: String?) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
