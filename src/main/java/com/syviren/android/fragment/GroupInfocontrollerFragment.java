/*
 * Shows the controller details of the machine record in one tab of GroupInfoFragment. onCreateView
 * reads the record from the host activity and inflates the layout. lazyLoad then fills four text
 * views through fillUI once the fragment is prepared and the inherited isVisible flag is set.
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
 * 控制器信息
 */

public class GroupInfocontrollerFragment extends BaseFragment {

    private Macheing _macheing;

    private boolean isPrepared;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 初始化基础View
        mInflater = inflater;

        _macheing = get_macheing();

        view = inflater.inflate(R.layout.fragment_groupinfocontroller, container, false);

        // Set only after inflation so lazyLoad never passes a null view to fillUI.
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

        // A record without a controller leaves all four fields at their layout text.
        if(_macheing.getController() == null){
            return;
        }

        ((TextView) view.findViewById(R.id.groupinfo_controller_brand)).setText(_macheing.getController().getBrandname());

        ((TextView) view.findViewById(R.id.groupinfo_controller_engine)).setText(_macheing.getController().getModel());

        ((TextView) view.findViewById(R.id.groupinfo_controller_engineNo)).setText(_macheing.getController().getControllerserial());

        ((TextView) view.findViewById(R.id.groupinfo_controller_product_date)).setText(_macheing.getController().getControllerproductiondate());

    }


    private Macheing get_macheing() {
        // The cast fails unless the host activity implements GroupInterface. While detached, this
        // returns null.
        GroupInfoFragment.GroupInterface activity = (GroupInfoFragment.GroupInterface) getActivity();
        if (activity != null) {
            return activity.getMacheing();

        } else {
            return null;
        }
    }




}
