/*
 * Shows and edits a generator's under- and over-voltage and frequency shutdown settings, backed by
 * VoltageFrequencyViewModel. The host calls actionReadDataByActivity, the view model fills
 * dataBean, and the observer copies each enable flag into a checkbox and each trip value into a
 * progress control, marking the page as read. actionWriteDataByActivity then copies the controls
 * back into the read bean and sends it. A successful write emits on writeState, which shows a
 * toast. Writing is refused until at least one read has arrived.
 */
package com.calvavia.mvvm.ui.config.power_generation.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.power_generation.model.VoltageFrequencyBean
import com.calvavia.mvvm.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_voltage_frequency.*

private const val ARG_PARAM1 = "param1"

class VoltageFrequencyFragment : BaseFragment<VoltageFrequencyViewModel>() {

    private var param1: Int = 0

    /**
     * Set by the dataBean observer and never cleared, so after the first read every later write is
     * allowed.
     */
    private var hasRead = false

    /**
     * Builds the fragment with param1 stored in its arguments; onCreate reads it back from there.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            VoltageFrequencyFragment().apply {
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

    override fun initVM() {
        vm.dataBean.observe(this, object : Observer<VoltageFrequencyBean> {
            override fun onChanged(bean: VoltageFrequencyBean) {
                hasRead = true
                // Only an Opt value of exactly 1 checks a box; for example, 2 shows unchecked and
                // is written back as 0.
                cb_lower_voltage.isChecked = bean.genUnderVoltShutdownOpt == 1
                ep_lower_voltage.setProgress(bean.genUnderVoltShutdownTrip)
                cb_over_voltage.isChecked = bean.genOverVoltShutdownOpt == 1
                ep_over_voltage.setProgress(bean.genOverVoltShutdownTrip)
                cb_lower_freq.isChecked = bean.genUnderFreqShutdownOpt == 1
                ep_lower_freq.setProgress(bean.genUnderFreqShutdownTrip)
                cb_over_freq.isChecked = bean.genOverFreqShutdownOpt == 1
                ep_over_freq.setProgress(bean.genOverFreqShutdownTrip)
            }
        })

        vm.writeState.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any) {
                ToastUtil.showToast(mContext, "写入成功")
            }
        })

    }

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_voltage_frequency
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    override fun actionReadDataByActivity() {
        // Returns early when the page is not visible, so only the shown page issues the read.
        if (!isUIVisible) return
        vm.getVoltageFrequency()
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return
        // Writing is only allowed after the current values have been read
        if (!hasRead) {
            // Shown instead of writing, and nothing is sent.
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }

        // This starts from the bean last read, so fields not set below keep the device's
        // values.
        val bean = vm.dataBean.value ?: VoltageFrequencyBean()
        bean.genUnderVoltShutdownOpt = if (cb_lower_voltage.isChecked) 1 else 0
        bean.genUnderVoltShutdownTrip = ep_lower_voltage.progress
        bean.genOverVoltShutdownOpt = if (cb_over_voltage.isChecked) 1 else 0
        bean.genOverVoltShutdownTrip = ep_over_voltage.progress
        bean.genUnderFreqShutdownOpt = if (cb_lower_freq.isChecked) 1 else 0
        bean.genUnderFreqShutdownTrip = ep_lower_freq.getProgressFloat()
        bean.genOverFreqShutdownOpt = if (cb_over_freq.isChecked) 1 else 0
        bean.genOverFreqShutdownTrip = ep_over_freq.getProgressFloat()
        vm.setVoltageFrequency(bean)
    }
}
