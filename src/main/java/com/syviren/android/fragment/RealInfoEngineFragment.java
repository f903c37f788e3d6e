/*
 * Shows live engine readings, with one text view per measurement plus unit labels. onCreateView
 * inflates the layout, binds the views and sets the unit labels from MyApplication.temperature and
 * MyApplication.Pressure. After that, the parent RealInfoFragment calls updateResultInfoData,
 * which fetches the current RealInfoBean from the host activity and writes its values.
 * Temperatures and pressures are converted whenever those same settings pick ℉, bar or psi. Labels
 * are set once per view creation while values change on every update, so the two agree only while
 * those settings stay unchanged.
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
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.IFragmentHandlerResult;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.RealInfoBean;
import com.tencent.stat.StatService;

import java.text.DecimalFormat;

public class RealInfoEngineFragment extends BaseFragment implements IFragmentHandlerResult {

    View view;

    // Views are bound by RealInfoEngineFragment$$ViewBinder
    TextView tvZhuansu;
    TextView tvZhuansuDanwei;
    TextView tvJiyouyali;
    TextView tvJiyouyaliDanwei;
    TextView tvTiaosudianya;
    TextView tvTiaosudianyaDanwei;
    TextView tvRanyouyali;
    TextView tvRanyouyaliDanwei;
    TextView tvJinqiwendu;
    TextView tvJinqiwenduDanwei;
    TextView tvRanyousulv;
    TextView tvDianchidianya;
    TextView tvDianchidianyaDanwei;
    TextView tvYunxingsjijian;
    TextView tvShuiwen;
    TextView tvShuiwenDanwei;
    TextView tvJiyouwendu;
    TextView tvJiyouwenduDanwei;
    TextView tvZengyayali;
    TextView tvZengyayaliDanwei;
    TextView tvRanyouwendu;
    TextView tvRanyouwenduDanwei;

    TextView tvPaiqiwendu;
    TextView tvPaiqiwenduDanwei;
    TextView tvYouxiangyewei;
    TextView tvChongdiandianya;
    TextView tvChongdiandianyaDanwei;
    View view2;
    private boolean isPrepared;
    private RealInfoBean bean;

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        this.mInflater = mInflater;
        view = mInflater.inflate(R.layout.fragment_engine, container, false);
        isPrepared = true;
        // lazyLoad is empty in this class, so calling it before ButterKnife.bind is harmless.
        // Anything added to it must not use the view fields, which are still null here. Binding
        // must also come before the switches below, because they write into the bound fields.
        lazyLoad();

        ButterKnife.bind(this, view);


        // A switch on a String throws NullPointerException if MyApplication.temperature is null. A
        // value matching neither case leaves the unit views with the layout's own text. The ℉ case
        // has no break, but it is last, so nothing falls through.
        switch (MyApplication.temperature) {
            case "\u2103":
                tvShuiwenDanwei.setText("\u2103");
                tvJiyouwenduDanwei.setText("\u2103");
                tvRanyouwenduDanwei.setText("\u2103");

                tvJinqiwenduDanwei.setText("\u2103");

                tvPaiqiwenduDanwei.setText("\u2103");
                break;
            case "\u2109":
                tvShuiwenDanwei.setText("\u2109");
                tvJiyouwenduDanwei.setText("\u2109");
                tvRanyouwenduDanwei.setText("\u2109");

                tvJinqiwenduDanwei.setText("\u2109");

                tvPaiqiwenduDanwei.setText("\u2109");
        }
//        压力
        switch (MyApplication.Pressure) {
            // Only kPa, bar and psi change the three pressure unit labels. Any other value leaves
            // them as inflated.
            case "kPa":
                tvJiyouyaliDanwei.setText("kPa");
                tvZengyayaliDanwei.setText("kPa");
                tvRanyouyaliDanwei.setText("kPa");
                break;
            case "bar":
                tvJiyouyaliDanwei.setText("bar");
                tvZengyayaliDanwei.setText("bar");
                tvRanyouyaliDanwei.setText("bar");
                break;
            case "psi":
                tvJiyouyaliDanwei.setText("psi");
                tvZengyayaliDanwei.setText("psi");
                tvRanyouyaliDanwei.setText("psi");
                break;
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the ViewBinder. After this, updateResultInfoData would
        // fail on the null views, so it must only run while the view exists.
        ButterKnife.unbind(this);
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Called by RealInfoFragment.updateSocket for each attached page that implements
     * IFragmentHandlerResult.
     */
    @Override
    public void updateResultInfoData() {

        fillUI();
    }


    /**
     * Every value is first written as a raw number; the two switches then overwrite the fields
     * whose unit setting asks for conversion, so the last write wins. A null bean throws
     * NullPointerException on the first getter call.
     */
    private void fillUI() {
        bean = getResultBean();
//        转速
        tvZhuansu.setText(String.valueOf(bean.getEngineSpeed()));
        tvJiyouyali.setText(String.valueOf(bean.getOilPressure()));
        tvTiaosudianya.setText(String.valueOf(bean.getActuatorVolt()));
        tvZengyayali.setText(String.valueOf(bean.getBoostPressure()));
        tvRanyousulv.setText(String.valueOf(bean.getFuelConsumptionRate()));
        tvYouxiangyewei.setText(String.valueOf(bean.getFuelLevel()));
        tvDianchidianya.setText(String.valueOf(bean.getBatteryVoltage()));
        tvChongdiandianya.setText(String.valueOf(bean.getChargeAlternatorVoltage()));
        tvRanyouyali.setText(String.valueOf(bean.getEngineOilPressure()));
        try {
            // "######0.0" keeps at least one integer digit and exactly one decimal, rounding
            // half-even. For example, a runtime of 36000 gives 36000 × 0.0002778 = 10.0008, shown
            // as "10.0", and 0 gives "0.0". A failure here is printed and sent to
            // StatService.reportException, so the remaining fields still get filled.
            DecimalFormat df = new DecimalFormat("######0.0");
            tvYunxingsjijian.setText(df.format(bean.getGeneratorTotalRuntime() * 0.0002778));
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(getActivity(),e);
        }
//        温度换算
        switch (MyApplication.temperature) {
            // In the ℃ case readings are shown as received; in the ℉ case each one passes through
            // MyApplication.tohushisheshidu. Fuel rate, fuel level and both voltages are never
            // touched by either switch.
            case "\u2103":
                tvShuiwen.setText(String.valueOf(bean.getWaterTemperature()));
                tvJiyouwendu.setText(String.valueOf(bean.getEngineTemperature()));
                tvRanyouwendu.setText(String.valueOf(bean.getEngineOilTemperature()));
                tvJinqiwendu.setText(String.valueOf(bean.getEngineInletTemperature()));
                tvPaiqiwendu.setText(String.valueOf(bean.getEngineExhaustTemperature()));
                break;
            case "\u2109":
                tvShuiwen.setText(String.valueOf(MyApplication.tohushisheshidu(bean.getWaterTemperature())));

                tvJiyouwendu.setText(String.valueOf(MyApplication.tohushisheshidu(bean.getEngineTemperature())));
                tvRanyouwendu.setText(String.valueOf(MyApplication.tohushisheshidu(bean.getEngineOilPressure())));
                tvRanyouwendu.setText(String.valueOf(MyApplication.tohushisheshidu(bean.getEngineOilTemperature())));
                tvJinqiwendu.setText(String.valueOf(MyApplication.tohushisheshidu(bean.getEngineInletTemperature())));
                tvPaiqiwendu.setText(String.valueOf(MyApplication.tohushisheshidu(bean.getEngineExhaustTemperature())));

        }

//		压力换算
        switch (MyApplication.Pressure) {
            // kPa rewrites the same raw values already set above. bar and psi route the oil,
            // engine oil and boost pressures through kPatobar or kPatopsi, while tv_tiaosudianya
            // is always rewritten with the unchanged actuator value.
            case "kPa":
                tvJiyouyali.setText(String.valueOf(bean.getOilPressure()));
                tvTiaosudianya.setText(String.valueOf(bean.getActuatorVolt()));
                tvZengyayali.setText(String.valueOf(bean.getBoostPressure()));
                break;
            case "bar":
                tvJiyouyali.setText(String.valueOf(MyApplication.kPatobar(bean.getOilPressure())));
                tvTiaosudianya.setText(String.valueOf(bean.getActuatorVolt()));
                tvRanyouyali.setText(String.valueOf(MyApplication.kPatobar(bean.getEngineOilPressure())));
                tvZengyayali.setText(String.valueOf(MyApplication.kPatobar(bean.getBoostPressure())));
                break;
            case "psi":
                tvJiyouyali.setText(String.valueOf(MyApplication.kPatopsi(bean.getOilPressure())));
                tvTiaosudianya.setText(String.valueOf(bean.getActuatorVolt()));
                tvRanyouyali.setText(String.valueOf(MyApplication.kPatopsi(bean.getEngineOilPressure())));
                tvZengyayali.setText(String.valueOf(MyApplication.kPatopsi(bean.getBoostPressure())));
                break;

        }


    }

    /**
     * Requires the host activity to implement IWebsocketCallback, or the cast throws
     * ClassCastException. When the fragment is detached, getActivity returns null and the call on
     * it throws NullPointerException.
     */
    public RealInfoBean getResultBean() {

        return ((IWebsocketCallback) getActivity()).getResultBean();
    }
}
