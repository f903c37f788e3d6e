/*
 * Lists service orders page by page in a ListView, with pull-to-refresh and loading more when the
 * user scrolls to the bottom. getData requests page index through SyvirenRemoteApi. The shared
 * mHandler parses the reply and either replaces or appends rows in list, which the adapter wraps
 * directly. Two flags tie refresh, paging and the handler together: state marks a refresh, and
 * isPull blocks new paging while a request is in flight. setState ends any request that added no
 * rows: it resets the footer, rolls back the page number and shows the empty layout if there are
 * no rows. When there is no user, or the server returns error code "10086", the fragment opens
 * WXEntryActivity and finishes the host.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class FragmentComplete extends Fragment implements SwipeRefreshLayout.OnRefreshListener{ 
	private EmptyLayout emptyLayout;
	private SwipeRefreshLayout swipeRefreshLayout;
	private TextView stateText;
	private ProgressBar progressbar;
	
	private LinearLayoutManager layoutManager;
	private WorkOrderListAdapter adapter;
	
	/**
	 * Pages start at 1. onRefresh and a retry tap reset it to 1, scroll paging increments it
	 * before the request, and setState steps it back when a page brings nothing.
	 */
	private int index = 1;//加载分页的页数
    /**
     * This same instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<ServiceOrders> list = new ArrayList<>();
    
    private boolean state = false;//true = 刷新 ，false = load
    private boolean isPull = false;//请求进行中，阻止加载更多
    
    /**
     * One handler serves every request, so a reply is read using whatever state and index hold
     * when it arrives.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				// Cleared before parsing so paging works again even if parsing throws.
				isPull = false;
				if (responseBody != null) {
					Result result = JSON.parseObject(responseBody, Result.class);
					if (result.isSuccess()) {
						List<ServiceOrders> dataList = JSONArray.parseArray(result.getData().toString(), ServiceOrders.class);
						// On refresh the new page replaces the old rows, also when it is empty.
						if (state == true) {
							// Cleared right after the one clear, so later scroll-loaded pages
							// append instead of replacing.
							state = false;
							list.clear();
							if (adapter != null) adapter.notifyDataSetChanged();
						}
						// A non-empty page returns early and skips setState. An empty page, a
						// parse failure, a null body or an unsuccessful result other than "10086"
						// all fall through to setState(NODATA).
						if (dataList != null && dataList.size() > 0) {
							list.addAll(dataList);
							emptyLayout.setErrorType(getActivity(), EmptyLayout.HIDE_LAYOUT);
							swipeRefreshLayout.setRefreshing(false);
							swipeRefreshLayout.setEnabled(true);
							if (adapter != null) adapter.notifyDataSetChanged();
							return;
						}
					} else {
						if ("10086".equals(result.getError_code())) {
							try {
								Intent i = new Intent(getActivity(), WXEntryActivity.class);
				                startActivity(i);
				                getActivity().finish();
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Returns so the no-data state is not applied while the fragment is
							// leaving.
							return;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}

		// A network failure ends the same way as an empty page: isPull is cleared and setState
		// rolls the page back.
		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			isPull = false;
			try {
				setState(EmptyLayout.NODATA, getString(R.string.loading_no_content));
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workorder, container, false);
        emptyLayout = view.findViewById(R.id.workorder_error_layout);
        swipeRefreshLayout = view.findViewById(R.id.workorder_refresh);
        ListView listView = view.findViewById(R.id.workorder_listview);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Refresh stays off until the first page lands, or until setState finds rows already in
        // the list.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color1, R.color.swiperefresh_color1, R.color.swiperefresh_color1);
        
		View footer = LayoutInflater.from(getActivity()).inflate(R.layout.list_cell_footer, null);
		stateText = footer.findViewById(R.id.text);
		progressbar = footer.findViewById(R.id.progressbar);
		// The footer holds the progress bar and status text that show paging state. It also counts
		// in the ListView's item count.
		listView.addFooterView(footer);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try {
					// The order is handed to OrderDetailActivity through a static field, not the
					// intent. A tap on the footer gives a position one past the list's end, and
					// the exception that causes is caught below.
					StringResources.serviceOrders = list.get(position);
					Intent i = new Intent(getActivity(), OrderDetailActivity.class);
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// scrollState 0 is SCROLL_STATE_IDLE, and getCount includes the footer. So with 10
				// rows the count is 11, and paging starts once position 10 (the footer) is the
				// last visible item.
				if(scrollState == 0 && view.getLastVisiblePosition() == (view.getCount() - 1)) {
					if (isPull) {
						return;
					}
             		swipeRefreshLayout.setEnabled(false);
             		progressbar.setVisibility(View.VISIBLE);
             		stateText.setText(getString(R.string.loading));
             		// The page is advanced before the request, and setState undoes this if the
             		// page yields no rows.
             		index++;
             		getData();
				}
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) { }
		});
		
		emptyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A retry tap on the empty layout restarts from the first page.
				index = 1;
				emptyLayout.setErrorType(getActivity(), EmptyLayout.NETWORK_LOADING);
				getData();
			}
		});
		listView.setAdapter(adapter = new WorkOrderListAdapter(getActivity(), list));
		getData();
        return view;
    }

    @Override
    public void onRefresh() {
    	// state makes the handler clear the old rows before adding the new page. isPull blocks
    	// scroll paging while the refresh runs.
    	state = true;
    	isPull = true;
    	swipeRefreshLayout.setRefreshing(true);
    	index = 1;
    	getData();
    }
    
    /**
     * With no logged-in user it redirects and finishes the host instead of requesting. Otherwise
     * it disables the empty layout's click so a retry cannot start a second request, then marks a
     * request as in flight.
     */
    private void getData() {
    	if (MyApplication.user == null) {
            Intent i = new Intent(getActivity(), WXEntryActivity.class);
            startActivity(i);
            getActivity().finish();
        } else {
        	emptyLayout.setEnabled(false);
        	isPull = true;
        	SyvirenRemoteApi.getServiceOrders(index, MyApplication.PAGE_SIZE, 3, mHandler);
        }
    }
    
    /**
     * Ends a request that produced no rows. For example, if page 3 comes back empty, index returns
     * to 2, so the next scroll asks for page 3 again.
     */
    private void setState(int errorType, String msg){
    	state = false;
    	// The reply can arrive after the fragment is detached. In that case getString and the
    	// views are not used, and only state is reset.
    	if (this.isAdded()) {
    		if (index > 1) {
        		index--;
        	}
        	emptyLayout.setEnabled(true);
        	progressbar.setVisibility(View.GONE);
        	stateText.setText(getString(R.string.loading_all));
        	swipeRefreshLayout.setRefreshing(false);
        	// The error view appears only when nothing has been loaded. Otherwise the existing
        	// rows stay and refresh is enabled again.
        	if (list.size() == 0) {
        		emptyLayout.setErrorType(getActivity(), errorType);
        		emptyLayout.setErrorMessage(msg);
        	} else {
        		swipeRefreshLayout.setEnabled(true);
        	}
    	}
    }
}
