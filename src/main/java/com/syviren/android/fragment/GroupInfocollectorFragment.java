/*
 * Shows the data collector details of the machine record in one tab of GroupInfoFragment.
 * onCreateView reads the record from the host activity, inflates the layout and calls lazyLoad.
 * lazyLoad fills five text views through fillUI when the fragment is prepared and the inherited
 * isVisible flag is set.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.javabean.Macheing;

/**
 * 采集器信息
 */

public class GroupInfocollectorFragment extends BaseFragment {

    private Macheing _macheing;

    private boolean isPrepared;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 初始化基础View
        mInflater = inflater;

        _macheing = get_macheing();

        view = inflater.inflate(R.layout.fragment_groupinfocollector, container, false);

        // Set after inflation, so an earlier lazyLoad call returns without using a null view.
        isPrepared = true;

        lazyLoad();

        return view;
    }

    @Override
    protected void lazyLoad() {
        // If either flag is unset, filling is skipped and the view keeps its layout text.
        if (!isPrepared || !isVisible) {
            return;
        }

        //填充各控件的数据
        fillUI(view);
    }

    private void fillUI(View view) {
        if (_macheing == null) {
            return;
        }

        // No collector means no field is written and the layout text stays.
        if(_macheing.getCollector() == null){
            return;
        }

        ((TextView) view.findViewById(R.id.groupinfo_collector_brand)).setText(_macheing.getCollector().getBrandname());

        ((TextView) view.findViewById(R.id.groupinfo_collector_engine)).setText(_macheing.getCollector().getModel());

        ((TextView) view.findViewById(R.id.groupinfo_collector_channel)).setText(_macheing.getCollector().getChannelid());

        ((TextView) view.findViewById(R.id.groupinfo_collector_cycle)).setText(_macheing.getCollector().getCollectionperiod());

        ((TextView) view.findViewById(R.id.groupinfo_collector_product_date)).setText(_macheing.getCollector().getCollectorproductiondate());

    }


    private Macheing get_macheing() {
        // Requires the host activity to implement GroupInterface. A detached fragment yields null.
        GroupInfoFragment.GroupInterface activity = (GroupInfoFragment.GroupInterface) getActivity();
        if (activity != null) {
            return activity.getMacheing();

        } else {
            return null;
        }
    }




}
