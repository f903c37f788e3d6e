/*
 * Lists customers from the server with search and pull to refresh. Each row shows the company
 * name, the principal, the phone and an optional logo, and it can open the customer's detail
 * screen, its lease records or its linked machines. onCreate binds the views and routes refresh
 * and search to getCustomList, and onResume reloads everything. getCustomList calls getCustomList2
 * and replaces customerBeanList with the parsed CustomerBeanN list before it asks the adapter to
 * redraw. The lease record action first checks the signed-in user's permission records.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.CustomerBeanN;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class CustomerListActivityN extends BaseActivity {

    // bound by CustomerListActivityN$$ViewBinder
    RecyclerView custom_recycle;
    VRefreshLayout freshLayout;
    ClearEditText ed_search;
    TextView tv_search;
    private Context context;
    private View menuView;
    private CustomAdapter customAdapter;
    /**
     * Empty until the first successful response, so no rows are drawn before then; each load swaps
     * in a new list instead of editing this one.
     */
    private List<CustomerBeanN> customerBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        // Must run after setContentView so the views exist, and before the listener and adapter
        // setup that dereferences the bound fields.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.customer_list));
        context = this;
        // Kept so onCreateOptionsMenu, which runs after onCreate, can set it as the add item's
        // action view; its listener opens the detail screen without an id.
        menuView = getLayoutInflater().inflate(R.layout.menu_add_layout, null);
        LinearLayout ll_actionbar = (LinearLayout) menuView.findViewById(R.id.menu_text);
        ll_actionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CustomMessageActivityN.class));
            }
        });
        custom_recycle.setLayoutManager(new LinearLayoutManager(this));
        customAdapter = new CustomAdapter();
        custom_recycle.setAdapter(customAdapter);
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh ignores the search box and always asks for every customer.
                getCustomList("");
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search that trims to nothing behaves like a refresh.
                getCustomList(ed_search.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the first load after onCreate as well as every later return to this screen.
        getCustomList("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem menuItem = menu.findItem(R.id.action_add);
        menuItem.setActionView(menuView);
        return true;
    }

    private void getCustomList(String companyname) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getCustomList2(companyname, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dissmissProgressDialog();
                // The binder's unbind nulls this field, and the response may arrive afterwards.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    // Parse failures and a null data field are caught and only printed, so the
                    // previous rows stay visible.
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        // The adapter always reads customerBeanList, so the assignment plus the
                        // notify below is all that is needed to show the new rows.
                        customerBeanList = JSON.parseArray(result.getData().toString(), CustomerBeanN.class);
                        customAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                Toast.makeText(CustomerListActivityN.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row uses the item_new_custom_list layout, whose ids MyViewHolder looks up.
            View v = LayoutInflater.from(context).inflate(R.layout.item_new_custom_list, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // getItemCount reports this list's size, so the position is always a valid index.
            final CustomerBeanN customerBean = customerBeanList.get(position);
            holder.tv_company_name.setText(customerBean.getCustomername());
            holder.tv_customer_name.setText(customerBean.getPrincipalman());
            holder.tv_phone.setText(customerBean.getPrincipalphone());
            // The image path is turned into a full URL with getAbsoluteApiUrl. An empty or null
            // path skips the load and clears the row's image.
            if (!TextUtils.isEmpty(customerBean.getCompanyimg())) {
                Glide.with(context).load(ApiHttpClient.getAbsoluteApiUrl(customerBean.getCompanyimg())).into(holder.iv_logo);
            } else {
                // Cancels any load still pending for this recycled ImageView, so a slower request
                // started for an earlier row cannot fill it later.
                Glide.with(context).clear(holder.iv_logo);
                holder.iv_logo.setImageDrawable(null);
            }
            // Listeners are reset on every bind so a recycled row acts on the customer it
            // currently shows; a tap on the whole row passes only the id.
            holder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, CustomMessageActivityN.class);
                    mIntent.putExtra("Id", customerBean.getId());
                    startActivity(mIntent);
                }
            });
            holder.tv_rent_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null permission list counts as no permission; without a LeaseManagement
                    // entry the user gets a toast and nothing opens.
                    if (MyApplication.user.getPermissionrecords() == null || !MyApplication.user.getPermissionrecords().contains("LeaseManagement")) {
                        MyApplication.showToast(getString(R.string.No_permission_operate));
                        return;
                    }
                    Intent mIntent = new Intent(context, LeaseRecordListActivity.class);
                    mIntent.putExtra("Id", customerBean.getId());
                    // The lease screen gets the company name under customerName, next to the id.
                    mIntent.putExtra("customerName", customerBean.getCustomername());
                    startActivity(mIntent);
                }
            });
            holder.tv_link_unit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MachineLinkActivity.class);
                    // The machine link screen gets only the customer id.
                    intent.putExtra("Id", customerBean.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return customerBeanList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout ll_all;
            private TextView tv_company_name;
            private TextView tv_rent_record;
            private TextView tv_link_unit;
            private TextView tv_customer_name;
            private TextView tv_phone;
            private ImageView iv_logo;

            /**
             * Each row's views are looked up once here, so onBindViewHolder only fills them in.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                ll_all = (LinearLayout) itemView.findViewById(R.id.ll_all);
                tv_company_name = (TextView) itemView.findViewById(R.id.tv_company_name);
                tv_customer_name = (TextView) itemView.findViewById(R.id.tv_customer_name);
                tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
                iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
                tv_link_unit = itemView.findViewById(R.id.tv_link_unit);
                tv_rent_record = itemView.findViewById(R.id.tv_rent_record);
            }
        }
    }
}
