package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.read;
import static com.calvavia.mvvm.Calvavia.sent;
import static com.calvavia.mvvm.Calvavia.text;
import static com.calvavia.mvvm.Calvavia.write;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;

import com.calvavia.mvvm.ui.config.ConfigActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C3: module, startup, misc and display options, read and written as one bean. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Before
    public void setUp() {
        Calvavia.reset();
    }

    @Test
    public void readFillsTheTabsAndWriteSendsThem() {
        Activity menu = Calvavia.open(ConfigActivity.class, "collectserial", "SN1", "model", "LC6620");
        Activity screen = Calvavia.tapAndOpen(menu, R.id.rl_config);
        answer("getConfig", "{\"ModelLanguage\":1033,\"ModulePowerOnMode\":2,\"ModelAddress\":7,\"BacklightTimer\":30,"
                + "\"ScrollTimer\":5,\"LoadFastOnOpt\":1,\"ATSController\":1,\"LoadRatedKVA\":500,\"MainDetectOpt\":1}");
        read(screen);
        assertEquals("SN1", sent("getConfig").get("deviceId"));
        assertEquals("English", text(screen, R.id.tv_yuyan));
        assertEquals("测试模式", text(screen, R.id.tv_tingjimoshi));

        ((CheckBox) screen.findViewById(R.id.cb_gen_detect)).setChecked(true);
        answer("setConfig", "null");
        write(screen);
        Map<String, String> form = sent("setConfig");
        assertEquals("1033", form.get("ModelLanguage"));
        assertEquals("2", form.get("ModulePowerOnMode"));
        assertEquals("7", form.get("ModelAddress"));
        assertEquals("30", form.get("BacklightTimer"));
        assertEquals("1", form.get("GenDetectOpt"));
        assertEquals("1", form.get("ATSController"));
        assertEquals("500", form.get("LoadRatedKVA"));
        assertEquals("SN1", form.get("deviceId"));
        assertEquals("写入成功", Calvavia.toast());
    }
}
