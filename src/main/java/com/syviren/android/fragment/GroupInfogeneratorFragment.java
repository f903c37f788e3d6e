/*
 * Shows the alternator details of the machine record in the generator tab of GroupInfoFragment.
 * onCreateView reads the record from the host activity through GroupInterface, inflates the
 * layout, marks the fragment prepared and calls lazyLoad. lazyLoad fills ten text views through
 * fillUI only when the inherited isVisible flag is also set. The record reference is taken once
 * per view creation.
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
 * 发电机信息
 */

public class GroupInfogeneratorFragment extends BaseFragment {

    private Macheing _macheing;

    private boolean isPrepared;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 初始化基础View
        mInflater = inflater;

        // Read before inflation and before lazyLoad so fillUI sees the record on this first pass.
        _macheing = get_macheing();

        view = inflater.inflate(R.layout.fragment_groupinfogenerator, container, false);

        // Set after inflation, so any earlier lazyLoad call returns instead of touching a null
        // view.
        isPrepared = true;

        lazyLoad();

        return view;
    }

    @Override
    protected void lazyLoad() {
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

        // Without alternator data nothing is written, so a record alone is not enough to fill this
        // tab.
        if(_macheing.getAlternator() == null){
            return;
        }

        ((TextView) view.findViewById(R.id.groupinfo_generator_brand)).setText(_macheing.getAlternator().getBrandname());

        ((TextView) view.findViewById(R.id.groupinfo_generator_engine)).setText(_macheing.getAlternator().getModel());

        ((TextView) view.findViewById(R.id.groupinfo_generator_engineNo)).setText(_macheing.getAlternator().getAlternatoraerial());

        ((TextView) view.findViewById(R.id.groupinfo_generator_powerrating)).setText(_macheing.getAlternator().getRatedpower());

        ((TextView) view.findViewById(R.id.groupinfo_generator_voltage)).setText(_macheing.getAlternator().getRatedvoltage());

        ((TextView) view.findViewById(R.id.groupinfo_generator_current)).setText(_macheing.getAlternator().getRatedcurrent());

        ((TextView) view.findViewById(R.id.groupinfo_generator_field_voltage)).setText(_macheing.getAlternator().getExcitationvoltage());

        ((TextView) view.findViewById(R.id.groupinfo_generator_field_current)).setText(_macheing.getAlternator().getExcitingcurrent());
        
        ((TextView) view.findViewById(R.id.groupinfo_generator_AVR)).setText(_macheing.getAlternator().getAvrmodel());

        ((TextView) view.findViewById(R.id.groupinfo_generator_product_date)).setText(_macheing.getAlternator().getAlternatorproductiondate());

    }


    private Macheing get_macheing() {
        // The host activity must implement GroupInterface or the cast throws. While the fragment
        // is detached, getActivity returns null and so does this method.
        GroupInfoFragment.GroupInterface activity = (GroupInfoFragment.GroupInterface) getActivity();
        if (activity != null) {
            return activity.getMacheing();

        } else {
            return null;
        }
    }




}
