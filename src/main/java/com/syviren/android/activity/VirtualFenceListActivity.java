/*
 * Shows the fences from the server, with a search box, pull-to-refresh and an add action. getFence
 * is the single loader: onResume, refresh, search and a successful delete all call it. It replaces
 * fenceBeans, which ListAdapter reads. Each row can open VirtualDetailActivity with its bean to
 * edit it, or VirtualFenceLinkActivity with its id to link it. It can also confirm and then delete
 * the fence. The toolbar's add view opens VirtualDetailActivity with no bean.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.FenceBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class VirtualFenceListActivity extends BaseActivity {
    RecyclerView custom_recycle;
    VRefreshLayout freshLayout;
    ClearEditText edSearch;
    TextView tvSearch;
    LinearLayout llSearch;
    /**
     * Replaced by reference on each load. The adapter reads this field on every bind, so the new
     * list shows after notifyDataSetChanged.
     */
    private List<FenceBean> fenceBeans = new ArrayList<>();
    /**
     * Inflated in onCreate so it exists when onCreateOptionsMenu attaches it to the add item.
     */
    private View menuView;
    private Context context;
    private ListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_list);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, "电子围栏");
        context = this;
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always reloads with an empty search, so it does not keep the
                // text in the search box.
                getFence("");
            }
        });
        custom_recycle.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter();
        custom_recycle.setAdapter(listAdapter);
        // Inflated without a parent, since the menu item becomes its container once setActionView
        // runs.
        menuView = getLayoutInflater().inflate(R.layout.menu_add_layout, null);
        LinearLayout menu_text = (LinearLayout) menuView.findViewById(R.id.menu_text);
        menu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VirtualDetailActivity.class);
                startActivity(intent);
            }
        });
        edSearch.setHint("请输入围栏名称");
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //search
               String search= edSearch.getText().toString().trim();
                getFence(search);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever this screen comes back to the front, including the first start, so
        // onCreate does not load on its own.
        getFence("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Assumes menu_main contains an action_add item. Otherwise findItem returns null and this
        // line throws.
        menu.findItem(R.id.action_add).setActionView(menuView);
        return true;
    }

    private void getFence(String search) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getFence(search, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    // The spinner and the refresh indicator are both stopped before parsing, so a
                    // parse error still ends them.
                    if (freshLayout!=null) {
                        freshLayout.refreshComplete();
                    }
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // If data is null, toString throws and the catch only logs it, leaving
                            // the old list on screen.
                            fenceBeans = JSON.parseArray(result.getData().toString(), FenceBean.class);
                            listAdapter.notifyDataSetChanged();
                        }else {
                            showToast(result.getError_msg(), VirtualFenceListActivity.this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (freshLayout!=null) {

                    freshLayout.refreshComplete();
                }
                Toast.makeText(VirtualFenceListActivity.this, "request fail", Toast.LENGTH_LONG).show();
                dissmissProgressDialog();
            }
        });
    }

    private void deleteFence(String Id) {
        // Does nothing when the list is empty or the id is null or empty. No dialog is shown in
        // those cases.
        if (fenceBeans.size() > 0 && !TextUtils.isEmpty(Id)) {
            showEditDialog("请确定是否删除该围栏", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    showProgressDialog(R.layout.common_progressdialog_layout);
                    SyvirenRemoteApi.deleteFence(Id, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            try {
                                dissmissProgressDialog();
                                Result result = JSON.parseObject(responseBody, Result.class);
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        Toast.makeText(VirtualFenceListActivity.this, "操作成功", Toast.LENGTH_LONG).show();
                                        // Reloads the whole list from the server, with no search
                                        // filter, instead of removing the row locally.
                                        getFence("");
                                    }else {
                                        showToast(result.getError_msg(), VirtualFenceListActivity.this);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            Toast.makeText(VirtualFenceListActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                            dissmissProgressDialog();
                        }
                    });
                    // The confirm dialog closes as soon as the request starts, without waiting for
                    // the response.
                    sweetAlertDialog.dismissWithAnimation();
                }
            });
        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm runs editClickListener, which must dismiss the
     * dialog itself.
     */
    private void showEditDialog(String title, final SweetAlertDialog.OnSweetClickListener editClickListener) {
        SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE);
        alertDialog.setTitleText(title)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(editClickListener);
        alertDialog.show();
        alertDialog.dissmissEdit();
    }

    /**
     * Renders fenceBeans. Each row gets click handlers bound to its own FenceBean.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_virtual_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final FenceBean fenceBean = fenceBeans.get(position);

            holder.tv_name.setText(fenceBean.getFencename());
            holder.tv_ed_fence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VirtualFenceListActivity.this, VirtualDetailActivity.class);
                    // This putExtra overload compiles only if FenceBean is Serializable or
                    // Parcelable. The detail screen receives the bean under the key "FenceBean".
                    intent.putExtra("FenceBean", fenceBean);
                    startActivity(intent);
                }
            });
            holder.tv_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(VirtualFenceListActivity.this, VirtualFenceLinkActivity.class);
                    // getId returns a String, as deleteFence's parameter shows, so the link
                    // screen's getStringExtra("fenceId") reads it back.
                    intent.putExtra("fenceId", fenceBean.getId());
                    startActivity(intent);
                }
            });
            holder.tv_delete_fence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion still goes through the confirmation dialog in deleteFence.
                    deleteFence(fenceBean.getId());

                }
            });
        }

        @Override
        public int getItemCount() {
            return fenceBeans.size();
        }

        /**
         * Caches the four row views, looked up once per inflated row.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_name;
            private TextView tv_ed_fence;
            private TextView tv_link;
            private TextView tv_delete_fence;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_ed_fence = (TextView) itemView.findViewById(R.id.tv_ed_fence);
                tv_link = (TextView) itemView.findViewById(R.id.tv_link);
                tv_delete_fence = (TextView) itemView.findViewById(R.id.tv_delete_fence);
            }
        }
    }
}
