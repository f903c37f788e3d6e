/*
 * Shows and collects the two protection settings of an Lc66ConfigBean: excitation over-voltage and
 * actuator overpressure. Each setting has an on/off option, a trip value and a delay. The hosting
 * activity passes a bean to showDataFromActivity, which copies its fields onto checkboxes and
 * progress controls. getDataToActivity then writes the widget state back into the same bean and
 * returns it. Options are stored as 1 when checked and 0 otherwise, and trip values are floats on
 * the bean but whole numbers in the UI.
 */
package com.calvavia.mvvm.ui.config.lc66x0.fragment

import android.os.Bundle
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.lc66x0.model.Lc66ConfigBean
import kotlinx.android.synthetic.main.fragment_lc66.*

private const val ARG_PARAM1 = "param1"

class Lc66Fragment : BaseFragment<BaseViewModel>() {
    /**
     * Set from the fragment arguments in onCreate; nothing else in this class reads it.
     */
    private var param1: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            Lc66Fragment().apply {
                // Passing the value through the arguments bundle lets onCreate read it back after
                // the fragment is recreated.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_lc66

    override fun initVM() {

    }

    override fun initClick() {

    }

    override fun <T> showDataFromActivity(bean: T) {
        // A bean of any other type throws ClassCastException here.
        val lc66Bean = bean as Lc66ConfigBean
        // Only an option value of exactly 1 ticks the box, so a value of 2 shows as unticked and
        // comes back as 0 from getDataToActivity.
        cb_over_voltag1!!.isChecked = lc66Bean.excitationOverVoltageOpt == 1
        // toInt truncates toward zero, so a trip of 12.7 shows as 12, and a round trip through
        // getDataToActivity stores 12.0.
        ep_over_voltage1!!.setProgress(lc66Bean.excitationOverVoltageTrip.toInt())
        ep_over_voltage1_delay!!.setProgress(
            lc66Bean.excitationOverVoltageDelay)
        cb_over_voltag2!!.isChecked = lc66Bean.actuatorOverpressureOpt == 1
        ep_over_voltage2!!.setProgress(lc66Bean.actuatorOverpressureTrip.toInt())
        ep_over_voltage2_delay!!.setProgress(
            lc66Bean.actuatorOverpressureDelay)
    }

    override fun <T> getDataToActivity(bean: T): T {
        val lc66Bean = bean as Lc66ConfigBean
        lc66Bean.excitationOverVoltageOpt = if (cb_over_voltag1!!.isChecked) 1 else 0
        lc66Bean.excitationOverVoltageTrip = ep_over_voltage1!!.progress.toFloat()
        lc66Bean.excitationOverVoltageDelay = ep_over_voltage1_delay!!.progress
        lc66Bean.actuatorOverpressureOpt = if (cb_over_voltag2!!.isChecked) 1 else 0
        lc66Bean.actuatorOverpressureTrip = ep_over_voltage2!!.progress.toFloat()
        lc66Bean.actuatorOverpressureDelay = ep_over_voltage2_delay!!.progress
        // The bean passed in is changed in place and returned as the same instance.
        return lc66Bean as T
    }

    override fun initView() {

    }

    override fun initData() {

    }

}
