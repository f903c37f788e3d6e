/*
 * Checks that scanning a collector serial opens the unit form with that serial, and that filling
 * the form by typing and through the zone, model and channel pickers sends a create request
 * carrying each value, after which the form shows success. Each picker is started by a tap on the
 * form, driven on its own screen, and its result is passed back to the form with Units.answer
 * before the next step. Choosing a model opens the channel picker without a further tap on the
 * form.
 */
package com.syviren.android.units;

import static com.syviren.android.units.Units.answer;
import static com.syviren.android.units.Units.next;
import static com.syviren.android.units.Units.nth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.EreaCode.CountryActivity;
import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.AddGensetsActivity;
import com.syviren.android.activity.ChannelSelectionActivity;
import com.syviren.android.activity.EquipmentModelActivity;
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

import server.RestServer;

/** A scanned collector serial opens the unit form; its pickers fill it and the unit is created. */
@RunWith(RobolectricTestRunner.class)
public class AddUnitTest {
    /**
     * Endpoints for creating a unit and for the list of controller models.
     */
    static final String CREATE = "api/v1/generator/create", MODELS = "api/v1/generator/collect";
    /**
     * The serial the scan returns, which must reach both the form and the create request.
     */
    static final String SERIAL = "860000000000001";

    @Before
    public void setUp() {
        // The server and logged-in user must exist before any screen is built.
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void scansASerialFillsTheFormAndCreatesTheUnit() {
        // One controller model, shown as HGM6110 and sent as c9.
        TestServer.ok(MODELS, "[{\"text\":\"HGM6110\",\"value\":\"c9\"}]");
        // The create endpoint answers with the new unit's id.
        TestServer.ok(CREATE, "{\"id\":\"g1\"}");
        AddGensetsActivity scan = Robolectric.buildActivity(AddGensetsActivity.class).setup().get();
        Units.scan(scan, SERIAL);
        GeneratorConfigurationActivityN form = next(scan, GeneratorConfigurationActivityN.class);
        // The scanned serial is already in the form's collector id field.
        assertEquals(SERIAL, ((TextView) form.findViewById(R.id.ed_caijiqiid)).getText().toString());

        ((TextView) form.findViewById(R.id.tv_jizumingcheng)).setText("Pump house");
        ((TextView) form.findViewById(R.id.ed_edinggonglv)).setText("120");
        ((TextView) form.findViewById(R.id.ed_wulianka)).setText("8986001");

        Tap.on(form.findViewById(R.id.tv_xuanzeshiqu));
        CountryActivity zones = next(form, CountryActivity.class);
        ListView zoneList = zones.findViewById(R.id.country_list);
        // The first zone is read from the adapter before the tap, so the form can be checked
        // against it.
        String zone = (String) zoneList.getAdapter().getItem(0);
        // The row can be tapped only once the list has laid out its children.
        Idle.until(() -> zoneList.getChildCount() > 0);
        Tap.on(zoneList.getChildAt(0));
        // Hands the zone screen's result back to the form, as the finished picker would.
        answer(form, zones);
        assertEquals(zone, ((TextView) form.findViewById(R.id.tv_xuanzeshiqu)).getText().toString());

        // The model picker lists the server's controller models; the channel picker follows it.
        Tap.on(form.findViewById(R.id.rl_caijiqixinhao));
        EquipmentModelActivity models = next(form, EquipmentModelActivity.class);
        RecyclerView modelList = models.findViewById(R.id.recycle);
        // Waits for the server's models to fill the model list.
        Idle.until(() -> Units.rowView(modelList, 0) != null);
        Tap.on(Units.rowView(modelList, 0).findViewById(R.id.ll_all));
        Tap.on(models.findViewById(R.id.sava));
        answer(form, models);
        assertEquals("HGM6110", ((TextView) form.findViewById(R.id.tv_shebeixinhao)).getText().toString());
        // The channel picker is already started, with no tap on the form after the model is
        // chosen.
        ChannelSelectionActivity channels = next(form, ChannelSelectionActivity.class);
        Tap.on(channels.findViewById(R.id.ll_rs485));
        Idle.until(() -> true); // the pickers' click handlers take one click per turn of the main loop
        Tap.on(channels.findViewById(R.id.sava));
        answer(form, channels);

        Tap.on(form.findViewById(R.id.tv_xiayibu));
        // The first create request, which must carry every value entered or picked above.
        RestServer.Request create = nth(CREATE, 1);
        assertEquals("Pump house", create.field("DeviceName"));
        assertEquals(SERIAL, create.field("CollectSerial"));
        assertEquals("c9", create.field("CollectId"));
        // Choosing RS485 in the channel picker is sent as ChannelId 64.
        assertEquals("64", create.field("ChannelId"));
        assertEquals("120", create.field("AlternatorRatedPower"));
        assertEquals("8986001", create.field("SimCardNumber"));
        // The success panel shows only after the create answer arrives.
        Idle.until(() -> form.findViewById(R.id.rl_tianjiachenggong).getVisibility() == View.VISIBLE);
        assertTrue(form.getString(R.string.Add_success).contentEquals(((TextView) form.findViewById(R.id.toolbar_title)).getText()));
    }
}
