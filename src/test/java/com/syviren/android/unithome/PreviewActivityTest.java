package com.syviren.android.unithome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.PreviewActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

/** J32: the unit's reports from the report tile; one already downloaded opens. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        UnitHome.logIn();
    }

    @After
    public void tearDown() {
        MyApplication.user = null;
    }

    @Test
    public void listsTheReportsAndOpensADownloadedOne() throws IOException {
        String base = TestServer.url() + "/reports/";
        // A report downloaded earlier lies in mydownfile under its URL without '/' and ':'.
        File folder = new File(Environment.getExternalStorageDirectory(), "mydownfile");
        folder.mkdirs();
        String saved = (base + "r1.xls").replaceAll("/", "").replaceAll(":", "");
        new File(folder, saved).createNewFile();

        GenseManagementActivityN home = UnitHome.open(UnitHome.UNIT);
        TestServer.ok("api/v1/generator/report", "{\"list\":[{\"title\":\"Test-run report\",\"path\":\"" + base + "r1.xls\"},"
                + "{\"title\":\"Emergency report\",\"path\":\"" + base + "r2.xls\"}]}");
        PreviewActivity reports = UnitHome.start(UnitHome.tile(home, UnitHome.tileName(home, 4)), PreviewActivity.class);
        assertEquals("g1", TestServer.await("api/v1/generator/report").field("generatorId"));
        RecyclerView list = reports.findViewById(R.id.preview_recycle);
        Idle.until(() -> layOut(list).getChildCount() == 2);
        assertEquals("Test-run report", text(list.getChildAt(0), R.id.preview_item_name));
        assertEquals(reports.getString(R.string.set_open), text(list.getChildAt(0), R.id.preview_item_tip));
        assertEquals(reports.getString(R.string.set_download), text(list.getChildAt(1), R.id.preview_item_tip));

        list.getChildAt(0).findViewById(R.id.preview_item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(new File(folder, saved).getPath(), opened.getData().getPath());
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
