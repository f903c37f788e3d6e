/*
 * Shows values read from a RealInfoBean in a set of TextViews. onCreateView inflates the layout
 * and binds the fields through the view binder, and onDestroyView releases them.
 * updateResultInfoData, from IFragmentHandlerResult, refreshes the screen. Each refresh fetches
 * the current bean from the hosting activity, which must implement IWebsocketCallback, and writes
 * sixteen of its values as text.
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

public class FragmentYaNanElectric extends BaseFragment implements IFragmentHandlerResult {
    /**
     * The TextView fields have no access modifier so that the binder in this package can assign
     * them.
     */
    TextView tvYoujizhuansu;
    TextView tvYouliang;
    TextView tvChaiyoujiwendu;

    TextView tvZongdianliu;
    TextView tvFangdiandianliu;
    TextView tvFangdiandianliuDanwei;
    TextView tvFangdiangonglv;
    TextView tvFangdiangonglvDanwei;
    TextView tvDianchidianya;
    TextView tvDianchidianyaDanwei;
    TextView tvJizuxudianchidianya;
    TextView tvJizuxudianchidianyaDanwei;
    TextView tvJizuyouya;
    TextView tvZhengliuqiaowendu;
    TextView tvZonggonglv;
    TextView tvChongdiandianliu;
    TextView tvChongdiangonglv;
    TextView tvChongdiangonglvDanwei;
    TextView tvRaozuwendu4;
    TextView tvRaozuwendu4Danwei;
    TextView tvFadiandianya;
    TextView tvFadiandianyaDanwei;
    TextView tvFuzaidianya;
    TextView tvFuzaidianyaDanwei;
    TextView tvJigangwendu;
    TextView tvJigangwenduDanwei;
    private boolean isPrepared;
    /**
     * Holds the bean last fetched by fillUI. Each call overwrites it.
     */
    private RealInfoBean RealInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mInflater is not declared here, so it comes from BaseFragment.
        mInflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View contentView = mInflater.inflate(R.layout.fragment_yanan_electric, container, false);
        // Fills the TextView fields. Until this has run, fillUI would dereference null fields.
        ButterKnife.bind(this, contentView);
        return contentView;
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
        // Runs after super.onDestroyView(). From here on the fields are null, so
        // updateResultInfoData must not be called until the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public void updateResultInfoData() {
        // Refreshes every bound value at once; no partial update path exists.
        fillUI();
    }

    public void fillUI() {
        // Fetched again on every call, so each refresh shows whatever bean the activity holds at
        // that moment.
        RealInfoBean = getBean();
        // Appending the empty string forces the setText(CharSequence) overload. If a getter
        // returns an int, passing it directly would pick setText(int), which reads the number as a
        // string resource id. A null object value shows as the text null.
        tvYoujizhuansu.setText(RealInfoBean.getRoomTemperature() + "");
        tvJizuyouya.setText(RealInfoBean.getBoostPressure() + "");
        tvYouliang.setText(RealInfoBean.getCustomerBatteryVoltage() + "");
        tvZhengliuqiaowendu.setText(RealInfoBean.getOilTemperature() + "");
        tvChaiyoujiwendu.setText(RealInfoBean.getEngineOilTemperature() + "");
        tvZonggonglv.setText(RealInfoBean.getGeneratorWattsL1() + "");
        tvZongdianliu.setText(RealInfoBean.getGeneratorCurrentL1() + "");
        tvChongdiandianliu.setText(RealInfoBean.getGeneratorCurrentL2() + "");
        tvFangdiandianliu.setText(RealInfoBean.getGeneratorCurrentL3() + "");
        tvChongdiangonglv.setText(RealInfoBean.getGeneratorVAL1() + "");
        tvFangdiangonglv.setText(RealInfoBean.getGeneratorVAL2() + "");
        tvFadiandianya.setText(RealInfoBean.getGeneratorVoltageL1N() + "");
        tvDianchidianya.setText(RealInfoBean.getBatteryVoltage() + "");
        tvFuzaidianya.setText(RealInfoBean.getGeneratorVoltageL2N() + "");
        tvJizuxudianchidianya.setText(RealInfoBean.getGeneratorVoltageL3N() + "");
        tvJigangwendu.setText(RealInfoBean.getEngineInletTemperature() + "");
    }

    private RealInfoBean getBean() {
        // The fragment must be attached to an activity that implements IWebsocketCallback.
        // Otherwise the cast throws ClassCastException.
        return ((IWebsocketCallback) getActivity()).getResultBean();
    }
}
