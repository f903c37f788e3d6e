/*
 * Drives the engine configuration screen of a controller through its tabs and checks which
 * requests each read and write sends and which form fields they carry. Each test opens the config
 * menu with a serial and a model, taps the engine row, and works on the screen that opens. The
 * model string decides whether the ECU type row is shown. Writing before any read is checked
 * first, and only then is a reply staged and read. Later writes are compared field by field with
 * the reply and the edits.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.bar;
import static com.calvavia.mvvm.Calvavia.nothingSent;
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

/** Engine options (ECU type list for CAN models), speed and battery; only the visible tab acts. */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    @Before
    public void setUp() {
        // Runs before every test, so the sent and nothingSent checks below see only what this
        // test's own reads and writes produce.
        Calvavia.reset();
    }

    @Test
    public void theVisibleTabReadsAndWritesItsOwnSettings() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN7", "model", "LC7120-CAN"), R.id.rl_engine);
        // A model ending in -CAN shows the ECU type row; the LC6620 model in a later test hides
        // it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_engine_type).getVisibility());
        write(screen);
        // A write before any read only shows the read-first toast.
        assertEquals("请先读取，再写入", Calvavia.toast());
        answer("getEngineOption", "{\"EngineMagneticPickupOpt\":1,\"EngineFlywheelTeeth\":118,\"EngineNumberOfStart\":3,"
                + "\"CrankDisFreqOpt\":1,\"CrankDisFreqVal\":14.5,\"CrankDisSpeedVal\":450,\"CrankDisOilPressVal\":200}");
        read(screen);
        sent("getEngineOption");
        // Only the visible tab, index 0 here, reads, so the speed request is never sent.
        nothingSent("getEngineSpeed");
        assertEquals("118", bar(screen, R.id.ep_pick_up_number));
        assertEquals("14.5", bar(screen, R.id.ep_freq));

        // The edited bar goes out as EngineNumberOfStart 5, and the ECU entry picked next goes out
        // as EngineType_132_0 15, its list value.
        Calvavia.setBar(screen, R.id.ep_start_times, "5");
        Calvavia.tap(screen.findViewById(R.id.rl_engine_type));
        Calvavia.choose(screen, "Volvo_EMS2");
        answer("setEngineOption", "null");
        write(screen);
        Map<String, String> form = sent("setEngineOption");
        // The pickup option, flywheel teeth, frequency and speed are not edited, yet they come
        // back with the values read, so the write carries the whole record and not only the edited
        // fields.
        assertEquals("1", form.get("EngineMagneticPickupOpt"));
        assertEquals("118", form.get("EngineFlywheelTeeth"));
        assertEquals("5", form.get("EngineNumberOfStart"));
        assertEquals("14.5", form.get("CrankDisFreqVal"));
        assertEquals("450", form.get("CrankDisSpeedVal"));
        assertEquals("15", form.get("EngineType_132_0"));

        // Tab 2 is the battery tab, and its read and write use their own getChargeBattery and
        // setChargeBattery pair.
        Calvavia.tab(screen, 2);
        answer("getChargeBattery", "{\"ChargeAltFailWarnTrip\":8.5,\"PlantBatUnderVoltsTrip\":20.0,\"PlantBatyOverVoltsTrip\":30.0}");
        read(screen);
        sent("getChargeBattery");
        Calvavia.setBar(screen, R.id.ep_lower_voltage, "21.5");
        answer("setChargeBattery", "null");
        write(screen);
        form = sent("setChargeBattery");
        assertEquals("8.5", form.get("ChargeAltFailWarnTrip"));
        assertEquals("21.5", form.get("PlantBatUnderVoltsTrip"));
        // 30.0 is sent exactly as read, while 21.5 comes from the edited bar.
        assertEquals("30.0", form.get("PlantBatyOverVoltsTrip"));
        // The speed tab was never visible, so it writes nothing.
        nothingSent("setEngineSpeed");
    }

    @Test
    public void theEcuTypeListIsHiddenForModelsWithoutCan() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN7", "model", "LC6620"), R.id.rl_engine);
        // Without -CAN in the model the row is GONE, so it takes no space, rather than being
        // merely INVISIBLE.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_engine_type).getVisibility());
    }

    @Test
    public void theEngineTypeAndRatedValuesThatWereReadAreWrittenBack() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN7", "model", "LC7120-CAN"), R.id.rl_engine);
        answer("getEngineOption", "{\"EngineType_132_0\":5,\"EngineRatedSpeed\":1500,\"GenRatedFreq\":50.0}");
        read(screen);
        sent("getEngineOption");
        // Value 5 in EngineType_132_0 is shown as the name of its list entry.
        assertEquals("CUMMINS_CM570", text(screen, R.id.tv_engine_type));
        answer("setEngineOption", "null");
        write(screen);
        Map<String, String> form = sent("setEngineOption");
        assertEquals("5", form.get("EngineType_132_0"));
        // Nothing is edited in this test, yet the rated speed and frequency go back in the write
        // with the values read.
        assertEquals("1500", form.get("EngineRatedSpeed"));
        assertEquals("50.0", form.get("GenRatedFreq"));
    }

    @Test
    public void theDPlusOptionAndValueAreWritten() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN7", "model", "LC6620"), R.id.rl_engine);
        answer("getEngineOption", "{\"CrankDisDPlusOpt\":0,\"CrankDisDPlusVal\":10.0}");
        read(screen);
        sent("getEngineOption");
        // Tapping the checkbox flips the read option from 0 to 1, and the bar is then set to 12.5.
        // Both reach the write, even for a model without CAN.
        Calvavia.tap(screen.findViewById(R.id.cb_d_plus));
        Calvavia.setBar(screen, R.id.ep_d_plus, "12.5");
        answer("setEngineOption", "null");
        write(screen);
        Map<String, String> form = sent("setEngineOption");
        assertEquals("1", form.get("CrankDisDPlusOpt"));
        assertEquals("12.5", form.get("CrankDisDPlusVal"));
    }
}
