/*
 * Screen that lists customers fetched from the remote API and lets the user pick one, returning
 * its name and id to the caller. onCreate binds the views, then wires the add, save, refresh and
 * search actions and the adapter. onResume, pull-to-refresh and search all call getCustomer, which
 * replaces customerBeanNList and re-marks the customer whose id the caller passed in. The adapter
 * reads the shared list and chooseCustomerBean to draw check marks, a row tap sets
 * chooseCustomerBean, and the save button hands that bean back through setResult.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.syviren.android.javabean.CustomerBeanN;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.Log;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class ChooseCustomerActivityN extends BaseActivity {
    TextView sava;
    ClearEditText edSearch;
    TextView tvSearch;
    LinearLayout llSearch;
    RecyclerView rvRecycle;
    VRefreshLayout freshLayout;
    TextView tvSave;

    private ListAdapter listAdapter;
    private Context context;
    /**
     * Overwritten in onCreate with the caller's extra, then matched against fetched ids to
     * preselect a row.
     */
    private String chooseCustomerId = "";
    /**
     * Null until a row is tapped or a fetched customer matches chooseCustomerId, and the save
     * button will not finish while it is null.
     */
    private CustomerBeanN chooseCustomerBean;
    /**
     * Shared with the adapter; getCustomer swaps in a whole new list rather than editing this one,
     * so the adapter must read the field afresh each time.
     */
    private List<CustomerBeanN> customerBeanNList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_customer_new);
        // Binding must come before any use of the view fields below, because only the generated
        // ViewBinder fills them.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.customer_name));
        sava.setVisibility(View.VISIBLE);
        sava.setText(getString(R.string.add_customer));
        sava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context is assigned further down, but a click can only arrive after onCreate
                // returns, so it is set by then.
                startActivity(new Intent(context, CustomMessageActivityN.class));
            }
        });
        context = this;
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chooseCustomerBean == null) {
                    MyApplication.showToast(getResources().getString(R.string.Please_select_user));
                    return;
                }
                // The caller gets customerName and customerId as extras with RESULT_OK, and this
                // path runs only when a customer is selected.
                Intent intent = new Intent();
                intent.putExtra("customerName", chooseCustomerBean.getCustomername());
                intent.putExtra("customerId", chooseCustomerBean.getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // getStringExtra returns null when the caller sent no such extra, and then no fetched id
        // matches and nothing is preselected.
        chooseCustomerId = getIntent().getStringExtra("chooseCustomerId");
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads the unfiltered list and ignores any text in the
                // search box.
                getCustomer("");
            }
        });
        rvRecycle.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text may be empty, in which case the request is the same as a
                // refresh.
                String keyword = edSearch.getText().toString().trim();
                getCustomer(keyword);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume also reloads the list after returning from the add-customer
        // screen that sava opens.
        getCustomer("");
    }

    /**
     * Shows a progress dialog and requests customers matching keyword; both callbacks dismiss the
     * dialog and end any pull-to-refresh animation.
     */
    private void getCustomer(String keyword) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getCustomListByApp(keyword, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    // Guards against the bound field being null by the time the response arrives.
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    Log.e("getCustomListByApp", new String(responseBody));
                    // The body is parsed into Result, and on success its data is turned back into
                    // text and parsed again as a CustomerBeanN list. A non-success result leaves
                    // the list and adapter as they were and shows no message.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        customerBeanNList = JSON.parseArray(result.getData().toString(), CustomerBeanN.class);
                        // After every fetch this re-selects the customer whose id equals
                        // chooseCustomerId, so a tapped choice is replaced whenever that id is in
                        // the new list. If no id matches, the earlier chooseCustomerBean object
                        // stays selected.
                        for (CustomerBeanN cn : customerBeanNList){
                            if (cn.getId().equals(chooseCustomerId)){
                                chooseCustomerBean = cn;
                            }
                        }
                        // A full refresh is needed because the list object itself was swapped.
                        listAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any failure while parsing, including a missing data value, is shown to the
                    // user as the exception text.
                    e.printStackTrace();
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Holds no copy of its own, so every method reads the activity's current customerBeanNList and
     * chooseCustomerBean.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_customer_authorized_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            CustomerBeanN chooseBean = customerBeanNList.get(position);
            holder.tv_name.setText(chooseBean.getCustomername());
            holder.tv_phone.setText(chooseBean.getPrincipalphone());
            // Ids are compared rather than objects, so a check mark survives a reload that builds
            // new beans: a selection with id "7" stays checked because the new bean with id "7"
            // matches.
            if (chooseCustomerBean != null && chooseBean.getId().equals(chooseCustomerBean.getId())) {
                holder.iv_choose.setImageResource(R.drawable.icon_payment_selected);
            } else {
                holder.iv_choose.setImageResource(R.drawable.icon_payment_normal);
            }
            // One listener serves both the icon and the whole row. It captures this row's bean and
            // redraws every row so the previous check mark clears.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseCustomerBean = chooseBean;
                    notifyDataSetChanged();
                }
            };
            holder.iv_choose.setOnClickListener(listener);
            holder.rl_all.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            // Zero before the first fetch completes, which leaves the list empty.
            return customerBeanNList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private RelativeLayout rl_all;
            private ImageView iv_choose;
            private TextView tv_name;
            private TextView tv_phone;

            /**
             * Views are looked up once per holder, so that onBindViewHolder can reuse them when
             * rows are recycled.
             */
            public MyViewHolder(View view) {
                super(view);
                rl_all = view.findViewById(R.id.rl_all);
                iv_choose = view.findViewById(R.id.iv_choose);
                tv_name = view.findViewById(R.id.tv_name);
                tv_phone = view.findViewById(R.id.tv_phone);
            }
        }
    }
}
