/*
 * Shows a DoubleDatePickerDialog on a bare activity, taps its positive button and reads the year,
 * month and day the callback receives. pick runs one such round and returns those three values,
 * and millis builds the bound instants.
 */
package com.syviren.android.view;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.syviren.android.testsupport.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DoubleDatePickerDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void okReportsTheStartDateWhenNoBoundIsSet() {
        // Bounds of 0 leave the start date unchanged; months are zero-based, so 4 is May.
        assertArrayEquals(new int[]{2001, 4, 3}, pick(2001, 4, 3, 0L, 0L));
    }

    @Test
    public void aStartDateOutsideTheBoundsMovesToTheNearestBound() {
        long min = millis(2024, 0, 10);
        long max = millis(2024, 0, 20);
        // The bounds are January 10 to 20, 2024: a February 15 start moves to the upper bound,
        // January 20, and December 31, 2023 moves to the lower bound, January 10.
        assertArrayEquals(new int[]{2024, 0, 20}, pick(2024, 1, 15, min, max));
        assertArrayEquals(new int[]{2024, 0, 10}, pick(2023, 11, 31, min, max));
    }

    private int[] pick(int year, int month, int day, long min, long max) {
        final int[] picked = new int[3];
        DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(activity, 0,
                (view, y, m, d) -> {
                    picked[0] = y;
                    picked[1] = m;
                    picked[2] = d;
                }, year, month, day, true, min, max, "start");
        dialog.show();
        Tap.on(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Idling the main looper lets the click's posted work run before picked is read.
        shadowOf(Looper.getMainLooper()).idle();
        return picked;
    }

    private static long millis(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear drops the current time's fields, so each bound is exactly noon of its day with no
        // leftover milliseconds, well away from either day boundary.
        c.clear();
        c.set(year, month, day, 12, 0);
        return c.getTimeInMillis();
    }
}
