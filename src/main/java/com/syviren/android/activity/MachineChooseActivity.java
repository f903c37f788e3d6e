/*
 * Lets the user pick rentable units from a server-loaded list and sends the picked values back as
 * one comma-separated string. Values passed in the intent start out picked. The list is fetched on
 * open and on pull-to-refresh, and each row tap adds or removes that row's value in choooseList.
 * The adapter reads rentableUnitBeanList and choooseList straight from the activity, so a reload
 * swaps the list without touching the picks. Saving posts a MachineChooseEvent on the default
 * EventBus and closes the screen.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.bus.MachineChooseEvent;
import com.syviren.android.javabean.RentableUnitBean;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择租赁单元
 *
 */
public class MachineChooseActivity extends BaseActivity {
    /**
     * Filled, like freshLayout and tv_save, by ButterKnife.bind through the generated binder.
     */
    RecyclerView custom_recycle;
    /**
     * 表格数据集合
     */
    private List<RentableUnitBean> rentableUnitBeanList = new ArrayList<RentableUnitBean>();
    /**
     * Created in onCreate; the load callback calls notifyDataSetChanged on it.
     */
    private MachineChooseAdapter machineChooseAdapter;

    private Context context;
    /**
     * Values of the picked units, in the order they were picked. It is created here and only its
     * contents change, so it is never null.
     */
    private List<String> choooseList = new ArrayList<String>();

    VRefreshLayout freshLayout;
    TextView tv_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_machine);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.rent_detail));
        context = this;

        // May be null or empty, in which case nothing starts picked. For "A,B" the list starts as
        // [A, B]; String.split drops trailing empty pieces.
        String machineChooseStr = getIntent().getStringExtra("machineChooseStr");
        if (!TextUtils.isEmpty(machineChooseStr)) {
            String[] split = machineChooseStr.split(",");
            choooseList.addAll(Arrays.asList(split));
        }

        //刷新加载监听
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the list but keeps choooseList, so picks survive a refresh.
                getUnitList();//刷新后重新请求
            }
        });
        getUnitList();

        custom_recycle.setLayoutManager(new LinearLayoutManager(this));
        machineChooseAdapter = new MachineChooseAdapter();
        custom_recycle.setAdapter(machineChooseAdapter);


        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the picks with commas in list order, so [A, B] becomes "A,B". The comma
                // goes before every value except the first.
                if (null != choooseList && choooseList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (String chooseStr : choooseList) {
                        if (sb.length() != 0) {
                            sb.append(",");
                        }
                        sb.append(chooseStr);
                    }
                    // The string goes to subscribers of MachineChooseEvent; the screen closes only
                    // when at least one value is picked.
                    EventBus.getDefault().post(new MachineChooseEvent(sb.toString()));
                    finish();

                } else {
                    Toast.makeText(MachineChooseActivity.this, getString(R.string.rental_unit) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    /**
     * 获取租赁单元
     */
    private void getUnitList() {
        // Both callbacks close this dialog and end any running refresh.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getRentableUnit("", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }

                    // Closed before parsing, so a bad response body still removes the dialog; the
                    // exception is only printed.
                    dissmissProgressDialog();
                    final Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        // Replaces the list object rather than filling the old one. The adapter
                        // reads the field on each call, so it sees the new rows. When the result
                        // is not successful, the old rows stay.
                        rentableUnitBeanList = JSON.parseArray(result.getData().toString(), RentableUnitBean.class);
                        machineChooseAdapter.notifyDataSetChanged();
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

                dissmissProgressDialog();
                error.printStackTrace();
                Toast.makeText(MachineChooseActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Shows each unit's text with a tick icon that marks whether its value is in choooseList.
     */
    class MachineChooseAdapter extends RecyclerView.Adapter<MachineChooseAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_machine_list, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final RentableUnitBean rentableUnitBean = rentableUnitBeanList.get(position);
            holder.tv_name.setText(rentableUnitBean.getText());
            // Holders are reused, so the tick is hidden first and shown again below only when this
            // row's value is picked.
            holder.iv_choose.setVisibility(View.GONE);
            holder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon's visibility is the row's state: a visible tick means the value is
                    // picked, and a tap unpicks it.
                    if (holder.iv_choose.getVisibility() == View.VISIBLE) {
                        holder.iv_choose.setVisibility(View.GONE);

                        if (null != choooseList && choooseList.contains(rentableUnitBean.getValue())) {
                            // List.remove(Object) drops only the first equal value.
                            choooseList.remove(rentableUnitBean.getValue());

                        }
                    } else {
                        holder.iv_choose.setVisibility(View.VISIBLE);
                        choooseList.add(rentableUnitBean.getValue());
                    }

                }
            });

            // Runs after the reset above. For example, a value passed in as "A,B" shows a tick on
            // the row whose value is A.
            if (null != choooseList && choooseList.size() > 0 && choooseList.contains(rentableUnitBean.getValue())) {
                holder.iv_choose.setVisibility(View.VISIBLE);
            }


        }

        @Override
        public int getItemCount() {
            // Follows the current list, so it is zero until the first successful load.
            return rentableUnitBeanList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_name;

            private LinearLayout ll_all;

            private ImageView iv_choose;

            public MyViewHolder(View itemView) {
                super(itemView);

                // Looked up once per inflated row and reused whenever the holder is bound again.
                ll_all = (LinearLayout) itemView.findViewById(R.id.ll_all);

                tv_name = (TextView) itemView.findViewById(R.id.tv_name);

                iv_choose = (ImageView) itemView.findViewById(R.id.iv_choose);

            }

        }
    }

}
