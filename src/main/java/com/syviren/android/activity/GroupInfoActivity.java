/*
 * Shows one machine's details. initView reads the machine's id from the intent and fetches its
 * details while a progress dialog is shown. On success it parses them into _macheing and places a
 * new GroupInfoFragment in the container. getMacheing exposes the parsed object through
 * GroupInfoFragment.GroupInterface.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.GroupInfoFragment;
import com.syviren.android.interfaces.OnTabReselectListener;
import com.syviren.android.javabean.Macheing;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class GroupInfoActivity extends BaseActivityToolbar implements OnTabReselectListener, GroupInfoFragment.GroupInterface {

    public static final String BUNDLE_KEY_MACHEING = "BUNDLE_KEY_MACHEING";

    public static final String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";

    private Macheing _macheing;

    public static final String NAME = "NAME";

    private String id;


    @Override
    public void initView() {

        if (getIntent() != null) {
            setTitle(getIntent().getStringExtra(NAME));
        }

        // The id is passed in under the BUNDLE_KEY_MACHEING key.
        id = getIntent().getStringExtra(BUNDLE_KEY_MACHEING);

        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        SyvirenRemoteApi.getMacheingDetail(id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The dialog is dismissed first in both callbacks, so it closes whether or not
                // parsing succeeds.
                MyApplication.dissmissProgressDialog();
                try {
                    String result = new String(bytes, "UTF-8");
                    Result resultBean = JSON.parseObject(bytes, Result.class);
                    if (resultBean.isSuccess()) {
                        // Assigned before the fragment is created and committed, so getMacheing
                        // already returns it by then. Before a successful response it returns
                        // null.
                        _macheing = JSON.parseObject(resultBean.getData().toString(), Macheing.class);

                        GroupInfoFragment groupInfoFragment = new GroupInfoFragment();

                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                        transaction.replace(R.id.container, groupInfoFragment);

                        // commitAllowingStateLoss lets the commit go through even when the
                        // response arrives after the activity has saved its state, where commit
                        // would throw. The fragment change may then be lost on restore.
                        transaction.commitAllowingStateLoss();
                    } else {
                        // A response with success false and any parsing exception both show the
                        // same network-error toast.
                        showToastShort(getString(R.string.tip_network_error), GroupInfoActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastShort(getString(R.string.tip_network_error), GroupInfoActivity.this);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                MyApplication.dissmissProgressDialog();
                // The HTTP status code is appended to the message.
                showToastShort(getString(R.string.tip_network_error) + i, GroupInfoActivity.this);
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onTabReselect() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public Macheing getMacheing() {
        return _macheing;
    }
}
