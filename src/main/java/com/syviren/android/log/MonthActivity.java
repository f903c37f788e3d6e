/*
 * Monthly report form: four text fields, a four-column grid of recipient contacts via LogAdapter
 * (ending in an add-contact tile), and a list of attachment entries via LogFJAdapter. It registers
 * callbacks in LogActivity.searchInterface and fileInterface so other screens can push selected
 * contacts and files back, and clears them in onDestroy. On submit it validates the fields and
 * prunes shared static selections using LogFJAdapter.mapPerson and LogAdapter.mapFj. It then
 * builds a comma-separated contact id list and either uploads local files first via logUploadPic
 * before calling addLog with type "3", or calls addLog directly. mHandler handles the final result
 * and closes the screen on success.
 */
package com.syviren.android.log;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.adapter.LogFJAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.LogInterface;
import com.syviren.android.interfaces.MyOnClickListener;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.ResultContact;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.StringResources;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/*
 * 月报
 * */
public class MonthActivity extends BaseActivity implements View.OnClickListener {
    /**
     * External storage root, passed as the data URI to the file explorer screen as its starting
     * location.
     */
    public static final String PATH = Environment.getExternalStorageDirectory().toString();
    private EditText endWork, startWork, coordinate, detail;
    /**
     * Recipient entries backing LogAdapter. The "add_contact" sentinel is kept as the last
     * element, and contacts are inserted before it.
     */
    private List<UsersBean> list = new ArrayList<>();
    private LogAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Empty unless the launching intent supplies an "id" extra; it is passed as the first argument
     * of every addLog call.
     */
    private String id = "";
    /**
     * Attachment entries shown by LogFJAdapter. These are file paths appended from
     * LogActivity.fileMap, plus entries copied from LogActivity.fjList.
     */
    private List<String> fjList = new ArrayList<>();
    private LogFJAdapter fjAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month);
        initToolbar(R.id.toolbar, this.getString(R.string.month_title));
        endWork = findViewById(R.id.month_end_work);
        startWork = findViewById(R.id.month_start_work);
        coordinate = findViewById(R.id.month_coordinate);
        detail = findViewById(R.id.month_detail);
        LinearLayout fjLayout = findViewById(R.id.month_fj_layout);
        fjLayout.setOnClickListener(this);
        TextView submit = findViewById(R.id.month_submit);
        submit.setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.month_recyclerview);
        // Four contact tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerView fjRecycler = findViewById(R.id.month_fj_recyclerview);
        fjRecycler.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // The dialog cannot be cancelled by touch. This listener dismisses it on back and returns
        // true for every key, so every other key is consumed with no effect.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });
        // The cursor shows only while a field has focus. The same pattern is repeated for each of
        // the four fields.
        endWork.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    endWork.setCursorVisible(true);
                } else {
                    endWork.setCursorVisible(false);
                }
            }
        });
        startWork.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    startWork.setCursorVisible(true);
                } else {
                    startWork.setCursorVisible(false);
                }
            }
        });
        coordinate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    coordinate.setCursorVisible(true);
                } else {
                    coordinate.setCursorVisible(false);
                }
            }
        });
        detail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    detail.setCursorVisible(true);
                } else {
                    detail.setCursorVisible(false);
                }
            }
        });
        // Rebuilds the recipient list from scratch. addData resets it to the sentinel,
        // seachContact entries are merged into selectContact, and every selected contact except
        // the logged-in user is inserted.
        LogActivity.searchInterface = new LogInterface() {
            @Override
            public void result() { //添加联系人和组
                addData();
                // ArraySet removes entries that are equal by UsersBean's equals and hashCode
                // before they are added to the list.
                Set<UsersBean> allContacts = new ArraySet<>();
                for (Map.Entry<String, UsersBean> entry : LogActivity.seachContact.entrySet()) {
                    LogActivity.selectContact.put(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, UsersBean> entry : LogActivity.selectContact.entrySet()) {
                    if (!entry.getValue().getId().equals(MyApplication.user.getUserid())) {
                        allContacts.add(entry.getValue());
                    }
                }
                //add_contact 项始终在列表末尾,联系人插在它之前
                list.addAll(list.size() - 1, allContacts);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        };
        // Appends each value of LogActivity.fileMap to fjList without removing entries already
        // there, then refreshes the attachment list. An empty map changes nothing.
        LogActivity.fileInterface = new LogInterface() {
            @Override
            public void result() {
                if (LogActivity.fileMap.size() > 0) {
                    for (Map.Entry<String, String> entry : LogActivity.fileMap.entrySet()) {
                        fjList.add(entry.getValue());
                    }
                    if (fjAdapter != null)
                        fjAdapter.notifyDataSetChanged();
                }
            }
        };
        //添加数据
        addData();
        addDataM();
        // Constructing the adapter also clears the static LogAdapter.mapFj.
        adapter = new LogAdapter(this, list);
        adapter.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View view) {
                // Hides all cursors and sets ChaoSong to false, so taps that remove contacts from
                // this grid update LogActivity.selectContact rather than the chaoSong set.
                // ContactActivity is then opened with type "month".
                setMyCursorVisible();
                StringResources.ChaoSong = false;
                Intent intent = new Intent(MonthActivity.this, ContactActivity.class);
                intent.putExtra("type", "month");
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        fjAdapter = new LogFJAdapter(this, fjList);
        fjRecycler.setAdapter(fjAdapter);
        // Prefills the form from intent extras; any missing extra leaves its field or id
        // unchanged.
        Intent intent = getIntent();
        if (intent != null) {
            String endWorkD = intent.getStringExtra("complete");
            String startWorkD = intent.getStringExtra("uncomplete");
            String coordinateD = intent.getStringExtra("coordinate");
            String detailD = intent.getStringExtra("detail");
            String idD = intent.getStringExtra("id");
            if (endWorkD != null)
                endWork.setText(endWorkD);
            if (startWorkD != null)
                startWork.setText(startWorkD);
            if (coordinateD != null)
                coordinate.setText(coordinateD);
            if (detailD != null)
                detail.setText(detailD);
            if (idD != null)
                id = idD;
            // Copies the shared LogActivity.fjList into the local attachment list so entries from
            // the launching screen are shown.
            if (LogActivity.fjList != null) {
                fjList.addAll(LogActivity.fjList);
                if (fjAdapter != null)
                    fjAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setMyCursorVisible() {
        endWork.setCursorVisible(false);
        startWork.setCursorVisible(false);
        coordinate.setCursorVisible(false);
        detail.setCursorVisible(false);
    }

    /**
     * Resets the list to the single sentinel entry, whose name LogAdapter.getItemViewType
     * recognises as the add tile.
     */
    private void addData() {
        list.clear();
        UsersBean addContact = new UsersBean();
        addContact.setSelect(false);
        addContact.setName("add_contact");
        list.add(addContact);
    }

    /**
     * Copies every user in SendLogActivity.listUser into selectContact (keyed by name) and into
     * the list before the sentinel, keeping their order. For example, [add] with users A and B
     * becomes [A, add] and then [A, B, add]. Two users with the same name share one map key but
     * both appear in the list.
     */
    private void addDataM() {// 添加联系人和组
        if (SendLogActivity.listUser.size() > 0) {
            for (int i = 0; i < SendLogActivity.listUser.size(); i++) {
                String name = SendLogActivity.listUser.get(i).getName();
                LogActivity.selectContact.put(name, SendLogActivity.listUser.get(i));
                list.add(list.size() - 1, SendLogActivity.listUser.get(i));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Opens ExplorerActivity with the storage root URI and a wildcard MIME type; chosen files
        // come back through LogActivity.fileMap and fileInterface.
        if (v.getId() == R.id.month_fj_layout) {
            Intent intent = new Intent();
            intent.setDataAndType(Uri.fromFile(new File(PATH)), "*/*");
            intent.setClass(this, ExplorerActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.month_submit) {
            // Checks run in the order end, plan, coordinate, detail; the first empty field shows
            // its message and stops the submit.
            String startWorks = startWork.getText().toString().trim();
            String endWorks = endWork.getText().toString().trim();
            String coordinates = coordinate.getText().toString().trim();
            String details = detail.getText().toString().trim();
            if ("".equals(endWorks)) {
                Toast.makeText(getApplicationContext(), this.getString(R.string.work_end_null), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(startWorks)) {
                Toast.makeText(getApplicationContext(), this.getString(R.string.work_plan_null), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(coordinates)) {
                Toast.makeText(getApplicationContext(), this.getString(R.string.daily_xt_work_null), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(details)) {
                Toast.makeText(getApplicationContext(), this.getString(R.string.daily_detail_null), Toast.LENGTH_LONG).show();
                return;
            }
            // Removes from LogActivity.fjList every entry equal to a key of
            // LogFJAdapter.mapPerson. The i-- after each removal rechecks the slot that the next
            // element shifted into. For example, removing "a" from [a, a, b] deletes index 0,
            // rechecks index 0 (the second "a"), and then checks "b".
            Iterator<Map.Entry<String, String>> iterator = LogFJAdapter.mapPerson.entrySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next().getKey();
                if (LogActivity.fjList != null) {
                    for (int i = 0; i < LogActivity.fjList.size(); i++) {
                        if (LogActivity.fjList.get(i).equals(key)) {
                            LogActivity.fjList.remove(i--);
                        }
                    }
                }
            }
            // The pending removals have been applied, so the shared map is emptied.
            LogFJAdapter.mapPerson.clear();
            // Same pruning for contacts: each name recorded by LogAdapter taps is removed from
            // SendLogActivity.listUser, again using i-- so adjacent duplicates are all caught.
            for (Map.Entry<String, String> entry : LogAdapter.mapFj.entrySet()) {
                String key = entry.getKey();
                if (SendLogActivity.listUser != null) {
                    for (int i = 0; i < SendLogActivity.listUser.size(); i++) {
                        if (key.equals(SendLogActivity.listUser.get(i).getName())) {
                            SendLogActivity.listUser.remove(i--);
                        }
                    }
                }
            }
            LogAdapter.mapFj.clear();
            // Joins the ids of list entries, skipping ids that equal "", each followed by a comma.
            // For example, ids "12" and "34" give "12,34,".
            StringBuilder builderId = new StringBuilder();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String userid = list.get(i).getId();
                    if (!"".equals(userid)) {
                        builderId.append(userid).append(",");
                    }
                }
            }
            // An empty builder means no recipient contributed an id, so the submit stops here.
            if ("".equals(builderId.toString())) {
                Toast.makeText(getApplicationContext(), this.getString(R.string.daily_nocontact), Toast.LENGTH_LONG).show();
                return;
            }
            // Drops the trailing comma; for example, "12,34," becomes "12,34". The builder is
            // known to be non-empty here.
            String contacts = builderId.toString().substring(0, builderId.toString().length() - 1);
            // 上传
            showDialog(true);
            // 内容有附件，需先上传附件，文件名信息,成功后再调上传日志
            if (fjList.size() > 0) {
                // True when at least one attachment entry is the path of an existing local file;
                // only then is an upload started.
                boolean is = false;
                for (int i = 0; i < fjList.size(); i++) {
                    String path = fjList.get(i);
                    if (path != null && !"".equals(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            is = true;
                        }
                    }
                }
                if (is) {
                    // Uploads the whole fjList. A false return means the request did not start,
                    // which is handled right after the call.
                    boolean upload = SyvirenRemoteApi.logUploadPic(fjList, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            try {
                                // On success, the data field is parsed as an array of
                                // RepairBeanPic, and their names are joined with commas.
                                Result result = JSON.parseObject(responseBody, Result.class);
                                if (result.isSuccess()) {
                                    List<RepairBeanPic> repairBeanPics = JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);
                                    if (repairBeanPics != null) {
                                        StringBuilder pics_l = new StringBuilder();
                                        for (int i = 0; i < repairBeanPics.size(); i++) {
                                            String name = repairBeanPics.get(i).getName();
                                            if (i != repairBeanPics.size() - 1) {
                                                pics_l.append(name).append(",");
                                            } else {
                                                pics_l.append(name);
                                            }
                                        }
                                        // Entries from LogActivity.fjList are appended after the
                                        // uploaded names. For example, uploaded "x.jpg,y.jpg" plus
                                        // "z.png" gives "x.jpg,y.jpg,z.png".
                                        StringBuilder builder = new StringBuilder();
                                        if (LogActivity.fjList != null && LogActivity.fjList.size() > 0) {
                                            for (int i = 0; i < LogActivity.fjList.size(); i++) {
                                                String s = LogActivity.fjList.get(i);
                                                if (i != LogActivity.fjList.size() - 1) {
                                                    builder.append(s).append(",");
                                                } else {
                                                    builder.append(s);
                                                }
                                            }
                                        }
                                        if (!"".equals(builder.toString())) {
                                            pics_l.append(",").append(builder.toString());
                                        }
                                        // The progress dialog stays shown until mHandler receives
                                        // this request's result.
                                        SyvirenRemoteApi.addLog(id, "3", startWorks, endWorks, details,
                                                coordinates, pics_l.toString(), contacts, mHandler);
                                    } else {
                                        // Every failure path on the upload dismisses the dialog
                                        // and shows the same failure message, so the user can
                                        // retry.
                                        showDialog(false);
                                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    showDialog(false);
                                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDialog(false);
                                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                                StatService.reportException(MonthActivity.this, e);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            showDialog(false);
                            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        }
                    });
                    if (!upload) {
                        showDialog(false);
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // With no existing local file, the LogActivity.fjList entries are sent as the
                    // attachment string without uploading anything.
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < LogActivity.fjList.size(); i++) {
                        String fj = LogActivity.fjList.get(i);
                        if (i != LogActivity.fjList.size() - 1) {
                            builder.append(fj).append(",");
                        } else {
                            builder.append(fj);
                        }
                    }
                    SyvirenRemoteApi.addLog(id, "3", startWorks, endWorks, details,
                            coordinates, builder.toString(), contacts, mHandler);
                }
            } else {
                // With no attachments at all, an empty attachment string is sent.
                SyvirenRemoteApi.addLog(id, "3", startWorks, endWorks, details,
                        coordinates, "", contacts, mHandler);
            }
        }
    }

    /**
     * Final result of addLog. The dialog is dismissed before parsing, so the parse-failure path
     * only needs a message. On success, SendLogDetailActivity.loginInterface (if set) is told
     * true, and the screen finishes.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                showDialog(false);
                ResultContact resultContact = JSON.parseObject(responseBody, ResultContact.class);
                if (resultContact != null && resultContact.isSuccess()) {
                    if (SendLogDetailActivity.loginInterface != null) {
                        SendLogDetailActivity.loginInterface.isLogin(true);
                    }
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_ok), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            showDialog(false);
            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
        }
    };

    //等待框
    private void showDialog(boolean is) {
        try {
            // A null dialog is skipped. Exceptions from show or dismiss are logged and reported
            // rather than thrown.
            if (progressDialog != null) {
                if (is) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(this, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Sets the action_add title to the current month number followed by a suffix string. 0
        // means the month could not be read, and the title is left unchanged.
        int date = getdate();
        if (date != 0) {
            MenuItem item = menu.findItem(R.id.action_add);
            item.setTitle(date + this.getString(R.string.month_month));
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // 得到当前时间的月份
    private int getdate() {
        // Formats today as yyyy-MM-dd, splits on '-', and parses the MM part; for example, "03"
        // parses to 3. Any exception is reported, and 0 is returned.
        int date = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String time = simpleDateFormat.format(new Date());
            String[] times = time.split("-");
            if (times.length > 1) {
                date = Integer.parseInt(times[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(this, e);
        }
        return date;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared file map and unregisters both callbacks, so later calls from other
        // screens do not reach this destroyed activity. SocketService.setContact() is then called.
        LogActivity.fileMap.clear();
        LogActivity.searchInterface = null;
        LogActivity.fileInterface = null;
        SocketService.setContact();
    }
}
