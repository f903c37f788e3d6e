/*
 * Tests two maintenance screens of a unit. The first serves one log entry and checks that the list
 * request carries the device id. It then checks the row's title and date, and that a tap opens a
 * detail screen showing the entry's cost. The second fills in the input page, ticking an item and
 * supplying a gallery photo through a fake content cursor. It then holds the upload's reply until
 * the screen is destroyed and expects a failure toast rather than a crash. The test server is
 * started before each test.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.MaintenanceActivity;
import com.syviren.android.activity.MaintenanceDetailActivity;
import com.syviren.android.testsupport.HeldServer;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.weibao.WeibaoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Old maintenance log of a unit: the list by day, one entry's detail, and the input page's upload. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    /**
     * Reads the text of a TextView found by id under root; the cast throws if that id names
     * another kind of view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheLogAndOpensAnEntry() {
        // The reply is registered before the screen is built, since setup() is what sends the list
        // request that is awaited right after.
        TestServer.ok("api/v1/generator/maintain", "{\"list\":[{\"title\":\"Oil change\",\"prenotify\":\"2030-01-01 08:00\","
                + "\"createdon\":\"2030-05-01 09:30\",\"item\":\"oil\",\"cost\":\"120\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class)
                .putExtra(MaintenanceActivity.BUNDLE_KEY_DEVICEID, "D1");
        MaintenanceActivity log = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup().get();
        assertEquals("D1", TestServer.await("api/v1/generator/maintain").field("id"));
        RecyclerView list = log.findViewById(R.id.maintenance_recycle);
        Idle.until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Oil change", text(row, R.id.tv_title));
        // Only the date part of createdon shows in the row, so the time after the space must be
        // dropped.
        assertEquals("2030-05-01", text(row, R.id.tv_time));

        Tap.text(row, "Oil change");
        Intent next = shadowOf(log).getNextStartedActivity();
        // The detail screen is built from the very intent the tap started, so what it shows comes
        // from the extras the list put there.
        MaintenanceDetailActivity detail = Robolectric.buildActivity(MaintenanceDetailActivity.class, next).setup().get();
        // tv_feiyong must show the entry's cost field, 120 in the served reply.
        assertEquals("120", text(detail.getWindow().getDecorView(), R.id.tv_feiyong));
    }

    @Test
    public void anUploadThatFailsAfterTheUserLeftTheInputPageIsReportedWithoutACrash() throws Exception {
        // The item list reply holds a single item, so exactly one row is waited for before it is
        // tapped.
        TestServer.ok("api/v1/generator/maintainitemlist", "[{\"id\":\"5\",\"title\":\"Oil\"}]");
        // The controller is kept as well as the activity, so the test can later drive pause, stop
        // and destroy itself.
        ActivityController<WeibaoActivity> screen = Robolectric.buildActivity(WeibaoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeibaoActivity.class).putExtra("BUNDLE_KEY_DEVICEID", "D1")).setup();
        WeibaoActivity log = screen.get();
        RecyclerView items = log.findViewById(R.id.weibaoinput_recyclerview_item);
        Idle.until(() -> items.getChildCount() == 1);
        Tap.on(items.getChildAt(0).findViewById(R.id.weibao_itme_name));
        // a photo picked from the gallery
        File photo = new File(log.getFilesDir(), "oil.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Uri picked = Uri.parse("content://gallery/photos/1");
        // The fake cursor answers the content resolver's query for the picked uri with one row
        // whose _data column is the file's absolute path.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList("_data"));
        row.setResults(new Object[][]{{photo.getAbsolutePath()}});
        shadowOf(log.getContentResolver()).setCursor(picked, row);
        RecyclerView photos = log.findViewById(R.id.weibaoinput_recyclerview_pic);
        // The photo grid must have a child before its first cell can be tapped to start the
        // picker.
        Idle.until(() -> photos.getChildCount() == 1);
        Tap.on(photos.getChildAt(0).findViewById(R.id.iv_im));
        // The picker's own intent is handed back as finished with RESULT_OK and the picked uri, as
        // if the gallery had returned it.
        shadowOf(log).receiveResult(shadowOf(log).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        ((EditText) log.findViewById(R.id.weibaoinput_remark)).setText("Oil changed");
        ((EditText) log.findViewById(R.id.weibaoinput_sign_edit)).setText("Ann");

        // the upload's server answers only once the user has left
        try (HeldServer slow = new HeldServer()) {
            Tap.on(log.findViewById(R.id.weibaohistory_submit));
            // The wait returns false after 20 seconds if the upload never reaches the held server,
            // and the test then fails.
            assertTrue(slow.reached.await(20, TimeUnit.SECONDS));
            Dialog wait = ShadowDialog.getLatestDialog();
            // A back key on the wait dialog closes it the way a user would, before the screen is
            // torn down.
            wait.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.pause().stop().destroy();
            // The server answers only after the activity is destroyed, so the upload's callback
            // runs with the screen gone.
            slow.release();
            // The toast text is compared with the string resource read from the destroyed
            // activity; the wait ends once that failure toast is the latest one.
            Idle.until(() -> log.getString(R.string.feedback_pic_fail).equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
