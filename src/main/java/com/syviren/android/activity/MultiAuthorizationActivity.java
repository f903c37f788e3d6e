/*
 * Lets the user choose several devices from a paged, searchable server list and pass their ids
 * together to the authorization screen. getUnit loads a page into multiAuthorizationBeans, and the
 * inner ListAdapter renders it with a checkbox per row; each bean's beChoose flag holds the
 * selection. Pull-to-refresh and the search button restart at page one with refresh set, so the
 * next response replaces the list, while the scroll listener increments page and appends. The
 * select-all box, the row boxes and updateCount keep selection and counters in step, and the save
 * button collects the chosen ids.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.syviren.android.javabean.MultiAuthorizationBean;
import com.syviren.android.javabean.MultiListBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.listeners.LoadMoreOnScrollListener;
import com.syviren.android.utils.Log;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量选择设备进行授权
 */
public class MultiAuthorizationActivity extends BaseActivity {

    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind, which writes them directly;
     * they are package-visible for that reason and usable only after the bind call in onCreate.
     */
    ClearEditText edSearch;
    TextView tvSearch;
    TextView tvCount;
    CheckBox cbAll;
    RecyclerView rvRecycle;
    TextView tvYixuan;
    TextView tvSave;
    VRefreshLayout freshLayout;
    LinearLayout llItem;
    TextView tvAll;

    private Context context;
    private ListAdapter listAdapter;

    /**
     * Number of the last requested page, starting at 1, with a fixed pageSize of 10. Load-more
     * increments it before requesting, and resetPageSize steps it back when that request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * When true, the next successful response clears the list before appending, so a reload or new
     * search replaces rows instead of adding to them; the flag is reset once that happens.
     */
    private boolean refresh = false;

    /**
     * Single backing list shared by the adapter, the select-all logic, the save button and the
     * counters. Selection lives in each bean's beChoose flag, not in the row views.
     */
    private List<MultiAuthorizationBean> multiAuthorizationBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_authorization);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.authorization_manager));
        context = this;

        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh = true;
                page = 1;
                loadMoreOnScrollListener.resetState();
                // Clearing the search box keeps it in step with the empty filter sent below, so
                // later load-more pages, which read this box, are also unfiltered.
                edSearch.setText("");
                getUnit("");
            }
        });

        // 设置recycle数据显示
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(myLayoutManager);
        listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);

        // The refresh listener and search button both call resetState on this field, so it has to
        // be assigned here in onCreate before either can be triggered.
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(myLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.e("====", "加载更多"+currentPage);
                // Advances the page before requesting, and uses the current search text so
                // appended rows match the active filter. For example, after page 2 loads the next
                // trigger requests page 3, and a failed request drops page back to 2 through
                // resetPageSize.
                page++;
                getUnit(edSearch.getText().toString().trim());
            }
        };
        rvRecycle.addOnScrollListener(loadMoreOnScrollListener);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ed_str = edSearch.getText().toString().trim();
                page = 1;
                loadMoreOnScrollListener.resetState();
                refresh = true;
                getUnit(ed_str);
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the ids of chosen beans with commas, adding a separator only once the
                // builder already holds text: chosen ids 3, 7 and 9 give 3,7,9. With none chosen
                // the builder stays empty and only a toast is shown.
                StringBuilder stringBuilder = new StringBuilder();
                for (MultiAuthorizationBean multiAuthorizationBean : multiAuthorizationBeans)
                    if (multiAuthorizationBean.isBeChoose()) {
                        if (!TextUtils.isEmpty(stringBuilder))
                            stringBuilder.append(",");
                        stringBuilder.append(multiAuthorizationBean.getId());
                    }
                if (TextUtils.isEmpty(stringBuilder)) {
                    MyApplication.showToast(getResources().getString(R.string.Please_select_authorized_user));
                } else {
                    Intent intent = new Intent(context,NewAuthorizedActivity.class);
                    intent.putExtra("generatorId",stringBuilder.toString());
                    intent.putExtra("type","multi");
                    startActivity(intent);
                }
            }
        });

        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking marks every bean chosen and rebinds the rows only if at least one was
                // unchosen. Unchecking clears the selection only when all beans were chosen. So
                // when unticking a single row unchecks this box through that row's listener, the
                // other selections stay.
                if (b) {
                    boolean allChoose = true;
                    for (MultiAuthorizationBean multiAuthorizationBean : multiAuthorizationBeans) {
                        if (!multiAuthorizationBean.isBeChoose()) {
                            allChoose = false;
                            multiAuthorizationBean.setBeChoose(true);
                        }
                    }
                    if (!allChoose) {
                        if (listAdapter != null)
                        listAdapter.notifyDataSetChanged();
                    }
                } else {
                    int count = 0;
                    for (MultiAuthorizationBean multiAuthorizationBean : multiAuthorizationBeans) {
                        if (multiAuthorizationBean.isBeChoose()) {
                            count++;
                        }
                    }
                    if (count >= multiAuthorizationBeans.size()) {
                        for (MultiAuthorizationBean multiAuthorizationBean : multiAuthorizationBeans) {
                            multiAuthorizationBean.setBeChoose(false);
                        }
                        if (listAdapter != null)
                            listAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbAll.isChecked()) {
                    // Toggling here goes through the select-all listener above.
                    cbAll.setChecked(false);
                } else {
                    cbAll.setChecked(true);
                }
            }
        });

        getUnit("");
    }

    private LoadMoreOnScrollListener loadMoreOnScrollListener;

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_multi_unit_authorized_list, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final MultiAuthorizationBean multiAuthorizationBean = multiAuthorizationBeans.get(position);
            holder.tv_name.setText(multiAuthorizationBean.getName());
            holder.tv_number.setText(multiAuthorizationBean.getCollectserial());
            // 授权记录
            holder.tv_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MultiAuthorizationActivity.this, AuthorizationRecordActivity.class);
                    intent.putExtra("generatorId",multiAuthorizationBean.getId());
                    startActivity(intent);
                }
            });

            // The listener is replaced before setChecked below, so restoring a recycled holder's
            // state never writes into the bean that holder showed before. setChecked fires this
            // new listener only if the box's state actually changes.
            holder.cb_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Writes the choice back into the bean, so it survives rebinding and is seen
                    // by save and select-all, then recounts the selection.
                    multiAuthorizationBean.setBeChoose(b);
                    updateCount();
                    if (!b)
                        cbAll.setChecked(false);
                }
            });
            holder.cb_item.setChecked(multiAuthorizationBean.isBeChoose());

            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.cb_item.isChecked()) {
                        holder.cb_item.setChecked(false);
                    } else {
                        holder.cb_item.setChecked(true);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return multiAuthorizationBeans.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rl_item;
            private CheckBox cb_item;
            private TextView tv_name;
            private TextView tv_number;
            private TextView tv_record;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_number =  itemView.findViewById(R.id.tv_number);
                tv_name =  itemView.findViewById(R.id.tv_name);
                tv_record =  itemView.findViewById(R.id.tv_record);
                cb_item =  itemView.findViewById(R.id.cb_item);
                rl_item =  itemView.findViewById(R.id.rl_item);
            }
        }
    }

    /**
     * Requests the page held in page with the given filter; depending on refresh, the response
     * replaces or extends multiAuthorizationBeans. Both callbacks dismiss the progress dialog and
     * end the refresh animation. Transport errors, non-success results, missing data and parse
     * exceptions all call resetPageSize.
     */
    private void getUnit(String search) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getMultiAuthList(search, page, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                try {
                    //解析
                    dissmissProgressDialog();
                    if (freshLayout != null)
                        freshLayout.refreshComplete();
                    Result result = JSON.parseObject(responseBytes, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The data field is turned back into text and parsed again as
                            // MultiListBean. A null data field throws here and is handled by the
                            // catch below, which rolls the page back.
                            MultiListBean multiListBean = JSON.parseObject(result.getData().toString(), MultiListBean.class);
                            if (multiListBean == null || multiListBean.getData() == null) {
                                resetPageSize();
                                return;
                            }
                            if (refresh) {
                                refresh = false;
                                multiAuthorizationBeans.clear();
                            }
                            tvCount.setText(String.valueOf(multiListBean.getTotal()));
                            tvAll.setText(String.valueOf(multiListBean.getTotal()));
                            multiAuthorizationBeans.addAll(multiListBean.getData());
                            // Once the loaded rows reach the server total, for example 20 of 20,
                            // the no-more-data toast is shown; the rows are still added and the
                            // list still refreshes.
                            if (multiAuthorizationBeans.size() >= multiListBean.getTotal()) {
                                MyApplication.showToast(getResources().getString(R.string.No_more_data));
                            }
                            listAdapter.notifyDataSetChanged();
                            int count = 0;
                            for (MultiAuthorizationBean multiAuthorizationBean : multiAuthorizationBeans) {
                                if (multiAuthorizationBean.isBeChoose()) {
                                    count++;
                                }
                            }
                            // If any loaded rows are unchosen, select-all is unticked. For
                            // example, 10 rows were chosen and 10 unchosen rows were appended,
                            // giving 10 of 20. The select-all listener then sees a partial
                            // selection and keeps the existing choices.
                            if (count < multiAuthorizationBeans.size()) {
                                cbAll.setChecked(false);
                            }

                        } else {
                            resetPageSize();
                            showToast(result.getError_msg(), context);
                        }
                    }
                } catch (Exception e) {
                    resetPageSize();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                resetPageSize();
                if (freshLayout != null)
                    freshLayout.refreshComplete();
                MyApplication.showToast(error.getMessage());
                dissmissProgressDialog();
            }
        });
    }

    /**
     * Undoes the increment made by load-more, so the next attempt requests the same page again.
     * page never drops below 1, so a failed first-page load leaves it at 1.
     */
    private void resetPageSize() {
        if (page > 1) {
            page--;
        }
    }

    /**
     * Recounts chosen beans from the list instead of tracking changes, so the count stays right
     * after rebinding. Reaching the full size ticks select-all, whose listener then finds
     * everything chosen and changes nothing. An empty list also counts as fully chosen, since 0 >=
     * 0.
     */
    private void updateCount() {
        int count = 0;
        for (MultiAuthorizationBean multiAuthorizationBean : multiAuthorizationBeans) {
            if (multiAuthorizationBean.isBeChoose()) {
                count++;
            }
        }
        tvYixuan.setText(String.valueOf(count));
        if (count >= multiAuthorizationBeans.size()) {
            cbAll.setChecked(true);
        }
    }
}
