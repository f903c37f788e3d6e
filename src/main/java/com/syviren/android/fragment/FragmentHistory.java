/*
 * Pages through the history records of one device on top of BaseListFragment. search stores a date
 * range and device id, resets paging to page 0, and either refreshes at once or defers the first
 * request until the view exists. sendRequestData asks for the current page using the application
 * page size. parseList unpacks each response and marks the list complete when the server reports
 * no next page. Tapping a record opens HistoryDetailActivity with that record.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syviren.android.activity.BaseActivityToolbar;
import com.syviren.android.activity.HistoryActivity;
import com.syviren.android.activity.HistoryDetailActivity;
import com.syviren.android.adapter.HistoryAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.History;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentHistory extends BaseListFragment<History.list> {
    private String _deviceid;
    private String startDate;
    private String endDate;
    private String ids;

    private boolean mRquestDataIfCreated = false;
    private boolean hasmore = true;

    private List<History.list> mlist = new ArrayList<>();

    @Override
    protected HistoryAdapter getListAdapter() {
        return new HistoryAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            _deviceid = args.getString("BUNDLE_KEY_CATALOG");
            // Copies the static id from HistoryActivity at creation time, and only when arguments
            // exist.
            ids = HistoryActivity.id;
        }

    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return mRquestDataIfCreated;
    }

    public void search(String start, String end, String deviceid) {
        startDate = start;
        endDate = end;
        _deviceid = deviceid;
        hasmore = true;
        // Resetting to page 0 makes a new filter start from the first page instead of continuing
        // the old paging.
        mCurrentPage = 0;
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(getContext(), EmptyLayout.NETWORK_LOADING);
            mState = STATE_REFRESH;
            requestData(true);
        } else
            mRquestDataIfCreated = true;
    }


    @Override
    protected void sendRequestData() {
        SyvirenRemoteApi.searchHistorys(_deviceid, startDate, endDate, mCurrentPage, MyApplication.PAGE_SIZE, mHandler);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        History.list item = mAdapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(getActivity(), HistoryDetailActivity.class);
            intent.putExtra(HistoryDetailActivity.BUNDLE_KEY_DEVICEID, item.getId());
            // The whole record is passed as an extra, so History.list must be Serializable or
            // Parcelable for putExtra to accept it.
            intent.putExtra(HistoryDetailActivity.DETAIL, item);
            getActivity().startActivity(intent);
        }
    }

    @Override
    protected List<History.list> parseList(String json) {
        Log.d("json", json);
        List<History.list> datas = null;
        if (!StringUtils.isEmpty(json)) {
            Result result = JSON.parseObject(json, new TypeReference<Result>() {
            });
            if (result.isSuccess()) {
                History mHistory = JSON.parseObject(result.getData().toString(), History.class);
                // Sets the shared mState to STATE_NOMORE when hasnext is false, before this page's
                // items are returned.
                if (mHistory.isHasnext() == false) {
                    mState = STATE_NOMORE;
                }
                datas = mHistory.getList();
            } else {
                // A failed result with error code 10086 calls gotoLogin on the host, cast to
                // BaseActivityToolbar; any other failure just returns null.
                if (result.getError_code().equals("10086")) {
                    BaseActivityToolbar activity = (BaseActivityToolbar) getActivity();
                    activity.gotoLogin();
                }
            }
        }
        return datas;
    }

}
