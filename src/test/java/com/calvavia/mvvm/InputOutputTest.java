/*
 * Reads and writes the digital input and relay output screens of a controller opened from the
 * config menu. Each test first checks that a write before a read only gives the read-first toast.
 * It then stages a reply, reads, checks the labels shown, changes one picker and compares the
 * written form with the reply plus that change.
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

/** Digital inputs and relay outputs: list positions are the values. */
@RunWith(RobolectricTestRunner.class)
public class InputOutputTest {
    @Before
    public void setUp() {
        Calvavia.reset();
    }

    @Test
    public void digitalInputsAreReadAndWritten() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN11"), R.id.rl_input);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        answer("getInput", "{\"DigitalInput1Type\":3,\"DigitalInput1Active\":1,\"DigitalInput1Action\":2,\"DigitalInput1Period\":1,"
                + "\"DigitalInput1Delay\":4,\"DigitalInput2Type\":5}");
        read(screen);
        sent("getInput");
        // Type 3 is shown as the list entry that starts with 3:, and active 1 is shown as the
        // normally-closed label.
        assertEquals("3:温度高停机输入", text(screen, R.id.tv_input_type1));
        assertEquals("闭合有效", text(screen, R.id.tv_work_state1));
        // Input 3 has no value in the reply, yet its custom block is visible after the read.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_custom3).getVisibility());
        Calvavia.tap(screen.findViewById(R.id.rl_input_type2));
        // Choosing the user-defined entry for input 2 shows that input's custom block and is
        // written as type 0.
        Calvavia.choose(screen, "0:用户自定义");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_custom2).getVisibility());
        Calvavia.tap(screen.findViewById(R.id.rl_action_type1));
        Calvavia.choose(screen, "3:跳闸停机");
        answer("setInput", "null");
        write(screen);
        Map<String, String> form = sent("setInput");
        assertEquals("3", form.get("DigitalInput1Type"));
        assertEquals("1", form.get("DigitalInput1Active"));
        // The action changes from 2 to 3, the number of the chosen entry. Type, active state,
        // period and delay pass through as read.
        assertEquals("3", form.get("DigitalInput1Action"));
        assertEquals("1", form.get("DigitalInput1Period"));
        assertEquals("4", form.get("DigitalInput1Delay"));
        assertEquals("0", form.get("DigitalInput2Type"));
        // The form also carries the menu's serial as deviceId.
        assertEquals("SN11", form.get("deviceId"));
    }

    @Test
    public void relayOutputsAreReadAndWritten() {
        Activity screen = Calvavia.tapAndOpen(Calvavia.open(ConfigActivity.class, "collectserial", "SN12"), R.id.rl_output);
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        answer("getOutput", "{\"RelayOutput1Active\":1,\"RelayOutput1Type\":17,\"RelayOutput6Type\":31}");
        read(screen);
        sent("getOutput");
        // RelayOutput1Active 1 shows the normally-closed output label.
        assertEquals("常闭输出", text(screen, R.id.tv_switch1));
        assertEquals("17:发电合闸输出", text(screen, R.id.tv_out_type1));
        Calvavia.tap(screen.findViewById(R.id.rl_out_type2));
        Calvavia.choose(screen, "27:公共报警");
        answer("setOutput", "null");
        write(screen);
        Map<String, String> form = sent("setOutput");
        assertEquals("1", form.get("RelayOutput1Active"));
        assertEquals("17", form.get("RelayOutput1Type"));
        // Choosing entry 27 for output 2 writes 27, the number before its colon.
        assertEquals("27", form.get("RelayOutput2Type"));
        // Output 6 is not touched, and its read value 31 is written back unchanged.
        assertEquals("31", form.get("RelayOutput6Type"));
    }
}
