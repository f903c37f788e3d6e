/*
 * Drives the sensor tab of the config screen through the shared test helper. A write before any
 * read is refused with a toast and sends nothing. A canned getTemps reply then fills the labels
 * and the user curve. The curve editor is opened for a result and its answer is fed back. The next
 * write must send setTemps with the read values, the edited point and the device id.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.nothingSent;
import static com.calvavia.mvvm.Calvavia.read;
import static com.calvavia.mvvm.Calvavia.sent;
import static com.calvavia.mvvm.Calvavia.text;
import static com.calvavia.mvvm.Calvavia.type;
import static com.calvavia.mvvm.Calvavia.write;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calvavia.mvvm.ui.GraphActivity;
import com.calvavia.mvvm.ui.config.ConfigActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Analog sensors; the temperature tab's 8-point curve goes through the curve editor and back. */
@RunWith(RobolectricTestRunner.class)
public class SensorTest {
    @Before
    public void setUp() {
        Calvavia.reset();
    }

    @Test
    public void theTemperatureCurveIsEditedAndWrittenWithTheTab() {
        // The serial passed as collectserial to the config screen is what comes back as deviceId
        // in the written form.
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN9"), R.id.rl_sensor);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        nothingSent("setTemps");
        StringBuilder curve = new StringBuilder();
        // Eight points with X = 40·i and Y = 150 − 10·i: point 0 is (0, 150) and point 7 is (280,
        // 80).
        for (int i = 0; i < 8; i++) curve.append(",\"TempUserDef1Curve_X_").append(i).append("\":").append(i * 40)
                .append(",\"TempUserDef1Curve_Y_").append(i).append("\":").append(150 - i * 10);
        answer("getTemps", "{\"TempCurveType\":9,\"TempOpenCircuitAction\":2,\"TempOverAlarmOpt\":1,"
                + "\"TempOverShutdownTrip\":98,\"TempOverAlarmAction\":2" + curve + "}");
        read(screen);
        sent("getTemps");
        assertEquals("9: 自定义电阻曲线", text(screen, R.id.tv_model));
        assertEquals("停机", text(screen, R.id.tv_temp_action));
        // A touch on the open-circuit action's text opens the action picker.
        Calvavia.tap(screen.findViewById(R.id.tv_temp_action));
        assertEquals("温度开路动作", shadowOf(screen).getNextStartedActivity().getStringExtra("title"));

        // The graph icon starts the curve editor for a result; Robolectric only records that
        // start, so the editor is built from the recorded intent.
        Calvavia.tap(screen.findViewById(R.id.iv_graph));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class, Calvavia.copy(request.intent)).setup().get();
        // These fields edit the first point: the form later carries X_0 = 7 and Y_0 = 155 in place
        // of 0 and 150, while X_7 keeps its read value 280.
        type(graph, R.id.ed_x, "7");
        type(graph, R.id.ed_y, "155");
        Calvavia.tap(graph.findViewById(R.id.btn_setting));
        Calvavia.tap(graph.findViewById(R.id.tv_config));
        // Hands the editor's result code and intent back to the sensor screen as its activity
        // result; without this the write would send the curve as read.
        shadowOf(screen).receiveResult(request.intent, shadowOf(graph).getResultCode(), shadowOf(graph).getResultIntent());

        answer("setTemps", "null");
        write(screen);
        Map<String, String> form = sent("setTemps");
        assertEquals("9", form.get("TempCurveType"));
        assertEquals("2", form.get("TempOpenCircuitAction"));
        assertEquals("98", form.get("TempOverShutdownTrip"));
        assertEquals("2", form.get("TempOverAlarmAction"));
        assertEquals("7", form.get("TempUserDef1Curve_X_0"));
        assertEquals("155", form.get("TempUserDef1Curve_Y_0"));
        assertEquals("280", form.get("TempUserDef1Curve_X_7"));
        assertEquals("SN9", form.get("deviceId"));
        // Only the temperature group is written; the pressure call stays unsent.
        nothingSent("setPressures");
    }
}
