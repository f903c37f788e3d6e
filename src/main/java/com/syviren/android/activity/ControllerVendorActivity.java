/*
 * Lists the controllers from the remote controllerlist call and returns the adapter's
 * getSelectedManufacturer() result to the caller with result code 40. onCreate binds the views,
 * wires the save button and pull-to-refresh, then always loads once. Every load goes through
 * InitData, which parses the body as a Result. It then either gives the decoded Controllers list
 * to fullui for a new ControllerVendorAdapter or shows the no-data panel.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.adapter.ControllerVendorAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Controllers;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class ControllerVendorActivity extends BaseActivity {
    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ListView lvMlist;
    ImageView ivImag;
    RelativeLayout rlNodata;
    VRefreshLayout freshLayout;
    /**
     * Guards refreshes only: it is set by the refresh listener and cleared in both callbacks,
     * while the load from onCreate never sets it.
     */
    private boolean isLoading = false;
    /**
     * Stays null until a successful load, so presses on the save button are ignored until then.
     */
    private ControllerVendorAdapter ControllersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_controllervendor);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Controller_vendor));
        sava.setVisibility(View.VISIBLE);
        sava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ControllersAdapter != null) {
                    // Adds the selection to the launching intent itself, so any extras the caller
                    // sent come back with the result.
                    Intent i = getIntent();
                    i.putExtra("ControllerVendor", ControllersAdapter.getSelectedManufacturer());
                    setResult(40, i);
                    finish();
                }
            }
        });
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isLoading) {
                    isLoading = true;
                    InitData();
                }
            }
        });
        // Loads no matter what extras the intent carries, unlike the model screen, which needs a
        // vendor first.
        InitData();
    }

    public void InitData() {
        SyvirenRemoteApi.controllerlist(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Refresh state and the progress dialog are cleared before parsing, so a parse
                // exception still ends the refresh and lets the next pull start a request.
                if (freshLayout!=null){
                    freshLayout.refreshComplete();
                }
                isLoading =false;
                MyApplication.dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result != null) {
                        //判断是否成功
                        if (result.isSuccess()) {
                            // getData() is rendered back to JSON text and parsed as a Controllers
                            // list. A null data field throws here; the catch below prints it and
                            // leaves every view unchanged.
                            List<Controllers> tBoxDevices = JSON.parseArray(result.getData().toString(), Controllers.class);
                            // An empty list shows the no-data panel but still reaches fullui,
                            // which sets an adapter with no rows.
                            if (tBoxDevices.size()==0){
                                rlNodata.setVisibility(View.VISIBLE);
                                lvMlist.setVisibility(View.GONE);
                                freshLayout.setVisibility(View.GONE);
                            }
                            fullui(tBoxDevices);
                        } else {
                            rlNodata.setVisibility(View.VISIBLE);
                            lvMlist.setVisibility(View.GONE);
                            freshLayout.setVisibility(View.GONE);
                        }
                    } else {
                        rlNodata.setVisibility(View.VISIBLE);
                        lvMlist.setVisibility(View.GONE);
                        freshLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Failure keeps freshLayout visible, unlike the no-data branches of the success
                // path, so pulling again can retry.
                Toast.makeText(ControllerVendorActivity.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                MyApplication.dissmissProgressDialog();
                rlNodata.setVisibility(View.VISIBLE);
                lvMlist.setVisibility(View.GONE);
                isLoading = false;
                if (freshLayout!=null){
                    freshLayout.refreshComplete();
                }
            }
        });
    }

    private void fullui(List<Controllers> tBoxDevices) {
        // Each successful load builds a new adapter and drops the previous one together with
        // whatever state it held.
        ControllersAdapter = new ControllerVendorAdapter(this, tBoxDevices);

        lvMlist.setAdapter(ControllersAdapter);

    }
}
