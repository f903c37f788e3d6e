/*
 * Lists the users linked to one generator and lets the user search that list, open one user, or
 * add a new link. onCreate reads the generator id from the intent and sets up the pull-to-refresh,
 * the list adapter, a toolbar action view and the search button. Refresh, search and onResume all
 * go through getCustomer, which calls the remote API and swaps the list that the adapter reads.
 * The adapter reads the outer unitAuthorizedBeans field on every call, so replacing that field and
 * then calling notifyDataSetChanged is enough to redraw the list.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.UnitAuthorizedBean;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

//關聯使用者
public class UnitAuthorizedActivity extends BaseActivity {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.fresh_layout)
    VRefreshLayout freshLayout;
    @Bind(R.id.ed_search)
    ClearEditText edSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    private Context context;
    private ListAdapter listAdapter;
    /**
     * Starts out empty so getItemCount returns 0 before the first response arrives; each
     * successful request replaces this reference rather than adding to the list.
     */
    private List<UnitAuthorizedBean> unitAuthorizedBeans = new ArrayList<>();
    private View menuView;
    /**
     * Generator id from the "id" extra; it is sent with every request and passed to both child
     * screens as "generatorId".
     */
    private String generatorId;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_authorized);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.Authorized_user));
        //获取底盒id
        generatorId = getIntent().getStringExtra("id");
        // A null or empty id shows a toast and ends onCreate here, so the listeners, adapter and
        // menu view set up below are not created.
        if (TextUtils.isEmpty(generatorId)) {
            MyApplication.showToast("unknown error");
            return;
        }


        context = this;
        // A pull-down reloads the full list with an empty name filter and clears whatever was
        // typed in the search box.
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCustomer("");
            }
        });

        recycle.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter();
        recycle.setAdapter(listAdapter);

        // Inflated once and kept in a field because onCreateOptionsMenu runs after onCreate and
        // attaches this same view to the add item.
        menuView = getLayoutInflater().inflate(R.layout.menu_add_layout, null);
        LinearLayout linearLayout = menuView.findViewById(R.id.menu_text);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转新增关联用户
                Intent intent = new Intent(context, NewAuthorizedActivity.class);
                intent.putExtra("generatorId", generatorId);
                startActivity(intent);
            }
        });


        //  搜索按钮 点击事件
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Surrounding whitespace is trimmed, so a box holding only spaces sends an empty
                // filter, the same request as a refresh.
                String strEdSearch = edSearch.getText().toString().trim();

                getCustomer(strEdSearch);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on each return from a child screen, so a user added or
        // changed there shows up without a manual refresh.
        getCustomer("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // 获取添加按钮menu
        MenuItem menuItem = menu.findItem(R.id.action_add);
        // The inflated menuView replaces the item's default rendering, so taps go to its click
        // listener set in onCreate and not to onOptionsItemSelected.
        menuItem.setActionView(menuView);
        return true;
    }


    /**
     * Shows a progress dialog, then asks the server for this generator's users filtered by
     * userName. Every reply closes the dialog and ends any refresh animation. Only a parsed result
     * with success set replaces the list; a parsed failure shows its error message, and any
     * exception during parsing shows a generic toast.
     */
    private void getCustomer(String userName) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getAuthorizedUser(generatorId,userName, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    // The null check lets the callback finish safely even if the bound views have
                    // already been cleared.
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The data payload is turned back into a JSON string and parsed again
                            // as a typed list.
                            unitAuthorizedBeans = JSON.parseArray(result.getData().toString(), UnitAuthorizedBean.class);
                            listAdapter.notifyDataSetChanged();

                        } else {
                            showToast(result.getError_msg(), context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyApplication.showToast("unknown error");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The refresh indicator stops on network failure as well, so a failed pull does
                // not leave it spinning.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                MyApplication.showToast(error.getMessage());
                dissmissProgressDialog();
            }
        });
    }


    /**
     * Inner class so it can read the activity's current list, context and generatorId directly.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_unit_authorized_list, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Captured as final so the click listener below opens the user shown in this row, even
            // after the holder is reused for another row.
            final UnitAuthorizedBean unitAuthorizedBean = unitAuthorizedBeans.get(position);

            // Display name falls back in order: name, then email, then mobile; for example an
            // empty name with email "a@b" shows "a@b", and with both empty the mobile number
            // appears in both text views.
            if(!TextUtils.isEmpty(unitAuthorizedBean.getName())){
                holder.tv_name.setText(unitAuthorizedBean.getName());
            }else if(!TextUtils.isEmpty(unitAuthorizedBean.getEmail())){
                holder.tv_name.setText(unitAuthorizedBean.getEmail());
            }else{
                holder.tv_name.setText(unitAuthorizedBean.getMobile());
            }

            holder.tv_phone.setText(unitAuthorizedBean.getMobile());



            holder.rl_all.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {


                    Intent intent = new Intent(context, AuthorizedShowActivity.class);
                    intent.putExtra("generatorId", generatorId);
                    // Only the id and name are passed; the detail screen gets the rest of the data
                    // for itself.
                    intent.putExtra("userId", unitAuthorizedBean.getId());
                    intent.putExtra("name",unitAuthorizedBean.getName());
                    startActivity(intent);


                }
            });
        }

        @Override
        public int getItemCount() {
            return unitAuthorizedBeans.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rl_all;
            private TextView tv_name;
            private TextView tv_phone;

            public MyViewHolder(View itemView) {
                super(itemView);
                rl_all = itemView.findViewById(R.id.rl_all);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_phone = itemView.findViewById(R.id.tv_phone);
            }
        }
    }
}
