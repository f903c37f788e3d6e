/*
 * Shows pages of transient records for one device in a scrollable panel and lets the user pick
 * which columns it shows. onCreateView builds one LineItemBean per column from parallel resource
 * arrays and marks as shown those whose value is in a default list. The same lineItemBeans list
 * backs both the panel adapter and the checkbox grid, so ticking a box changes the bean the panel
 * reads later. search resets paging and fetches page 0, and scrolling to the end fetches the next
 * page. resetPageSize steps page back when a fetch fails, and hideChoose swaps the grid back to
 * the panel and applies the ticked columns.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.adapter.ScrollablePanelAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.LineItemBean;
import com.syviren.android.javabean.TransientBean;
import com.syviren.android.utils.LogUtil;
import com.syviren.android.view.ScrollablePanel.ScrollablePanel;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentTransient extends Fragment{
    /**
     * Argument key whose string value becomes the initial deviceId in onCreate.
     */
    public static final String BUNDLE_KEY_CATALOG = "deviceId";

    private String deviceId;

    private String startDate;
    private String endDate;
    /**
     * Zero-based page index sent with each request; load-more raises it, search sets it to 0 and
     * resetPageSize lowers it.
     */
    private int page = 0;
    private int pageSize= 20;
    private RecyclerView rv_choose;
    private ChooseAdapter chooseAdapter;
    private ScrollablePanel scrollablePanel;
    private ScrollablePanelAdapter scrollablePanelAdapter;
    /**
     * Column definitions shared by the panel adapter and ChooseAdapter; each bean's show flag
     * decides whether its column appears.
     */
    private List<LineItemBean> lineItemBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments deviceId stays null until search supplies one.
        if (getArguments() != null) {
            deviceId = getArguments().getString(BUNDLE_KEY_CATALOG);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transient, container, false);

        // items and itemv are parallel: index i gives one column's display name and its value, so
        // itemv must be at least as long as items or the loop throws.
        String[] items = getResources().getStringArray(R.array.transient_item_list);
        String [] itemv = getResources().getStringArray(R.array.transient_item_value);
        // Columns whose value is in this default list start ticked; if itemv[2] appears here, bean
        // 2 starts with show set to true.
        List<String> valueList = Arrays.asList(getResources().getStringArray(R.array.default_item_value));
        for (int i = 0; i < items.length; i++) {
            LineItemBean itemBean = new LineItemBean();
            itemBean.setItemName(items[i]);
            itemBean.setItemValue(itemv[i]);
            itemBean.setShow( valueList.contains(itemBean.getItemValue()));
            lineItemBeans.add(itemBean);
        }


        scrollablePanel = view.findViewById(R.id.scrollable_panel);
        scrollablePanelAdapter = new ScrollablePanelAdapter(getContext(),lineItemBeans);
        scrollablePanel.setPanelAdapter(scrollablePanelAdapter);

        // page is incremented before the request, so each scroll to the end asks for the page
        // after the last one loaded.
        scrollablePanel.setLoadMoreOnScrollListener(new ScrollablePanel.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                page += 1;
                sendRequestData();
            }
        });

        rv_choose = view.findViewById(R.id.rv_choose);
        chooseAdapter = new ChooseAdapter();
        // Two-column grid with one checkbox cell per column bean.
        rv_choose.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv_choose.setAdapter(chooseAdapter);

        return view;
    }

    /**
     * Starts a new query: it stores the range and device, returns to page 0, empties the panel and
     * clears its load-more state before fetching, so rows from an earlier query do not mix with
     * the new ones. It uses views created in onCreateView, so it must run after that.
     */
    public void search(String startDate,String endDate,String deviceId){
        this.startDate = startDate;
        this.endDate = endDate;
        this.deviceId = deviceId;
        page = 0;
        scrollablePanelAdapter.clearAll();
        scrollablePanel.resetLoadMore();
        scrollablePanel.notifyDataSetChanged();
        sendRequestData();
    }

    public void showChoose(){
        rv_choose.setVisibility(View.VISIBLE);
        scrollablePanel.setVisibility(View.GONE);
    }

    /**
     * Returns to the panel and applies the grid's ticks by passing the currently shown columns to
     * the panel adapter.
     */
    public void hideChoose(){
        scrollablePanel.setVisibility(View.VISIBLE);
        rv_choose.setVisibility(View.GONE);
        List<LineItemBean> checkItem = getCheckItem();
        scrollablePanelAdapter.setShowItem(checkItem);
        scrollablePanel.notifyDataSetChanged();
    }

    /**
     * Collects the beans whose show flag is set, in their original order; returns an empty list
     * when none are ticked.
     */
    public List<LineItemBean> getCheckItem(){
        List<LineItemBean> items = new ArrayList<>();
        for (LineItemBean itemBean : lineItemBeans) {
            if(itemBean.isShow()){
                items.add(itemBean);
            }
        }
        return items;
    }

    /**
     * Shows a progress dialog, then requests pageSize rows of the current page for deviceId. Each
     * bound gets ":00" appended, which adds a seconds field to a value that ends in minutes.
     */
    private void sendRequestData() {
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout,getActivity());
        SyvirenRemoteApi.getTransient(deviceId, startDate + ":00",endDate + ":00", page, pageSize,new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    LogUtil.e("========", "getTransient: "+new String(responseBody));
                    MyApplication.dissmissProgressDialog();
                    // An empty body counts as a failed page: page steps back, so the next
                    // load-more asks for the same page again.
                    if (responseBody.length<=0) {
                        resetPageSize();
                        return;
                    }
                    TransientBean bean = JSON.parseObject(responseBody, TransientBean.class);
                    if (bean != null) {
                        // Code 0 means success; any other code shows the server's message and
                        // steps page back.
                        if (bean.getCode() == 0) {
                            List<TransientBean.list> data = bean.getData();
                            // A missing or empty data list shows the no-more-data toast and leaves
                            // page unchanged.
                            if(data == null || data.size() <= 0){
                                MyApplication.showToast(getResources().getString(R.string.No_more_data));
                                return;
                            }
                            // New rows are appended to those already held by the adapter, which is
                            // how load-more pages build up.
                            scrollablePanelAdapter.addLineItem(data);
                            scrollablePanel.notifyDataSetChanged();
                        } else {
                            MyApplication.showToast(bean.getMsg());
                            resetPageSize();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    resetPageSize();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyApplication.showToast(error.getMessage());
                MyApplication.dissmissProgressDialog();
                resetPageSize();

            }
        });

    }

    /**
     * Undoes the load-more increment so the failed page is retried and never drops below 0. A
     * failed first page leaves page at 0, and a failure on page 3 returns it to 2.
     */
    private void resetPageSize(){
        if(page > 0){
            page = page-1;
        }
    }

    /**
     * Grid adapter over lineItemBeans that writes each checkbox toggle straight into that bean's
     * show flag.
     */
    class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.ChooseViewHolder>{

        @NonNull
        @Override
        public ChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_transient, parent, false);
            return new ChooseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ChooseViewHolder holder, int position) {
            LineItemBean itemBean = lineItemBeans.get(position);
            holder.tvName.setText(itemBean.getItemName());
            // The listener is replaced before setChecked. A recycled holder still carries the
            // listener for its previous bean, and checking first would fire that listener and
            // overwrite the other bean's flag.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    itemBean.setShow(isChecked);
                }
            });
            holder.checkBox.setChecked(itemBean.isShow());
        }

        @Override
        public int getItemCount() {
            return lineItemBeans.size();
        }

        class ChooseViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvName;
            private final CheckBox checkBox;

            public ChooseViewHolder(@NonNull View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.cb_shoose);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }

}
