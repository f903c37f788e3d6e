/*
 * Reads and writes the scheduled run and maintenance screen of a controller. The test stages a
 * reply, reads, and checks how packed clock and duration values are shown. It then sets a second
 * start time and duration through time picker dialogs, changes the period and a description, and
 * compares the written form. pickTime works on whichever dialog Robolectric reports as the latest,
 * so each call follows the tap that opens its picker.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.bar;
import static com.calvavia.mvvm.Calvavia.read;
import static com.calvavia.mvvm.Calvavia.sent;
import static com.calvavia.mvvm.Calvavia.text;
import static com.calvavia.mvvm.Calvavia.write;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.calvavia.mvvm.ui.config.ConfigActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Scheduled runs and maintenance; start clocks travel as h*256+m, durations as h*60+m. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    @Before
    public void setUp() {
        Calvavia.reset();
    }

    @Test
    public void clocksAndDurationsArePackedAndMaintenanceIsWritten() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN13"), R.id.rl_maintain);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        answer("getMaintenance", "{\"ScheduledStartOnOpt\":1,\"ScheduledStartOnCycleSet\":1,\"ScheduledStart1RunWeekNum\":2,"
                + "\"ScheduledStart1RunWeekOrd\":3,\"ScheduledStart1RunClock\":3102,\"ScheduledStart1RunTime\":90,"
                + "\"Maintenance1Opt\":1,\"Maintenance1Description\":\"oil\",\"Maintenance1Action\":1,\"Maintenance1TimeInterval\":250}");
        read(screen);
        sent("getMaintenance");
        // 3102 = 12*256 + 30 is shown as 12:30, and the duration 90 = 1*60 + 30 is shown as 01:30.
        assertEquals("12:30", text(screen, R.id.tv_start_time1));
        assertEquals("01:30", text(screen, R.id.tv_lasting1));
        // Cycle set 1 is shown as weekly, and week ordinal 3 as Wednesday.
        assertEquals("每周", text(screen, R.id.tv_period));
        assertEquals("星期三", text(screen, R.id.tv_week1));
        // Action 1 is shown with the label 2:停机, yet it is written back as 1, so the number in
        // this label is not the stored value.
        assertEquals("2:停机", text(screen, R.id.tv_action1));

        // Each tap opens a time picker that pickTime fills in and confirms before the next tap.
        Calvavia.tap(screen.findViewById(R.id.rl_start_time2));
        pickTime(7, 45);
        Calvavia.tap(screen.findViewById(R.id.rl_lasting2));
        pickTime(2, 15);
        Calvavia.tap(screen.findViewById(R.id.rl_period));
        Calvavia.choose(screen, "每天");
        Calvavia.type(screen, R.id.ed_maintance2, " filter ");
        answer("setMaintenance", "null");
        write(screen);
        Map<String, String> form = sent("setMaintenance");
        assertEquals("3102", form.get("ScheduledStart1RunClock"));
        assertEquals("90", form.get("ScheduledStart1RunTime"));
        // 7:45 packs to 7*256+45 = 1837 as a clock, while 2:15 packs to 2*60+15 = 135 as a
        // duration.
        assertEquals(String.valueOf(7 * 256 + 45), form.get("ScheduledStart2RunClock"));
        assertEquals(String.valueOf(2 * 60 + 15), form.get("ScheduledStart2RunTime"));
        // Choosing daily writes cycle set 2, while the week number and ordinal read for run 1
        // still go back unchanged.
        assertEquals("2", form.get("ScheduledStartOnCycleSet"));
        assertEquals("2", form.get("ScheduledStart1RunWeekNum"));
        assertEquals("3", form.get("ScheduledStart1RunWeekOrd"));
        assertEquals("oil", form.get("Maintenance1Description"));
        // The typed description is trimmed, so " filter " goes out as filter.
        assertEquals("filter", form.get("Maintenance2Description"));
        assertEquals("1", form.get("Maintenance1Action"));
        assertEquals("250", form.get("Maintenance1TimeInterval"));
        assertEquals("SN13", form.get("deviceId"));
        // After the write the bar still shows the interval 250 that was read.
        assertEquals("250", bar(screen, R.id.ep_maintance_time1));
    }

    /** In the time picker that is showing: picks h:m and confirms. */
    private static void pickTime(int hour, int minute) {
        // Casts the most recent dialog to AlertDialog, so this runs right after the tap that
        // opened the time picker.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = find(dialog.getWindow().getDecorView());
        // setHour and setMinute are the TimePicker setters added in API 23.
        picker.setHour(hour);
        picker.setMinute(minute);
        // Tapping the positive button confirms the picked time to the screen.
        Calvavia.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Searches the view tree depth-first and returns the first TimePicker reached, or null when
     * the tree has none.
     */
    private static TimePicker find(View view) {
        if (view instanceof TimePicker) return (TimePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TimePicker found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
