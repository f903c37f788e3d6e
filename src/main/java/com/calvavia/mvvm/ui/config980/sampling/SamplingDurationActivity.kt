/*
 * Displays and edits nine numeric settings for the current device: eight sampling durations and a
 * report timing. The view model fetches them when the screen opens and when the read menu item is
 * tapped, then publishes them in samplingDurationBean. The observer of that value fills the nine
 * progress widgets and unlocks writing. The write item copies the widget values into a new bean
 * and passes it to the view model, and each setState emission shows a success toast.
 */
package com.calvavia.mvvm.ui.config980.sampling

import androidx.lifecycle.Observer
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config980.sampling.model.SamplingDurationBean
import com.calvavia.mvvm.ui.config980.sampling.model.SamplingDurationViewModel
import com.calvavia.mvvm.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_sampling_duration.*

class SamplingDurationActivity : BaseActivity<SamplingDurationViewModel>() {
    // Stays false until samplingDurationBean first emits, so a write cannot send the untouched
    // widget values before the device's current settings have been loaded.
    private var hasRead = false

    override fun getLayoutId(): Int = R.layout.activity_sampling_duration

    override fun initView() {
        tb_main.inflateMenu(R.menu.main_menu)
        tv_title.text = "采样时长设置"
    }

    override fun initClick() {
        tb_main.setNavigationOnClickListener { finish() }
        // Every path returns true, so the toolbar treats each menu click as handled, including ids
        // other than read and write.
        tb_main.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.read -> {
                    vm.getSamplingDuration()
                }
                R.id.write -> {
                    // Writing is only allowed after the current values have been read
                    if (!hasRead) {
                        ToastUtil.showToast(mContext, "请先读取，再写入")
                        return@setOnMenuItemClickListener true
                    }
                    // A new bean is built from the widgets on each write, so any edits made since
                    // the last read are what get sent.
                    val samplingDurationBean = SamplingDurationBean()
                    samplingDurationBean.SamplingDuration1 = ep_sampling_duration_1.progress
                    samplingDurationBean.SamplingDuration2 = ep_sampling_duration_2.progress
                    samplingDurationBean.SamplingDuration3 = ep_sampling_duration_3.progress
                    samplingDurationBean.SamplingDuration4 = ep_sampling_duration_4.progress
                    samplingDurationBean.SamplingDuration5 = ep_sampling_duration_5.progress
                    samplingDurationBean.SamplingDuration6 = ep_sampling_duration_6.progress
                    samplingDurationBean.SamplingDuration7 = ep_sampling_duration_7.progress
                    samplingDurationBean.SamplingDuration8 = ep_sampling_duration_8.progress
                    samplingDurationBean.DTUData_ReportTiming = ep_sampling_report_time.progress
                    vm.setSamplingDuration(samplingDurationBean)
                }
            }
            return@setOnMenuItemClickListener true
        }
    }

    override fun initData() {
        // Reads automatically on open, so writing becomes possible once this first request's
        // result is emitted.
        vm.getSamplingDuration()
    }

    override fun initVM() {
        vm.samplingDurationBean.observe(this, Observer {
            // Any emission, including one from a later read, marks the screen as read and
            // overwrites all nine widgets, discarding unsaved edits.
            hasRead = true
            ep_sampling_duration_1.setProgress(it.SamplingDuration1)
            ep_sampling_duration_2.setProgress(it.SamplingDuration2)
            ep_sampling_duration_3.setProgress(it.SamplingDuration3)
            ep_sampling_duration_4.setProgress(it.SamplingDuration4)
            ep_sampling_duration_5.setProgress(it.SamplingDuration5)
            ep_sampling_duration_6.setProgress(it.SamplingDuration6)
            ep_sampling_duration_7.setProgress(it.SamplingDuration7)
            ep_sampling_duration_8.setProgress(it.SamplingDuration8)
            ep_sampling_report_time.setProgress(it.DTUData_ReportTiming)
            ToastUtil.showToast(mContext, "读取成功")
        })
        // The emitted value is ignored; only the emission itself triggers the toast.
        vm.setState.observe(this, Observer {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }
}
