/*
 * These tests check how the lease form turns a start and end time into an end date and a total.
 * Each test opens RentMessageActivityN for client c1 with a price of 200, picks dates by tapping a
 * date field and answering the picker through Clients.pickTime, and then reads the field texts.
 * The month passed to pickTime is 1-based, so 2 gives February. The controller is kept so that
 * tearDown can pause, stop and destroy the screen before clearing the logged-in user.
 */
package com.syviren.android.clients;

import static com.syviren.android.clients.Clients.click;
import static com.syviren.android.clients.Clients.text;
import static com.syviren.android.clients.Clients.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syviren.android.R;
import com.syviren.android.activity.RentMessageActivityN;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The lease screen's date and amount rules: a start alone leases one day; calendar days count; within a day, hours; an end not after the start is refused. */
@RunWith(RobolectricTestRunner.class)
public class LeaseDateAmountRulesTest {
    private ActivityController<RentMessageActivityN> lease;
    private RentMessageActivityN screen;

    @Before
    public void setUp() {
        TestServer.start();
        Clients.logIn();
        lease = Robolectric.buildActivity(RentMessageActivityN.class,
                new Intent().putExtra("customerName", "Acme").putExtra("customerId", "c1")).setup();
        screen = lease.get();
        // 200 is the price per day in every case below.
        type(screen, R.id.ed_price, "200");
    }

    @After
    public void tearDown() {
        lease.pause().stop().destroy();
        MyApplication.user = null;
    }

    private void start(int year, int month, int day, int hour, int minute) {
        click(screen, R.id.tv_startDate);
        Clients.pickTime(year, month, day, hour, minute);
    }

    private void end(int year, int month, int day, int hour, int minute) {
        click(screen, R.id.tv_endDate);
        Clients.pickTime(year, month, day, hour, minute);
    }

    @Test
    public void aStartAloneLeasesOneDayIntoTheNextMonth() {
        // 2026 is not a leap year, so one day after 28 February 18:30 is 1 March 18:30.
        start(2026, 2, 28, 18, 30);
        assertEquals("2026-02-28 18:30", text(screen, R.id.tv_startDate));
        assertEquals("2026-03-01 18:30", text(screen, R.id.tv_endDate));
        // One day at 200 gives 200, shown as the float text "200.0".
        assertEquals("200.0", text(screen, R.id.ed_price_all));
        type(screen, R.id.ed_price, "150");
        // Changing the price recomputes the total: one day at 150 gives "150.0".
        assertEquals("150.0", text(screen, R.id.ed_price_all));
    }

    @Test
    public void daysCountByTheCalendarAndHoursWithinADay() {
        start(2026, 3, 1, 18, 0);
        end(2026, 3, 4, 9, 0);
        // 1 March 18:00 to 4 March 09:00 is only 63 hours, but it spans three calendar days, so 3
        // × 200 = 600.
        assertEquals("600.0", text(screen, R.id.ed_price_all));
        start(2026, 3, 1, 6, 0);
        // 06:00 to 18:00 the same day: half a day.
        end(2026, 3, 1, 18, 0);
        // Twelve hours out of twenty-four at 200 a day gives 100.
        assertEquals("100.0", text(screen, R.id.ed_price_all));
    }

    @Test
    public void anEndNotAfterTheStartIsRefused() {
        start(2026, 3, 5, 8, 0);
        end(2026, 3, 5, 8, 0);
        // An end equal to the start is refused with the earlier toast, and the end field is left
        // empty.
        assertEquals(screen.getString(R.string.earlier), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.tv_endDate));
        // An end before the start is refused in the same way.
        end(2026, 3, 3, 8, 0);
        assertEquals("", text(screen, R.id.tv_endDate));
    }
}
