/*
 * Lets the user search customers by a typed keyword, shows the matches as a list in which one row
 * can be marked, and returns that customer's id and name as the activity result. onCreate binds
 * the views and wires the save button, pull-to-refresh and the search button, then installs the
 * adapter. Refresh and the search button both call search, which queries the remote API and
 * replaces the list on success. The selected id and name are activity fields that the row click
 * handler writes and the save button reads, so a selection outlives a new search.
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

public class ChooseCustomerActivity extends BaseActivity {

    private Context context;
    /**
     * Id and name of the selected customer, or both null when no row is selected. The row click
     * handler sets or clears them together.
     */
    private String choosedId, customerName;
    private ListAdapter listAdapter;
    /**
     * Backing list for the adapter. search swaps in a whole new list, so notifyDataSetChanged must
     * follow each swap.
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
        // Must come before every use of the view fields below, which are null until this call
        // fills them.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.authorized_user));
        sava.setVisibility(View.VISIBLE);
        sava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection the activity stays open and shows a prompt, so it never
                // returns an empty result.
                if (TextUtils.isEmpty(choosedId)) {
                    MyApplication.showToast(getResources().getString(R.string.Please_select_authorized_user));
                } else {
                    // Returns the id under "customId" and the name under "customerName" with
                    // RESULT_OK, then closes.
                    Intent intent = new Intent();
                    intent.putExtra("customId", choosedId);
                    intent.putExtra("customerName", customerName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The adapter inflates rows with this context, so it is set before the adapter exists.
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
     * Trims the typed text. If the result is empty, it only shows a hint and sends no request.
     * Otherwise it shows a progress dialog and calls the remote customer query. Both callbacks
     * close the dialog and end the refresh animation.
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
                    dissmissProgressDialog();
                    // Guards against the view field being null when the response arrives.
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    Result result;
                    // A body that is not valid JSON is treated as null, and the method then does
                    // nothing more.
                    try {
                        result = JSON.parseObject(responseBody, Result.class);
                    } catch (Exception e) {
                        result = null;
                    }
                    if(result != null){
                        if (result.isSuccess()) {
                            // A successful result with no data keeps the current list and rows as
                            // they are.
                            if (result.getData() == null) {
                                return;
                            }
                            // The data value is turned back into text and parsed as an array of
                            // customers, which replaces the list. For example, data holding two
                            // objects gives two rows.
                            chooseBeans = JSON.parseArray(result.getData().toString(), CustomerChooseBean.class);
                            listAdapter.notifyDataSetChanged();
                        } else {
                            // For a result that reports failure, the server's error message is
                            // shown.
                            BaseActivity.showToast(result.getError_msg(), ChooseCustomerActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                      Throwable error) {
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    // A transport failure shows a long toast and leaves the list unchanged.
                    Toast.makeText(ChooseCustomerActivity.this,getResources().getString(R.string.Request_failed),Toast.LENGTH_LONG).show();
                    dissmissProgressDialog();
                }
            });
        }
    }

    /**
     * Reads chooseBeans and choosedId straight from the activity, so each notifyDataSetChanged
     * redraws from the latest list and selection.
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
            // The position indexes the current chooseBeans list, whose size getItemCount reports.
            final CustomerChooseBean chooseBean = chooseBeans.get(position);
            holder.tv_name.setText(chooseBean.getName());
            holder.tv_phone.setText(chooseBean.getMobile());
            // The icon is set on every bind because holders are recycled. Only the row whose id
            // equals choosedId shows the selected icon.
            holder.iv_choose.setImageResource(choosedId != null && choosedId.equals(chooseBean.getId())
                    ? R.drawable.icon_payment_selected : R.drawable.icon_payment_normal);
            // The toggle decides from the icon currently shown: tapping a selected row clears the
            // id and name, and tapping any other row stores its id and name.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isChoose(holder.iv_choose)){
                        holder.iv_choose.setImageResource(R.drawable.icon_payment_normal);
                        choosedId = null;
                        customerName = null;
                    }else{
                        holder.iv_choose.setImageResource(R.drawable.icon_payment_selected);
                        choosedId = chooseBean.getId();
                        customerName = chooseBean.getName();
                    }
                }
            };
            // The icon and the whole row share one toggle, so a tap on either has the same effect.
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
        // Drawables loaded from the same resource share one ConstantState, so equal states mean
        // the selected icon is shown. A null state counts as not selected.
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
