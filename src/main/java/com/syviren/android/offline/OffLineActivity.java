/*
 * Lists the distinct non-empty device ids stored in the offline table. It reads them on a
 * background thread and posts the result to the main thread, where it either fills the list
 * through OffLineAdapter or switches the empty layout to its no-data state. The database helper
 * and its connection are opened in onCreate and shared by the query and onDestroy. A count of
 * running queries and a destroyed flag, both guarded by the activity's lock, decide which of the
 * two closes them, so the connection is not closed while a query is still reading it.
 */
package com.syviren.android.offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.database.DataBase;
import com.syviren.android.database.TableName;
import com.syviren.android.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线查看
 *
 */
public class OffLineActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private EmptyLayout emptyLayout;

    /**
     * The helper and its database stay open for the activity's whole life and are closed in
     * onDestroy, or by the last query still running then.
     */
    private DataBase dataBase;
    private SQLiteDatabase db;
    private int runningQueries = 0;
    private boolean destroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);

        initToolbar(R.id.toolbar, getString(R.string.offline_title));

        // Created on the main thread, so runnables posted through it run there and may touch
        // views; it must be set before the worker thread starts.
        handler = new Handler();

        dataBase = new DataBase(this);
        db = dataBase.getWritableDatabase();

        recyclerView = (RecyclerView) findViewById(R.id.offline_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyLayout = (EmptyLayout) findViewById(R.id.offline_error_layout);


        // The query runs off the main thread; the postDelayed calls use a delay of 0 only to move
        // the result back onto the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                final List<String> list = queryData();

                if (list.size() > 0) {

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setDataAdpater(list);
                        }
                    }, 0);

                } else {

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            emptyLayout.setErrorType(OffLineActivity.this, EmptyLayout.NODATA);

                        }
                    }, 0);

                }
            }
        }).start();


    }

    private Handler handler;

    /**
     * Returns an empty list without touching the database once onDestroy has run. Otherwise it
     * counts itself in runningQueries, and in finally it uncounts itself and closes the connection
     * and helper if it is the last query left after destruction.
     */
    private List<String> queryData() {
        List<String> list = new ArrayList<>();

        synchronized (this) {
            if (destroyed) {
                return list;
            }
            runningQueries++;
        }
        try {

            Cursor cursor = db.rawQuery("select DISTINCT deviceid from " + TableName.tableName, null);
            cursor.moveToFirst();
            // On an empty result moveToFirst leaves the position at the count of 0, so the loop
            // never runs; moveToNext past the last row sets the position to the count and ends it.
            while (cursor.getPosition() != cursor.getCount()) {
                // A failure on one row is printed and skipped, so the remaining rows are still
                // read.
                try {
                    String deviceid = "";

                    deviceid = cursor.getString(cursor.getColumnIndex("deviceid"));

                    if (deviceid != null && !"".equals(deviceid)) {
                        list.add(deviceid);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                cursor.moveToNext();

            }

            cursor.close();


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            synchronized (this) {
                if (--runningQueries == 0 && destroyed) {
                    db.close();
                    dataBase.close();
                }
            }
        }

        return list;
    }

    private void setDataAdpater(List<String> list) {
        emptyLayout.setVisibility(View.GONE);
        OffLineAdapter offLineAdapter = new OffLineAdapter(this, list);
        recyclerView.setAdapter(offLineAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // If a query is still running it closes the database itself when it finishes, so returning
        // here keeps the connection open under it.
        synchronized (this) {
            destroyed = true;
            if (runningQueries > 0) {
                return;
            }
        }
        if (db != null) {
            db.close();
        }

        if (dataBase != null) {
            dataBase.close();
        }
    }

}
