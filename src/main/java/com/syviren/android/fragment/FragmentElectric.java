/*
 * Shows live electrical readings in ten text views of the fragment_real_electric layout.
 * onCreateView inflates the layout and binds the views with ButterKnife. When updateResultInfoData
 * is called through IFragmentHandlerResult, fillUI pulls the current RealInfoBean from the host
 * activity and writes each reading as text. onDestroyView unbinds the views, so fills are only
 * valid while the view exists.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.interfaces.IFragmentHandlerResult;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.RealInfoBean;

public class FragmentElectric extends BaseFragment implements IFragmentHandlerResult {
    TextView tvUlLL1;
    TextView tvUlLL2;
    TextView tvUlLL3;
    TextView tvWugonggonglv;
    TextView tvShizaigonglv;
    TextView tvUlNL1;
    TextView tvUlNL2;
    TextView tvUlNL3;
    TextView tvYougonggonglv;
    TextView tvPinglv;


    private RealInfoBean RealInfoBean;

    private boolean isPrepared;

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        this.mInflater = mInflater;
        View view = mInflater.inflate(R.layout.fragment_real_electric, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs after the base teardown and nulls every bound TextView, so fillUI must
        // not run after this point.
        ButterKnife.unbind(this);
    }

    @Override
    public void updateResultInfoData() {
        fillUI();
    }

    public void fillUI() {
        // The bean is fetched anew on each call and kept in the field, so the shown text reflects
        // the host's latest result at the time of the call.
        RealInfoBean = getBean();
        tvWugonggonglv.setText(String.valueOf(RealInfoBean.getGeneratorKVArhours()));
        tvYougonggonglv.setText(String.valueOf(RealInfoBean.getGeneratorPositiveKWhours()));
        tvShizaigonglv.setText(String.valueOf(RealInfoBean.getGeneratorKVAhours()));
        tvPinglv.setText(String.valueOf(RealInfoBean.getMainsFrequency()));
        tvUlLL1.setText(String.valueOf(RealInfoBean.getMainsvoltageL1L()));
        tvUlLL2.setText(String.valueOf(RealInfoBean.getMainsvoltageL2L()));
        tvUlLL3.setText(String.valueOf(RealInfoBean.getMainsvoltageL3L()));
        tvUlNL1.setText(String.valueOf(RealInfoBean.getMainsvoltageL1N()));
        tvUlNL2.setText(String.valueOf(RealInfoBean.getMainsvoltageL2N()));
        tvUlNL3.setText(String.valueOf(RealInfoBean.getMainsvoltageL3N()));
    }

    /**
     * Requires the host activity to implement IWebsocketCallback; any other host fails the cast
     * with a ClassCastException.
     */
    private RealInfoBean getBean() {
        IWebsocketCallback callback = (IWebsocketCallback) getActivity();
        return callback.getResultBean();
    }

}
