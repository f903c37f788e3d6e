/*
 * These Robolectric tests drive the client list, the client form and the user picker against a
 * local stub server. Each step queues a canned answer with TestServer.ok or answer before the
 * action that sends the request, then awaits the recorded request and checks its form fields.
 * setUp starts the server before logging in, and tearDown clears the static MyApplication.user,
 * which would otherwise carry into the next test in the same JVM. One test adds a client with an
 * uploaded logo and a linked user, one edits and then deletes a client, and one checks that a
 * client that failed to load cannot be saved.
 */
package com.syviren.android.clients;

import static com.syviren.android.clients.Clients.click;
import static com.syviren.android.clients.Clients.text;
import static com.syviren.android.clients.Clients.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.ChooseCustomerActivity2;
import com.syviren.android.activity.CustomMessageActivityN;
import com.syviren.android.activity.CustomerListActivityN;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** The client list; a client added with a logo and a linked user account; one edited, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListActivityNTest {
    /**
     * Path prefix shared by the GetCustomer, Create and Edit requests, each checked below by its
     * full path.
     */
    static final String API = "api/v1/customerleasing/";

    @Before
    public void setUp() {
        TestServer.start();
        Clients.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void addAClientWithLogoAndLinkedUser() throws Exception {
        // Queued before the screen is built, so the list's first load finds an answer.
        TestServer.ok(Clients.LIST, "[{\"id\":\"c1\",\"customername\":\"Acme\",\"principalman\":\"Ann\",\"principalphone\":\"139001\"}]");
        CustomerListActivityN list = Robolectric.buildActivity(CustomerListActivityN.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.custom_recycle);
        // awaitRow waits until row 0's company name reads Acme and returns that row; the
        // principalman field shows in the row's tv_customer_name.
        assertEquals("Ann", text(Clients.awaitRow(rows, 0, R.id.tv_company_name, "Acme"), R.id.tv_customer_name));

        // The add entry is a custom action view, so the tap goes to its inner menu_text view
        // rather than through a menu item click.
        Tap.on(((androidx.appcompat.widget.Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_add).getActionView().findViewById(R.id.menu_text));
        CustomMessageActivityN add = Clients.next(list, CustomMessageActivityN.class);
        type(add, R.id.ed_customer_name, "Beta Ltd");
        type(add, R.id.ed_principal_name, "Bob");
        type(add, R.id.ed_contact_phone, "138002");
        type(add, R.id.ed_scenes, "Mine");
        type(add, R.id.ed_remark, "night shift");

        // The logo: picked from the gallery, compressed and uploaded.
        TestServer.ok("media", "[{\"name\":\"logo-1.png\"}]");
        // The picture button opens a popup window; its personalinfo_pic entry starts the gallery
        // pick.
        click(add, R.id.iv_take_pic);
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.personalinfo_pic));
        // Kept so that the result below is delivered against the same request the form started.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, shadowOf(add).getNextStartedActivity().getAction());
        // A three-byte temporary file is returned as the picked image; the test only checks that
        // an upload with a file name follows.
        File photo = File.createTempFile("logo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The name in the queued media answer, logo-1.png, is what later goes out as CompanyImg in
        // Create.
        assertNotNull(TestServer.await("media").parts.get(0).fileName);

        // The user account: searched, chosen.
        TestServer.ok("api/v1/user/search", "[{\"id\":\"u9\",\"name\":\"Bob B\",\"mobile\":\"13800000009\"}]");
        click(add, R.id.tv_link_user);
        ChooseCustomerActivity2 choose = Clients.next(add, ChooseCustomerActivity2.class);
        type(choose, R.id.ed_search, "bob");
        click(choose, R.id.tv_search);
        // The search text is sent as the field key.
        assertEquals("bob", TestServer.await("api/v1/user/search").field("key"));
        RecyclerView users = choose.findViewById(R.id.recycle);
        // Tapping a row's rl_all selects that user, and sava confirms the choice.
        Clients.tap(Clients.awaitRow(users, 0, R.id.tv_phone, "13800000009").findViewById(R.id.rl_all));
        click(choose, R.id.sava);
        Clients.answer(add, choose);
        // The link field shows the chosen user's mobile rather than the name, and that mobile is
        // what Create sends as userName.
        assertEquals("13800000009", text(add, R.id.tv_link_user));

        // Each form input maps to one Create field, checked one by one below.
        TestServer.ok(API + "Create", "{\"message\":\"Added\"}");
        click(add, R.id.tv_save);
        RestServer.Request created = TestServer.await(API + "Create");
        assertEquals("Beta Ltd", created.field("CustomerName"));
        assertEquals("Bob", created.field("Principalman"));
        assertEquals("138002", created.field("PrincipalPhone"));
        assertEquals("Mine", created.field("UsageScenario"));
        assertEquals("13800000009", created.field("userName"));
        assertEquals("night shift", created.field("remark"));
        assertEquals("logo-1.png", created.field("CompanyImg"));
        // The form closes itself once Create has answered.
        Idle.until(add::isFinishing);
    }

    @Test
    public void editAndDeleteAClient() {
        TestServer.ok(Clients.LIST, "[{\"id\":\"c1\",\"customername\":\"Acme\",\"principalman\":\"Ann\",\"principalphone\":\"139001\"}]");
        // Queued up front because opening the form for an existing client loads it by id.
        TestServer.ok(API + "GetCustomer", "{\"id\":\"c1\",\"customername\":\"Acme\",\"principalman\":\"Ann\",\"principalphone\":\"139001\","
                + "\"usagescenario\":\"Port\",\"username\":\"13800000001\",\"companyimg\":\"acme.png\",\"createuserid\":\"u1\",\"createtime\":\"2026-01-02\"}");
        CustomerListActivityN list = Robolectric.buildActivity(CustomerListActivityN.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.custom_recycle);
        // Tapping a row's ll_all opens the same form in edit mode for that client.
        Clients.tap(Clients.awaitRow(rows, 0, R.id.tv_company_name, "Acme").findViewById(R.id.ll_all));
        CustomMessageActivityN edit = Clients.next(list, CustomMessageActivityN.class);
        assertEquals("c1", TestServer.await(API + "GetCustomer").field("Id"));
        // Typing waits until the loaded client has filled the form, so the new principal is
        // entered over loaded data.
        Idle.until(() -> "Port".equals(text(edit, R.id.ed_scenes)));
        type(edit, R.id.ed_principal_name, "Anna");
        TestServer.ok(API + "Edit", "{\"message\":\"Saved\"}");
        click(edit, R.id.tv_save);
        RestServer.Request edited = TestServer.await(API + "Edit");
        assertEquals("c1", edited.field("Id"));
        assertEquals("Anna", edited.field("Principalman"));
        // Fields left untouched, such as the logo and the linked user, go back in Edit exactly as
        // they were loaded.
        assertEquals("acme.png", edited.field("CompanyImg"));
        assertEquals("13800000001", edited.field("userName"));
        Idle.until(edit::isFinishing);

        // Opened directly with only an Id extra; in this mode the sava button reads delete.
        CustomMessageActivityN again = Robolectric.buildActivity(CustomMessageActivityN.class,
                new Intent().putExtra("Id", "c1")).setup().get();
        assertEquals(again.getString(R.string.delete), text(again, R.id.sava));
        TestServer.ok("api/v1/unitlease/deletecustomer", "{\"message\":\"Deleted\"}");
        click(again, R.id.sava);
        // Deletion happens only after the confirmation dialog's OK.
        Clients.clickInDialog(again.getString(R.string.lb_to_ok));
        assertEquals("c1", TestServer.await("api/v1/unitlease/deletecustomer").field("Id"));
        Idle.until(again::isFinishing);
    }

    @Test
    public void aClientThatDidNotLoadIsNotSavedOver() {
        // An HTTP 200 whose body says success false, so the load fails even though the request
        // itself succeeds.
        TestServer.answer(API + "GetCustomer", 200, "{\"success\":false,\"error_msg\":\"No such client\"}");
        CustomMessageActivityN edit = Robolectric.buildActivity(CustomMessageActivityN.class,
                new Intent().putExtra("Id", "c1")).setup().get();
        TestServer.await(API + "GetCustomer");
        // Waits until the latest dialog is no longer showing before typing.
        Idle.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(edit, R.id.ed_customer_name, "Acme");
        type(edit, R.id.ed_principal_name, "Ann");
        type(edit, R.id.ed_contact_phone, "139001");
        type(edit, R.id.ed_scenes, "Port");
        click(edit, R.id.tv_save);
        // Saving is refused with a toast built from two strings, even with every required field
        // typed in.
        assertEquals(edit.getString(R.string.Customer_Infor) + edit.getString(R.string.empty), ShadowToast.getTextOfLatestToast());
        // No request whose path ends in Edit was ever recorded.
        assertEquals(0, TestServer.journal().stream().filter(r -> r.path.endsWith("Edit")).count());
    }
}
