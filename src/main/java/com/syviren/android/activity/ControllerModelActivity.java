/*
 * Lists controllers from the remote controllerlist call for a vendor read from the launching
 * intent, and returns the adapter's getname() and getValue() results to the caller with result
 * code 50. onCreate loads at once only when the ControllerVendor extra exists, and pull-to-refresh
 * reuses InitData. InitData parses the body as a Result and either gives the decoded Controllers
 * list to fullui or shows the no-data panel. The vendor is never sent with the request; only the
 * adapter receives it.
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
import com.syviren.android.adapter.ControllerModelAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Controllers;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class ControllerModelActivity extends BaseActivity {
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
     * Set only by the refresh listener before it calls InitData, and cleared in both response
     * callbacks. The listener starts no new request while it is true, but the first load from
     * onCreate leaves it false.
     */
    private boolean isLoading = false;
    /**
     * Null until a successful response reaches fullui, and the save button does nothing until
     * then. Every later successful load replaces it.
     */
    private ControllerModelAdapter ControllersAdapter;
    private String ControllerVendor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_controllermodel);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Controller_model));
        ControllerVendor = getIntent().getStringExtra("ControllerVendor");


        sava.setVisibility(View.VISIBLE);
        sava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ControllersAdapter != null) {
                    // Adds the result to the launching intent itself, so the caller also gets back
                    // every extra it sent, ControllerVendor included. This screen returns code 50;
                    // the vendor screen uses 40.
                    Intent i = getIntent();
                    i.putExtra("ControllerModel", ControllersAdapter.getname());
                    i.putExtra("ControllerModelnum", ControllersAdapter.getValue());
                    setResult(50, i);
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
        // Without a vendor no request is made at start, and the list stays empty until the user
        // pulls to refresh.
        if (ControllerVendor != null) {
            InitData();
        }
    }

    public void InitData() {

        SyvirenRemoteApi.controllerlist(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Refresh state is reset before the body is parsed, so a parse exception still
                // ends the refresh and lets the next pull through.
                isLoading = false;
                freshLayout.refreshComplete();
                MyApplication.dissmissProgressDialog();
                try {
                    // A null Result, or isSuccess() being false, shows the no-data panel. An
                    // exception, for example from a null getData(), is only printed and leaves the
                    // views unchanged.
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result != null) {
                        //判断是否成功
                        if (result.isSuccess()) {
                            List<Controllers> tBoxDevices = JSON.parseArray(result.getData().toString(), Controllers.class);
                            // An empty list shows the no-data panel but still reaches fullui, so
                            // the list gets an adapter with zero rows.
                            if (tBoxDevices.size() == 0) {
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
                // Unlike the success path, failure hides only the list and leaves freshLayout
                // visible, so the user can pull again to retry.
                Toast.makeText(ControllerModelActivity.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                MyApplication.dissmissProgressDialog();
                rlNodata.setVisibility(View.VISIBLE);
                lvMlist.setVisibility(View.GONE);
                isLoading = false;
                freshLayout.refreshComplete();

            }
        });
    }

    private void fullui(List<Controllers> tBoxDevices) {
        // A new adapter is built on every successful load, dropping the previous one.
        // ControllerVendor is null here when a refresh ran on a screen opened without it.
        ControllersAdapter = new ControllerModelAdapter(this, tBoxDevices, ControllerVendor);

        lvMlist.setAdapter(ControllersAdapter);

    }

}
