/*
 * Checks the report tile of unit g1's home page: the listed reports, opening one already on disk,
 * downloading one into mydownfile and opening it when the download completes, and fetching the
 * list again after a failed load. Each test opens the reports screen through openReports or the
 * same tile, so the reports field always holds the screen under test. The saved and base helpers
 * give the download URL and the file a report lands in, and the download test checks the app
 * builds the same names. A custom shadow lets the framework's own DownloadManager.Request code
 * pick the download folder, and tearDown clears FileProvider's cache so each test's storage folder
 * is found afresh.
 */
package com.syviren.android.unithome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.PreviewActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.IOException;

/** The unit's reports from the report tile; one is downloaded into mydownfile and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PreviewActivityTest.AndroidsOwnRequest.class)
public class PreviewActivityTest {
    /**
     * Robolectric's Request refuses any but the standard public folders on SDK 29+ whatever the app targets:
     * here Android's own code decides (it takes "mydownfile" from an app targeting 28 with legacy storage).
     */
    @Implements(DownloadManager.Request.class)
    public static class AndroidsOwnRequest extends ShadowDownloadManager.ShadowRequest {
        /**
         * The real Request the shadow stands beside, needed to call the framework's own method on
         * it.
         */
        @RealObject private DownloadManager.Request request;

        @Implementation
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            // Calls the framework method directly instead of the shadow's, so the destination is
            // whatever Android's code computes for this app.
            return reflector(Direct.class, request).setDestinationInExternalPublicDir(dirType, subPath);
        }

        /**
         * Reflector interface whose Direct method reaches the real, unshadowed Request method.
         */
        @ForType(DownloadManager.Request.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath);
        }
    }

    /**
     * The reports screen under test, set by openReports or by the failed-load test.
     */
    private PreviewActivity reports;

    @Before
    public void setUp() {
        TestServer.start();
        UnitHome.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
        // FileProvider keeps the storage roots it found; each test has a storage folder of its own.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
    }

    @Test
    public void listsTheReportsAndOpensADownloadedOne() throws IOException {
        // The first report is created on disk before the list loads, so its row reads "open" while
        // the second reads "download".
        File saved = saved("r1.xls");
        saved.getParentFile().mkdirs();
        saved.createNewFile();

        RecyclerView list = openReports();
        assertEquals("Test-run report", text(list.getChildAt(0), R.id.preview_item_name));
        assertEquals(reports.getString(R.string.set_open), text(list.getChildAt(0), R.id.preview_item_tip));
        assertEquals(reports.getString(R.string.set_download), text(list.getChildAt(1), R.id.preview_item_tip));

        // Tapping a report that is already saved opens it instead of downloading it.
        Tap.text(reports, "Test-run report");
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Handed over through the app's file provider, readable by the viewer it grants.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals("application/vnd.ms-excel", opened.getType());
        // The data URI is the one the app's file provider authority gives for the saved file, not
        // a plain file URI.
        assertEquals(androidx.core.content.FileProvider.getUriForFile(reports, "com.syviren.android.fileprovider", saved), opened.getData());
    }

    @Test
    public void downloadsAReportIntoMydownfileAndOpensIt() throws IOException {
        ShadowEnvironment.setIsExternalStorageLegacy(true); // as Android grants an app targeting 28
        // On a device the public folders lie in the storage root (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // What MainActivity.onCreate does before any unit is reached.
        MainActivity.downManager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // The list is kept so its second row's tip can be read after the download starts and ends.
        RecyclerView list = openReports();
        Tap.text(reports, "Emergency report");

        ShadowDownloadManager manager = shadowOf(MainActivity.downManager);
        // Exactly one download is enqueued for the one tap.
        assertEquals(1, manager.getRequestCount());
        // The app adds each download id to MainActivity.list; the last entry is the one just
        // started.
        long id = MainActivity.list.get(MainActivity.list.size() - 1);
        DownloadManager.Request request = manager.getRequest(id);
        assertEquals(base() + "r2.xls", shadowOf(request).getUri().toString());
        File file = new File(shadowOf(request).getDestination().getPath());
        // The destination the framework chose must equal the file that saved computes for r2.xls.
        assertEquals(saved("r2.xls"), file);
        assertEquals(reports.getString(R.string.set_downloading), text(layOut(list).getChildAt(1), R.id.preview_item_tip));

        file.createNewFile(); // what the download leaves
        // Announces that download id has completed, as the system would once the file is written.
        reports.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Runs the main looper so the broadcast reaches the screen's receiver before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals(androidx.core.content.FileProvider.getUriForFile(reports, "com.syviren.android.fileprovider", file), opened.getData());
        // After completion the second row's tip changes from downloading to open.
        assertEquals(reports.getString(R.string.set_open), text(layOut(list).getChildAt(1), R.id.preview_item_tip));
    }

    @Test
    public void aTapOnTheFailedLoadsNoticeFetchesTheReportsAgain() {
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        // The first load fails with a 500, so the screen shows its error notice.
        TestServer.answer("api/v1/generator/report", 500, "");
        reports = UnitHome.start(UnitHome.tile(home, UnitHome.tileName(home, 4)), PreviewActivity.class);
        // The error layout becomes enabled once the failed load is handled, which makes it ready
        // for a tap.
        Idle.until(() -> reports.findViewById(R.id.prview_error_layout).isEnabled());
        // The retry gets a good answer with one report, queued before the notice is tapped.
        TestServer.ok("api/v1/generator/report", "{\"list\":[{\"title\":\"Test-run report\",\"path\":\"" + base() + "r1.xls\"}]}");
        Tap.text(reports, reports.getString(R.string.loading_no_content));
        RecyclerView list = reports.findViewById(R.id.preview_recycle);
        // One row after the retry shows the list was fetched again and not kept from before.
        Idle.until(() -> layOut(list).getChildCount() == 1);
        assertEquals("Test-run report", text(list.getChildAt(0), R.id.preview_item_name));
    }

    /** Where a report lies once downloaded: mydownfile, under its URL without '/' and ':'. */
    private static File saved(String report) {
        // Every '/' and ':' is removed from the full URL, so a base ending in "/reports/" plus
        // "r1.xls" becomes a name ending in "reportsr1.xls".
        return new File(Environment.getExternalStorageDirectory(), "mydownfile/" + (base() + report).replaceAll("[/:]", ""));
    }

    private static String base() {
        // Report URLs point at the test server, so they match the server the tests run.
        return TestServer.url() + "/reports/";
    }

    /** The unit home page's report tile, its list of two reports laid out. */
    private RecyclerView openReports() {
        // The home page is opened before the report answer is queued, and the answer must be
        // queued before the tile is tapped.
        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        TestServer.ok("api/v1/generator/report", "{\"list\":[{\"title\":\"Test-run report\",\"path\":\"" + base() + "r1.xls\"},"
                + "{\"title\":\"Emergency report\",\"path\":\"" + base() + "r2.xls\"}]}");
        reports = UnitHome.start(UnitHome.tile(home, UnitHome.tileName(home, 4)), PreviewActivity.class);
        // The report request names the unit through generatorId, g1.
        assertEquals("g1", TestServer.await("api/v1/generator/report").field("generatorId"));
        RecyclerView list = reports.findViewById(R.id.preview_recycle);
        // Waits until both reports are laid out as rows, not only bound in the adapter.
        Idle.until(() -> layOut(list).getChildCount() == 2);
        return list;
    }

    /** The list as the screen lays it out. */
    private static RecyclerView layOut(RecyclerView list) {
        // Runs the main looper for 100 ms so a pending layout pass puts the adapter's changes into
        // the rows.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return list;
    }

    private static String text(View row, int id) {
        // Reads a TextView's text inside one row, where the activity-wide text helper would search
        // the whole screen.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
