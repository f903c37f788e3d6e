/*
 * Shows a paged, searchable list of the machine items linked to one client, lets the user tick
 * items and remove their links after a confirmation, and opens AddMachineLinkActivity to add more.
 * onCreate binds the views, installs the listeners and requests page 0. getLinkMachine fetches one
 * page with the current page, pageSize and search text, then either replaces or extends
 * machineItems depending on the refresh flag. ListAdapter renders machineItems, and each row
 * checkbox writes its item's choose flag. updateCount and the select-all listener keep the chosen
 * count and the select-all box in step with those flags. A successful removal calls autoRefresh on
 * the refresh layout.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.syviren.android.javabean.MachineLinkBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.listeners.LoadMoreOnScrollListener;
import com.syviren.android.utils.Log;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MachineLinkActivity extends BaseActivity {
    /**
     * Client id read from the "Id" intent extra; it is sent with both list and remove requests and
     * forwarded to the add screen.
     */
    private String ClientId;
    private Context context;
    ClearEditText edSearch;
    TextView tvSearch;
    LinearLayout llSearch;
    TextView tvCount;
    CheckBox cbAll;
    LinearLayout llItem;
    RecyclerView rvRecycle;
    VRefreshLayout freshLayout;

    TextView tvYixuan;
    TextView tvAll;
    TextView tvSave;
    LinearLayout llBottom;
    TextView sava;

    private ListAdapter listAdapter;
    /**
     * Zero-based page index sent with every list request. Load-more raises it before the call, and
     * resetPageSize lowers it again when a page comes back without data or the request fails.
     */
    private int page = 0;
    /**
     * Rows requested per page; it is never changed, so each request asks for 10 items.
     */
    private int pageSize = 10;
    /**
     * When true, the next successful page replaces machineItems instead of being appended. The
     * flag is cleared once such a page arrives or the request fails.
     */
    private boolean refresh = false;
    /**
     * Reset together with page on refresh and search, so the scroll listener's own paging state
     * restarts along with the page counter.
     */
    private LoadMoreOnScrollListener loadMoreOnScrollListener;

    /**
     * Backing list for ListAdapter. The selection lives in each item's choose flag, so ticks
     * survive row recycling and load-more appends. The list is cleared only when a page arrives
     * while refresh is set.
     */
    private List<MachineLinkBean.MachineItem> machineItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_choose);
        // Must follow setContentView because the bound views are looked up in the layout set on
        // the line above.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.link_unit_linst));
        context = this;

        ClientId = getIntent().getStringExtra("Id");
        tvSave.setText(getString(R.string.Cancel_link));
        sava.setVisibility(View.VISIBLE);
        sava.setText(getString(R.string.add_link));
        // Opens the add screen for the same client. When the user comes back, onRestart asks the
        // refresh layout to refresh.
        sava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddMachineLinkActivity.class);
                intent.putExtra("Id", ClientId);
                startActivity(intent);
            }
        });

        // Pull-to-refresh clears the search text and requests page 0 with no filter. The refresh
        // flag makes the response replace the current rows instead of appending to them.
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh = true;
                page = 0;
                loadMoreOnScrollListener.resetState();
                edSearch.setText("");
                getLinkMachine("");
            }
        });

        //刷新加载更多
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(mLayoutManager);
        listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);

        // page is raised before the request and the current search text is reused, so the next
        // page matches the active filter. If that page has no data or the request fails,
        // resetPageSize steps back; for example, page 2 becomes 3 and then returns to 2 on
        // failure.
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.e("====", "加载更多" + currentPage);
                page++;
                getLinkMachine(edSearch.getText().toString().trim());
            }


        };
        rvRecycle.addOnScrollListener(loadMoreOnScrollListener);

        // A search restarts at page 0 and sets refresh, so the filtered result replaces the list
        // instead of being appended to it.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ET = edSearch.getText().toString().trim();
                page = 0;
                loadMoreOnScrollListener.resetState();
                refresh = true;
                getLinkMachine(ET);
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ids of the chosen items with commas; for example, chosen ids 5 and 9
                // give "5,9". TextUtils.isEmpty checks the builder's length, so a comma is added
                // only before the second and later ids.
                StringBuilder ids = new StringBuilder();
                for (MachineLinkBean.MachineItem item : machineItems) {
                    if (item.isChoose()) {
                        if (!TextUtils.isEmpty(ids)) {
                            ids.append(",");
                        }
                        ids.append(item.getId());

                    }
                }
                // With nothing chosen, a toast is shown and no dialog or request is made.
                if (TextUtils.isEmpty(ids)) {
                    MyApplication.showToast(getResources().getString(R.string.Please_select_link_unit));
                    return;
                }
                showEditDialog(getString(R.string.cancel_link_tips), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The request runs only when the dialog is confirmed. The listener
                        // dismisses the dialog itself, because showEditDialog leaves confirm
                        // handling to the caller.
                        link(ids.toString());
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
            }
        });

        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking select-all marks every item as chosen. c stays true only if all items
                // were already chosen, and in that case the rows are not rebound because nothing
                // changed.
                if (isChecked) {
                    boolean c = true;
                    for (MachineLinkBean.MachineItem item : machineItems) {
                        if (!item.isChoose()) {
                            //true 不刷新
                            c = false;
                            item.setChoose(true);
                        }
                        item.setChoose(isChecked);
                    }
                    if (!c) {
                        //有可能全选或者有的没有选中
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    //判断编辑选择的个数是否等于所有的长度
                    int ce = 0;
                    for (MachineLinkBean.MachineItem item : machineItems) {
                        if (item.isChoose()) {
                            ce++;
                        }

                    }
                    if (ce >= machineItems.size()) {//手动点击取消全选
                        for (MachineLinkBean.MachineItem item : machineItems) {
                            item.setChoose(false);
                        }
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        });
        // Tapping the row area toggles the select-all box, which runs its listener above.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbAll.isChecked()) {
                    cbAll.setChecked(false);
                } else {
                    cbAll.setChecked(true);
                }
            }
        });
        // The first load has refresh unset, which is harmless because machineItems starts empty.
        getLinkMachine("");

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another activity, such as the add screen, the refresh layout is asked to
        // refresh.
        freshLayout.autoRefresh();
    }

    /**
     * Reads machineItems directly, so every change to that list must be followed by a notify call.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_unit_choose, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final MachineLinkBean.MachineItem bean = machineItems.get(position);
            holder.tv_name.setText(bean.getName());
            holder.tv_number.setVisibility(View.VISIBLE);
            holder.tv_number.setText(bean.getCollectserial());
            // Holders are recycled, so the listener for the current bean is installed before
            // setChecked. The setChecked call below then writes to this bean and not to a previous
            // one. If the box state changes, the listener runs and calls updateCount, and it may
            // untick select-all.
            holder.cb_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    bean.setChoose(isChecked);
                    //计算title上数量
                    updateCount();
                    // Unticking any row unticks select-all. That box's listener then sees that not
                    // every item is chosen and keeps the other rows' choices.
                    if (!isChecked) {
                        cbAll.setChecked(false);
                    }

                }
            });
            holder.cb_item.setChecked(bean.isChoose());

            // A tap anywhere on the row toggles its checkbox, so the same listener updates the
            // bean and the counts.
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.cb_item.isChecked()) {
                        holder.cb_item.setChecked(false);
                    } else {
                        holder.cb_item.setChecked(true);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return machineItems.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_number, tv_name, tv_record;
            private CheckBox cb_item;
            private RelativeLayout rl_item;

            public MyViewHolder(View view) {
                super(view);
                tv_number = (TextView) view.findViewById(R.id.tv_number);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_record = (TextView) view.findViewById(R.id.tv_record);

                cb_item = (CheckBox) view.findViewById(R.id.cb_item);

                rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);

            }
        }

    }

    /**
     * Shows a progress dialog, which both callbacks close, and requests the page at the current
     * page index. The values passed are ClientId, page, pageSize, 1 and the search text s.
     */
    private void getLinkMachine(String s) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getLinkList(ClientId, page, pageSize, 1, s, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Any parse or UI exception is caught and printed. In that case the list, page and
                // refresh flag stay as they were.
                try {
                    dissmissProgressDialog();
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            MachineLinkBean bean = JSON.parseObject(result.getData().toString(), MachineLinkBean.class);
                            if (bean != null && bean.getAssociatedselect() != null) {
                                // The old rows are dropped only once a usable page arrives, so a
                                // failed refresh leaves the previous list on screen.
                                if (refresh) {
                                    refresh = false;
                                    machineItems.clear();
                                }
                                // The server's total, not the number of loaded rows, is shown in
                                // both counters.
                                tvCount.setText(String.valueOf(bean.getTotal()));
                                tvAll.setText(String.valueOf(bean.getTotal()));
                                machineItems.addAll(bean.getAssociatedselect());
                                if (bean.isHasnext() == false) {
                                    MyApplication.showToast(getResources().getString(R.string.No_more_data));
                                }
                                listAdapter.notifyDataSetChanged();


                                // If any loaded item is unchosen, select-all is unticked. For
                                // example, with 10 chosen rows followed by 10 new unchosen rows,
                                // 10 is below 20, so the box clears while the 10 ticks stay. An
                                // empty list gives 0, which is not below 0, so the box is left
                                // alone.
                                int index = 0;
                                for (MachineLinkBean.MachineItem item : machineItems) {
                                    if (item.isChoose()) {
                                        index++;
                                    }
                                }
                                if (index < machineItems.size()) {
                                    cbAll.setChecked(false);
                                }
                            } else {
                                // A missing bean or missing item list counts as an empty page, so
                                // the load-more step is undone.
                                resetPageSize();
                            }
                        } else {
                            // A server error only shows the message. It does not touch page or
                            // refresh.
                            showToast(result.getError_msg(), context);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Undoes the page step and clears refresh so that a later success appends normally. It
            // also ends the refresh animation and the progress dialog.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                resetPageSize();
                refresh = false;
                MyApplication.showToast(throwable.getMessage());
                dissmissProgressDialog();
            }
        });
    }

    /**
     * Sends the comma-joined ids to be unlinked from ClientId. On success it shows the "message"
     * field from the response data and refreshes the list. A missing field makes org.json throw,
     * which the catch block below prints.
     */
    private void link(String ids) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.removeLink(ClientId, ids, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    android.util.Log.e("========", "removeLink: " + new String(bytes));
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            JSONObject object = new JSONObject(result.getData().toString());
                            String message = object.getString("message");
                            Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
                            freshLayout.autoRefresh();

                        } else {
                            showToast(result.getError_msg(), context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                MyApplication.showToast(throwable.getMessage());
                dissmissProgressDialog();
            }
        });
    }

    /**
     * Steps back one page but never goes below 0; for example, page 3 becomes 2 and page 0 stays
     * 0.
     */
    private void resetPageSize() {
        if (page >= 1) {
            page--;
        }
    }

    /**
     * Counts chosen items into tvYixuan and ticks select-all once every item is chosen. That box's
     * listener then finds that no item changed and skips rebinding.
     */
    private void updateCount() {
        int a = 0;
        for (MachineLinkBean.MachineItem item : machineItems) {
            if (item.isChoose()) {
                a++;
            }
        }
        tvYixuan.setText(String.valueOf(a));
        if (a >= machineItems.size()) {
            cbAll.setChecked(true);
        }
    }

    /**
     * 显示编辑的对话框
     *
     * @param title
     */
    private void showEditDialog(String title, SweetAlertDialog.OnSweetClickListener listener) {
        // Builds an edit-type confirmation dialog whose cancel button only dismisses it. The
        // confirm action is whatever listener the caller passes.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE);
        sweetAlertDialog.setTitleText(title)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(listener);
        sweetAlertDialog.show();
        sweetAlertDialog.dissmissEdit();
    }
}
