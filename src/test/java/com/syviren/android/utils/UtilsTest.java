/*
 * Checks Utils date gaps and phone checks. getGapCount counts calendar days between two yyyy-MM-dd
 * HH:mm times and getDistanceTime counts whole hours. checkMobile and checkPhone2 accept or refuse
 * mobile and landline forms.
 */
package com.syviren.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void leaveAndRentDaysCountCalendarDays() {
        // 18:00 to the next day's 09:00 is only 15 hours yet counts 1, while 08:00 to 20:00 on one
        // day counts 0, so days are counted by date, not by 24-hour spans; the reversed pair below
        // gives -1.
        assertEquals(1, Utils.getGapCount(Utils.strToDateLong("2024-01-01 18:00"), Utils.strToDateLong("2024-01-02 09:00")));
        assertEquals(0, Utils.getGapCount(Utils.strToDateLong("2024-01-01 08:00"), Utils.strToDateLong("2024-01-01 20:00")));
        assertEquals(31, Utils.getGapCount(Utils.strToDateLong("2024-01-01 08:00"), Utils.strToDateLong("2024-02-01 08:00")));
        assertEquals(-1, Utils.getGapCount(Utils.strToDateLong("2024-01-02 08:00"), Utils.strToDateLong("2024-01-01 08:00")));
        // A date without a time does not parse and gives null.
        assertNull(Utils.strToDateLong("2024-01-01"));
    }

    @Test
    public void sameDayLeaveCountsWholeHours() {
        // 08:00 to the next day's 20:00 is 36 hours; 08:00 to 12:59 is 4 hours 59 minutes and
        // truncates to 4.
        assertEquals(36, Utils.getDistanceTime("2024-01-01 08:00", "2024-01-02 20:00"));
        assertEquals(4, Utils.getDistanceTime("2024-01-01 08:00", "2024-01-01 12:59"));
    }

    @Test
    public void teamContactNumbersAreChecked() {
        assertTrue(Utils.checkMobile("13812345678"));
        // Eleven digits alone are not enough: 128… is refused while 138… passes, and ten digits
        // fail.
        assertFalse(Utils.checkMobile("12812345678"));
        assertFalse(Utils.checkMobile("1381234567"));
        // checkPhone2 takes an area code joined by a dash or a space as well as a mobile number; a
        // short or empty string fails.
        assertTrue(Utils.checkPhone2("010-12345678"));
        assertTrue(Utils.checkPhone2("0755 1234567"));
        assertTrue(Utils.checkPhone2("13812345678"));
        assertFalse(Utils.checkPhone2("12-34"));
        assertFalse(Utils.checkPhone2(""));
    }
}
