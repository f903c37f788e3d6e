/*
 * Loads and saves one device's mains settings through httpUtil by handing each request block to
 * the base class's launch along with a LiveData: getMains goes with dataBean and setMains with
 * writeState. Beyond those two LiveData the calls share no state, and nothing here orders a write
 * after a pending read.
 */
package com.calvavia.mvvm.ui.config.mains

import androidx.lifecycle.MutableLiveData

import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.mains.model.MainsBean

class MainsViewModel : BaseViewModel() {

    /**
     * Receives the loaded settings. setMains never reads this field, because its own dataBean
     * parameter hides it inside the write.
     */
    var dataBean: MutableLiveData<MainsBean> = MutableLiveData()
    var writeState = MutableLiveData<Any>()

    /**
     * The default deviceId is read from App.instance on every call, because Kotlin evaluates
     * default arguments per call, so a device changed in App is picked up on the next read.
     */
    fun getMains(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.getMains(deviceId)
        }, dataBean, isShowLoading = isShowLoading)
    }

    fun setMains(dataBean: MainsBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true){
        launch({
            // These reads run inside the block, so they see the bean as it is when launch runs the
            // block, not when setMains is called.
            val mainsNormalRule = dataBean.MainsNormalRule
            val mainRatedVolt = dataBean.MainRatedVolt
            val mainNormalDelay = dataBean.MainNormalDelay
            val mainAbnormaDelay = dataBean.MainAbnormaDelay
            val mainUnderVoltAlarmOpt = dataBean.MainUnderVoltAlarmOpt
            val mainUnderVoltTrip = dataBean.MainUnderVoltTrip
            val mainOverVoltAlarmOpt = dataBean.MainOverVoltAlarmOpt
            // MainsBean mixes property case, such as mainOverVoltTrip and MainOverFreqTrip, but
            // every one maps to a capitalized JSON key, so spell each exactly as declared.
            val mainOverVoltTrip = dataBean.mainOverVoltTrip

            // MainRatedFreq, which the screen doesn't edit, is not part of this write.
            httpUtil.setMains(
                mainsNormalRule = mainsNormalRule,
                mainRatedVolt = mainRatedVolt,
                mainNormalDelay = mainNormalDelay,
                mainAbnormaDelay = mainAbnormaDelay,
                mainUnderVoltAlarmOpt = mainUnderVoltAlarmOpt,
                mainUnderVoltTrip = mainUnderVoltTrip,
                mainOverVoltAlarmOpt = mainOverVoltAlarmOpt,
                mainOverVoltTrip = mainOverVoltTrip,
                mainUnderFreqAlarmOpt = dataBean.mainUnderFreqAlarmOpt,
                mainUnderFreqTrip = dataBean.mainUnderFreqTrip,
                mainUnderFreqReturn = dataBean.mainUnderFreqReturn,
                mainUnderFreqDelay = dataBean.mainUnderFreqDelay,
                mainOverFreqAlarmOpt = dataBean.mainOverFreqAlarmOpt,
                mainOverFreqTrip = dataBean.MainOverFreqTrip,
                mainOverFreqReturn = dataBean.mainOverFreqReturn,
                mainOverFreqDelay = dataBean.mainOverFreqDelay,
                deviceId = deviceId
            )
        }, writeState, isShowLoading = isShowLoading)
    }

}
