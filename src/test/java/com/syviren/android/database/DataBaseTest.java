/*
 * Exercises the SQLite helper DataBase and the GroupProvider content provider on Robolectric's
 * application context. One test writes rows to TableName.tableName and reads them back filtered by
 * device and type, and as distinct device ids. The other works through GroupDao and an
 * asynchronous SimpleQueryHandler to check newest-first order, the move to the top of a repeated
 * entry, and clearing. Each test gets its own DataBase, which is closed afterwards.
 */
package com.syviren.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.widget.SimpleCursorAdapter;

import com.syviren.android.testsupport.Idle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A fresh instance per test, so each test opens its own helper and close() releases it.
     */
    private final DataBase dataBase = new DataBase(context);

    @After
    public void close() {
        dataBase.close();
    }

    @Test
    public void collectedFramesAreReadBackPerDeviceAndType() {
        SQLiteDatabase db = dataBase.getWritableDatabase();
        // Stored as DeviceConnectSocket.insertData does.
        String sql = "insert into " + TableName.tableName + " (hexdata,type,peizi,deviceid) values (?,?,?,?)";
        // Three rows over two devices, 17 and 18; device 17 has two types, so only the
        // device-and-type pair selects a single row.
        db.execSQL(sql, new Object[]{"AA 01 02", "warm", "FF 00 ", "17"});
        db.execSQL(sql, new Object[]{"AA 03 04", "realtime", "0F", "17"});
        db.execSQL(sql, new Object[]{"AA 05 06", "warm", "F0", "18"});

        // Read as the offline screens do.
        Cursor cursor = db.rawQuery("select * from " + TableName.tableName + " where deviceid like ? and type like ?",
                new String[]{"17", "warm"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("AA 01 02", cursor.getString(cursor.getColumnIndex("hexdata")));
        assertEquals("FF 00 ", cursor.getString(cursor.getColumnIndex("peizi")));
        // date is never inserted, so the table fills it in itself, and it must read as yyyy-MM-dd
        // HH:mm:ss.
        assertTrue(cursor.getString(cursor.getColumnIndex("date")).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        cursor.close();

        Cursor devices = db.rawQuery("select DISTINCT deviceid from " + TableName.tableName, null);
        // Three rows give two distinct ids.
        assertEquals(2, devices.getCount());
        devices.close();
    }

    @Test
    public void searchHistoryListsNewestFirstAndClears() throws InterruptedException {
        // Registering the provider under Constant.AUTHORITY lets the resolver calls below reach
        // it.
        Robolectric.setupContentProvider(GroupProvider.class, Constant.AUTHORITY);
        ContentResolver resolver = context.getContentResolver();
        GroupDao.insertJiZuGroup(resolver, "Unit A", "id-a");
        // The pause between inserts gives later entries a later create_date, which the
        // newest-first sort relies on.
        tick();
        GroupDao.insertJiZuGroup(resolver, "Unit B", "id-b");
        GroupDao.insertGroup(resolver, "Customer C", "id-c");
        tick();
        // Opening a unit again moves it to the top instead of adding a row.
        GroupDao.insertJiZuGroup(resolver, "Unit A", "id-a");

        SimpleCursorAdapter adapter = new SimpleCursorAdapter(context, android.R.layout.simple_list_item_1, null,
                new String[]{"name"}, new int[]{android.R.id.text1}, 0);
        // The query runs in the background and the adapter gets its cursor only when it finishes,
        // hence the wait.
        new SimpleQueryHandler(resolver).startQuery(0, adapter, Constant.URI.URI_THREAD_GROUP_QUERY,
                null, null, null, "create_date desc");
        Idle.until(() -> adapter.getCursor() != null);
        // Two unit rows, not three: the second Unit A insert moved it to the top, and Customer C
        // is under the other URI.
        assertEquals(2, adapter.getCount());
        Cursor first = (Cursor) adapter.getItem(0);
        assertEquals("id-a", first.getString(first.getColumnIndex("_id")));
        assertEquals("Unit A", first.getString(first.getColumnIndex("name")));

        // After this delete the unit list is empty, while the customer list keeps its one row.
        GroupDao.deleteJiZuGroup(resolver, 1);
        Cursor units = resolver.query(Constant.URI.URI_THREAD_GROUP_QUERY, null, null, null, null);
        assertEquals(0, units.getCount());
        units.close();
        Cursor customers = resolver.query(Constant.URI.URI_GROUP_QUERY, null, null, null, null);
        assertEquals(1, customers.getCount());
        customers.close();
    }

    /** Lets the clock move on, whether the test runs on the real or on Robolectric's clock. */
    private static void tick() throws InterruptedException {
        Thread.sleep(5);
        SystemClock.sleep(5);
    }
}
