/*
 * Shows a paged list of service orders fetched through SyvirenRemoteApi.MyServices. Page 1 loads
 * when the view is built, and the next page is appended when the list stops with its footer row
 * visible. Pull-to-refresh restarts at page 1 and sets state so the next successful reply clears
 * the old rows first; a tap on the empty layout also restarts at page 1. getData sends each
 * request and mHandler handles each reply, either appending rows or calling setState to stop the
 * spinner and undo the page step. Two flags guard load-more, isPull for a refresh and isLoading
 * for any pending request, and both are cleared on every reply.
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

public class FragmentServicedot extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Page number sent to the server, counted from 1. Load-more raises it before the request, and
	 * setState lowers it again when that page fails or comes back empty.
	 */
	private int index = 1;//当前页
	private ProgressBar progressbar;
	private TextView stateText;
	private EmptyLayout emptyLayout;
	private SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * The adapter is given this same instance, so rows added to or cleared from it appear after
	 * notifyDataSetChanged.
	 */
	private List<ServiceOrders> list = new ArrayList<ServiceOrders>();
	private WorkOrderListAdapter adapter;

	private boolean state = false;//下拉刷新后需清空列表
	/**
	 * Only onRefresh sets this flag. Load-more checks it together with isLoading.
	 */
	private boolean isPull = false;//下拉刷新中
	/**
	 * Set by getData just before the request is sent and cleared by both callbacks.
	 */
	private boolean isLoading = false;//请求进行中

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_workorder, container, false);

		emptyLayout = (EmptyLayout) view.findViewById(R.id.workorder_error_layout);
		swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.workorder_refresh);
		ListView listview = (ListView) view.findViewById(R.id.workorder_listview);

		swipeRefreshLayout.setOnRefreshListener(this);
		// Stays off until a reply leaves rows in the list, either through onSuccess with data or
		// through setState with a non-empty list.
		swipeRefreshLayout.setEnabled(false);
		swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
				R.color.swiperefresh_color1, R.color.swiperefresh_color1,
				R.color.swiperefresh_color1);
		View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_cell_footer, null);
		stateText = (TextView) footerView.findViewById(R.id.text);
		progressbar = (ProgressBar) footerView.findViewById(R.id.progressbar);
		listview.addFooterView(footerView);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// A tap on the footer gives a position equal to list.size(), so get throws and
					// the catch skips navigation. Otherwise the chosen order reaches the detail
					// screen through a static field.
					StringResources.serviceOrders = list.get(position);
					Intent intent = new Intent(getActivity(), MyServiceDetailActivity.class);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 当不滚动时
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// 判断是否滚动到底部
					if (view.getLastVisiblePosition() == view.getCount() - 1) {
						// getCount includes the footer, so this fires once the footer shows.
						// Either flag returns early, so index is never raised past the page that
						// is still loading.
						if (isPull || isLoading) {
							return;
						}

						// Refresh is switched off during load-more so it cannot reset index while
						// the next page is pending.
						swipeRefreshLayout.setEnabled(false);
						progressbar.setVisibility(View.VISIBLE);
						stateText.setText(getString(R.string.loading));
						index++;
						getData();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});

		emptyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry restarts at page 1 but leaves state unset, so the returned rows are
				// appended to whatever list still holds.
				index = 1;
				emptyLayout.setErrorType(getActivity(), EmptyLayout.NETWORK_LOADING);
				getData();
			}
		});

		listview.setAdapter(adapter = new WorkOrderListAdapter(getActivity(), list));
		getData();
		return view;
	}

	@Override
	public void onRefresh() {
		state = true;
		isPull = true;
		swipeRefreshLayout.setRefreshing(true);
		index = 1;
		getData();
	}

	private void getData() {
		// With no logged-in user, no request is sent. The login screen opens and the host activity
		// finishes.
		if (MyApplication.user == null) {
			startActivity(new Intent(getActivity(), WXEntryActivity.class));
			getActivity().finish();
			return;
		}
		// Disabling the empty layout keeps a retry tap from starting a second request while this
		// one runs.
		emptyLayout.setEnabled(false);
		isLoading = true;
		// The third argument is a fixed 1 passed through unchanged, and the reply arrives in
		// mHandler.
		SyvirenRemoteApi.MyServices(index, MyApplication.PAGE_SIZE, 1, mHandler);
	}

	/**
	 * 上拉操作加载的情况
	 * @param tag 空布局类型
	 * @param message 提示信息
	 */
	private void setState(int tag, String message) {
		// Clearing state here means a refresh whose reply failed or was empty will not wipe the
		// list on a later reply.
		state = false;
		if(isAdded()){
			// Undoes the load-more step. If page 4 comes back empty, index goes back to 3, so the
			// next scroll to the bottom asks for page 4 again. Page 1 stays at 1.
			if (index > 1) {
				index = index - 1;
			}
			emptyLayout.setEnabled(true);
			progressbar.setVisibility(View.GONE);
			stateText.setText(getString(R.string.loading_all));
			swipeRefreshLayout.setRefreshing(false);

			// The empty layout shows only when nothing is loaded. When rows are already shown,
			// refresh is re-enabled and the footer just shows the loading_all text.
			if (list.size() == 0) {
				emptyLayout.setErrorType(getActivity(), tag);
				emptyLayout.setErrorMessage(message);
			} else {
				swipeRefreshLayout.setEnabled(true);
			}
		}
	}
	private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				byte[] responseBody) {
			try{
			isPull = false;
			isLoading = false;
			if (responseBody != null) {
				// If the body is unparsable or the data field is null, the code throws into the
				// outer catch and then reaches the NODATA fallback at the end. A null body skips
				// straight to that fallback.
				Result result = JSON.parseObject(responseBody, Result.class);
				if (result.isSuccess()) {
					List<ServiceOrders> lists=JSONArray.parseArray(result.getData().toString(), ServiceOrders.class);
					// A refresh replaces the old rows, also with an empty page.
					if (state) {
						state = false;
						list.clear();
						if(adapter != null){
							adapter.notifyDataSetChanged();
						}
					}
					// Only a non-empty page hides the empty layout and returns early. An empty
					// page falls through to setState, and after a refresh it has already emptied
					// the list.
					if (lists != null && lists.size() > 0) {
						list.addAll(lists);
						emptyLayout.setErrorType(
								getActivity(),
								EmptyLayout.HIDE_LAYOUT);
						swipeRefreshLayout.setRefreshing(false);
						swipeRefreshLayout.setEnabled(true);
						if(adapter != null){
							adapter.notifyDataSetChanged();
						}
						return;
					}
				}else {
					// This error code opens WXEntryActivity and finishes the host without calling
					// setState.
					if("10086".equals(result.getError_code())){
						try {
							Intent intent =new Intent(getActivity(), WXEntryActivity.class);
							startActivity(intent);
							getActivity().finish();
						} catch (Exception e) {
							e.printStackTrace();
						}
						return;
					}
				}
				// getString is evaluated before setState can check isAdded. The try catches the
				// exception that getString throws when a reply lands after the fragment is
				// detached.
				try {
					setState(EmptyLayout.NODATA,getString(R.string.loading_no_content));
				} catch (Exception e){
					e.printStackTrace();
				}
				return;
			}
			}catch (Exception e){
				e.printStackTrace();
			}
			// Reached when the body is null or parsing threw. Both flags were already cleared at
			// the top of the try unless the exception came before them.
			try {
				setState(EmptyLayout.NODATA,getString(R.string.loading_no_content));
			} catch (Exception e) {
				e.printStackTrace();
			}

			}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			// Both flags are cleared before any UI work, so a later scroll can request the page
			// again even if setState throws.
			isPull = false;
			isLoading = false;
			try {
				setState(EmptyLayout.NODATA,getString(R.string.loading_no_content));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};





}
