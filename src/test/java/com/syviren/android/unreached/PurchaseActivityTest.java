package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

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


/** J82: buying licences: the chosen product is ordered and the order goes to the chosen payment. */
@RunWith(RobolectricTestRunner.class)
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
        Idle.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        Idle.until(() -> grid.getChildCount() == 2);
        Tap.text(grid.getChildAt(1), "50 codes");
        Ui.click(Ui.find(buy.getWindow().getDecorView(), "Alipay"));

        TestServer.ok("api/v1/Licence/GenerateOrder", "{\"serial\":\"O7\"}");
        TestServer.ok("api/v1/alipay/prepay", "{}");
        Ui.click(buy.findViewById(R.id.tv_lijizhifu));
        assertEquals("P2", TestServer.await("api/v1/Licence/GenerateOrder").field("serial"));
        assertEquals("O7", TestServer.await("api/v1/alipay/prepay").field("orderno"));

        Ui.click(buy.findViewById(R.id.tv_bianji));
        assertEquals(Activitymydingdan.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }
}
