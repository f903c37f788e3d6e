/*
 * Drives the maintenance-provider screens through their server requests. setUp starts TestServer,
 * answers the provider list with one provider and opens MaintenanceActivity. Each test then
 * follows taps from that list into SupplierDetailActivity, MaintenanceUnitsActivity or
 * MaintenanceRecordsActivity through Screens.next. Each answer is registered before the action
 * that sends its request, and TestServer.await returns the recorded request so its form fields can
 * be checked. Detail screens are expected to finish after a successful save or delete; the last
 * test points the HTTP client at an unanswered port to see a logo upload fail.
 */
package com.syviren.android.kotlin;

import static com.syviren.android.kotlin.MaintManageActivityTest.API;
import static com.syviren.android.kotlin.Screens.click;
import static com.syviren.android.kotlin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.kotlin.ui.MaintenanceActivity;
import com.syviren.android.kotlin.ui.MaintenanceRecordsActivity;
import com.syviren.android.kotlin.ui.MaintenanceUnitsActivity;
import com.syviren.android.kotlin.ui.SupplierDetailActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.RestServer;

/** Maintenance providers: the list, adding, editing, deleting, a linked user, their units and records. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest {
    /**
     * One provider. Its usagescenario "1" should show as the regular type and come back unchanged
     * on edit. Its userid selects its units, and its username is resent as UserName.
     */
    private static final String PROVIDER = "{\"id\":\"m1\",\"maintenancecustomername\":\"Acme\",\"principalman\":\"Li\","
            + "\"principalphone\":\"138000\",\"usagescenario\":\"1\",\"remark\":\"\",\"userid\":\"u1\",\"username\":\"li\",\"usergens\":\"3\"}";

    /**
     * A fresh list screen is built for each test in setUp.
     */
    private MaintenanceActivity providers;

    @Before
    public void setUp() {
        TestServer.start();
        // Registered before setup(), since building the activity sends the first-page request that
        // the first test awaits.
        TestServer.ok(API + "GetMaintenanceCustomerList", "[" + PROVIDER + "]");
        providers = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
    }

    /**
     * Waits for exactly one child, matching the one-provider answer, and returns that row.
     */
    private View row() {
        RecyclerView list = providers.findViewById(R.id.custom_recycle);
        Idle.until(() -> list.getChildCount() == 1);
        return list.getChildAt(0);
    }

    @Test
    public void listsTheProvidersAndEditsOne() {
        // Index "0" is the first page of providers.
        assertEquals("0", TestServer.await(API + "GetMaintenanceCustomerList").field("index"));
        View row = row();
        assertEquals("Acme", text(row, R.id.tv_company_name));
        // usagescenario "1" is shown as the regular string in the row's type column.
        assertEquals(providers.getString(R.string.regular), text(row, R.id.tv_customer_type));

        Screens.tap(row.findViewById(R.id.ll_all));
        // The detail screen is built from the intent the list started, so it gets whatever
        // provider extras the row put in it.
        SupplierDetailActivity detail = Screens.next(providers, SupplierDetailActivity.class);
        assertEquals("Acme", text(detail, R.id.ed_customer_name));
        // Screens.type sets the text directly, without key events.
        Screens.type(detail, R.id.ed_customer_name, "Acme Ltd");
        // Registered just before the save tap that sends it.
        TestServer.ok(API + "EditCustomer", "{}");
        click(detail, R.id.tv_save);
        RestServer.Request edit = TestServer.await(API + "EditCustomer");
        // The edit resends the id, the unchanged login name and the scenario along with the new
        // name, under capitalised field names.
        assertEquals("m1", edit.field("Id"));
        assertEquals("Acme Ltd", edit.field("MaintenanceCustomerName"));
        assertEquals("li", edit.field("UserName"));
        assertEquals("1", edit.field("UsageScenario"));
        // A successful edit closes the detail screen.
        Idle.until(detail::isFinishing);
    }

    @Test
    public void deletesAProviderAfterConfirming() {
        Screens.tap(row().findViewById(R.id.ll_all));
        SupplierDetailActivity detail = Screens.next(providers, SupplierDetailActivity.class);
        TestServer.ok(API + "DeleteCustomerById", "{}");
        // On the detail screen sava starts the delete; the request goes out only after the
        // confirmation dialog's OK is tapped.
        click(detail, R.id.sava);
        Screens.clickInDialog(detail.getString(R.string.lb_to_ok));
        // The delete sends only the provider's id.
        assertEquals("m1", TestServer.await(API + "DeleteCustomerById").field("Id"));
        Idle.until(detail::isFinishing);
    }

    @Test
    public void addsAProviderLinkedToAUser() {
        Toolbar toolbar = providers.findViewById(R.id.toolbar);
        // The menu may not be filled right after setup, so the add item is polled for before its
        // action view's text is tapped.
        Idle.until(() -> toolbar.getMenu().findItem(R.id.action_add) != null);
        Tap.on(toolbar.getMenu().findItem(R.id.action_add).getActionView().findViewById(R.id.menu_text));
        SupplierDetailActivity detail = Screens.next(providers, SupplierDetailActivity.class);

        click(detail, R.id.tv_link_user);
        // Linking a user starts a screen for a result; the test answers it directly with a phone
        // extra as the chosen user.
        ShadowActivity.IntentForResult link = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(link.intent, Activity.RESULT_OK, new Intent().putExtra("phone", "13900000000"));
        TestServer.ok("api/v1/customerleasing/GetUserByApp", "{}");
        // Checking the account sends the linked phone as userName to the customer-leasing lookup.
        click(detail, R.id.tv_check_account);
        assertEquals("13900000000", TestServer.await("api/v1/customerleasing/GetUserByApp").field("userName"));

        Screens.type(detail, R.id.ed_customer_name, "Bolt Service");
        Screens.type(detail, R.id.ed_principal_name, "Wang");
        Screens.type(detail, R.id.ed_Contact_phone, "137000");
        click(detail, R.id.tv_save);
        // Saving without a supplier type stops with this toast.
        assertEquals("Supplier type cannot be empty", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.tv_supplier_type);
        // Accepting the picker's preselected entry is expected to give UsageScenario "1" in the
        // create request below.
        Screens.pickerOk();
        TestServer.ok(API + "CreateCustomer", "{}");
        click(detail, R.id.tv_save);
        RestServer.Request create = TestServer.await(API + "CreateCustomer");
        assertEquals("Bolt Service", create.field("MaintenanceCustomerName"));
        // The linked phone becomes the new provider's UserName.
        assertEquals("13900000000", create.field("UserName"));
        assertEquals("1", create.field("UsageScenario"));
        Idle.until(detail::isFinishing);
    }

    @Test
    public void showsAProvidersUnitsAndTheirRecords() {
        // Both answers are registered up front because the records request comes from a screen two
        // taps later.
        TestServer.ok(API + "GetMaintainGenByCustomerId", "[{\"id\":\"g1\",\"name\":\"Unit A\",\"collectserial\":\"S1\"}]");
        TestServer.ok(API + "GetRecordListByGenId", MaintManageActivityTest.RECORDS);
        Screens.tap(row().findViewById(R.id.tv_maintenance_unit));
        MaintenanceUnitsActivity units = Screens.next(providers, MaintenanceUnitsActivity.class);
        // The units request sends the provider's userid "u1" as Id, not its own id "m1".
        assertEquals("u1", TestServer.await(API + "GetMaintainGenByCustomerId").field("Id"));
        RecyclerView unitList = units.findViewById(R.id.rv_list);
        // The stand-in answers every page alike, so the list's load-more appends the unit again.
        Idle.until(() -> unitList.getChildCount() >= 1);
        assertEquals("Unit A", text(unitList.getChildAt(0), R.id.tv_name));

        Screens.tap(unitList.getChildAt(0).findViewById(R.id.tv_record));
        MaintenanceRecordsActivity records = Screens.next(units, MaintenanceRecordsActivity.class);
        // The unit's id goes out as generateId, as on the maintenance management screen.
        assertEquals("g1", TestServer.await(API + "GetRecordListByGenId").field("generateId"));
        RecyclerView recordList = records.findViewById(R.id.rv_list);
        Idle.until(() -> recordList.getChildCount() >= 1);
        // The record row shows maintenancedate in tv_maint_time.
        assertEquals("2030-04-01 08:00", text(recordList.getChildAt(0), R.id.tv_maint_time));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLogoUploadThatGetsNoAnswerSaysItFailed() throws Exception {
        RecyclerView list = providers.findViewById(R.id.custom_recycle);
        Idle.until(() -> list.getChildCount() >= 1); // the phone's screen leaves room for the next page too
        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_all));
        SupplierDetailActivity detail = Screens.next(providers, SupplierDetailActivity.class);
        // A three-byte file is enough, as the upload is expected to fail at the connection.
        File logo = File.createTempFile("logo", ".jpg");
        Files.write(logo.toPath(), new byte[]{1, 2, 3});
        ApiHttpClient.setApiUrl("http://127.0.0.1:1/%s"); // nothing answers there, as with no network
        // Tapping the logo opens a popup whose personalinfo_pic entry starts a picker for a
        // result.
        click(detail, R.id.iv_take_pic);
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.personalinfo_pic));
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        // The file's Uri comes back as the picker's result data, which starts the upload.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        // The failure shows only as the pic_up_fail toast, so the toast text is polled.
        Idle.until(() -> detail.getString(R.string.pic_up_fail).equals(ShadowToast.getTextOfLatestToast()));
    }
}
