/*
 * Shows a searchable, pull-to-refresh list of lease contracts fetched from the server, and opens
 * RentDetailActivity for a new or an existing contract. getLeaseList is the single loading path:
 * onResume, pull-to-refresh and the search view all call it. On success it replaces rentBeanList
 * with the parsed items, and RentAdapter renders that list by reading the field on every call.
 * ButterKnife fills the view fields during onCreate, before any of them are used.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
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
import com.syviren.android.javabean.CustomerRentBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁列表
 */
public class RentListActivity extends BaseActivity {
    /**
     * The five view fields below are assigned by RentListActivity$$ViewBinder during
     * ButterKnife.bind. They are package-private so the generated binder in this package can set
     * them.
     */
    RecyclerView custom_recycle;

    VRefreshLayout freshLayout;

    ClearEditText edSearch;

    TextView tvSearch;

    LinearLayout llSearch;

    /**
     * Replaced, not mutated, on each load, so the adapter must be notified after every
     * reassignment.
     */
    private List<CustomerRentBean> rentBeanList = new ArrayList<>();

    private RentAdapter rentAdapter;
    private View menuView;
    /**
     * Set in onCreate and used by the adapter's inflater and by the add-menu click.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_list);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.rent_list));
        context = this;
        // Pull-to-refresh always loads the unfiltered list; text in the search box is not applied.
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLeaseList("");
            }
        });
        custom_recycle.setLayoutManager(new LinearLayoutManager(this));
        rentAdapter = new RentAdapter();
        custom_recycle.setAdapter(rentAdapter);
        // Inflated once here and attached later as the add item's action view in
        // onCreateOptionsMenu.
        menuView = getLayoutInflater().inflate(R.layout.menu_add_layout, null);
        LinearLayout menuText = (LinearLayout) menuView.findViewById(R.id.menu_text);
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen with no extra, as opposed to a row tap, which passes the
                // selected contract.
                Intent intent = new Intent(context, RentDetailActivity.class);
                startActivity(intent);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String search = edSearch.getText().toString().trim();
                getLeaseList(search);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate and on each return from the detail screen, so the list is
        // reloaded unfiltered every time the screen comes back.
        getLeaseList("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The custom view replaces the default rendering of the add item, so clicks are handled by
        // menuText's listener.
        menu.findItem(R.id.action_add).setActionView(menuView);
        return true;
    }


    private void getLeaseList(String search) {
        // Every load shows the progress dialog; both callbacks dismiss it before doing anything
        // else.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.leaseContractList("", search, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dissmissProgressDialog();
                // Stops the pull-to-refresh spinner whether this load came from a pull, a search
                // or onResume.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    // An unsuccessful result leaves the previous list and display unchanged.
                    if (result.isSuccess()) {
                        // The data field is converted to text and re-parsed as a JSON array of
                        // CustomerRentBean.
                        rentBeanList = JSON.parseArray(result.getData().toString(),CustomerRentBean.class);
                        rentAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing empties the list and shows the exception text.
                    rentBeanList = new ArrayList<>();
                    rentAdapter.notifyDataSetChanged();
                    Toast.makeText(RentListActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                // Shows the network error message; the current list is kept.
                Toast.makeText(RentListActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    class RentAdapter extends RecyclerView.Adapter<RentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rent_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Reads the activity's current rentBeanList, so positions always refer to the most
            // recently loaded list.
            final CustomerRentBean rentBean = rentBeanList.get(position);
            holder.tv_name.setText(rentBean.getCustomername());
            holder.tv_code.setText(rentBean.getCode());
            // The isend flag selects both icons together: the expired pair when true, the
            // not-expired pair otherwise.
            if (!rentBean.isIsend()) {
                holder.iv_icon.setImageResource(R.drawable.icon_leasing_notexpire);
                holder.iv_state.setImageResource(R.drawable.icon_notexpired);
            } else {
                holder.iv_icon.setImageResource(R.drawable.icon_leasing_expired);
                holder.iv_state.setImageResource(R.drawable.icon_expired);
            }
            holder.rl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RentListActivity.this,RentDetailActivity.class);
                    // The whole bean travels in the intent under the key "CustomerRentBean".
                    intent.putExtra("CustomerRentBean",rentBean);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rentBeanList.size();
        }

        /**
         * Looks up the row's views once at creation so each bind only sets content.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rl_all;
            private ImageView iv_icon;
            private TextView tv_name;
            private TextView tv_code;
            private ImageView iv_state;

            public MyViewHolder(View itemView) {
                super(itemView);
                rl_all = (RelativeLayout) itemView.findViewById(R.id.rl_all);
                iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                iv_state = (ImageView) itemView.findViewById(R.id.iv_state);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_code = (TextView) itemView.findViewById(R.id.tv_code);
            }
        }
    }

}
