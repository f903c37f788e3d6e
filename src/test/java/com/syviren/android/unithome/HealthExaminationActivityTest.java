/*
 * Checks that the health tile of unit g1's home page sends a health-check request for g1, shows
 * the answered score, run time, generated energy and warning count, and opens the unit's health
 * report page from the check screen. Each step waits on the one before it: the canned answer is
 * queued before the tile is tapped, the figures are read only once the score has arrived, and the
 * report button is tapped only once the finish icon is laid out.
 */
package com.syviren.android.unithome;

import static com.syviren.android.unithome.UnitHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.syviren.android.testsupport.Tap;
import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.HealthDetailActivity;
import com.syviren.android.activity.HealthExaminationActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A health check from the health tile, and its report. */
@RunWith(RobolectricTestRunner.class)
public class HealthExaminationActivityTest {

    /**
     * Each test needs the local test server running and a logged-in user before any screen opens.
     */
    @Before
    public void setUp() {
        TestServer.start();
        UnitHome.logIn();
    }

    @After
    public void tearDown() {
        // MyApplication.user is static and outlives the test, so it is cleared here.
        MyApplication.user = null;
    }

    @Test
    public void checksTheUnitAndOpensItsReport() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        // Queued before the tile is tapped, because the check screen asks for it as soon as it
        // starts.
        TestServer.ok("api/v1/generator/healthcheck", "{\"score\":95,\"runtimes\":5400,\"engkwh\":\"30\","
                + "\"startuprate\":\"98\",\"wraningnum\":\"2\",\"status\":\"1\"}");
        // Index 2 of the Gense_nams array is the health tile's label.
        HealthExaminationActivity check = UnitHome.start(UnitHome.tile(home, UnitHome.tileName(home, 2)),
                HealthExaminationActivity.class);
        assertEquals("g1", TestServer.await("api/v1/generator/healthcheck").field("id"));
        Idle.until(() -> "95".equals(text(check, R.id.tv_fenshu)));
        // The answer's runtimes of 5400 is shown as 1.5, a factor of 3600.
        assertEquals("1.5", text(check, R.id.tv_yunxingshijian));
        assertEquals("30", text(check, R.id.tv_fadian));
        assertEquals("2", text(check, R.id.guzhang));

        View done = check.findViewById(R.id.iv_finish);
        // Waits for the finish icon to be shown with a width, a sign the check screen has laid out
        // its result before the tap.
        Idle.until(() -> done.isShown() && done.getWidth() > 0);
        Tap.text(check.findViewById(R.id.ll_center), "Start check");
        HealthDetailActivity report = UnitHome.start(shadowOf(check).getNextStartedActivity(), HealthDetailActivity.class);
        // The report page loads a URL ending in the unit's id, g1.
        assertTrue(shadowOf((WebView) report.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/Generator/Health/g1"));
    }
}
