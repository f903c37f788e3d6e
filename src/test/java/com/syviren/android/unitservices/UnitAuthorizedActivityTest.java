/*
 * Drives the authorised-users screen of unit g1 against a local test server, with a logged-in user
 * set before each test and cleared after it. Starting another activity is only recorded under
 * Robolectric, so each next screen is built by hand from the intent the previous one recorded, and
 * the chooser's result is handed back the same way. Each step registers a reply for an endpoint
 * before the action that calls it, then awaits that request and checks the fields the screen sent.
 * The first test follows a row to its rights page and revokes them; the second grants ticked
 * rights to a searched user.
 */
package com.syviren.android.unitservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.AuthorizedShowActivity;
import com.syviren.android.activity.ChooseCustomerActivity;
import com.syviren.android.activity.NewAuthorizedActivity;
import com.syviren.android.activity.UnitAuthorizedActivity;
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

import server.RestServer;

/** A unit's authorised users from the "unit authorized" tile: inspect and revoke one, grant to a found user. */
@RunWith(RobolectricTestRunner.class)
public class UnitAuthorizedActivityTest {
    static final String USERS = "api/v1/generator/authorizeduser";
    static final String RIGHTS = "api/v1/generator/unitpermission";
    static final String CANCEL = "api/v1/generator/cancelauthize";
    static final String OWN = "api/v1/generator/GetAuthMsg";
    static final String SEARCH = "api/v1/user/search";
    static final String GRANT = "api/v1/generator/authizedtouser";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        // Runs work still posted on the main looper while a user is still set, and only then
        // clears the user for the next test.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyApplication.user = null;
    }

    private UnitAuthorizedActivity open() {
        // The single user has an empty name, which the first test relies on to see the e-mail
        // shown instead. The reply is set before setup() because the screen asks for its list
        // while being created, as the await below shows.
        TestServer.ok(USERS, "[{\"id\":\"u7\",\"name\":\"\",\"email\":\"wang@example.com\",\"mobile\":\"137\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitAuthorizedActivity.class).putExtra("id", "g1");
        UnitAuthorizedActivity screen = Robolectric.buildActivity(UnitAuthorizedActivity.class, intent).setup().get();
        // The "id" extra reaches the server as the Id field.
        assertEquals("g1", TestServer.await(USERS).field("Id"));
        return screen;
    }

    @Test
    public void aUsersRightsShowAndAreRevoked() {
        UnitAuthorizedActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycle);
        // The answer is handled asynchronously, so wait until the adapter holds the one user
        // before reading the row.
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        View row = Units.row(list, 0);
        // no name: the e-mail stands for the user
        assertEquals("wang@example.com", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        Units.tap(row.findViewById(R.id.tv_name));
        // Tapping the name only records the start of the rights page; it is built below from that
        // recorded intent.
        Intent show = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthorizedShowActivity.class.getName(), show.getComponent().getClassName());

        // Start and lock are granted and stop is not; the three icons checked below mirror this
        // answer.
        TestServer.ok(RIGHTS, "{\"canstart\":true,\"canstop\":false,\"canlock\":true}");
        AuthorizedShowActivity rights = Robolectric.buildActivity(AuthorizedShowActivity.class, show).setup().get();
        RestServer.Request asked = TestServer.await(RIGHTS);
        assertEquals("u7", asked.field("userId"));
        assertEquals("g1", asked.field("generatorId"));
        // Waits until the answer has ticked the boot icon; the other two icons are read after it.
        Idle.until(() -> icon(rights, R.id.iv_boot) == R.drawable.icon_payment_selected);
        assertEquals(R.drawable.icon_payment_nochoice_gray, icon(rights, R.id.iv_shutdown));
        assertEquals(R.drawable.icon_payment_selected, icon(rights, R.id.iv_lock));

        // Revoking takes three steps: confirm opens a popup, its "self and child" entry is picked,
        // then the dialog's OK sends the cancel request.
        TestServer.ok(CANCEL, "null");
        Units.tap(rights.findViewById(R.id.tv_confirm));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Units.tap(menu.getContentView().findViewById(R.id.tv_cancel_self_and_child));
        Units.tapInDialog(rights.getString(R.string.lb_to_ok));
        RestServer.Request cancel = TestServer.await(CANCEL);
        assertEquals("u7", cancel.field("userId"));
        assertEquals("g1", cancel.field("generatorId"));
        // The "self and child" choice goes out as type "2".
        assertEquals("2", cancel.field("type"));
        // After the cancel succeeds, the rights page closes itself.
        Idle.until(rights::isFinishing);
    }

    @Test
    public void aFoundUserIsGrantedTheTickedRights() {
        UnitAuthorizedActivity screen = open();
        // the toolbar's "+" action view opens the grant screen
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Units.tap(screen.findViewById(R.id.menu_text));
        Intent grantIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewAuthorizedActivity.class.getName(), grantIntent.getComponent().getClassName());
        // The unit id is passed on under a different extra name, generatorId.
        assertEquals("g1", grantIntent.getStringExtra("generatorId"));

        // the granting user holds start and lock only: those two are offered
        TestServer.ok(OWN, "{\"canstart\":true,\"canlock\":true}");
        NewAuthorizedActivity grant = Robolectric.buildActivity(NewAuthorizedActivity.class, grantIntent).setup().get();
        // The granting user's own rights are asked for with the unit as generatorId.
        assertEquals("g1", TestServer.await(OWN).field("generatorId"));
        RecyclerView rights = grant.findViewById(R.id.recycle);
        // Two rows appear, one for each right in the answer.
        Idle.until(() -> rights.getAdapter().getItemCount() == 2);

        // Confirming before any user is chosen gives the toast checked here.
        Units.tap(grant.findViewById(R.id.tv_confirm));
        assertEquals(grant.getString(R.string.Please_select_authorized_user), ShadowToast.getTextOfLatestToast());

        // Drops starts recorded earlier, so the next started-for-result intent is the chooser's.
        shadowOf(grant).clearNextStartedActivities();
        Units.tap(grant.findViewById(R.id.rl_customer));
        Intent choose = shadowOf(grant).getNextStartedActivityForResult().intent;
        assertEquals(ChooseCustomerActivity.class.getName(), choose.getComponent().getClassName());
        TestServer.ok(SEARCH, "[{\"id\":\"u9\",\"name\":\"Zhao\",\"mobile\":\"136\"}]");
        ChooseCustomerActivity chooser = Robolectric.buildActivity(ChooseCustomerActivity.class, choose).setup().get();
        Units.type(chooser, R.id.ed_search, "136");
        Units.tap(chooser.findViewById(R.id.tv_search));
        // The typed text is sent as key.
        assertEquals("136", TestServer.await(SEARCH).field("key"));
        RecyclerView found = chooser.findViewById(R.id.recycle);
        Idle.until(() -> found.getAdapter().getItemCount() == 1);
        // Picking the row and then saving finishes the chooser with its result.
        Units.tap(Units.row(found, 0).findViewById(R.id.tv_name));
        Units.tap(chooser.findViewById(R.id.sava));
        assertTrue(chooser.isFinishing());
        // Results are not routed between activities built by hand, so the chooser's code and data
        // are delivered to the grant screen directly.
        shadowOf(grant).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("Zhao", Units.text(grant, R.id.tv_name));

        // Rows start unticked: tapping row 1 alone yields CanLock true and CanStart false below,
        // so row 0 is start and row 1 is lock.
        Units.tap(Units.row(rights, 1).findViewById(R.id.item_auth_name));
        TestServer.ok(GRANT, "null");
        Units.tap(grant.findViewById(R.id.tv_confirm));
        RestServer.Request sent = TestServer.await(GRANT);
        assertEquals("u9", sent.field("UserId"));
        assertEquals("g1", sent.field("GeneratorId"));
        assertEquals("false", sent.field("CanStart"));
        assertEquals("true", sent.field("CanLock"));
        // Stop was never offered, so it goes out false.
        assertEquals("false", sent.field("CanStop"));
        // On success the grant screen closes and shows the success toast.
        Idle.until(grant::isFinishing);
        assertEquals(grant.getString(R.string.Authorized_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so icons are compared by
     * resource rather than by pixels.
     */
    private static int icon(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
