/*
 * Tests MaintenancePlanActivity's paged plan list against TestServer answers built from
 * MaintManageActivityTest.PLAN. The first test checks the paging fields of the first-page request,
 * the row texts, and that tapping a unit opens MaintManageActivity for g1. The second test makes a
 * refresh fail. It then checks that scrolling to the end still loads the next page and appends it
 * to the ten plans already shown.
 */
package com.syviren.android.kotlin;

import static com.syviren.android.kotlin.MaintManageActivityTest.API;
import static com.syviren.android.kotlin.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.kotlin.ui.MaintManageActivity;
import com.syviren.android.kotlin.ui.MaintenancePlanActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.RestServer;

/** The maintenance plans of all units, each leading to its unit's maintenance. */
@RunWith(RobolectricTestRunner.class)
public class MaintenancePlanActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void listsThePlansAndOpensAUnit() {
        // Registered before the build, since setup() sends the first-page request.
        TestServer.ok(API + "GetMaintenancePlanList", "[" + MaintManageActivityTest.PLAN + "]");
        MaintenancePlanActivity plans = Robolectric.buildActivity(MaintenancePlanActivity.class).setup().get();
        RestServer.Request request = TestServer.await(API + "GetMaintenancePlanList");
        assertEquals("0", request.field("index"));
        // Pages hold 10 plans; the second test answers exactly ten so the first page is full.
        assertEquals("10", request.field("pageSize"));

        RecyclerView list = plans.findViewById(R.id.rv_list);
        Idle.until(() -> list.getChildCount() >= 1);
        View row = list.getChildAt(0);
        assertEquals("Unit A", text(row, R.id.tv_unit_name));
        assertEquals("2030-05-01 08:00", text(row, R.id.tv_next_time));
        // tv_remain_time shows surplustime, as the management screen's run time does.
        assertEquals("40", text(row, R.id.tv_remain_time));

        Screens.tap(row.findViewById(R.id.ll_unit));
        Screens.next(plans, MaintManageActivity.class);
        // The row passes g1 on, and the opened screen asks for that unit's plan.
        assertEquals("g1", TestServer.await(API + "GetMaintenancePlan").field("generateId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterAFailedRefreshTheNextPageIsAddedToThePlansShown() {
        // Ten copies of the same plan fill one page of 10.
        TestServer.ok(API + "GetMaintenancePlanList", "[" + String.join(",", Collections.nCopies(10, MaintManageActivityTest.PLAN)) + "]");
        MaintenancePlanActivity plans = Robolectric.buildActivity(MaintenancePlanActivity.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.rv_list);
        Idle.until(() -> list.getAdapter().getItemCount() == 10);

        // An HTTP 200 whose body reports failure; the screen is expected to toast its error_msg.
        TestServer.answer(API + "GetMaintenancePlanList", 200, "{\"success\":false,\"error_msg\":\"Busy\"}");
        ((VRefreshLayout) plans.findViewById(R.id.freshLayout)).autoRefresh();
        Idle.until(() -> "Busy".equals(ShadowToast.getTextOfLatestToast()));

        // Only after the failed refresh is a one-plan next page answered, named differently so it
        // can be told apart.
        TestServer.ok(API + "GetMaintenancePlanList", "[" + MaintManageActivityTest.PLAN.replace("Unit A", "Unit B") + "]");
        list.scrollToPosition(9);
        Idle.until(() -> list.getAdapter().getItemCount() != 10);
        // Exactly 11: the failed refresh kept the ten rows and the next page added one to them.
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
