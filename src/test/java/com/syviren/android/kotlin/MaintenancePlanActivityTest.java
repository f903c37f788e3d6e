package com.syviren.android.kotlin;

import static com.syviren.android.kotlin.MaintManageActivityTest.API;
import static com.syviren.android.kotlin.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import server.RestServer;

/** J45: the maintenance plans of all units, each leading to its unit's maintenance. */
@RunWith(RobolectricTestRunner.class)
public class MaintenancePlanActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void listsThePlansAndOpensAUnit() {
        TestServer.ok(API + "GetMaintenancePlanList", "[" + MaintManageActivityTest.PLAN + "]");
        MaintenancePlanActivity plans = Robolectric.buildActivity(MaintenancePlanActivity.class).setup().get();
        RestServer.Request request = TestServer.await(API + "GetMaintenancePlanList");
        assertEquals("0", request.field("index"));
        assertEquals("10", request.field("pageSize"));

        RecyclerView list = plans.findViewById(R.id.rv_list);
        Idle.until(() -> list.getChildCount() >= 1);
        View row = list.getChildAt(0);
        assertEquals("Unit A", text(row, R.id.tv_unit_name));
        assertEquals("2030-05-01 08:00", text(row, R.id.tv_next_time));
        assertEquals("40", text(row, R.id.tv_remain_time));

        Screens.tap(row.findViewById(R.id.ll_unit));
        Screens.next(plans, MaintManageActivity.class);
        assertEquals("g1", TestServer.await(API + "GetMaintenancePlan").field("generateId"));
    }
}
