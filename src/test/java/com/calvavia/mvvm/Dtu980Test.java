/*
 * Robolectric tests of the DTU settings screens. Each is reached by opening the DTU menu with
 * serial DTU9 and tapping one of its rows. Several screens read their settings as they open, so
 * those tests register the server's answer before opening. The others wait for a read tap and
 * refuse to write until then. Each write is checked to send back the values that were read
 * together with the edits. In two screens, a value absent from the read goes out as 0.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.bar;
import static com.calvavia.mvvm.Calvavia.nothingSent;
import static com.calvavia.mvvm.Calvavia.read;
import static com.calvavia.mvvm.Calvavia.sent;
import static com.calvavia.mvvm.Calvavia.text;
import static com.calvavia.mvvm.Calvavia.type;
import static com.calvavia.mvvm.Calvavia.write;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvavia.mvvm.ui.config980.Config980Activity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DTU's settings screens, each opened from the DTU menu. */
@RunWith(RobolectricTestRunner.class)
public class Dtu980Test {
    @Before
    public void setUp() {
        Calvavia.reset();
    }

    /**
     * The row's screen is built and idled inside this call, so any answer it reads on open must
     * already be registered.
     */
    private static Activity openRow(int row) {
        return Calvavia.tapAndOpen(Calvavia.open(Config980Activity.class, "collectserial", "DTU9"), row);
    }

    /** The number field of an ExplainView. */
    private static TextView value(View root, int id) {
        // Relies on the number field being the second child of the ExplainView; a change in that
        // child order breaks every value() lookup.
        return (TextView) ((ViewGroup) root.findViewById(id)).getChildAt(1);
    }

    @Test
    public void gprsSettingsAreReadOnOpenAndWritten() {
        // Registered before openRow, because the GPRS screen reads as it opens.
        answer("getGprsSetting", "{\"DTUGPRS_DTUID\":\"D-01\",\"DTUGPRS_DTUPWD\":\"1234\",\"DTUGPRS_SVRIP\":\"10.1.1.1\","
                + "\"DTUGPRS_SVRPORT\":5000,\"DTUGPRS_APN\":\"cmnet\",\"DTUGPRS_BEATTIM\":60,\"DTUGPRS_USERPHONE3\":\"139\"}");
        Activity screen = openRow(R.id.rl_gprs);
        // deviceId is the collectserial extra of the DTU menu, passed on to the row's screen.
        assertEquals("DTU9", sent("getGprsSetting").get("deviceId"));
        assertEquals("10.1.1.1", text(screen, R.id.ed_svrip));
        type(screen, R.id.ed_svrport, "5100");
        answer("setGprsSetting", "null");
        write(screen);
        Map<String, String> form = sent("setGprsSetting");
        // Only the port was edited. The ID, password, APN, heartbeat and phone 3 come straight
        // from the read.
        assertEquals("D-01", form.get("DTUGPRS_DTUID"));
        assertEquals("1234", form.get("DTUGPRS_DTUPWD"));
        assertEquals("5100", form.get("DTUGPRS_SVRPORT"));
        assertEquals("cmnet", form.get("DTUGPRS_APN"));
        assertEquals("60", form.get("DTUGPRS_BEATTIM"));
        assertEquals("139", form.get("DTUGPRS_USERPHONE3"));
    }

    @Test
    public void ethernetWifiGpsAndInstallationAreReadOnOpenAndWritten() {
        // The install time zone travels as a whole-hour offset: 8 is shown as the UTC+8 label, and
        // picking the UTC+9 label sends 9.
        answer("getEthernetWifi", "{\"DTUNetwork_NetworkOpt\":1,\"DTUNetwork_NetworkNAME\":\"site\",\"DTUNetwork_IPAddress\":\"192.168.1.9\","
                + "\"DTUNetwork_InstallUTC\":8,\"DTUGPRS_GPSOption\":1,\"DTUGPRS_Latitude\":\"31.2\",\"DTUGPRS_Longitude\":\"121.5\"}");
        Activity screen = openRow(R.id.rl_wifi);
        sent("getEthernetWifi");
        assertEquals("192.168.1.9", text(screen, R.id.ed_dtu_net_ip_address));
        assertEquals("(UTC+8:00)中国、马来西亚、新加坡、菲律宾", text(screen, R.id.tv_dtu_new_install_utc));
        Calvavia.tap(screen.findViewById(R.id.layout_dut_install_utc));
        Calvavia.choose(screen, "(UTC+9:00)朝鲜、韩国、日本、帕劳");
        type(screen, R.id.ed_dut_gprs_lat, "31.25");
        answer("setEthernetWifi", "null");
        write(screen);
        Map<String, String> form = sent("setEthernetWifi");
        assertEquals("9", form.get("DTUNetwork_InstallUTC"));
        assertEquals("1", form.get("DTUNetwork_NetworkOpt"));
        assertEquals("site", form.get("DTUNetwork_NetworkNAME"));
        // The GPS option and network option were never touched, so their read values of 1 go back.
        assertEquals("1", form.get("DTUGPRS_GPSOption"));
        assertEquals("31.25", form.get("DTUGPRS_Latitude"));
        assertEquals("121.5", form.get("DTUGPRS_Longitude"));
    }

    /**
     * Controller models travel as codes and show as model labels. Picking a model on one port page
     * changes only that port's code.
     */
    @Test
    public void devicePortsMapControllerModelsToCodes() {
        Activity screen = openRow(R.id.rl_interface);
        write(screen);
        // Writing before a read tap is refused.
        assertEquals("请先读取，再写入", Calvavia.toast());
        answer("getDevicePort", "{\"DTUCfg_RS232_NAME\":\"meter\",\"DTUCfg_RS232_BAUD\":9600,\"DTUCfg_RS232_ID\":3,\"DTUCfg_RS232_TYPE\":730,"
                + "\"DTUCfg_RS232_ACSystem\":1,\"DTUCfg_RS232_RateVolt\":400,\"DTUCfg_LINK_RateVolt\":230,\"DTUCfg_ECU_Mode\":1,"
                + "\"DTUCfg_RS485_0TYPE\":608,\"DTUCfg_RS485_9TYPE\":620}");
        read(screen);
        sent("getDevicePort");
        View rs232 = Calvavia.page(screen, 0);
        // RS-232 type 730 is shown as its model label.
        assertEquals("LXC701", text(rs232, R.id.tv_dtu_type));
        // ACSystem 1 shows as the three-phase three-wire label; picking single-phase two-wire
        // below sends 3.
        assertEquals("3相3线", text(rs232, R.id.tv_dtu_ac_system));
        // Page 4 carries RS-485 port 0 (type 608), and page 13 carries port 9 (type 620).
        assertEquals("HGM410DC", text(Calvavia.page(screen, 4), R.id.tv_dtu_type));
        assertEquals("YuLiHeng-DC", text(Calvavia.page(screen, 13), R.id.tv_dtu_type));

        Calvavia.tap(rs232.findViewById(R.id.layout_dut_ac_system));
        Calvavia.choose(screen, "单相2线");
        // Switches to page 4 first, so that it is the shown page when its type row is tapped.
        Calvavia.tab(screen, 4);
        Calvavia.tap(Calvavia.page(screen, 4).findViewById(R.id.layout_dut_type));
        Calvavia.choose(screen, "LXC706");
        // The choice made for page 4 must not leak into the RS-232 page, which keeps the label of
        // code 730.
        assertEquals("LXC701", text(rs232, R.id.tv_dtu_type));
        // Page 3 holds the LINK rate voltage.
        type(Calvavia.page(screen, 3), R.id.ed_dtu_rate_volt, "240");
        answer("setDevicePort", "null");
        write(screen);
        Map<String, String> form = sent("setDevicePort");
        assertEquals("meter", form.get("DTUCfg_RS232_NAME"));
        assertEquals("9600", form.get("DTUCfg_RS232_BAUD"));
        assertEquals("730", form.get("DTUCfg_RS232_TYPE"));
        assertEquals("3", form.get("DTUCfg_RS232_ACSystem"));
        assertEquals("400", form.get("DTUCfg_RS232_RateVolt"));
        assertEquals("240", form.get("DTUCfg_LINK_RateVolt"));
        // 731 is the code of the model picked on page 4.
        assertEquals("731", form.get("DTUCfg_RS485_0TYPE"));
        assertEquals("620", form.get("DTUCfg_RS485_9TYPE"));
        // The CAN type was not in the read, so it goes out as 0.
        assertEquals("0", form.get("DTUCfg_CAN_TYPE"));
        assertEquals("1", form.get("DTUCfg_ECU_Mode"));
    }

    @Test
    public void samplingDurationsAreReadOnOpenAndWritten() {
        answer("getSamplingDuration", "{\"SamplingDuration1\":30,\"SamplingDuration8\":90,\"DTUData_ReportTiming\":300}");
        Activity screen = openRow(R.id.rl_sampling);
        sent("getSamplingDuration");
        // bar reads the number field inside the progress bar view of duration 8.
        assertEquals("90", bar(screen, R.id.ep_sampling_duration_8));
        Calvavia.setBar(screen, R.id.ep_sampling_duration_2, "45");
        answer("setSamplingDuration", "null");
        write(screen);
        Map<String, String> form = sent("setSamplingDuration");
        // Durations 1 and 8 and the report timing come from the read; only duration 2 was edited.
        assertEquals("30", form.get("SamplingDuration1"));
        assertEquals("45", form.get("SamplingDuration2"));
        assertEquals("90", form.get("SamplingDuration8"));
        assertEquals("300", form.get("DTUData_ReportTiming"));
    }

    @Test
    public void eachSensorPageReadsAndWritesItsOwnSensor() {
        Activity screen = openRow(R.id.rl_sensor);
        // Tab index 2 is the third sensor, so reading and writing use getSensorSetting3 and
        // setSensorSetting3.
        Calvavia.tab(screen, 2);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        StringBuilder curve = new StringBuilder();
        // Builds eight curve points with X = i*10 and Y = i*5, so point 7 is X 70 and Y 35, as
        // asserted below.
        for (int i = 0; i < 8; i++) curve.append(",\"Sensor3UserDef1CurveX").append(i).append("\":").append(i * 10)
                .append(",\"Sensor3UserDef1CurveY").append(i).append("\":").append(i * 5);
        answer("getSensorSetting3", "{\"Sensor3SensorType\":1,\"Sensor3CurveType\":2,\"Sensor3OpenCircuitAction\":1,"
                + "\"Sensor3OverShutdownOpt\":1,\"Sensor3OverShutdownTrip\":80" + curve + "}");
        read(screen);
        sent("getSensorSetting3");
        // Only the shown tab's sensor is read.
        nothingSent("getSensorSetting1");
        View page = Calvavia.page(screen, 2);
        // Sensor type 1 is shown as the oil pressure sensor label.
        assertEquals("油压传感器", text(page, R.id.tv_sensor_type));
        assertEquals("警告", text(page, R.id.tv_action));
        type(page, R.id.ep_sensor_name, "tank");
        answer("setSensorSetting3", "null");
        write(screen);
        Map<String, String> form = sent("setSensorSetting3");
        assertEquals("1", form.get("Sensor3SensorType"));
        assertEquals("2", form.get("Sensor3CurveType"));
        // The name typed into the page is sent as Sensor3Name.
        assertEquals("tank", form.get("Sensor3Name"));
        assertEquals("1", form.get("Sensor3OverShutdownOpt"));
        assertEquals("80", form.get("Sensor3OverShutdownTrip"));
        assertEquals("70", form.get("Sensor3UserDef1CurveX7"));
        assertEquals("35", form.get("Sensor3UserDef1CurveY7"));
    }

    @Test
    public void digitalInputsAreReadOnOpenAndWritten() {
        answer("getDigitalInput", "{\"DigitalInput1Type\":2,\"DigitalInput1Active\":1,\"DigitalInput1AlarmDelay\":5,"
                + "\"DigitalInput1Name\":\"door\",\"DigitalInput4AlarmTimeOut\":30}");
        Activity screen = openRow(R.id.rl_input);
        sent("getDigitalInput");
        // The input type is shown in the ExplainView's number field as the bare number 2.
        assertEquals("2", value(screen.getWindow().getDecorView(), R.id.ev_input1_type).getText().toString());
        assertEquals("door", text(screen, R.id.ed_input1_name));
        // Set through value(), because the number field is a child of the view with that id.
        value(screen.getWindow().getDecorView(), R.id.ev_input2_alarm_enable).setText("1");
        type(screen, R.id.ed_input3_name, "smoke");
        answer("setDigitalInput", "null");
        write(screen);
        Map<String, String> form = sent("setDigitalInput");
        assertEquals("2", form.get("DigitalInput1Type"));
        assertEquals("1", form.get("DigitalInput1Active"));
        assertEquals("5", form.get("DigitalInput1AlarmDelay"));
        assertEquals("door", form.get("DigitalInput1Name"));
        assertEquals("1", form.get("DigitalInput2AlarmEnable"));
        assertEquals("smoke", form.get("DigitalInput3Name"));
        // Input 4's alarm timeout has no field checked on screen but is written back from the
        // read.
        assertEquals("30", form.get("DigitalInput4AlarmTimeOut"));
    }

    @Test
    public void digitalInputWriteIsRefusedBeforeARead() {
        // No answer is registered for the digital input read, and the write is still refused.
        Activity screen = openRow(R.id.rl_input);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        nothingSent("setDigitalInput");
    }

    @Test
    public void rf433InputsAreReadOnOpenAndWritten() {
        StringBuilder data = new StringBuilder("{\"RF433Input1Type\":51,\"RF433Input1AlarmEnable\":1,\"RF433Input1AlarmDelay\":3");
        // Adds Code1 for inputs 1 to 8 as 100+i, so input 1 carries 101 and input 8 carries 108.
        for (int i = 1; i <= 8; i++) data.append(",\"RF433Input").append(i).append("Code1\":").append(100 + i);
        answer("getRF433Digital", data.append("}").toString());
        Activity screen = openRow(R.id.rl_rf433_input);
        sent("getRF433Digital");
        // Types and enable flags show as code, colon and label, but travel as the bare code.
        assertEquals("51:无线传感器类型", text(screen, R.id.tv_rf433_input_1_type));
        assertEquals("1:使能", text(screen, R.id.tv_rf433_input_1_alarm_enabl));
        Calvavia.tap(screen.findViewById(R.id.rl_rf433_input_2_type));
        Calvavia.choose(screen, "51:无线传感器类型");
        type(screen, R.id.ed_rf433_input_2_code4, "77");
        answer("setRF433Digital", "null");
        write(screen);
        Map<String, String> form = sent("setRF433Digital");
        assertEquals("51", form.get("RF433Input1Type"));
        assertEquals("1", form.get("RF433Input1AlarmEnable"));
        assertEquals("3", form.get("RF433Input1AlarmDelay"));
        assertEquals("101", form.get("RF433Input1Code1"));
        assertEquals("51", form.get("RF433Input2Type"));
        assertEquals("77", form.get("RF433Input2Code4"));
        assertEquals("108", form.get("RF433Input8Code1"));
        // Input 8 had no type in the read, so 0 is sent.
        assertEquals("0", form.get("RF433Input8Type"));
    }

    @Test
    public void relayAndCustomTimeOutputsPackStartAndEndAsStartTimes60PlusEnd() {
        // Opening sends three reads: one for the relays and one for each custom period page.
        answer("getRelayOutput", "{\"RelayOutput1Active\":1,\"RelayOutput1Type\":4,\"RelayOutput2Type\":7}");
        answer("getCustomTimeOutput1", "{\"UserCfgTime1Active\":1,\"UserCfgTime1Type\":2,\"UserCfgTime1VailTime\":500,"
                + "\"UserCfgTime1OutputDelay\":5,\"UserCfgTime1OutputTime\":60}");
        answer("getCustomTimeOutput2", "{\"UserCfgTime2VailTime\":75}");
        Activity screen = openRow(R.id.rl_output);
        sent("getRelayOutput");
        sent("getCustomTimeOutput1");
        sent("getCustomTimeOutput2");
        View relays = Calvavia.page(screen, 0);
        View period1 = Calvavia.page(screen, 1);
        assertEquals("4", value(relays, R.id.ev_1_type).getText().toString());
        // VailTime 500 = 8*60 + 20, so the first period starts at 8 and ends at 20.
        assertEquals("8", value(period1, R.id.ev_str).getText().toString());
        assertEquals("20", value(period1, R.id.ev_end).getText().toString());
        // 75 = 1*60 + 15, so the second period starts at 1.
        assertEquals("1", value(Calvavia.page(screen, 2), R.id.ev_str).getText().toString());

        value(period1, R.id.ev_end).setText("45");
        value(relays, R.id.ev_2_active).setText("1");
        answer("setRelayOutput", "null");
        answer("setCustomTimeOutput1", "null");
        answer("setCustomTimeOutput2", "null");
        // One write sends all three forms.
        write(screen);
        Map<String, String> relay = sent("setRelayOutput");
        assertEquals("1", relay.get("RelayOutput1Active"));
        assertEquals("4", relay.get("RelayOutput1Type"));
        assertEquals("1", relay.get("RelayOutput2Active"));
        Map<String, String> first = sent("setCustomTimeOutput1");
        // With the end changed to 45, the packed value is 8*60 + 45 = 525.
        assertEquals(String.valueOf(8 * 60 + 45), first.get("UserCfgTime1VailTime"));
        assertEquals("2", first.get("UserCfgTime1Type"));
        assertEquals("60", first.get("UserCfgTime1OutputTime"));
        // The second period was not edited, so 75 goes back unchanged.
        assertEquals("75", sent("setCustomTimeOutput2").get("UserCfgTime2VailTime"));
    }

    @Test
    public void aSensorNameThatWasReadIsWrittenBack() {
        Activity screen = openRow(R.id.rl_sensor);
        answer("getSensorSetting1", "{\"Sensor1Name\":\"oil\",\"Sensor1SensorType\":1}");
        read(screen);
        sent("getSensorSetting1");
        // The name that was read is shown in the first sensor page's name field.
        assertEquals("oil", text(Calvavia.page(screen, 0), R.id.ep_sensor_name));
        answer("setSensorSetting1", "null");
        write(screen);
        // The unedited name is written back as it was read.
        assertEquals("oil", sent("setSensorSetting1").get("Sensor1Name"));
    }

    @Test
    public void anEmptyGprsNumberIsRefusedWithAToast() {
        answer("getGprsSetting", "{\"DTUGPRS_SVRPORT\":5000,\"DTUGPRS_BEATTIM\":60}");
        Activity screen = openRow(R.id.rl_gprs);
        sent("getGprsSetting");
        // An empty port field is not a number.
        type(screen, R.id.ed_svrport, "");
        write(screen);
        // The refusal comes as a toast, and the form is never sent.
        assertEquals("请输入有效数字", Calvavia.toast());
        nothingSent("setGprsSetting");
    }
}
