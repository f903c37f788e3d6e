/*
 * Shows a paged list of service orders fetched from SyvirenRemoteApi.getServiceOrders. It supports
 * pull-to-refresh, a footer row that loads the next page when it is scrolled into view, and an
 * EmptyLayout for the no-rows and error states. onCreateView wires the views and listeners and
 * asks for page 1. Every request is made in getData, and its reply lands in mHandler, which either
 * adds rows or ends in setState. The listeners and the handler share index (page number), state
 * (replace or append) and isPull (a request is pending). Tapping a row stores that order in
 * StringResources.serviceOrders, the same field the progress and rating fragments in this package
 * read.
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
import com.syviren.android.activity.OrderDetailActivity;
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

public class FragmentReserve extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * One-based page number sent with each request. A bottom scroll increments it, a refresh or a
     * tap on the empty layout resets it to 1, and setState steps it back after a load that adds no
     * rows.
     */
    private int index = 1;
    /**
     * Rows shown by the list. It is handed to WorkOrderListAdapter, and each change to it is
     * followed by adapter.notifyDataSetChanged.
     */
    private List<ServiceOrders> list = new ArrayList<ServiceOrders>();
    private WorkOrderListAdapter adapter;
    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Footer views: the spinner is shown while a next page loads, and the text switches between
     * the loading and loading_all strings.
     */
    private ProgressBar progressbar;
    private TextView stateText;
    /**
     * Set by a pull-to-refresh so the next page replaces the list instead of being
     * appended to it.
     */
    private boolean state = false;
    /**
     * True while any request is in flight. Bottom-scroll loads and pull-to-refresh are ignored
     * until a response or a failure clears it.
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
        // Pull-to-refresh starts off and is switched on only once rows are on screen, either in
        // mHandler after a page with rows or in setState when old rows remain.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color1,
                R.color.swiperefresh_color1, R.color.swiperefresh_color1);
        // The footer is added as the last ListView row, so getCount() is list.size() + 1 and the
        // scroll check below treats the footer as the final position.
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
                    // No header is added, so order rows map straight to list indexes. The footer
                    // has position list.size(), so tapping it makes get throw, and the catch
                    // swallows that.
                    ServiceOrders schedules = list.get(position);
                    // The chosen order is passed on through the static field; the Intent itself
                    // carries no extras.
                    StringResources.serviceOrders = schedules;
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fires only when scrolling stops with the footer as the last visible row. For
                // example, 10 rows plus the footer give getCount() 11, which needs
                // getLastVisiblePosition() to be 10.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && absListView.getLastVisiblePosition() == absListView
                        .getCount() - 1) {
                    // A stop at the bottom while a request is pending is ignored, so index is not
                    // bumped twice before one reply.
                    if (isPull) {
                        return;
                    }
                    // Refresh is turned off while the next page loads and is turned back on when
                    // the reply is handled with rows on screen.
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
                // Retry from the empty state restarts at page 1. state stays false, so the reply
                // is appended to the list, which is empty whenever setState showed this layout.
                index = 1;
                emptyLayout.setErrorType(getActivity(), EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });
        listView.setAdapter(adapter = new WorkOrderListAdapter(getActivity(), list));
        // First load of page 1. getData sets isPull, so a bottom scroll before the reply arrives
        // is ignored.
        getData();
        return view;
    }

    @Override
    public void onRefresh() {
        // A pull while a request is pending only hides the spinner. state is not set, and the
        // pending reply is handled as usual.
        if (isPull) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // state makes the reply clear the old rows before the page-1 rows are added.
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
        // With no user, no request is made and the host activity is replaced by WXEntryActivity.
        if (MyApplication.user == null) {
            startActivity(new Intent(getActivity(), WXEntryActivity.class));
            getActivity().finish();
        } else {
            // isPull is cleared again in mHandler, and the empty layout is re-enabled in setState.
            emptyLayout.setEnabled(false);
            isPull = true;
            // Asks for page index with PAGE_SIZE rows; each call shares the single mHandler.
            SyvirenRemoteApi.getServiceOrders(index, MyApplication.PAGE_SIZE, 2, mHandler);
        }
    }

    /**
     * Ends a load that added no rows or failed. It clears the replace mark and steps back the
     * page. It then either shows the empty layout when there are no rows at all, or re-enables
     * refresh when old rows remain.
     */
    private void setState(int type, String message) {
        state = false;
        try {
            if (isAdded()) {
                // Undoes the bump from the bottom scroll so the next scroll asks for the same page
                // again. For example, on page 2 a scroll makes index 3, an empty reply brings it
                // back to 2, and the next scroll asks for page 3 once more.
                if (index > 1) {
                    index--;
                }
                emptyLayout.setEnabled(true);
                progressbar.setVisibility(View.GONE);
                // The footer shows loading_all and hides its spinner however the load ended,
                // failures included.
                stateText.setText(getString(R.string.loading_all));
                swipeRefreshLayout.setRefreshing(false);
                if (list.size() == 0) {
                    emptyLayout.setErrorType(getActivity(), type);
                    emptyLayout.setErrorMessage(message);
                } else {
                    swipeRefreshLayout.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 網絡請求回调
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int arg0, Header[] headers, byte[] datas) {
            try {
                // Cleared first, so every exit below, including a caught exception, frees the
                // guard for the next load.
                isPull = false;
                if (datas != null) {
                    // A parse error here, or a null data field reaching toString below, is caught
                    // and ends in setState after the try.
                    Result result = JSON.parseObject(datas, Result.class);
                    if (result.isSuccess()) {
                        List<ServiceOrders> schedulesList = JSONArray.parseArray(result.getData().toString(),
                                ServiceOrders.class);
                        // Old rows are dropped once a refresh is answered, also with no rows; a
                        // failed refresh keeps them.
                        if (state == true) {
                            state = false;
                            list.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // A page with rows is appended and the method returns without setState, so
                        // index keeps its bump and the footer is left unchanged.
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
                        // This error code sends the user to WXEntryActivity and finishes the host
                        // activity instead of showing the empty state.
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
                    // Reached for a successful reply with no rows, or an unsuccessful reply with
                    // any other code.
                    if (isAdded()) {
                        setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after a null body or a caught exception.
            if (isAdded()) {
                setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
            }
        }

        @Override
        public void onFailure(int arg0, Header[] headers, byte[] arg2, Throwable arg3) {
            // A failed request is handled like an empty reply, so the empty layout shows the
            // no-content message.
            isPull = false;
            if (isAdded()) {
                setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
            }
        }
    };
}
