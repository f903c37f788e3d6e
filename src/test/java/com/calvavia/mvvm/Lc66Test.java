/*
 * Exercises the 66X0 screen. Its first tab reads with get66Config and writes with set66Config, and
 * tab 2 uses getNetworkConfig and setNetworkConfig. A write is refused with the read-first toast
 * until the tab on show has read, so the first tab's read does not allow a network write. Edits on
 * screen are merged into the values read, and every field not edited goes back as read.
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

import com.calvavia.mvvm.ui.config.ConfigActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 66X0 excitation/actuator trips and sampling as one bean; the network tab reads and writes its own. */
@RunWith(RobolectricTestRunner.class)
public class Lc66Test {
    @Before
    public void setUp() {
        Calvavia.reset();
    }

    @Test
    public void miscTabsShareOneBeanAndTheNetworkTabHasItsOwn() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN4"), R.id.rl_66X0);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        answer("get66Config", "{\"ApplicationUnite\":2,\"ExcitationOverVoltageOpt\":1,\"ExcitationOverVoltageTrip\":300.0,"
                + "\"ExcitationOverVoltageDelay\":5,\"ActuatorOverpressureTrip\":20.0,\"DataUpOpt\":1,\"RealTimeRecordInterval\":60,"
                + "\"AcquisitionTime\":10,\"DTUData_ReportTiming\":30}");
        read(screen);
        sent("get66Config");
        // The bar shows 300 for the 300.0 that was read, yet the write below sends 300.0, the
        // value read, because the bar was not edited.
        assertEquals("300", bar(screen, R.id.ep_over_voltage1));
        assertEquals("60", bar(screen, R.id.ep_update_interval));

        Calvavia.check(screen, R.id.cb_update, false);
        // The bar ep_over_voltage2_delay feeds ActuatorOverpressureDelay in the form, as the
        // assertion below shows.
        Calvavia.setBar(screen, R.id.ep_over_voltage2_delay, "8");
        answer("set66Config", "null");
        write(screen);
        Map<String, String> form = sent("set66Config");
        assertEquals("2", form.get("ApplicationUnite"));
        assertEquals("1", form.get("ExcitationOverVoltageOpt"));
        assertEquals("300.0", form.get("ExcitationOverVoltageTrip"));
        assertEquals("8", form.get("ActuatorOverpressureDelay"));
        // Unchecking cb_update turns the DataUpOpt of 1 into 0.
        assertEquals("0", form.get("DataUpOpt"));
        assertEquals("60", form.get("RealTimeRecordInterval"));
        assertEquals("30", form.get("DTUData_ReportTiming"));
        assertEquals("SN4", form.get("deviceId"));

        // Switching to tab 2 does not carry over the first tab's read: the write is refused and
        // setNetworkConfig is not sent.
        Calvavia.tab(screen, 2);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        nothingSent("setNetworkConfig");
        answer("getNetworkConfig", "{\"WifiPoweronMode\":1,\"RouterAccount\":\"plant\",\"RouterPassword\":\"pw\","
                + "\"RouterAuthEncrMethod\":\"WPA2\",\"DnsAddress\":\"8.8.8.8\",\"ServerAddress\":\"10.0.0.2\",\"ServerPortNumber\":\"9000\"}");
        read(screen);
        sent("getNetworkConfig");
        // Mode 1 is shown as the cloud server mode, and choosing the phone direct mode writes 2.
        assertEquals("云服务器模式", text(screen, R.id.tv_model));
        Calvavia.tap(screen.findViewById(R.id.tv_model));
        Calvavia.choose(screen, "手机直连模式");
        Calvavia.type(screen, R.id.ed_port, "9100");
        Calvavia.type(screen, R.id.ed_ip, "");
        answer("setNetworkConfig", "null");
        write(screen);
        form = sent("setNetworkConfig");
        assertEquals("2", form.get("WifiPoweronMode"));
        assertEquals("9100", form.get("ServerPortNumber"));
        assertEquals("10.0.0.2", form.get("ServerAddress"));
        assertEquals("plant", form.get("RouterAccount"));
    }
}
