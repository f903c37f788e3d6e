/*
 * Shows and edits the battery-charging alarm settings for one engine tab. The activity's menu
 * triggers a read through actionReadDataByActivity, which asks the view model to fetch the
 * settings. The dataBean observer then fills the bars and text views and sets hasRead. Writes are
 * refused until that first read has arrived, and then only the three trip values from the progress
 * bars are sent. Any writeState emission shows the success toast.
 */
package com.calvavia.mvvm.ui.config.engine.fragment

import android.os.Bundle
import android.widget.TextView
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.engine.model.ChargeBatteryBean
import com.calvavia.mvvm.ui.view.EditProgressFloatBar
import com.calvavia.mvvm.utils.ToastUtil
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"

class ChargeBatteryFragment : BaseFragment<ChargeBatteryViewModel>() {
    private var param1: Int = 0
    /**
     * Becomes true on the first dataBean emission and is never reset, so one read unlocks writing
     * for the rest of the fragment's lifetime.
     */
    private var hasRead:Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_charge_battery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Holds the tab index passed to newInstance, or 0 if the arguments lack the key.
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    companion object {
        /**
         * 使用此工厂方法创建此片段的新实例
         * 使用提供的参数
         * @param param1 Parameter 1.
         * @return 一个新的片段ChargeBatteryFragment实例。
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            ChargeBatteryFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    override fun initVM() {
        //读取数据,或者其他States数据处理
        vm.dataBean.observe(this) {
            hasRead = true
            requireView().findViewById<EditProgressFloatBar>(R.id.ep_charge_fail_trip).setProgress(it.chargeAltFailWarnTrip)
            requireView().findViewById<TextView>(R.id.tv_charge_fail_return).text = it.ChargeAltFailWarnReturn.toString()
            requireView().findViewById<TextView>(R.id.tv_charge_fail_delay).text = it.ChargeAltFailWarnDelay.toString()
            requireView().findViewById<EditProgressFloatBar>(R.id.ep_lower_voltage).setProgress(it.plantBatUnderVoltsTrip)
            // Return and delay values are only displayed as text and are not sent back on write.
            requireView().findViewById<TextView>(R.id.tv_lower_voltage_return).text = it.PlantBatUnderVoltsReturn.toString()
            requireView().findViewById<TextView>(R.id.tv_lower_voltage_delay).text = it.PlantBatUnderVoltDelay.toString()
            requireView().findViewById<EditProgressFloatBar>(R.id.ep_over_voltage).setProgress(it.plantBatyOverVoltsTrip)
            requireView().findViewById<TextView>(R.id.tv_over_voltage_return).text = it.PlantBatOverVoltsReturn.toString()
            requireView().findViewById<TextView>(R.id.tv_over_voltage_delay).text = it.PlantBatOverVoltsDelay.toString()
        }
        vm.writeState.observe(this) {
            ToastUtil.showToast(mContext, "写入成功")
        }
    }

    override fun initData() {

    }

    override fun initView() {
    }

    override fun actionReadDataByActivity() {
        // Ignores the call while isUIVisible is false, which filters the activity's loop over all
        // pages.
        if (!isUIVisible) {
            return
        }
        vm.getChargeBattery()
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) {
            return
        }
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        // A fresh bean carries only the three trip fields set below, and the view model forwards
        // just those.
        val bean = ChargeBatteryBean()

        bean.chargeAltFailWarnTrip = requireView().findViewById<EditProgressFloatBar>(R.id.ep_charge_fail_trip).getProgressFloat()
        bean.plantBatUnderVoltsTrip = requireView().findViewById<EditProgressFloatBar>(R.id.ep_lower_voltage).getProgressFloat()
        bean.plantBatyOverVoltsTrip = requireView().findViewById<EditProgressFloatBar>(R.id.ep_over_voltage).getProgressFloat()


        vm.setChargeBattery(bean)
    }

    override fun initClick() {

    }

}
