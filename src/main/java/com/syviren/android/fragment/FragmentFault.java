/*
 * Lists the faults of one device as a paged list on top of BaseListFragment. The device id comes
 * from the fragment arguments and can be replaced by search, together with a date range.
 * sendRequestData asks SyvirenRemoteApi for the current page, and parseList turns each JSON
 * response into Fault.list items. Tapping an item opens FaultDetailActivity for it.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syviren.android.activity.BaseActivityToolbar;
import com.syviren.android.activity.FaultDetailActivity;
import com.syviren.android.adapter.FaultAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Fault;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.EmptyLayout;

import java.util.List;

public class FragmentFault extends BaseListFragment<Fault.list> {
    private String _deviceid;
    private String startDate;
    private String endDate;

    /**
     * Set by search when it runs before the view exists, so the first request waits until the view
     * has been created.
     */
    private boolean mRquestDataIfCreated = false;

    @Override
    protected FaultAdapter getListAdapter() {
        return new FaultAdapter();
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

    /**
     * A non-null mErrorLayout means the view is ready, so the search shows the loading state and
     * refreshes at once. Otherwise the filters are only stored, and requestDataIfViewCreated
     * reports true later.
     */
    public void search(String start, String end, String deviceid) {
        startDate = start;
        endDate = end;
        _deviceid = deviceid;
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(getContext(), EmptyLayout.NETWORK_LOADING);
            mState = STATE_REFRESH;
            requestData(true);
        } else
            mRquestDataIfCreated = true;
    }

    @Override
    protected void sendRequestData() {
        SyvirenRemoteApi.getSearchFaultList(_deviceid, startDate, endDate, mCurrentPage,
                mHandler);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Fault.list item = mAdapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(getActivity(), FaultDetailActivity.class);
            intent.putExtra(FaultDetailActivity.BUNDLE_KEY_DEVICEID, item.getId());
            intent.putExtra(FaultDetailActivity.MIAOSHU, item.getWarningtext());
            // The creation time travels under the plain key alarmTime, unlike the two keys that
            // come from FaultDetailActivity constants.
            intent.putExtra("alarmTime", item.getCreatedon());
            getActivity().startActivity(intent);
        }
    }

    @Override
    protected List<Fault.list> parseList(String json) {
        List<Fault.list> datas = null;
        if (!StringUtils.isEmpty(json)) {
            Result result = JSON.parseObject(json, new TypeReference<Result>() {
            });
            if (result.isSuccess()) {
                Fault mFault = JSON.parseObject(result.getData().toString(), Fault.class);
                datas = mFault.getList();
            } else {
                if (result.getError_code().equals("10086")) {
                    BaseActivityToolbar activity = (BaseActivityToolbar) getActivity();
                    activity.gotoLogin();
                }
            }
        }
        return datas;
    }

}
