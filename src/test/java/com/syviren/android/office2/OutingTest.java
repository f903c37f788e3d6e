/*
 * Checks that an outing whose start and end fall on two dates is refused, and that one within a
 * day is sent to the picked approver. The form, approver included, is filled once; only the end is
 * picked again before the second submit.
 */
package com.syviren.android.office2;

import static org.junit.Assert.assertEquals;

import com.syviren.android.R;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.log.ContactActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.weichu.WaiChuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** An outing must start and end on one day; picked within a day it is sent to the approver. */
@RunWith(RobolectricTestRunner.class)
public class OutingTest {
    @Before
    public void setUp() {
        TestServer.start();
        LeaveTest.logIn();
        TestServer.ok("api/v1/service/ProcessTotal", "{\"pre\":\"0\",\"mypublic\":\"0\",\"myaccept\":\"0\"}");
        TestServer.ok("api/v1/service/Contact", LeaveTest.TREE);
    }

    @Test
    public void refusesAnOutingOverTwoDaysAndSendsOneWithinADay() {
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        LeaveTest.tap(exam, R.id.ll_waichu);
        WaiChuActivity out = LeaveTest.next(exam, WaiChuActivity.class);
        LeaveTest.click(out.findViewById(R.id.waichu_starttime));
        LeaveTest.pickTime(2026, 3, 9, 9, 0);
        LeaveTest.click(out.findViewById(R.id.waichu_endtime));
        // The next day's date, so start and end fall on different dates.
        LeaveTest.pickTime(2026, 3, 10, 11, 30);
        BusinessTripTest.type(out, R.id.waichu_sy, "bank");
        // The duration is typed, not computed from the picked times.
        BusinessTripTest.type(out, R.id.waichu_time, "1.1");
        LeaveTest.click(LeaveTest.label(LeaveTest.row(out.findViewById(R.id.waichu_recyclerview), 0).findViewById(R.id.daily_add_layout)));
        ContactActivity contacts = LeaveTest.next(out, ContactActivity.class);
        LeaveTest.click(LeaveTest.row(contacts.findViewById(R.id.contact_recyclerview), 0).findViewById(R.id.contact_recycler_select));
        LeaveTest.click(contacts.findViewById(R.id.contact_confirm));

        LeaveTest.click(out.findViewById(R.id.waichu_submit));
        // Refused for spanning two dates; no Egress reply has been registered yet.
        assertEquals(out.getString(R.string.waichu_no_day), ShadowToast.getTextOfLatestToast());

        LeaveTest.click(out.findViewById(R.id.waichu_endtime));
        // The same date as the start, 2.5 hours later.
        LeaveTest.pickTime(2026, 3, 9, 11, 30);
        TestServer.ok("api/v1/service/Egress", "{}");
        LeaveTest.click(out.findViewById(R.id.waichu_submit));
        RestServer.Request sent = TestServer.await("api/v1/service/Egress");
        // Outing times go out with two spaces between date and time, where the leave form sends
        // one.
        assertEquals("2026-03-09  09:00", sent.field("start"));
        assertEquals("2026-03-09  11:30", sent.field("end"));
        // Sent as typed, 1.1, even though the picked span is 2.5 hours.
        assertEquals("1.1", sent.field("days"));
        assertEquals("bank", sent.field("reason"));
        // Only the picked id.
        assertEquals("u4", sent.field("checks"));
        Idle.until(out::isFinishing);
    }
}
