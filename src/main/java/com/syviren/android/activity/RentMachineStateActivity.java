/*
 * Shows a refreshable list of rental machines with their rent and online state, filtered by a
 * search keyword. There are three triggers: the first load, pull-to-refresh and the search button.
 * Each one calls getMachineList, which shows a progress dialog and requests the list from the
 * remote API. On success the JSON reply replaces the shared machineStateBeans list and the inner
 * adapter is told to redraw. The adapter reads that field directly, so replacing the reference is
 * what makes the new rows appear.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.syviren.android.javabean.MachineStateBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class RentMachineStateActivity extends BaseActivity {
    RecyclerView custom_recycle;
    VRefreshLayout freshLayout;
    ClearEditText edSearch;
    TextView tvSearch;
    LinearLayout llSearch;
    /**
     * Starts empty, so getItemCount returns 0 before the first reply arrives. Each successful load
     * reassigns it rather than editing it in place.
     */
    private List<MachineStateBean> machineStateBeans = new ArrayList<>();
    private MachineAdapter machineAdapter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_list);
        // Binding must come after setContentView and before any bound field is touched below, or
        // those fields are still null.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.machine_state));
        context = this;
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh ignores the search box and reloads the unfiltered list.
                getMachineList("");
            }
        });
        custom_recycle.setLayoutManager(new LinearLayoutManager(this));
        machineAdapter = new MachineAdapter();
        custom_recycle.setAdapter(machineAdapter);
        edSearch.setHint(getString(R.string.customer_crew));
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so a box holding only spaces searches with an
                // empty keyword, the same as a refresh.
                String keyword = edSearch.getText().toString().trim();

                getMachineList(keyword);
            }
        });
        getMachineList("");
    }

    private void getMachineList(String keyword) {
        // Both callbacks dismiss this dialog and stop the refresh indicator, so a finished request
        // clears them whether it succeeded or failed.
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getGeneratorRentDetails(keyword, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dissmissProgressDialog();
                // The null check skips stopping the refresh indicator if freshLayout has been
                // cleared, as unbind does.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }

                try {
                    // A reply that fails to parse, or whose data is missing, throws into the catch
                    // below and leaves the current list shown.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        Log.e("===", result.getData().toString());
                        // The data payload is turned back into a JSON string and parsed as an
                        // array of machine beans. A reply whose success flag is false leaves the
                        // old list unchanged.
                        machineStateBeans = JSON.parseArray(result.getData().toString(), MachineStateBean.class);
                        machineAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                Toast.makeText(RentMachineStateActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    class MachineAdapter extends RecyclerView.Adapter<MachineAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_rent_machine_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            MachineStateBean bean = machineStateBeans.get(position);
            // Rows whose rent status equals the rent_state string get the tab_text_select colour
            // and all others get main_gray. The same status text is shown as the row name.
            if (getResources().getString(R.string.rent_state).equals(bean.getRentstatus())) {
                holder.tv_name.setTextColor(getResources().getColor(R.color.tab_text_select));
            } else {
                holder.tv_name.setTextColor(getResources().getColor(R.color.main_gray));
            }
            holder.tv_name.setText(bean.getRentstatus());
            holder.tv_code.setText(bean.getGeneratorname());
            // Only a status string equal to is_Offline picks the offline icon. Any other value,
            // including null, shows the online icon.
            if (getResources().getString(R.string.is_Offline).equals(bean.getOnlinestatestring())) {
                holder.iv_icon.setImageResource(R.mipmap.icon_generator_offline1);

            } else {
                holder.iv_icon.setImageResource(R.mipmap.icon_generator_online1);
            }
        }

        @Override
        public int getItemCount() {
            return machineStateBeans.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_code;
            private TextView tv_name;
            private ImageView iv_icon;
            private RelativeLayout rl_all;

            public MyViewHolder(View itemView) {
                super(itemView);
                rl_all = (RelativeLayout) itemView.findViewById(R.id.rl_all);
                iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_code = (TextView) itemView.findViewById(R.id.tv_code);

            }
        }
    }
}
