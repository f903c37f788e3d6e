/*
 * Lets the user pick machines from a paged, searchable server list and link the chosen ones to the
 * client whose id arrives in the "Id" intent extra. getLinkMachine fetches one page at a time into
 * machineItems, which the RecyclerView adapter renders. Pull-to-refresh and search restart at page
 * 0 and set refresh so that the next successful response replaces the list, while scrolling
 * appends the next page. Each item's choose flag holds its selection, kept in step with the
 * select-all checkbox through updateCount and the cbAll listener. Save joins the chosen ids and,
 * after confirmation, addLink sends them and closes the screen on success.
 */
package com.syviren.android.activity;

import android.content.Context;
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

public class AddMachineLinkActivity extends BaseActivity {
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
    TextView sava;
    LinearLayout llBottom;

    private Context context;
    private String ClientId;

    /**
     * Zero-based page index sent to the server. It is incremented before a load-more request and
     * rolled back by resetPageSize when that request yields nothing, so a retry asks for the same
     * page.
     */
    private int page = 0;
    private int pageSize = 10;

    private ListAdapter listAdapter;
    private LoadMoreOnScrollListener loadMoreOnScrollListener;
    /**
     * Set by refresh and search. The next successful non-empty response clears machineItems before
     * appending and then resets the flag, so older pages are dropped only once fresh data arrives.
     */
    private boolean refresh = false;

    /**
     * Shared by the adapter, the select-all logic and save. Each item's choose flag is the only
     * record of whether it is selected.
     */
    private List<MachineLinkBean.MachineItem> machineItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_choose);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.add_link));

        context = this;
        // Client id sent with both the list and link requests; getStringExtra returns null if the
        // extra is missing.
        ClientId = getIntent().getStringExtra("Id");
        tvSave.setText(getString(R.string.make_link));

        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The search text is cleared so the refresh shows the unfiltered list, and the
                // scroll listener is reset along with page so that both restart together.
                refresh = true;
                page = 0;
                loadMoreOnScrollListener.resetState();
                edSearch.setText("");
                getLinkMachine("");
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(manager);
        listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.e("====", "加载更多" + currentPage);
                // Load-more keeps the current search text, so later pages are filtered the same
                // way as the first.
                page++;
                getLinkMachine(edSearch.getText().toString().trim());
            }
        };
        rvRecycle.addOnScrollListener(loadMoreOnScrollListener);
        
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts from page 0 and replaces the list rather than appending to
                // it.
                String status = edSearch.getText().toString().trim();
                page = 0;
                loadMoreOnScrollListener.resetState();
                refresh = true;
                getLinkMachine(status);
            }
        });
        
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a comma-separated list of chosen ids in list order. For example, chosen
                // items with ids 3 and 7 give "3,7"; the emptiness check keeps a separator from
                // leading the string.
                StringBuilder ids = new StringBuilder();
                for (MachineLinkBean.MachineItem item : machineItems) {
                    if (item.isChoose()) {
                        if (!TextUtils.isEmpty(ids))
                            ids.append(",");
                        ids.append(item.getId());
                    }
                }

                // When nothing is chosen the builder stays empty, so the user is asked to pick a
                // unit and no request is sent.
                if (TextUtils.isEmpty(ids)) {
                    MyApplication.showToast(getResources().getString(R.string.Please_select_link_unit));
                } else {
                    showEditDialog(getString(R.string.make_link_tips), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            addLink(ids.toString());
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                }
            }
        });

        // Drives select-all in both directions while ignoring the changes that updateCount, item
        // checkboxes and page loads make to cbAll.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //判断所有是否都是选中了
                    boolean isChooseAll = true;
                    for (MachineLinkBean.MachineItem item : machineItems) {
                        if (!item.isChoose()) {
                            item.setChoose(true);
                            isChooseAll = false;
                        }
                    }
                    if (isChooseAll) {
                        return;
                    }
                    if (listAdapter != null)
                        listAdapter.notifyDataSetChanged();
                } else {
                    // Unchecking clears the items only when all were chosen, meaning the user
                    // unticked select-all. Otherwise the uncheck came from an item or a page load,
                    // and returning keeps the other choices. For example, with 5 of 5 chosen,
                    // unticking cbAll clears all five; unticking one item leaves 4 of 5 and
                    // returns here.
                    int chooseNum = 0;
                    for (MachineLinkBean.MachineItem item : machineItems) {
                        if (item.isChoose())
                            chooseNum++;
                    }
                    if (chooseNum < machineItems.size())
                        return;

                    for (MachineLinkBean.MachineItem item : machineItems) {
                        item.setChoose(false);
                    }
                    if (listAdapter != null)
                        listAdapter.notifyDataSetChanged();
                }
            }
        });
        
        // Tapping the row around the select-all checkbox toggles it, which runs the listener
        // above.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbAll.isChecked())
                    cbAll.setChecked(false);
                else
                    cbAll.setChecked(true);
            }
        });
        getLinkMachine("");
    }

    private void getLinkMachine(String name) {
        // Shows a progress dialog that either callback below dismisses.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getLinkList(ClientId, page, pageSize, 2, name, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    android.util.Log.e("========", "getLinkMachine: " + new String(bytes));
                    // The dialog and the refresh spinner are stopped before parsing, so they end
                    // even if parsing throws; the catch below only logs.
                    dissmissProgressDialog();
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            MachineLinkBean bean = JSON.parseObject(result.getData().toString(), MachineLinkBean.class);
                            // An empty page rolls back the page counter and leaves both the list
                            // and the refresh flag untouched. A refresh that returns nothing
                            // therefore keeps the old items until a later response arrives.
                            if (bean == null || bean.getAssociatedselect() == null) {
                                resetPageSize();
                                return;
                            }
                            if (refresh) {
                                refresh = false;
                                machineItems.clear();
                            }
                            // Both counters show the server's total for the query, not the number
                            // of items loaded so far.
                            tvCount.setText(String.valueOf(bean.getTotal()));
                            tvAll.setText(String.valueOf(bean.getTotal()));
                            machineItems.addAll(bean.getAssociatedselect());
                            if (!bean.isHasnext()) {//没更多数据
                                MyApplication.showToast(getResources().getString(R.string.No_more_data));
                            }
                            listAdapter.notifyDataSetChanged();
                            //多少个item已经被选中
                            int currentCount = 0;
                            for (MachineLinkBean.MachineItem item : machineItems) {
                                if (item.isChoose())
                                    currentCount++;
                            }
                            if (currentCount < machineItems.size()) { //被选中的数量小于machineItems的数量，将cbCheckAll设置为未选中
                                cbAll.setChecked(false);
                            }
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
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                // A failed load-more gives back its page increment, so the next scroll retries the
                // same page.
                resetPageSize();
                MyApplication.showToast(throwable.getMessage());
                dissmissProgressDialog();
            }
        });
    }

    /**
     * Sends the comma-joined ids built by save for the current client.
     */
    private void addLink(String caseIds) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.addLink(ClientId, caseIds, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    android.util.Log.e("========", "addLink: " + new String(bytes));
                    dissmissProgressDialog();

                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The success data must be a JSON object with a message field. If that
                            // field is absent, getString throws, the catch logs the error, and the
                            // screen stays open without a toast.
                            final JSONObject dataObject = new JSONObject(result.getData().toString());
                            final String message = dataObject.getString("message");
                            Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
                            // Closes the screen only after a successful link.
                            finish();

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
     * Never goes below page 0, so a failed first page stays at 0.
     */
    private void resetPageSize() {
        if (page >= 1) {
            page--;
        }
    }


    /**
     * Renders machineItems directly, so every change to that list must be followed by a notify
     * call, as the load and select-all paths do.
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
            // The listener is replaced before setChecked so that, on a recycled holder, restoring
            // this item's state updates this bean rather than the one bound earlier.
            // CompoundButton only calls the listener when the checked state actually changes.
            holder.cb_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    bean.setChoose(isChecked);
                    updateCount();
                    // Unticking an item also unticks select-all, whose listener then returns
                    // without clearing other items because not all of them are chosen.
                    if (!isChecked) {
                        cbAll.setChecked(false);
                    }
                }
            });
            holder.cb_item.setChecked(bean.isChoose());
            // Tapping anywhere on the row toggles the checkbox and reuses the listener above.
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.cb_item.isChecked())
                        holder.cb_item.setChecked(false);
                    else
                        holder.cb_item.setChecked(true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return machineItems.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_number;
            private TextView tv_name;
            private TextView tv_record;
            private CheckBox cb_item;
            private RelativeLayout rl_item;

            /**
             * Looks up the row's views once per holder, so binding does not search the view tree
             * again.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                tv_number = (TextView) itemView.findViewById(R.id.tv_id);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_record = (TextView) itemView.findViewById(R.id.tv_record);
                cb_item = (CheckBox) itemView.findViewById(R.id.cb_item);
                rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            }
        }

    }

    /**
     * Recounts the chosen items for the selected counter. When all are chosen it ticks select-all,
     * whose listener finds nothing left to choose and returns without redrawing. For example,
     * choosing the third of 3 items shows 3 and ticks cbAll.
     */
    private void updateCount() {
        int chooseNum = 0;
        for (MachineLinkBean.MachineItem item : machineItems) {
            if (item.isChoose())
                chooseNum++;
        }
        tvYixuan.setText(String.valueOf(chooseNum));
        if (chooseNum >= machineItems.size()) {//被选中的数量大于或等于machineItems的数量，将cbCheckAll设置为选中
            cbAll.setChecked(true);
        }
    }

    /**
     * Shows a confirmation dialog whose cancel button only dismisses it. The confirm listener
     * comes from the caller and must dismiss the dialog itself, as the save handler does.
     */
    private void showEditDialog(String tips, SweetAlertDialog.OnSweetClickListener confirm_listener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE);
        sweetAlertDialog.setTitleText(tips)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(confirm_listener);
        sweetAlertDialog.show();
        sweetAlertDialog.dissmissEdit();
    }
}
