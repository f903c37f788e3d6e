/*
 * Walks through purchase tracking with native graphics, so text measuring and line counts are
 * real. It serves one order, checks the list's height and where the total sits, and opens the
 * order's detail with its serial. It then serves a detail and checks that confirming receipt shows
 * a dialog. Back on the track screen, it checks that every tab name fits on one line and that a
 * tap switches pages and colours the tab.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syviren.android.R;
import com.syviren.android.activity.PurchaseDetailsActivity;
import com.syviren.android.activity.PurchaseTrackActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Purchase tracking: the orders, one order's detail, the order tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTrackActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    public void listsOrdersAndOpensOne() {
        TestServer.ok("api/v1/ordertrack/orders", "[{\"serial\":\"S9\",\"title\":\"Genset A\",\"totalamt\":\"900\",\"success\":0,"
                + "\"successstr\":\"Unpaid\",\"products\":[{\"name\":\"C1\"}]}]");
        PurchaseTrackActivity track = Robolectric.buildActivity(PurchaseTrackActivity.class).setup().get();
        TestServer.await("api/v1/ordertrack/orders");
        RecyclerView list = track.findViewById(R.id.machine_recycle);
        // The wait also requires the title text to be bound into row 0, since a row can exist
        // before its data is shown.
        Idle.until(() -> list.getChildCount() >= 1 && Ui.find(list.getChildAt(0), "Genset A") != null);
        // The list's refresh layout fills the page below the tabs.
        assertEquals(track.findViewById(R.id.viewPager).getHeight(), track.findViewById(R.id.fresh_layout).getHeight());
        View row = list.getChildAt(0);
        // 900 is the totalamt served for the order and must appear in its row.
        assertNotNull(Ui.find(row, "900"));
        // The order's total stands right under its word.
        assertEquals(row.findViewById(R.id.tv_heji).getBottom(), row.findViewById(R.id.tv_qian).getTop());
        Ui.click(Ui.find(row, "Genset A"));
        Intent next = shadowOf(track).getNextStartedActivity();
        assertEquals(PurchaseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The serial from the list reply is the one key handed to the detail screen, and it is
        // sent back to the server below.
        assertEquals("S9", next.getStringExtra("serial"));

        // The detail reply is registered before the detail screen is built, because its request
        // goes out in setup and is awaited right after.
        TestServer.ok("api/v1/ordertrack/Detail", "{\"serial\":\"S9\",\"success\":50,\"ordernote\":\"Gate 2\",\"orderon\":\"2030-01-01\","
                + "\"producton\":\"2030-01-02\",\"trackon\":\"2030-01-03\",\"customerinfo\":{\"linkman\":\"Li\",\"linkaddress\":\"Road 1\"},"
                + "\"products\":[{\"name\":\"C1\",\"num\":1},{\"name\":\"C2\",\"num\":2}],\"payments\":[{\"name\":\"Deposit\",\"amt\":\"90\"}]}");
        PurchaseDetailsActivity detail = Robolectric.buildActivity(PurchaseDetailsActivity.class, next).setup().get();
        assertEquals("S9", TestServer.await("api/v1/ordertrack/Detail").field("serial"));
        // The button text appears only once the reply has been shown, so the test waits for it
        // before checking layout or tapping.
        Idle.until(() -> Ui.find(detail.getWindow().getDecorView(), "Confirm receipt") != null);
        // The order number stands right under its word.
        assertEquals(detail.findViewById(R.id.tv_dingdanbianhao_name).getBottom(), detail.findViewById(R.id.rl_dingdanbianhao).getTop());
        Tap.text(detail, "Confirm receipt");
        // The latest dialog is looked up after the tap and its window searched for the receipt
        // string; the wait ends once that text is there.
        Idle.until(() -> Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.receipt)) != null);

        // Each tab's name shows whole on one line.
        for (int id : new int[]{R.id.tv_tab_all, R.id.tv_tab_daifukuan, R.id.tv_tab_daiyanshou, R.id.tv_tab_yunshuzhong, R.id.tv_tab_yiwanchen}) {
            // getLineCount depends on laid-out text with real measuring, which the native graphics
            // mode provides.
            assertEquals(1, ((TextView) track.findViewById(id)).getLineCount());
        }
        // A touch on a tab's name turns to its page and lights that name.
        TextView toPay = (TextView) Ui.find(track.getWindow().getDecorView(), "To pay");
        Tap.on(toPay);
        // Page 1 is the second of the five tabs, To pay.
        assertEquals(1, ((ViewPager) track.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(track.getResources().getColor(R.color.colorAccent), toPay.getCurrentTextColor());
    }
}
