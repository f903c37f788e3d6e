/*
 * Shows the stored records of one device, given by the "id" extra, whose parsed time falls within
 * a start and end date the user picks in two date dialogs. The range starts as one month before
 * today through today. Each search runs queryData on a new thread, which reads the device's rows
 * of type "realtime", parses each row's hex text with StringResources and keeps those inside the
 * range. It then posts either a RealAdapter over them or the empty layout's no-data state to the
 * main thread. A lock-guarded count of running queries with a destroyed flag lets the last query
 * close the database when it ends after onDestroy.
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

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.database.DataBase;
import com.syviren.android.database.TableName;
import com.syviren.android.javabean.OfflineReal;
import com.syviren.android.javabean.RealBean;
import com.syviren.android.socket.Configuration;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.DoubleDatePickerDialog;
import com.syviren.android.view.EmptyLayout;
import com.mic.etoast2.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 实时
 *
 */
public class RealActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private EmptyLayout emptyLayout;
    private Handler handler;
    private TextView startTime, endTime;
    private DataBase dataBase;
    private SQLiteDatabase db;
    /**
     * Number of queryData calls in progress; read and changed only under the activity's lock,
     * together with destroyed.
     */
    private int runningQueries = 0;
    private boolean destroyed = false;
    /**
     * Device id from the "id" extra; stays empty when no such extra is given.
     */
    private String deviceid = "";
    /**
     * The date strings that seed the two dialogs, in yyyy-MM-dd form; each is split on "-" into
     * year, month and day.
     */
    private String startTimes = "";
    private String endTimes = "";
    private Configuration configuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real);

        initToolbar(R.id.toolbar, getString(R.string.offline_ss));

        handler = new Handler();

        dataBase = new DataBase(this);
        db = dataBase.getWritableDatabase();

        recyclerView = (RecyclerView) findViewById(R.id.real_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyLayout = (EmptyLayout) findViewById(R.id.real_error_layout);

        startTime = (TextView) findViewById(R.id.real_starttime);
        startTime.setOnClickListener(this);
        endTime = (TextView) findViewById(R.id.real_endtime);
        endTime.setOnClickListener(this);
        TextView commit = (TextView) findViewById(R.id.real_commit);
        commit.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("id");
            if (id != null) {
                deviceid = id;
            }
        }

        // Both default dates use the same yyyy-MM-dd pattern the dialogs write, so their text can
        // be split on "-" and parsed back to numbers.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault());
        endTimes = simpleDateFormat.format(new Date());
        endTime.setText(endTimes);

        Date date = new Date();

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);

        // Calendar.add pulls a day that does not exist in the earlier month back to that month's
        // last day, so the start is always a valid date.
        calendar.add(Calendar.MONTH, -1);

        startTimes = simpleDateFormat.format(calendar.getTime());
        startTime.setText(startTimes);


        new Thread(new Runnable() {
            @Override
            public void run() {


                // The asset is read and parsed on the worker thread; getFromAssets returns null
                // when reading fails.
                String json = getFromAssets("json.txt");
                configuration = JSON.parseObject(json, Configuration.class);

                // The range is read from the two text views; at this point both hold the defaults
                // set above.
                final String start = startTime.getText().toString();
                final String end = endTime.getText().toString();

                final List<RealBean> list = queryData(deviceid, "realtime", start, end);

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

                            emptyLayout.setErrorType(RealActivity.this, EmptyLayout.NODATA);

                        }
                    }, 0);

                }
            }
        }).start();


    }

    /**
     * Concatenates every line of the asset without line separators into one string. Any read
     * failure is printed and null is returned instead of a partial text, and the
     * try-with-resources closes both readers on either path.
     */
    public String getFromAssets(String fileName) {
        String jsonString = "";
        String Result = "";
        try (InputStreamReader open = new InputStreamReader(getResources().getAssets().open(fileName));//文件名
             BufferedReader bufReader = new BufferedReader(open)) {
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                jsonString += line;
            }
            Result = jsonString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return Result;
    }

    @Override
    public void onClick(View v) {
        // Each dialog opens only when its stored string holds a "-", and starts on the year, month
        // and day split from it; the month is lowered by 1 because the picker counts months from
        // 0.
        if (v.getId() == R.id.real_starttime) {
            if (startTimes.contains("-")) {
                String[] st = startTimes.split("-");

                DoubleDatePickerDialog datePickerDialog = new DoubleDatePickerDialog(this,
                        0,
                        new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                // The picker's 0-based month is raised by 1, and month and day are
                                // padded to two digits, so month index 0 and day 5 become "01" and
                                // "05" and the text keeps the form the split above expects.
                                String date = String.format("%d-%02d-%02d", year,
                                        monthOfYear + 1, dayOfMonth);

                                startTimes = date;
                                startTime.setText(date);
                            }
                        }, Integer.parseInt(st[0]), Integer.parseInt(st[1]) - 1, Integer.parseInt(st[2]), true, 0, 0,
                        getResources().getString(R.string.end_time));

                datePickerDialog.show();
            }

        } else if (v.getId() == R.id.real_endtime) {
            if (endTimes.contains("-")) {
                String[] st = endTimes.split("-");

                DoubleDatePickerDialog datePickerDialog = new DoubleDatePickerDialog(this, 0,
                        new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                String date = String.format("%d-%02d-%02d", year,
                                        monthOfYear + 1, dayOfMonth);

                                // endTimes seeds the next opening of this dialog, while the text
                                // view feeds the search.
                                endTimes = date;
                                endTime.setText(date);
                            }
                        }, Integer.parseInt(st[0]), Integer.parseInt(st[1]) - 1, Integer.parseInt(st[2]), true, 0, 0,
                        getResources().getString(R.string.end_time));

                datePickerDialog.show();
            }
        } else if (v.getId() == R.id.real_commit) {
            final String start = startTime.getText().toString();
            final String end = endTime.getText().toString();

            // An empty start or end is reported with a toast and no search starts.
            if ("".equals(start)) {
                Toast.makeText(getApplicationContext(), getString(R.string.yuyue_start_time_null), Toast.LENGTH_LONG).show();
            } else if ("".equals(end)) {
                Toast.makeText(getApplicationContext(), getString(R.string.yuyue_end_time_null), Toast.LENGTH_LONG).show();
            } else {

                // Removing every non-digit turns yyyy-MM-dd text into a yyyyMMdd number; since the
                // fields are ordered and padded, a larger number means a later date, and a start
                // above the end is refused with a toast.
                String s = start.replaceAll("[^0-9]", "");
                String e = end.replaceAll("[^0-9]", "");

                if (!"".equals(s) && !"".equals(e)) {
                    long s1 = Long.parseLong(s);
                    long e1 = Long.parseLong(e);
                    if (s1 > e1) {
                        Toast.makeText(getApplicationContext(), getString(R.string.yuyue_end_time_big), Toast.LENGTH_LONG).show();
                    } else {
                        // The loading state is shown before the worker starts and stays until its
                        // result is posted.
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setErrorType(RealActivity.this, EmptyLayout.NETWORK_LOADING);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final List<RealBean> list = queryData(deviceid, "realtime", start, end);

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

                                            emptyLayout.setErrorType(RealActivity.this, EmptyLayout.NODATA);
                                        }
                                    }, 0);

                                }
                            }
                        }).start();
                    }
                } else {
                    // When either text has no digits at all, the order check is skipped and the
                    // search runs with the texts as they are.
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setErrorType(RealActivity.this, EmptyLayout.NETWORK_LOADING);

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final List<RealBean> list = queryData(deviceid, "realtime", start, end);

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

                                        emptyLayout.setErrorType(RealActivity.this, EmptyLayout.NODATA);

                                    }
                                }, 0);

                            }
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * Returns an empty list once the activity is destroyed; otherwise it counts itself in
     * runningQueries and, in finally, uncounts itself and closes the connection and helper if it
     * is the last query after destruction. Per-row failures are printed and the row is skipped, so
     * one bad row does not stop the scan.
     */
    private List<RealBean> queryData(String deviceid, String type, String startTime, String endTime) {
        List<RealBean> list = new ArrayList<>();

        synchronized (this) {
            if (destroyed) {
                return list;
            }
            runningQueries++;
        }
        try {

            // deviceid and type are bound as LIKE patterns, so without wildcard characters each
            // must match the whole column, ignoring ASCII case, and an empty id matches only empty
            // values.
            Cursor cursor = db.rawQuery("select * from " + TableName.tableName + " where deviceid like ? and type like ?", new String[]{deviceid, type});
            cursor.moveToFirst();
            while (cursor.getPosition() != cursor.getCount()) {
                try {
                    OfflineReal offlineReal = new OfflineReal();
                    String hexdata = "";
                    String type1 = "";
                    String peizi1 = "";
                    String deviceid1 = "";

                    hexdata = cursor.getString(cursor.getColumnIndex("hexdata"));
                    type1 = cursor.getString(cursor.getColumnIndex("type"));
                    peizi1 = cursor.getString(cursor.getColumnIndex("peizi"));
                    deviceid1 = cursor.getString(cursor.getColumnIndex("deviceid"));

                    // trim throws on a null column value, which the per-row catch turns into a
                    // skipped row.
                    peizi1 = peizi1.trim();

                    // hexdata is split on single spaces; only rows giving more than 296 pieces are
                    // parsed, and shorter ones are skipped without notice.
                    String[] data = hexdata.split(" ");

                    if (data.length > 296) {

                        RealBean realBean = StringResources.parseData(data);

                        String currenttime = realBean.getAccumu_Currenttimesince1_1_70();

                        if (currenttime != null && !"".equals(currenttime)) {
                            // Only the text before the first space of the parsed time is compared
                            // with the range.
                            String[] currenttime1 = currenttime.split(" ");


                            if (currenttime1.length > 0) {

                                int pos = StringResources.compare_date(currenttime1[0], startTime);
                                int pos2 = StringResources.compare_date(currenttime1[0], endTime);

                                // A row is kept only when compare_date returns 0 or 1 against the
                                // start and 0 or -1 against the end; any other pair of results
                                // drops it.
                                if ((pos == 0 || pos == 1) && (pos2 == 0 || pos2 == -1)) {

                                    // The displayed name joins the row's device id and the full
                                    // parsed time with a space.
                                    realBean.setName(deviceid1 + " " + realBean.getAccumu_Currenttimesince1_1_70());

                                    list.add(realBean);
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
            synchronized (this) {
                // Only the last query to finish after onDestroy closes the database; any query
                // ending earlier, or before onDestroy, leaves it open.
                if (--runningQueries == 0 && destroyed) {
                    db.close();
                    dataBase.close();
                }
            }
        }

        return list;
    }


    /**
     * Runs on the main thread; each search replaces the previous adapter with a new one.
     */
    private void setDataAdpater(List<RealBean> list) {
        emptyLayout.setVisibility(View.GONE);
        RealAdapter realAdapter = new RealAdapter(this, list);
        recyclerView.setAdapter(realAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // While a query is running it owns the closing, so returning here keeps the connection
        // open until that query finishes.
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
