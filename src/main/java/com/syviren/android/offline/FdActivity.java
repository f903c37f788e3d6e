/*
 * Lists stored records for one device, filtered by a date range, and opens a detail screen for a
 * chosen record. onCreate reads the device id from the launching intent, fills the two date labels
 * with today and one month back, and runs a first query on a worker thread. The commit button
 * checks the labels' dates and reruns the query with them. queryData reads matching rows from
 * SQLite and decodes fixed positions of each row's space-separated hex string into one map per
 * record. The main-thread handler then hands the list to FdAdapter or shows the no-data state,
 * while a lock-guarded counter and flag let onDestroy and running queries agree on which of them
 * closes the database.
 */
package com.syviren.android.offline;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.database.DataBase;
import com.syviren.android.database.TableName;
import com.syviren.android.socket.ByteUtils;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.DoubleDatePickerDialog;
import com.syviren.android.view.EmptyLayout;
import com.mic.etoast2.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FdActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private EmptyLayout emptyLayout;
    private TextView startTime, endTime;
    /**
     * Created on the main thread in onCreate, so runnables that query threads post through it run
     * on the UI thread, where views may be touched.
     */
    private Handler handler;
    /**
     * Replaced by the intent's "id" extra when present; used as the deviceid LIKE pattern in
     * queryData and passed to FdAdapter for the detail screen.
     */
    private String deviceid = "";//设备id
    private DataBase dataBase;
    private SQLiteDatabase db;
    /**
     * startTimes and endTimes seed the pickers: the defaults from onCreate, then the dates picked.
     */
    private String startTimes = "";
    private String endTimes = "";
    /**
     * Counts queryData calls between their start and their finally block; read and written only
     * inside synchronized(this).
     */
    private int runningQueries = 0;
    /**
     * Set once in onDestroy under the same lock; after that no new query starts, and whichever of
     * onDestroy or the last running query finishes later closes the database.
     */
    private boolean destroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real);
        initToolbar(R.id.toolbar, getString(R.string.offline_fd));
        handler = new Handler();
        dataBase = new DataBase(this);
        // Held open for the activity's lifetime and closed in onDestroy, or by the last query
        // still running then.
        db = dataBase.getWritableDatabase();
        recyclerView = (RecyclerView) findViewById(R.id.real_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyLayout = (EmptyLayout) findViewById(R.id.real_error_layout);
        startTime = (TextView) findViewById(R.id.real_starttime);
        endTime = (TextView) findViewById(R.id.real_endtime);
        startTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
        TextView commit = (TextView) findViewById(R.id.real_commit);
        commit.setOnClickListener(this);
        Intent intent = getIntent();
        if (null != intent) {
            String id = intent.getStringExtra("id");
            if (id != null) {
                deviceid = id;
            }
        }
        // Both defaults use the yyyy-MM-dd form that onClick splits on '-' to seed the pickers and
        // strips to digits to compare.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String trim  = mSimpleDateFormat.format(new Date());
        endTimes = trim;
        endTime.setText(trim);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add moves back one month and clamps the day to the shorter month, so day 31
        // lands on that month's last day.
        calendar.add(Calendar.MONTH, -1);
        String format = mSimpleDateFormat.format(calendar.getTime());
        startTimes = format;
        startTime.setText(format);
        // The first query runs off the UI thread and reads the labels just set above, so it uses
        // the default range.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String stTime = startTime.getText().toString();
                String eTime = endTime.getText().toString();
                final List<Map<String, String>> list = queryData(deviceid, "electricity", stTime, eTime);
                if (list.size() > 0) {
                    // A zero delay just queues the result onto the main looper; the list is final
                    // so the inner runnable can capture it.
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
                            emptyLayout.setErrorType(FdActivity.this, EmptyLayout.NODATA);
                        }
                    }, 0);
                }
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.real_starttime) {
            // The picker opens only when the stored value has a dash to split; split[1] - 1 turns
            // the one-based month text into the zero-based month DatePicker uses.
            if (startTimes.contains("-")) {
                String[] split = startTimes.split("-");
                DoubleDatePickerDialog mDoubleDatePickerDialog = new DoubleDatePickerDialog(this, 0,
                        new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                                // Adds the month back and pads month and day to two digits, so
                                // picker month 2 and day 5 give -03-05, keeping the form the digit
                                // check on commit relies on.
                                String text = String.format("%d-%02d-%02d", startYear, startMonthOfYear + 1, startDayOfMonth);
                                startTimes = text;
                                startTime.setText(text);
                            }
                        }, Integer.parseInt(split[0]),//获取年月日
                        Integer.parseInt(split[1]) - 1,
                        Integer.parseInt(split[2]), true, 0, 0, getResources().getString(R.string.end_time));
                mDoubleDatePickerDialog.show();
            }
        } else if (view.getId() == R.id.real_endtime) {
            if (endTimes.contains("-")) {
                String[] split = endTimes.split("-");
                DoubleDatePickerDialog mDoubleDatePickerDialog = new DoubleDatePickerDialog(this, 0,
                        new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                                String text = String.format("%d-%02d-%02d", startYear, startMonthOfYear + 1, startDayOfMonth);
                                endTimes = text;
                                endTime.setText(text);
                            }
                        }, Integer.parseInt(split[0]),//获取年月日
                        Integer.parseInt(split[1]) - 1,
                        Integer.parseInt(split[2]), true, 0, 0, getResources().getString(R.string.end_time));
                mDoubleDatePickerDialog.show();
            }
        } else if (view.getId() == R.id.real_commit) {
            final String start = startTime.getText().toString();
            final String end = endTime.getText().toString();
            // Empty labels are rejected with a toast before any query starts.
            if ("".equals(start)) {
                Toast.makeText(getApplicationContext(), getString(R.string.yuyue_start_time_null), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(end)) {
                Toast.makeText(getApplicationContext(), getString(R.string.yuyue_end_time_null), Toast.LENGTH_LONG).show();
                return;
            }
            // Removing non-digits turns yyyy-MM-dd into an eight-digit yyyyMMdd number whose
            // numeric order matches date order, so a start after the end is refused; if either
            // side has no digits the check is skipped.
            String start2 = start.replaceAll("[^0-9]", "");
            String end2 = end.replaceAll("[^0-9]", "");
            if (!"".equals(start2) && !"".equals(end2)) {
                if (Long.parseLong(start2) > Long.parseLong(end2)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.yuyue_end_time_big), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The loading state stays until the posted runnable replaces it with the list or the
            // no-data state.
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(this, EmptyLayout.NETWORK_LOADING);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Uses the label texts captured on the UI thread before this thread started.
                    final List<Map<String, String>> list = queryData(deviceid, "electricity", start, end);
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
                                emptyLayout.setErrorType(FdActivity.this, EmptyLayout.NODATA);
                            }
                        }, 0);
                    }
                }
            }).start();
        }
    }

    /**
     * Returns one map per stored record of the given type whose decoded start date passes the
     * range test, or an empty list if the activity is already destroyed.
     */
    private List<Map<String, String>> queryData(String id, String type, String stTime, String eTime) {
        List<Map<String, String>> list = new ArrayList<>();
        // Registering under the same lock onDestroy takes ensures the database is not closed while
        // this call uses it.
        synchronized (this) {
            if (destroyed) {
                return list;
            }
            runningQueries++;
        }
        try {
            //查询语句
            Cursor cursor = db.rawQuery("select * from " + TableName.tableName + " where deviceid like ? and type like ?", new String[]{id,type});
            // On an empty cursor moveToFirst leaves the position equal to the count of 0, so the
            // loop body never runs; on a full cursor the last moveToNext moves the position to the
            // count and ends the loop.
            cursor.moveToFirst();
            while (cursor.getPosition() != cursor.getCount()) {
                Map<String, String> map = new HashMap<>();
                // Per-row try: a row with a token that is not hex is printed and skipped, and the
                // loop goes on to the next row.
                try {
                    String hexdata = cursor.getString(cursor.getColumnIndex("hexdata"));
                    String dtype = cursor.getString(cursor.getColumnIndex("type"));
                    String deviceid = cursor.getString(cursor.getColumnIndex("deviceid"));
                    // hexdata holds space-separated hex byte tokens; fields come from fixed token
                    // positions 44 onward, and rows of 60 tokens or fewer are left out.
                    String[] split = hexdata.split(" ");
                    if (split.length > 60) {
                        byte[] tmpbyte = new byte[4];
                        for (int i = 0; i < tmpbyte.length; i++)//开始时间 4byte
                        tmpbyte[i] = (byte) Integer.parseInt(split[44 + i], 16);
                        //转int
                        int startControlTime = ByteUtils.ByteToInt(tmpbyte, null);
                        // The four bytes from token 44 become an int and then a date-time string;
                        // only the part before its first space, the date, is compared with the
                        // range.
                        String start = StringResources.stampToDate(startControlTime + "");
                        if (start != null && !"".equals(start)) {
                            String[] split1 = start.split(" ");
                            if (split1.length > 0) {
                                int x = StringResources.compare_date(split1[0], stTime);
                                int y = StringResources.compare_date(split1[0], eTime);
                                // A row is kept only when compare_date gives 0 or 1 against stTime
                                // and 0 or -1 against eTime; other rows are dropped before the
                                // remaining fields are decoded.
                                if ((x == 0 || x == 1) && (y == 0 || y == -1)) {
                                    tmpbyte = new byte[4];
                                    for (int i = 0; i < tmpbyte.length; i++)//结束时间 4byte
                                        tmpbyte[i] = (byte) Integer.parseInt(split[48 + i], 16);
                                    //转int
                                    int endControlTime = ByteUtils.ByteToInt(tmpbyte, null);
                                    String end = StringResources.stampToDate(endControlTime + "");
                                    //总时间
                                    tmpbyte = new byte[4];
                                    for (int i = 0; i < tmpbyte.length; i++)
                                        tmpbyte[i] = (byte) Integer.parseInt(split[52 + i], 16);
                                    int totalControlTime = ByteUtils.ByteToInt(tmpbyte, null);
                                    String time = StringResources.secToTime(FdActivity.this, totalControlTime);

                                    tmpbyte = new byte[4];
                                    for (int i = 0; i < tmpbyte.length; i++)
                                        tmpbyte[i] = (byte) Integer.parseInt(split[56 + i], 16);

                                    int aFloat = ByteUtils.ByteToInt(tmpbyte, null);
                                    // Integer division by 1000 then 60 truncates: 179999 gives 2,
                                    // 180000 gives 3.
                                    int du = aFloat / 1000 / 60;
                                    //模式
                                    tmpbyte = new byte[2];
                                    for (int i = 0; i < tmpbyte.length; i++)
                                        tmpbyte[i] = (byte) Integer.parseInt(split[60 + i], 16);
                                    // The last field is two bytes, read with ByteToInt2 instead of
                                    // the four-byte ByteToInt.
                                    int mode = ByteUtils.ByteToInt2(tmpbyte);
                                    map.put("start", start);
                                    map.put("end", end);
                                    map.put("time", time);
                                    // Values are stored as strings; FdAdapter compares mode with
                                    // "2" to pick its label and icon.
                                    map.put("mode",mode+"");
                                    map.put("du", du+"");
                                    // The row's own deviceid is stored, which can differ from the
                                    // id argument when that argument holds LIKE wildcards.
                                    map.put("id", deviceid);
                                    map.put("type", dtype);
                                    list.add(map);
                                }
                            }
                        }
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
            // The finally block runs even when the query throws, so the counter always drops; if
            // onDestroy has already returned without closing and this was the last query, the
            // database closes here.
            synchronized (this) {
                if (--runningQueries == 0 && destroyed) {
                    db.close();
                    dataBase.close();
                }
            }
        }
        return list;
    }

    /**
     * Runs on the main thread and builds a new adapter on each call, so every query result
     * replaces the whole list.
     */
    private void setDataAdpater(final List<Map<String, String>> list) {
        emptyLayout.setVisibility(View.GONE);
        FdAdapter adapter = new FdAdapter(this, list,deviceid);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting destroyed stops new queries; if any are still running, closing is left to the
        // finally block of the last one.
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
