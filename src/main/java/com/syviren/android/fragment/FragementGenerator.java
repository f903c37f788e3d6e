/*
 * Shows readings from a RealInfoBean as text in a fragment layout. onCreateView inflates the
 * layout, binds its TextViews and writes the temperature unit symbol chosen by
 * MyApplication.temperature. Each updateResultInfoData call then refills the value views from a
 * bean that getResultBean fetches from the host activity, which must implement IWebsocketCallback.
 * The bound fields hold views only between onCreateView and onDestroyView, so updates must arrive
 * inside that window.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.IFragmentHandlerResult;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.RealInfoBean;

public class FragementGenerator extends BaseFragment implements IFragmentHandlerResult {

    private View view;
    @Bind(R.id.tv_ul_l_l1)
    TextView tvUlLL1;
    @Bind(R.id.tv_ul_l_l2)
    TextView tvUlLL2;
    @Bind(R.id.tv_ul_l_l3)
    TextView tvUlLL3;
    @Bind(R.id.tv_pinglv)
    TextView tvPinglv;
    @Bind(R.id.tv_raozuwendu1)
    TextView tvRaozuwendu1;
    @Bind(R.id.tv_raozuwendu1_danwei)
    TextView tvRaozuwendu1Danwei;
    @Bind(R.id.tv_raozuwendu3)
    TextView tvRaozuwendu3;
    @Bind(R.id.tv_raozuwendu3_danwei)
    TextView tvRaozuwendu3Danwei;
    @Bind(R.id.tv_raozuwendu5)
    TextView tvRaozuwendu5;
    @Bind(R.id.tv_raozuwendu5_danwei)
    TextView tvRaozuwendu5Danwei;
    @Bind(R.id.tv_n_l_l1)
    TextView tvNLL1;
    @Bind(R.id.tv_n_l_l2)
    TextView tvNLL2;
    @Bind(R.id.tv_n_l_l3)
    TextView tvNLL3;
    @Bind(R.id.tv_licidianya)
    TextView tvLicidianya;
    @Bind(R.id.tv_raozuwendu2)
    TextView tvRaozuwendu2;
    @Bind(R.id.tv_raozuwendu2_danwei)
    TextView tvRaozuwendu2Danwei;
    @Bind(R.id.tv_raozuwendu4)
    TextView tvRaozuwendu4;
    @Bind(R.id.tv_raozuwendu4_danwei)
    TextView tvRaozuwendu4Danwei;
    @Bind(R.id.tv_zhouchengwendu)
    TextView tvZhouchengwendu;
    @Bind(R.id.tv_zhouchengwendu_danwei)
    TextView tvZhouchengwenduDanwei;
    private boolean isPrepared;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        view = inflater.inflate(R.layout.fragement_generator, container, false);
        isPrepared = true;
        // Binding must come before the unit switch below, which writes into the *Danwei fields;
        // before this call they are null.
        ButterKnife.bind(this, view);

        // This is a switch on a String, so a null MyApplication.temperature throws
        // NullPointerException. Any value other than the two symbols matches no case and leaves
        // the unit views as the layout defines them.
        switch (MyApplication.temperature) {
            case "℃":
                tvRaozuwendu1Danwei.setText("℃");
                tvRaozuwendu2Danwei.setText("℃");
                tvRaozuwendu3Danwei.setText("℃");
                tvRaozuwendu4Danwei.setText("℃");
                tvRaozuwendu5Danwei.setText("℃");
                tvZhouchengwenduDanwei.setText("℃");
                break;

            case "℉":
                tvRaozuwendu1Danwei.setText("℉");
                tvRaozuwendu2Danwei.setText("℉");
                tvRaozuwendu3Danwei.setText("℉");
                tvRaozuwendu4Danwei.setText("℉");
                tvRaozuwendu5Danwei.setText("℉");
                tvZhouchengwenduDanwei.setText("℉");
                break;
        }

        lazyLoad();
        return view;
    }

    private RealInfoBean bean;


    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound TextView field after the base class tears down the view; a fillUI run
        // after this fails on its first setText.
        ButterKnife.unbind(this);
    }

    @Override
    public void updateResultInfoData() {
        fillUI();
    }

    private void fillUI() {
        // Fetches the bean again on every call and keeps it in the bean field; a null result
        // throws at the first getter below.
        bean = getResultBean();
        // Each text is String.valueOf of the getter's value, so its form follows the getter's
        // return type: an int 400 shows as "400" and a double 400.0 as "400.0".
        tvUlLL1.setText(String.valueOf(bean.getGeneratorVoltageL1L()));
        tvUlLL2.setText(String.valueOf(bean.getGeneratorVoltageL2L()));
        tvUlLL3.setText(String.valueOf(bean.getGeneratorVoltageL3L()));
        tvNLL1.setText(String.valueOf(bean.getGeneratorVoltageL1N()));
        tvNLL2.setText(String.valueOf(bean.getGeneratorVoltageL2N()));
        tvNLL3.setText(String.valueOf(bean.getGeneratorVoltageL3N()));
        tvPinglv.setText(String.valueOf(bean.getGeneratorFrequency()));
        tvLicidianya.setText(String.valueOf(bean.getExciteVolt()));
        // The six temperature views get "0" here, and the unit switch below then overwrites them.
        // Under ℃ they stay "0", under ℉ they show what MyApplication.tohushisheshidu returns for
        // 0.0, and under any other unit they keep "0".
        tvZhouchengwendu.setText(String.valueOf(0));
        tvRaozuwendu1.setText(String.valueOf(0));
        tvRaozuwendu2.setText(String.valueOf(0));
        tvRaozuwendu3.setText(String.valueOf(0));
        tvRaozuwendu4.setText(String.valueOf(0));
        tvRaozuwendu5.setText(String.valueOf(0));

        switch (MyApplication.temperature) {
            case "℃":
                tvRaozuwendu1.setText(String.valueOf(0));
                tvRaozuwendu2.setText(String.valueOf(0));
                tvRaozuwendu3.setText(String.valueOf(0));
                tvRaozuwendu4.setText(String.valueOf(0));
                tvRaozuwendu5.setText(String.valueOf(0));
                tvZhouchengwendu.setText(String.valueOf(0));
                break;

            case "℉":
                tvRaozuwendu1.setText(MyApplication.tohushisheshidu(0.0));
                tvRaozuwendu2.setText(MyApplication.tohushisheshidu(0.0));
                tvRaozuwendu3.setText(MyApplication.tohushisheshidu(0.0));
                tvRaozuwendu4.setText(MyApplication.tohushisheshidu(0.0));
                tvRaozuwendu5.setText(MyApplication.tohushisheshidu(0.0));
                tvZhouchengwendu.setText(MyApplication.tohushisheshidu(0.0));
                break;
        }
    }

    public RealInfoBean getResultBean() {
        // Casts the host activity on every call. A host that does not implement IWebsocketCallback
        // throws ClassCastException, and a detached fragment, whose getActivity returns null,
        // throws NullPointerException.
        return ((IWebsocketCallback) getActivity()).getResultBean();
    }


}
