/*
 * Runs DeviceCollectionActivity against the DeviceServer reset by Device.start before each test.
 * Each test has the server greet with the identity frame and queues four 0x12 replies with message
 * ids 1111, 6666, 9999 and 3333, some followed by record frames from Device.record. It then taps
 * start and waits for the collection_receive_finish text. The first two tests then read what the
 * app stored in TableName.tableName, while the third only needs collection to finish after a
 * dropped link.
 */
package com.syviren.android.device;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.DeviceCollectionActivity;
import com.syviren.android.activity.DeviceConnectOkActivity;
import com.syviren.android.database.DataBase;
import com.syviren.android.database.TableName;
import com.syviren.android.utils.StringResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import device.DeviceServer;

/** Read the controller's records, show the progress, keep them for offline viewing. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCollectionTest {

    /**
     * Device.start also closes the app's links and clears StringResources, so each test begins
     * unlinked with no device id.
     */
    private DeviceServer device;

    @Before
    public void standIn() {
        device = Device.start();
    }

    @Test
    public void collectingStoresTheControllersRecords() {
        // The identity is given before the screen opens so the app can learn its device id; the
        // wait on StringResources.deviceid confirms it did.
        device.greet(Device.identity());
        DeviceConnectOkActivity ok = Robolectric.setupActivity(DeviceConnectOkActivity.class);
        // The screen is reached through the OK screen's data button, and the intent that button
        // starts is reused.
        Tap.on(ok.findViewById(R.id.connected_data));
        Intent intent = Device.started(ok);
        DeviceCollectionActivity screen = Robolectric.buildActivity(DeviceCollectionActivity.class, intent).setup().get();
        Device.until(() -> !"".equals(StringResources.deviceid));

        // Seconds, not milliseconds, because a record's first value is the time since 1970 in
        // seconds.
        long now = System.currentTimeMillis() / 1000;
        byte[] snapshot = Device.record(3333, 1, now);
        device.queue(Device.frame(0x12, 1111, 0, 0, 0, 0, 0, 0, 0, 0));          // no power records
        device.queue(Device.frame(0x12, 6666, 0, 0, 0, 0, 0, 0, 0, 0));          // no alarms
        device.queue(Device.frame(0x12, 9999, 0, 0, 0, 0, 0, 0, 0, 1, 0x80), Device.record(9999, 3, now)); // one other record
        device.queue(Device.frame(0x12, 3333, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0xff, 0x01), snapshot); // one snapshot
        Tap.on(screen.findViewById(R.id.machine_start));

        String finished = screen.getString(R.string.collection_receive_finish);
        Device.until(() -> finished.equals(Device.text(screen.getWindow().getDecorView(), R.id.colection_text)));
        SQLiteDatabase db = new DataBase(screen).getReadableDatabase();
        // Sorting by type puts "qita" before "realtime"; stages that reported nothing stored no
        // rows, so two remain.
        Cursor c = db.rawQuery("select * from " + TableName.tableName + " order by type", null);
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals("qita", c.getString(c.getColumnIndex("type")));
        // peizi holds the reply's bytes after the 1 as lower-case hex: 0x80 gives "80", and 0xff
        // 0x01 in the last reply give "ff 01".
        assertEquals("80", c.getString(c.getColumnIndex("peizi"))); // the register bits QtActivity reads
        c.moveToNext();
        assertEquals("realtime", c.getString(c.getColumnIndex("type")));
        // The identity is zero padded to 20 bytes, so the stored id is trimmed before comparing.
        assertEquals(Device.ID, c.getString(c.getColumnIndex("deviceid")).trim());
        assertEquals("ff 01", c.getString(c.getColumnIndex("peizi")));
        // Device.hex leaves a space after the last byte, so both sides are trimmed.
        assertEquals(Device.hex(snapshot).trim(), c.getString(c.getColumnIndex("hexdata")).trim());
        c.close();
        db.close();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRecordSplitAcrossTwoReadsIsStillStored() {
        // A record is 300 bytes, so the split below sends two reads of 150.
        byte[] record = Device.record(9999, 3, System.currentTimeMillis() / 1000);
        // new int[10] is ten zero bytes, the same body as the written-out zeros in the first test.
        device.queue(Device.frame(0x12, 1111, new int[10]));
        device.queue(Device.frame(0x12, 6666, new int[10]));
        device.queue(Device.frame(0x12, 9999, 0, 0, 0, 0, 0, 0, 0, 1, 0x80),
                Arrays.copyOfRange(record, 0, 150), Arrays.copyOfRange(record, 150, record.length));
        device.queue(Device.frame(0x12, 3333, new int[10]));
        DeviceCollectionActivity screen = open();
        collect(screen);
        SQLiteDatabase db = new DataBase(screen).getReadableDatabase();
        Cursor c = db.rawQuery("select hexdata from " + TableName.tableName, null);
        c.moveToFirst();
        // The stored hex equals the whole record, so the app joined the two reads into one frame.
        assertEquals(Device.hex(record).trim(), c.getString(0).trim());
        c.close();
        db.close();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterTheControllerDroppedTheLinkStartConnectsAgain() throws Exception {
        DeviceCollectionActivity screen = open();
        // The controller closes the link, so start has to connect again; collect sees the finished
        // text only if it does.
        device.drop();
        Thread.sleep(300); // the app reads the end of the stream
        for (int id : new int[]{1111, 6666, 9999, 3333}) device.queue(Device.frame(0x12, id, new int[10])); // no records
        collect(screen);
    }

    /** The collection screen, linked to the controller that has reported its identity. */
    private DeviceCollectionActivity open() {
        // The identity comes first, before the screen opens and connects.
        device.greet(Device.identity());
        DeviceCollectionActivity screen = Robolectric.setupActivity(DeviceCollectionActivity.class);
        Device.until(() -> !"".equals(StringResources.deviceid));
        return screen;
    }

    /** Taps start and waits until the screen reports that every stage was received. */
    private static void collect(DeviceCollectionActivity screen) {
        Tap.on(screen.findViewById(R.id.machine_start));
        String finished = screen.getString(R.string.collection_receive_finish);
        Device.until(() -> finished.equals(Device.text(screen.getWindow().getDecorView(), R.id.colection_text)));
    }
}
