package com.syviren.android.utils;

import android.content.Context;
import android.media.ExifInterface;

import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of phone numbers, day counts between the times the pickers write, and photo helpers.
 */
public class Utils {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean checkMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * A telephone number: a fixed line with an optional area code ("010-12345678", "0755 1234567",
     * "12345678") or a mobile number.
     */
    public static boolean checkPhone2(String phone) {
        return phone != null && (phone.matches("(0\\d{2,3}[- ]?)?\\d{7,8}") || checkMobile(phone));
    }

    /**
     * A time as the pickers show it, "yyyy-MM-dd HH:mm"; null when the text is no such time.
     */
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        return formatter.parse(strDate, new ParsePosition(0));
    }

    /**
     * Calendar days from the start to the end, whatever the hours: the 1st 18:00 to the 2nd 09:00
     * is 1 day, and an end on an earlier day gives a negative count.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar from = dayOf(startDate);
        Calendar to = dayOf(endDate);
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (1000.0 * 60 * 60 * 24));
    }

    private static Calendar dayOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Whole hours from one picker time ("yyyy-MM-dd HH:mm") to another, e.g. 36 for a day and a
     * half.
     */
    public static long getDistanceTime(String start, String end) {
        return (strToDateLong(end).getTime() - strToDateLong(start).getTime()) / (1000 * 60 * 60);
    }

    /**
     * Records the address where a photo was taken in its EXIF data, beside the position that
     * ModifyExif wrote.
     */
    public static void deal(String path, String address) {
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, address);
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
