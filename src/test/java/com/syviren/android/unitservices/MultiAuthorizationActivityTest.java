/*
 * Covers granting several units at once and viewing a unit's authorized users. open() queues a
 * two-unit list, builds the screen, checks that it asks for page 1 and shows the total, and hands
 * the RecyclerView back through a one-slot array. Ticked units go as one comma-joined id string to
 * the grant screen, which sends them with the chosen user and rights. The record button leads to a
 * unit's users and on to one user's detail. The last test builds the records screen on its own and
 * checks that a choice lost to the reload on return cannot be confirmed.
 */
package com.syviren.android.unitservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.AuthorizationRecordActivity;
import com.syviren.android.activity.AuthorizedShowActivity;
import com.syviren.android.activity.MultiAuthorizationActivity;
import com.syviren.android.activity.NewAuthorizedActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** The App centre's authorization: several units granted to one user at once, and a unit's records. */
@RunWith(RobolectricTestRunner.class)
public class MultiAuthorizationActivityTest {
    /**
     * Unit list request; its "total" field feeds the count shown on screen.
     */
    static final String UNITS = "api/v1/generator/AuthizedList";
    /**
     * Grant request carrying the user, the unit ids and the rights.
     */
    static final String GRANT = "api/v1/generator/authizedgenstouser";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        // Runs pending main-thread work before the static user is cleared, so nothing still queued
        // sees it missing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyApplication.user = null;
    }

    /**
     * The array is an out parameter: the lambda passed to Idle.until needs an effectively final
     * reference, and the caller needs the same view afterwards.
     */
    private MultiAuthorizationActivity open(RecyclerView[] list) {
        TestServer.ok(UNITS, "{\"total\":2,\"data\":[{\"id\":\"g1\",\"name\":\"Unit A\",\"collectserial\":\"S100\"},"
                + "{\"id\":\"g2\",\"name\":\"Unit B\",\"collectserial\":\"S200\"}]}");
        MultiAuthorizationActivity screen = Robolectric.buildActivity(MultiAuthorizationActivity.class).setup().get();
        // This list numbers its pages from 1.
        assertEquals("1", TestServer.await(UNITS).field("Page"));
        list[0] = screen.findViewById(R.id.rv_recycle);
        Idle.until(() -> list[0].getAdapter().getItemCount() == 2);
        assertEquals("2", Units.text(screen, R.id.tv_count));
        return screen;
    }

    @Test
    public void tickedUnitsAreGrantedToOneUser() {
        RecyclerView[] list = new RecyclerView[1];
        MultiAuthorizationActivity screen = open(list);
        // With nothing ticked, saving stops at a toast and starts no screen.
        Units.tap(screen.findViewById(R.id.tv_save));
        assertEquals(screen.getString(R.string.Please_select_authorized_user), ShadowToast.getTextOfLatestToast());

        Units.tap(Units.row(list[0], 0).findViewById(R.id.tv_name));
        Units.tap(Units.row(list[0], 1).findViewById(R.id.tv_name));
        assertEquals("2", Units.text(screen, R.id.tv_yixuan));
        Units.tap(screen.findViewById(R.id.tv_save));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewAuthorizedActivity.class.getName(), next.getComponent().getClassName());
        // The ids are joined in the order the rows were ticked, "g1" then "g2", with no spaces.
        assertEquals("g1,g2", next.getStringExtra("generatorId"));

        NewAuthorizedActivity grant = Robolectric.buildActivity(NewAuthorizedActivity.class, next).setup().get();
        // Drops any start made during setup, so the next started-for-result is the user picker
        // opened from rl_customer.
        shadowOf(grant).clearNextStartedActivities();
        Units.tap(grant.findViewById(R.id.rl_customer));
        Intent choose = shadowOf(grant).getNextStartedActivityForResult().intent;
        // what the user picker returns for the user chosen there
        shadowOf(grant).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra("customId", "u9").putExtra("customerName", "Zhao"));
        RecyclerView rights = grant.findViewById(R.id.recycle);
        // After the first right's row is tapped, the request below carries CanStart true and
        // CanStop false.
        Units.tap(Units.row(rights, 0).findViewById(R.id.item_auth_name));
        // Queued just before confirm so the grant has an answer; the screen finishes only once it
        // is answered.
        TestServer.ok(GRANT, "null");
        Units.tap(grant.findViewById(R.id.tv_confirm));
        RestServer.Request sent = TestServer.await(GRANT);
        assertEquals("u9", sent.field("userId"));
        assertEquals("g1,g2", sent.field("generatorIds"));
        assertEquals("true", sent.field("CanStart"));
        assertEquals("false", sent.field("CanStop"));
        Idle.until(grant::isFinishing);
    }

    @Test
    public void aUnitsRecordsListItsUsers() {
        RecyclerView[] list = new RecyclerView[1];
        MultiAuthorizationActivity screen = open(list);
        // The second row is "Unit B", so its record screen is for "g2".
        Units.tap(Units.row(list[0], 1).findViewById(R.id.tv_record));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthorizationRecordActivity.class.getName(), next.getComponent().getClassName());

        TestServer.ok("api/v1/generator/authorizeduser", "[{\"id\":\"u7\",\"name\":\"Wang\",\"mobile\":\"137\"}]");
        AuthorizationRecordActivity records = Robolectric.buildActivity(AuthorizationRecordActivity.class, next).setup().get();
        // The records request sends the unit id in the "Id" field.
        assertEquals("g2", TestServer.await("api/v1/generator/authorizeduser").field("Id"));
        RecyclerView rows = records.findViewById(R.id.recycle);
        Idle.until(() -> rows.getAdapter().getItemCount() == 1);
        View row = Units.row(rows, 0);
        assertEquals("Wang", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        Units.tap(row.findViewById(R.id.tv_name));
        Intent show = shadowOf(records).getNextStartedActivity();
        assertEquals(AuthorizedShowActivity.class.getName(), show.getComponent().getClassName());
        // The detail screen gets both the user's id and the unit's id.
        assertEquals("u7", show.getStringExtra("userId"));
        assertEquals("g2", show.getStringExtra("generatorId"));
    }

    @Test
    public void aChoiceClearedByTheReloadOnReturnIsNotRevoked() {
        TestServer.ok("api/v1/generator/authorizeduser", "[{\"id\":\"u7\",\"name\":\"Wang\",\"mobile\":\"137\"}]");
        ActivityController<AuthorizationRecordActivity> records = Robolectric.buildActivity(AuthorizationRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorizationRecordActivity.class).putExtra("generatorId", "g2")).setup();
        RecyclerView rows = records.get().findViewById(R.id.recycle);
        Idle.until(() -> rows.getAdapter().getItemCount() == 1);
        // Ticks the only row, then opens its detail.
        Units.tap(Units.row(rows, 0).findViewById(R.id.iv_item));
        Units.tap(Units.row(rows, 0).findViewById(R.id.tv_name));
        records.pause().stop().restart().start().resume(); // back from the detail: the list reloads, no one shown chosen
        // Waits for the second load after the restart and for the latest dialog to close before
        // confirming.
        Idle.until(() -> TestServer.journal().stream().filter(r -> r.path.endsWith("authorizeduser")).count() == 2
                && !ShadowDialog.getLatestDialog().isShowing());
        Units.tap(records.get().findViewById(R.id.tv_confirm));
        // With no row shown as chosen, confirm refuses with a toast rather than revoking the
        // earlier tick.
        assertEquals(records.get().getString(R.string.auth_tips), ShadowToast.getTextOfLatestToast());
    }
}
