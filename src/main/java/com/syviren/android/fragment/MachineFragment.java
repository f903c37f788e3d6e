/*
 * Shows a paged list of either machines or customers, chosen by MainActivity.Iskehuliebiao, along
 * with a pie chart and an add tip. Pages come from SyvirenRemoteApi.generatorList or customerlist,
 * and their handlers parse the JSON into Machine or CustomerList and pass it to SetmachineList or
 * setDataList. Those two methods replace the held list when isRefresh is set, otherwise append to
 * it, and then update the matching adapter. Pull-to-refresh, scrolling to the bottom, the
 * adapter's state filter and RealEvent messages from EventBus all start loads, sharing index,
 * isRefresh and isLoading. EventBus registration and view binding start in onCreateView and are
 * undone in onDestroyView.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.Refresh.OnRcvScrollListener;
import com.syviren.android.activity.GeneratorConfigurationActivityN;
import com.syviren.android.activity.GenseListActivity;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.adapter.GeneselistAdapter;
import com.syviren.android.adapter.MachineAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.DoubleClickEvent;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.CustomerList;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.Log;
import com.syviren.android.view.PieChart.DensityUtil;
import com.syviren.android.view.PieChart.PieChartLayout;
import com.syviren.android.view.PieChart.bean.ChartLable;
import com.syviren.android.view.PieChart.bean.PieBean;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MachineFragment extends Fragment {
    @Bind(R.id.machine_recycle)
    RecyclerView machineRecycle;
    @Bind(R.id.freshlayout)
    VRefreshLayout freshLayout;
    /**
     * The four status labels are written by setText; addTips opens the login or configuration
     * screen when tapped.
     */
    private TextView onlineText, warmText, weibaoText, offlineText,addTips;
    /**
     * Callers set this before a request and both response handlers clear it, so refresh, load-more
     * and events ignore new triggers while one is running.
     */
    private boolean isLoading = false;
    private GeneselistAdapter adapterone;
    private MachineAdapter adapteronetwo;
    /**
     * Copied from isHasnext of the last machine or customer response; onBottom asks for another
     * page only while the matching flag is true.
     */
    private boolean jizuhasMore = true;
    private boolean kehuMore = true;
    /**
     * Page counter sent to the API, 0 for the first page, raised by one per load-more and lowered
     * again when that request fails.
     */
    private int index = 0;

    private int pageSize = 10;
    /**
     * Machine state filter chosen in GeneselistAdapter; any negative value, such as this -1, means
     * no filter and is sent as null.
     */
    private int machineState = -1;

    AppBarLayout  machineAppbarlayout;
    private Toolbar toolbar;
    private long lastTime;

    /**
     * After a refresh this is the list object taken from the response, not a copy; other pages are
     * appended to it.
     */
    private List<Machine.list> minchlist = new ArrayList<>();
    private List<CustomerList.lists> customerList = new ArrayList<>();
    private boolean isshuaxin = false;
    private boolean isRefresh = false;
    /**
     * An empty customer entry handed to GeneselistAdapter when it is first built.
     */
    CustomerList.lists companyname = new CustomerList.lists();

    private PieChartLayout pieChartLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_machine, container, false);
        // Subscribes the two onEventMainThread methods; the matching unregister is in
        // onDestroyView.
        EventBus.getDefault().register(this);
        // Must run before the next line, since machineRecycle and freshLayout are null until
        // bound.
        ButterKnife.bind(this, view);
        machineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        onlineText = (TextView) view.findViewById(R.id.machine_online);
        warmText = (TextView) view.findViewById(R.id.machine_warm);
        weibaoText = (TextView) view.findViewById(R.id.machine_weibao);
        offlineText = (TextView) view.findViewById(R.id.machine_offonline);
        addTips=(TextView) view.findViewById(R.id.machine_add_tips);
         addTips.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Without a logged-in user the tip opens WXEntryActivity; otherwise it opens the
                 // configuration screen with extra "memu" set to "memu3".
                 if (MyApplication.user == null) {
                     Intent intep3 = new Intent(getActivity(), WXEntryActivity.class);
                     startActivity(intep3);
                 } else {
                     Intent intep3 = new Intent(getActivity(), GeneratorConfigurationActivityN.class);
                     intep3.putExtra("memu", "memu3");
                     startActivity(intep3);
                 }

             }
         });
        pieChartLayout = (PieChartLayout) view.findViewById(R.id.pieChart);
        machineAppbarlayout = (AppBarLayout) view.findViewById(R.id.machine_appbarlayout);
        // Has to come after pieChartLayout is looked up above, since SetChuShi uses it directly.
        SetChuShi();


        //添加刷新回调
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 0 and sets isRefresh, so the response replaces the
                // list rather than adding to it.
                if (!MainActivity.Iskehuliebiao) {
                    // A pull during a running request starts nothing new; the running request's
                    // handler still calls refreshComplete, which ends the pull indicator.
                    if (!isLoading) {
                        isLoading = true;
                        index = 0;
                        if (!isRefresh) {
                            isRefresh = true;
                        }
                        initData();
                    }
                } else {
                    if (!isLoading) {
                        isLoading = true;
                        index = 0;
                        if (!isRefresh) {
                            isRefresh = true;
                        }
                        iniKehuData();
                    }
                }
            }
        });
        machineRecycle.setOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onBottom() {
                super.onBottom();
                if (!MainActivity.Iskehuliebiao) {
                    // Only one page request at a time, and none once the server said there is no
                    // next page.
                    if (!isLoading && jizuhasMore) {
                        isLoading = true;
                        // The null check only guards the adapter's state change; the next page is
                        // requested either way.
                        if (adapterone != null) {
                            adapterone.setloading(2);
                            requestServerArticleMore();
                        } else {
                            requestServerArticleMore();
                        }
                    } else {
                        // With no more pages the adapter shows state 2 for 1000 ms and then state
                        // 3; the Handler is created on the main thread, so the delayed call runs
                        // there.
                        if (!jizuhasMore) {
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

                } else {
                    if (!isLoading && kehuMore) {
                        isLoading = true;
                        if (adapteronetwo != null) {
                            adapteronetwo.setloading(2);
                            requestServerArticleMore();
                        } else {
                            requestServerArticleMore();
                        }
                    } else {
                        if (!kehuMore) {
                            if (adapteronetwo != null) {
                                adapteronetwo.setloading(2);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapteronetwo.setloading(3);
                                    }
                                }, 1000);
                            }
                        }
                    }
                }
            }
        });

        return view;
    }

    /**
     * Any DoubleClickEvent scrolls the list back to its first row.
     */
    public void onEventMainThread(DoubleClickEvent event) {
        if (event != null) {
            machineRecycle.scrollToPosition(0);
        }
    }

    /**
     * 接收器
     */
    public void onEventMainThread(RealEvent event) {
        if (event.getString() != null) {
            // "5"：清空列表并重新加载
            if (event.getString().equals("5")) {
                // Resets the chart and empties both lists, and the notify calls make the adapters
                // redraw from them. isRefresh is left as it is, and since the lists are now empty,
                // appending the first page ends the same as replacing them. If a request is
                // already running, no reload is started.
                SetChuShi();
                index = 0;
                minchlist.clear();
                customerList.clear();
                if (adapterone != null) {
                    adapterone.notifyDataSetChanged();
                }
                if (adapteronetwo != null) {
                    adapteronetwo.notifyDataSetChanged();
                }
                if (!isLoading) {
                    isLoading = true;
                    if (!MainActivity.Iskehuliebiao) {
                        initData();
                    } else {
                        iniKehuData();
                    }


                }
                // "6"：清空页面内容
            } else if (event.getString().equals("6")) {
                // Only the machine list is cleared; the app bar is shown and the list hidden, the
                // reverse of what SetmachineList sets when data arrives.
                minchlist.clear();
                if (adapterone != null) {
                    adapterone.notifyDataSetChanged();
                }
               machineAppbarlayout.setVisibility(View.VISIBLE);
                freshLayout.setVisibility(View.GONE);
                SetChuShi();
            }
            // "7"：已登录时刷新页面
            else if (event.getString().equals("7")) {
                // Without a logged-in user this event does nothing.
                if (MyApplication.user != null) {
                    if (!MainActivity.Iskehuliebiao) {
                        if (!isLoading) {
                            isLoading = true;
                            index = 0;
                            if (!isRefresh) {
                                isRefresh = true;
                            }
                            initData();
                        }
                    } else {
                        if (!isLoading) {
                            isLoading = true;
                            index = 0;
                            if (!isRefresh) {
                                isRefresh = true;
                            }
                            iniKehuData();
                        }
                    }
                }
            }
            // "9"：重新设置适配器并刷新机组列表
            else if (event.getString().equals("9")) {
                // The current mode picks which existing adapter is put back on the list, and the
                // machine list is then requested from page 0 as a replacement.
                if (!isLoading) {
                    isLoading = true;
                    index = 0;
                    if (!isRefresh) {
                        isRefresh = true;
                    }
                    if (!MainActivity.Iskehuliebiao) {
                        if (adapterone != null) {
                            machineRecycle.setAdapter(adapterone);
                        }


                    } else {
                        if (adapteronetwo != null) {
                            machineRecycle.setAdapter(adapteronetwo);
                        }
                        machineRecycle.setAdapter(adapteronetwo);
                    }
                    initData();
                }
                // "10"：重新设置适配器并刷新客户列表
            } else if (event.getString().equals("10")) {
                if (!isLoading) {
                    isLoading = true;
                    index = 0;
                    if (!isRefresh) {
                        isRefresh = true;
                    }
                    if (!MainActivity.Iskehuliebiao) {
                        if (adapterone != null) {
                            machineRecycle.setAdapter(adapterone);
                        }
                    } else {
                        if (adapteronetwo != null) {
                            machineRecycle.setAdapter(adapteronetwo);
                        }
                        machineRecycle.setAdapter(adapteronetwo);
                    }
                    // The app bar shown here is hidden again by setDataList when the customer
                    // response arrives.
                    machineAppbarlayout.setVisibility(View.VISIBLE);
                    iniKehuData();
                }
            }

        }
    }

    //得到机组列表
    private void SetmachineList(Machine mac) {
        machineAppbarlayout.setVisibility(View.GONE);
        freshLayout.setVisibility(View.VISIBLE);
        // Example: a refresh returning 10 machines makes minchlist exactly those 10; the next page
        // of 10 appends to give 20. A refresh with no list gives an empty list, so addAll and the
        // adapter never get null.
        if (isRefresh) {
            minchlist = mac.getList() != null ? mac.getList() : new ArrayList<Machine.list>();
            isRefresh = false;
        } else {
            // A page with a null or empty list leaves the held list unchanged.
            if (mac.getList() != null && mac.getList().size() != 0) {
                minchlist.addAll(mac.getList());
            }

        }
        // Dedup runs after merging, so a machine id already held from an earlier page appears
        // once.
        listQuchong(minchlist);
        // The adapter and its filter callback are created on the first response only; later
        // responses pass the new Machine and merged list through setMachine.
        if (adapterone == null) {
            adapterone = new GeneselistAdapter(getActivity(), minchlist, mac,true, companyname);
            //监听
            adapterone.setCallback(new GeneselistAdapter.StateChooseCallback() {
                @Override
                public void chooseCallback(int state) {
                    // The state chosen in the adapter becomes the request filter, and isRefresh
                    // makes the filtered result replace the list.
                    machineState = state;
                    index = 0;
                    isRefresh = true;
                    initData();
                }
            });
            machineRecycle.setAdapter(adapterone);

        } else {
            adapterone.setMachine(mac, minchlist);
        }


        // Adapter state 1 while more pages exist, state 3 once the last page has arrived.
        if (mac.isHasnext()) {
            jizuhasMore = true;
            adapterone.setloading(1);
        } else {
            jizuhasMore = false;
            adapterone.setloading(3);
        }

        adapterone.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Example: adapter position 1 opens minchlist element 0. With 10 machines,
                // position 11 becomes 10, fails the size check and opens nothing.
                postion = postion - 1;

                if (postion < minchlist.size()) {
                    Intent inte = new Intent(getActivity(), GenseManagementActivityN.class);
                    inte.putExtra(GenseManagementActivityN.Gensename, minchlist.get(postion));
                    startActivity(inte);
                }
            }
        });
    }

    //机组列表按 id 去重
    public void listQuchong(List<Machine.list> list){
        // Removes later entries whose id equals an earlier one, keeping the first, and changes the
        // list in place. j counts down, so a removal never shifts entries still to be checked.
        // Example: ids [a,b,a,c,b] lose index 2 when i=0, giving [a,b,c,b], then the last b when
        // i=1, giving [a,b,c]. An empty list gives a bound of -1, so no pass runs.
        if(list==null){
            return;
        }
        for(int i = 0; i<list.size()-1;i++){
            for(int j = list.size()-1; j>i; j--){
                if(list.get(j).getId().equals(list.get(i).getId())){
                    list.remove(j);   //list 去重，遍历比较内容和位置
                }
            }
        }
    }

    //客户列表
    private void setDataList(CustomerList Customerlist) {
        machineAppbarlayout.setVisibility(View.GONE);
        freshLayout.setVisibility(View.VISIBLE);
        Machine m = new Machine();
        if (isRefresh) {
            // On refresh the response's own list becomes customerList, with no empty-list fallback
            // as in SetmachineList.
            customerList = Customerlist.getList();
            isRefresh = false;
        } else {
            customerList.addAll(Customerlist.getList());
        }
        // Built once from the first response's list; later responses go through setMachine with
        // the merged customerList and an empty Machine.
        if (adapteronetwo == null) {

            adapteronetwo = new MachineAdapter(getActivity(), Customerlist.getList(), m);
            machineRecycle.setAdapter(adapteronetwo);
        } else {
            adapteronetwo.setMachine(m, customerList);
        }

        adapteronetwo.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Same one-row shift as the machine list: position 1 opens customerList element 0.
                postion = postion - 1;
                if (postion < customerList.size()) {
                    Intent inte = new Intent(getActivity(), GenseListActivity.class);
                    inte.putExtra(GenseListActivity.Companyname, customerList.get(postion));
                    startActivity(inte);
                }
            }
        });
        // kehuMore and adapter state 1 or 3 follow isHasnext, as for machines.
        if (Customerlist.isHasnext()) {
            kehuMore = true;
            adapteronetwo.setloading(1);
        } else {
            kehuMore = false;
            adapteronetwo.setloading(3);
        }
    }

    private void setData(Machine mac) {
    }

    private void setText(Machine mac) {
        // Each label is the resource text, then the count from mac.getStatus(), then the unit
        // suffix.
        onlineText.setText(getString(R.string.machine_online) + mac.getStatus().getOnline() + "台");
        warmText.setText(getString(R.string.machine_warm) + mac.getStatus().getWarning() + "台");
        weibaoText.setText(getString(R.string.machine_repair) + mac.getStatus().getRuning() + "台");
        offlineText.setText(getString(R.string.machine_offline) + mac.getStatus().getOffline() + "台");
    }

    //初始化
    public void SetChuShi() {
        // dip2px converts the 25 dp ring width and 15 dp line length into pixels for the current
        // screen density.
        pieChartLayout.setRingWidth(DensityUtil.dip2px(getActivity(), 25));
        pieChartLayout.setLineLenth(DensityUtil.dip2px(getActivity(), 15));
        pieChartLayout.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        pieChartLayout.setDebug(false);
        // Five RGB triples, the same count as the five slices added below.
        int[][] arrColorRgb = {{0x6C, 0xB6, 0xFB}, {0xFF, 0x65, 0x65}, {0xF8, 0xAE, 0x1E}, {0x3E, 0xD7, 0x9B}, {0xAD, 0xAD, 0xAD}};
        pieChartLayout.setArrColorRgb(arrColorRgb);
        pieChartLayout.setTagTextColor(getResources().getColor(R.color.text_black));
        List<PieBean> arrList = new ArrayList<>();
        // All five slices start at zero, and the single centre label starts at "0" followed by the
        // Station string, so the chart looks empty until new values are set.
        arrList.add(new PieBean(0, "online"));
        arrList.add(new PieBean(0, "warning"));
        arrList.add(new PieBean(0, "runwaring"));
        arrList.add(new PieBean(0, "runing"));
        arrList.add(new PieBean(0, "offline"));
        List<ChartLable> lables = new ArrayList<>();
        lables.add(new ChartLable("0" + getString(R.string.Station), DensityUtil.sp2px(getActivity(), 12), getResources().getColor(R.color.text_black)));
        pieChartLayout.setLoading(false);
        pieChartLayout.setChartData(PieBean.class, "Numner", "Name", arrList, lables);
    }

    /**
     * 请求网络数据
     */
    public void initData() {
        // The progress dialog is dismissed in both handlers below; iniKehuData shows no dialog.
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, getActivity());

        // Passes null when no state is chosen, so the list is unfiltered. A page asked for under
        // another filter than the one now chosen is not shown.
        final int state = machineState;
        // Example: machineState 2 sends "2"; -1 sends null.
        SyvirenRemoteApi.generatorList(machineState >= 0 ? String.valueOf(machineState) : null,index, pageSize,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // Dismissed before the try block, so the dialog closes even when parsing
                        // throws.
                        MyApplication.dissmissProgressDialog();
                        try {
                            if (isshuaxin) {
                                isshuaxin = false;
                            }
                            // freshLayout is null once onDestroyView has unbound the fragment, and
                            // a response can arrive after that.
                            if (freshLayout != null) {
                                freshLayout.refreshComplete();
                            }
                            // Cleared before parsing, so a malformed response cannot leave later
                            // loads blocked.
                            MachineFragment.this.isLoading = false;
                            // The envelope is parsed from the raw bytes, and its data part is
                            // turned back into text and parsed a second time as Machine.
                            final Result result = JSON.parseObject(responseBody, Result.class);

                            // Example: a request sent with filter 1 whose response arrives after
                            // the user picked 3 is dropped here, though isLoading has already been
                            // cleared.
                            if (result.isSuccess() && state == machineState) {
                                final Machine mac = JSON.parseObject(result.getData().toString(), Machine.class);
                                Log.e("==", result.getData().toString());
                                filui(mac);
                            }
                        } catch (Exception e) {
                            // Errors are printed and reported through StatService; the list is
                            // left as it was.
                            e.printStackTrace();
                            StatService.reportException(getActivity(), e);

                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, final Throwable error) {
                        MyApplication.dissmissProgressDialog();
                        if (adapterone != null) {
                            adapterone.setloading(3);
                        }
                        if (isshuaxin) {
                            isshuaxin = false;
                        }
                        if (freshLayout != null) {
                            freshLayout.refreshComplete();
                        }
                        MachineFragment.this.isLoading = false;
                        // Example: onBottom raised index from 2 to 3 and the request failed, so it
                        // drops back to 2 and the next onBottom asks for page 3 again. At 0 it
                        // stays 0.
                        if (index > 0) {
                            index = index - 1;
                        }

                    }
                });
    }


    /**
     * Same flow as initData for the customer list, with no state filter, no progress dialog and no
     * stale-filter check.
     */
    public void iniKehuData() {

        SyvirenRemoteApi.customerlist(index, pageSize,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            if (isshuaxin) {
                                isshuaxin = false;
                            }
                            if (freshLayout != null) {
                                freshLayout.refreshComplete();
                            }
                            MachineFragment.this.isLoading = false;
                            final Result result = JSON.parseObject(responseBody, Result.class);

                            if (result.isSuccess()) {
                                final CustomerList CustomerData = JSON.parseObject(result.getData().toString(), CustomerList.class);
                                setDataList(CustomerData);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            StatService.reportException(getActivity(), e);

                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, final Throwable error) {
                        // On failure the customer adapter is set to state 3.
                        if (adapteronetwo != null) {
                            adapteronetwo.setloading(3);
                        }
                        if (isshuaxin) {
                            isshuaxin = false;
                        }
                        if (freshLayout != null) {
                            freshLayout.refreshComplete();
                        }
                        MachineFragment.this.isLoading = false;
                        if (index > 0) {
                            index = index - 1;
                        }

                    }
                });
    }

    public void filui(Machine mac) {
        SetmachineList(mac);
    }

    private void requestServerArticleMore() {
        // Raised before the request goes out; the failure handlers undo it, so a failed page is
        // asked for again. Example: index 0 becomes 1 to fetch the second page.
        index++;
        if (!MainActivity.Iskehuliebiao) {
            initData();
        } else {
            iniKehuData();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps events from reaching handlers that use views which unbind is
        // about to null.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
