/*
 * Checks the leave form's day count as start and end times are picked, the refusal of an end
 * before the start, and that a typed count with a decimal comma goes out with a point. Approver
 * and leave type are set without their screens: the test fills the picker's static selection,
 * calls its static callback, and posts the type on the default event bus.
 */
package com.syviren.android.office2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syviren.android.R;
import com.syviren.android.activity.LeaveActivity;
import com.syviren.android.bus.DataEvent;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.log.LogActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The leave form's day count: calendar days between the picked dates, a fraction of a day within one day; an end before the start refused. */
@RunWith(RobolectricTestRunner.class)
public class LeaveDaysTest {
    @Before
    public void setUp() {
        TestServer.start();
        LeaveTest.logIn();
    }

    @Test
    public void countsDaysFromThePickedTimesAndRefusesAnEndBeforeTheStart() {
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        LeaveTest.click(leave.findViewById(R.id.ttv_kaishishijian));
        LeaveTest.pickTime(2026, 3, 9, 9, 0);
        // Picking only the start puts the end a day later, so the count is 1.
        assertEquals("1", LeaveTest.text(leave, R.id.qingjiatianshu));

        LeaveTest.click(leave.findViewById(R.id.tv_jieshushijian));
        LeaveTest.pickTime(2026, 3, 9, 15, 0);
        // Same day from 9:00 to 15:00: 6 of 24 hours gives 0.25.
        assertEquals("0.25", LeaveTest.text(leave, R.id.qingjiatianshu));

        LeaveTest.click(leave.findViewById(R.id.tv_jieshushijian));
        LeaveTest.pickTime(2026, 3, 12, 8, 0);
        // The 9th to the 12th counts as 3 calendar days, although 08:00 is an hour short of three
        // full days.
        assertEquals("3", LeaveTest.text(leave, R.id.qingjiatianshu));

        LeaveTest.click(leave.findViewById(R.id.tv_jieshushijian));
        LeaveTest.pickTime(2026, 3, 8, 9, 0);
        assertEquals(leave.getString(R.string.earlier), ShadowToast.getTextOfLatestToast());
        // The refused end leaves the count of the last accepted end in place.
        assertEquals("3", LeaveTest.text(leave, R.id.qingjiatianshu));

        // What the people picker's confirm hands back (the picker has its own test).
        UsersBean dee = new UsersBean();
        dee.setId("u4");
        dee.setName("Dee");
        LogActivity.selectContact.put("Dee", dee);
        LogActivity.searchInterface.result();
        // what the leave type screen hands back (LeaveTest picks one there)
        de.greenrobot.event.EventBus.getDefault().post(new DataEvent("Leavetype", leave.getString(R.string.Annual_leave)));
        // The reply is registered before the refused tap, so any request that tap sent would
        // appear in the journal count below.
        TestServer.ok("api/v1/service/Holiday", "{}");
        LeaveTest.click(leave.findViewById(R.id.daily_submit));

        // refused (the same toast as above, not repeated); with a later end it goes out once
        LeaveTest.click(leave.findViewById(R.id.tv_jieshushijian));
        LeaveTest.pickTime(2026, 3, 10, 9, 0);
        LeaveTest.click(leave.findViewById(R.id.daily_submit));
        // The end goes out as date and time with one space between them.
        assertEquals("2026-03-10 09:00", TestServer.await("api/v1/service/Holiday").field("end"));
        Idle.until(leave::isFinishing);
        // Counts every recorded Holiday request; a count of one shows that the refused tap sent
        // nothing.
        assertEquals(1, TestServer.journal().stream().filter(r -> r.path.endsWith("service/Holiday")).count());
    }

    @Test
    public void sendsATypedDayCountWithADecimalComma() {
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        LeaveTest.click(leave.findViewById(R.id.ttv_kaishishijian));
        // The start is picked so the form has dates; the count field is then overwritten with a
        // comma decimal.
        LeaveTest.pickTime(2026, 3, 9, 9, 0);
        ((android.widget.TextView) leave.findViewById(R.id.qingjiatianshu)).setText("1,5");
        UsersBean dee = new UsersBean();
        dee.setId("u4");
        LogActivity.selectContact.put("Dee", dee);
        LogActivity.searchInterface.result();
        de.greenrobot.event.EventBus.getDefault().post(new DataEvent("Leavetype", leave.getString(R.string.Annual_leave)));
        TestServer.ok("api/v1/service/Holiday", "{}");
        LeaveTest.click(leave.findViewById(R.id.daily_submit));
        // The comma becomes a point in the sent value: 1,5 goes out as 1.5.
        assertEquals("1.5", TestServer.await("api/v1/service/Holiday").field("days"));
    }
}
