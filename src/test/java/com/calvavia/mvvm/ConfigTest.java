/*
 * Robolectric tests of the configuration screens. A read fills the tabs from one getConfig bean,
 * and a write sends the whole bean back with the edits. Single parameters on the third tab travel
 * on their own through getCommonSingle and setCommonSingle. Writes stay refused until a read
 * succeeds, languages travel as Windows LCIDs, and a failed read shows its reason as a toast.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.answer;
import static com.calvavia.mvvm.Calvavia.nothingSent;
import static com.calvavia.mvvm.Calvavia.type;
import static com.calvavia.mvvm.Calvavia.read;
import static com.calvavia.mvvm.Calvavia.sent;
import static com.calvavia.mvvm.Calvavia.text;
import static com.calvavia.mvvm.Calvavia.write;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.calvavia.mvvm.ui.config.ConfigActivity;
import com.calvavia.mvvm.ui.config.config.ConfigTabActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Module, startup, misc and display options, read and written as one bean; single parameters. */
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
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        // A refused write must not reach the server at all.
        nothingSent("setConfig");
        answer("getConfig", "{\"ModelLanguage\":1033,\"ModulePowerOnMode\":2,\"ModelAddress\":7,\"BacklightTimer\":30,"
                + "\"ScrollTimer\":5,\"LoadFastOnOpt\":1,\"ATSController\":1,\"LoadRatedKVA\":500,\"MainDetectOpt\":1}");
        read(screen);
        // SN1 comes from the collectserial extra given to the menu, which passes it on to the
        // tapped screen.
        assertEquals("SN1", sent("getConfig").get("deviceId"));
        // ModelLanguage 1033 is shown as English.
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
        // GenDetectOpt was not in the read answer, so its 1 comes only from the checkbox checked
        // above.
        assertEquals("1", form.get("GenDetectOpt"));
        assertEquals("1", form.get("ATSController"));
        // LoadRatedKVA was never edited, so the 500 that was read is written back.
        assertEquals("500", form.get("LoadRatedKVA"));
        assertEquals("SN1", form.get("deviceId"));
        assertEquals("写入成功", Calvavia.toast());
    }

    @Test
    public void singleParametersAreReadAndWrittenOnTheirOwn() {
        Activity screen = Calvavia.open(ConfigTabActivity.class);
        Calvavia.tab(screen, 1);
        View startup = Calvavia.page(screen, 1);
        Calvavia.tap(startup.findViewById(R.id.btn_write));
        // The startup tab refuses its own write until it has read, whatever the other tabs hold.
        assertEquals("请先读取，再写入", Calvavia.toast());

        Calvavia.tab(screen, 2);
        View others = Calvavia.page(screen, 2);
        // A single parameter is answered with a bare number, not an object.
        answer("getCommonSingle", "1200");
        Calvavia.tap(others.findViewById(R.id.btn_read));
        // optionParam names the parameter that the single read is for.
        assertEquals("LoadRatedKVA", sent("getCommonSingle").get("optionParam"));
        assertEquals("1200", text(others, R.id.tv_load_rated));
        type(others, R.id.ed_text, "70000");
        Calvavia.tap(others.findViewById(R.id.btn_write));
        // 70000 is outside the accepted range, so only a toast appears and nothing is sent; the
        // 800 below is accepted.
        assertEquals("请输入正确范围的数值", Calvavia.toast());
        nothingSent("setCommonSingle");
        type(others, R.id.ed_text, "800");
        answer("setCommonSingle", "null");
        Calvavia.tap(others.findViewById(R.id.btn_write));
        Map<String, String> form = sent("setCommonSingle");
        assertEquals("LoadRatedKVA", form.get("optionParam"));
        assertEquals("800", form.get("value"));
    }

    @Test
    public void languagesTravelAsWindowsLcids() {
        Activity screen = Calvavia.open(ConfigTabActivity.class);
        // 1049 is the Russian LCID, and it is shown by the language's own name.
        answer("getConfig", "{\"ModelLanguage\":1049}");
        read(screen);
        assertEquals("русский", text(screen, R.id.tv_yuyan));
        Calvavia.tap(screen.findViewById(R.id.rl_language));
        Calvavia.choose(screen, "español");
        assertEquals("español", text(screen, R.id.tv_yuyan));
        answer("setConfig", "null");
        write(screen);
        // Picking español sends LCID 1034.
        assertEquals("1034", sent("setConfig").get("ModelLanguage"));
    }

    @Test
    public void failedReadsShowTheReasonAndKeepWriteLocked() {
        Activity screen = Calvavia.open(ConfigTabActivity.class);
        // An HTTP 200 with success false still counts as a failed read, and its errorMsg becomes
        // the toast.
        Calvavia.server().answer("getConfig", 200, "{\"success\":false,\"errorCode\":3,\"errorMsg\":\"设备离线\"}");
        read(screen);
        sent("getConfig");
        assertEquals("设备离线", Calvavia.toast());
        Calvavia.server().clear();
        Calvavia.server().answer("getConfig", 500, "down");
        read(screen);
        sent("getConfig");
        // An HTTP error puts the status code into the toast.
        assertEquals("服务器错误(500)", Calvavia.toast());
        write(screen);
        assertEquals("请先读取，再写入", Calvavia.toast());
        nothingSent("setConfig");
    }

    @Test
    public void writeKeepsTheModuleDescriptionThatWasRead() {
        Activity screen = Calvavia.open(ConfigTabActivity.class);
        // ModuleCfgDescription has no field checked on screen, yet the write must send back the
        // value that was read.
        answer("getConfig", "{\"ModelLanguage\":2052,\"LoadRatedKVA\":500,\"ModuleCfgDescription\":\"Pump house\"}");
        read(screen);
        sent("getConfig");
        answer("setConfig", "null");
        write(screen);
        assertEquals("Pump house", sent("setConfig").get("ModuleCfgDescription"));
    }
}
