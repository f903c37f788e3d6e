/*
 * Shows the summary of one machine record: identity and dates, the customer's name and up to two
 * contacts. onCreateView reads the record from the host activity through GroupInterface, inflates
 * the layout, marks the fragment prepared and calls lazyLoad. lazyLoad then fills the text views
 * via fillUI once the inherited isVisible flag is set.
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
 * 机组简要信息
 */

public class GroupInfoSimpleFragment extends BaseFragment {

    private Macheing _macheing;

    private boolean isPrepared;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 初始化基础View
        mInflater = inflater;

        _macheing = get_macheing();

        view = inflater.inflate(R.layout.fragment_groupinfosimple, container, false);

        // Set after inflation so lazyLoad cannot reach fillUI with a null view.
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

    /**
     * With no record every field keeps its layout text. The machine's own fields are written
     * unconditionally, while customer and contacts each have their own null check.
     */
    private void fillUI(View view) {
        if (_macheing == null) {
            return;
        }

        ((TextView) view.findViewById(R.id.groupinfo_name)).setText(_macheing.getDtuname());

        ((TextView) view.findViewById(R.id.groupinfo_manufacturer)).setText(_macheing.getManufacturer());

        ((TextView) view.findViewById(R.id.groupinfo_DTU)).setText(_macheing.getDtuserial());

        ((TextView) view.findViewById(R.id.groupinfo_product_date)).setText(_macheing.getProductiondate());

        ((TextView) view.findViewById(R.id.groupinfo_warranty)).setText(_macheing.getWarrantyenddate());

        ((TextView) view.findViewById(R.id.groupinfo_buy)).setText(_macheing.getPurchasedate());

        ((TextView) view.findViewById(R.id.groupinfo_pin)).setText(_macheing.getPin());

        //客户信息

        if(_macheing.getCustomer() != null) {

            ((TextView) view.findViewById(R.id.groupinfo_company)).setText(_macheing.getCustomer().getName());
        }
        // Checked apart from the customer, so a record with contacts but no customer still fills
        // both contact rows and leaves the company field unchanged.
        if(_macheing.getContacts() !=null){
            ((TextView) view.findViewById(R.id.groupinfo_linkman)).setText(_macheing.getContacts().getContacts1());

            ((TextView) view.findViewById(R.id.groupinfo_tele)).setText(_macheing.getContacts().getPhone1());

            ((TextView) view.findViewById(R.id.groupinfo_wechat)).setText(_macheing.getContacts().getWebchat1());

            ((TextView) view.findViewById(R.id.groupinfo_linkman2)).setText(_macheing.getContacts().getContacts2());

            ((TextView) view.findViewById(R.id.groupinfo_tele2)).setText(_macheing.getContacts().getPhone2());

            ((TextView) view.findViewById(R.id.groupinfo_wechat2)).setText(_macheing.getContacts().getWebchat2());
        }

    }


    private Macheing get_macheing() {
        // The host activity must implement GroupInterface or this cast throws. Null is returned
        // while the fragment is detached.
        GroupInfoFragment.GroupInterface activity = (GroupInfoFragment.GroupInterface) getActivity();
        if (activity != null) {
            return activity.getMacheing();

        } else {
            return null;
        }
    }




}
