/*
 * Loads a paged list of orders into a RecyclerView and supports pull-to-refresh and load-more.
 * Every load goes through initdata, which asks for page index and hands a parsed page to fullui.
 * The refresh listener resets index to 1 and sets isshuaxin so fullui replaces the list, while the
 * bottom-scroll listener increments index so fullui appends. isLoading is set by both listeners
 * before they act and cleared by the response callbacks, so each listener ignores its events while
 * a request it started is pending.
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
import com.syviren.android.activity.TestGeneseListActivity;
import com.syviren.android.adapter.Fragmrnt_OrderProcrssingAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.RemoteOrder;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows orders from SyvirenRemoteApi.list with type argument 5, 20 per page, with pull-to-refresh
 * and load-more on reaching the bottom.
 */
public class Fragment_OrderComplet extends BaseFragment {
    /**
     * The four view fields stay package-private because Fragment_OrderComplet$$ViewBinder assigns
     * them; they are null before onCreateView binds them and after onDestroyView unbinds them.
     */
    VRefreshLayout freshLayout;
    RecyclerView machineRecycle;
    ImageView ivImag;
    RelativeLayout rlNodata;
    /**
     * Stays null until the first successful page arrives; a new one is built on each refresh.
     */
    private Fragmrnt_OrderProcrssingAdapter OrderAdapter;
    /**
     * Page number sent to SyvirenRemoteApi.list, starting at 1.
     */
    private int index = 1;
    private boolean isLoading = false;
    /**
     * Set to false by fullui when a page holds fewer than PAGE_SIZE orders; set back to true by
     * refresh.
     */
    private boolean ishasnext = true;
    private boolean hasMore = true;
    /**
     * Set by refresh so the next fullui call replaces Alllist instead of appending; only fullui
     * clears it, so it stays set after a failed refresh.
     */
    private boolean isshuaxin = false;
    /**
     * Passed to each new adapter and read by the click listeners, which look up the clicked order
     * by position.
     */
    private List<RemoteOrder> Alllist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_ordercomplet, container, false);
        ButterKnife.bind(this, mView);
        machineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The dialog shown here is dismissed in both response callbacks of the request below.
        showProgressDialog(R.layout.common_progressdialog_layout);
        // This first load runs with isshuaxin false, so fullui takes its append path.
        initdata();
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting index and ishasnext makes the refresh ask for page 1 and re-enables
                // load-more even after a short page had turned it off.
                if (!isLoading) {
                    isLoading = true;
                    index = 1;
                    ishasnext = true;
                    if (!isshuaxin)
                        isshuaxin = true;
                    initdata();
                }
            }
        });
        machineRecycle.setOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onBottom() {
                super.onBottom();
                // isLoading is set first, so bottom events arriving during the request or the 1000
                // ms delay below are dropped.
                if (!isLoading) {
                    isLoading = true;
                    if (OrderAdapter != null) {
                        OrderAdapter.setloading(2);
                        // With no next page no request is made: the adapter shows state 2 for 1000
                        // ms, then state 3, and only then does isLoading clear.
                        if (!ishasnext) {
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
        return mView;
    }

    @Override
    protected void lazyLoad() {

    }

    private void requestServerArticleMore() {
        // index moves before the request, so the callbacks undo it on failure: loading page 3
        // fails, index drops back to 2, and the next bottom event asks for page 3 again.
        index++;
        initdata();
    }

    public void initdata() {
        SyvirenRemoteApi.list(index, MyApplication.PAGE_SIZE, 5,new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Cleared before parsing so a parse error below cannot leave the listeners
                // blocked.
                isLoading = false;
                // freshLayout is null once onDestroyView has unbound the views, which a late
                // response would otherwise hit.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody,
                            Result.class);
                    // A null parse result leaves the list, the empty view and index as they are.
                    if (result == null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        List<RemoteOrder> list = JSON.parseArray(result
                                .getData().toString(), RemoteOrder.class);
                        fullui(list);
                    }else{
                        // The empty view is shown even when earlier pages are still in the list.
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rolls the page back so it is requested again; the index > 1 check keeps it
                    // from dropping below 1.
                    if (!isshuaxin && index > 1)
                        index--;
                }
            }

            // Only the loading state and page number are reset. The list and empty view stay as
            // they were.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                  Throwable error) {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                if (!isshuaxin && index > 1)
                    index--;
                isLoading = false;
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four view fields through the ViewBinder, which is why the response callbacks
        // check freshLayout for null.
        ButterKnife.unbind(this);
    }

    /**
     * Merges a page into Alllist and binds the adapter over it. With 45 orders, the pages hold
     * 20, 20 and 5, and the 5-order page clears ishasnext.
     */
    public void fullui(List<RemoteOrder> list) {
        // Refresh path: Alllist is emptied and refilled, and a new adapter over it replaces the
        // old one.
        if (isshuaxin) {
            isshuaxin = false;
            Alllist.clear();
            Alllist.addAll(list);
            OrderAdapter = new Fragmrnt_OrderProcrssingAdapter(getActivity(),
                    Alllist);
            machineRecycle.setAdapter(OrderAdapter);
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    Intent intent = new Intent(getContext(),
                            TestGeneseListActivity.class);
                    intent.putExtra("id", Alllist.get(postion).getId());
                    intent.putExtra("Orderno", Alllist.get(postion).getOrderno());
                    startActivity(intent);
                }
            });
            // 20 matches the page size passed to SyvirenRemoteApi.list.
            if (list.size() < MyApplication.PAGE_SIZE) {
                if (OrderAdapter != null) {
                    OrderAdapter.setloading(3);
                    ishasnext = false;
                }
            }
        } else {
            // Append path, taken for the first page and for each load-more page.
            Alllist.addAll(list);
            // The fragment's fields outlive its view, so after the view is rebuilt the new
            // RecyclerView has no adapter and a new one is made over the same Alllist.
            if (OrderAdapter == null || machineRecycle.getAdapter() != OrderAdapter) {
                OrderAdapter = new Fragmrnt_OrderProcrssingAdapter(getActivity(),
                        Alllist);
                machineRecycle.setAdapter(OrderAdapter);
            }
            // State 1 is set before the short-page check, so a short page ends in state 3.
            OrderAdapter.setloading(1);
            // The listener reads Alllist at click time, so it also covers orders appended later.
            OrderAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    Intent intent = new Intent(getContext(),
                            TestGeneseListActivity.class);
                    intent.putExtra("id", Alllist.get(postion).getId());
                    intent.putExtra("Orderno", Alllist.get(postion).getOrderno());
                    startActivity(intent);
                }
            });
            // A page of exactly PAGE_SIZE keeps ishasnext true: with 40 orders, pages 1 and 2 hold
            // 20 each, page 3 comes back with 0, and only then is ishasnext cleared.
            if (list.size() < MyApplication.PAGE_SIZE) {
                if (OrderAdapter != null) {
                    OrderAdapter.setloading(3);
                    ishasnext = false;
                }
            }
        }
        try {
            // The empty view follows the whole list rather than the page, so an empty load-more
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
}
