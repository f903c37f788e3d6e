/*
 * Shows pages of rows fetched with SyvirenRemoteApi.orders, with pull-to-refresh and a load at the
 * bottom. initdata requests page index with MyApplication.PAGE_SIZE rows and hands a successful
 * page to fullui. fullui either replaces or appends to Alllist and shows the no-data layout when
 * Alllist is empty. isLoading guards both the refresh and the bottom load, isshuaxin tells fullui
 * to replace, and ishasnext stops further requests once a short page arrives.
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

public class PurchaseTrackFragmentfive extends BaseFragment {
    VRefreshLayout freshLayout;
    RecyclerView machineRecycle;
    ImageView ivImag;
    RelativeLayout rlNodata;

    private MachineOrderAdapter OrderAdapter;
    /**
     * The first load and a refresh request index 1. Each bottom load adds 1.
     */
    private int index = 1;
    /**
     * Set when a refresh or a bottom load starts and cleared when its response arrives, so neither
     * path can start another request before then.
     */
    private boolean isLoading = false;

    private boolean hasMore = true;
    /**
     * Set by refresh, so fullui replaces Alllist and onFailure keeps index at 1. fullui clears it
     * after a successful refresh.
     */
    private boolean isshuaxin = false;
    /**
     * All rows shown. Each adapter built in fullui is created over this list.
     */
    private List<productsorder> Alllist = new ArrayList<>();
    /**
     * Becomes false once a page has fewer than 20 rows and is set back to true on refresh.
     */
    private boolean ishasnext=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_all, container, false);
        ButterKnife.bind(this, rootView);

        //设置布局管理器
        machineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        initdata();

        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignored while a load is running. Otherwise a refresh resets index and ishasnext
                // and sets isshuaxin, so the response replaces the list.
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
                // Nothing is requested until an adapter exists. When the last page is already
                // known, the adapter only shows state 2, then 3 a second later, and isLoading is
                // freed at that point.
                if (!isLoading) {
                    isLoading = true;
                    if (OrderAdapter != null) {
                        OrderAdapter.setloading(2);
                        if (!ishasnext){
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    OrderAdapter.setloading(3);
                                    isLoading = false;
                                }
                            }, 1000);

                        }else{
                            // Goes on to the next index. isLoading stays set until the response
                            // arrives.
                            requestServerArticleMore();
                        }
                    }

                }
            }
        });
        return rootView;
    }

    private void requestServerArticleMore() {
        // Example: after page 2 this asks for 3, and if that request fails, index goes back to 2.
        index++;
        initdata();
    }


    @Override
    protected void lazyLoad() {
    }

    public void initdata() {

        // The handlers are the same for the first load, a refresh and a bottom load; fullui checks
        // isshuaxin to decide whether to replace or append.
        SyvirenRemoteApi.orders(4, index, MyApplication.PAGE_SIZE, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Freed before parsing, so even a refused or unreadable result lets the next load
                // start.
                isLoading = false;
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    // A null result changes nothing. A refused one shows the no-data layout and
                    // leaves Alllist as it is.
                    if (result != null) {
                        if (result.isSuccess()) {
                            List<productsorder> productsorder = JSON.parseArray(result.getData().toString(), productsorder.class);
                            fullui(productsorder);

                        } else {
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                // A failed bottom load steps index back, so the next one retries that page. A
                // failed refresh keeps index at 1 and leaves isshuaxin set.
                if (!isshuaxin && index > 1) {
                    index--;
                }
                isLoading = false;
            }
        });

    }

    /**
     * On refresh, Alllist is replaced with the new page and a new adapter is built over Alllist.
     * Otherwise the page is appended and the current adapter is reused when present.
     */
    public void fullui(final List<productsorder> productsorder) {
        // On refresh, isshuaxin is cleared and a new adapter is built, so the old rows and adapter
        // state are dropped.
        if (isshuaxin) {
            isshuaxin = false;
            Alllist.clear();
            Alllist.addAll(productsorder);
            OrderAdapter = new MachineOrderAdapter(getActivity(), Alllist);
            machineRecycle.setAdapter(OrderAdapter);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), PurchaseDetailsActivity.class);
                    // Reads from this page's list, whose positions match Alllist right after a
                    // refresh.
                    intent.putExtra("serial", productsorder.get(position).getSerial());
                    startActivity(intent);
                }
            });
            // A short page is the last one, for example 7 rows when PAGE_SIZE is larger. State 3
            // and ishasnext false stop onBottom from requesting more.
            if (productsorder.size()<MyApplication.PAGE_SIZE){
                if (OrderAdapter!=null){
                    OrderAdapter.setloading(3);
                    ishasnext=false;
                }


            }

        } else {
            Alllist.addAll(productsorder);
            // Builds an adapter for the first page, or when a different adapter is attached.
            // Otherwise the current adapter is kept.
            if (OrderAdapter == null || machineRecycle.getAdapter() != OrderAdapter) {
                OrderAdapter = new MachineOrderAdapter(getActivity(), Alllist);
                machineRecycle.setAdapter(OrderAdapter);
            }
            // Puts the adapter back in state 1 before the short-page check below may set 3.
            OrderAdapter.setloading(1);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), PurchaseDetailsActivity.class);
                    intent.putExtra("serial", Alllist.get(position).getSerial());
                    startActivity(intent);
                }
            });
            if (productsorder.size()<MyApplication.PAGE_SIZE){
                if (OrderAdapter!=null){
                    OrderAdapter.setloading(3);
                    ishasnext=false;
                }


            }


        }
        try {
            // The no-data layout shows only when nothing has been loaded at all; an empty later
            // page leaves it hidden.
            if (Alllist.size() != 0) {
                rlNodata.setVisibility(View.GONE);
            } else {
                rlNodata.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the four view fields to null through the ViewBinder.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

}
