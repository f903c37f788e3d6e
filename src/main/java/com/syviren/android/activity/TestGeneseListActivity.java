/*
 * Loads one detail record by the "id" extra and lists its generators with their status. onCreate
 * binds the views, reads the "id" and "Orderno" extras and calls init. init titles the toolbar,
 * then either shows the no-data panel when there is no id or issues the first request and hooks
 * pull-to-refresh to repeat it. Each parsed TestGeneseDetail goes to fullui, which creates
 * MAdapter once and afterwards only swaps its data. A tap on a row opens RealInfoActivity with
 * that row's generator.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.TestGeneseDetail;
import com.syviren.android.utils.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

public class TestGeneseListActivity extends BaseActivity {

    // Views are bound by TestGeneseListActivity$$ViewBinder
    ImageView zhenivShare;
    LinearLayout ivShare;
    TextView toolbarTitle;
    ImageView ivJiantou;
    RelativeLayout rlToolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ImageView ivImag;
    RelativeLayout rlNodata;
    ListView mlist;
    VRefreshLayout freshLayout;

    /**
     * Key sent to SyvirenRemoteApi.detail. When StringUtils.isEmpty reports it empty, no request
     * is ever made.
     */
    String id;
    MAdapter madapter;
    /**
     * Toolbar title; initToolbar is not called when it is empty.
     */
    String Orderno;
    /**
     * Set true only before the first request in init and cleared by both callbacks; refreshes do
     * not set it.
     */
    private boolean isLoading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testgeneselist);
        // Binding must follow setContentView, since the view binder looks each id up in the layout
        // already set and fails on a missing one.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        Orderno = getIntent().getStringExtra("Orderno");
        init();
    }

    public void init() {
        if (!StringUtils.isEmpty(Orderno)) {
            initToolbar(R.id.toolbar, Orderno);
        }
        // Without an id, no request runs and no refresh listener is attached, so the screen stays
        // on the no-data panel.
        if (StringUtils.isEmpty(id)) {
            rlNodata.setVisibility(View.VISIBLE);
        } else {
            rlNodata.setVisibility(View.GONE);
            isLoading = true;
            initdata();
            // The listener is added once here. Every pull calls initdata again with the same id,
            // and either callback ends the refresh indicator.
            freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    initdata();
                }
            });
        }
    }

    public void initdata() {
        SyvirenRemoteApi.detail(id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                isLoading = false;
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                dissmissProgressDialog();
                try {
                    // Parsing takes two steps: the envelope first, then getData turned back into
                    // text and parsed as TestGeneseDetail. A null data value or malformed JSON
                    // throws into the catch below, which only prints the trace and leaves the list
                    // and panel as they were.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            TestGeneseDetail TestGeneseDetail = JSON.parseObject(result.getData().toString(), TestGeneseDetail.class);
                            fullui(TestGeneseDetail);
                            rlNodata.setVisibility(View.GONE);
                        } else {
                            // An unsuccessful result shows the no-data panel but leaves any
                            // adapter rows from an earlier response in place.
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On failure the toast is the only feedback, and the no-data panel keeps its
                // current visibility.
                Toast.makeText(mContext, getString(R.string.loading_fail), Toast.LENGTH_LONG).show();
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                isLoading = false;
            }

        });
    }

    private void fullui(TestGeneseDetail TestGeneseDetail) {
        // The first response creates the adapter. Later ones reuse it through setdata, which also
        // calls notifyDataSetChanged, and the adapter is attached to the list again.
        if (madapter == null) {
            madapter = new MAdapter(mContext, TestGeneseDetail);
            mlist.setAdapter(madapter);
        } else {
            madapter.setdata(TestGeneseDetail);
            mlist.setAdapter(madapter);
        }
    }


    /**
     * Requires a detail whose getOrdergenerators is non-null, since getCount reads its size
     * directly; there is one row per generator.
     */
    class MAdapter extends BaseAdapter {
        TestGeneseDetail TestGeneseDetail;

        public MAdapter(Context mContext, TestGeneseDetail TestGeneseDetail) {
            this.TestGeneseDetail = TestGeneseDetail;
            this.mContext = mContext;

        }

        Context mContext;

        @Override
        public int getCount() {
            return TestGeneseDetail.getOrdergenerators().size();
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
            // A new row is inflated and its three views are cached in the tag; a recycled row
            // reads them back from the tag instead of searching again.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_testgenese, null);
                holder.tv_genetor_name = (TextView) convertView.findViewById(R.id.tv_genetor_name);
                holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
                holder.ll_jizu = (LinearLayout) convertView.findViewById(R.id.ll_jizu);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Final so the click listener below captures this row's generator rather than looking
            // the position up later.
            final TestGeneseDetail.ordergenerator ordergenerator = TestGeneseDetail.getOrdergenerators().get(position);
            holder.tv_genetor_name.setText(ordergenerator.getName());
            // Status picks the label and colour: for example, 2 shows Testing_Generator in the
            // sava colour. A value outside 0 to 5 matches no case, so a recycled row keeps the
            // previous row's text and colour.
            switch (ordergenerator.getStatu()) {
                case 0:
                    holder.tv_state.setText(mContext.getResources().getString(R.string.in_production));
                    holder.tv_state.setTextColor(getResources().getColor(R.color.black_text));
                    break;
                case 1:
                    holder.tv_state.setText(mContext.getResources().getString(R.string.Test_Generator));
                    holder.tv_state.setTextColor(getResources().getColor(R.color.black_text));
                    break;
                case 2:
                    holder.tv_state.setText(mContext.getResources().getString(R.string.Testing_Generator));
                    holder.tv_state.setTextColor(getResources().getColor(R.color.sava));
                    break;
                case 3:
                    holder.tv_state.setText(mContext.getResources().getString(R.string.Inspection_stop));
                    holder.tv_state.setTextColor(getResources().getColor(R.color.warm));
                    break;
                case 4:
                    holder.tv_state.setText(mContext.getResources().getString(R.string.Inspection_completed));
                    holder.tv_state.setTextColor(getResources().getColor(R.color.tab_text_select));
                    break;
                case 5:
                    holder.tv_state.setText(mContext.getResources().getString(R.string.Order_completed));
                    holder.tv_state.setTextColor(getResources().getColor(R.color.tab_text_select));
                    break;
            }

            // A new listener is set on each bind, replacing the one a recycled row carried, so a
            // tap opens the generator now shown.
            holder.ll_jizu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RealInfoActivity.class);
                    intent.putExtra("confrom", "");
                    intent.putExtra("ordergenerator", ordergenerator);
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Replaces the whole detail and redraws the list from the new generators.
         */
        public void setdata(TestGeneseDetail TestGeneseDetail) {
            this.TestGeneseDetail = TestGeneseDetail;
            notifyDataSetChanged();
        }

        class ViewHolder {
            private TextView tv_genetor_name;
            private TextView tv_state;
            private LinearLayout ll_jizu;
        }
    }
}
