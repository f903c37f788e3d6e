/*
 * Lets the user pick a recipient and tick rights, then sends all fourteen flags to the server in
 * one request. onCreate offers every right, then getRights asks the server which rights the
 * granting user holds, narrows offered to those and clears granted for the rest. RightsAdapter
 * draws rows from offered and flips entries of granted on taps, and authorize sends granted by
 * position. onActivityResult stores userId from the chooser, and authorize sends nothing until it
 * is set.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.AuthorizedStateBean;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Grants rights on the unit "generatorId" to one user, or with "type" "multi" on every unit of
 * the comma-separated "generatorId". The user is picked in ChooseCustomerActivity; the rights
 * offered are those GetAuthMsg says the granting user holds, each ticked or not.
 */
public class NewAuthorizedActivity extends BaseActivity {
    // Views are bound by NewAuthorizedActivity$$ViewBinder
    TextView tvName;
    RelativeLayout rlCustomer;
    RecyclerView recycle;
    TextView tvConfirm;

    /**
     * Matched in onActivityResult; a cancelled chooser or any other request code leaves userId and
     * the shown name as they were.
     */
    private static final int CHOOSE_USER = 1;
    /**
     * The rights in the order createAuthorized takes them.
     */
    private static final int[] NAMES = {R.string.auth_canstart, R.string.auth_canstop, R.string.auth_canshowhistory,
            R.string.auth_canshowwarning, R.string.auth_canrevicemessage, R.string.auth_canmonitor,
            R.string.auth_canmaintain, R.string.auth_canlock, R.string.auth_canupdatebase,
            R.string.auth_canupdatecollect, R.string.auth_candelete, R.string.auth_receviedischarge,
            R.string.auth_receviefaulback, R.string.auth_authorize};
    /**
     * One flag per entry of NAMES at the same index; Java starts them all false, so a right is
     * sent as granted only if its row was tapped.
     */
    private final boolean[] granted = new boolean[NAMES.length];
    /**
     * Indexes into NAMES of the rights shown; all of them until GetAuthMsg answers.
     */
    private final List<Integer> offered = new ArrayList<>();
    private String generatorId;
    private boolean isMulti;
    /**
     * Null until the chooser returns a "customId"; authorize checks it before any request.
     */
    private String userId;
    private RightsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_authorized);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.new_authorized_title));
        generatorId = getIntent().getStringExtra("generatorId");
        isMulti = "multi".equals(getIntent().getStringExtra("type"));
        // Offering every right first keeps the list filled while the permission query is pending,
        // and if that query fails.
        for (int i = 0; i < NAMES.length; i++) {
            offered.add(i);
        }
        recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RightsAdapter();
        recycle.setAdapter(adapter);
        // Called after the adapter is set, because the success callback calls
        // adapter.notifyDataSetChanged.
        getRights();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the name text and its surrounding row open the customer chooser.
            case R.id.tv_name:
            case R.id.rl_customer:
                startActivityForResult(new Intent(this, ChooseCustomerActivity.class), CHOOSE_USER);
                break;
            case R.id.tv_confirm:
                authorize();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check on data keeps a result with no intent from throwing here.
        if (requestCode == CHOOSE_USER && resultCode == RESULT_OK && data != null) {
            userId = data.getStringExtra("customId");
            tvName.setText(data.getStringExtra("customerName"));
        }
    }

    private void getRights() {
        SyvirenRemoteApi.getAuthoPermission(generatorId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null && result.isSuccess()) {
                        AuthorizedStateBean own = JSON.parseObject(result.getData().toString(), AuthorizedStateBean.class);
                        // These flags must follow the order of NAMES, so index i in held, granted
                        // and NAMES is the same right. For example, if only canstart and canlock
                        // are true, offered becomes [0, 7] and two rows are shown.
                        boolean[] held = {own.isCanstart(), own.isCanstop(), own.isCanshowhistory(), own.isCanshowwarning(),
                                own.isCanrevicemessage(), own.isCanmonitor(), own.isCanmaintain(), own.isCanlock(),
                                own.isCanupdatebase(), own.isCanupdatecollect(), own.isCandelete(),
                                own.isReceviedischarge(), own.isReceviefaulback(), own.isAuthorize()};
                        offered.clear();
                        for (int i = 0; i < held.length; i++) {
                            if (held[i]) {
                                offered.add(i);
                            } else {
                                // A right the granting user lacks is unticked even if it was
                                // tapped before the answer came, so authorize sends false for it.
                                granted[i] = false;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    /**
     * Sends the grant for userId on generatorId, choosing the multi call when the screen was
     * opened with "type" "multi".
     */
    private void authorize() {
        if (TextUtils.isEmpty(userId)) {
            MyApplication.showToast(getString(R.string.Please_select_authorized_user));
            return;
        }
        // One handler serves both the single and the multi request.
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The dialog is dismissed first so it closes whatever follows, including a parse
                // exception; a null result closes it with no message.
                dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null && result.isSuccess()) {
                        MyApplication.showToast(getString(R.string.Authorized_success));
                        finish();
                    } else if (result != null) {
                        MyApplication.showToast(result.getError_msg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                MyApplication.showToast(getString(R.string.Authorization_failed));
            }
        };
        showProgressDialog(R.layout.common_progressdialog_layout);
        // The fourteen flags are passed by position, so this order must match both NAMES and the
        // parameter order of the two API calls.
        boolean[] g = granted;
        if (isMulti) {
            // The multi call gets the whole comma-separated generatorId string in one request.
            SyvirenRemoteApi.createAuthorizedMulti(userId, generatorId, g[0], g[1], g[2], g[3], g[4], g[5], g[6],
                    g[7], g[8], g[9], g[10], g[11], g[12], g[13], handler);
        } else {
            SyvirenRemoteApi.createAuthorized(userId, generatorId, g[0], g[1], g[2], g[3], g[4], g[5], g[6],
                    g[7], g[8], g[9], g[10], g[11], g[12], g[13], handler);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields through the ViewBinder's unbind.
        ButterKnife.unbind(this);
    }

    /**
     * One row per right offered; a tap on the row ticks or unticks it.
     */
    class RightsAdapter extends RecyclerView.Adapter<RightsAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_authorized, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            // position indexes offered, while right indexes NAMES and granted. With offered [0,
            // 7], position 1 gives right 7, the lock right.
            final int right = offered.get(position);
            holder.name.setText(NAMES[right]);
            holder.check.setImageResource(granted[right] ? R.drawable.icon_payment_selected : R.drawable.icon_payment_normal);
            // The listener is set again on every bind, so after a row is recycled its captured
            // right matches the text it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    granted[right] = !granted[right];
                    // The holder's current adapter position is used instead of the bound position,
                    // and only that row is redrawn to show the new tick.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return offered.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView check;

            Holder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.item_auth_name);
                check = (ImageView) itemView.findViewById(R.id.item_auth_check);
            }
        }
    }
}
