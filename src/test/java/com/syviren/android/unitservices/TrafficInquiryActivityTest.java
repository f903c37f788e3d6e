/*
 * Tests the SIM traffic screen and the screens it opens: recharge, recharge history and card
 * change. open() gives the unit a card number, queues the traffic answer, sets the static key that
 * the unit is stored under in the intent, and waits for the remaining traffic to show; tearDown
 * puts that key back. The recharge runs in order: packet list, then order, then prepay with the
 * order number taken from the order answer. The recharge screen stays open because no payment
 * result ever arrives. The card-change screen refuses an empty number with a toast and finishes
 * once a number is typed.
 */
package com.syviren.android.unitservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.ChangNetCardActivity;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.RechargeActivity;
import com.syviren.android.activity.RechargeListActivity;
import com.syviren.android.activity.TrafficInquiryActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.RestServer;

/** The unit's SIM traffic from the "traffic inquiry" tile, a recharge that ends unpaid, its history, another card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp") // the recharge form leaves its packet grid room
public class TrafficInquiryActivityTest {
    /**
     * Traffic request; it sends the card number as "simno".
     */
    static final String QUERY = "api/v1/discharge/query";
    /**
     * Remaining, used and expiry values. The screen drops the time of day from the expiry.
     */
    static final String FLOW = "{\"remainFlow\":\"300MB\",\"usedFlow\":\"100MB\",\"expireDate\":\"2031-01-01 00:00:00\"}";
    /**
     * Kept so tearDown can close the traffic screen.
     */
    private ActivityController<TrafficInquiryActivity> controller;

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        // open() set the static key to "g1"; resetting it to "id" keeps that value out of other
        // tests.
        GenseManagementActivityN.id = "id";
        MyApplication.user = null;
    }

    private TrafficInquiryActivity open() {
        Abstract unit = Units.unit();
        // The card number is what the traffic, order and history requests send.
        unit.setSimcardnumber("8986001");
        TestServer.ok(QUERY, FLOW);
        // the unit home page keys the unit under its id (GenseManagementActivityN.id)
        GenseManagementActivityN.id = "g1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrafficInquiryActivity.class)
                .putExtra(GenseManagementActivityN.id, unit).putExtra("id", "g1");
        controller = Robolectric.buildActivity(TrafficInquiryActivity.class, intent).setup();
        TrafficInquiryActivity screen = controller.get();
        assertEquals("8986001", TestServer.await(QUERY).field("simno"));
        // The answer arrives asynchronously; the remaining traffic showing means it has been
        // applied.
        Idle.until(() -> "300MB".equals(Units.text(screen, R.id.tv_shengyuliuliang)));
        return screen;
    }

    @Test
    public void trafficShowsARechargeEndsUnpaidAndTheHistoryLists() {
        TrafficInquiryActivity screen = open();
        assertEquals("100MB", Units.text(screen, R.id.tv_dangyueyiyong));
        // Only the date part of "2031-01-01 00:00:00" is shown.
        assertEquals("2031-01-01", Units.text(screen, R.id.tv_youxiaoqi));
        assertEquals("8986001", Units.text(screen, R.id.tv_kahao));

        Units.tap(screen.findViewById(R.id.tv_xiayibu));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        TestServer.ok("api/v1/discharge/QueryPacket", "[{\"rebateid\":5,\"saleprice\":\"10\",\"setmealname\":\"1GB\"},"
                + "{\"rebateid\":6,\"saleprice\":\"18\",\"setmealname\":\"2GB\"}]");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next).setup().get();
        assertEquals("8986001", Units.text(recharge, R.id.tv_wulianwangkahao));
        GridView packets = recharge.findViewById(R.id.gv_list);
        // Both the adapter count and the laid-out child count must reach two, since the tap below
        // needs a real grid cell.
        Idle.until(() -> packets.getAdapter() != null && packets.getAdapter().getCount() == 2 && packets.getChildCount() == 2);
        // The second packet has rebateid 6, which the order must carry.
        Units.tap(packets.getChildAt(1));

        // Both answers are queued before paying. The order answer's "o-1" must reappear as the
        // prepay request's "orderno".
        TestServer.ok("api/v1/discharge/generateOrder", "{\"orderno\":\"o-1\"}");
        TestServer.ok("api/v1/wechat/prepay", "{\"appid\":\"wx\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\","
                + "\"timestamp\":\"1\",\"sign\":\"s\"}");
        Units.tap(recharge.findViewById(R.id.tv_lijizhifu));
        RestServer.Request order = TestServer.await("api/v1/discharge/generateOrder");
        assertEquals("g1", order.field("id"));
        assertEquals("6", order.field("rebateid"));
        assertEquals("8986001", order.field("simno"));
        assertEquals("o-1", TestServer.await("api/v1/wechat/prepay").field("orderno"));
        // WeChat is not installed: nothing reports a payment, so the screen stays open, unpaid
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(recharge.isFinishing());

        Units.tap(screen.findViewById(R.id.tv_bianji));
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(RechargeListActivity.class.getName(), history.getComponent().getClassName());
        TestServer.ok("api/v1/Discharge/PayListByApp", "{\"data\":[{\"createdon\":\"2030-02-03\",\"amt\":18.0,\"ispay\":false}]}");
        RechargeListActivity list = Robolectric.buildActivity(RechargeListActivity.class, history).setup().get();
        // The history asks by the card number, under "iccid".
        assertEquals("8986001", TestServer.await("api/v1/Discharge/PayListByApp").field("iccid"));
        RecyclerView rows = list.findViewById(R.id.recycle);
        Idle.until(() -> rows.getAdapter().getItemCount() == 1);
        View row = Units.row(rows, 0);
        // The amount 18.0 is shown as written: "18.0".
        assertEquals("18.0", ((TextView) row.findViewById(R.id.tv_amt)).getText().toString());
        assertEquals("2030-02-03", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void anEmptyCardNumberIsRefusedAndANumberAccepted() {
        TrafficInquiryActivity screen = open();
        Units.tap(screen.findViewById(R.id.tv_qiehuankahao));
        Intent change = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangNetCardActivity.class.getName(), change.getComponent().getClassName());
        ChangNetCardActivity card = Robolectric.buildActivity(ChangNetCardActivity.class, change).setup().get();
        Units.tap(card.findViewById(R.id.tv_bianji));
        // The refusal toast joins the card_number and empty strings.
        assertEquals(card.getString(R.string.card_number) + card.getString(R.string.empty), ShadowToast.getTextOfLatestToast());
        assertFalse(card.isFinishing());

        Units.type(card, R.id.modify_old_pass, "8986002");
        Units.tap(card.findViewById(R.id.tv_bianji));
        // A non-empty number lets the screen finish.
        assertTrue(card.isFinishing());
    }
}
