/*
 * Shows the health reports of one device as a list on top of BaseListFragment. search stores the
 * date range and device id, then either refreshes at once or defers the request until the view
 * exists. sendRequestData fetches the current page, and parseList keeps only the reports whose
 * report flag is 2. Item taps and scroll-state changes lead to no action here.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.syviren.android.adapter.HealthAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Health;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentHealth extends BaseListFragment<Health> {
    private String _deviceid;
    private String startDate;
    private String endDate;
    /**
     * True only when search ran before the view existed; this is the value
     * requestDataIfViewCreated returns.
     */
    private boolean mRquestDataIfCreated = false;
    private String id;

    @Override
    protected HealthAdapter getListAdapter() {
        return new HealthAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            _deviceid = args.getString("BUNDLE_KEY_CATALOG");
        }
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return mRquestDataIfCreated;
    }

    public void search(String start, String end, String id, String deviceid) {
        startDate = start;
        endDate = end;
        _deviceid = deviceid;
        this.id = id;
        // mErrorLayout is non-null once the view exists; in that case the search shows the loading
        // state and refreshes immediately.
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(getContext(), EmptyLayout.NETWORK_LOADING);
            mState = STATE_REFRESH;
            requestData(true);
        } else
            mRquestDataIfCreated = true;
    }

    /**
     * Empty override, so scroll-state changes inside this fragment trigger nothing.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    protected void sendRequestData() {
        SyvirenRemoteApi.getSearchHealthList(_deviceid, startDate, endDate, mCurrentPage,
                mHandler);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Health item = mAdapter.getItem(position);
    }

    @Override
    protected List<Health> parseList(String json) {
        List<Health> datas = null;
        if (!StringUtils.isEmpty(json)) {
            Result result = JSON.parseObject(json, new TypeReference<Result>() {
            });
            if (result.isSuccess()) {
                List<Health> healthReportsJSON = JSONArray.parseArray(result.getData().toString(), Health.class);
                List<Health> healthReports = new ArrayList<>();
                // keep only entries whose report flag is 2
                for (int i = 0; i < healthReportsJSON.size(); i++) {
                    if (healthReportsJSON.get(i).getIsreport() == 2) {
                        healthReports.add(healthReportsJSON.get(i));
                    }
                }
                datas = healthReports;
            }
        }
        return datas;
    }
}
