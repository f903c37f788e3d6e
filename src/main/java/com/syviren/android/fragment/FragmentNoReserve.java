/*
 * Shows a paged list of service orders with pull-to-refresh and scroll-to-end loading, managing
 * its own list without the shared base class. index holds the page number, starting at 1, and
 * getData sends one request for that page. mHandler appends the result to list, which the adapter
 * displays, or replaces the list after a pull refresh. state and isPull coordinate refresh and
 * load-more, and setState restores the footer, swipe and empty views whenever a page brings no
 * data or fails.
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

public class FragmentNoReserve extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private WorkOrderListAdapter adapter;
    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page number of the current or next request; pages start at 1, and setState rolls it back
     * after an empty or failed page.
     */
    private int index = 1;
    private List<ServiceOrders> list = new ArrayList<>();
    /**
     * True while a pull refresh is pending. The next page then replaces the list instead
     * of being appended.
     */
    private boolean state = false;
    private TextView stateText;
    private ProgressBar progressbar;
    /**
     * Blocks load-more while any page request is in flight, so two page requests cannot race.
     */
    private boolean isPull = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workorder, container,
                false);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.workorder_error_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.workorder_refresh);
        ListView listView = (ListView) view.findViewById(R.id.workorder_listview);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Pull refresh stays off until a page with items arrives, or until setState finds items
        // already in the list.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color1, R.color.swiperefresh_color1, R.color.swiperefresh_color1);

        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_cell_footer, null);
        stateText = (TextView) footerView.findViewById(R.id.text);
        progressbar = (ProgressBar) footerView.findViewById(R.id.progressbar);
        // The footer shows load-more progress and counts as the last list item, which the scroll
        // listener relies on.
        listView.addFooterView(footerView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    // Tapping the footer gives a position one past the list end, and the resulting
                    // exception is caught and printed. The chosen order is handed to the detail
                    // screen through the static StringResources.serviceOrders field.
                    StringResources.serviceOrders = list.get(position);
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // getCount includes the footer, so this fires when scrolling stops with the footer
                // visible. Example: 20 orders plus the footer give a count of 21 and a last
                // position of 20.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (isPull)
                        return;
                    swipeRefreshLayout.setEnabled(false);
                    progressbar.setVisibility(View.VISIBLE);
                    stateText.setText(getString(R.string.loading));
                    // index is raised before the request so that it names the next page; setState
                    // lowers it again if that page brings nothing.
                    index++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        emptyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retrying from the empty view starts again at page 1.
                index = 1;
                emptyLayout.setErrorType(getActivity(), EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });

        adapter = new WorkOrderListAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        getData();
        return view;
    }

    @Override
    public void onRefresh() {
        state = true;
        // Setting isPull here too means a scroll to the end cannot start a load-more while the
        // refresh runs.
        isPull = true;
        swipeRefreshLayout.setRefreshing(true);
        index = 1;
        getData();
    }

    /**
     * 获取工单列表
     *
     */
    private void getData() {
        // Without a logged-in user, the fragment opens WXEntryActivity and finishes the host
        // instead of loading.
        if (MyApplication.user == null) {
            startActivity(new Intent(getActivity(), WXEntryActivity.class));
            getActivity().finish();
        } else {
            // The empty view is disabled during the request so a tap cannot start a second one;
            // setState enables it again.
            emptyLayout.setEnabled(false);
            isPull = true;
            SyvirenRemoteApi.getServiceOrders(index, MyApplication.PAGE_SIZE, 1, mHandler);
        }
    }

    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            Result result;
            try {
                // isPull is cleared first, so load-more works again whatever the outcome below.
                isPull = false;
                if (responseBody != null) {
                    result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        List<ServiceOrders> temp = JSONArray.parseArray(result.getData().toString(), ServiceOrders.class);
                        // A refresh replaces the current list, also with an empty page.
                        if (state) {
                            state = false;
                            list.clear();
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                        // Only a non-empty page returns early; an empty or null page falls through
                        // to setState with NODATA. Example: a refresh that returns no orders
                        // leaves the list cleared and shows the empty view.
                        if (temp != null && temp.size() > 0) {
                            list.addAll(temp);
                            emptyLayout.setErrorType(getActivity(), EmptyLayout.HIDE_LAYOUT);
                            swipeRefreshLayout.setRefreshing(false);
                            swipeRefreshLayout.setEnabled(true);
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                            return;
                        }
                    } else if ("10086".equals(result.getError_code())) {
                        try {
                            Intent intent = new Intent(getActivity(), WXEntryActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    if (isAdded()) {
                        setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the body is null or parsing threw; the fragment may be detached by
            // then, so getString can throw and is guarded.
            try {
                setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            isPull = false;
            if (isAdded()) {
                setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
            }
        }
    };

    /**
     * The parameter state is the EmptyLayout type and hides the field, hence this.state. Example:
     * an empty page 3 sets index back to 2, so the next scroll asks for page 3 again; on page 1
     * the index stays at 1.
     */
    private void setState(int state, String error) {
        this.state = false;
        if (isAdded()) {
            if (index > 1)
                index--;
            emptyLayout.setEnabled(true);
            progressbar.setVisibility(View.GONE);
            stateText.setText(getString(R.string.loading_all));
            swipeRefreshLayout.setRefreshing(false);
            // The empty view appears only when nothing is listed; otherwise existing items stay
            // visible and pull refresh is enabled again.
            if (list.size() == 0) {
                emptyLayout.setErrorType(getActivity(), state);
                emptyLayout.setErrorMessage(error);
            } else {
                swipeRefreshLayout.setEnabled(true);
            }
        }
    }
}
