/*
 * Serves as the log menu, and holds static state that the log screens read and write: chosen
 * files, chosen and searched contacts, the full contact list and an attachment list. Each of the
 * five menu rows starts one activity. The daily, week and month rows first clear fjList, so those
 * screens open with an empty list. If MyApplication.user is null, it opens WXEntryActivity and
 * finishes itself.
 */
package com.syviren.android.log;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.LogInterface;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日志
 */
public class LogActivity extends BaseActivity implements View.OnClickListener{
    public static LogInterface fileInterface;//文件浏览上传接口
    public static LogInterface searchInterface;//通讯录接口
    /**
     * Each chosen file's path is mapped to itself. ExplorerAdapter adds and removes entries and
     * reads them to restore ticks.
     */
    public static Map<String,String> fileMap = new HashMap<>();//所有选中的文件
    /**
     * Selected contacts, keyed by UsersBean name. DepartmentAdapter puts and removes entries here,
     * and DepartmentActivity puts back those it listed, as they were, when it closes without confirm.
     */
    public static Map<String,UsersBean> selectContact = new HashMap<>();//所有选择的通讯录
    public static Map<String,UsersBean> seachContact = new HashMap<>();//搜索时的缓存，用于搜索结果的显示
    /**
     * Shared by the contact screens; nothing in this class reads or writes it.
     */
    public static List<UsersBean> allContact = new ArrayList<>(); //AB列表所有数据
    /**
     * Cleared by the daily, week and month entries, but not by send or receive.
     */
    public static List<String> fjList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        initToolbar(R.id.toolbar,getString(R.string.log_title));
        LinearLayout daily = (LinearLayout)findViewById(R.id.log_daily);
        LinearLayout week = (LinearLayout)findViewById(R.id.log_week);
        LinearLayout month = (LinearLayout)findViewById(R.id.log_month);
        LinearLayout send = (LinearLayout)findViewById(R.id.log_send);
        LinearLayout receive = (LinearLayout)findViewById(R.id.log_receiv);
        daily.setOnClickListener(this);
        week.setOnClickListener(this);
        month.setOnClickListener(this);
        send.setOnClickListener(this);
        receive.setOnClickListener(this);
        // The listeners are already set when this runs, and onCreate still finishes normally after
        // finish is called.
        if(MyApplication.user == null){
            Intent i = new Intent(LogActivity.this, WXEntryActivity.class);
            startActivity(i);
            LogActivity.this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.log_daily){
            fjList.clear();
            Intent i = new Intent(LogActivity.this, DailyActivity.class);
            startActivity(i);
        }else if(v.getId() == R.id.log_week){
            fjList.clear();
            Intent i = new Intent(LogActivity.this, WeekActivity.class);
            startActivity(i);
        }else if(v.getId() == R.id.log_month){
            fjList.clear();
            Intent i = new Intent(LogActivity.this, MonthActivity.class);
            startActivity(i);
        }else if(v.getId() == R.id.log_send){
            Intent i = new Intent(LogActivity.this, SendLogActivity.class);
            startActivity(i);
        }else if(v.getId() == R.id.log_receiv) {
            Intent i = new Intent(LogActivity.this, ReceiveLogActivity.class);
            startActivity(i);
        }
    }

    @Override
    protected void onDestroy() {
        // The static maps and lists are not cleared here, so they stay for the life of the
        // process.
        super.onDestroy();
    }
}
