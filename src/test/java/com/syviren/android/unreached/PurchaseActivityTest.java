/*
 * Follows a licence purchase. The product list is served with two items, and the second is chosen
 * along with Alipay. Paying must first order that product's serial, then ask for a prepay with the
 * order number the server returned. The edit button then opens the order history, whose tab row
 * and tab switching are checked. The config fixes the screen at 360 by 640 dp, the size at which
 * the layout checks are made.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syviren.android.R;
import com.syviren.android.activity.Activitymydingdan;
import com.syviren.android.activity.PurchaseActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Buying licences: the chosen product is ordered and the order goes to the chosen payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PurchaseActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    public void ordersTheChosenProductAndPaysByAlipay() {
        TestServer.ok("api/v1/Licence/productList", "[{\"serial\":\"P1\",\"name\":\"10 codes\",\"price\":\"10\"},"
                + "{\"serial\":\"P2\",\"name\":\"50 codes\",\"price\":\"40\"}]");
        PurchaseActivity buy = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        TestServer.await("api/v1/Licence/productList");
        GridView grid = buy.findViewById(R.id.gv_list);
        // The adapter count and the child count are awaited separately, since the data can be in
        // the adapter before the grid has laid out its rows.
        Idle.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        Idle.until(() -> grid.getChildCount() == 2);
        // Child 1 is product P2, the second served item.
        Tap.text(grid.getChildAt(1), "50 codes");
        Ui.click(Ui.find(buy.getWindow().getDecorView(), "Alipay"));

        // Both replies are set before the pay tap, which sends the order request and then the
        // prepay with the serial it got back.
        TestServer.ok("api/v1/Licence/GenerateOrder", "{\"serial\":\"O7\"}");
        TestServer.ok("api/v1/alipay/prepay", "{}");
        Ui.click(buy.findViewById(R.id.tv_lijizhifu));
        assertEquals("P2", TestServer.await("api/v1/Licence/GenerateOrder").field("serial"));
        // O7 comes only from the GenerateOrder reply, so this shows the order number is passed on
        // to payment.
        assertEquals("O7", TestServer.await("api/v1/alipay/prepay").field("orderno"));

        Ui.click(buy.findViewById(R.id.tv_bianji));
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(Activitymydingdan.class.getName(), next.getComponent().getClassName());

        // The order history's three tabs stand in one row; a touch on a tab's name turns to its page and lights that name.
        Activitymydingdan orders = Robolectric.buildActivity(Activitymydingdan.class, next).setup().get();
        TextView all = (TextView) Ui.find(orders.getWindow().getDecorView(), "All");
        TextView toPay = (TextView) Ui.find(orders.getWindow().getDecorView(), "To pay");
        TextView completed = (TextView) Ui.find(orders.getWindow().getDecorView(), "Completed");
        // Each array receives x then y in window coordinates; index 1 is the top, so equal values
        // put the three names on one row.
        int[] a = new int[2], b = new int[2], c = new int[2];
        all.getLocationInWindow(a);
        toPay.getLocationInWindow(b);
        completed.getLocationInWindow(c);
        assertEquals(a[1], b[1]);
        assertEquals(a[1], c[1]);
        Tap.on(toPay);
        // Page 1 is the second tab, To pay.
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(orders.getResources().getColor(R.color.colorAccent), toPay.getCurrentTextColor());
    }
}
