/*
 * Shows a searchable list of customers fetched from the server, with pull to refresh, and opens a
 * detail screen for a tapped row or for the add action. onCreate binds the views, builds the add
 * action view and the adapter, and routes refresh and search to getCustomList. onResume runs an
 * unfiltered load each time the screen comes forward. getCustomList shows a progress dialog and
 * fetches asynchronously. On success it replaces customerBeanList and tells the adapter to redraw.
 * Both callbacks close the dialog and end the refresh spinner.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import com.syviren.android.javabean.CustomerBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class CustomerListActivity extends BaseActivity {

    // bound by CustomerListActivity$$ViewBinder
    RecyclerView custom_recycle;
    VRefreshLayout freshLayout;
    ClearEditText ed_search;
    TextView tv_search;
    private Context context;
    private View menuView;
    private CustomAdapter customAdapter;
    /**
     * Starts empty so the adapter reports zero rows until the first response arrives; each
     * successful load assigns a new list rather than filling this one.
     */
    private List<CustomerBean> customerBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout, and must come before the uses of custom_recycle, freshLayout and tv_search
        // below.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.customer_list));
        context = this;
        // Inflated without a parent and kept in a field so onCreateOptionsMenu, which runs after
        // onCreate, can install it as the add item's action view.
        menuView = getLayoutInflater().inflate(R.layout.menu_add_layout, null);
        LinearLayout ll_actionbar = (LinearLayout) menuView.findViewById(R.id.menu_text);
        ll_actionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add action opens the detail screen with no extras.
                startActivity(new Intent(context, CustomMessageActivity.class));
            }
        });
        custom_recycle.setLayoutManager(new LinearLayoutManager(this));
        customAdapter = new CustomAdapter();
        custom_recycle.setAdapter(customAdapter);
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads the full list with an empty name, whatever text the search
                // box holds.
                getCustomList("");
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a box holding only spaces searches with an empty name,
                // the same as a refresh.
                getCustomList(ed_search.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs right after onCreate and again on every return to the foreground, for example after
        // the detail screen closes, so the first load comes from here.
        getCustomList("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem menuItem = menu.findItem(R.id.action_add);
        // Taps on the item reach menuView's own listener, set in onCreate.
        menuItem.setActionView(menuView);
        return true;
    }

    private void getCustomList(String companyname) {
        // Opened for each request; both callbacks below close it.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getCustomList(companyname, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dissmissProgressDialog();
                // Null-checked because the binder's unbind clears this field, and the response can
                // arrive after that.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    // A parse error, a false success flag or a null data field leaves the current
                    // rows on screen; the exception is only printed.
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        // The adapter reads this field on every call, so assigning the new list
                        // and then calling notifyDataSetChanged is enough to redraw.
                        customerBeanList = JSON.parseArray(result.getData().toString(), CustomerBean.class);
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
                Toast.makeText(CustomerListActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_custom_list, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // The position is in range because getItemCount returns the size of this same list.
            final CustomerBean customerBean = customerBeanList.get(position);
            holder.tv_name.setText(customerBean.getName());
            // A new listener is set on each bind so a recycled row opens the customer it now
            // shows, not the one it showed before.
            holder.rl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, CustomMessageActivity.class);
                    // The detail screen receives the id, name, company name and phone under these
                    // four keys.
                    mIntent.putExtra("Id", customerBean.getId());
                    mIntent.putExtra("Name", customerBean.getName());
                    mIntent.putExtra("CompanyName", customerBean.getCompanyname());
                    mIntent.putExtra("Phone", customerBean.getPhone());
                    startActivity(mIntent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return customerBeanList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rl_all;
            private TextView tv_name;

            public MyViewHolder(View itemView) {
                super(itemView);
                rl_all = (RelativeLayout) itemView.findViewById(R.id.rl_all);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
