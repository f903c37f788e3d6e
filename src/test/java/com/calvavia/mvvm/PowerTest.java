/*
 * Drives the power generation screen. Page 0 is the generator, page 1 voltage and frequency, and
 * page 2 the load, each with its own get and set request. A test opens the screen from the config
 * menu, moves to a tab, stages the reply, reads, edits one or two controls and checks the written
 * form. Values that were read but not edited must come back unchanged. Pages reuse view ids such
 * as tv_model, so lookups go through the page view wherever the page matters.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.read;
import static com.calvavia.mvvm.Calvavia.sent;
import static com.calvavia.mvvm.Calvavia.text;
import static com.calvavia.mvvm.Calvavia.write;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.calvavia.mvvm.ui.config.ConfigActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Generator and load tabs; each page's pickers change only that page. */
@RunWith(RobolectricTestRunner.class)
public class PowerTest {
    @Before
    public void setUp() {
        Calvavia.reset();
    }

    @Test
    public void generatorAndLoadAreReadAndWrittenFromTheirTabs() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN8"), R.id.rl_power_generation);
        View generator = Calvavia.page(screen, 0);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        answer("getGenerator", "{\"GenACSystem\":1,\"GenPoles\":1,\"GenRatedVolt\":400,\"GenRatedFreq\":50,\"GenLossOfPhaseOpt\":1}");
        read(screen);
        sent("getGenerator");
        // GenACSystem 1 is shown as three-phase three-wire.
        assertEquals("3相3线", text(generator, R.id.tv_model));
        // A touch on the pole count the row shows opens the poles picker.
        Calvavia.tap(generator.findViewById(R.id.tv_pole));
        // The 6-pole entry is written as GenPoles 2, not as 6.
        Calvavia.choose(screen, "6极");
        answer("setGenerator", "null");
        write(screen);
        Map<String, String> form = sent("setGenerator");
        // The AC system, rated voltage and loss-of-phase option are not edited and pass through as
        // read.
        assertEquals("1", form.get("GenACSystem"));
        assertEquals("2", form.get("GenPoles"));
        assertEquals("400", form.get("GenRatedVolt"));
        assertEquals("1", form.get("GenLossOfPhaseOpt"));

        Calvavia.tab(screen, 2);
        // Page 2 is fetched after the tab switch, and its tv_model is a different view from the
        // generator page's.
        View load = Calvavia.page(screen, 2);
        answer("getLoad", "{\"LoadCurrTransform\":500,\"LoadRatedCurr\":100,\"LoadOverCurrTrip\":120,\"LoadOverCurrAction\":2,"
                + "\"LoadOverCurrDelayType\":1,\"LoadOverCurrDelayVal\":10,\"LoadOverCurrTimeMulti\":3}");
        read(screen);
        sent("getLoad");
        // Action 2 is shown as shutdown, and delay type 1 as the multiplier delay label.
        assertEquals("停机", text(load, R.id.tv_model));
        assertEquals("倍率延时", text(load, R.id.tv_delay));
        Calvavia.tap(load.findViewById(R.id.rl_mode));
        Calvavia.choose(screen, "跳闸停机");
        // Choosing trip shutdown changes only the load page, and the generator page's tv_model
        // keeps its own label.
        assertEquals("跳闸停机", text(load, R.id.tv_model));
        assertEquals("3相3线", text(generator, R.id.tv_model));
        answer("setLoad", "null");
        write(screen);
        form = sent("setLoad");
        // The chosen entry is written as action 3. The transformer ratio, delay type and
        // multiplier keep their read values.
        assertEquals("3", form.get("LoadOverCurrAction"));
        assertEquals("1", form.get("LoadOverCurrDelayType"));
        assertEquals("500", form.get("LoadCurrTransform"));
        assertEquals("3", form.get("LoadOverCurrTimeMulti"));
    }

    @Test
    public void theVoltagePageKeepsTheRatedValuesItDoesNotShow() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN8"), R.id.rl_power_generation);
        Calvavia.tab(screen, 1);
        answer("getVoltageFrequency", "{\"GenRatedVolt\":400,\"GenRatedFreq\":50,\"GenOverVoltShutdownOpt\":1,"
                + "\"GenOverVoltShutdownTrip\":110,\"GenOverVoltShutdownDelay\":5}");
        read(screen);
        sent("getVoltageFrequency");
        answer("setVoltageFrequency", "null");
        write(screen);
        Map<String, String> form = sent("setVoltageFrequency");
        // The rated voltage and frequency come in this page's reply and are written back, though
        // the test edits nothing.
        assertEquals("400", form.get("GenRatedVolt"));
        assertEquals("50", form.get("GenRatedFreq"));
        assertEquals("5", form.get("GenOverVoltShutdownDelay"));
        assertEquals("110", form.get("GenOverVoltShutdownTrip"));
    }

    @Test
    public void theReversePhaseOptionIsWritten() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN8"), R.id.rl_power_generation);
        View generator = Calvavia.page(screen, 0);
        answer("getGenerator", "{\"GenACSystem\":0,\"GenPoles\":1,\"GenRatedVolt\":400,\"GenRatedFreq\":50,\"GenReversePhaseOpt\":0}");
        read(screen);
        sent("getGenerator");
        // The checkbox flips the GenReversePhaseOpt read as 0 to 1.
        Calvavia.tap(generator.findViewById(R.id.cb_reverse));
        answer("setGenerator", "null");
        write(screen);
        assertEquals("1", sent("setGenerator").get("GenReversePhaseOpt"));
    }

    @Test
    public void theUnderVoltageAndFrequencyShutdownsAreWritten() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN8"), R.id.rl_power_generation);
        Calvavia.tab(screen, 1);
        answer("getVoltageFrequency", "{\"GenUnderVoltShutdownOpt\":0,\"GenUnderVoltShutdownTrip\":80,\"GenOverFreqShutdownTrip\":55.0}");
        read(screen);
        sent("getVoltageFrequency");
        // Tapping the box flips the under-voltage option from 0 to 1. Its trip of 80 goes back as
        // read, and the over-frequency bar sends 57.5 in place of 55.0.
        Calvavia.tap(screen.findViewById(R.id.cb_lower_voltage));
        Calvavia.setBar(screen, R.id.ep_over_freq, "57.5");
        answer("setVoltageFrequency", "null");
        write(screen);
        Map<String, String> form = sent("setVoltageFrequency");
        assertEquals("1", form.get("GenUnderVoltShutdownOpt"));
        assertEquals("80", form.get("GenUnderVoltShutdownTrip"));
        assertEquals("57.5", form.get("GenOverFreqShutdownTrip"));
    }
}
