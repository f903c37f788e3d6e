/*
 * Robolectric tests of the counter calibration screen. Opening the screen reads the counters, and
 * the run time, which travels in seconds, is shown as hours, minutes and seconds. A write turns
 * the edited h:m:s back into seconds. Writing is refused before a read, and also when the run time
 * lacks three parts.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.nothingSent;
import static com.calvavia.mvvm.Calvavia.sent;
import static com.calvavia.mvvm.Calvavia.text;
import static com.calvavia.mvvm.Calvavia.type;
import static com.calvavia.mvvm.Calvavia.write;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calvavia.mvvm.ui.adjust.AdjustActivity;
import com.calvavia.mvvm.ui.config.ConfigActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Counter calibration; the engine run time travels in seconds and shows as h:m:s. */
@RunWith(RobolectricTestRunner.class)
public class AdjustTest {
    @Before
    public void setUp() {
        // Empties the shared server so that answers from an earlier test cannot reach this one.
        Calvavia.reset();
    }

    @Test
    public void openReadsTheCountersAndWriteSendsTheEditsInSeconds() {
        // Registered before opening, because the screen reads as it opens, with no read tap.
        answer("getAdjust", "{\"EngineRunTime\":3725,\"NumberOfStarts\":12,\"GeneratorPositiveKWHours\":1.5,"
                + "\"GeneratorNegativeKWHours\":0.5,\"GeneratorKVAHours\":7.0,\"GeneratorKVArHours\":2.25}");
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN14"), R.id.rl_adjust);
        sent("getAdjust");
        // 3725 seconds is 1 h (3600) plus 2 min (120) plus 5 s, shown without zero padding.
        assertEquals("1:2:5", text(screen, R.id.tv_model_run_time));
        assertEquals("12", text(screen, R.id.tv_start_times));

        type(screen, R.id.ed_setting_running, "2:0:30");
        type(screen, R.id.ed_kva, "9.5");
        answer("setAdjust", "null");
        write(screen);
        Map<String, String> form = sent("setAdjust");
        // The run time 2:0:30 becomes 2*3600 + 0*60 + 30 = 7230.
        assertEquals("7230", form.get("EngineRunTime"));
        // The start count was not edited, so the value that was read is written back.
        assertEquals("12", form.get("NumberOfStarts"));
        assertEquals("1.5", form.get("GeneratorPositiveKWHours"));
        assertEquals("9.5", form.get("GeneratorKVAHours"));
        assertEquals("SN14", form.get("deviceId"));
    }

    @Test
    public void writeIsRefusedBeforeAReadAndARunTimeNotInHms() {
        Activity screen = Calvavia.open(AdjustActivity.class);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());

        answer("getAdjust", "{\"EngineRunTime\":0}");
        Calvavia.read(screen);
        // A run time of zero shows as a bare "0", not in h:m:s form.
        assertEquals("0", text(screen, R.id.tv_model_run_time));
        // Only two parts, so the write is refused and no setAdjust request goes out.
        type(screen, R.id.ed_setting_running, "1:30");
        write(screen);
        assertEquals("数据异常", Calvavia.toast());
        nothingSent("setAdjust");
    }
}
