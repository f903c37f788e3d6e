/*
 * Shows on/off states from a RealInfoBean as images in a fragment layout. onCreateView inflates
 * the layout and binds eighteen ImageView fields. Each updateResultInfoData call runs fillUI,
 * which pulls a bean from the host activity, takes its Input and Output parts and sets every image
 * from one boolean each. Input states use a switch-on or switch-off icon and output states a red
 * or gray dot. Updates must arrive between onCreateView and onDestroyView, while the fields are
 * bound.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.interfaces.IFragmentHandlerResult;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.Input;
import com.syviren.android.javabean.Output;
import com.syviren.android.javabean.RealInfoBean;

public class FragementIO extends BaseFragment implements IFragmentHandlerResult {

    private View view;
    private RealInfoBean bean;

    @Bind(R.id.iv_jitingshuru)
    ImageView ivJitingshuru;
    @Bind(R.id.iv_shuru1)
    ImageView ivShuru1;
    @Bind(R.id.iv_shuru2)
    ImageView ivShuru2;
    @Bind(R.id.iv_shuru3)
    ImageView ivShuru3;
    @Bind(R.id.iv_shuru4)
    ImageView ivShuru4;
    @Bind(R.id.iv_shuru5)
    ImageView ivShuru5;
    @Bind(R.id.iv_shuru6)
    ImageView ivShuru6;
    @Bind(R.id.iv_shuru7)
    ImageView ivShuru7;
    @Bind(R.id.iv_shuru8)
    ImageView ivShuru8;
    @Bind(R.id.iv_ranyoushuchu)
    ImageView ivRanyoushuchu;
    @Bind(R.id.iv_qidongshuchu)
    ImageView ivQidongshuchu;
    @Bind(R.id.iv_shuchu1)
    ImageView ivShuchu1;
    @Bind(R.id.iv_shuchu2)
    ImageView ivShuchu2;
    @Bind(R.id.iv_shuchu3)
    ImageView ivShuchu3;
    @Bind(R.id.iv_shuchu4)
    ImageView ivShuchu4;
    @Bind(R.id.iv_shuchu5)
    ImageView ivShuchu5;
    @Bind(R.id.iv_shuchu6)
    ImageView ivShuchu6;
    @Bind(R.id.iv_shuchu7)
    ImageView ivShuchu7;
    private boolean isPrepared;
    /**
     * These fields share their types' names. Inside this class the simple names Output and Input
     * resolve to the fields, not the classes, so a call such as Input.isInput1() is an instance
     * call on the part fetched last.
     */
    private Output Output;
    private Input Input;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        view = inflater.inflate(R.layout.fragment_real_io, container, false);
        isPrepared = true;
        // Binding must happen before the view is returned, so that a later fillUI finds the image
        // fields set.
        ButterKnife.bind(this, view);
        lazyLoad();
        return view;
    }


    @Override
    protected void lazyLoad() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound image field after the base class destroys the view; a fillUI called
        // afterwards throws on its first setImageResource.
        ButterKnife.unbind(this);
    }

    @Override
    public void updateResultInfoData() {
        fillUI();
    }


    private void fillUI() {
        // A null bean throws before any image changes. A null Input throws at the first check, and
        // a null Output throws only after all nine input images are already set.
        bean = getResultBean();
        Output = bean.getOutput();
        Input = bean.getInput();

        // Each check sets an image in both branches, so every call replaces the whole previous
        // state and no stale icon survives. For example, isInput3() true puts icon_switch_on2 in
        // ivShuru3, and false puts icon_switch_off2.
        if (Input.isEmergencyInput()) {
            ivJitingshuru.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivJitingshuru.setImageResource(R.mipmap.icon_switch_off2);
        }

        if (Input.isInput1()) {
            ivShuru1.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru1.setImageResource(R.mipmap.icon_switch_off2);
        }

        if (Input.isInput2()) {
            ivShuru2.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru2.setImageResource(R.mipmap.icon_switch_off2);
        }

        if (Input.isInput3()) {
            ivShuru3.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru3.setImageResource(R.mipmap.icon_switch_off2);
        }


        if (Input.isInput4()) {
            ivShuru4.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru4.setImageResource(R.mipmap.icon_switch_off2);
        }

        if (Input.isInput5()) {
            ivShuru5.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru5.setImageResource(R.mipmap.icon_switch_off2);
        }


        if (Input.isInput6()) {
            ivShuru6.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru6.setImageResource(R.mipmap.icon_switch_off2);
        }


        if (Input.isInput7()) {
            ivShuru7.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru7.setImageResource(R.mipmap.icon_switch_off2);
        }


        if (Input.isInput8()) {
            ivShuru8.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru8.setImageResource(R.mipmap.icon_switch_off2);
        }


        // Outputs use a different icon pair: true gives icon_dot_red and false icon_dot_gray. For
        // example, isOutput5() false puts icon_dot_gray in ivShuchu5.
        if (Output.isOilOutput()) {
            ivRanyoushuchu.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivRanyoushuchu.setImageResource(R.mipmap.icon_dot_gray);
        }


        if (Output.isStartOutput()) {
            ivQidongshuchu.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivQidongshuchu.setImageResource(R.mipmap.icon_dot_gray);
        }


        if (Output.isOutput1()) {
            ivShuchu1.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivShuchu1.setImageResource(R.mipmap.icon_dot_gray);
        }

        if (Output.isOutput2()) {
            ivShuchu2.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivShuchu2.setImageResource(R.mipmap.icon_dot_gray);
        }

        if (Output.isOutput3()) {
            ivShuchu3.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivShuchu3.setImageResource(R.mipmap.icon_dot_gray);
        }


        if (Output.isOutput4()) {
            ivShuchu4.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivShuchu4.setImageResource(R.mipmap.icon_dot_gray);
        }


        if (Output.isOutput5()) {
            ivShuchu5.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivShuchu5.setImageResource(R.mipmap.icon_dot_gray);
        }


        if (Output.isOutput6()) {
            ivShuchu6.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivShuchu6.setImageResource(R.mipmap.icon_dot_gray);
        }


        if (Output.isOutput7()) {
            ivShuchu7.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivShuchu7.setImageResource(R.mipmap.icon_dot_gray);
        }


    }


    public RealInfoBean getResultBean() {
        // The host activity must implement IWebsocketCallback, or the cast throws
        // ClassCastException; while detached, getActivity is null and the call throws
        // NullPointerException.
        return ((IWebsocketCallback) getActivity()).getResultBean();
    }


}
