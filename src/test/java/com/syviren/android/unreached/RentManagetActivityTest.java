/*
 * Walks the lease module from its menu to a customer's edit page. At each step the started intent
 * is checked for its target and then used to build that screen, so extras pass as they would in
 * the app. The customer's company field is changed, and the save request must carry the id, the
 * new company name and the unchanged name.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.CustomMessageActivity;
import com.syviren.android.activity.CustomerListActivity;
import com.syviren.android.activity.RentManagetActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.RestServer;

/** Old lease module: from the lease menu to the customer list, then editing a customer. */
@RunWith(RobolectricTestRunner.class)
public class RentManagetActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    public void editsACustomerFromTheList() {
        RentManagetActivity menu = Robolectric.buildActivity(RentManagetActivity.class).setup().get();
        // The menu entry must only start the customer list, so its intent is checked before the
        // list screen is built from it.
        Ui.click(menu.findViewById(R.id.rl_customer));
        Intent toList = shadowOf(menu).getNextStartedActivity();
        assertEquals(CustomerListActivity.class.getName(), toList.getComponent().getClassName());

        // Served before the list screen is built, because its request goes out during setup and is
        // awaited right after.
        TestServer.ok("api/v1/unitlease/customerlist", "[{\"id\":\"c1\",\"name\":\"Li\",\"companyname\":\"Acme\",\"phone\":\"138\"}]");
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, toList).setup().get();
        TestServer.await("api/v1/unitlease/customerlist");
        RecyclerView list = customers.findViewById(R.id.custom_recycle);
        // The list fills after the reply arrives, so one child is waited for before row 0 is read.
        Idle.until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Li", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        Ui.click(row.findViewById(R.id.tv_name));
        Intent toCustomer = shadowOf(customers).getNextStartedActivity();
        assertEquals(CustomMessageActivity.class.getName(), toCustomer.getComponent().getClassName());

        CustomMessageActivity customer = Robolectric.buildActivity(CustomMessageActivity.class, toCustomer).setup().get();
        View root = customer.getWindow().getDecorView();
        ((EditText) Ui.find(root, "Acme")).setText("Acme Ltd");
        // The save reply is registered before the tap, since the tap sends the request awaited
        // just after.
        TestServer.ok("api/v1/unitlease/editcustomer", "{}");
        Ui.click(customer.findViewById(R.id.tv_save));
        RestServer.Request edit = TestServer.await("api/v1/unitlease/editcustomer");
        // The save request's keys are capitalised, unlike the list reply's, and the request must
        // still carry the name that was not edited.
        assertEquals("c1", edit.field("Id"));
        assertEquals("Acme Ltd", edit.field("CompanyName"));
        assertEquals("Li", edit.field("Name"));
    }
}
