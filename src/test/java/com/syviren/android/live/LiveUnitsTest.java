/*
 * Checks that the pressure and temperature units saved in the "account" preferences change how the
 * engine tab shows one fixed Map message from the hub. shown() writes the units, opens the unit
 * screen, switches to tab 2 and sends the message. It waits for the engine speed to appear, reads
 * one view, then destroys the screen so that the next call starts fresh. close() clears both units
 * after each test so that no test inherits another's choice.
 */
package com.syviren.android.live;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.syviren.android.R;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The units the user chose (kept in preferences) convert the readings the engine tab shows. */
@RunWith(RobolectricTestRunner.class)
public class LiveUnitsTest {
    private ActivityController<RealInfoActivity> screen;

    @After
    public void close() {
        if (screen != null) screen.pause().stop().destroy();
        // Writing empty strings resets the saved units, so a later test in the same run starts
        // without a unit chosen here.
        units("", "");
    }

    private static void units(String pressure, String temperature) {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("压力", pressure).putString("温度", temperature).commit();
        // These run only after commit(), which writes synchronously, so anything they read already
        // holds the new values.
        MyApplication.getpressure_unit();
        MyApplication.gettemperature_unit();
    }

    private String shown(String pressure, String temperature, int id) {
        units(pressure, temperature);
        screen = Live.open(Live.unit(true, ""));
        RealInfoActivity a = screen.get();
        Live.showTab(a, 2);
        Live.hub.hubSend("Map", "[{\"EngineSpeed\":1500,\"OilPressure\":250,\"BoostPressure\":1000,"
                + "\"WaterTemperature\":25,\"EngineExhaustTemperature\":37,\"EngineOilPressure\":250,\"ActuatorVolt\":24}]");
        // The engine speed of 1500 shows that this message has been applied, so the view read next
        // is not still blank or stale.
        Idle.until(() -> "1500".contentEquals(RealInfoActivityTest.text(a, R.id.tv_zhuansu)));
        String s = RealInfoActivityTest.text(a, id).toString();
        // Each call destroys its own screen and nulls the field, so close() does not destroy it a
        // second time.
        screen.pause().stop().destroy();
        screen = null;
        return s;
    }

    @Test
    public void pressureInBarAndPsiIsRounded() {
        assertEquals("3", shown("bar", "℃", R.id.tv_jiyouyali)); // 250 kPa = 2.5 bar
        // 1000 kPa is about 145.04 psi, which rounds to 145.
        assertEquals("145", shown("psi", "℃", R.id.tv_zengyayali)); // 1000 kPa = 145 psi
        // With kPa chosen, the raw 250 passes through unchanged.
        assertEquals("250", shown("kPa", "℃", R.id.tv_jiyouyali));
    }

    @Test
    public void inBarTheFuelPressureIsConvertedAndTheActuatorVoltageIsNot() {
        assertEquals("3", shown("bar", "℃", R.id.tv_ranyouyali)); // 250 kPa
        assertEquals("24", shown("bar", "℃", R.id.tv_tiaosudianya)); // volts
    }

    @Test
    public void temperatureInFahrenheitIsRounded() {
        // 25 ℃ × 9/5 + 32 = 77 ℉ exactly.
        assertEquals("77", shown("kPa", "℉", R.id.tv_shuiwen));
        assertEquals("99", shown("kPa", "℉", R.id.tv_paiqiwendu)); // 98.6 rounds up
        // In ℃ the raw water temperature of 25 is shown as it came.
        assertEquals("25", shown("kPa", "℃", R.id.tv_shuiwen));
    }
}
