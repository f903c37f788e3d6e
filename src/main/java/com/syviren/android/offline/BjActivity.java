/*
 * Alarm record query screen for one device over a date range. onCreate opens a writable database,
 * reads the device id extra, defaults the range to one month ago through today and runs a first
 * query on a worker thread. The date fields open pickers seeded from startTimes and endTimes; the
 * commit button validates the range, shows a loading state and queries again. queryData reads
 * every "warm" row for the device, parses long enough hex records into RealBean and keeps those
 * whose timestamp date falls in the range; results are posted through the Handler to BjAdapter or
 * to the no-data view. runningQueries and destroyed, changed only under the activity's lock, make
 * sure the database is closed once, after the last running query.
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
import com.syviren.android.javabean.RealBean;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.DoubleDatePickerDialog;
import com.syviren.android.view.EmptyLayout;
import com.mic.etoast2.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * =============================================
 * Description : 报警记录查询
 * =============================================
 */
public class BjActivity extends BaseActivity implements View.OnClickListener{

    private TextView startTime;
    private TextView endTime;
    private EmptyLayout emptyLayout;
    /**
     * Created on the main thread in onCreate, so runnables posted from worker threads touch views
     * on the main thread.
     */
    private Handler handler;
    private RecyclerView recyclerView;
    private DataBase dataBase;
    /**
     * Shared by every query thread; closed either by onDestroy or by the last query that ends
     * after the activity was destroyed.
     */
    private SQLiteDatabase db;
    /**
     * Count of queryData calls in progress; read and written only inside synchronized (this),
     * together with destroyed.
     */
    private int runningQueries = 0;
    private boolean destroyed = false;
    /**
     * Stays "" unless an "id" extra is passed, and is used as the device filter of every query.
     */
    private String deviceid="";
    /**
     * startTimes and endTimes seed the picker dialogs: the initial defaults, then the dates picked.
     */
    private String startTimes="";
    private String endTimes="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real);
        initToolbar(R.id.toolbar,getString(R.string.offline_bj));
        handler = new Handler();
        dataBase = new DataBase(this);
        db = dataBase.getWritableDatabase();

        recyclerView = (RecyclerView) findViewById(R.id.real_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        emptyLayout = (EmptyLayout) findViewById(R.id.real_error_layout);

        startTime = (TextView) findViewById(R.id.real_starttime);
        startTime.setOnClickListener(this);
        endTime = (TextView) findViewById(R.id.real_endtime);
        endTime.setOnClickListener(this);
        TextView button = (TextView) findViewById(R.id.real_commit);
        button.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent!=null){
            String deviceid1 = intent.getStringExtra("id");
            if (deviceid1!=null){
                deviceid = deviceid1;
            }
        }

        // The default range ends today and starts the same day one month earlier; Calendar.add
        // clamps the day, so a 31st becomes the last day of a shorter previous month.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = sim.format(new Date());
        endTimes = date;
        endTime.setText(date);
        Date d = new Date();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());

        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.MONTH, -1);
        String mLastMonthTimeStr = sdf2.format(cal.getTime());
        startTimes = mLastMonthTimeStr;
        startTime.setText(mLastMonthTimeStr);

        // The database read runs off the main thread; start and end are taken from the text views
        // just filled with the defaults.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String start = startTime.getText().toString();
                final String end = endTime.getText().toString();
                final List<RealBean> list = queryData(deviceid,"warm",start,end);
                if (list.size()>0){
                    // A delay of 0 simply queues the runnable on the main thread, the same as
                    // post.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setDataAdpater(list);
                        }
                    },0);
                }else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emptyLayout.setErrorType(BjActivity.this,EmptyLayout.NODATA);
                        }
                    }, 0);
                }
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.real_starttime){
            // The stored value must be yyyy-MM-dd for the split; the month is passed minus one
            // because the picker uses 0-based months, and the listener adds one back, so month 03
            // opens as index 2 and a pick of index 2 is written as 03.
            if (startTimes.contains("-")){
                String[] split = startTimes.split("-");
                DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(BjActivity.this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                        // %02d keeps the yyyy-MM-dd shape that the split above and the digit
                        // comparison on commit both rely on.
                        String start = String.format("%d-%02d-%02d", startYear, startMonthOfYear + 1, startDayOfMonth);
                        startTimes = start;
                        startTime.setText(start);
                    }
                }, Integer.parseInt(split[0]), Integer.parseInt(split[1])-1, Integer.parseInt(split[2]), true, 0, 0, getResources().getString(R.string.end_time));
                dialog.show();
            }

        }else if (v.getId() == R.id.real_endtime){
            // Same seeding and formatting as the start field, but stored in endTimes and shown in
            // the end field.
            if(endTimes.contains("-")){
                String[] split = endTimes.split("-");
                DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(BjActivity.this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                        String start = String.format("%d-%02d-%02d", startYear, startMonthOfYear + 1, startDayOfMonth);
                        endTimes = start;
                        endTime.setText(start);
                    }
                }, Integer.parseInt(split[0]), Integer.parseInt(split[1])-1, Integer.parseInt(split[2]), true, 0, 0, getResources().getString(R.string.end_time));
                dialog.show();
            }

        }else if (v.getId() == R.id.real_commit){
            final String start = startTime.getText().toString();
            final String end = endTime.getText().toString();
            String equals = "";
            // An empty start or end field stops the query with a message before any parsing.
            if (equals.equals(start)){
                Toast.makeText(getApplicationContext(), getString(R.string.yuyue_start_time_null), Toast.LENGTH_LONG).show();
                return;
            }

            if (equals.equals(end)){
                Toast.makeText(getApplicationContext(), getString(R.string.yuyue_end_time_null), Toast.LENGTH_LONG).show();
                return;
            }
            // Stripping non-digits turns yyyy-MM-dd into one yyyyMMdd number; because each part is
            // zero-padded, a larger number is always a later day, so start greater than end is
            // rejected.
            String s1 = start.replaceAll("[^0-9]", "");
            String s2 = end.replaceAll("[^0-9]", "");
            if (!equals.equals(s1) && !equals.equals(s2)){
                long number1 = Long.parseLong(s1);
                long number2 = Long.parseLong(s2);
                if (number1>number2){
                    Toast.makeText(getApplicationContext(), getString(R.string.yuyue_end_time_big), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The loading state stays until the worker posts either the adapter, which hides this
            // layout, or the no-data state.
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(this,EmptyLayout.NETWORK_LOADING);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<RealBean> list = queryData(deviceid,"warm",start,end);
                    if (list.size()>0){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setDataAdpater(list);
                            }
                        },0);
                    }else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                emptyLayout.setErrorType(BjActivity.this,EmptyLayout.NODATA);
                            }
                        }, 0);
                    }
                }
            }).start();
        }
    }

    /**
     * Returns an empty list at once if the activity is already destroyed. deviceId and type are
     * bound as LIKE arguments, so without % or _ they match the whole column value, ignoring ASCII
     * case in SQLite. The date range is applied in Java to each parsed record, not in SQL.
     */
    private List<RealBean> queryData(String deviceId, String type,String start,String end){
        List<RealBean> beList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        // The query registers itself under the lock before touching db, so onDestroy cannot close
        // the database while it runs.
        synchronized (this) {
            if (destroyed) {
                return beList;
            }
            runningQueries++;
        }
        try {
            Cursor cursor = db.rawQuery("select * from "+ TableName.tableName + " where deviceid like ? and type like ?", new String[]{deviceId, type});
            cursor.moveToFirst();
            // On an empty result moveToFirst leaves the position equal to the count of 0, so the
            // body never runs; otherwise moveToNext past the last row makes position equal count
            // and ends the loop.
            while (cursor.getPosition() != cursor.getCount()) {
                // A per-row try means a row that fails to parse is printed and skipped while the
                // loop still reaches moveToNext.
                try {
                    String hexdata = cursor.getString(cursor.getColumnIndex("hexdata"));
                    String type1 = cursor.getString(cursor.getColumnIndex("type"));
                    String time = cursor.getString(cursor.getColumnIndex("peizi"));
                    String deviceId1 = cursor.getString(cursor.getColumnIndex("deviceid"));
                    time = time.trim();
                    String[] split = hexdata.split(" ");
                    list.add(hexdata);
                    // 只解析长度足够的报警数据
                    if (split.length>296){
                        RealBean realBean = StringResources.parseDataWarm(split);
                        String accumu_Currenttimesince1_1_70 = realBean.getAccumu_Currenttimesince1_1_70();
                        if (accumu_Currenttimesince1_1_70!=null && !"".equals(accumu_Currenttimesince1_1_70)){
                            String[] split3 = accumu_Currenttimesince1_1_70.split(" ");
                            if (split3.length>0){
                                // Only the first space-separated token of the timestamp is
                                // compared; the row is kept when compare_date gives 0 or 1 against
                                // start and 0 or -1 against end, and its name becomes the device
                                // id plus the full timestamp.
                                int i2 = StringResources.compare_date(split3[0], start);
                                int i3 = StringResources.compare_date(split3[0], end);
                                if ((i2==0 || i2==1) && (i3==0 || i3==-1)){
                                    realBean.setName(deviceId1+" "+realBean.getAccumu_Currenttimesince1_1_70());
                                    beList.add(realBean);
                                }
                            }

                        }
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                cursor.moveToNext();
            }
            cursor.close();
            String s = list.toString();
            System.out.print(s);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // If the activity was destroyed while this ran, onDestroy returned early, so the query
            // that brings the count back to 0 closes the database here.
            synchronized (this) {
                if (--runningQueries == 0 && destroyed) {
                    db.close();
                    dataBase.close();
                }
            }
        }
        return beList;

    }

    /**
     * Runs on the main thread through the handler; each query result gets a new adapter that
     * replaces the previous one.
     */
    private void setDataAdpater(List<RealBean> list){
        emptyLayout.setVisibility(View.GONE);
        BjAdapter adapter = new BjAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Masks the byte to 0..255 and prints two lowercase hex digits, padding with 0 below 0x10:
     * byte -1 gives "ff", byte 10 gives "0a".
     */
    private String toHexString1(byte b) {
        StringBuilder sb = new StringBuilder();
        int x = b & 0xff;
        if (x > 0xf) {
            sb.append(Integer.toHexString(x));
        } else {
            sb.append("0" + Integer.toHexString(x));
        }
        return sb.toString();
    }

    /**
     * Same two-digit form for each byte, with a space after every pair, so {1, -2} gives "01 fe ".
     */
    private String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // 很巧妙的 &0xFF ，能将byte数字直接还原成原来的16进制数字，不过转化后都丢失了符号
            int x = b & 0xff;
            if (x > 0xf) {
                sb.append(Integer.toHexString(x) + " ");
            } else {
                sb.append("0" + Integer.toHexString(x) + " ");
            }
        }
        return sb.toString();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroyed is set under the same lock the queries use; with queries still running, the
        // last one closes the database instead.
        synchronized (this) {
            destroyed = true;
            if (runningQueries > 0) {
                return;
            }
        }
        if (db!=null){db.close();}
        if (dataBase!=null){dataBase.close();}
    }
}
