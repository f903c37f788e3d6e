/*
 * Pins StringUtils helpers used by forms and readings: blank checks, yyyy-MM-dd parsing that
 * refuses impossible days and other layouts, readings rounded to at most two decimals without
 * trailing zeros, and minutes shown as hours and minutes.
 */
package com.syviren.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class StringUtilsTest {

    @Test
    public void formsTreatBlankFieldsAsEmpty() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // Whitespace-only text counts as empty, but text with any non-space character does not.
        assertTrue(StringUtils.isEmpty(" \t\r\n"));
        assertFalse(StringUtils.isEmpty(" a "));
    }

    @Test
    public void historySearchAcceptsOnlyRealDays() {
        Date date = StringUtils.StringToDate("2024-03-05");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        assertEquals(2024, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH));
        assertEquals(5, calendar.get(Calendar.DAY_OF_MONTH));
        // February 30 is refused rather than rolled over into March, and a slash-separated form or
        // null gives null instead of an exception.
        assertNull(StringUtils.StringToDate("2024-02-30"));
        assertNull(StringUtils.StringToDate("03/05/2024"));
        assertNull(StringUtils.StringToDate(null));
    }

    @Test
    public void loadReadingsShowAtMostTwoDecimals() {
        // 12.345 becomes 12.35, 50.0 drops its zero fraction to 50, 0.85 stays as it is, and 0.001
        // rounds down to 0.
        assertEquals("12.35", StringUtils.formateRate("12.345"));
        assertEquals("50", StringUtils.formateRate("50.0"));
        assertEquals("0.85", StringUtils.formateRate("0.85"));
        assertEquals("0", StringUtils.formateRate("0.001"));
    }

    @Test(expected = NumberFormatException.class)
    public void aReadingThatIsNoNumberFails() {
        StringUtils.formateRate("--");
    }

    @Test
    public void runTimeInMinutesShowsHoursAndMinutes() {
        // 125 minutes is 2 hours and 5 minutes, shown as 2:05 with the minutes padded to two
        // digits; zero gives 0:00.
        assertEquals("2:05", StringUtils.minuteToString(125.0));
        assertEquals("0:00", StringUtils.minuteToString(0));
    }
}
