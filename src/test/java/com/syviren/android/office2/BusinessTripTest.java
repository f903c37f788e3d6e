/*
 * Walks a business trip request from the approvals screen through the work order list and the
 * approver picker to the submit request. The trip screen opened from the order row is a new
 * instance whose order number field holds the picked order. The test fills the form by setting
 * text directly, checks the refusal without an approver, and reads the sent fields from the
 * recorded request.
 */
package com.syviren.android.office2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.chucha.ChuChaiActivity;
import com.syviren.android.log.ContactActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.worklist.WorkListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** A business trip linked to a work order picked from the order list, refused until an approver is picked. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTripTest {
    @Before
    public void setUp() {
        TestServer.start();
        LeaveTest.logIn();
        // All counters are zero, the contact tree holds the one user u4, and WO-7 is the only row
        // of the order list.
        TestServer.ok("api/v1/service/ProcessTotal", "{\"pre\":\"0\",\"mypublic\":\"0\",\"myaccept\":\"0\"}");
        TestServer.ok("api/v1/service/Contact", LeaveTest.TREE);
        TestServer.ok("api/v1/service/OrderList", "[{\"serial\":\"WO-7\",\"deviceno\":\"D1\",\"devicename\":\"Genset\","
                + "\"linkman\":\"Kim\",\"linktele\":\"555\",\"linkaddress\":\"Dock 3\"}]");
    }

    /**
     * Sets the text straight on the view with no key events, so only the text value reaches the
     * screen; OutingTest and ReimbursementTest reuse it. It throws a ClassCastException if the id
     * is not a TextView.
     */
    static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void sendsATripForThePickedWorkOrder() {
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        LeaveTest.tap(exam, R.id.ll_chuchai);
        ChuChaiActivity first = LeaveTest.next(exam, ChuChaiActivity.class);
        LeaveTest.tap(first, R.id.work_number_layout);
        WorkListActivity orders = LeaveTest.next(first, WorkListActivity.class);
        RecyclerView rows = orders.findViewById(R.id.worklist_recycler);
        // The more text of the order row starts a trip screen from the order list itself, so the
        // next trip screen is read from orders, not from the first trip screen.
        LeaveTest.click(LeaveTest.row(rows, 0).findViewById(R.id.worklist_more_text));
        ChuChaiActivity trip = LeaveTest.next(orders, ChuChaiActivity.class);
        assertEquals("WO-7", LeaveTest.text(trip, R.id.tv_dingdanbianhao));

        type(trip, R.id.chuchai_add, "Harbin");
        type(trip, R.id.chuchai_sy, "install");
        // The day count is typed rather than derived from dates, and it goes out as typed.
        type(trip, R.id.chuchai_days, "0.1");
        LeaveTest.click(trip.findViewById(R.id.chuchai_submit));
        assertEquals(trip.getString(R.string.shenpi_null), ShadowToast.getTextOfLatestToast());

        // The first row of the approver list holds the add tile, and its shown label is what gets
        // tapped.
        LeaveTest.click(LeaveTest.label(LeaveTest.row(trip.findViewById(R.id.chuchai_recyclerview), 0).findViewById(R.id.daily_add_layout)));
        ContactActivity contacts = LeaveTest.next(trip, ContactActivity.class);
        // Row 0 is the only contact in TREE, user u4.
        LeaveTest.click(LeaveTest.row(contacts.findViewById(R.id.contact_recyclerview), 0).findViewById(R.id.contact_recycler_select));
        LeaveTest.click(contacts.findViewById(R.id.contact_confirm));

        TestServer.ok("api/v1/service/Evection", "{}");
        LeaveTest.click(trip.findViewById(R.id.chuchai_submit));
        RestServer.Request sent = TestServer.await("api/v1/service/Evection");
        assertEquals("Harbin", sent.field("connect"));
        assertEquals("install", sent.field("reason"));
        assertEquals("0.1", sent.field("days"));
        // checks holds exactly the one picked id, with nothing before it.
        assertEquals("u4", sent.field("checks"));
        assertEquals("WO-7", sent.field("serviceserial"));
        // The start sent is whatever the screen shows as start time; the test never picks it.
        assertEquals(LeaveTest.text(trip, R.id.chuchai_starttime), sent.field("start"));
        Idle.until(trip::isFinishing);
    }
}
