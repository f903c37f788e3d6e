/*
 * Shows a paged list of followed machines from SyvirenRemoteApi.getAttentionList, with
 * pull-to-refresh, load-more at the bottom and a status filter chosen in the adapter. Every load
 * goes through initData, which numbers its request so that only the newest response changes state.
 * SetmachineList then replaces or appends rows according to isonresam, drops repeated ids and
 * updates the single GeneselistAdapter. The fields isLoading, index, isonresam and jizuhasMore are
 * shared by the refresh listener, the scroll listener, EventBus events and both response
 * callbacks. Triggers set isLoading before calling initData, so later triggers are skipped until a
 * response clears it.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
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

public class MachineListActivity extends BaseActivity {

    /**
     * True while a triggered load is pending. Refresh, scroll and events start no new load while
     * it is set, and both response callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * Zero-based page number sent to the server. It is reset to 0 for a reload and raised by one
     * for each load-more.
     */
    private int index = 0;
    private int pageSize = 10;
    /**
     * When true, the next successful response replaces minchlist instead of appending to it.
     * SetmachineList clears the flag after using it.
     */
    private boolean isonresam = false;
    private boolean isshuaxin = false;
    /**
     * Copies the last response's hasnext flag. When false, reaching the bottom only flashes the
     * loading row and sends no request.
     */
    private boolean jizuhasMore = true;
    @Bind(R.id.machine_recycle)
    RecyclerView machineRecycle;
    @Bind(R.id.freshLayout)
    VRefreshLayout freshLayout;
    @Bind(R.id.machine_appbarlayout)
    AppBarLayout machineAppbarlayout;
    private GeneselistAdapter adapterone;
    private List<Machine.list> minchlist = new ArrayList<>();
    /**
     * Time of the last toolbar tap that did not scroll, used to detect a double tap.
     */
    private long lastTime;
    private Toolbar toolbar;
    private TextView addTips;
    private PieChartLayout pieChartLayout;
    private View menuView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initToolbar(R.id.toolbar, getString(R.string.collect_unit));
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two taps within 500 ms jump to the top. A tap at 1000 ms stores 1000; a tap at
                // 1300 ms gives 300 < 500 and scrolls. lastTime is not updated by the scrolling
                // tap.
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
            public void onClick(View v) {
                // Adding needs a logged-in user; without one the login screen opens instead.
                if (MyApplication.user == null) {
                    Intent intent = new Intent(MachineListActivity.this, WXEntryActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MachineListActivity.this, GeneratorConfigurationActivityN.class);
                    intent.putExtra("memu", "memu3");
                    startActivity(intent);
                }
            }
        });

        pieChartLayout = (PieChartLayout) findViewById(R.id.pieChart);
        SetChuShi();

        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0 with replacement. It does nothing while
                // MainActivity.Iskehuliebiao is true or a load is running.
                if (!MainActivity.Iskehuliebiao) {
                    if (!isLoading) {
                        isLoading = true;
                        index = 0;
                        if (!isonresam) {
                            isonresam = true;
                        }
                        initData();
                    }
                }
            }
        });

        machineRecycle.setLayoutManager(new LinearLayoutManager(this));

        machineRecycle.setOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onBottom() {
                super.onBottom();
                if (!MainActivity.Iskehuliebiao) {
                    // Load-more runs only when no load is pending and the last page reported more
                    // data. Both branches call requestServerArticleMore; the adapter first gets
                    // loading state 2 when it exists.
                    if (!isLoading && jizuhasMore) {
                        isLoading = true;
                        if (adapterone != null) {
                            adapterone.setloading(2);
                            requestServerArticleMore();
                        } else {
                            requestServerArticleMore();
                        }
                    } else {
                        // With no more pages, the loading row shows state 2 and returns to state 3
                        // after one second, so reaching the bottom gives brief feedback without a
                        // request.
                        if (!jizuhasMore) {
                            if (adapterone != null) {
                                adapterone.setloading(2);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapterone.setloading(3);
                                    }
                                }, 1 * 1000);
                            }

                        }
                    }
                }
            }
        });

        // Inflated here so that onCreateOptionsMenu, which runs after onCreate, can attach it as
        // the add item's action view.
        menuView = getLayoutInflater().inflate(R.layout.menu_add_layout2, null);

        LinearLayout rl = (LinearLayout) menuView.findViewById(R.id.menu_text);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MachineListActivity.this, SearchActivityNew.class);
                intent.putExtra("machineList", "attention");
                startActivity(intent);
            }
        });
        // First load of page 0. isLoading stays false for this call; if another trigger starts a
        // request meanwhile, requestCount causes this response to be ignored.
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem menuAdd = menu.findItem(R.id.action_add);
        menuAdd.setActionView(menuView);
        return true;
    }

    /**
     * EventBus delivers RealEvent here on the main thread. The event string selects the action,
     * and a null string is ignored.
     */
    public void onEventMainThread(RealEvent event) {
        if (event.getString() == null) return;
        // "5" resets the chart, the page and the rows, then reloads unless a load is running or
        // MainActivity.Iskehuliebiao is true. isonresam is not set, so the reload appends to the
        // now empty list.
        if (event.getString().equals("5")) {
            SetChuShi();
            index = 0;
            minchlist.clear();

            if (adapterone != null) {
                adapterone.notifyDataSetChanged();
            }
            if (!isLoading) {
                if (!MainActivity.Iskehuliebiao) {
                    isLoading = true;
                    initData();
                }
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
            if (MyApplication.user != null) {
                if (!MainActivity.Iskehuliebiao) {
                    if (!isLoading) {
                        isLoading = true;
                        index = 0;
                        if (!isonresam) {
                            isonresam = true;
                        }
                        initData();
                    }
                }
            }
        } else if (event.getString().equals("9")) {
            if (!isLoading) {
                isLoading = true;
                index = 0;
                if (!isonresam) {
                    isonresam = true;
                }
                if (!MainActivity.Iskehuliebiao) {
                    if (adapterone != null) {
                        machineRecycle.setAdapter(adapterone);
                    }
                }
                initData();
            }
        } else if (event.getString().equals("10")) {
            if (!isLoading) {
                isLoading = true;
                index = 0;
                if (!isonresam) {
                    isonresam = true;
                }
                if (!MainActivity.Iskehuliebiao) {
                    if (adapterone != null) {
                        machineRecycle.setAdapter(adapterone);
                    }
                }
                machineAppbarlayout.setVisibility(View.VISIBLE);
                initData();
            }
        }
    }

    /**
     * Advances to the next page before loading. If the request fails, the callbacks step index
     * back so the same page is requested again; for example, 2 becomes 3 and then returns to 2.
     */
    private void requestServerArticleMore() {
        index++;
        if (!MainActivity.Iskehuliebiao) {
            initData();
        }
    }

    /**
     * Status filter chosen in the adapter. The value -1 sends null, so the request carries no
     * status.
     */
    private int machineState = -1;
    /**
     * Raised once per request. Each callback compares the number it captured with this field and
     * drops any response that a newer request has superseded.
     */
    private int requestCount = 0;

    public void initData() {


        final int requestNo = ++requestCount;
        showProgressDialog(R.layout.common_progressdialog_layout);
        // The first argument is always empty and pageSize is fixed at 10; with machineState 2 the
        // status sent is "2".
        SyvirenRemoteApi.getAttentionList("", machineState >= 0 ? String.valueOf(machineState) : null, index, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (requestNo != requestCount) return;
                dissmissProgressDialog();
                try {
                    if (isshuaxin) {
                        isshuaxin = false;
                    }
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    // Cleared before parsing, so a parse error still lets later loads start.
                    isLoading = false;
                    Result result = JSON.parseObject(responseBody, Result.class);
                    // A response whose success flag is false changes no rows and leaves the
                    // loading row as it was.
                    if (result.isSuccess()) {
                        Machine machine = JSON.parseObject(result.getData().toString(), Machine.class);
                        Log.e("getAttentionList",result.getData().toString());
                        SetmachineList(machine);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(MachineListActivity.this, e);
                    if (adapterone != null) {
                        adapterone.setloading(3);
                    }
                    // The page is stepped back only for a load-more. A replacing load already has
                    // index 0 and keeps isonresam true, so its next success still replaces.
                    if (index > 0 && !isonresam) {
                        index--;
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (requestNo != requestCount) return;
                dissmissProgressDialog();
                if (adapterone != null) {
                    adapterone.setloading(3);
                }
                if (index > 0 && !isonresam) {
                    index--;
                }
                if (isshuaxin) {
                    isshuaxin = false;
                }
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                isLoading = false;
            }
        });
    }


    private void SetmachineList(Machine machine) {
        // A successful response switches from the app bar view to the list.
        machineAppbarlayout.setVisibility(View.GONE);
        freshLayout.setVisibility(View.VISIBLE);
        if (isonresam) {
            // minchlist becomes the list object from the response, or an empty list when the
            // response has none.
            minchlist = machine.getList() != null ? machine.getList() : new ArrayList<Machine.list>();
            isonresam = false;
        } else {
            if (machine.getList() != null && machine.getList().size() != 0) {
                minchlist.addAll(machine.getList());
            }
        }
        // Runs over the whole list after every merge, so an id already shown from an earlier page
        // is dropped from the newly appended page.
        listQuchong(minchlist);
        if (adapterone == null) {
            // The adapter is built once and later updated through setMachine. A status choice
            // reloads with replacement, from the first page.
            adapterone = new GeneselistAdapter(this, minchlist, machine, true, companyname);
            adapterone.setCallback(new GeneselistAdapter.StateChooseCallback() {
                @Override
                public void chooseCallback(int state) {
                    machineState = state;
                    index = 0;
                    isonresam = true;
                    isLoading = true;
                    initData();
                }
            });
            machineRecycle.setAdapter(adapterone);
        } else {

            // The list is passed again because a replacing load assigns a new list object to
            // minchlist.
            adapterone.setMachine(machine, minchlist);
        }
        // hasnext decides whether load-more may request again, and the loading row is set to state
        // 1 or 3 to match.
        if (machine.isHasnext()) {
            jizuhasMore = true;
            adapterone.setloading(1);
        } else {
            jizuhasMore = false;
            adapterone.setloading(3);
        }
        // The listener is set again on every response. It reads minchlist at click time, so it
        // always uses the current list.
        adapterone.setOnItemClickListener(new MyItemClickListener() {


            @Override
            public void onItemClick(View view, int position) {
                // the adapter's first row is not a list item
                int index = position - 1;

                if (index >= 0 && index < minchlist.size()) {
                    Intent intent = new Intent(MachineListActivity.this, GenseManagementActivityN.class);
                    intent.putExtra(GenseManagementActivityN.Gensename, (Serializable) minchlist.get(index));
                    startActivity(intent);
                }

            }
        });
    }


    // removes later entries whose id repeats an earlier one
    public void listQuchong(List<Machine.list> minchlist) {
        if (minchlist == null) {
            return;
        }
        // Example with ids a,b,a,c,b: for i=0, j scans from the end and removes index 2, giving
        // a,b,c,b; for i=1 it removes index 3, leaving a,b,c. Scanning j downward means a removal
        // never shifts entries that are still to be checked.
        for (int i = 0; i < minchlist.size() - 1; i++) {
            for (int j = minchlist.size() - 1; j > i; j--) {
                if (minchlist.get(j).getId().equals(minchlist.get(i).getId())) {
                    minchlist.remove(j);
                }
            }
        }
    }

    /**
     * Resets the pie chart to five slices valued 0 and a label of 0 followed by the station
     * string. It is called on create and on events "5" and "6".
     */
    public void SetChuShi() {
        pieChartLayout.setRingWidth(DensityUtil.dip2px(MachineListActivity.this, 25f));//圆环宽度
        pieChartLayout.setLineLenth(DensityUtil.dip2px(MachineListActivity.this, 15f));//标记线段长度
        pieChartLayout.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);//标记模式
        pieChartLayout.setDebug(false);//是否显示拉伸
        // Five RGB triples, matching the five slices added below.
        int[][] arrRGB = new int[][]{{108, 182, 251}, {255, 101, 101}, {248, 174, 30}, {62, 215, 155}, {173, 173, 173}};
        pieChartLayout.setArrColorRgb(arrRGB);//饼图颜色
        pieChartLayout.setTagTextColor(getResources().getColor(R.color.text_black));//标记字体颜色

        List<PieBean> listPie = new ArrayList<>();
        PieBean pb1 = new PieBean(0, "online");
        PieBean pb2 = new PieBean(0, "warning");
        PieBean pb3 = new PieBean(0, "runwaring");
        PieBean pb4 = new PieBean(0, "runing");
        PieBean pb5 = new PieBean(0, "offline");
        listPie.add(pb1);
        listPie.add(pb2);
        listPie.add(pb3);
        listPie.add(pb4);
        listPie.add(pb5);

        List<ChartLable> listLable = new ArrayList<>();
        listLable.add(new ChartLable("0" + getString(R.string.Station), DensityUtil.sp2px(this, 12), getResources().getColor(R.color.text_black)));
        pieChartLayout.setLoading(false);
        // The chart receives the bean class along with the property names Numner and Name.
        pieChartLayout.setChartData(PieBean.class, "Numner", "Name", listPie, listLable);

    }


    /**
     * Empty value handed to the adapter when it is built.
     */
    CustomerList.lists companyname = new CustomerList.lists();



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
