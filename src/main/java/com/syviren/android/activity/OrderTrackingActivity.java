/*
 * Shows one order's tracking details: serial, status, carrier, waybill number and a list of
 * schedule entries. The data comes either as a ProductDetail in the intent extra "wuliu", shown at
 * once, or is fetched with SyvirenRemoteApi.Detail using the "serial" extra. Both paths end in
 * fillui. Pull-to-refresh re-runs the fetch, and isLoading stops a second request from starting
 * while one from the refresh listener is pending. Both the success and failure callbacks clear
 * isLoading, stop the refresh animation and dismiss the progress dialog.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.ProductDetail;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.ListViewForScrollView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class OrderTrackingActivity extends BaseActivity {

    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    TextView tvdingdanbianhao;
    TextView tvshangpinzhuangtai;
    TextView tvchengyunlaiyuan;
    TextView tvyundanbianhao;
    ListViewForScrollView lvKuaidixinxi;
    LinearLayout llDingdanbianhao;
    LinearLayout llShangpinzhuangtai;
    LinearLayout llChenyunlaiyuan;
    LinearLayout llyundanbianhao;
    ProductDetail ProductDetail;
    String serial;
    VRefreshLayout freshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordertracking);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.order_tracking));
        serial = getIntent().getStringExtra("serial");
        // Without a serial, nothing is fetched and no progress dialog is shown. The progress
        // dialog appears only for this first load, not for pull refreshes.
        if(serial != null){
            showProgressDialog(R.layout.common_progressdialog_layout);
            initdata();
        }


        // If both extras are present, the passed detail is drawn first and is replaced when the
        // asynchronous fetch succeeds.
        ProductDetail = (ProductDetail) getIntent().getSerializableExtra("wuliu");
        if (ProductDetail != null)
            try {
                // Any exception from fillui is printed, and the screen keeps whatever fillui had
                // set before it failed.
                fillui();
            } catch (Exception e) {
                e.printStackTrace();
            }
        //下拉刷新

        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isLoading) {
                    isLoading = true;
                    initdata();
                }
            }
        });
    }

    /**
     * Only the refresh listener sets this flag. The first fetch from onCreate leaves it false.
     */
    private boolean isLoading = false;

    public void initdata() {
        SyvirenRemoteApi.Detail(serial,new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The state is reset before parsing, so a parse error still ends the refresh and
                // allows another pull.
                isLoading = false;
                if (freshLayout != null)
                    freshLayout.refreshComplete();
                dissmissProgressDialog();
                try {
                    // The response body holds a Result wrapper. Its data is turned into a string
                    // and parsed a second time as ProductDetail.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {

                            if (result.isSuccess()) {
                                ProductDetail = JSON.parseObject(result.getData().toString(), com.syviren.android.javabean.ProductDetail.class);
                                // The new detail replaces the field, and fillui rebuilds every row
                                // and a new list adapter from it.
                                fillui();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse failures are only printed, and the previous content stays on screen.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed request only resets the loading state. The user gets no message, and
                // the old content stays.
                dissmissProgressDialog();
                if (freshLayout != null)
                    freshLayout.refreshComplete();
                isLoading = false;

            }
        });
    }

    /**
     * Requires ProductDetail to be non-null. Serial and status are always set, while the carrier
     * and waybill rows are hidden when their values are empty.
     */
    public void fillui() {
        tvdingdanbianhao.setText(ProductDetail.getSerial());
        tvshangpinzhuangtai.setText(ProductDetail.getSuccessstr());
        if (!StringUtils.isEmpty(ProductDetail.getExpressprovider()) ){
            tvchengyunlaiyuan.setText(ProductDetail.getExpressprovider());
            llChenyunlaiyuan.setVisibility(View.VISIBLE);
        } else {
            llChenyunlaiyuan.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(ProductDetail.getExpressno()) ){
            tvyundanbianhao.setText(ProductDetail.getExpressno());
            llyundanbianhao.setVisibility(View.VISIBLE);
        } else {
            llyundanbianhao.setVisibility(View.GONE);
        }
        KuaidiAdapter mAdapter = new KuaidiAdapter(OrderTrackingActivity.this, ProductDetail.getSchedule());
        lvKuaidixinxi.setAdapter(mAdapter);
    }

    /**
     * Builds one row per schedule entry, showing its note and creation time. getItem returns null,
     * so callers must use position to reach an entry.
     */
    class KuaidiAdapter extends BaseAdapter {
        List<ProductDetail.schedule> list;
        Context mContext;

        public KuaidiAdapter(Context context, List<ProductDetail.schedule> schedule) {
            this.list = schedule;
            mContext = context;
        }

        @Override
        public int getCount() {
            // The count comes straight from the schedule list given to the constructor.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // A new row inflates the layout and keeps its two TextViews in a holder stored as the
            // view's tag. Recycled rows reuse that holder and skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kuaidi_leavedetail, null);
                holder.tvzhuangtai = convertView.findViewById(R.id.tvzhuangtai);
                holder.tvshijian = convertView.findViewById(R.id.tvshijian);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Entries are shown in list order: the note on one line and its creation time beside
            // it.
            holder.tvzhuangtai.setText(list.get(position).getNote());
            holder.tvshijian.setText(list.get(position).getCreatedon());
            return convertView;
        }

        class ViewHolder {
            private TextView tvzhuangtai;
            private TextView tvshijian;
        }
    }
}
