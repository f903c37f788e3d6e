/*
 * Shows a paged list of orders, requested with 0 as the first argument of the orders API, in a
 * RecyclerView that refreshes on pull and loads the next page at the bottom. onCreateView binds
 * the views, opens a progress dialog and requests page 1. The refresh and scroll listeners then
 * change index, ishasnext, isshuaxin and isLoading and call initdata again. Each successful
 * response goes to fullui, which either replaces Alllist after a refresh or appends to it, and
 * sets the empty view from the list size. A tapped row opens PurchaseDetailsActivity with its
 * serial.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.Refresh.OnRcvScrollListener;
import com.syviren.android.activity.PurchaseDetailsActivity;
import com.syviren.android.adapter.MachineOrderAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.productsorder;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/***
 * 购置机器跟踪
 */
public class PurchaseTrackFragmentone extends BaseFragment {
    VRefreshLayout freshLayout;
    RecyclerView machineRecycle;
    ImageView  ivImag;
    RelativeLayout rlNodata;
    /**
     * Built in fullui on the first successful response. While it is null, the bottom handler does
     * nothing.
     */
    private MachineOrderAdapter OrderAdapter;
    /**
     * This is the page number passed to SyvirenRemoteApi.orders. It starts at 1, and each
     * bottom-of-list load adds 1.
     */
    private int index = 1;
    private boolean isLoading = false;
    /**
     * Cleared once a page returns fewer than PAGE_SIZE rows and set again only by a refresh. While
     * it is false, a bottom event shows the end state instead of requesting.
     */
    private boolean ishasnext = true;
    private boolean hasMore = true;
    /**
     * Tells fullui to drop the held rows and build a new adapter. The refresh listener sets it and
     * fullui clears it. It is false for the first load, which therefore appends to the empty
     * Alllist.
     */
    private boolean isshuaxin = false;
    /**
     * Every row received since the last refresh, in page order. The adapter is built over it.
     */
    private List<productsorder> Alllist = new ArrayList<>();

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_all, container, false);
        ButterKnife.bind(this, view);
        machineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The dialog is opened only here, before the first request. Both onSuccess and onFailure
        // close it.
        showProgressDialog(R.layout.common_progressdialog_layout);
        initdata();
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isLoading) {
                    isLoading = true;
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
                    // isLoading is set only once an adapter exists, so bottom events before the
                    // first successful load neither request nor block a later refresh.
                    if (OrderAdapter != null) {
                        isLoading = true;
                        OrderAdapter.setloading(2);
                        if (!ishasnext) {
                            // no further pages: show the end footer after a short delay
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // Runs one second later, replacing setloading(2) and then
                                    // allowing the next refresh or bottom event.
                                    OrderAdapter.setloading(3);
                                    isLoading = false;
                                }
                            }, 1 * 1000);
                        }else {
                            requestServerArticleMore();
                        }
                    }
                }
            }
        });
        return view;
    }

    private void requestServerArticleMore() {
        // Moves to the next page; onFailure moves it back if this request fails.
        index +=1;
        initdata();
    }

    public  void initdata() {
        SyvirenRemoteApi.orders(0, index, MyApplication.PAGE_SIZE, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                isLoading = false;
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                // Closed before parsing, so the dialog goes away even if the response body cannot
                // be parsed.
                dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The data field is written back to a JSON string and parsed again as
                            // a list of order rows. A null data field throws here and is caught
                            // below.
                            List<productsorder> productsorder = JSON.parseArray(result.getData().toString(), productsorder.class);
                            fullui(productsorder);
                        } else {
                            // A response whose success flag is false shows the empty view but
                            // keeps Alllist, index and the adapter as they were.
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failure also closes the dialog and releases isLoading, and a failed next page
                // moves index back so the same page is requested again.
                if (index > 1) {
                    index -= 1;
                }
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                isLoading = false;

            }
        });
    }

    public void fullui(List<productsorder> productsorder) {
        if (isshuaxin){
            isshuaxin=false;
            Alllist.clear();
            Alllist.addAll(productsorder);

            // Refresh branch: a new adapter over Alllist replaces the old one, so for example 40
            // held rows become just the refreshed page's rows.
            OrderAdapter = new MachineOrderAdapter(getActivity(), Alllist);
            machineRecycle.setAdapter(OrderAdapter);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(),PurchaseDetailsActivity.class);
                    // Reads from this page's list, which holds the same rows as Alllist right
                    // after a refresh. The next append replaces this listener with the one that
                    // reads Alllist.
                    intent.putExtra("serial",productsorder.get(position).getSerial());
                    startActivity(intent);
                }
            });
            if (productsorder.size()<MyApplication.PAGE_SIZE) {
                if (OrderAdapter != null) {
                    OrderAdapter.setloading(3);
                    ishasnext = false;
                }
            }
        }else {
            // Append branch: e.g. 20 held plus 20 received gives 40, shown through the bound adapter.
            Alllist.addAll(productsorder);
            if (OrderAdapter == null || machineRecycle.getAdapter() != OrderAdapter) {
                OrderAdapter = new MachineOrderAdapter(getActivity(), Alllist);
                machineRecycle.setAdapter(OrderAdapter);
            }
            // Each append sets setloading(1), replacing the setloading(2) from the bottom handler.
            // A short page then sets 3 just below.
            OrderAdapter.setloading(1);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(),PurchaseDetailsActivity.class);
                    intent.putExtra("serial",Alllist.get(position).getSerial());
                    startActivity(intent);
                }
            });
            if (productsorder.size()<MyApplication.PAGE_SIZE) {
                if (OrderAdapter != null) {
                    OrderAdapter.setloading(3);
                    ishasnext = false;
                }
            }
        }

        try {
            if (Alllist.size()!=0){
                rlNodata.setVisibility(View.GONE);
            }else {
                rlNodata.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Nulls the four view fields through the ViewBinder, which is why the response callbacks
        // check freshLayout for null.
        ButterKnife.unbind(this);
    }
}
