/*
 * Covers two tabs of the config screen, reached from the serial given as collectserial: timers and
 * mains. Each test reads a canned reply, changes a few controls through the helper and checks that
 * the write sends the read values back, edited or not, each under its own key. A write before a
 * read is refused with a toast.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.bar;
import static com.calvavia.mvvm.Calvavia.checked;
import static com.calvavia.mvvm.Calvavia.nothingSent;
import static com.calvavia.mvvm.Calvavia.read;
import static com.calvavia.mvvm.Calvavia.sent;
import static com.calvavia.mvvm.Calvavia.text;
import static com.calvavia.mvvm.Calvavia.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvavia.mvvm.ui.config.ConfigActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start/stop timers and mains settings. */
@RunWith(RobolectricTestRunner.class)
public class TimerMainsTest {
    @Before
    public void setUp() {
        Calvavia.reset();
    }

    @Test
    public void timersAreReadAndWritten() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN5"), R.id.rl_timer);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        nothingSent("setTimer");
        // TimerSwitchingTime and TimerSwitchClosingPulse are fractional, so the bars must keep
        // decimals: 1.5 reads back as "1.5", not rounded.
        answer("getTimer", "{\"TimerStartDelay\":5,\"TimerStopDelay\":10,\"TimerPreheatDelay\":3,\"TimerCrankingTime\":8,"
                + "\"TimerCrankRestTime\":10,\"TimerCoolingTime\":120,\"TimerSwitchingTime\":1.5,\"TimerSwitchClosingPulse\":0.5}");
        read(screen);
        sent("getTimer");
        assertEquals("120", bar(screen, R.id.ep_cooling_time));
        assertEquals("1.5", bar(screen, R.id.ep_switch_time));
        // Only cranking time and closing pulse change; start delay 5, cooling 120 and switching
        // 1.5 must still be sent as read.
        Calvavia.setBar(screen, R.id.ep_cranking_time, "9");
        Calvavia.setBar(screen, R.id.ep_switch_closing_pulse, "0.8");
        answer("setTimer", "null");
        write(screen);
        Map<String, String> form = sent("setTimer");
        assertEquals("5", form.get("TimerStartDelay"));
        assertEquals("9", form.get("TimerCrankingTime"));
        assertEquals("120", form.get("TimerCoolingTime"));
        assertEquals("1.5", form.get("TimerSwitchingTime"));
        assertEquals("0.8", form.get("TimerSwitchClosingPulse"));
        assertEquals("SN5", form.get("deviceId"));
        // A "null" reply to setTimer counts as success and brings the success toast.
        assertEquals("写入成功", Calvavia.toast());
    }

    @Test
    public void mainsAlarmsKeepTheirOwnFields() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN6"), R.id.rl_mains);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        answer("getMains", "{\"MainsNormalRule\":2,\"MainRatedVolt\":230,\"MainNormalDelay\":10,\"MainAbnormaDelay\":5,"
                + "\"MainUnderVoltAlarmOpt\":1,\"MainUnderVoltTrip\":184,\"MainOverVoltAlarmOpt\":1,\"MainOverVoltTrip\":264,"
                + "\"MainUnderFreqAlarmOpt\":0,\"MainOverFreqTrip\":55}");
        read(screen);
        sent("getMains");
        // MainsNormalRule 2 picks the rule label starting "2："; alarm options 1 and 0 become the
        // checked under-voltage box and the unchecked under-frequency box.
        assertTrue(text(screen, R.id.tv_guize).startsWith("2："));
        assertTrue(checked(screen, R.id.cb_lower_voltage));
        assertFalse(checked(screen, R.id.cb_lower_freq));
        assertEquals("55", bar(screen, R.id.ep_over_freq_trip));

        // The mode row opens a list of rules; choosing the entry starting "4：" makes the written
        // MainsNormalRule 4.
        Calvavia.tap(screen.findViewById(R.id.rl_mode));
        Calvavia.choose(screen, "4：A相允许异常，ABC三相允许两相异常");
        // Changing the over-voltage trip must leave the under-voltage option and trip, the rated
        // voltage and the abnormal delay as read.
        Calvavia.setBar(screen, R.id.ep_over_voltage, "270");
        answer("setMains", "null");
        write(screen);
        Map<String, String> form = sent("setMains");
        assertEquals("4", form.get("MainsNormalRule"));
        assertEquals("230", form.get("MainRatedVolt"));
        assertEquals("1", form.get("MainUnderVoltAlarmOpt"));
        assertEquals("184", form.get("MainUnderVoltTrip"));
        assertEquals("270", form.get("MainOverVoltTrip"));
        assertEquals("5", form.get("MainAbnormaDelay"));
    }

    @Test
    public void mainsFrequencyAlarmsAreWritten() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN6"), R.id.rl_mains);
        answer("getMains", "{\"MainsNormalRule\":2,\"MainUnderFreqAlarmOpt\":0,\"MainUnderFreqTrip\":45,\"MainOverFreqTrip\":55}");
        read(screen);
        sent("getMains");
        // The tap flips the under-frequency box from the read 0 to 1; its trip 45 was never
        // edited, yet it is still written back.
        Calvavia.tap(screen.findViewById(R.id.cb_lower_freq));
        Calvavia.setBar(screen, R.id.ep_over_freq_trip, "56");
        answer("setMains", "null");
        write(screen);
        Map<String, String> form = sent("setMains");
        assertEquals("1", form.get("MainUnderFreqAlarmOpt"));
        assertEquals("45", form.get("MainUnderFreqTrip"));
        assertEquals("56", form.get("MainOverFreqTrip"));
    }
}
