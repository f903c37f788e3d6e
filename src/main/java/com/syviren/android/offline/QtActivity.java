/*
 * Shows the offline records saved for one device. In onCreate the activity reads the device id
 * from the launching intent. A background thread then parses a JSON configuration from assets and
 * queries the database for that device's rows of type "qita". Each row's hex frame is decoded into
 * a key/value map, using a bitmask from the row's peizi column and the configuration items. The
 * list goes back to the main thread through the handler, which fills the RecyclerView or shows the
 * empty layout. queryData and onDestroy share a counter and a destroyed flag under the activity's
 * lock, so the database is closed only once no query is running.
 */
package com.syviren.android.offline;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.database.DataBase;
import com.syviren.android.database.TableName;
import com.syviren.android.javabean.OfflineReal;
import com.syviren.android.socket.BitOrder;
import com.syviren.android.socket.ByteUtils;
import com.syviren.android.socket.ConfigItem;
import com.syviren.android.socket.Configuration;
import com.syviren.android.view.EmptyLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function : 离线数据界面，查看其他模式下保存的数据，只会根据不同设备进行数据展示
 */
public class QtActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private SQLiteDatabase db;
    /**
     * Number of queries in flight, read and changed only under the activity's lock; together with
     * destroyed it decides whether queryData or onDestroy closes the database.
     */
    private int runningQueries = 0;
    /**
     * Set by onDestroy; once it is true, a new queryData call returns an empty list without
     * touching the database.
     */
    private boolean destroyed = false;
    /**
     * Created on the main thread in onCreate, so runnables posted to it from the worker thread run
     * on the main thread, where views may be changed.
     */
    private Handler handler;
    private EmptyLayout emptyLayout;
    private String deviceid = "";
    private Configuration configuration;
    private DataBase dataBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real);
        initToolbar(R.id.toolbar, getString(R.string.offline_qt));
        handler = new Handler();
        dataBase = new DataBase(this);
        db = dataBase.getWritableDatabase();
        recyclerView = (RecyclerView) findViewById(R.id.real_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyLayout = (EmptyLayout) findViewById(R.id.real_error_layout);
        //获取传入的设备id
        Intent intent = this.getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("id");
            if (id != null) {
                deviceid = id;
            }
        }
        //初始化配置文件
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The configuration is parsed before queryData runs because decoding each row
                // reads configuration.
                String json = getFromAssets("json.txt");
                //从Json文件中读取资源
                configuration = JSON.parseObject(json, Configuration.class);
                //从sqlite数据库中读取该设备id的数据
                final List<Map<String, Object>> list = queryData(deviceid, "qita");
                // Both outcomes are posted with zero delay so that the adapter or the empty state
                // is set on the main thread rather than on this worker thread.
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
                            emptyLayout.setErrorType(QtActivity.this, EmptyLayout.NODATA);
                        }
                    }, 0);
                }
            }
        }).start();
    }

    /**
     * 从assets中读取文件内容
     */
    public String getFromAssets(String fileName) {
        // Lines are joined without separators, which JSON tolerates; on any failure the exception
        // is printed and null is returned, and the reader is closed in finally either way.
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null) {
                Result += line;
            }
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 查询该设备id保存的指定类型的数据
     */
    private List<Map<String, Object>> queryData(String key, String condition) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // Registers the query before db is used, so an onDestroy that runs meanwhile leaves
        // closing to the finally block below.
        synchronized (this) {
            if (destroyed) {
                return list;
            }
            runningQueries++;
        }
        try {
            // Both arguments are bound to LIKE, so any wildcard characters in them act as patterns
            // rather than literal text.
            Cursor c = db.rawQuery("select * from " + TableName.tableName + " where deviceid like ? and type like ?", new String[]{key, condition});
            c.moveToFirst();
            // The loop ends when the position reaches the row count. moveToNext runs after every
            // row, even one that threw, so a malformed row is skipped instead of ending the scan.
            while (true) {
                if (c.getPosition() != c.getCount()) {
                    try {
                        OfflineReal real = new OfflineReal();
                        String hexdata = c.getString(c.getColumnIndex("hexdata"));
                        String date = c.getString(c.getColumnIndex("date"));
                        String type = c.getString(c.getColumnIndex("type"));
                        String peizi = c.getString(c.getColumnIndex("peizi"));
                        String deviceid = c.getString(c.getColumnIndex("deviceid"));
                        //配置文件转换
                        peizi = peizi.trim();
                        //协议数据转换
                        String[] dataNewArray = hexdata.split(" ");
                        byte[] byteNewArray = new byte[dataNewArray.length];
                        for (int i = 0; i < dataNewArray.length; i++) {
                            if (!"".equals(dataNewArray[i])) {
                                byteNewArray[i] = Integer.valueOf(dataNewArray[i], 16).byteValue();
                            }
                        }
                        //配置文件转换
                        String[] peiziArray = peizi.split(" ");
                        byte[] peiziNewArray = new byte[peiziArray.length];
                        for (int i = 0; i < peiziArray.length; i++) {
                            peiziNewArray[i] = Integer.valueOf(peiziArray[i], 16).byteValue();
                        }
                        //配置文件取出来的转为二进制 然后循环判断
                        byte[] newPeiziArray = ByteUtils.Copy(peiziNewArray, 0, peiziNewArray.length);
                        // Each character of binaryString stands for one configuration index; a '1'
                        // at index i means item i is present in the payload.
                        String binaryString = ByteUtils.ByteToBinaryString(newPeiziArray);
                        //获取数据的长度
                        byte[] newByte = ByteUtils.Copy(byteNewArray, 29, 4);
                        int num = (int) ByteUtils.Cast(newByte, "int", 0, BitOrder.Little);
                        // The payload skips a 33-byte header and the two trailing check bytes; for
                        // a 40-byte frame, Copy gets offset 33 and 40 - 35 = 5.
                        byte[] lastArray = ByteUtils.Copy(byteNewArray, 33, byteNewArray.length - 35);//去除两个字节检验码

                        HashMap<String, Object> map = new HashMap<>();
                        int num2 = 0;
                        String cname = "name";
                        // Fields sit back to back in bitmask order, and num2 advances by
                        // DataLength * 2 bytes per set bit. For example, bits "101" with item 0
                        // DataLength 1 and item 2 DataLength 2 read lastArray bytes 0-1 and then
                        // bytes 2-5.
                        for (int i = 0; i < binaryString.length(); i++) {
                            int ii = binaryString.charAt(i);
                            if ('1' == ii) {
                                ConfigItem configItem = configuration.Get(i);
                                cname = configuration.getConfigName();
                                Object obj = ByteUtils.Cast(ByteUtils.Copy(lastArray, num2, configItem.DataLength * 2), configItem.DataType, configItem.DecimalDigit, BitOrder.Little);
                                map.put(configItem.KeyName, obj);
                                num2 += configItem.DataLength * 2;
                            }
                        }
                        // If no bit is set, cname keeps its initial value and the label becomes
                        // "name " plus the date.
                        map.put("name", cname + " " + date);
                        list.add(map);
                        real.setHexdata(hexdata);
                        real.setDate(date);
                        real.setId(deviceid);
                        real.setPeizi(peizi);
                        real.setType(type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    c.moveToNext();
                } else {
                    break;
                }

            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            synchronized (this) {
                // Whichever comes last, the final query or onDestroy, closes the database, so it
                // is never closed while a query is still reading it.
                if (--runningQueries == 0 && destroyed) {
                    db.close();
                    dataBase.close();
                }
            }
        }
        return list;
    }

    /**
     * 给recycleview主动适配
     */
    private void setDataAdpater(final List<Map<String, Object>> list) {
        // Runs on the main thread via the handler; hides the empty layout and shows the decoded
        // rows through a new QtAdapter.
        emptyLayout.setVisibility(View.GONE);
        QtAdapter offlineAdapter = new QtAdapter(this, list);
        recyclerView.setAdapter(offlineAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (this) {
            destroyed = true;
            // A running query closes the database in its finally block when it finishes, so this
            // returns without closing.
            if (runningQueries > 0) {
                return;
            }
        }
        if (null != db) db.close();
        if (null != dataBase) dataBase.close();
    }

}
