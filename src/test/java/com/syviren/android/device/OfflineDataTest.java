/*
 * Seeds the app database with four stored frames, one per data type, all under the padded
 * controller id, then opens OffLineActivity. From that screen's one controller row it walks into
 * each browsing screen. It checks the row texts, the snapshot's detail tabs, the power record's
 * speed chart, and an alarm explanation that must survive recreation. Robolectric records a
 * started screen but does not launch it. So each next screen is built from the intent that
 * Device.started returns, and Device.started runs the main looper until that intent appears.
 */
package com.syviren.android.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.database.DataBase;
import com.syviren.android.database.TableName;
import com.syviren.android.offline.BjActivity;
import com.syviren.android.offline.BjDetailActivity;
import com.syviren.android.offline.FdActivity;
import com.syviren.android.offline.FdDetailActivity;
import com.syviren.android.offline.OffLineActivity;
import com.syviren.android.offline.QtActivity;
import com.syviren.android.offline.RealActivity;
import com.syviren.android.offline.RealDetailActivity;
import com.syviren.android.utils.StringResources;

import com.syviren.android.testsupport.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;

/** Browse what was collected: snapshots, alarms, power records with their chart, other data. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDataTest {

    /**
     * Device.ID has 7 characters; the 13 spaces pad it to the controller's 20-byte id field.
     */
    private static final String DEVICE = Device.ID + "             "; // as read from the controller
    /**
     * Seconds since 1970, the unit of each record's first value and of
     * StringResources.stampToDate.
     */
    private final long now = System.currentTimeMillis() / 1000;
    private OffLineActivity offline;

    @Before
    public void collected() {
        // Stored as DeviceConnectSocket.insertData stores the frames the controller sends.
        SQLiteDatabase db = new DataBase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // The snapshot's value 10 is an engine speed of 1500, the number the power record's chart
        // must show below.
        store(db, "realtime", "ff 01", Device.record(3333, 1, now, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1500));
        store(db, "warm", "ff", Device.record(6666, 2, now));
        // The power record's values run from now - 60 to now + 60, so the snapshot taken at now
        // falls inside that span.
        store(db, "electricity", "", Device.record(1111, 0, now - 60, now + 60, 120, 0));
        store(db, "qita", "80", Device.record(9999, 3, now, 230));
        db.close();
        // The screen starts only after all four rows are written and the database is closed.
        offline = Robolectric.setupActivity(OffLineActivity.class);
    }

    @Test
    public void aSnapshotOpensItsDetailTabs() {
        RealActivity real = open(R.id.offline_item_real, RealActivity.class);
        View row = Device.row(real, R.id.real_recyclerview, 0);
        // The snapshot row names the padded id, one space, then the snapshot's time as a date.
        assertEquals(DEVICE + " " + StringResources.stampToDate(now + ""), Device.text(row, R.id.real_item_name));

        Tap.on(row.findViewById(R.id.real_item_name));
        RealDetailActivity detail = Robolectric.buildActivity(RealDetailActivity.class, Device.started(real)).setup().get();
        ViewPager pager = detail.findViewById(R.id.realdetail_viewpager);
        // The detail pager has one tab per title in realdetail_title.
        assertEquals(detail.getResources().getStringArray(R.array.realdetail_title).length, pager.getAdapter().getCount());
    }

    @Test
    public void alarmsPowerRecordsWithTheirChartAndOtherData() {
        BjActivity alarms = open(R.id.offline_item_bj, BjActivity.class);
        assertTrue(Device.text(Device.row(alarms, R.id.real_recyclerview, 0), R.id.bj_item_time_top).contains(StringResources.stampToDate(now + "")));

        FdActivity power = open(R.id.offline_item_fd, FdActivity.class);
        View record = Device.row(power, R.id.real_recyclerview, 0);
        assertEquals(StringResources.stampToDate((now - 60) + ""), Device.text(record, R.id.fd_item_start));
        Tap.on(record.findViewById(R.id.fd_item_start));
        FdDetailActivity detail = Robolectric.buildActivity(FdDetailActivity.class, Device.started(power)).setup().get();
        LineChart chart = detail.findViewById(R.id.chart);
        // The chart may get its data after setup, so the wait runs the looper's clock until the
        // data is set.
        Device.until(() -> chart.getData() != null);
        LineDataSet speed = (LineDataSet) chart.getData().getDataSets().get(0);
        assertEquals(1, speed.getEntryCount());
        // A single entry of 1500, the engine speed of the snapshot stored at now, inside the power
        // record's span.
        assertEquals(1500f, speed.getEntryForIndex(0).getY(), 0f);

        QtActivity other = open(R.id.offline_item_qt, QtActivity.class);
        assertTrue(Device.text(Device.row(other, R.id.real_recyclerview, 0), R.id.real_item_name).startsWith("Controller "));
    }

    @Test
    public void anAlarmsExplanationStaysShownWhenThePhoneIsTurned() {
        // The explanation screen reads this static map, so it is filled before the screen is
        // built.
        BjDetailActivity.map = new LinkedHashMap<>();
        BjDetailActivity.map.put("Low oil pressure", "Check the oil level");
        ActivityController<BjDetailActivity> explanation = Robolectric.buildActivity(BjDetailActivity.class).setup();
        // Recreation stands in for turning the phone; the text must be the same afterwards.
        explanation.recreate();
        TextView text = explanation.get().findViewById(R.id.bjdetail_text);
        // Each entry reads as the key, a colon, two spaces, the value and a newline.
        assertEquals("Low oil pressure:  Check the oil level\n", text.getText().toString());
    }

    /** Touches the controller's row to open it (once), then the entry with this label. */
    private <T extends Activity> T open(int tile, Class<T> type) {
        View row = Device.row(offline, R.id.offline_recyclerview, 0);
        // open runs several times per test; this check keeps later calls from tapping the name
        // again once the tiles already show.
        if (!row.findViewById(tile).isShown()) Tap.on(row.findViewById(R.id.offline_item_name));
        Tap.on(row.findViewById(tile));
        Intent intent = Device.started(offline);
        // The browsing screen gets the padded controller id under "id".
        assertEquals(DEVICE, intent.getStringExtra("id"));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void store(SQLiteDatabase db, String type, String peizi, byte[] frame) {
        // The hex is trimmed of its last space, so the stored text has no trailing space.
        db.execSQL("insert into " + TableName.tableName + " (hexdata,type,peizi,deviceid) values (?,?,?,?)",
                new Object[]{Device.hex(frame).trim(), type, peizi, DEVICE});
    }
}
