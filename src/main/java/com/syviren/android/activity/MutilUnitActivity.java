/*
 * Shows a list of companies that run several units, each with a logo and counts of units in each
 * state. Rows come from a remote call. That call runs on every resume, on pull-to-refresh with no
 * filter, and on the search button with the typed text. getMutliUnit replaces the shared list that
 * the inner adapter reads and then tells the adapter to redraw. Tapping a row opens
 * MutilMachineListActivity for that company.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.MutilUnitBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 多机组公司列表
 */
public class MutilUnitActivity extends BaseActivity {

    /**
     * Holds the activity itself so the adapter and the response callbacks can use it as a Context
     * for inflating, images, toasts and intents.
     */
    private Context context;
    ClearEditText edSearch;
    TextView tvSearch;
    LinearLayout llSearch;
    RecyclerView rvRecycle;
    VRefreshLayout freshLayout;

    private ListAdapter listAdapter;
    /**
     * The adapter reads this list directly. getMutliUnit swaps in a new list object instead of
     * editing this one, and then calls notifyDataSetChanged.
     */
    private List<MutilUnitBean.MutilItem> mutilItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mutil_unit_list);
        // Must run after setContentView, because the binder looks the views up in the layout that
        // is now set.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.multi_unit));
        context = this;
        rvRecycle.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);

        //下拉刷新
        freshLayout.addOnRefreshListener(() -> getMutliUnit(""));

        //搜索
        tvSearch.setOnClickListener(view -> {
            // Search uses the trimmed text from the search box. An empty box sends "" and so
            // behaves like a refresh.
            getMutliUnit(edSearch.getText().toString().trim());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume with an empty name, so any search filter is
        // dropped when the user returns to this screen.
        getMutliUnit("");
    }

    /**
     * Sends the name filter to the server, with a progress dialog shown until either callback
     * fires. On success the reply's data is parsed into the list. On failure a toast shows the
     * error message.
     */
    private void getMutliUnit(String name) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getMutilUnit(name,new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dissmissProgressDialog();
                // Both callbacks stop the pull-to-refresh spinner, even when this request was
                // started by search or by resume.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        // The data payload is turned back into text and parsed a second time as
                        // MutilUnitBean.
                        MutilUnitBean mutilUnitBean = JSON.parseObject(result.getData().toString(), MutilUnitBean.class);
                        // If the bean or its list is missing, the old rows stay on screen. A reply
                        // that is not a success also leaves the list unchanged.
                        if (mutilUnitBean != null && mutilUnitBean.getMultimachinemodelbyapplist() != null) {
                            mutilItemList = mutilUnitBean.getMultimachinemodelbyapplist();
                            listAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (Exception ex) {
                    // Parse errors are only printed, so the user sees no message for a malformed
                    // reply.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_mutil_unit_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // position indexes whatever list is current when the row is bound.
            MutilUnitBean.MutilItem mutilItemBean = mutilItemList.get(position);
            holder.tv_company_name.setText(mutilItemBean.getClientname());
            holder.tv_number.setText(String.valueOf(mutilItemBean.getAll()));
            if (!TextUtils.isEmpty(mutilItemBean.getClientimg())) {
                // The image field holds a path, and ApiHttpClient turns it into a full URL before
                // Glide loads it.
                Glide.with(context).load(ApiHttpClient.getAbsoluteApiUrl(mutilItemBean.getClientimg())).into(holder.iv_logo);
            } else {
                // A null model cancels any earlier load on this view and clears its image.
                Glide.with(context).load((String) null).into(holder.iv_logo);
            }

            holder.tv_warm.setText(String.valueOf(mutilItemBean.getWarning()));
            holder.tv_run_warm.setText(String.valueOf(mutilItemBean.getRunwarning()));
            holder.tv_runing.setText(String.valueOf(mutilItemBean.getRuning()));
            holder.tv_standby.setText(String.valueOf(mutilItemBean.getStandby()));
            holder.tv_offline.setText(String.valueOf(mutilItemBean.getOffline()));

            // The listener is set again on every bind because holders are reused for other rows.
            // It captures this row's item, so a tap opens the company shown at that moment.
            holder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MutilMachineListActivity.class);
                    intent.putExtra("clientid", mutilItemBean.getClientid());
                    intent.putExtra("customerName", mutilItemBean.getClientname());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty list, as before the first reply arrives, shows no rows.
            return mutilItemList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_company_name, tv_number;
            private ImageView iv_logo;
            private LinearLayout ll_all;
            private TextView tv_warm, tv_run_warm, tv_runing, tv_standby, tv_offline;

            /**
             * The views are looked up once per inflated row, so binding only sets text, image and
             * listener.
             */
            public MyViewHolder(View v) {
                super(v);
                ll_all = v.findViewById(R.id.ll_all);
                tv_company_name = v.findViewById(R.id.tv_company_name);
                tv_number = v.findViewById(R.id.tv_number);
                iv_logo = v.findViewById(R.id.iv_logo);
                tv_warm = v.findViewById(R.id.tv_warm);
                tv_run_warm = v.findViewById(R.id.tv_run_warm);
                tv_runing = v.findViewById(R.id.tv_runing);
                tv_standby = v.findViewById(R.id.tv_standby);
                tv_offline = v.findViewById(R.id.tv_offline);
            }
        }

    }
}
