/*
 * Shows one sent log and its comments, and lets the user post a new comment on it. onCreate fills
 * the views from Intent extras and seeds the comment list and the second list from static lists
 * held by SendLogActivity and LogActivity. A submit click posts the comment through
 * SyvirenRemoteApi.logComment. On success, mHandler calls refresh, which fetches the log again
 * with DailyDetail, rewrites those shared static lists and redraws the views through updateUi. The
 * menu item opens an edit screen chosen by typeid, passing on the text kept in this activity's
 * fields.
 */
package com.syviren.android.log;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.LogComments;
import com.syviren.android.base.LogMapsBean;
import com.syviren.android.interfaces.LoginInterface;
import com.syviren.android.javabean.LogBean;
import com.syviren.android.javabean.LogFjBean;
import com.syviren.android.javabean.ResultContact;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.view.CircleImageView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志详情
 */
public class SendLogDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static hook set in onCreate and nulled in onDestroy; calling isLogin on it shows the
     * progress dialog and reloads the log, whatever boolean is passed, so outside callers must
     * check it for null first.
     */
    public static LoginInterface loginInterface;
    private TextView completeDetail, uncompleteDetail, detail, coordinateDetail, uncompleteTitle, endWorkTitle;
    private TextView logdetail_cs_text;
    /**
     * logId stays empty when the "id" extra is missing, and onClick then refuses to post a
     * comment; typeid picks the title strings in onCreate and the screen opened from the menu.
     */
    private String logId = "", typeid = "";
    /**
     * Kept only to be forwarded by onOptionsItemSelected; they start empty so the forwarded extras
     * are never null. updateUi rewrites the views but not these fields, so the menu forwards the
     * values that came with the intent.
     */
    private String complete = "", uncomplete = "", coordinate = "", logDetail = "", startTime = "", endTime = "", weeks = "";
    /**
     * Backing list handed to PlAdapter; it is changed in place with clear and addAll, so the
     * adapter only needs notifyDataSetChanged rather than a new instance.
     */
    private List<LogComments> list = new ArrayList<>();
    private PlAdapter adapter;
    private InputMethodManager imm;
    private EditText plContent;
    private LinearLayout fjLayout;
    private RecyclerView fjRecyclerView;
    private FjAdapter fjadapter;
    private TextView line;
    /**
     * Shown while a request runs and toggled only through showDialog; it cannot be cancelled by
     * touch or by the default back handling.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendlogdetail);
        initToolbar(R.id.toolbar, getString(R.string.log_send));
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        CircleImageView logdetail_recyler_head = (CircleImageView) findViewById(R.id.logdetail_recyler_head);
        TextView log_recyler_name = (TextView) findViewById(R.id.logdetail_recyler_name);
        TextView log_recyler_date = (TextView) findViewById(R.id.logdetail_recyler_date);
        completeDetail = (TextView) findViewById(R.id.logdetail_end_work_detail);
        logdetail_cs_text = (TextView) findViewById(R.id.logdetail_cs_text);
        uncompleteDetail = (TextView) findViewById(R.id.logdetail_nocomplete_work_detail);
        coordinateDetail = (TextView) findViewById(R.id.logdetail_coordinate_work_detail);
        detail = (TextView) findViewById(R.id.logdetail_detail_text);
        line = (TextView) findViewById(R.id.send_fj_line);
        // The divider and its section stay hidden until a non-empty list is available, in onCreate
        // or in updateUi.
        line.setVisibility(View.GONE);

        uncompleteTitle = (TextView) findViewById(R.id.logdetail_nocomplete_work);
        endWorkTitle = (TextView) findViewById(R.id.logdetail_end_work);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.send_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fjRecyclerView = (RecyclerView) findViewById(R.id.send_fj_recyclerview);
        fjRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fjRecyclerView.setFocusable(false);
        recyclerView.setFocusable(false);
        ScrollView scrollView = (ScrollView) findViewById(R.id.sendlog_sroll);
        scrollView.fullScroll(ScrollView.FOCUS_UP);

        TextView logdetail_recyler_number = (TextView) findViewById(R.id.logdetail_recyler_number);

        TextView submit = (TextView) findViewById(R.id.daily_submit);
        submit.setOnClickListener(this);
        plContent = (EditText) findViewById(R.id.daily_pl_content);

        fjLayout = (LinearLayout) findViewById(R.id.send_fj_layout);
        fjLayout.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // Since the dialog is not cancelable, this listener is the only way back closes it;
        // returning true consumes every key, so other keys do nothing while it is up.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) progressDialog.dismiss();
                return true;
            }
        });

        Intent intent = getIntent();
        // Each extra is applied only when present, so a missing one leaves the layout's own text
        // or the empty-string default of the matching field.
        if (intent != null) {
            String url = null;
            String name = intent.getStringExtra("name");
            String time = intent.getStringExtra("time");
            String type = intent.getStringExtra("type");
            String complete = intent.getStringExtra("complete");
            String uncomplete = intent.getStringExtra("uncomplete");
            String coordinate = intent.getStringExtra("coordinate");
            String detail = intent.getStringExtra("detail");
            String id = intent.getStringExtra("id");
            String typeid = intent.getStringExtra("typeid");
            String logStartTime = intent.getStringExtra("starttime");
            String logEndTime = intent.getStringExtra("endtime");
            String logWeeks = intent.getStringExtra("weeks");
            String avatar = intent.getStringExtra("head");
            String cs = intent.getStringExtra("cs");
            // This LogBean is read only for the week or month count shown below.
            LogBean logBean = (LogBean) intent.getSerializableExtra("data");
            if (logStartTime != null) {
                startTime = logStartTime;
            }
            if (logEndTime != null) {
                endTime = logEndTime;
            }
            if (logWeeks != null) {
                weeks = logWeeks;
            }
            if (name != null) {
                log_recyler_name.setText(name);
            }
            if (time != null) {
                log_recyler_date.setText(time);
            }
            if (type != null) {
                setMyTitle(type);
            }
            if (complete != null) {
                this.complete = complete;
                completeDetail.setText(complete);
            }
            if (uncomplete != null) {
                this.uncomplete = uncomplete;
                uncompleteDetail.setText(uncomplete);
            }
            if (coordinate != null) {
                this.coordinate = coordinate;
                coordinateDetail.setText(coordinate);
            }
            if (detail != null) {
                logDetail = detail;
                this.detail.setText(detail);
            }
            if (id != null) {
                logId = id;
            }
            if (typeid != null) {
                this.typeid = typeid;
            }
            if (cs != null) {
                logdetail_cs_text.setText(cs);
            }
            if (avatar != null) {
                url = avatar;
                Glide.with(this).load(url).placeholder(R.mipmap.img_userphoto_normal).error(R.mipmap.img_userphoto_normal).dontAnimate().into(logdetail_recyler_head);
            }
            // Comments already cached by SendLogActivity fill the list before any network fetch
            // happens.
            if (SendLogActivity.commentses != null && SendLogActivity.commentses.size() > 0) {
                SendLogDetailActivity.this.list.addAll(SendLogActivity.commentses);
            }
            if (logBean != null) {
                // typeid "2" shows the LogBean week count followed by the week suffix string, so
                // 12 weeks gives "12" plus that suffix, and switches both titles to the week
                // strings; "3" does the same with months. Any other typeid, or a missing LogBean,
                // leaves the number view and the titles as laid out.
                if ("2".equals(this.typeid)) {
                    logdetail_recyler_number.setVisibility(View.VISIBLE);
                    logdetail_recyler_number.setText(logBean.getWeeks() + getString(R.string.Week));
                    endWorkTitle.setText(getString(R.string.week_end_work));
                    uncompleteTitle.setText(getString(R.string.week_start_work));
                } else if ("3".equals(this.typeid)) {
                    logdetail_recyler_number.setVisibility(View.VISIBLE);
                    logdetail_recyler_number.setText(logBean.getMonths() + getString(R.string.month));
                    endWorkTitle.setText(getString(R.string.month_end_work));
                    uncompleteTitle.setText(getString(R.string.month_start_work));
                }
            }
            // The adapter is created only inside the intent check, which is why refresh tests it
            // for null before notifying.
            adapter = new PlAdapter(this, list);
            recyclerView.setAdapter(adapter);

            // The list in LogActivity's static field is shared, not copied; the section and its
            // divider appear only when it holds at least one entry.
            if (LogActivity.fjList != null && LogActivity.fjList.size() > 0) {
                fjLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                fjadapter = new FjAdapter(this, LogActivity.fjList);
                fjRecyclerView.setAdapter(fjadapter);
            }
        }

        loginInterface = new LoginInterface() {
            @Override
            public void isLogin(boolean success) {
                showDialog(true);
                refresh();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only once an adapter exists. If the shared static list has since become null or
        // empty, the section is hidden, and the adapter is redrawn in either case.
        if (fjadapter != null) {
            if (LogActivity.fjList == null || LogActivity.fjList.size() == 0) {
                fjLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            fjadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.daily_submit:
                // The comment is posted only with a known log id and non-blank text; trimming
                // makes whitespace-only input count as empty.
                if (!"".equals(logId)) {
                    String content = plContent.getText().toString().trim();
                    if ("".equals(content)) {
                        Toast.makeText(getApplicationContext(), getString(R.string.daily_pl_null), Toast.LENGTH_LONG).show();
                    } else {
                        // The keyboard is hidden and the dialog shown before the request. The
                        // dialog is then closed by mHandler's error paths or, after a successful
                        // post, by refresh's callbacks.
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        showDialog(true);
                        SyvirenRemoteApi.logComment(logId, content, mHandler);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.daily_pl_no_id), Toast.LENGTH_LONG).show();
                }

                break;
        }
    }

    /**
     * Handles the reply to posting a comment. A successful result does not close the dialog here,
     * because refresh closes it when its own reply arrives; every other outcome, including a parse
     * exception or a null result, closes it and shows a toast.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            try {
                // Parses the raw response bytes; any exception thrown while parsing or reading the
                // result lands in the catch below.
                ResultContact result = JSON.parseObject(response, ResultContact.class);
                if (result != null) {
                    if (result.isSuccess()) {
                        refresh();
                    } else {
                        showDialog(false);
                        Toast.makeText(getApplicationContext(), result.getError_msg(),
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    showDialog(false);
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG)
                            .show();
                }
            } catch (Exception e) {
                showDialog(false);
                Toast.makeText(getApplicationContext(),
                        getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG)
                        .show();
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {
            showDialog(false);
            Toast.makeText(getApplicationContext(),
                    getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG)
                    .show();
        }
    };

    /**
     * Overwrites the four text views from the fetched bean, then joins the names from getMaps with
     * commas and no trailing comma: names A, B and C give "A,B,C", a single name gives "A", and a
     * null or empty list clears the text. A new adapter is built only for a non-empty getAttaches
     * list; otherwise the section keeps whatever it showed before.
     */
    private void updateUi(LogFjBean bean) {
        completeDetail.setText(bean.getFinished());
        uncompleteDetail.setText(bean.getPrefinished());
        coordinateDetail.setText(bean.getHelpcontent());
        detail.setText(bean.getDetail());
        List<LogMapsBean> list = bean.getMaps();
        StringBuilder builder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                if (i != (list.size() - 1)) {
                    builder.append(name + ",");
                } else {
                    builder.append(name);
                }
            }
        }
        logdetail_cs_text.setText(builder.toString());

        List<String> list2 = bean.getAttaches();
        if (list2 != null && list2.size() > 0) {
            fjLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            fjadapter = new FjAdapter(this, list2);
            fjRecyclerView.setAdapter(fjadapter);
        }
    }

    /**
     * Reloads the log by id and closes the dialog as soon as any reply arrives. On success it
     * updates shared static state as well as this screen: LogActivity.fjList takes the fetched
     * list, which may be null, and SendLogActivity.listUser is rebuilt from the maps entries.
     */
    private void refresh() {
        SyvirenRemoteApi.DailyDetail(logId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    showDialog(false);
                    ResultContact result = JSON.parseObject(responseBody, ResultContact.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // getData is turned back into a string and parsed as LogFjBean; a null
                            // data value throws here and ends in the refresh_fail toast.
                            LogFjBean bean = JSONArray.parseObject(result.getData().toString(), LogFjBean.class);
                            if (bean != null) {
                                LogActivity.fjList = bean.getAttaches();
                                List<LogMapsBean> list = bean.getMaps();
                                if (list != null && list.size() > 0) {
                                    // listUser is cleared and refilled only when maps has entries;
                                    // each entry becomes a UsersBean marked as selected. With no
                                    // entries the previous users are left untouched.
                                    SendLogActivity.listUser.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        String name = list.get(i).getName();
                                        UsersBean usersBean = new UsersBean();
                                        usersBean.setName(name);
                                        usersBean.setId(list.get(i).getId());
                                        usersBean.setAvator(list.get(i).getAvator());
                                        usersBean.setMobile(list.get(i).getMobile());
                                        usersBean.setEmail(list.get(i).getEmail());
                                        usersBean.setSelect(true);
                                        SendLogActivity.listUser.add(usersBean);
                                    }
                                }

                                updateUi(bean);

                                List<LogComments> comments = bean.getComments();
                                if (comments != null && comments.size() > 0) {
                                    // The input box is cleared and the list replaced only when the
                                    // fetched log has at least one comment; an empty comment list
                                    // leaves both as they were.
                                    plContent.setText("");
                                    SendLogDetailActivity.this.list.clear();
                                    SendLogDetailActivity.this.list.addAll(comments);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), result.getError_msg(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.refresh_fail), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.refresh_fail), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showDialog(false);
                Toast.makeText(getApplicationContext(), getString(R.string.refresh_fail), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Any exception from show or dismiss is caught and printed, so a call made after the window is
     * gone does not crash the app.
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


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Reuses the shared main menu and only retitles its add item for this screen.
        MenuItem menuItem = menu.findItem(R.id.action_add);
        menuItem.setTitle(getString(R.string.sendlog_menu));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // typeid "1" opens DailyActivity, "2" opens WeekActivity and also passes the start time,
        // end time and weeks, and "3" opens MonthActivity; any other value starts nothing. Every
        // path still returns the superclass result.
        if (id == R.id.action_add) {
            if ("1".equals(typeid)) {
                Intent intent = new Intent(SendLogDetailActivity.this, DailyActivity.class);
                intent.putExtra("complete", complete);
                intent.putExtra("uncomplete", uncomplete);
                intent.putExtra("coordinate", coordinate);
                intent.putExtra("detail", logDetail);
                intent.putExtra("id", logId);
                startActivity(intent);
            } else if ("2".equals(typeid)) {
                Intent intent = new Intent(SendLogDetailActivity.this, WeekActivity.class);
                intent.putExtra("complete", complete);
                intent.putExtra("uncomplete", uncomplete);
                intent.putExtra("coordinate", coordinate);
                intent.putExtra("detail", logDetail);
                intent.putExtra("id", logId);
                intent.putExtra("starttime", startTime);
                intent.putExtra("endtime", endTime);
                intent.putExtra("weeks", weeks);
                startActivity(intent);
            } else if ("3".equals(typeid)) {
                Intent intent = new Intent(SendLogDetailActivity.this, MonthActivity.class);
                intent.putExtra("complete", complete);
                intent.putExtra("uncomplete", uncomplete);
                intent.putExtra("coordinate", coordinate);
                intent.putExtra("detail", logDetail);
                intent.putExtra("id", logId);
                startActivity(intent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static hook means later isLogin callers find null instead of reaching this
        // destroyed activity's views.
        loginInterface = null;
    }
}
