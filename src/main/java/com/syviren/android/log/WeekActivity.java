/*
 * Screen for writing and submitting a weekly work report. It holds four text fields, a
 * Monday-to-Sunday date range, a grid of recipient contacts that ends with an add tile, and a list
 * of attachment paths. onCreate wires the views and registers two callbacks in static LogActivity
 * hooks, which other screens fire to push back chosen contacts and files; values from the
 * launching intent are then loaded for editing. On submit, onClick checks the fields, prunes the
 * shared static lists, and joins contact ids. If a listed attachment is a local file it uploads
 * them first and then calls addLog; otherwise it calls addLog directly, and mHandler handles the
 * outcome. Much of the state is shared through static members of LogActivity, SendLogActivity,
 * LogAdapter and LogFJAdapter, and onDestroy clears the hooks this screen set.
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

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class WeekActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Grid adapter over list; it is built only after getDate, addData and addDataM have seeded the
     * list.
     */
    private LogAdapter adapter;
    /**
     * Recipients shown in the grid; its last element is always the placeholder bean named
     * "add_contact" from addData, so new contacts are inserted at list.size() - 1 to keep that
     * tile at the end.
     */
    private List<UsersBean> list = new ArrayList<>();
    /**
     * Root of external storage, handed to the file explorer as the starting location when picking
     * attachments.
     */
    public static final String PATH = Environment.getExternalStorageDirectory().toString();
    private EditText endWork, startWork, coordinate, detail;
    private TextView endTime, startTime;
    /**
     * Empty for a new report and set from the intent extra "id" when editing; it is passed as the
     * first argument of every addLog call.
     */
    private String id = "";
    /**
     * Week number from the intent; when it stays empty, onCreateOptionsMenu computes the week from
     * today instead.
     */
    private String weeks = "";
    /**
     * Attachment entries shown by fjAdapter; it can hold local file paths from fileInterface and
     * entries copied from LogActivity.fjList.
     */
    private List<String> fjList = new ArrayList<>();
    private LogFJAdapter fjAdapter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week);
        initToolbar(R.id.toolbar, getString(R.string.week_title));
        endWork = (EditText) findViewById(R.id.week_end_work);
        startWork = (EditText) findViewById(R.id.week_start_work);
        coordinate = (EditText) findViewById(R.id.week_coordinate);
        detail = (EditText) findViewById(R.id.week_detail);
        LinearLayout layout = (LinearLayout) findViewById(R.id.week_fj_layout);
        layout.setOnClickListener(this);
        startTime = (TextView) findViewById(R.id.week_start_time);
        endTime = (TextView) findViewById(R.id.week_end_time);
        TextView submit = (TextView) findViewById(R.id.week_submit);
        submit.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.week_recyclerview);
        // Four contacts per row in the recipient grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));//创建布局管理
        RecyclerView fjRecyclerView = (RecyclerView) findViewById(R.id.week_fj_recyclerview);
        fjRecyclerView.setLayoutManager(new LinearLayoutManager(this));//创建布局管理
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // Returns true for every key, so no key event passes through while the dialog is up; back
        // only dismisses it, since touches outside and cancel are both disabled above.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });
        // Each text field shows its cursor only while focused; setMyCursorVisible hides all four
        // before the screen leaves or submits.
        endWork.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    endWork.setCursorVisible(true);
                } else {
                    endWork.setCursorVisible(false);
                }
            }
        });
        startWork.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    startWork.setCursorVisible(true);
                } else {
                    startWork.setCursorVisible(false);
                }
            }
        });
        coordinate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    coordinate.setCursorVisible(true);
                } else {
                    coordinate.setCursorVisible(false);
                }
            }
        });
        detail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    detail.setCursorVisible(true);
                } else {
                    detail.setCursorVisible(false);
                }
            }
        });
        // Called when contacts are picked: the list is reset to just the placeholder, search
        // results are merged into selectContact, and every selected contact except the logged-in
        // user is re-added. Because addDataM also stored its contacts in selectContact, they
        // survive this reset.
        LogActivity.searchInterface = new LogInterface() {
            @Override
            public void result() {
                addData();
                Set<UsersBean> set = new ArraySet<>();
                for (Map.Entry<String, UsersBean> entry : LogActivity.seachContact.entrySet()) {
                    LogActivity.selectContact.put(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, UsersBean> entry : LogActivity.selectContact.entrySet()) {
                    if (!entry.getValue().getId().equals(MyApplication.user.getUserid())) {
                        set.add(entry.getValue());
                    }
                }
                // After addData the list size is 1, so the insert index is 0 and the placeholder
                // stays last; with three contacts in the set the list becomes three contacts
                // followed by the add tile.
                list.addAll(list.size() - 1, set);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        // Called when files are picked: each value in LogActivity.fileMap is appended to the
        // attachments already listed, and the list is refreshed only if at least one entry exists.
        LogActivity.fileInterface = new LogInterface() {
            @Override
            public void result() {
                if (LogActivity.fileMap.size() > 0) {
                    for (Map.Entry<String, String> entry : LogActivity.fileMap.entrySet()) {
                        fjList.add(entry.getValue());
                    }
                    if (fjAdapter != null) {
                        fjAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // Order matters: getDate writes the default range before intent extras may replace it, and
        // addData must run before addDataM so the placeholder exists at index size - 1.
        getDate();
        addData();
        addDataM();
        adapter = new LogAdapter(this, list);
        // Tapping a grid item hides the cursors and opens ContactActivity with type "week"; the
        // picked contacts come back through searchInterface.
        adapter.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View view) {
                setMyCursorVisible();
                StringResources.ChaoSong = false;
                Intent intent = new Intent(WeekActivity.this, ContactActivity.class);
                intent.putExtra("type", "week");
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        fjAdapter = new LogFJAdapter(this, fjList);
        fjRecyclerView.setAdapter(fjAdapter);
        // Editing path: each extra replaces a default only when present. "complete" fills endWork,
        // "uncomplete" fills startWork, "coordinate" fills coordinate, and "detail" fills detail.
        Intent intent = getIntent();
        if (intent != null) {
            String complete = intent.getStringExtra("complete");
            String uncomplete = intent.getStringExtra("uncomplete");
            String plan = intent.getStringExtra("coordinate");
            String remarks = intent.getStringExtra("detail");
            String m_id = intent.getStringExtra("id");
            String starttime = intent.getStringExtra("starttime");
            String endtime = intent.getStringExtra("endtime");
            String week = intent.getStringExtra("weeks");
            if (starttime != null) {
                startTime.setText(starttime);
            }
            if (endtime != null) {
                endTime.setText(endtime);
            }
            if (week != null) {
                weeks = week;
            }
            if (complete != null) {
                endWork.setText(complete);
            }
            if (uncomplete != null) {
                startWork.setText(uncomplete);
            }
            if (plan != null) {
                coordinate.setText(plan);
            }
            if (remarks != null) {
                detail.setText(remarks);
            }
            if (m_id != null) {
                id = m_id;
            }
            // Attachments already stored on LogActivity are copied in, so an edited report shows
            // its earlier entries.
            if (LogActivity.fjList != null) {
                fjList.addAll(LogActivity.fjList);
                if (fjAdapter != null) {
                    fjAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Fills the range with Monday and Sunday of the current week. Setting Monday as the first day
     * before changing DAY_OF_WEEK makes Sunday resolve to the end of the same week; if today is
     * Wednesday, Monday is two days back and Sunday four days ahead. Under a Sunday-first week,
     * Sunday would resolve to the Sunday before that Monday.
     */
    private void getDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setFirstDayOfWeek(Calendar.MONDAY);//设置每周开始为星期一
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String monday = simpleDateFormat.format(cal.getTime());
        startTime.setText(monday);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String sunday = simpleDateFormat.format(cal.getTime());
        endTime.setText(sunday);
    }

    /**
     * Hides the cursor in all four fields at once, used before leaving for another screen and
     * before submitting.
     */
    private void setMyCursorVisible() {
        endWork.setCursorVisible(false);
        startWork.setCursorVisible(false);
        coordinate.setCursorVisible(false);
        detail.setCursorVisible(false);
    }

    /**
     * Resets the recipients to a single unselected placeholder, which the adapter shows as the add
     * tile.
     */
    private void addData() {
        list.clear();
        UsersBean bean = new UsersBean();
        bean.setSelect(false);
        bean.setName("add_contact");
        list.add(bean);
    }

    /**
     * Seeds recipients from SendLogActivity.listUser in order, each placed before the placeholder.
     * Each is also stored in selectContact under its name, so a later contact with the same name
     * replaces the earlier map entry.
     */
    private void addDataM() {
        if (SendLogActivity.listUser.size() > 0) {
            for (int e = 0; e < SendLogActivity.listUser.size(); e++) {
                String name = SendLogActivity.listUser.get(e).getName();
                LogActivity.selectContact.put(name, SendLogActivity.listUser.get(e));
                list.add(list.size() - 1, SendLogActivity.listUser.get(e));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.week_fj_layout) {//添加附件
            setMyCursorVisible();
            Intent intent = new Intent();
            intent.setDataAndType(Uri.fromFile(new File(PATH)), "*/*");
            intent.setClass(this, ExplorerActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.week_submit) {//提交
            String startW = startWork.getText().toString().trim();
            String endW = endWork.getText().toString().trim();
            String plan = coordinate.getText().toString().trim();
            String remark = detail.getText().toString().trim();
            // Checks run in order: done work, planned work, coordination, then details. The first
            // empty one shows its own message and stops the submit.
            if ("".equals(endW)) {
                Toast.makeText(getApplicationContext(), getString(R.string.work_end_null), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(startW)) {
                Toast.makeText(getApplicationContext(), getString(R.string.work_plan_null), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(plan)) {
                Toast.makeText(getApplicationContext(), getString(R.string.daily_xt_work_null), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(remark)) {
                Toast.makeText(getApplicationContext(), getString(R.string.daily_detail_null), Toast.LENGTH_LONG).show();
                return;
            }
            // Each path key in LogFJAdapter.mapPerson is removed from LogActivity.fjList,
            // including duplicates. index-- after a removal re-checks the slot the next element
            // shifted into; for [a, a, b] with key a, both copies go and [b] remains.
            Iterator<Map.Entry<String, String>> delIt = LogFJAdapter.mapPerson.entrySet().iterator();
            while (delIt.hasNext()) {
                Map.Entry<String, String> obj = delIt.next();
                String path = obj.getKey();
                if (LogActivity.fjList != null) {
                    for (int index = 0; index < LogActivity.fjList.size(); index++) {
                        if (LogActivity.fjList.get(index).equals(path)) {
                            LogActivity.fjList.remove(index--);
                        }
                    }
                }
            }
            // Cleared after use so the same removals are not applied on a later submit.
            LogFJAdapter.mapPerson.clear();
            // Same pruning for contacts: each name key in LogAdapter.mapFj removes every listUser
            // entry with that name. This runs before the recipient check, so it still applies if
            // submission stops for lack of contacts.
            for (Map.Entry<String, String> entry : LogAdapter.mapFj.entrySet()) {
                String name = entry.getKey();
                if (SendLogActivity.listUser != null) {
                    for (int index = 0; index < SendLogActivity.listUser.size(); index++) {
                        if (name.equals(SendLogActivity.listUser.get(index).getName())) {
                            SendLogActivity.listUser.remove(index--);
                        }
                    }
                }
            }
            LogAdapter.mapFj.clear();
            // Joins the ids of recipients whose id is not an empty string, each followed by a
            // comma.
            StringBuilder contact = new StringBuilder();
            if (list.size() > 0) {
                for (int c = 0; c < list.size(); c++) {
                    String cId = list.get(c).getId();
                    if (!"".equals(cId)) {
                        contact.append(cId).append(",");
                    }
                }
            }
            // An empty result means no recipient had a non-empty id, so the report is not sent.
            if ("".equals(contact.toString())) {//联系人为空
                Toast.makeText(getApplicationContext(), getString(R.string.daily_nocontact), Toast.LENGTH_LONG).show();
                return;
            }
            setMyCursorVisible();
            String contactI = contact.toString();
            // Drops the trailing comma; "12,34," becomes "12,34".
            contactI = contactI.substring(0, contactI.length() - 1);
            // Final copies that the anonymous upload handler can capture.
            final String contactID = contactI;
            final String endS = endW;
            final String startS = startW;
            final String remarkS = remark;
            final String planS = plan;
            // The dialog opens before any request, and each failure path below dismisses it.
            showDialog(true);
            // isPic becomes true if at least one non-empty entry in fjList names a file that
            // exists on the device.
            if (fjList.size() > 0) {//带图片
                boolean isPic = false;
                for (int k = 0; k < fjList.size(); k++) {
                    String path = fjList.get(k);
                    if (path != null && !"".equals(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            isPic = true;
                        }
                    }
                }
                if (isPic) {
                    // Uploads the fjList entries; a false return is handled at the isOk check
                    // below by closing the dialog and showing the failure message.
                    boolean isOk = SyvirenRemoteApi.logUploadPic(fjList, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] response) {
                            try {
                                Result result = JSON.parseObject(response, Result.class);
                                if (result.isSuccess()) {
                                    // The response data is parsed as a list of uploaded files, and
                                    // their names are joined with commas and no trailing
                                    // separator.
                                    List<RepairBeanPic> picList = JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);
                                    if (picList != null) {
                                        StringBuilder pic = new StringBuilder();
                                        for (int i1 = 0; i1 < picList.size(); i1++) {
                                            RepairBeanPic bean = picList.get(i1);
                                            String name = bean.getName();
                                            if (i1 != picList.size() - 1) {
                                                pic.append(name).append(",");
                                            } else {
                                                pic.append(name);
                                            }
                                        }
                                        StringBuilder sbPic = new StringBuilder();
                                        // Entries from LogActivity.fjList are appended after the
                                        // uploaded names; uploads x and y plus a stored entry p
                                        // give "x,y,p".
                                        if (LogActivity.fjList != null && LogActivity.fjList.size() > 0) {
                                            for (int index = 0; index < LogActivity.fjList.size(); index++) {
                                                String path = LogActivity.fjList.get(index);
                                                if (index != LogActivity.fjList.size() - 1) {
                                                    sbPic.append(path).append(",");
                                                } else {
                                                    sbPic.append(path);
                                                }
                                            }
                                        }
                                        if (!"".equals(sbPic.toString())) {
                                            pic.append(",").append(sbPic.toString());
                                        }
                                        // The report is sent with the merged attachment string,
                                        // and mHandler handles the result.
                                        SyvirenRemoteApi.addLog(id, "2", startS, endS, remarkS, planS, pic.toString(), contactID, mHandler);
                                    } else {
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
                            }
                        }

                        @Override
                        public void onFailure(int i, Header[] headers, byte[] response, Throwable throwable) {
                            showDialog(false);
                            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        }
                    });
                    if (!isOk) {
                        showDialog(false);
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // No listed entry is a local file, so no upload happens; only the
                    // LogActivity.fjList entries are joined and sent as the attachment string.
                    StringBuilder sbPic = new StringBuilder();
                    for (int index = 0; index < LogActivity.fjList.size(); index++) {
                        String path = LogActivity.fjList.get(index);
                        if (index != LogActivity.fjList.size() - 1) {
                            sbPic.append(path).append(",");
                        } else {
                            sbPic.append(path);
                        }
                    }
                    SyvirenRemoteApi.addLog(id, "2", startS, endS, remarkS, planS, sbPic.toString(), contactID, mHandler);
                }
            } else {//不带图片
                // No attachments at all: the report is sent with an empty attachment string.
                SyvirenRemoteApi.addLog(id, "2", startS, endS, remarkS, planS, "", contactID, mHandler);

            }
        }
    }


    /**
     * Final result for every addLog call. It dismisses the dialog; on a parsed success it tells
     * SendLogDetailActivity through loginInterface with true, shows the success message and closes
     * the screen. A parse error or non-success falls through to the failure message and the screen
     * stays open.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                showDialog(false);
                ResultContact contact = JSON.parseObject(responseBody, ResultContact.class);//解析json数据
                if (contact != null && contact.isSuccess()) {
                    if (SendLogDetailActivity.loginInterface != null) {
                        SendLogDetailActivity.loginInterface.isLogin(true);
                    }
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_ok), Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            showDialog(false);
            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Shows or hides the shared progress dialog; exceptions from show or dismiss are printed and
     * ignored.
     */
    private void showDialog(boolean isShow) {
        try {
            if (progressDialog != null) {
                if (isShow) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears fileMap and removes both hooks set in onCreate, so later picks from other screens no
     * longer reach this closed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogActivity.fileMap.clear();
        LogActivity.searchInterface = null;
        LogActivity.fileInterface = null;
        SocketService.setContact();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The title is week_di, then the week number, then week_zhou; a week from the intent wins
        // over the one computed from today.
        if (!"".equals(weeks)) {
            menu.findItem(R.id.action_add).setTitle(getString(R.string.week_di) + weeks + getString(R.string.week_zhou));
        } else {
            int week = getWeek();
            // -1 means getWeek failed, and the menu title is left unchanged.
            if (week != -1) {
                menu.findItem(R.id.action_add).setTitle(getString(R.string.week_di) + week + getString(R.string.week_zhou));
            }
        }
        return true;
    }

    /**
     * Formatting today and parsing it back gives a Date at midnight. WEEK_OF_YEAR is then read
     * with Monday as the first day; the minimal days in the first week come from the default
     * locale. It returns -1 if parsing throws.
     */
    private int getWeek() {
        int week = -1;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            //获取当前日期
            Date date = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setTime(date);
            week = calendar.get(Calendar.WEEK_OF_YEAR);
            return week;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return week;
    }
}
