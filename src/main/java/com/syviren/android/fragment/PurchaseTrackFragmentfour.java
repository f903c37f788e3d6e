/*
 * Shows a paged list of orders in a RecyclerView, requested with 3 as the first argument of the
 * orders API, with pull-to-refresh and a next-page load at the bottom. onCreateView binds the
 * views, requests page 1 and installs the refresh and scroll listeners. Both listeners change the
 * shared fields index, ishasnext, isshuaxin and isLoading and call initdata, whose success
 * callback passes the parsed rows to fullui. fullui either replaces Alllist after a refresh or
 * appends to it, rebinds the adapter when needed and toggles the empty view. Tapping a row opens
 * PurchaseDetailsActivity with that row's serial.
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
public class PurchaseTrackFragmentfour extends BaseFragment {
    VRefreshLayout freshLayout;
    RecyclerView machineRecycle;
    ImageView ivImag;
    RelativeLayout rlNodata;

    private MachineOrderAdapter OrderAdapter;
    /**
     * This is the page number passed to SyvirenRemoteApi.orders. It starts at 1, and each
     * bottom-of-list load adds 1.
     */
    private int index = 1;
    /**
     * Set when a refresh or bottom load starts. Both response callbacks and the delayed
     * end-of-list runnable clear it, and while it is true, refresh and bottom events are ignored.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    /**
     * When true, the next fullui call replaces Alllist and builds a new adapter. Only the refresh
     * listener sets it and fullui clears it. Because it starts false, the first load from
     * onCreateView goes through the append branch onto the empty list.
     */
    private boolean isshuaxin = false;
    private List<productsorder> Alllist = new ArrayList<>();
    /**
     * Goes false once any page returns fewer than 20 rows. After that, until the next refresh,
     * scrolling to the bottom only shows the end footer.
     */
    private boolean ishasnext = true;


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
        initdata();
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isLoading) {
                    isLoading = true;
                    // A refresh restarts at page 1 and reopens paging, even after a short page had
                    // closed it.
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
                        // setloading(2) is set before the branch, so when there are no more pages
                        // it stays for the one-second delay until setloading(3) replaces it.
                        OrderAdapter.setloading(2);
                        if (!ishasnext) {
                            // no further pages: show the end footer after a short delay
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    OrderAdapter.setloading(3);
                                    isLoading = false;
                                }
                            }, 1 * 1000);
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
     * Moves to the next page and reuses initdata for the request.
     */
    private void requestServerArticleMore() {
        index += 1;
        initdata();
    }

    public void initdata() {
        // Asks for page index with MyApplication.PAGE_SIZE rows. onSuccess clears isLoading before
        // parsing, so a response that fails to parse still lets the next refresh or bottom load go
        // ahead.
        SyvirenRemoteApi.orders(3, index, MyApplication.PAGE_SIZE, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                isLoading = false;
                // ButterKnife.unbind in onDestroyView nulls the view fields, so a response that
                // arrives after the view is gone finds freshLayout null.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                // Any exception here, including one from fullui or from a null data field, is
                // caught and printed rather than leaving the callback.
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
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
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed request also releases isLoading. A failed next-page request moves index
                // back, so the next bottom event asks for the same page again.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                if (index > 1) {
                    index -= 1;
                }
                isLoading = false;
            }
        });
    }

    /**
     * Merges one page into the list and ends paging once a page is short. Example with a PAGE_SIZE
     * of 20: a page of 7 rows sets ishasnext false and setloading(3). A page of exactly 20 keeps
     * paging open, and if the next page returns 0 rows, that empty page closes it.
     */
    public void fullui(List<productsorder> productsorder) {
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
                    intent.putExtra("serial", productsorder.get(position).getSerial());
                    startActivity(intent);
                }
            });
            if (productsorder.size() < MyApplication.PAGE_SIZE) {
                if (OrderAdapter != null) {
                    OrderAdapter.setloading(3);
                    ishasnext = false;
                }
            }
        } else {
            // Append branch: rows are added after the ones already held, e.g. 20 + 20 gives 40,
            // then shown through the existing adapter.
            Alllist.addAll(productsorder);
            // Only the first load, or a RecyclerView that holds some other adapter, gets a new
            // adapter here.
            if (OrderAdapter == null || machineRecycle.getAdapter() != OrderAdapter) {
                OrderAdapter = new MachineOrderAdapter(getActivity(), Alllist);
                machineRecycle.setAdapter(OrderAdapter);
            }
            OrderAdapter.setloading(1);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), PurchaseDetailsActivity.class);
                    intent.putExtra("serial", Alllist.get(position).getSerial());
                    startActivity(intent);
                }
            });
            if (productsorder.size() < MyApplication.PAGE_SIZE) {
                if (OrderAdapter != null) {
                    OrderAdapter.setloading(3);
                    ishasnext = false;
                }
            }
        }

        try {
            // The empty view follows the whole list, not the last page, so an empty later page
            // leaves earlier rows on screen. The try covers rlNodata having been nulled by unbind.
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
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

}
