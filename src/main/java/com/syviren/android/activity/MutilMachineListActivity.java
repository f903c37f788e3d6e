/*
 * Shows the paged machine list for one client passed in by intent, above a pie chart that is reset
 * to zero values. Pull-to-refresh, scrolling to the bottom, the state filter in the adapter and
 * EventBus string events all go through initData. initData requests page `index` of size
 * `pageSize`, and SetmachineList either replaces or extends `minchlist`, removes duplicate ids and
 * pushes the result to the adapter. `isLoading` is shared by all of these entry points so that
 * only one request starts at a time. `isonresam` decides whether the next successful response
 * replaces the list or appends to it.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.Refresh.OnRcvScrollListener;
import com.syviren.android.adapter.GeneselistAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.CustomerList;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.PieChart.DensityUtil;
import com.syviren.android.view.PieChart.PieChartLayout;
import com.syviren.android.view.PieChart.bean.ChartLable;
import com.syviren.android.view.PieChart.bean.PieBean;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MutilMachineListActivity extends BaseActivity {

    // 以下三个视图由 MutilMachineListActivity$$ViewBinder 绑定
    RecyclerView machineRecycle;

    /**
     * Bound by the view binder; hidden by event "6" and shown again once data arrives.
     */
    VRefreshLayout freshLayout;

    AppBarLayout machineAppbarlayout;

    private Toolbar toolbar;
    private TextView addTips;

    //上拉加载
    private PieChartLayout pieChartLayout;
    /**
     * Set before a request starts and cleared in both network callbacks, so overlapping refresh,
     * scroll and event triggers start one request at a time.
     */
    private boolean isLoading = false;
    /**
     * Zero-based page number sent to the server; page 0 is the first 10 rows.
     */
    private int index = 0, pageSize = 10;
    /**
     * When true, the next successful response replaces `minchlist` instead of being appended to
     * it, then the flag clears.
     */
    private boolean isonresam = false;
    private boolean isshuaxin = false;
    private GeneselistAdapter adapterone;
    /**
     * Copied from the response's hasnext flag and gates further bottom-of-list loads.
     */
    private boolean jizuhasMore = true;

    private List<Machine.list> minchlist = new ArrayList<>();


    /**
     * Time of the last single toolbar tap, used to detect a second tap within 500 ms.
     */
    private long lastTime;
    /**
     * Inflated in onCreate and used as the action view in onCreateOptionsMenu, so it must exist
     * before the menu is created.
     */
    private View menuView;
    private int machineState = -1;//机组状态筛选，-1 表示全部

    /**
     * Client id from the "clientid" extra, sent with every list request and passed to search and
     * linking screens.
     */
    private String mutilClientId;
    /**
     * An empty instance handed to the adapter when it is first built.
     */
    CustomerList.lists companyname = new CustomerList.lists();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within 500 ms of a recorded tap jumps to the top. The second tap
                // does not update lastTime, so a third quick tap still within 500 ms of the first
                // also scrolls.
                if (System.currentTimeMillis() - lastTime < 500) {
                    machineRecycle.scrollToPosition(0);
                } else {
                    lastTime = System.currentTimeMillis();
                }
            }
        });
        addTips = (TextView) findViewById(R.id.machine_add_tips);
        addTips.setVisibility(View.GONE);
        addTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no logged-in user the tap opens the WeChat entry screen; otherwise it opens
                // configuration with the "memu3" extra.
                if (MyApplication.user == null) {
                    Intent intent = new Intent(MutilMachineListActivity.this, WXEntryActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MutilMachineListActivity.this, GeneratorConfigurationActivityN.class);
                    intent.putExtra("memu", "memu3");
                    startActivity(intent);
                }

            }
        });
        //图表的那个控件
        pieChartLayout = (PieChartLayout) findViewById(R.id.pieChart);
        SetChuShi();


        mutilClientId = getIntent().getStringExtra("clientid");
        initToolbar(R.id.toolbar, getIntent().getStringExtra("customerName"));
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                if (MainActivity.Iskehuliebiao)
                    return;
                // A refresh restarts from page 0 and sets isonresam so the response replaces the
                // list rather than adding to it.
                if (!isLoading) {
                    isLoading = true;
                    index = 0;
                    if (!isonresam)
                        isonresam = true;
                    initData();
                }
            }
        });

        machineRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineRecycle.setOnScrollListener(new OnRcvScrollListener() {

            @Override
            public void onBottom() {
                super.onBottom();
                //上拉下载更多信息
                if (MainActivity.Iskehuliebiao)
                    return;
                // Only when idle and more pages remain does the adapter switch to state 2 and load
                // the next page. isLoading is set first so repeated bottom callbacks do not stack
                // requests.
                if (!isLoading && jizuhasMore) {
                    isLoading = true;//加载期间，让其他请求暂时等待
                    if (adapterone != null) {
                        adapterone.setloading(2);
                        requestServerArticleMore();
                    } else {
                        requestServerArticleMore();
                    }
                } else if (!jizuhasMore) {
                    // With no pages left, the adapter shows state 2 briefly and then switches to
                    // state 3 after one second.
                    if (adapterone != null) {
                        adapterone.setloading(2);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapterone.setloading(3);
                            }
                        }, 1000);
                    }
                }
            }

        });

        menuView = getLayoutInflater().inflate(R.layout.menu_add_layout3, null);
        ImageView searchimage = (ImageView) menuView.findViewById(R.id.iv_search);
        searchimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MutilMachineListActivity.this, SearchActivityNew.class);
                intent.putExtra("machineList", "mutilUnit");
                intent.putExtra("clientid", mutilClientId);
                startActivity(intent);
            }
        });
        ImageView addimage = (ImageView) menuView.findViewById(R.id.iv_add_more);
        addimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MutilMachineListActivity.this, MachineLinkActivity.class);
                intent.putExtra("Id", mutilClientId);
                startActivity(intent);

            }
        });
        // 请求数据
        initData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_add);
        item.setActionView(menuView);
        return true;
    }

    /**
     * Handles string-coded EventBus events on the main thread; unknown strings and null are
     * ignored.
     */
    public void onEventMainThread(RealEvent event) {
        if (event.getString() != null) {
            // "5" resets the chart, empties the list and reloads from page 0. Because isonresam is
            // not set here, the response is appended to the now-empty list.
            if (event.getString().equals("5")) {
                SetChuShi();
                index = 0;
                minchlist.clear();
                if (adapterone != null) {
                    adapterone.notifyDataSetChanged();
                }
                if (!isLoading && !MainActivity.Iskehuliebiao) {
                    isLoading = true;
                    initData();
                }
            } else if (event.getString().equals("6")) {
                minchlist.clear();
                if (adapterone != null) {
                    adapterone.notifyDataSetChanged();
                }
                machineAppbarlayout.setVisibility(View.VISIBLE);
                freshLayout.setVisibility(View.GONE);
                SetChuShi();
            } else if (event.getString().equals("7")) {
                //机组量
                if (MyApplication.user == null) {
                    return;
                }
                if (MainActivity.Iskehuliebiao)
                    return;
                if (!isLoading) {
                    isLoading = true;
                    index = 0;
                    if (!isonresam)
                        isonresam = true;
                    initData();
                }
            } else if (event.getString().equals("9")) {
                if (!isLoading) {
                    isLoading = true;
                    index = 0;
                    if (!isonresam)
                        isonresam = true;
                    if (!MainActivity.Iskehuliebiao) {
                        if (adapterone != null)
                            machineRecycle.setAdapter(adapterone);
                    }
                    initData();
                }
            } else if (event.getString().equals("10")) {
                if (!isLoading) {
                    isLoading = true;
                    index = 0;
                    if (!isonresam)
                        isonresam = true;
                    if (!MainActivity.Iskehuliebiao) {
                        if (adapterone != null)
                            machineRecycle.setAdapter(adapterone);
                    }
                    machineAppbarlayout.setVisibility(View.VISIBLE);
                    isLoading = false;
                }
            }
        }
    }

    /**
     * 上拉下载更多信息
     */
    private void requestServerArticleMore() {
        // The page is advanced before the request. If the request fails, initData's failure
        // handler steps it back.
        index = index + 1;
        if (!MainActivity.Iskehuliebiao)
            initData();
    }

    //请求数据
    public void initData() {
        // The progress dialog is dismissed in both callbacks.
        showProgressDialog(R.layout.common_progressdialog_layout);

        // A filter of -1 is sent as null, so all states are requested; a chosen key such as 2 is
        // sent as "2".
        String machineState = null;
        if (this.machineState >= 0) {
            machineState = String.valueOf(this.machineState);
        }
        SyvirenRemoteApi.getMutilUnitList(mutilClientId, "", machineState, index, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                Log.e("getMutilUnitList",result);
                dissmissProgressDialog();
                try {
                    if (isshuaxin) {
                        isshuaxin = false;
                    }
                    if (freshLayout != null)
                        freshLayout.refreshComplete();
                    // isLoading is cleared before parsing, so a parse exception caught below still
                    // lets later requests run.
                    isLoading = false;//完成请求
                    Result result1 = JSON.parseObject(responseBody, Result.class);
                    if (result1.isSuccess()) {
                        // The envelope's data field is serialized back to a string and parsed a
                        // second time as Machine. Nothing is applied when isSuccess is false.
                        Machine machine = JSON.parseObject(result1.getData().toString(), Machine.class);
                        SetmachineList(machine);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parsing and list errors are reported to the stats service instead of
                    // crashing the callback.
                    StatService.reportException(MutilMachineListActivity.this, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                // On failure the adapter goes to state 3 and the refresh spinner stops.
                if (adapterone != null)
                    adapterone.setloading(3);
                if (isshuaxin) {
                    isshuaxin = false;
                }
                if (freshLayout != null)
                    freshLayout.refreshComplete();
                isLoading = false;//请求失败，完成请求
                // Rolling the page back means the next bottom scroll retries the same page. For
                // example, a failed page 3 leaves index at 2, and the next load asks for 3 again.
                // Page 0 stays 0.
                if (index > 0)
                    index = index - 1;
            }
        });
    }

    //处理返回来的机组列表列表数据
    private void SetmachineList(Machine machine) {
        // Receiving data hides the app bar and shows the refreshable list.
        machineAppbarlayout.setVisibility(View.GONE);
        freshLayout.setVisibility(View.VISIBLE);
        // On a replace, the list reference itself is swapped. The adapter gets the new reference
        // through setMachine, and the click listener reads the field, so both see the current
        // list.
        if (isonresam) {
            //调用此方法意味着想要重新设置数据表
            minchlist = machine.getList();
            isonresam = false;
        } else if (machine.getList() != null && machine.getList().size() != 0) {
            minchlist.addAll(machine.getList());
        }
        // Duplicates can appear when pages overlap; deduplication keeps the first occurrence of
        // each id.
        listQuchong(minchlist);
        // The adapter is built once; later responses only update its machine and list.
        if (adapterone == null) {
            adapterone = new GeneselistAdapter(this, minchlist, machine, true, companyname);
            adapterone.setCallback(new GeneselistAdapter.StateChooseCallback() {
                @Override
                public void chooseCallback(int key) {
                    // Choosing a state in the adapter restarts at page 0 in replace mode with the
                    // new filter.
                    machineState = key;
                    index = 0;

                    isonresam = true;
                    initData();
                }
            });
            machineRecycle.setAdapter(adapterone);
        } else {
            adapterone.setMachine(machine, minchlist);
        }
        // State 1 is set while more pages exist and state 3 when none remain.
        if (machine.isHasnext()) {
            jizuhasMore = true;
            adapterone.setloading(1);
        } else {
            //判断是否有更多数据可以加载
            jizuhasMore = false;
            adapterone.setloading(3);
        }

        // 添加点击事件
        adapterone.setOnItemClickListener(new MyItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Adapter position 0 is a header row, so list item k sits at adapter position k +
                // 1. For example, a click at 3 opens minchlist.get(2).
                position = position - 1;//减去头一个View
                // 点击跳转详情界面
                if (position >= 0 && position < minchlist.size()) {
                    Intent intent = new Intent(MutilMachineListActivity.this, GenseManagementActivityN.class);
                    intent.putExtra(GenseManagementActivityN.Gensename, (Serializable) minchlist.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    //列表按id去重
    public void listQuchong(List<Machine.list> list) {

        // A null list is left alone.
        if (list == null) return;
        for (int i = 0; i < list.size() - 1; i++) {
            // Scanning j downward means a removal only shifts entries already checked. For
            // example, ids A,B,A,C,B become A,B,C,B when i is 0, then A,B,C when i is 1.
            for (int j = list.size() - 1; j > i; j--) {
                if ((list.get(j).getId()).equals(list.get(i).getId())) {
                    list.remove(j);
                }
            }
        }
    }


    /**
     * Sets ring width and line length in dp, five RGB colours and five zero-valued entries, then
     * shows a single centre label "0" followed by the Station string. Every call rebuilds the
     * chart data from these zeros.
     */
    public void SetChuShi() {
        pieChartLayout.setRingWidth(DensityUtil.dip2px(this, 25));
        pieChartLayout.setLineLenth(DensityUtil.dip2px(this, 15));
        pieChartLayout.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        pieChartLayout.setDebug(false);
        int[][] arrColorRgb = {{108, 182, 251}, {255, 101, 101}, {248, 174, 30}, {62, 215, 155}, {173,
                173, 173}};//数据颜色的所有的种类
        pieChartLayout.setArrColorRgb(arrColorRgb);

        pieChartLayout.setTagTextColor(getResources().getColor(R.color.text_black));//图表的字体颜色
        List<PieBean> pieBeanList = new ArrayList<PieBean>();

        PieBean pieBean = new PieBean(0, "online");
        pieBeanList.add(pieBean);

        PieBean pieBean1 = new PieBean(0, "warning");
        pieBeanList.add(pieBean1);
        PieBean pieBean1rrr = new PieBean(0, "runwaring");
        pieBeanList.add(pieBean1rrr);
        PieBean pieBean1r = new PieBean(0, "runing");
        pieBeanList.add(pieBean1r);
        PieBean pieBean2 = new PieBean(0, "offline");
        pieBeanList.add(pieBean2);

        List<ChartLable> chartLables = new ArrayList<ChartLable>();
        ChartLable chartLable = new ChartLable("0" + getString(R.string.Station), DensityUtil.sp2px(this, 12), getResources().getColor(R.color.text_black));
        chartLables.add(chartLable);
        pieChartLayout.setLoading(false);
        // "Numner" and "Name" are PieBean field names, spelled exactly as declared.
        pieChartLayout.setChartData(PieBean.class, "Numner", "Name", pieBeanList, chartLables);//字段名称要求一致
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
