/*
 * Lets the user search customers by a typed keyword, mark one row in the results, and return that
 * customer's mobile number as the activity result. onCreate binds the views, wires the save
 * button, pull-to-refresh and the search button to search, and installs the adapter. search
 * queries the remote API and replaces the list on success. The selected mobile is one activity
 * field that both the adapter's click handler and the save button use. It survives new searches,
 * and any listed row with the same mobile shows as selected.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.CustomerChooseBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class ChooseCustomerActivity2 extends BaseActivity {

    private Context context;
    /**
     * Mobile of the selected row, or null. Both the selection marking and the returned result use
     * it instead of the customer id.
     */
    private String phone;
    private ListAdapter listAdapter;
    /**
     * Backing list for the adapter. search replaces it as a whole and then notifies the adapter.
     */
    private List<CustomerChooseBean> chooseBeans = new ArrayList<>();

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate.
     */
    TextView sava;
    ClearEditText edSearch;
    TextView tvSearch;
    LinearLayout llSearch;
    RecyclerView recycle;
    VRefreshLayout freshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_customer);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.link_user));
        sava.setVisibility(View.VISIBLE);
        sava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection the activity stays open and shows a prompt.
                if (TextUtils.isEmpty(phone)) {
                    MyApplication.showToast(getResources().getString(R.string.Please_select_user));
                } else {
                    Intent intent = new Intent();
                    // Returns only the mobile, under "phone", with RESULT_OK.
                    intent.putExtra("phone", phone);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The adapter inflates rows with this context, so it is set before the adapter is created.
        context = this;
        // Pull-to-refresh runs the same keyword search as the search button.
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                search();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter();
        recycle.setAdapter(listAdapter);
    }

    /**
     * An empty trimmed keyword only shows a hint. Otherwise it shows a progress dialog and queries
     * the API, and both callbacks close the dialog and end the refresh animation.
     */
    private void search() {
        String chooseValue = edSearch.getText().toString().trim();
        if(TextUtils.isEmpty(chooseValue)){
            MyApplication.showToast(getResources().getString(R.string.hint_auth));
        }else{
            showProgressDialog(R.layout.common_progressdialog_layout);
            SyvirenRemoteApi.getCustomer(chooseValue,new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Any exception on the success path is printed and otherwise ignored,
                    // including unparseable JSON or a missing data value. The dialog and refresh
                    // state are ended first, so they close even then.
                    try {
                        dissmissProgressDialog();
                        if (freshLayout != null) {
                            freshLayout.refreshComplete();
                        }
                        Result result = JSON.parseObject(responseBody, Result.class);
                        if(result != null){
                            if (result.isSuccess()) {
                                List<CustomerChooseBean> parsed = JSON.parseArray(result.getData().toString(), CustomerChooseBean.class);
                                // If the array parse gives null, an empty list is used, so
                                // getItemCount never reads a null list and zero rows are shown.
                                chooseBeans = parsed != null ? parsed : new ArrayList<CustomerChooseBean>();
                                listAdapter.notifyDataSetChanged();
                            } else {
                                // For a result that reports failure, the server's error message is
                                // shown.
                                BaseActivity.showToast(result.getError_msg(), ChooseCustomerActivity2.this);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                      Throwable error) {
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    // A transport failure shows a long toast and keeps the current list.
                    Toast.makeText(ChooseCustomerActivity2.this,getResources().getString(R.string.Request_failed),Toast.LENGTH_LONG).show();
                    dissmissProgressDialog();
                }
            });
        }
    }

    /**
     * Reads chooseBeans and phone from the activity, so each redraw uses the latest list and
     * selection.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_customer_authorized_list,
                    parent, false);
            return new MyViewHolder(contentView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final CustomerChooseBean chooseBean = chooseBeans.get(position);
            holder.tv_name.setText(chooseBean.getName());
            holder.tv_phone.setText(chooseBean.getMobile());
            // Rows match by mobile number, so two listed customers with the same mobile would both
            // show the selected icon.
            holder.iv_choose.setImageResource(phone != null && phone.equals(chooseBean.getMobile())
                    ? R.drawable.icon_payment_selected : R.drawable.icon_payment_normal);
            // The toggle decides from the icon currently shown: a selected row clears phone, and
            // any other row stores its mobile.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isChoose(holder.iv_choose)){
                        holder.iv_choose.setImageResource(R.drawable.icon_payment_normal);
                        phone = null;
                    }else{
                        holder.iv_choose.setImageResource(R.drawable.icon_payment_selected);
                        phone = chooseBean.getMobile();
                    }
                }
            };
            // The icon and the whole row share one toggle.
            holder.iv_choose.setOnClickListener(onClickListener);
            holder.rl_all.setOnClickListener(onClickListener);
        }

        @Override
        public int getItemCount() {
            return chooseBeans.size();
        }

        /**
         * Looks up the four row views once per inflated row.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rl_all;
            private ImageView iv_choose;
            private TextView tv_name,tv_phone;

            public MyViewHolder(View itemView) {
                super(itemView);
                rl_all = (RelativeLayout) itemView.findViewById(R.id.rl_all);
                iv_choose = (ImageView) itemView.findViewById(R.id.iv_choose);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            }
        }
    }

    // True when the image view currently shows the "selected" icon.
    private boolean isChoose(ImageView dataView) {
        // Equal constant states mean the view shows the drawable loaded from the selected
        // resource. A null state counts as not selected.
        Drawable.ConstantState pics = dataView.getDrawable().getConstantState();
        Drawable.ConstantState choosedPics = getResources().getDrawable(R.drawable.icon_payment_selected)
                .getConstantState();
        if (pics != null) {
            if (pics.equals(choosedPics)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
