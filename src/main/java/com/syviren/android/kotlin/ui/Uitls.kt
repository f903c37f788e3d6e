/*
 * Formats a date as "yyyy-MM-dd HH:mm" on a 24-hour clock.
 */
package com.syviren.android.kotlin.ui

import java.text.SimpleDateFormat
import java.util.Date

fun getTime(date: Date): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return format.format(date)
}
