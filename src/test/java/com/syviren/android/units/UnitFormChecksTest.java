/*
 * Checks the rules the add-unit flow applies to its input. On the scanner screen, a typed serial
 * of 14 characters gets the "match" toast and starts nothing, while 15 characters start the form
 * with CollectSerial and memu "memu3". On the form, each save that lacks a required field toasts
 * that field's label followed by company_addr_is_empty and sends no create request. A
 * ten-character serial is shown with the LC66 channel and is sent as "LC66-" plus the serial. The
 * helpers form, type and next build the form as the scanner starts it, set a field's text, and
 * press save.
 */
package com.syviren.android.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.AddGensetsActivity;
import com.syviren.android.activity.GeneratorConfigurationActivityN;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The checks of the add-unit form: the serial's length (LC66 serials get their prefix) and each required field. */
@RunWith(RobolectricTestRunner.class)
public class UnitFormChecksTest {
    /**
     * Create requests are counted with Units.count to prove that a refused form never sent one.
     */
    static final String CREATE = "api/v1/generator/create";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void aTypedSerialMustHaveFifteenCharacters() {
        AddGensetsActivity scan = Robolectric.buildActivity(AddGensetsActivity.class).setup().get();
        ((TextView) scan.findViewById(R.id.et_input_monitor_serial)).setText("86000000000001");
        // The 14-character serial is one short of the required fifteen.
        Tap.on(scan.findViewById(R.id.tv_confim_monitor_serial));
        assertEquals(scan.getString(R.string.match), ShadowToast.getTextOfLatestToast());
        // Null means the screen started nothing after refusing the serial.
        assertNull(shadowOf(scan).getNextStartedActivity());

        ((TextView) scan.findViewById(R.id.et_input_monitor_serial)).setText("860000000000001");
        Tap.on(scan.findViewById(R.id.tv_confim_monitor_serial));
        // With fifteen characters the serial is accepted and the form is started.
        Intent form = shadowOf(scan).getNextStartedActivity();
        assertEquals("860000000000001", form.getStringExtra("CollectSerial"));
        // This is the same memu value that the form helper below puts into its intent.
        assertEquals("memu3", form.getStringExtra("memu"));
    }

    @Test
    public void eachRequiredFieldIsAskedForBeforeTheUnitIsCreated() {
        TestServer.ok(CREATE, "{\"id\":\"g1\"}");
        // A null extra stands for the form opened without a scanned serial.
        GeneratorConfigurationActivityN form = form(null); // "+" → add by hand hands in no serial
        // A valid 15-character serial is typed first, so each refusal below comes from another
        // field.
        type(form, R.id.ed_caijiqiid, "861750394829951");
        next(form);
        // Each refusal toasts the missing field's label plus company_addr_is_empty, checked in the
        // order name, time zone, rated power, then wuliankahao.
        assertEquals(form.getString(R.string.Genetor_name) + form.getString(R.string.company_addr_is_empty), ShadowToast.getTextOfLatestToast());
        type(form, R.id.tv_jizumingcheng, "Pump house");
        next(form);
        assertEquals(form.getString(R.string.Time_zone) + form.getString(R.string.company_addr_is_empty), ShadowToast.getTextOfLatestToast());
        type(form, R.id.tv_xuanzeshiqu, "Berlin");
        next(form);
        assertEquals(form.getString(R.string.alternator_rated_power) + form.getString(R.string.company_addr_is_empty), ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_edinggonglv, "120");
        next(form);
        assertEquals(form.getString(R.string.wuliankahao) + form.getString(R.string.company_addr_is_empty), ShadowToast.getTextOfLatestToast());
        // Four refusals so far, and none of them sent a create request.
        assertEquals(0, Units.count(CREATE));

        // A 14-character serial is refused even with everything filled in.
        type(form, R.id.ed_wulianka, "8986001");
        // Fourteen characters, one short, while every other field is filled.
        type(form, R.id.ed_caijiqiid, "86175039482995");
        next(form);
        assertEquals(form.getString(R.string.match), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Units.count(CREATE));

        // With 15 characters and no channel chosen, the unit is created with the id as typed.
        type(form, R.id.ed_caijiqiid, "861750394829951");
        next(form);
        // The serial goes out exactly as typed, with no prefix.
        assertEquals("861750394829951", Units.nth(CREATE, 1).field("CollectSerial"));
    }

    @Test
    public void aTenCharacterSerialIsAnLc66OneAndSentWithItsPrefix() {
        TestServer.ok(CREATE, "{\"id\":\"g1\"}");
        // A ten-character serial handed in by the scanner.
        GeneratorConfigurationActivityN form = form("0123456789");
        // The channel field already shows LC66 once the form opens with a ten-character serial.
        assertEquals("LC66", ((TextView) form.findViewById(R.id.tv_tongxunduankou_one)).getText().toString());
        type(form, R.id.tv_jizumingcheng, "Pump house");
        type(form, R.id.tv_xuanzeshiqu, "Berlin");
        type(form, R.id.ed_edinggonglv, "120");
        type(form, R.id.ed_wulianka, "8986001");
        next(form);
        // "LC66-" joined to the ten characters gives the 15-character value sent.
        assertEquals("LC66-0123456789", Units.nth(CREATE, 1).field("CollectSerial"));
    }

    /**
     * Builds the form the way the scanner starts it, with memu3 and the given serial; a null
     * serial is still put as an extra.
     */
    private static GeneratorConfigurationActivityN form(String serial) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneratorConfigurationActivityN.class)
                .putExtra("memu", "memu3").putExtra("CollectSerial", serial);
        return Robolectric.buildActivity(GeneratorConfigurationActivityN.class, intent).setup().get();
    }

    private static void type(GeneratorConfigurationActivityN form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** Touches the form's button by the word it shows. */
    private static void next(GeneratorConfigurationActivityN form) {
        // Presses the save button, found by its localized label, and then lets Idle run before the
        // toast or request is checked.
        Tap.text(form, form.getString(R.string.sava));
        Idle.until(() -> true);
    }
}
