/*
 * Lets the user tick rentable units from a searchable server list and sends back both the ticked
 * values and their names as comma-separated strings. Each RentableUnitBean carries its own chosen
 * flag, and the row checkboxes, the select-all box and updateCount all read or write that flag.
 * getUnit fetches the list for a search text. Before swapping in the new list, it folds the
 * current ticks into chooseStr, then uses chooseStr to tick matching units in the new list. Saving
 * posts a MachineChooseEventN with the values and names and closes the screen.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.syviren.android.bus.MachineChooseEventN;
import com.syviren.android.javabean.RentableUnitBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择租赁单元
 *
 */
public class MachineChooseActivityN extends BaseActivity {
    /**
     * These view fields are set by ButterKnife.bind in onCreate through the generated binder and
     * must not be used before that call.
     */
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
    /**
     * 表格数据集合
     */
    private List<RentableUnitBean> rentableUnitBeans = new ArrayList<RentableUnitBean>();
    /**
     * Reads rentableUnitBeans from the activity on every call.
     */
    private ListAdapter listAdapter;

    private Context context;
    /**
     * Holds the comma-separated values passed in, changed by the user's ticks on the list before
     * each reload. They are applied again after every load, not only the first one.
     */
    private String chooseStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_choose);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.rental_unit));
        context = this;

        // May be null; every use goes through TextUtils.isEmpty first.
        chooseStr = getIntent().getStringExtra("machineChooseStr");


        //刷新加载监听
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always reloads with an empty search, whatever is typed in the search
                // box.
                getUnit("");//刷新后重新请求
            }
        });

        rvRecycle.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter();
        rvRecycle.setAdapter(listAdapter);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text goes to the server as the search; the ticks on the old list are
                // kept through chooseStr.
                String search = edSearch.getText().toString().trim();
                getUnit(search);
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilderName = new StringBuilder();
                // Only the loaded list is read, so values in chooseStr that the current search did
                // not return are left out of the result.
                for (RentableUnitBean bean : rentableUnitBeans) {
                    if (bean.isChoose()) {
                        // The separator goes into both builders at once, so values and names stay
                        // aligned. For example, units (1, "X") and (2, "Y") give "1,2" and "X,Y".
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            stringBuilder.append(",");
                            stringBuilderName.append(",");
                        }
                        stringBuilder.append(bean.getValue());
                        stringBuilderName.append(bean.getText());
                    }
                }

                // Nothing ticked shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(stringBuilder)) {
                    MyApplication.showToast(getResources().getString(R.string.Please_select_authorized_user));
                    return;
                }

                EventBus.getDefault().post(new MachineChooseEventN(stringBuilder.toString(), stringBuilderName.toString()));

                finish();


            }
        });

        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the box marks every loaded unit and redraws the rows.
                if (isChecked) {
                    for (RentableUnitBean bean : rentableUnitBeans) {
                        bean.setChoose(isChecked);
                    }

                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                } else {
                    //反选时判断是否是手动选择还是自动选择
                    int num = 0;
                    for (RentableUnitBean bean : rentableUnitBeans) {
                        if (bean.isChoose()) {
                            num++;
                        }
                    }
                    //如果是手动选择全部则取消按钮
                    if (num >= rentableUnitBeans.size()) {
                        for (RentableUnitBean bean : rentableUnitBeans) {
                            bean.setChoose(isChecked);
                        }
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }
        });


        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row flips the box, which then runs the listener above.
                if (cbAll.isChecked()) {
                    cbAll.setChecked(false);
                } else {
                    cbAll.setChecked(true);
                }
            }
        });


        getUnit("");

    }

    /**
     * 获取租赁单元
     */
    private void getUnit(String search) {
        // Both callbacks close this dialog and end any running refresh.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getRentableUnit(search, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.e("========", "getRentableUnit: " + new String(responseBody));
                    // Closed before parsing, so a body that fails to parse still removes the
                    // dialog; the exception is only printed.
                    dissmissProgressDialog();

                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }

                    final Result result = JSON.parseObject(responseBody, Result.class);
                    // A null result skips the update silently; an unsuccessful one shows the
                    // server's error message.
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The ticks and unticks made on the list being replaced carry over
                            List<String> chosen = new ArrayList<String>();
                            if (!TextUtils.isEmpty(chooseStr)) {
                                chosen.addAll(Arrays.asList(chooseStr.split(",")));
                            }
                            // Units of the old list decide for themselves: each one's value is
                            // removed and added back only if ticked, while values for units not on
                            // screen stay. For example, chooseStr "A,B" with old rows A unticked
                            // and C ticked gives "B,C". remove drops only the first equal value.
                            for (RentableUnitBean bean : rentableUnitBeans) {
                                chosen.remove(bean.getValue());
                                if (bean.isChoose()) {
                                    chosen.add(bean.getValue());
                                }
                            }
                            chooseStr = TextUtils.join(",", chosen);
                            // Replaces the list object; the adapter and updateCount read the
                            // field, so they see the new rows.
                            rentableUnitBeans = JSON.parseArray(result.getData().toString(), RentableUnitBean.class);

                            // Each chosen value marks every loaded unit with an equal value.
                            // Values not present in this load are ignored.
                            if (!TextUtils.isEmpty(chooseStr)) {
                                String[] split = chooseStr.split(",");
                                for (String strValue : split) {
                                    for (RentableUnitBean bean : rentableUnitBeans) {
                                        if (strValue.equals(bean.getValue())) {
                                            bean.setChoose(true);
                                        }
                                    }
                                }
                            }

                            // Both labels show the number of loaded units, not the number ticked.
                            tvCount.setText(String.valueOf(rentableUnitBeans.size()));
                            tvAll.setText(String.valueOf(rentableUnitBeans.size()));

                            listAdapter.notifyDataSetChanged();
                            // Recounts the ticks for tvYixuan after the new list is marked.
                            updateCount();
                        } else {
                            showToast(result.getError_msg(), MachineChooseActivityN.this.context);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }

                MyApplication.showToast(error.getMessage());
                dissmissProgressDialog();
            }
        });
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_unit_choose, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final RentableUnitBean rentableUnitBean = rentableUnitBeans.get(position);

            holder.tv_name.setText(rentableUnitBean.getText());

            // The listener is set before the state below because a reused holder still has the
            // previous row's listener, and setChecked would otherwise write this row's state into
            // that other bean. If setChecked changes the box, it fires this row's own listener,
            // which writes the same value back and recounts.
            holder.cb_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    rentableUnitBean.setChoose(isChecked);
                    updateCount();
                }
            });

            holder.cb_item.setChecked(rentableUnitBean.isChoose());

            // A tap anywhere on the row flips the box, which updates the bean and the count
            // through the listener above.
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


        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_number;

            private TextView tv_record;
            private CheckBox cb_item;
            private TextView tv_name;
            private RelativeLayout rl_item;


            public MyViewHolder(View itemView) {
                super(itemView);

                tv_number = (TextView) itemView.findViewById(R.id.tv_number);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_record = (TextView) itemView.findViewById(R.id.tv_record);
                cb_item = (CheckBox) itemView.findViewById(R.id.cb_item);
                rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);


            }

        }


        @Override
        public int getItemCount() {
            // Follows the current list, so it is zero until a successful load.
            return rentableUnitBeans.size();
        }
    }

    /**
     * Counts the ticked units in the loaded list and shows the number in tvYixuan; called after
     * each load and after each row checkbox change.
     */
    private void updateCount() {
        int size = 0;
        for (RentableUnitBean bean : rentableUnitBeans) {
            if (bean.isChoose()) {
                size++;
            }
        }

        tvYixuan.setText(String.valueOf(size));
    }
}
