/*
 * Holds the engine option bean and the write result as LiveData that the fragment observes. Each
 * call hands a request lambda and its target LiveData to launch, and the loading indicator is
 * shown by default.
 */
package com.calvavia.mvvm.ui.config.engine.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.engine.model.EngineOptionsBean

/**
 * Reads and writes engine options for a device, by default App.instance.deviceId.
 */
class EngineOptionsViewModel : BaseViewModel() {
    /**
     * The fragment both observes this and reads its current value as the starting point of a
     * write.
     */
    var dataBean = MutableLiveData<EngineOptionsBean>()  // 单个的bean
    var writeState = MutableLiveData<Any>()  // 数据写入的状态

    /**
     * 读取发动机配置
     */
    fun getEngineOptions(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        this.launch({
            httpUtil.getEngineOption(deviceId)
        }, dataBean, isShowLoading)
    }

    /**
     *  写入发动机配置
     */
    fun setEngineOptions(dataBean: EngineOptionsBean,  deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // The arguments are positional, so their order must match setEngineOptions' parameters;
        // engineRatedSpeed and GenRatedFreq aren't edited by the fragment and go out as last read.
        this.launch({
            httpUtil.setEngineOption(
                dataBean.engineRatedSpeed,
                dataBean.GenRatedFreq,
                dataBean.engineMagneticPickupOpt,
                dataBean.engineFlywheelTeeth,
                dataBean.engineNumberOfStart,
                dataBean.crankDisFreqOpt,
                dataBean.crankDisFreqVal,
                dataBean.crankDisSpeedOpt,
                dataBean.crankDisSpeedVal,
                dataBean.crankDisOilPressOpt,
                dataBean.crankDisOilPressVal,
                dataBean.engineType_132_0,
                dataBean.crankDisDPlusOpt,
                dataBean.crankDisDPlusVal,
                deviceId)
        }, writeState, isShowLoading)
    }
}
