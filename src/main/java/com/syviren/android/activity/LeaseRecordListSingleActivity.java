/*
 * Shows one device's lease records as a paged list that is fetched from the remote API ten rows at
 * a time and rendered by the inner adapter from one shared list. onCreate reads the device id,
 * name and lease flag from the intent, then wires pull-to-refresh and scroll-driven load-more
 * before it fetches the first page. Both triggers go through getRecord and share the page counter.
 * The response handler appends a page, replaces the list on refresh, or rolls the page back. A
 * header button opens the new-lease form for this device when it is not flagged as leased.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.LeaseDetailBean;
import com.syviren.android.javabean.LeaseRecordBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.listeners.LoadMoreOnScrollListener;
import com.syviren.android.utils.Log;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 机具出租记录
 */
public class LeaseRecordListSingleActivity extends BaseActivity {

    /**
     * These four views are filled by the generated ViewBinder during ButterKnife.bind in onCreate,
     * so they must not be used before that call.
     */
    TextView tvUnitName;
    RecyclerView rvRecycle;
    VRefreshLayout freshLayout;
    TextView sava;
    private Context context;

    /**
     * Zero-based index of the last page requested, sent with pageSize to the server. For example,
     * after two load-more calls it is 2.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Set by pull-to-refresh. The list is cleared only when a successful page arrives, so the old
     * rows stay on screen while the request is in flight.
     */
    private boolean refresh = false;
    private LoadMoreOnScrollListener loadMoreOnScrollListener;

    private List<LeaseDetailBean> leaseDetailBeans = new ArrayList<>();
    private ListAdapter listAdapter;
    /**
     * Read from the intent and false when absent. Only a false value shows the add-lease button.
     */
    private boolean islease = false;
    private String deviceId;
    private String unitName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_record_list_single);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.rent_record));
        deviceId = getIntent().getStringExtra("id");
        islease = getIntent().getBooleanExtra("islease",false);
        // An empty or missing id ends the activity before any listener is set up or request is
        // sent.
        if (TextUtils.isEmpty(deviceId)){
            MyApplication.showToast("error data");
            finish();
            return;
        }
        unitName = getIntent().getStringExtra("name");
        tvUnitName.setText(unitName);
        context = this;
        // The button hands this device's name and id to the new-lease form under the keys that
        // form reads.
        if (!islease){
            sava.setVisibility(View.VISIBLE);
            sava.setText(getString(R.string.add_new_lease));
            sava.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,RentMessageActivityN.class);
                    intent.putExtra("generatorName",unitName);
                    intent.putExtra("generatorId",deviceId);
                    startActivity(intent);
                }
            });
        }

        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh = true;
                // A refresh restarts at page 0 and resets the scroll listener's own state. The
                // refresh flag then makes the next successful page replace the list instead of
                // being appended.
                page = 0;
                loadMoreOnScrollListener.resetState();
                getRecord();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(layoutManager);
        listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);

        // The listener is built after the adapter is set and before getRecord runs. The refresh
        // callback above dereferences it, so it has to exist before any pull can happen.
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.e("====", "加载更多" + currentPage);
                // The page counter advances here, not from currentPage. resetPageSize() rolls it
                // back when the server returns no record bean or the request fails.
                page++;
                getRecord();
            }
        };

        rvRecycle.addOnScrollListener(loadMoreOnScrollListener);
        getRecord();
    }

    /**
     * Coming back to this screen, for example from the new-lease form, asks the layout to refresh,
     * so newly added records can show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        freshLayout.autoRefresh();
    }

    /**
     * Sends one request for the current page and shows a progress dialog until a response arrives.
     * Every caller sets page and refresh first, because the handler reads both when it runs.
     */
    private void getRecord() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getLeaseRecordSingleMachine(deviceId,page, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.e("========", "getLeaseRecordSingleMachine: " + new String(responseBody));
                    dissmissProgressDialog();

                    // The view can be null here after unbind, so it is checked before the refresh
                    // spinner is stopped.
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }

                    Result result = JSON.parseObject(responseBody, Result.class);

                    // The whole body is parsed into Result and the data field is parsed again into
                    // LeaseRecordBean. Any parse exception is caught below and only printed, which
                    // leaves the list and page unchanged.
                    if (result != null) {
                        if (result.isSuccess()) {


                            LeaseRecordBean leaseRecordBean = JSON.parseObject(result.getData().toString(), LeaseRecordBean.class);
                            // A missing bean undoes the page advance. For example, page 3 becomes
                            // 2, so the next scroll asks for page 3 again.
                            if (leaseRecordBean == null) {
                                resetPageSize();
                                return;
                            }
                            List<LeaseDetailBean> list =leaseRecordBean.getList();

                            // An empty page stops here with a toast. The page counter is not
                            // rolled back and the list is left untouched unless this is a refresh.
                            if (list==null || list.size() == 0) {
                                if (refresh) {
                                    refresh = false;
                                    leaseDetailBeans.clear();
                                    listAdapter.notifyDataSetChanged();
                                }
                                MyApplication.showToast(getResources().getString(R.string.No_more_data));
                                return;
                            }

                            // On refresh the old rows are dropped only now, once a non-empty page
                            // has arrived, so page 0 replaces them. Otherwise the page is appended
                            // after the existing rows.
                            if (refresh) {
                                refresh = false;
                                leaseDetailBeans.clear();
                            }

                            leaseDetailBeans.addAll(list);
                            listAdapter.notifyDataSetChanged();

                        } else {
                            // A server-side error leaves page, refresh and the list as they were.
                            showToast(result.getError_msg(), context);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed request clears the refresh flag so a later page is not taken as a
                // refresh. It also steps page back so the failed page is requested again.
                if (freshLayout != null) freshLayout.refreshComplete();
                refresh = false;
                resetPageSize();
                dissmissProgressDialog();
                MyApplication.showToast(error.getMessage());
            }
        });
    }

    /**
     * Steps the page counter back by one but never below zero. At page 0 it stays 0.
     */
    private void resetPageSize() {
        if (page > 0) {
            page--;
        }
    }

    /**
     * Renders leaseDetailBeans directly. Each change to that list above is followed by
     * notifyDataSetChanged so the row count from getItemCount stays in step.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_lease_record_list_single, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int pos) {
            LeaseDetailBean leaseDetailBean = leaseDetailBeans.get(pos);

            holder.tv_customer_name.setText(leaseDetailBean.getCustomername());
            holder.tv_time.setText(leaseDetailBean.getCreatetime());
            holder.tv_startDate.setText(leaseDetailBean.getStartdate());
            holder.tv_endDate.setText(leaseDetailBean.getEnddate());
            holder.tv_remark.setText(leaseDetailBean.getRemarks());
            // The isend flag picks the expired or unexpired label for each row.
            if (leaseDetailBean.isIsend()){
                holder.tv_end_lease.setText(R.string.expired);
            }else {
                holder.tv_end_lease.setText(R.string.unexpired);
            }
        }

        @Override
        public int getItemCount() {
            return leaseDetailBeans.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_time;
            private TextView tv_customer_name;
            private TextView tv_startDate;
            private TextView tv_endDate;
            private TextView tv_remark;
            private TextView tv_end_lease;///结束租赁

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_customer_name = (TextView) itemView.findViewById(R.id.tv_customer_name);
                tv_startDate=itemView.findViewById(R.id.tv_startDate);
                tv_endDate=itemView.findViewById(R.id.tv_endDate);
                tv_remark=itemView.findViewById(R.id.tv_remark);
                tv_end_lease=itemView.findViewById(R.id.tv_end_lease);
            }
        }
    }
}
