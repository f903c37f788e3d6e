package com.syviren.android.kotlin;

import static com.syviren.android.kotlin.MaintManageActivityTest.API;
import static com.syviren.android.kotlin.Screens.click;
import static com.syviren.android.kotlin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.kotlin.ui.ApplyMaintActivity;
import com.syviren.android.kotlin.ui.MaintManageActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** Request maintenance of a unit from its provider. */
@RunWith(RobolectricTestRunner.class)
public class ApplyMaintActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Opens the plan screen and waits until its first tab's unit name reads "Unit A", so that a
     * click on sava acts on a loaded plan rather than an empty one.
     */
    private static MaintManageActivity planLoaded(String plan) {
        MaintManageActivity manage = MaintManageActivityTest.open(plan);
        Idle.until(() -> {
            View tab = manage.getFragments().get(0).getView();
            return tab != null && "Unit A".equals(text(tab, R.id.tv_unit_name));
        });
        return manage;
    }

    @Test
    public void sendsTheRequestToTheUnitsProvider() {
        // The value packs four comma-separated fields; the asserts below show c1 being sent as
        // MaintenanceCustomerId and Li as Principalman.
        TestServer.ok(API + "MaintenanceApply", "{\"generatorid\":\"g1\",\"generatorname\":\"Unit A\",\"collectserial\":\"S1\","
                + "\"generator_id_name\":[{\"disabled\":false,\"selected\":false,\"text\":\"Supplier Co\",\"value\":\"c1,Supplier Co,Li,138000\"}]}");
        MaintManageActivity manage = planLoaded(MaintManageActivityTest.PLAN);
        click(manage, R.id.sava);
        ApplyMaintActivity apply = Screens.next(manage, ApplyMaintActivity.class);
        // await returns the recorded request, so generatorId g1 shows the provider lookup was made
        // for the plan's unit.
        assertEquals("g1", TestServer.await(API + "MaintenanceApply").field("generatorId"));
        Idle.until(() -> "Supplier Co".equals(text(apply, R.id.tv_supplier_name)));
        // The provider's name stands on the line of its word, after it.
        TextView word = (TextView) ((ViewGroup) apply.findViewById(R.id.ll_supplier_name)).getChildAt(0);
        assertEquals(apply.getString(R.string.layout_supplier_name), word.getText().toString());
        // Equal edges mean the name view begins exactly where its label ends.
        assertEquals(word.getRight(), apply.findViewById(R.id.tv_supplier_name).getLeft());
        // This displayed time is the same value later sent as ReminderTime.
        assertEquals("2030-05-01 08:00", text(apply, R.id.tv_appointment_time));

        Screens.type(apply, R.id.ed_remark, "Oil is dark");
        TestServer.ok(API + "AddMaintenanceApply", "{}");
        click(apply, R.id.tv_save);
        RestServer.Request sent = TestServer.await(API + "AddMaintenanceApply");
        assertEquals("g1", sent.field("GeneratorId"));
        assertEquals("c1", sent.field("MaintenanceCustomerId"));
        assertEquals("Li", sent.field("Principalman"));
        assertEquals("2030-05-01 08:00", sent.field("ReminderTime"));
        assertEquals("Oil is dark", sent.field("Remark"));
        // The save reply arrives on a background thread and is posted to the main looper, so the
        // test waits for the screen to finish rather than checking at once.
        Idle.until(apply::isFinishing);
    }

    @Test
    public void aUnitAlreadyAppliedForGetsANoticeInstead() {
        // replace changes only the flag's value inside the plan JSON, marking the unit as already
        // applied for.
        MaintManageActivity manage = planLoaded(MaintManageActivityTest.PLAN.replace("\"ismaintenanceapply\":0", "\"ismaintenanceapply\":1"));
        click(manage, R.id.sava);
        assertEquals(manage.getString(R.string.submit_call_back), ShadowToast.getTextOfLatestToast());
        // A null next activity means no request screen was started.
        assertNull(shadowOf(manage).getNextStartedActivity());
    }
}
