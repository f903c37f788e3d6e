package com.syviren.android.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串操作工具包
 */
public class StringUtils {

    /**
     * True for null, "" and text made only of spaces, tabs and line breaks.
     */
    public static boolean isEmpty(String input) {
        if (input == null || "".equals(input)) {
            return true;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * A reading as the server sends it, shown with at most two decimals: "12.345" gives "12.35",
     * "50.0" gives "50". Null or text that is no number throws, as the callers expect.
     */
    public static String formateRate(String rate) {
        return new BigDecimal(rate.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * A date "yyyy-MM-dd" (as the date pickers write it), or null when the text is no such date.
     */
    public static Date StringToDate(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A response body as text ("" when there is none).
     */
    public static String getstring(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * A run time given in seconds, in hours, minutes and seconds with the localized units.
     */
    public static String getTime(Context context, double seconds) {
        return StringResources.secToTime(context, (int) Math.round(seconds));
    }

    /**
     * A duration given in minutes as hours:minutes, e.g. 125.0 gives "2:05".
     */
    public static String minuteToString(double minutes) {
        long total = Math.round(minutes);
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60);
    }

    /**
     * The current time, "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurTimeStr() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
