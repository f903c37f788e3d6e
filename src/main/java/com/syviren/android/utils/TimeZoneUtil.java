/*
 * Time-zone helpers: a check against a fixed UTC+8 offset, shifting a Date between zones, and
 * formatting the span between two timestamp strings as days, hours, minutes and seconds.
 */
package com.syviren.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeZoneUtil
{
    // 是否在东8区
    public static boolean isInEasternEightZones()
    {
        boolean defaultVaule = true;
        // Raw offsets exclude daylight saving, so only the standard offset of 28,800,000 ms is
        // compared.
        if (TimeZone.getDefault().getRawOffset() == TimeZone.getTimeZone("GMT+08").getRawOffset())
            defaultVaule = true;
        else
            defaultVaule = false;
        return defaultVaule;
    }
    
    /**
     * 用来全局统一Date的时区转换
     * @param oldDate 旧的时间
     * @param oldTimeZone 旧的时区
     * @param newTimeZone 新的时区
     * @return 新的时间
     */
    public static Date transformTime(Date oldDate, TimeZone oldTimeZone, TimeZone newTimeZone)
    {
        Date finalDate = null;
        if (oldDate != null)
        {
            // Example: from GMT+8 to GMT the offset is 28,800,000 ms, so the result is eight hours
            // earlier. Offsets are taken at that instant, so daylight saving is included.
            int timeOffset = oldTimeZone.getOffset(oldDate.getTime()) - newTimeZone.getOffset(oldDate.getTime());
            finalDate = new Date(oldDate.getTime() - timeOffset);
        }
        return finalDate;
    }

    public static String getTime(String startTime, String endTime){
        long ts = 0;
        final String FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
        SimpleDateFormat df = new SimpleDateFormat(FORMAT);
        try {
            Date d1 = df.parse(startTime);
            Date d2 = df.parse(endTime);
            //毫秒ms
            ts = d2.getTime() - d1.getTime();
        } catch (Exception e) {
            // If either string fails to parse, ts stays 0 and every unit in the result is zero.
            e.printStackTrace();
        }
        // Each unit subtracts the larger ones, so 93,784,000 ms gives 1 day, 2 hours, 3 minutes
        // and 4 seconds.
        long dd = ts / (1000 * 60 * 60 * 24);//天
        long hh = ts / (1000 * 60 * 60) - dd * 24;//小时
        long mi = ts / (60 * 1000) - dd * 24 * 60 - hh * 60;//分钟
        long ss = ts / 1000 - dd * 24 * 60 * 60 - hh * 60 * 60 - mi * 60;//秒
        return dd+"天"+hh+"小时"+mi+"分"+ss+"秒";
    }
}
