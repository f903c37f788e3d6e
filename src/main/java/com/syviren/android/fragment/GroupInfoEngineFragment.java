/*
 * Shows the engine details of one machine record in a tab. onCreateView takes the record from the
 * host activity, inflates the layout, marks the fragment prepared and calls lazyLoad. lazyLoad
 * writes the fields through fillUI only when the inherited isVisible flag is also set. The record
 * reference is taken again on each view creation.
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

public class GroupInfoEngineFragment extends BaseFragment {

    private Macheing _macheing;

    /**
     * Set only after the layout is inflated, so a lazyLoad call before then returns instead of
     * touching a null view.
     */
    private boolean isPrepared;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 初始化基础View
        mInflater = inflater;

        _macheing = get_macheing();

        view = inflater.inflate(R.layout.fragment_groupinfoengine, container, false);

        isPrepared = true;

        lazyLoad();

        return view;
    }

    @Override
    protected void lazyLoad() {
        // If either flag is unset nothing is written, and the text views keep their layout text
        // until lazyLoad runs again.
        if (!isPrepared || !isVisible) {
            return;
        }

        //填充各控件的数据
        fillUI(view);
    }

    /**
     * Numeric ratings go through String.valueOf, and the electronic-injection flag picks a
     * localized yes or no string. A missing record or engine leaves every field at its layout
     * text.
     */
    private void fillUI(View view) {
        if (_macheing == null) {
            return;
        }

        if(_macheing.getEngine() == null){
            return;
        }

        ((TextView) view.findViewById(R.id.groupinfo_brand)).setText(_macheing.getEngine().getBrandname());

        ((TextView) view.findViewById(R.id.groupinfo_engine)).setText(_macheing.getEngine().getModel());

        ((TextView) view.findViewById(R.id.groupinfo_engineNo)).setText(_macheing.getEngine().getEngineserial());

        ((TextView) view.findViewById(R.id.groupinfo_powerrating)).setText(String.valueOf(_macheing.getEngine().getRatedpower()));

        ((TextView) view.findViewById(R.id.groupinfo_powerspeed)).setText(String.valueOf(_macheing.getEngine().getRatedspeed()));

        ((TextView) view.findViewById(R.id.groupinfo_regulator)).setText(_macheing.getEngine().getGovernormodel());

        ((TextView) view.findViewById(R.id.groupinfo_actuating)).setText(_macheing.getEngine().getActuatormodel());

        ((TextView) view.findViewById(R.id.groupinfo_EFI)).setText(_macheing.getEngine().iselectric() ? getString(R.string.is_true) : getString(R.string.is_false));

        ((TextView) view.findViewById(R.id.groupinfo_engine_product_date)).setText(_macheing.getEngine().getEngineproductiondate());

    }


    private Macheing get_macheing() {
        // The host activity must implement GroupInterface or this cast throws ClassCastException.
        // A detached fragment gets null from getActivity, so this returns null.
        GroupInfoFragment.GroupInterface activity = (GroupInfoFragment.GroupInterface) getActivity();
        if (activity != null) {
            return activity.getMacheing();

        } else {
            return null;
        }
    }




}
