/*
 * Searches generator units on the server and shows, in one ListView, either the stored search
 * history or the results. onCreate checks login, starts an async history query and wires the
 * toolbar button. That button's label (cancel or search) follows the edit box and decides whether
 * a tap closes the screen or calls search(). search() picks one of three remote list calls by
 * launch type, and each success path parses the JSON into a Machine and passes it to setDataList.
 * setDataList swaps the list to MyAdapter and re-binds row taps to record history and open the
 * unit page. searchlist, Cachesearchlist, IsOneStep and the three list views are static, shared
 * with dimisskong and reset in onDestroy.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.adapter.SearchListAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.database.Constant;
import com.syviren.android.database.GroupDao;
import com.syviren.android.database.SimpleQueryHandler;
import com.syviren.android.demo.BridgeService;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Result;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Toolbar setup, setDismiss and the progress dialog helpers come from BaseActivity; this class is
 * also its own listener for the toolbar search button.
 */
public class SearchActivityNew extends BaseActivity implements View.OnClickListener {
    private TextView search;
    private EditText editText;
    private SimpleQueryHandler queryHandler;
    private SearchListAdapter adapter;
    private Context context;
    // 搜索结果
    public static List<Machine.list> searchlist = new ArrayList<>();
    /**
     * Snapshot of the history entries, taken by setDataList before the first server result; row
     * taps compare names against it so that a name already in history is not added again.
     */
    public static List<Machine.list> Cachesearchlist = new ArrayList<>();
    /**
     * Stays null until the first server result arrives; setDataList reads null as meaning the
     * history is still on screen.
     */
    MyAdapter mAdapter;
    /**
     * Static so dimisskong can reach these views; they point at the views of the latest instance,
     * and onDestroy clears them only for the instance that owns them.
     */
    static ListView lvSearchList;
    static TextView tvDelet;
    static TextView tvNodata;
    /**
     * Launch mode from the "machineList" extra; search() branches on null or empty, "attention"
     * and "mutilUnit".
     */
    private String machineListType;
    /**
     * Read only in "mutilUnit" mode and otherwise left null; search() passes it to the multi-unit
     * list call.
     */
    private String mutilClientId;
    private InputMethodManager imm;
    /**
     * Set to false when a history row is tapped and back to true in onDestroy; being static, it
     * outlives the instance.
     */
    public static boolean IsOneStep = true;
    /**
     * Name-match flag for the current result tap; it is reset before each comparison pass.
     */
    boolean ishaschongfu = false;
    Machine.list Machinelist = new Machine.list();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fade in on entry; close() applies the same pair on exit.
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);

        setContentView(R.layout.activity_search_two);
        ButterKnife.bind(this);

        initToolbar(R.id.toolbar, "");
        setDismiss(false);

        context = SearchActivityNew.this;

        //搜索页面 未登录 跳转微信登录页
        if (MyApplication.user == null) {
            startActivity(new Intent(this, WXEntryActivity.class));
            finish();
            // Returning here keeps the rest of setup from running, so no listeners or history
            // query start for a logged-out user.
            return;
        }

        machineListType = getIntent().getStringExtra("machineList");
        // The literal goes first, so a missing extra (null) falls through without an exception.
        if ("mutilUnit".equals(machineListType)) {
            mutilClientId = getIntent().getStringExtra("clientid");
        }

        // Used only by the cancel path in onClick to hide the keyboard before closing.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        lvSearchList = (ListView) findViewById(R.id.lv_search_list);
        tvDelet = (TextView) findViewById(R.id.tv_delet);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);

        editText = (EditText) findViewById(R.id.toolbar_search_edit);
        search = (TextView) findViewById(R.id.toolbar_search_text);
        search.setOnClickListener(this);
        editText.setHint(getString(R.string.searching));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole box rather than s; an empty box labels the button Cancel and any
                // text labels it Search, and onClick compares against these same strings.
                if ("".equals(editText.getText().toString())) {
                    search.setText(getString(R.string.cancel));
                } else {
                    search.setText(getString(R.string.search_search));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Starts with a null cursor; the history query below is given this adapter and sorts the
        // rows by create_date, newest first.
        adapter = new SearchListAdapter(this, null);
        lvSearchList.setAdapter(adapter);
        queryHandler = new SimpleQueryHandler(getContentResolver());
        queryHandler.startQuery(0, adapter, Constant.URI.URI_THREAD_GROUP_QUERY, null, null, null, "create_date desc");

        tvDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletes the stored history through GroupDao with argument 1, then hides only the
                // clear button.
                GroupDao.deleteJiZuGroup(getContentResolver(), 1);
                tvDelet.setVisibility(View.GONE);
            }
        });

        // Handler for history rows until setDataList replaces it. It takes the name at the tapped
        // position in searchlist, puts it in the box and searches for it; an index error is caught
        // and logged.
        lvSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    SearchActivityNew.IsOneStep = false;
                    editText.setText(searchlist.get(position).getName());
                    tvDelet.setVisibility(View.GONE);
                    search();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared list means the next instance starts with no results.
        searchlist.clear();
        IsOneStep = true;
        // The views are static, so a newer instance may have reassigned them; comparing the list's
        // context to this keeps that instance's views intact.
        if (lvSearchList != null && lvSearchList.getContext() == this) {
            lvSearchList = null;
            tvDelet = null;
            tvNodata = null;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_search_text:
                String searchStr = search.getText().toString();
                // The action depends on the label the text watcher last set: Cancel hides the
                // keyboard and closes, anything else searches.
                if (getString(R.string.cancel).equals(searchStr)) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    close();
                } else {
                    search();
                }
                break;
        }
    }

    /**
     * Replaces the shown results with the server list. Before the first result, the history
     * entries shown are copied into Cachesearchlist. A null list counts as an empty one.
     */
    private void setDataList(Machine machinelist) {
        // Example: two history rows shown and mAdapter null, so both are copied; on a later search
        // mAdapter is set, so Cachesearchlist keeps that first snapshot.
        boolean showsHistory = mAdapter == null;
        if (showsHistory) {
            Cachesearchlist.clear();
        }
        ishaschongfu = false;
        try {
            for (int i = 0; showsHistory && i < searchlist.size(); i++) {
                Cachesearchlist.add(searchlist.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same static list object is refilled with the server items, and the new MyAdapter
        // wraps that object rather than a copy.
        searchlist.clear();
        try {
            for (int i = 0; machinelist.getList() != null && i < machinelist.getList().size(); i++) {
                searchlist.add(machinelist.getList().get(i));
            }
            // A fresh adapter on each call replaces SearchListAdapter the first time and the
            // previous MyAdapter after that.
            mAdapter = new MyAdapter(SearchActivityNew.this, searchlist);
            lvSearchList.setAdapter(mAdapter);
            lvSearchList.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
            // Example: a result with zero items hides the list and shows the not_units text in its
            // place.
            if (searchlist.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
                tvNodata.setText(getString(R.string.not_units));
                lvSearchList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Replaces the history-row handler. A tapped result is added to history unless its name is
        // already in Cachesearchlist, and then the unit page opens.
        lvSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ishaschongfu = false;
                try {
                    // Example: with history names A and B, tapping result B sets the flag and
                    // skips the insert, while tapping C stores C with its id. The loop does not
                    // stop at a match, but the flag only ever turns true.
                    for (int i = 0; i < Cachesearchlist.size(); i++) {
                        // If the tapped name matches any name in the history, the history insert
                        // is skipped.
                        if (searchlist.get(position).getName().equals(Cachesearchlist.get(i).getName())) {
                            ishaschongfu = true;
                        }
                    }

                    if (ishaschongfu == false) {
                        GroupDao.insertJiZuGroup(MyApplication.context().getContentResolver(), searchlist.get(position).getName(),
                                searchlist.get(position).getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A separate try, so a failed history insert still opens the page; the whole
                // Machine.list item is put in the extra.
                try {
                    Intent intent = new Intent(SearchActivityNew.this, GenseManagementActivityN.class);
                    intent.putExtra(GenseManagementActivityN.Gensename, searchlist.get(position));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed here; other keys get the default handling. Back closes the screen
        // with the same fade used on entry.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void close() {
        // finish() comes first; the transition set right after it replaces the default exit
        // animation.
        finish();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    public void search() {
        // Hides the clear button and shows the progress dialog, then sends one request chosen by
        // machineListType; each onSuccess and onFailure below dismisses the dialog.
        tvDelet.setVisibility(View.GONE);
        showProgressDialog(R.layout.common_progressdialog_layout);
        if (TextUtils.isEmpty(machineListType)) {
            SyvirenRemoteApi.Search2(editText.getText().toString(), false, 0, 10000, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        // Dismissing before parsing means a parse exception, caught below, does
                        // not leave the dialog up.
                        dissmissProgressDialog();
                        Result result = JSON.parseObject(responseBody, Result.class);
                        // A Result that is not successful changes nothing on screen, and the
                        // current list stays.
                        if (result.isSuccess()) {
                            Machine machinelist = JSON.parseObject(result.getData().toString(), Machine.class);
                            Log.e("==", result.getData().toString());
                            setDataList(machinelist);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    dissmissProgressDialog();
                }
            });
        } else if (machineListType.equals("attention")) {
            // Same parsing path as the default branch; only the API call and its arguments differ.
            SyvirenRemoteApi.getAttentionList(editText.getText().toString(), "", 0, 1000, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        dissmissProgressDialog();
                        Result result = JSON.parseObject(responseBody, Result.class);
                        if (result.isSuccess()) {
                            Machine machinelist = JSON.parseObject(result.getData().toString(), Machine.class);
                            Log.e("==", result.getData().toString());
                            setDataList(machinelist);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    dissmissProgressDialog();
                }
            });
        } else if (machineListType.equals("mutilUnit")) {
            // Uses the client id read in onCreate for this mode, followed by the box text as the
            // query.
            SyvirenRemoteApi.getMutilUnitList(mutilClientId, editText.getText().toString(),
                    "", 0, 1000, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            try {
                                dissmissProgressDialog();
                                Result result = JSON.parseObject(responseBody, Result.class);
                                if (result.isSuccess()) {
                                    Machine machinelist = JSON.parseObject(result.getData().toString(), Machine.class);
                                    Log.e("==", result.getData().toString());
                                    setDataList(machinelist);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            dissmissProgressDialog();
                        }
                    });
        }

    }

    /**
     * Static and uses a new Handler, so it must be called on a thread with a Looper. After 100 ms
     * it reads searchlist and the static views of the most recent instance, and does nothing once
     * that instance is destroyed. An empty list shows the gray "history" text and hides the clear button, while a non-empty list shows the
     * "Historical_search" header and the clear button.
     */
    public static void dimisskong() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lvSearchList == null) {
                    return;
                }
                if (searchlist.size() == 0) {
                    lvSearchList.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                    // The color is set on each run because the same view shows both the gray
                    // history hint and the black history header.
                    tvNodata.setTextColor(MyApplication.context().getResources().getColor(R.color.gray));
                    tvNodata.setText(R.string.history);
                    tvDelet.setVisibility(View.GONE);
                } else {
                    lvSearchList.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.VISIBLE);
                    tvNodata.setTextColor(MyApplication.context().getResources().getColor(R.color.black));
                    tvNodata.setText(R.string.Historical_search);
                    tvDelet.setVisibility(View.VISIBLE);
                }
            }
        }, 100);

    }


    /**
     * Result list adapter. It keeps the list reference it is given, which setDataList passes as
     * the static searchlist, so getCount follows that list's current size.
     */
    class MyAdapter extends BaseAdapter {

        Context mContext;
        List<Machine.list> list;

        public MyAdapter(Context mContext, List<Machine.list> list) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null, so AdapterView.getItemAtPosition yields nothing here; the row handlers
            // read the list by position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            MyAdapter.ViewHolder holder;
            // Holder reuse: views are looked up once when a row is inflated and stored in the tag,
            // so recycled rows skip findViewById.
            if (convertView == null) {
                // Inflated with a null parent, so the layout params of the XML root are not
                // applied.
                view = LayoutInflater.from(mContext).inflate(R.layout.genese_recycler_layout, null);
                holder = new MyAdapter.ViewHolder();
                holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);//机组图标
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);//命名
                holder.tv_shishijiankong = (TextView) view.findViewById(R.id.tv_shishijiankong);//实时监控
                holder.tv_guzhangzhengduan = (TextView) view.findViewById(R.id.tv_guzhangzhengduan);//故障诊断
                holder.tv_lishijilu = (TextView) view.findViewById(R.id.tv_lishijilu);//健康管理
                holder.tv_yunxingjilu = (TextView) view.findViewById(R.id.tv_yunxingjilu);//运行记录
                holder.iv_shidianzhuangtai = (ImageView) view.findViewById(R.id.iv_shidianzhuangtai);//市电状态

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (MyAdapter.ViewHolder) view.getTag();
            }
            try {
                //获取bean实例
                final Machine.list sensiBean = list.get(position);
                // Any positive mains status shows the warning icon; zero or below shows the normal
                // one.
                if (sensiBean.getMainsstatu() > 0) {
                    holder.iv_shidianzhuangtai.setImageResource(R.mipmap.icon_mains_warning);
                } else {
                    holder.iv_shidianzhuangtai.setImageResource(R.mipmap.icon_mains_normal);
                }
                // Run states 0 to 4 each pick an icon; any other value sets none, leaving whatever
                // image the view already had.
                if (sensiBean.getRunstatu() == 0) { //机组离线
                    holder.iv_icon.setImageResource(R.mipmap.icon_generator_offline1);
                } else if (sensiBean.getRunstatu() == 1) {//机组在线
                    holder.iv_icon.setImageResource(R.mipmap.icon_generator_online1);
                } else if (sensiBean.getRunstatu() == 2) {//机组运行
                    holder.iv_icon.setImageResource(R.mipmap.icon_generator_running1);
                } else if (sensiBean.getRunstatu() == 3) {//机组告警
                    holder.iv_icon.setImageResource(R.mipmap.icon_generator_alarm1);
                } else if (sensiBean.getRunstatu() == 4) {//机组运行告警
                    holder.iv_icon.setImageResource(R.mipmap.icon_generator_running_warming);
                }
                // The listeners are set again on every bind and capture this position. Each reads
                // list.get(position) when tapped, so it sees the list as it is at click time. They
                // start activities through the activity's context field, not mContext.
                holder.tv_shishijiankong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Monitoring needs canmonitor; without it a toast shows and nothing
                        // starts. With it the item goes to RealInfoActivity, and BridgeService is
                        // started too.
                        if (!list.get(position).getPermission().isCanmonitor()) {
                            MyApplication.showToast(context.getString(R.string.No_permission_operate));
                            return;
                        }
                        Intent intent = new Intent(context, RealInfoActivity.class);
                        intent.putExtra("confrom", "first");
                        intent.putExtra("minchelist", list.get(position));
                        context.startActivity(intent);
                        Intent serviceIntend = new Intent();// 创建Intent对象
                        serviceIntend.setClass(context, BridgeService.class);
                        context.startService(serviceIntend);


                    }
                });

                holder.tv_guzhangzhengduan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fault records need canshowwarning; only the unit id is passed.
                        if (!list.get(position).getPermission().isCanshowwarning()) {
                            MyApplication.showToast(context.getString(R.string.No_permission_operate));
                            return;
                        }
                        //故障记录
                        Intent intent = new Intent(context, FaultActivity.class);
                        intent.putExtra("BUNDLE_KEY_DEVICEID", list.get(position).getId());
                        context.startActivity(intent);
                    }
                });

                // Health management opens with no permission check and passes the name and the id.
                holder.tv_lishijilu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //健康管理
                        Intent intent = new Intent(context, HealthExaminationActivity.class);
                        intent.putExtra(HealthExaminationActivity.NAME, list.get(position).getName());
                        intent.putExtra("BUNDLE_KEY_DEVICEID", list.get(position).getId());
                        context.startActivity(intent);
                    }
                });

                holder.tv_yunxingjilu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Run history needs canshowhistory; the unit id goes out under both the
                        // row-id key and the device-id key.
                        if (!list.get(position).getPermission().isCanshowhistory()) {
                            MyApplication.showToast(context.getString(R.string.No_permission_operate));
                            return;
                        }
                        //运行记录
                        Intent intent = new Intent(context, HistoryActivity.class);
                        intent.putExtra(HistoryActivity.BUNDLE_KEY_ROWID, list.get(position).getId());
                        intent.putExtra("BUNDLE_KEY_DEVICEID", list.get(position).getId());
                        context.startActivity(intent);
                    }
                });

                holder.tv_name.setText(sensiBean.getName());

            } catch (Exception e) {
                e.printStackTrace();
            }


            return view;
        }

        /**
         * Holds the views of one row for reuse; the fields match the ids looked up in getView.
         */
        class ViewHolder {
            private TextView tv_name;//命名
            private TextView tv_shishijiankong;//实时监控
            private ImageView iv_icon;//机组图标
            private TextView tv_guzhangzhengduan;//故障诊断
            private TextView tv_lishijilu;//健康管理
            private TextView tv_yunxingjilu;//运行记录
            private ImageView iv_shidianzhuangtai;//市电状态

        }
    }
}
