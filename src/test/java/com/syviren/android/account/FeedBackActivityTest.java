/*
 * Drives the feedback screen under Robolectric against the local TestServer. A file written to app
 * storage is returned as the result of the photo picker and appears in the photo list. Tapping it
 * opens the viewer, and submitting uploads it and then sends its server-side name along with the
 * text and contact. Each test starts the server and builds the activity through setup first, and
 * the teardown pauses, stops and destroys that same controller. The second test checks that a
 * contact containing letters stops the submit before any request is made.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.FeedBackActivity;
import com.syviren.android.activity.PicViewActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.RestServer;

/** Me ▸ feedback: a photo is added, uploaded, and the text is sent with its name. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    /**
     * Kept so the teardown can pause, stop and destroy the exact activity each test drove.
     */
    private ActivityController<FeedBackActivity> controller;
    private FeedBackActivity screen;
    private RecyclerView photos;

    @Before
    public void open() {
        TestServer.start();
        controller = Robolectric.buildActivity(FeedBackActivity.class).setup();
        screen = controller.get();
        photos = screen.findViewById(R.id.feedback_recycle);
    }

    @After
    public void leave() {
        controller.pause().stop().destroy();
    }

    /**
     * Waits until the RecyclerView has a child for every adapter item, so
     * findViewHolderForAdapterPosition does not return null for an item added since the last
     * layout pass.
     */
    private void layOut() {
        Idle.until(() -> photos.getChildCount() == photos.getAdapter().getItemCount());
    }

    @Test
    public void feedbackIsSentWithItsPhoto() throws IOException {
        // Four bytes are enough, because the test checks only the file name in the upload, not the
        // image content.
        File photo = new File(screen.getFilesDir(), "crack.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        layOut();
        // Position 0 is the tile that starts the picker for result. The next line answers that
        // request with the file's URI, as if the user had picked it.
        Account.tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_im));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        layOut();
        // The count is two: the add tile, plus the picked photo now at position 1.
        assertEquals(2, photos.getAdapter().getItemCount());
        // A tap on the photo shows it.
        shadowOf(screen).clearNextStartedActivities();
        Account.tap(photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_im));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(PicViewActivity.class.getName(), view.getComponent().getClassName());
        // The viewer receives the photo's absolute path under the "info" extra, not its URI.
        assertEquals(photo.getAbsolutePath(), view.getStringExtra("info"));

        // Both replies are queued before the submit tap. The upload answers with fb-1.jpg, and the
        // feedback request must carry that name in imgs rather than the local crack.jpg.
        TestServer.ok("media", "[{\"name\":\"fb-1.jpg\"}]");
        TestServer.ok("api/v1/feedback/edit", "null");
        Account.type(screen, R.id.feedback_into, "The lists load slowly");
        // The counter beside the text reads 179 once the 21-character text has been typed.
        assertEquals("179", Account.text(screen, R.id.feedback_text));
        Account.type(screen, R.id.feedback_phone, "5550100");
        Account.tap(screen.findViewById(R.id.feedback_commit));

        RestServer.Request upload = TestServer.await("media");
        // In the multipart upload, the part named file1 keeps the local file name.
        assertEquals("crack.jpg", upload.parts.stream().filter(p -> "file1".equals(p.name)).findFirst().get().fileName);
        RestServer.Request sent = TestServer.await("api/v1/feedback/edit");
        assertEquals("5550100", sent.field("tele"));
        assertEquals("The lists load slowly", sent.field("des"));
        assertEquals("fb-1.jpg", sent.field("imgs"));
        // The confirmation appears only after the replies are handled off the tap, so the test
        // waits for the dialog instead of reading it straight away.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.submit_ok),
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // A successful submit empties the text field.
        assertEquals("", Account.text(screen, R.id.feedback_into));
    }

    @Test
    public void aContactWithLettersIsNotSent() {
        TestServer.ok("api/v1/feedback/edit", "null");
        Account.type(screen, R.id.feedback_into, "The lists load slowly");
        // The contact contains letters ("ext"), so the submit is rejected with the mail_no toast.
        Account.type(screen, R.id.feedback_phone, "5550100 ext 2");
        Account.tap(screen.findViewById(R.id.feedback_commit));
        assertEquals(screen.getString(R.string.mail_no), ShadowToast.getTextOfLatestToast());
        // An empty journal shows that the contact check runs before any request reaches the
        // server.
        assertEquals(0, TestServer.journal().size());
    }
}
