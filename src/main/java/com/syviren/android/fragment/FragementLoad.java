/*
 * Shows the load's electrical readings: per-phase current and active, apparent and reactive power,
 * plus total active, apparent and reactive power and the average power factor. onCreateView
 * inflates the layout and binds the TextViews. updateResultInfoData then calls fillUI, which takes
 * the current RealInfoBean from the host activity through IWebsocketCallback and writes each value
 * after StringUtils.formateRate. The fields are only usable between onCreateView and
 * onDestroyView, so fillUI needs to run inside that window.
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
import com.syviren.android.utils.StringUtils;

public class FragementLoad extends BaseFragment implements IFragmentHandlerResult{
    /**
     * 标志位，标志已经初始化完成，是否已调用onCreateView()
     */
    private boolean isPrepared;
    private View view;
    /**
     * Package-private so the binder in this package can assign them. They are null before bind and
     * after unbind.
     */
    TextView tvLL1;
    TextView tvLL2;
    TextView tvLL3;
    TextView tvSL1;
    TextView tvSL2;
    TextView tvSL3;
    TextView tvP;
    TextView tvQ;
    TextView tvPL1;
    TextView tvPL2;
    TextView tvPL3;
    TextView tvQL1;
    TextView tvQL2;
    TextView tvQL3;
    TextView tvS;
    TextView tvPf;

    private RealInfoBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mInflater = inflater;
        view = inflater.inflate(R.layout.fragment_real_load, container,
                false);
        isPrepared = true;
        // Binding has to finish before lazyLoad and any fillUI call, because the TextViews stay
        // null until this line.
        ButterKnife.bind(this, view);
        lazyLoad();
        return view;
    }
    /**
     * The body is empty, so nothing is shown until updateResultInfoData runs.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the TextView fields are null again.
        ButterKnife.unbind(this);
    }

    @Override
    public void updateResultInfoData() {
        fillUI();
    }

    private void fillUI(){
        // The bean is fetched again on every call, so each update shows the latest snapshot the
        // activity holds. The field only keeps the last one.
        bean = getResultBean();
        //负载交流电流
        tvLL1.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorCurrentL1())));
        tvLL2.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorCurrentL2())));
        tvLL3.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorCurrentL3())));
        //负载有功
        tvPL1.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorWattsL1())));
        tvPL2.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorWattsL2())));
        tvPL3.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorWattsL3())));
        //负载视在
        tvSL1.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorVAL1())));
        tvSL2.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorVAL2())));
        tvSL3.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorVAL3())));
        //负载无功
        tvQL1.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorVArL1())));
        tvQL2.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorVArL2())));
        tvQL3.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorVArL3())));
        //负载功率
        String p = bean.getGeneratorTotalWatts();
        // Drops a leading minus from total active power only, so "-1200" shows as "1200".
        // Per-phase values and the S and Q totals keep their sign. A null total would throw on
        // startsWith.
        p = p.startsWith("-")? p.substring(1):p;
        tvP.setText(String.valueOf(StringUtils.formateRate(p)));
        tvS.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorTotalVA())));
        tvQ.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorTotalVAr())));
        tvPf.setText(String.valueOf(StringUtils.formateRate(bean.getGeneratorAveragePowerFactor())));
    }

    public RealInfoBean getResultBean(){
        // The host activity must implement IWebsocketCallback, or the cast throws. getActivity is
        // null once the fragment is detached.
        return ((IWebsocketCallback)getActivity()).getResultBean();
    }
}
