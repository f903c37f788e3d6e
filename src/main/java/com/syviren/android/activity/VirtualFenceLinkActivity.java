/*
 * Lets the user choose which items, each with a title and value, are linked to the fence named by
 * the "fenceId" extra. getLink fetches the selected and unselected lists, and showUI merges them
 * into allLinkBeans, selected first, with each bean's link flag set. LinkAdapter draws
 * allLinkBeans with one checkbox per row. Row checkboxes, the select-all checkbox and the llItem
 * row all write the flag onto the beans and call updateCount. updatingCount keeps updateCount's
 * own uncheck of select-all from clearing every bean. setLink sends the value and title of every
 * flagged bean and closes the screen on success.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.FenceLinkAllBean;
import com.syviren.android.javabean.FenceLinkBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VirtualFenceLinkActivity extends BaseActivity {


    RecyclerView rvLinkLink;
    TextView tvSave;
    ClearEditText edSearch;
    TextView tvSearch;
    TextView tvCount;
    CheckBox cbAll;
    TextView tv_save;
    LinearLayout llItem;
    TextView tvYixuan;
    TextView tvAll;
    private String fenceId;
    /**
     * Holds the server's selected list. It is replaced by reference on every successful fetch.
     */
    private List<FenceLinkBean> linkBeans = new ArrayList<>();
    private List<FenceLinkBean> unLinkBeans = new ArrayList<>();
    /**
     * The only list the adapter reads. It is cleared and refilled in place, so the adapter always
     * sees the same object.
     */
    private List<FenceLinkBean> allLinkBeans = new ArrayList<>();
    private LinkAdapter linkAdapter;
    /**
     * True only while updateCount unchecks cbAll, so the cbAll listener can tell that change from
     * a user tap.
     */
    private boolean updatingCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_fence_link);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, "关联机组");
        // getStringExtra returns null when the caller passed no "fenceId". The null would then go
        // into every request.
        fenceId = getIntent().getStringExtra("fenceId");
        rvLinkLink.setLayoutManager(new LinearLayoutManager(this));

        linkAdapter = new LinkAdapter();
        rvLinkLink.setAdapter(linkAdapter);
        // The first load uses an empty search string.
        getLink("");
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: with 5 beans all linked, the user unchecks one row. updateCount counts
                // 4 < 5 and unchecks cbAll. Without this early return, the listener would then set
                // all five beans to false.
                if (updatingCount) {
                    return;
                }
                // isChecked applies to every bean, including those outside the current search,
                // since allLinkBeans holds only the fetched results.
                for (FenceLinkBean allLinkBean : allLinkBeans) {
                    allLinkBean.setLink(isChecked);
                }
                if (linkAdapter != null) {
                    linkAdapter.notifyDataSetChanged();
                }
                updateCount();
            }
        });
        // Tapping the select-all row flips cbAll. The state changes, so the cbAll listener above
        // also runs and sets every bean. This loop then sets the same value again.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbAll.isChecked()) {
                    cbAll.setChecked(false);
                    for (FenceLinkBean allLinkBean : allLinkBeans) {
                        allLinkBean.setLink(false);
                    }
                } else {
                    cbAll.setChecked(true);
                    for (FenceLinkBean allLinkBean : allLinkBeans) {
                        allLinkBean.setLink(true);
                    }
                }
                if (linkAdapter != null) {
                    linkAdapter.notifyDataSetChanged();
                }
                updateCount();
            }
        });
    }

    private void getLink(String search) {
        // The dialog is dismissed in each callback branch, and also before parsing, so a parse
        // error still closes it.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getLinkList(fenceId, search, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // If data is null, toString throws and the catch below shows the
                            // failure toast, leaving the previous lists in place.
                            FenceLinkAllBean fenceLinkAllBean = JSON.parseObject(result.getData().toString(), FenceLinkAllBean.class);
                            linkBeans = fenceLinkAllBean.getSelected();
                            unLinkBeans = fenceLinkAllBean.getUnselect();
                            showUI();
                        } else {
                            showToast(result.getError_msg(), VirtualFenceLinkActivity.this);
                            // A rejected query closes the screen instead of leaving the user on an
                            // empty list.
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请求失败", VirtualFenceLinkActivity.this);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                showToast("请求失败", VirtualFenceLinkActivity.this);
            }
        });
    }

    /**
     * Builds a JSON array of {value, title} for each flagged bean, in allLinkBeans order. With
     * nothing flagged, an empty array is sent.
     */
    private void setLink() {
        List<JSONObject> jsonObjects = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        try {
            for (FenceLinkBean allLinkBean : allLinkBeans) {
                if (allLinkBean.isLink()) {
                    JSONObject object = new JSONObject();
                    object.put("value", allLinkBean.getValue());
                    object.put("title", allLinkBean.getTitle());
                    jsonArray.put(object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.setLink(this, fenceId, jsonArray, new SyvirenRemoteApi.SetLinkCallback() {
            @Override
            public void Response(String response) {
                dissmissProgressDialog();
                // The callback returns the raw response text. An empty or null string is treated
                // as a failed request.
                if (TextUtils.isEmpty(response)) {
                    showToast("请求失败", VirtualFenceLinkActivity.this);
                } else {
                    Result result = JSON.parseObject(response, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            showToast("操作成功", VirtualFenceLinkActivity.this);
                            finish();
                        } else {
                            // On a rejected save the screen stays open, so the user's choices are
                            // kept for another try.
                            showToast(result.getError_msg(), VirtualFenceLinkActivity.this);
                        }
                    }
                }
            }
        });

    }

    private void showUI() {
        // Selected beans are flagged true and unselected false before they are merged, so the
        // flags always match the server's split. Example: 2 selected and 3 unselected give 5 rows,
        // with tvCount and tvAll showing 5 and tvYixuan showing 2.
        allLinkBeans.clear();
        for (FenceLinkBean linkBean : linkBeans) {
            linkBean.setLink(true);
        }
        allLinkBeans.addAll(linkBeans);
        for (FenceLinkBean linkBean : unLinkBeans) {
            linkBean.setLink(false);
        }
        allLinkBeans.addAll(unLinkBeans);
        if (linkAdapter != null) {
            linkAdapter.notifyDataSetChanged();
        }
        tvCount.setText(String.valueOf(allLinkBeans.size()));
        tvYixuan.setText(String.valueOf(linkBeans.size()));
        tvAll.setText(String.valueOf(allLinkBeans.size()));
    }

    /**
     * Called by the view binder for the search and save views. The search text is passed as typed,
     * without trimming.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                getLink(edSearch.getText().toString());
                break;
            case R.id.tv_save:
                //save
                setLink();
                break;
        }
    }

    /**
     * Renders allLinkBeans in order. Each row's checkbox state mirrors its bean's link flag.
     */
    class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {

        @Override
        public LinkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(VirtualFenceLinkActivity.this).inflate(R.layout.item_fence_link, parent, false);
            return new LinkAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final LinkAdapter.ViewHolder holder, int position) {
            final FenceLinkBean fenceLinkBean = allLinkBeans.get(position);
            holder.tvName.setText(fenceLinkBean.getTitle());
            // a recycled holder still carries the previous item's listener
            holder.checkBox.setOnCheckedChangeListener(null);
            // The listener was cleared on the line above, so this setChecked cannot fire a
            // listener left over from a bean shown earlier in this holder.
            holder.checkBox.setChecked(fenceLinkBean.isLink());
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the change straight onto this row's bean, which is what setLink and
                    // updateCount read later.
                    fenceLinkBean.setLink(isChecked);
                    updateCount();
                }
            });
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the checkbox fires the listener above, which updates the bean and
                    // count. updateCount then runs once more below.
                    if (holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                    } else {
                        holder.checkBox.setChecked(true);
                    }
                    updateCount();
                }
            });
        }

        @Override
        public int getItemCount() {
            return allLinkBeans.size();
        }

        /**
         * Caches the three row views, looked up once per inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox checkBox;
            private TextView tvName;
            private LinearLayout ll_item;

            public ViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.cb_link);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            }
        }
    }


    /**
     * Counts the flagged beans for tvYixuan. This method only ever unchecks cbAll. Example: 3 of 3
     * flagged gives count == size, so cbAll is left as it is.
     */
    private void updateCount() {
        int count = 0;
        for (FenceLinkBean allLinkBean : allLinkBeans) {
            if (allLinkBean.isLink()) {
                count++;
            }
        }
        tvYixuan.setText(String.valueOf(count));
        if (count < allLinkBeans.size()) {
            updatingCount = true;
            cbAll.setChecked(false);
            updatingCount = false;
        }
    }

}
