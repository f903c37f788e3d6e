/*
 * Drives the fault report screen end to end against the test server. open() builds the screen from
 * a unit extra and keeps its controller so tearDown can close it. Each test queues the server
 * answers before tapping submit, then awaits the requests in the order the screen sends them. On
 * submit the screen uploads photos to "media" first and only then posts the report to CREATED,
 * with the uploaded file names in "imgs". The second test shows that the contact check runs after
 * that upload, so an empty contact still causes an upload but never reaches CREATED.
 */
package com.syviren.android.unitservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.GenetorFaultFeedbackActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import server.RestServer;

/** The unit home menu's fault report, with a photo; a missing contact is refused as the code checks. */
@RunWith(RobolectricTestRunner.class)
public class GenetorFaultFeedbackActivityTest {
    /**
     * Path that TestServer matches for the report request; the journal is also searched for it to
     * prove it was never sent.
     */
    static final String CREATED = "api/v1/faul/created";
    private ActivityController<GenetorFaultFeedbackActivity> controller;

    @Before
    public void setUp() {
        TestServer.start();
        Units.logIn();
    }

    @After
    public void tearDown() {
        // Null when a test fails before open() runs. Pausing, stopping and destroying the screen
        // releases it before the next test.
        if (controller != null) controller.pause().stop().destroy();
        // The logged-in user is held in a static field, so clearing it keeps the login from setUp
        // out of later tests.
        MyApplication.user = null;
    }

    private GenetorFaultFeedbackActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenetorFaultFeedbackActivity.class)
                .putExtra("result", Units.unit()).putExtra("memu", "memu3");
        controller = Robolectric.buildActivity(GenetorFaultFeedbackActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void aFaultIsReportedWithItsPhoto() throws IOException {
        GenetorFaultFeedbackActivity screen = open();
        assertEquals("Unit A", Units.text(screen, R.id.tv_jizumingcheng));
        assertEquals("S100", Units.text(screen, R.id.tv_caijiqiid));
        assertEquals("Li", Units.text(screen, R.id.et_lianxiren));
        File photo = new File(screen.getFilesDir(), "smoke.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The photo list starts with one row. Tapping that row's image starts a picker for a
        // result, and feeding back the file's URI adds the picked photo, taking the count from one
        // to two.
        RecyclerView photos = screen.findViewById(R.id.feedback_recycle);
        Units.tap(Units.row(photos, 0).findViewById(R.id.iv_im));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Runs the posted work that handles the result before the row count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, photos.getAdapter().getItemCount());

        // Both answers are queued before the tap so they are ready when the screen sends its two
        // requests. The upload answer names the stored file "f-1.jpg", which must come back as the
        // report's "imgs" value.
        TestServer.ok("media", "[{\"name\":\"f-1.jpg\"}]");
        TestServer.ok(CREATED, "null");
        Units.type(screen, R.id.feedback_into, "Black smoke at start");
        assertEquals("180", Units.text(screen, R.id.feedback_text));
        Units.tap(screen.findViewById(R.id.feedback_commit));

        RestServer.Request upload = TestServer.await("media");
        // The multipart upload sends the photo in the part named "file1", under its local file
        // name.
        assertEquals("smoke.jpg", upload.parts.stream().filter(p -> "file1".equals(p.name)).findFirst().get().fileName);
        RestServer.Request sent = TestServer.await(CREATED);
        assertEquals("g1", sent.field("deviceid"));
        assertEquals("S100", sent.field("serial"));
        assertEquals("Li", sent.field("linkman"));
        assertEquals("139", sent.field("linktele"));
        assertEquals("Black smoke at start", sent.field("content"));
        assertEquals("f-1.jpg", sent.field("imgs"));
        // The screen finishes only after the report is answered, and the success toast is checked
        // once it has.
        Idle.until(screen::isFinishing);
        assertEquals(screen.getString(R.string.feedback_pic_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingContactIsRefusedAfterTheUpload() {
        GenetorFaultFeedbackActivity screen = open();
        // Empties the contact field that open() filled in.
        Units.type(screen, R.id.et_lianxidianhua, "");
        TestServer.ok("media", "[]");
        Units.type(screen, R.id.feedback_into, "No output");
        Units.tap(screen.findViewById(R.id.feedback_commit));
        TestServer.await("media");
        String refused = screen.getString(R.string.contact_numbe) + screen.getString(R.string.company_addr_is_empty);
        Idle.until(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // Gives any later request 300 ms to arrive, so the journal check below cannot pass through
        // timing alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(TestServer.journal().stream().noneMatch(r -> r.path.endsWith(CREATED)));
        assertFalse(screen.isFinishing());
    }
}
