/*
 * Loads one order list page by page and shows it in a RecyclerView with pull-to-refresh.
 * onCreateView binds the views and sends the first request. The refresh listener and the
 * bottom-of-list scroll listener both lead into initdata, where index picks the page and isshuaxin
 * tells fullui whether to replace or append. The listeners and the HTTP callbacks share index,
 * isLoading, isshuaxin and ishasnext, and isLoading stops a second gesture from starting a request
 * until the first one has answered.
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

/**
 * Shows the order list requested with SyvirenRemoteApi.orders(2, ...) in pages of 20.
 * Pull-to-refresh replaces the list, and scrolling to the bottom appends the next page.
 */
public class PurchaseTrackFragmentthree extends BaseFragment {
    VRefreshLayout freshLayout;
    RecyclerView machineRecycle;
    ImageView ivImag;
    RelativeLayout rlNodata;
    /**
     * One-based page number sent to the server. A refresh resets it to 1, each load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int index = 1;
    /**
     * Set by a gesture before it requests and cleared by the request's callback, so refresh and
     * bottom hits during a request are ignored.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    /**
     * True while the pending request is a refresh, which makes fullui replace Alllist instead of
     * appending; the response or its failure clears it.
     */
    private boolean isshuaxin = false;
    private MachineOrderAdapter OrderAdapter;
    /**
     * Every order shown so far, in page order; the append branch's click listener indexes into it
     * by adapter position.
     */
    private List<productsorder> Alllist = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_all, container, false);
        // Fills the four view fields; it must run before machineRecycle and freshLayout are used
        // below.
        ButterKnife.bind(this, rootView);
        machineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load runs with isshuaxin false, so fullui takes its append branch and creates
        // the adapter because none exists yet.
        initdata();
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isLoading) {
                    isLoading = true;
                    // Going back to page 1 and resetting ishasnext lets paging resume after an
                    // earlier short page had ended it.
                    index = 1;
                    ishasnext = true;
                    if (isshuaxin == false) {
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
                        // Puts the footer in loading state 2 before deciding whether a request is
                        // needed at all.
                        OrderAdapter.setloading(2);
                        // With no further pages the footer stays in state 2 for one second, then
                        // switches to the end state 3 and releases isLoading, so repeated bottom
                        // hits do not stack up.
                        if (!ishasnext) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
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
        return rootView;
    }
    @Override
    protected void lazyLoad() {

    }
    /**
     * Advances the page and reuses initdata. If that page fails, onFailure steps index back: a
     * failed page 3 leaves index at 2, so the next bottom hit asks for 3 again.
     */
    private void requestServerArticleMore() {
        index++;
        initdata();
    }
    /**
     * fullui clears it when a page comes back shorter than PAGE_SIZE, and only a refresh sets it
     * again.
     */
    private boolean ishasnext = true;
    public void initdata() {
        // Asks for list type 2 with the current page and PAGE_SIZE. Both callbacks clear isLoading
        // and stop the refresh animation.
        SyvirenRemoteApi.orders(2, index, MyApplication.PAGE_SIZE, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                isLoading = false;
                // freshLayout is null when the response arrives after onDestroyView has unbound
                // the views.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    // A parse error, a null data field or a null view further down is caught and
                    // only printed, and the list stays as it was.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The data field is turned back into JSON text and parsed as an array
                            // of orders.
                            List<productsorder> productsorder = JSON.parseArray(result.getData().toString(), productsorder.class);
                            fullui(productsorder);
                        } else {
                            // A rejected response leaves refresh mode and shows the empty view
                            // without changing Alllist.
                            isshuaxin = false;
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                isLoading = false;
                // A failed refresh only leaves refresh mode. A failed load-more undoes the index++
                // from requestServerArticleMore, and page 1 is never lowered.
                if (isshuaxin) {
                    isshuaxin = false;
                } else if (index > 1) {
                    index--;
                }
            }
        });
    }


    /**
     * Applies one page. A refresh replaces Alllist and installs a new adapter, otherwise the page is
     * appended to the attached adapter. In both cases a click listener is installed over Alllist.
     */
    public void fullui(List<productsorder> productsorder) {
        if (isshuaxin == true) {
            isshuaxin = false;
            // Alllist stays the same object, emptied and refilled, and a new adapter is built over
            // it.
            Alllist.clear();
            Alllist.addAll(productsorder);
            OrderAdapter = new MachineOrderAdapter(getActivity(), Alllist);
            machineRecycle.setAdapter(OrderAdapter);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent i = new Intent(getActivity(), PurchaseDetailsActivity.class);
                    // Reads the serial from the page passed in, which matches Alllist right after
                    // a refresh; the append branch later installs a listener over Alllist in its
                    // place.
                    i.putExtra("serial",productsorder.get(position).getSerial());
                    startActivity(i);
                }
            });
            // A page shorter than PAGE_SIZE is the last one. For example, 7 items with a PAGE_SIZE
            // of 20 set the footer to end state 3, and later bottom hits stop requesting.
            if (productsorder.size() < MyApplication.PAGE_SIZE) {
                if (OrderAdapter != null) {
                    OrderAdapter.setloading(3);
                    ishasnext = false;
                }
            }
        } else {
            Alllist.addAll(productsorder);
            // A new adapter is needed on the first load, or when the RecyclerView no longer shows
            // the stored one.
            if (OrderAdapter == null || machineRecycle.getAdapter() != OrderAdapter) {
                OrderAdapter = new MachineOrderAdapter(getActivity(), Alllist);
                machineRecycle.setAdapter(OrderAdapter);
            }
            // Footer state 1 follows every appended page; a short page overrides it with 3 just
            // below.
            OrderAdapter.setloading(1);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent i = new Intent(getActivity(), PurchaseDetailsActivity.class);
                    i.putExtra("serial",Alllist.get(position).getSerial());
                    startActivity(i);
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
            // The empty view shows only when Alllist holds nothing, for example after an empty
            // first page or an empty refresh.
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
        // Unregisters from the default EventBus, then nulls the bound view fields, so callbacks
        // that arrive later see null views.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
