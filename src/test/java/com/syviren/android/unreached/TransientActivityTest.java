/*
 * Drives the transient-records screen under Robolectric against the test server. Each test builds
 * the screen with unit id D1, advances the main looper, and checks that the request's startTime
 * and endTime match the two date labels with ":00" appended. The second test also checks that a
 * refused start pick leaves the label unchanged and that a later search sends that same label.
 * setUp starts the server and sets a logged-in user before any screen is built.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.TransientActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.RestServer;

/** Transient records of a unit for the range the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class TransientActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    public void asksForTheShownRange() {
        TestServer.ok("api/v1/generator/transient", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransientActivity.class)
                .putExtra(TransientActivity.BUNDLE_KEY_DEVICEID, "D1");
        TransientActivity screen = Robolectric.buildActivity(TransientActivity.class, intent).setup().get();
        // Advances the paused main looper by 1.1 s of virtual time so posted and delayed work can
        // run; the request is awaited only after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        RestServer.Request request = TestServer.await("api/v1/generator/transient");
        assertEquals("D1", request.field("id"));
        // A label text T goes out as T + ":00", so the assertion rebuilds the expected field from
        // whatever the label shows.
        assertEquals(((TextView) screen.findViewById(R.id.datePickerStart)).getText() + ":00", request.field("startTime"));
        assertEquals(((TextView) screen.findViewById(R.id.datePickerEnd)).getText() + ":00", request.field("endTime"));
        // The field chooser shows only once its toolbar label is touched.
        assertEquals(View.GONE, screen.findViewById(R.id.rv_choose).getVisibility());
        Ui.click(screen.findViewById(R.id.tv_bianji));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_choose).getVisibility());
    }

    @Test
    public void aRefusedStartLeavesTheShownRangeToSearch() {
        TestServer.ok("api/v1/generator/transient", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransientActivity.class)
                .putExtra(TransientActivity.BUNDLE_KEY_DEVICEID, "D1");
        TransientActivity screen = Robolectric.buildActivity(TransientActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestServer.await("api/v1/generator/transient");
        TextView start = screen.findViewById(R.id.datePickerStart);
        // The label is captured before the picker opens, so the check after the refused pick
        // compares against the value shown before it.
        String shown = start.getText().toString();
        // The picker offers the present minute, which is not before the end: the start is refused.
        Ui.click(start);
        // The picker's button is found by the platform OK string, so the match follows the test's
        // locale.
        Ui.clickInDialog(screen.getString(android.R.string.ok));
        assertEquals(shown, start.getText().toString());

        Ui.click(screen.findViewById(R.id.btn_search_history));
        // Waits for a second request to the same path: the first came from opening the screen, the
        // second from the search tap.
        Idle.until(() -> TestServer.journal().stream().filter(r -> r.path.equals("/api/v1/generator/transient")).count() == 2);
        // skip(1) takes that second request; its start must still be the label shown before the
        // refused pick, plus ":00".
        RestServer.Request again = TestServer.journal().stream().filter(r -> r.path.equals("/api/v1/generator/transient")).skip(1).findFirst().get();
        assertEquals(shown + ":00", again.field("startTime"));
    }
}
