/*
 * Shows a paged list of messages of the type passed in the intent, fetched ten at a time with a
 * zero-based page counter. Resume and pull-to-refresh set refresh, go back to page 0 and fetch;
 * the scroll listener's onLoadMore raises page and fetches the next one. getNotify appends each
 * page to gensBeanList, or replaces the list when refresh is set, and steps page back on failure
 * so the same page is asked for again. Each row opens a detail screen chosen by its type and
 * littertype.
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
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Result;
import com.syviren.android.listeners.LoadMoreOnScrollListener;
import com.syviren.android.utils.Log;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消息通知列表
 */

public class NotifyListActivity extends BaseActivity {

    /**
     * Package-private so the view binder can assign them when ButterKnife.bind runs.
     */
    RecyclerView rvRecycle;
    VRefreshLayout freshLayout;
    private Context context;
    /**
     * Read once from the intent's "type" extra, defaulting to 0, and sent with every page request.
     */
    private int type;
    private ListAdapter listAdapter;
    private List<GensBean> gensBeanList = new ArrayList<>();
    /**
     * Zero-based index of the last page requested; it rises before a load-more fetch and falls
     * back through resetPageSize when that fetch fails.
     */
    private int page = 0;
    private int pageSize = 10;

    /**
     * When set, the next page replaces the list instead of being appended (an empty one clears
     * it). It is cleared once that page arrives.
     */
    private boolean refresh = false;
    private LoadMoreOnScrollListener loadMoreOnScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_list);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        initToolbar(R.id.toolbar, getIntent().getStringExtra("title"));
        context = this;
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Order matters: refresh and page are set before the fetch reads them, and the
                // scroll listener's state is reset alongside so load-more starts over with the
                // list.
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
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // currentPage is only logged; the request uses this activity's own page field.
                Log.e("====","加载更多" + currentPage);
                // Raised before fetching; from page 1 this asks for page 2, and a failed reply
                // steps it back to 1 so the next load-more asks for page 2 again.
                page++;
                getNotify();
            }
        };

        rvRecycle.addOnScrollListener(loadMoreOnScrollListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 0, so returning to this screen shows the first page again
        // in place of any pages loaded before.
        refresh = true;
        page = 0;
        loadMoreOnScrollListener.resetState();
        getNotify();
    }

    private void getNotify() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getMessageList(type, page, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    Result result = JSON.parseObject(responseBody, Result.class);
                    // A null result returns after the dialog and refresh indicator are dismissed,
                    // without touching page or the list.
                    if (result == null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        // The rows sit under the "appmeaage" key of the data object; when it is
                        // absent or JSON null, page is stepped back and refresh stays set, so the
                        // next reply that carries rows still replaces the list.
                        JSONObject jsonObject = new JSONObject(result.getData().toString());
                        Object appmeaage = jsonObject.opt("appmeaage");
                        if (appmeaage == null || appmeaage == JSONObject.NULL) {
                            resetPageSize();
                            return;
                        }
                        String data = appmeaage.toString();
                        List<GensBean> givingNotify = JSON.parseArray(data, GensBean.class);
                        // An empty page shows the no-more-data toast. On a refresh the list is
                        // cleared and the refresh flag reset; otherwise list and page are left as
                        // they are.
                        if (givingNotify == null || givingNotify.size() == 0) {
                            if (refresh) {
                                refresh = false;
                                gensBeanList.clear();
                                listAdapter.notifyDataSetChanged();
                            }
                            MyApplication.showToast(getResources().getString(R.string.No_more_data));
                            return;
                        }
                        // Clearing here, not at refresh time, keeps the old rows if the refresh
                        // fails.
                        if (refresh) {
                            refresh = false;
                            gensBeanList.clear();
                        }
                        gensBeanList.addAll(givingNotify);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // A reply that is not a success steps page back and shows the server's
                        // error message.
                        resetPageSize();
                        BaseActivity.showToast(result.getError_msg(), context);
                    }
                } catch (Exception e) {
                    // Any exception, such as malformed JSON, is handled like a failed load: page
                    // is stepped back so the same page is requested next time.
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
                resetPageSize();
                MyApplication.showToast(error.getMessage());

            }
        });
    }

    /**
     * Undoes one load-more increment; at page 0 it does nothing, so a failed first-page load never
     * makes page negative.
     */
    private void resetPageSize() {
        if (page > 0) {
            page--;
        }
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_notify_message_list, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final GensBean gensBean = gensBeanList.get(position);

            holder.tv_time.setText(gensBean.getCreateon());
            holder.tv_title.setText(gensBean.getTitle());
            holder.tv_message.setText(gensBean.getMessagekey());

            // Holders are recycled, so the line and detail area are hidden first, and each branch
            // below shows them only for rows that open a detail screen.
            holder.v_line.setVisibility(View.GONE);
            holder.rl_detail.setVisibility(View.GONE);
            // Type 2 rows open GenseManagementActivityN with a Machine.list carrying the row's
            // generator serial as its name and its device id.
            if (gensBean.getType() == 2) {
                holder.v_line.setVisibility(View.VISIBLE);
                holder.rl_detail.setVisibility(View.VISIBLE);
                holder.ll_show_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.v_line.setVisibility(View.VISIBLE);
                        holder.rl_detail.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(context, GenseManagementActivityN.class);
                        Machine.list gens = new Machine.list();
                        gens.setName(gensBean.getGeneratorserial());
                        gens.setId(gensBean.getDeviceid());
                        intent.putExtra(GenseManagementActivityN.Gensename, gens);
                        startActivity(intent);
                    }
                });

            } else {
                // Other rows get a detail link only when urlid is not empty; littertype then picks
                // the target screen, and each target receives urlid.
                if (!TextUtils.isEmpty(gensBean.getUrlid())) {
                    View.OnClickListener onClickListener = null;
                    //如果故障消息点击跳转到故障消息界面
                    if (gensBean.getLittertype() == 101) {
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
                        holder.v_line.setVisibility(View.VISIBLE);
                        holder.rl_detail.setVisibility(View.VISIBLE);
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, HistoryDetailActivity.class);
                                intent.putExtra(HistoryDetailActivity.BUNDLE_KEY_DEVICEID, gensBean.getUrlid());
                                intent.putExtra("DeviceId", gensBean.getDeviceid());
                                startActivity(intent);
                            }
                        };
                    } else if (gensBean.getLittertype() == 501) {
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
                    // When no littertype branch matches, this sets a null listener, which removes
                    // any listener left from an earlier bind of this holder.
                    holder.ll_show_detail.setOnClickListener(onClickListener);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts the rows gathered over all pages loaded since the last refresh.
            return gensBeanList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_time;
            private TextView tv_title;
            private TextView tv_message;
            private LinearLayout ll_show_detail;
            private View v_line;
            private RelativeLayout rl_detail;

            /**
             * Views are looked up once per holder and reused across binds.
             */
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
    }
}
