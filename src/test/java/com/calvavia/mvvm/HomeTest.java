/*
 * Checks the entry screens: the home screen, the controller config menu, the DTU config menu and
 * the password menu. Each is opened with extras such as collectserial and model. Each row is then
 * tapped, and assertOpens checks which activity that row starts. The config menus store the
 * serial, and the controller menu also the model, in the App instance. The serial shows up as
 * deviceId in the requests that later screens send. setUp runs first in each test because the
 * adjust check below inspects a recorded request.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.assertOpens;
import static com.calvavia.mvvm.Calvavia.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvavia.mvvm.ui.adjust.AdjustActivity;
import com.calvavia.mvvm.ui.config.ConfigActivity;
import com.calvavia.mvvm.ui.config.config.ConfigTabActivity;
import com.calvavia.mvvm.ui.config.engine.EngineTabActivity;
import com.calvavia.mvvm.ui.config.input_output.InputActivity;
import com.calvavia.mvvm.ui.config.input_output.OutputActivity;
import com.calvavia.mvvm.ui.config.lc66x0.Lc66x0TabActivity;
import com.calvavia.mvvm.ui.config.mains.MainsActivity;
import com.calvavia.mvvm.ui.config.maintenance.MaintenanceActivity;
import com.calvavia.mvvm.ui.config.power_generation.PowerGenerationTabActivity;
import com.calvavia.mvvm.ui.config.sensor.SensorTabActivity;
import com.calvavia.mvvm.ui.config.timer.StartTimerActivity;
import com.calvavia.mvvm.ui.config980.Config980Activity;
import com.calvavia.mvvm.ui.config980.gprs.GprsSettingActivity;
import com.calvavia.mvvm.ui.config980.input.DigitalInputActivity;
import com.calvavia.mvvm.ui.config980.interface_.DevicePortActivity;
import com.calvavia.mvvm.ui.config980.output.OutputTabActivity;
import com.calvavia.mvvm.ui.config980.rf433.RF433DigitalInputActivity;
import com.calvavia.mvvm.ui.config980.sampling.SamplingDurationActivity;
import com.calvavia.mvvm.ui.config980.sensor.SensorTab980Activity;
import com.calvavia.mvvm.ui.config980.wifi.WifiSettingActivity;
import com.calvavia.mvvm.ui.home.MainViewActivity;
import com.calvavia.mvvm.ui.password.DynamicPasswordActivity;
import com.calvavia.mvvm.ui.password.ModifyActivity;
import com.calvavia.mvvm.ui.password.PasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen, the controller and DTU menus, the password screens: the entry intents and where each row leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() {
        Calvavia.reset();
    }

    @Test
    public void homeKeepsTheSerialForTheScreensItOpens() {
        Activity home = Calvavia.open(MainViewActivity.class, "collectserial", "SN-C1");
        assertOpens(home, R.id.ll_config, ConfigActivity.class);
        assertOpens(home, R.id.ll_password, PasswordActivity.class);
        // The adjust screen sends getAdjust as soon as it opens, without any read call, so the
        // reply is staged before the tap.
        answer("getAdjust", "{}");
        Activity adjust = Calvavia.tapAndOpen(home, R.id.ll_adjust);
        assertTrue(adjust instanceof AdjustActivity);
        // The serial given to home arrives in that request as deviceId, so home passes it on to
        // the screens it opens.
        assertEquals("SN-C1", sent("getAdjust").get("deviceId"));
        // Back on the home screen finishes it.
        Calvavia.back(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void configMenuKeepsSerialAndModelAndOpensItsElevenScreens() {
        Activity menu = Calvavia.open(ConfigActivity.class, "collectserial", "SN-C2", "model", "LC6620CAN");
        // Opening the menu alone stores the serial and model in the App instance, before any row
        // is tapped.
        assertEquals("SN-C2", App.Companion.getInstance().getDeviceId());
        assertEquals("LC6620CAN", App.Companion.getInstance().getModel());
        // Eleven rows, one for each screen; rl_adjust leads to the same AdjustActivity that the
        // home screen opens.
        assertOpens(menu, R.id.rl_config, ConfigTabActivity.class);
        assertOpens(menu, R.id.rl_66X0, Lc66x0TabActivity.class);
        assertOpens(menu, R.id.rl_timer, StartTimerActivity.class);
        assertOpens(menu, R.id.rl_mains, MainsActivity.class);
        assertOpens(menu, R.id.rl_engine, EngineTabActivity.class);
        assertOpens(menu, R.id.rl_power_generation, PowerGenerationTabActivity.class);
        assertOpens(menu, R.id.rl_sensor, SensorTabActivity.class);
        assertOpens(menu, R.id.rl_input, InputActivity.class);
        assertOpens(menu, R.id.rl_output, OutputActivity.class);
        assertOpens(menu, R.id.rl_maintain, MaintenanceActivity.class);
        assertOpens(menu, R.id.rl_adjust, AdjustActivity.class);
    }

    @Test
    public void dtuMenuKeepsTheSerialAndOpensItsEightScreens() {
        // The DTU menu is given only a serial, with no model extra.
        Activity menu = Calvavia.open(Config980Activity.class, "collectserial", "DTU-D1");
        assertEquals("DTU-D1", App.Companion.getInstance().getDeviceId());
        assertOpens(menu, R.id.rl_gprs, GprsSettingActivity.class);
        assertOpens(menu, R.id.rl_wifi, WifiSettingActivity.class);
        assertOpens(menu, R.id.rl_interface, DevicePortActivity.class);
        assertOpens(menu, R.id.rl_sampling, SamplingDurationActivity.class);
        // The row ids rl_sensor, rl_input and rl_output are the same as in the controller menu,
        // but here they lead to the DTU screens.
        assertOpens(menu, R.id.rl_sensor, SensorTab980Activity.class);
        assertOpens(menu, R.id.rl_input, DigitalInputActivity.class);
        assertOpens(menu, R.id.rl_rf433_input, RF433DigitalInputActivity.class);
        assertOpens(menu, R.id.rl_output, OutputTabActivity.class);
    }

    @Test
    public void passwordScreensOpenAndClose() {
        Activity passwords = Calvavia.open(PasswordActivity.class);
        // The modify and dynamic password screens are both opened from this one password menu
        // instance.
        Activity modify = Calvavia.tapAndOpen(passwords, R.id.rl_modify);
        assertTrue(modify instanceof ModifyActivity);
        // The confirm button on the modify screen finishes it.
        Calvavia.tap(modify.findViewById(R.id.tv_config));
        assertTrue(modify.isFinishing());
        Activity dynamic = Calvavia.tapAndOpen(passwords, R.id.rl_dynamic_password);
        assertTrue(dynamic instanceof DynamicPasswordActivity);
        // Back finishes the dynamic password screen, while the password menu stays open.
        Calvavia.back(dynamic);
        assertTrue(dynamic.isFinishing());
    }
}
