/*
 * Shows a paged list of messages for one id passed in the launching intent, fetched from a remote
 * API ten items at a time. onResume and pull-to-refresh both reset to page 0 and set a flag so
 * that the next response replaces the list. Scrolling to the end raises the page number so that
 * the next response is appended instead. getNotify sends the request, and its handler parses the
 * reply into GensBean items kept in gensBeanList, which the inner adapter renders. Failed or
 * unusable replies step the page back through resetPageSize, so the same page is asked for again.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.GensBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.listeners.LoadMoreOnScrollListener;
import com.syviren.android.utils.Log;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The refresh listener, the scroll listener and the response handler all read and change page and
 * refresh, so these must stay in step.
 */
public class NotifyListByIdActivity extends BaseActivity {
    // bound by NotifyListByIdActivity$$ViewBinder
    RecyclerView rvRecycle;
    VRefreshLayout freshLayout;
    private LoadMoreOnScrollListener loadMoreOnScrollListener;
    /**
     * Zero-based page index sent with each request; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 0;
    /**
     * Number of items asked for in each request.
     */
    private int pageSize = 10;
    /**
     * When true, the next response replaces the list instead of appending to it (an empty one
     * clears it). It is cleared when such a response arrives.
     */
    private boolean refresh = false;

    /**
     * Backing list of the adapter; each response either appends to it or, when refresh is set,
     * replaces its contents.
     */
    private List<GensBean> gensBeanList = new ArrayList<>();
    private ListAdapter listAdapter;
    /**
     * Set to this in onCreate, before the adapter inflates rows or the click handlers build
     * intents.
     */
    private Context context;
    /**
     * Read from the launching intent's "id" extra and sent with every request; it is null if that
     * extra is absent.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_list);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("id");

        initToolbar(R.id.toolbar, getResources().getString(R.string.Alarm_message));
        context = this;
        // The listener uses loadMoreOnScrollListener, which is only assigned further down; this
        // works because a refresh can only be triggered after onCreate has returned.
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh = true;
                page = 0;
                loadMoreOnScrollListener.resetState();
                getNotify();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(layoutManager);
        listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);
        // Asks for the next page when the list is scrolled near its end; the reply is appended
        // because refresh is false unless a refresh is still pending.
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int loadItemCount) {
                Log.e("====", "加载更多" + loadItemCount);
                // Raised before the request so getNotify sends the new page; if it fails,
                // resetPageSize undoes this, e.g. page 2 falls back to 1, so the next scroll asks
                // for 2 again.
                page++;
                getNotify();

            }
        };
        rvRecycle.addOnScrollListener(loadMoreOnScrollListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the foreground, including the first time after
        // onCreate, reloading from page 0 and replacing the list.
        refresh = true;
        page = 0;
        // The listener is never null here, because onCreate runs before onResume and assigns it.
        loadMoreOnScrollListener.resetState();
        getNotify();
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_time;
            private TextView tv_title;
            private TextView tv_message;
            private LinearLayout ll_show_detail;

            private View v_line;

            private RelativeLayout rl_detail;

            public MyViewHolder(View view) {
                super(view);
                tv_time = view.findViewById(R.id.tv_time);
                tv_title = view.findViewById(R.id.tv_title);
                tv_message = view.findViewById(R.id.tv_message);
                ll_show_detail = view.findViewById(R.id.ll_show_detail);

                v_line = view.findViewById(R.id.v_line);

                rl_detail = view.findViewById(R.id.rl_detail);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent for layout parameters but not attached, since RecyclerView
            // attaches rows itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_notify_message_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Positions index gensBeanList directly, so every change to that list is followed by
            // notifyDataSetChanged.
            final GensBean gensBean = gensBeanList.get(position);
            holder.tv_time.setText(gensBean.getCreateon());
            holder.tv_title.setText(gensBean.getTitle());
            holder.tv_message.setText(gensBean.getMessagekey());

            // Both detail views are hidden on every bind and only the littertype branches below
            // show them, so a recycled row never keeps a previous item's state.
            holder.v_line.setVisibility(View.GONE);
            holder.rl_detail.setVisibility(View.GONE);

            // Stays null for any other littertype, so the final setOnClickListener leaves the row
            // without a click handler.
            View.OnClickListener onClickListener = null;

            // recycled views must not keep the listener of a previous item
            holder.ll_show_detail.setOnClickListener(null);
            // A row without a urlid keeps its detail views hidden and gets no click handler,
            // whatever its littertype.
            if (TextUtils.isEmpty(gensBean.getUrlid())) {
                return;
            }
            // The littertype value picks the target screen: 101 opens FaultDetailActivity, 301 or
            // 302 HistoryDetailActivity, and 501 MsgDetailActivity, each given the item's urlid.
            if (gensBean.getLittertype() == 101) {
                // 故障详情
                holder.v_line.setVisibility(View.VISIBLE);
                holder.rl_detail.setVisibility(View.VISIBLE);
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, FaultDetailActivity.class);
                        intent.putExtra(FaultDetailActivity.BUNDLE_KEY_DEVICEID, gensBean.getUrlid());
                        startActivity(intent);
                    }
                };

            } else if (gensBean.getLittertype() == 302 || gensBean.getLittertype() == 301) {
                // 历史详情
                holder.v_line.setVisibility(View.VISIBLE);
                holder.rl_detail.setVisibility(View.VISIBLE);
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, HistoryDetailActivity.class);
                        intent.putExtra(HistoryDetailActivity.BUNDLE_KEY_DEVICEID, gensBean.getUrlid());
                        // This extra carries the item's id, while the BUNDLE_KEY_DEVICEID extra
                        // above carries its urlid.
                        intent.putExtra("DeviceId", gensBean.getId());
                        startActivity(intent);
                    }
                };
            } else if (gensBean.getLittertype() == 501) {
                // 消息详情
                holder.v_line.setVisibility(View.VISIBLE);
                holder.rl_detail.setVisibility(View.VISIBLE);
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MsgDetailActivity.class);
                        intent.putExtra("deviceId", gensBean.getUrlid());
                        startActivity(intent);
                    }
                };
            }

            holder.ll_show_detail.setOnClickListener(onClickListener);
        }

        @Override
        public int getItemCount() {
            return gensBeanList.size();
        }
    }

    private void getNotify() {
        // Shown for every request, including load-more ones; both response callbacks dismiss it.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getMsgById(deviceId, page,
                pageSize, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            Log.e("========", "getMessageList: " + new String(responseBody));
                            // The dialog and the refresh indicator are closed before parsing, so
                            // they close even when parsing throws.
                            dissmissProgressDialog();
                            if (freshLayout != null) {
                                freshLayout.refreshComplete();
                            }
                            // A null result is ignored, leaving both page and the list unchanged.
                            Result result = JSON.parseObject(responseBody, Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    // The data field is turned back into text and reparsed with
                                    // org.json; a missing "appmeaage" key makes opt return null,
                                    // which is handled like a failed request.
                                    JSONObject jsonObject = new JSONObject(result.getData().toString());
                                    Object object = jsonObject.opt("appmeaage");
                                    if (object == null) {
                                        resetPageSize();
                                        return;
                                    }
                                    List<GensBean> gensBeans = JSON.parseArray(object.toString(), GensBean.class);
                                    // An empty page shows a toast. On a refresh the list is
                                    // cleared and the refresh flag reset; otherwise the list is
                                    // left as it is.
                                    if (gensBeans == null || gensBeans.size() == 0) {
                                        if (refresh) {
                                            refresh = false;
                                            gensBeanList.clear();
                                            listAdapter.notifyDataSetChanged();
                                        }
                                        MyApplication.showToast(getResources().getString(R.string.No_more_data));
                                        return;
                                    }
                                    // Clearing only at this point keeps the old rows on screen
                                    // until a non-empty replacement arrives.
                                    if (refresh) {
                                        refresh = false;
                                        gensBeanList.clear();
                                    }
                                    gensBeanList.addAll(gensBeans);
                                    listAdapter.notifyDataSetChanged();
                                } else {
                                    // A reply marked unsuccessful steps the page back and shows
                                    // the server's error message.
                                    resetPageSize();
                                    showToast(result.getError_msg(), context);
                                }
                            }

                        } catch (Exception e) {
                            // Any exception while parsing, such as malformed JSON, also steps the
                            // page back.
                            resetPageSize();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        if (freshLayout != null) {
                            freshLayout.refreshComplete();
                        }
                        dissmissProgressDialog();
                        // Steps back a page raised by a load-more request; after a refresh, page
                        // is already 0 and stays there.
                        resetPageSize();
                        MyApplication.showToast(error.getMessage());
                    }
                });
    }

    /**
     * Undoes the increment made in onLoadMore without going below 0: page 3 becomes 2, while page
     * 0 stays 0.
     */
    private void resetPageSize() {
        if (this.page > 0) {
            this.page--;
        }
    }
}
