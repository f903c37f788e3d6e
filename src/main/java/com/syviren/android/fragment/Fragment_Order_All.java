/*
 * Shows a paged list of orders, requested with 0 as the first argument, with pull-to-refresh and
 * load-more on scroll. Every load goes through initdata, whose success handler parses the page and
 * hands it to fullui. fullui either replaces the shared list Alllist, when isshuaxin was set by a
 * refresh or a bus event, or appends to it. The refresh listener, the scroll listener and the
 * response handlers share the flags isLoading, index and ishasnext, so a pull or scroll is ignored
 * while a request they started is in flight. The fragment subscribes to EventBus in onCreate and
 * unsubscribes in onDestroyView.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.Refresh.OnRcvScrollListener;
import com.syviren.android.adapter.OrderAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.Orders;
import com.syviren.android.javabean.Result;
import com.syviren.android.wxapi.WXPayEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Order_All extends BaseFragment {
    VRefreshLayout freshLayout;
    RecyclerView machineRecycle;
    /**
     * Page number sent to the server, starting at 1. Refresh and the bus event reset it to 1,
     * load-more raises it before requesting, and a failed load-more lowers it again.
     */
    private int index=1;
    /**
     * Set only by the two listeners, and cleared by the response handlers or by the delayed
     * end-of-list runnable; the first load and the bus event do not touch it.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    /**
     * When true, the next arriving page replaces the list instead of being appended; fullui clears
     * it once used.
     */
    private boolean isshuaxin=false;
    private List<Orders> Alllist=new ArrayList<>();
    private OrderAdapter OrderAdapter;
    /**
     * Becomes false once a page shorter than PAGE_SIZE arrives, after which load-more sends no
     * request.
     */
    private boolean ishasnext=true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this); //注册
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_all, container,false);
        ButterKnife.bind(this, view);
        machineRecycle .setLayoutManager(new LinearLayoutManager(getActivity()));
        // The dialog is dismissed only in the response handlers, so it stays up until this first
        // request succeeds or fails.
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout,getActivity());
        // isshuaxin is still false here, so the first page takes fullui's append branch, which
        // finds no adapter and creates one.
        initdata();
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isLoading) {
                    isLoading = true;
                    index=1;
                    ishasnext=true;
                    if (!isshuaxin){
                        isshuaxin=true;
                    }
                    initdata();

                }
            }

        });
        machineRecycle .setOnScrollListener( new OnRcvScrollListener() {
            @Override
            public void onBottom() {
                super.onBottom();

                if (!isLoading) {
                    isLoading = true;
                    if (OrderAdapter!=null){
                       OrderAdapter.setloading(2);
                        if (!ishasnext){
                            // With no further pages, nothing is requested: after one second the
                            // adapter gets state 3 and isLoading is cleared, so every later scroll
                            // to the bottom repeats this.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    OrderAdapter.setloading(3);
                                    isLoading=false;
                                }
                            }, 1000);

                        }else {
                            requestServerArticleMore();
                        }
                    }
                }
            }
        });
        return view;
    }
    /**
     * For example, with index 2, page 3 is requested, and onFailure steps back to 2 if it fails.
     */
    private  void  requestServerArticleMore(){
        index++;
        initdata();
    }
    @Override
    protected void lazyLoad() {

    }
    public void initdata() {
        // The reply arrives asynchronously in one of the two handlers below, and both of them end
        // the spinner and dismiss the dialog.
        SyvirenRemoteApi.Orders(0, index, MyApplication.PAGE_SIZE,new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                isLoading = false;
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                MyApplication.dissmissProgressDialog();
                try {
                    // Only a successful Result reaches fullui. A null or unsuccessful result, or a
                    // parse error logged by the catch, leaves the list as it was, and index stays
                    // advanced.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()){
                            List<Orders> Orders = JSON.parseArray(result.getData().toString(), Orders.class);
                            fullui(Orders);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The rows already shown are kept as they are. Only the dialog, the spinner, the
                // loading flag and a load-more page number are reset.
                if (!isshuaxin && index>1) {
                    // During a refresh index is already 1, so only load-more is undone: page 3
                    // failing sets index to 2, and the next scroll asks for page 3 again.
                    index--;
                }
                MyApplication.dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                isLoading = false;
            }
        });
    }
    /**
     * 订阅者
     */
    public void onEventMainThread(RealEvent event){
        // The string "8" reloads page 1 through the replace path; null and other strings are
        // ignored.
        if (event.getString() != null) {
            if (event.getString().equals("8")) {
                index=1;
                if (!isshuaxin){
                    isshuaxin=true;
                }
               initdata();
            }
        }
    }
    public void fullui(final List<Orders> Orderslist) {
        // Replace branch: ishasnext is reset here so that the short-page test below decides it
        // afresh for page 1.
        if (isshuaxin) {
            isshuaxin=false;
            Alllist.clear();
            ishasnext=true;
            Alllist.addAll(Orderslist);
            // A new adapter is built over Alllist on every refresh.
            OrderAdapter = new OrderAdapter(getActivity(), Alllist);
            machineRecycle.setAdapter(OrderAdapter);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent=new Intent(getActivity(),WXPayEntryActivity.class);
                    // Right after a replace, Orderslist and Alllist hold the same rows, so the
                    // tapped position gives the same order.
                    intent.putExtra("serial",Orderslist.get(position).getSerial());
                    startActivity(intent);
                }
            });
            // A short page is taken as the last one: with a PAGE_SIZE of 10 and 7 rows returned,
            // state 3 is set and load-more stops requesting.
            if(Orderslist.size()<MyApplication.PAGE_SIZE){
                if (OrderAdapter!=null){
                    OrderAdapter.setloading(3);
                    ishasnext=false;
                }
            }
        }else {
            Alllist.addAll(Orderslist);
            // The adapter is rebuilt only when none exists or the recycler shows a different one;
            // otherwise the existing adapter keeps showing the grown Alllist.
            if (OrderAdapter == null || machineRecycle.getAdapter() != OrderAdapter) {
                OrderAdapter = new OrderAdapter(getActivity(), Alllist);
                machineRecycle.setAdapter(OrderAdapter);
            }
            OrderAdapter.setloading(1);
            // The listener is rebuilt over Alllist, so positions beyond the first page resolve to
            // the right order.
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent=new Intent(getActivity(),WXPayEntryActivity.class);
                    intent.putExtra("serial",Alllist.get(position).getSerial());
                    startActivity(intent);
                }
            });
            if(Orderslist.size()<MyApplication.PAGE_SIZE){
                if (OrderAdapter!=null){
                    OrderAdapter.setloading(3);
                    ishasnext=false;
                }
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.unbind nulls freshLayout, which is why the response handlers check it before
        // calling refreshComplete.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
