/*
 * Lists the recharge records for the card number passed in the wulianwangkahao extra. getPayList
 * fetches the records and replaces payListBeans, which ListAdapter reads directly, so
 * notifyDataSetChanged is enough to redraw the list. The fetch runs in every onResume and on each
 * pull-to-refresh. Each reply, whether success or failure, closes the progress dialog and ends the
 * refresh animation.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.PayListBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.Log;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RechargeListActivity extends BaseActivity {
    RecyclerView recycle;
    VRefreshLayout freshLayout;
    /**
     * Starts empty, so getItemCount returns 0 before the first reply. Each successful load
     * replaces the list rather than appending to it.
     */
    private List<PayListBean> payListBeans = new ArrayList<>();
    private ListAdapter listAdapter;
    private Context context;
    private String wulianwangkahao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_list);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.chongzhijilu));
        context = this;
        // Read under the wulianwangkahao key. The value is both the query argument and the text
        // shown on every row.
        wulianwangkahao = getIntent().getStringExtra("wulianwangkahao");
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPayList();
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(this));

        listAdapter = new ListAdapter();
        recycle.setAdapter(listAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after onCreate and again each time the screen returns to the
        // foreground, so the list is reloaded each time.
        getPayList();
    }

    private void getPayList() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getPayList(wulianwangkahao, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                String json = new String(responseBody);
                Log.e("getPayList", json);
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The records sit one level deeper: Result.data is an object whose own
                            // "data" key holds the array. That object is read with org.json, and
                            // the array text is then parsed by fastjson into PayListBean items.
                            JSONObject object = new JSONObject(result.getData().toString());
                            payListBeans = JSON.parseArray(object.get("data").toString(), PayListBean.class);
                            listAdapter.notifyDataSetChanged();
                        } else {
                            showToast(result.getError_msg(), RechargeListActivity.this);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(RechargeListActivity.this, "request fail", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                Toast.makeText(RechargeListActivity.this, "request fail", Toast.LENGTH_LONG).show();
                dissmissProgressDialog();

            }
        });
    }

    /**
     * RecyclerView adapter over the activity's payListBeans field. Because it holds no list of its
     * own, it always shows the most recently assigned list.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(RechargeListActivity.this.context).inflate(R.layout.pay_list_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Every row shows the same card number from the intent, plus the record's creation
            // time and amount. Each flag picks either the selected or the gray icon: a record with
            // isIspay true and isIsrecharge false shows the selected icon in iv_pay_state and the
            // gray one in iv_recharge.
            PayListBean listBean = payListBeans.get(position);
            holder.tv_ICCID.setText(wulianwangkahao);
            holder.tv_time.setText(listBean.getCreatedon());
            holder.tv_amt.setText(String.valueOf(listBean.getAmt()));
            if (listBean.isIspay()) {
                holder.iv_pay_state.setImageResource(R.drawable.icon_payment_selected);
            } else {
                holder.iv_pay_state.setImageResource(R.drawable.icon_payment_nochoice_gray);
            }
            if (listBean.isIsrecharge()) {
                holder.iv_recharge.setImageResource(R.drawable.icon_payment_selected);
            } else {
                holder.iv_recharge.setImageResource(R.drawable.icon_payment_nochoice_gray);
            }
        }

        @Override
        public int getItemCount() {
            return payListBeans.size();
        }

        /**
         * Looks up the row's five child views once, when the holder is created, so
         * onBindViewHolder only sets their content.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_ICCID;
            private TextView tv_time;
            private TextView tv_amt;
            private ImageView iv_pay_state;
            private ImageView iv_recharge;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_ICCID = (TextView) itemView.findViewById(R.id.tv_ICCID);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_amt = (TextView) itemView.findViewById(R.id.tv_amt);
                iv_pay_state = (ImageView) itemView.findViewById(R.id.iv_pay_state);
                iv_recharge = (ImageView) itemView.findViewById(R.id.iv_recharge);
            }
        }
    }
}
