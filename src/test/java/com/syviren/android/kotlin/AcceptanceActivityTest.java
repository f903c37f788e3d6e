/*
 * Drives acceptance of a maintenance record. The first record's acceptance link on the screen from
 * MaintManageActivityTest.open leads to AcceptanceActivity. There the verdicts are chosen on
 * AcceptanceChooseActivity, a time is picked and readings are typed. The save request to the
 * stubbed AddMaintenanceCheck endpoint is then read back field by field. A second test saves with
 * no time, and checks that nothing is sent and that the screen stays open.
 */
package com.syviren.android.kotlin;

import static com.syviren.android.kotlin.MaintManageActivityTest.API;
import static com.syviren.android.kotlin.Screens.click;
import static com.syviren.android.kotlin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syviren.android.R;
import com.syviren.android.kotlin.ui.AcceptanceActivity;
import com.syviren.android.kotlin.ui.AcceptanceChooseActivity;
import com.syviren.android.kotlin.ui.MaintManageActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RestServer;

/** Accept a maintenance record from the unit's records tab. */
@RunWith(RobolectricTestRunner.class)
public class AcceptanceActivityTest {
    @Before
    public void setUp() {
        // Each test starts from TestServer.start; the ok and await calls below then stub and read
        // requests to it.
        TestServer.start();
    }

    @Test
    public void sendsTheCheckWithTheChosenVerdictsAndReadings() {
        MaintManageActivity manage = MaintManageActivityTest.open();
        Screens.tap(MaintManageActivityTest.records(manage, 1).getChildAt(0).findViewById(R.id.tv_acceptance));
        AcceptanceActivity acceptance = Screens.next(manage, AcceptanceActivity.class);
        assertEquals("Unit A", text(acceptance, R.id.tv_unit_name));

        click(acceptance, R.id.tv_test1);
        AcceptanceChooseActivity choose = Screens.next(acceptance, AcceptanceChooseActivity.class);
        click(choose, R.id.ll_pass);
        View mark = choose.findViewById(R.id.iv_pass_state);
        // The mark must be shown, laid out with a width, and sit inside the pass row itself.
        assertTrue("the pass row shows its mark", mark.isShown() && mark.getWidth() > 0 && mark.getParent() == choose.findViewById(R.id.ll_pass));
        click(choose, R.id.tv_save);
        assertEquals(acceptance.getString(R.string.qualified), text(acceptance, R.id.tv_test1));
        // Saved with neither row touched, the verdict is not a pass.
        click(acceptance, R.id.tv_test2);
        // Saved with no row touched, the chooser's verdict comes back as unqualified.
        click(Screens.next(acceptance, AcceptanceChooseActivity.class), R.id.tv_save);
        assertEquals(acceptance.getString(R.string.unqualified), text(acceptance, R.id.tv_test2));

        click(acceptance, R.id.tv_acceptance_time);
        // The picker's preset time is accepted; the request is later compared with whatever the
        // field shows, so the exact time does not matter.
        Screens.pickerOk();
        Screens.type(acceptance, R.id.ed_ia_work, "10");
        Screens.type(acceptance, R.id.ed_ib_work, "11");
        // The answer is registered before save, so the request the save makes gets a reply.
        TestServer.ok(API + "AddMaintenanceCheck", "{\"message\":\"Accepted\"}");
        click(acceptance, R.id.tv_save);

        RestServer.Request check = TestServer.await(API + "AddMaintenanceCheck");
        assertEquals("r1", check.field("Id"));
        assertEquals(text(acceptance, R.id.tv_acceptance_time), check.field("MaintenanceCheckTime"));
        // IsStartup goes as the string "true" after the pass verdict chosen for the first test
        // row.
        assertEquals("true", check.field("IsStartup"));
        assertEquals("10", check.field("ThreePhaseCurrentIA"));
        assertEquals("11", check.field("ThreePhaseCurrentIB"));
        // Once the server accepts the check, the screen finishes.
        Idle.until(acceptance::isFinishing);
    }

    @Test
    public void aRecordWithoutAcceptanceTimeIsNotSent() {
        MaintManageActivity manage = MaintManageActivityTest.open();
        Screens.tap(MaintManageActivityTest.records(manage, 1).getChildAt(0).findViewById(R.id.tv_acceptance));
        AcceptanceActivity acceptance = Screens.next(manage, AcceptanceActivity.class);
        click(acceptance, R.id.tv_save);
        // A condition that is already true still gives queued work a turn, so any request the save
        // posted would be in the journal.
        Idle.until(() -> true);
        // No request of any kind went to the check endpoint.
        assertFalse(TestServer.journal().stream().anyMatch(r -> r.path.endsWith("AddMaintenanceCheck")));
        assertFalse(acceptance.isFinishing());
    }
}
