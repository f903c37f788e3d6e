/*
 * Lists orders requested with 2 as the first argument, page by page, with pull-to-refresh and
 * load-more when the list is scrolled to the bottom. Each request goes through initdata, and a
 * successful reply is parsed and passed to fullui. fullui replaces Alllist when isshuaxin is set,
 * and appends to it otherwise. The flags isLoading, index and ishasnext tie the two listeners to
 * the response handlers, so a pull or scroll made while their own request runs is dropped. No
 * progress dialog is shown. EventBus registration starts in onCreate and ends in onDestroyView.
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

public class Fragment_Order_Pendingpayment extends BaseFragment {
    VRefreshLayout freshLayout;
    RecyclerView machineRecycle;
    /**
     * Current page, from 1. Refresh and the bus event reset it, load-more raises it first, and
     * onFailure lowers it.
     */
    private int index = 1;
    /**
     * Guards both listeners; cleared by either response handler or by the one-second end-of-list
     * runnable.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    /**
     * Marks the next page as a replacement for the whole list; fullui consumes and clears it.
     */
    private boolean isshuaxin = false;
    private List<Orders> Alllist = new ArrayList<>();
    private OrderAdapter OrderAdapter;
    /**
     * Turned false by a page shorter than PAGE_SIZE, which stops load-more from requesting.
     */
    private boolean ishasnext = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this); //注册
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_pendingpayment, container, false);
        ButterKnife.bind(this, view);
        machineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // isshuaxin starts false, so this first page is appended to the empty Alllist and fullui
        // creates the adapter.
        initdata();
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isLoading) {
                    isLoading = true;
                    // A refresh restarts at page 1 and assumes more pages until a short page says
                    // otherwise.
                    index = 1;
                    ishasnext = true;
                    if (!isshuaxin) {
                        isshuaxin = true;
                    }
                    initdata();

                }
            }

        });
        machineRecycle.setOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onBottom() {
                super.onBottom();

                if (!isLoading) {
                    isLoading = true;
                    if (OrderAdapter != null) {
                        // State 2 is set before it is decided whether a request is made at all.
                        OrderAdapter.setloading(2);
                        if (!ishasnext) {
                            // When no page is left, the adapter gets state 3 after one second and
                            // isLoading is released without any request.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    OrderAdapter.setloading(3);
                                    isLoading = false;
                                }
                            }, 1000);

                        } else {
                            requestServerArticleMore();
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * index is raised before the call because initdata reads it; for example, 1 becomes 2 and page
     * 2 is fetched.
     */
    private void requestServerArticleMore() {
        index++;
        initdata();
    }

    /**
     * 订阅者
     */
    public void onEventMainThread(RealEvent event) {
        if (event.getString() != null) {
            // Only the string "8" triggers a reload of page 1 as a refresh. This path does not
            // check isLoading, so it can overlap a running request.
            if (event.getString().equals("8")) {
                index = 1;
                if (!isshuaxin) {
                    isshuaxin = true;
                }
                initdata();
            }
        }
    }

    public void initdata() {
        // The handlers below run once the asynchronous reply or error arrives; only onSuccess can
        // change the list.
        SyvirenRemoteApi.Orders(2, index, MyApplication.PAGE_SIZE, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                isLoading = false;
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }

                try {
                    // A null or unsuccessful Result, or any exception (which is printed), leaves
                    // the list unchanged; unlike onFailure, index is not stepped back.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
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
                // Rows already shown stay as they are. Only the loading state, the spinner and a
                // load-more page number are reset.
                isLoading = false;
                // No isshuaxin check is needed, because a refresh or a bus reload runs with index
                // 1. So only load-more is undone, for example 4 back to 3.
                if (index > 1) {
                    index--;
                }
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
            }
        });
    }

    public void fullui(final List<Orders> Orderslist) {
        // Replace branch: clears and refills Alllist, builds a fresh adapter, and resets ishasnext
        // before the short-page test.
        if (isshuaxin) {
            isshuaxin = false;
            ishasnext = true;
            Alllist.clear();
            Alllist.addAll(Orderslist);
            OrderAdapter = new OrderAdapter(getActivity(), Alllist);
            machineRecycle.setAdapter(OrderAdapter);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent=new Intent(getActivity(), WXPayEntryActivity.class);
                    // Orderslist equals Alllist right after a replace, so the position picks the
                    // same order's serial.
                    intent.putExtra("serial",Orderslist.get(position).getSerial());
                    startActivity(intent);
                }
            });
            // For example, with a PAGE_SIZE of 10, a reply of 6 rows sets state 3 and ends
            // load-more until the next refresh.
            if (Orderslist.size() < MyApplication.PAGE_SIZE) {
                if (OrderAdapter != null) {
                    OrderAdapter.setloading(3);
                    ishasnext = false;
                }
            }
        } else {
            Alllist.addAll(Orderslist);
            // Reuses the adapter when the recycler still shows it, so appended rows stay in the
            // same adapter over Alllist.
            if (OrderAdapter == null || machineRecycle.getAdapter() != OrderAdapter) {
                OrderAdapter = new OrderAdapter(getActivity(), Alllist);
                machineRecycle.setAdapter(OrderAdapter);
            }
            OrderAdapter.setloading(1);
            // Re-attached over Alllist so taps on appended rows map to the full list.
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent=new Intent(getActivity(),WXPayEntryActivity.class);
                    intent.putExtra("serial",Alllist.get(position).getSerial());
                    startActivity(intent);
                }
            });
            if (Orderslist.size() < MyApplication.PAGE_SIZE) {
                if (OrderAdapter != null) {
                    OrderAdapter.setloading(3);
                    ishasnext = false;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls freshLayout, which the handlers check before calling refreshComplete.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    protected void lazyLoad() {

    }
}
