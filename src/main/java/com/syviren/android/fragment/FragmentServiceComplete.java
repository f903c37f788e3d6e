/*
 * Shows service orders fetched page by page from SyvirenRemoteApi.MyServices. It has
 * pull-to-refresh, a footer row that asks for the next page when scrolled into view, and an
 * EmptyLayout for empty and error states. onCreateView wires the views and asks for page 1; every
 * later load also goes through getData. Replies arrive in mHandler, which appends rows or falls
 * back to setState. The listeners and the handler share index (page number), state (replace on
 * reply) and isPull (request pending). A tapped row is stored in StringResources.serviceOrders
 * before MyServiceDetailActivity starts, and FragmentServicePro and FragmentServiceRated read the
 * order from that field.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.activity.MyServiceDetailActivity;
import com.syviren.android.adapter.WorkOrderListAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.ServiceOrders;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.EmptyLayout;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class FragmentServiceComplete extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * One-based page sent with each request. A bottom scroll raises it, a refresh or an
     * empty-layout tap sets it back to 1, and setState lowers it again after a load with no rows.
     */
    private int index = 1;
    /**
     * Rows handed to WorkOrderListAdapter; every change is followed by notifyDataSetChanged so the
     * ListView redraws.
     */
    private List<ServiceOrders> list = new ArrayList<ServiceOrders>();
    private WorkOrderListAdapter adapter;
    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Footer text and spinner report whether a next page is loading or all rows are loaded.
     */
    private ProgressBar progressbar;
    private TextView stateText;
    /**
     * Set by pull-to-refresh so a reply to it replaces the rows rather than adding to
     * them.
     */
    private boolean state = false;
    /**
     * True while a request is pending. Bottom-scroll loads are skipped until the reply or
     * failure resets it.
     */
    private boolean isPull = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workorder, container,
                false);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.workorder_error_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.workorder_refresh);
        ListView listView = (ListView) view.findViewById(R.id.workorder_listview);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Refresh begins disabled and is enabled only after rows arrive or when setState finds
        // rows still listed.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color1,
                R.color.swiperefresh_color1, R.color.swiperefresh_color1);
        // With the footer as the last row, getCount() is one more than list.size(), and the scroll
        // check relies on that.
        View footerView = LayoutInflater.from(getActivity()).inflate(
                R.layout.list_cell_footer, null);
        stateText = (TextView) footerView.findViewById(R.id.text);
        progressbar = (ProgressBar) footerView.findViewById(R.id.progressbar);
        listView.addFooterView(footerView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView,
                                    View arg1, int position, long arg3) {
                try {
                    // Rows map straight to list indexes because no header is added. Tapping the
                    // footer gives position list.size(), get throws, and the catch drops it.
                    ServiceOrders schedules = list.get(position);
                    // The selected order travels through the static field, not through Intent
                    // extras.
                    StringResources.serviceOrders = schedules;
                    Intent intent = new Intent(getActivity(),
                            MyServiceDetailActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Needs scrolling to have stopped with the footer visible last. For example, 20
                // rows and the footer make getCount() 21, so getLastVisiblePosition() must be 20.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && absListView.getLastVisiblePosition() == absListView
                        .getCount() - 1) {
                    // Ignored while a reply is still pending, so one reply never follows two page
                    // bumps.
                    if (isPull) {
                        return;
                    }
                    // Refresh is off while the next page loads and comes back when the reply is
                    // handled with rows listed.
                    swipeRefreshLayout.setEnabled(false);
                    progressbar.setVisibility(View.VISIBLE);
                    stateText.setText(getString(R.string.loading));
                    index++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
        emptyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry restarts at page 1 and appends, since the empty layout is only shown by
                // setState when the list has no rows.
                index = 1;
                emptyLayout.setErrorType(getActivity(), EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });
        listView.setAdapter(adapter = new WorkOrderListAdapter(getActivity(), list));
        // Initial page-1 load; getData sets isPull, so scrolling before the reply changes nothing.
        getData();
        return view;
    }

    @Override
    public void onRefresh() {
        // state makes the page-1 reply clear the old rows first. getData sets isPull again.
        state = true;
        isPull = true;
        swipeRefreshLayout.setRefreshing(true);
        index = 1;
        getData();
    }

    /**
     * 請求网络数据
     */
    private void getData() {
        // Without a user, no request is sent and the host activity is replaced by WXEntryActivity.
        if (MyApplication.user == null) {
            startActivity(new Intent(getActivity(), WXEntryActivity.class));
            getActivity().finish();
        } else {
            // mHandler clears isPull, and setState re-enables the empty layout.
            emptyLayout.setEnabled(false);
            isPull = true;
            // Requests page index with PAGE_SIZE rows; all calls share mHandler.
            SyvirenRemoteApi.MyServices(index, MyApplication.PAGE_SIZE,3, mHandler);
        }
    }

    /**
     * Closes a load that added nothing or failed. It drops the replace mark and moves the page
     * back. It then shows the empty layout if no rows exist, or allows refresh if rows remain.
     */
    private void setState(int type, String message) {
        state = false;
        if (isAdded()) {
            // Reverses the scroll's bump so the same page is asked for on the next scroll. From
            // page 3, a scroll sets 4, an empty reply restores 3, and the next scroll asks for 4
            // again.
            if (index > 1) {
                index--;
            }
            emptyLayout.setEnabled(true);
            progressbar.setVisibility(View.GONE);
            // The footer reads loading_all with its spinner hidden, whether the load ended empty
            // or failed.
            stateText.setText(getString(R.string.loading_all));
            swipeRefreshLayout.setRefreshing(false);
            if (list.size() == 0) {
                emptyLayout.setErrorType(getActivity(), type);
                emptyLayout.setErrorMessage(message);
            } else {
                swipeRefreshLayout.setEnabled(true);
            }
        }
    }

    /**
     * 網絡請求回调
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int arg0, Header[] headers, byte[] datas) {
            try {
                // Reset before anything else so every path, a caught exception included, lets the
                // next load run.
                isPull = false;
                if (datas != null) {
                    // A parse failure here, or a null data field reaching toString, is caught and
                    // handled by setState after the try.
                    Result result = JSON.parseObject(datas, Result.class);
                    if (result.isSuccess()) {
                        List<ServiceOrders> schedulesList = JSONArray.parseArray(result.getData().toString(),
                                ServiceOrders.class);
                        // Rows are cleared once the refresh is answered, also with no rows; a
                        // failed refresh keeps the old list.
                        if (state == true) {
                            state = false;
                            list.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Rows are appended and the method returns early, leaving index bumped and
                        // the footer untouched.
                        if (schedulesList != null && schedulesList.size() > 0) {
                            list.addAll(schedulesList);
                            emptyLayout.setErrorType(getActivity(), EmptyLayout.HIDE_LAYOUT);
                            swipeRefreshLayout.setRefreshing(false);
                            swipeRefreshLayout.setEnabled(true);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    } else {
                        // This error code opens WXEntryActivity and finishes the host activity
                        // rather than showing the empty state.
                        if ("10086".equals(result.getError_code())) {
                            try {
                                Intent intent = new Intent(getActivity(), WXEntryActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    }
                    // Covers a successful reply with no rows and an unsuccessful reply with any
                    // other code.
                    if (isAdded()) {
                        setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Covers a null body or an exception caught above.
            if (isAdded()) {
                setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
            }
        }

        @Override
        public void onFailure(int arg0, Header[] headers, byte[] arg2, Throwable arg3) {
            // Failures end in the same no-content state as an empty reply.
            isPull = false;
            if (isAdded()) {
                setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
            }
        }
    };
}
