/*
 * Scans a share link on the scanner screen and follows the join flow. The screen sends the link's
 * para value to share/detail, shows the returned team name in a dialog, and on confirmation sends
 * the same value to share/invite before finishing with a success toast. Tests run at a phone-sized
 * configuration with native graphics.
 */
package com.syviren.android.units;

import static com.syviren.android.units.Units.nth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syviren.android.R;
import com.syviren.android.activity.AddGensetsActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


/** Scanning a team's invitation shows the team and, confirmed, joins it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinTeamTest {
    static final String DETAIL = "api/v1/share/detail", INVITE = "api/v1/share/invite";

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void joinsTheScannedTeam() {
        // The detail answer carries the team name that the dialog must show.
        TestServer.ok(DETAIL, "{\"name\":\"Acme Power\",\"logo\":\"\"}");
        // A JSON null body; the invite only has to succeed here.
        TestServer.ok(INVITE, "null");
        AddGensetsActivity scan = Robolectric.buildActivity(AddGensetsActivity.class).setup().get();
        // Units.scan lets 200 ms of main-looper time pass so the scanner is spotting, then feeds
        // it the link as if read from a code.
        Units.scan(scan, "https://app.example/share?para=T42");
        // "T42" is the para value taken from the scanned link's query.
        assertEquals("T42", nth(DETAIL, 1).field("para"));
        Idle.until(() -> Units.dialogShows("Acme Power"));

        Units.clickInDialog(scan.getString(R.string.txt_msg_ok));
        assertEquals("T42", nth(INVITE, 1).field("para"));
        // The screen finishes once the join has been answered; the toast is read after that.
        Idle.until(scan::isFinishing);
        assertEquals(scan.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }
}
