/*
 * Holds two live data fields that the activity observes. One receives the fetched configuration,
 * and the other receives the result of a write. Each call hands a request block, its target live
 * data and a loading flag to launch.
 */
package com.calvavia.mvvm.ui.config.lc66x0

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.lc66x0.model.Lc66ConfigBean

class Lc66x0ViewModel: BaseViewModel() {

    var lc66ConfigBean = MutableLiveData<Lc66ConfigBean>()
    var setConfigState = MutableLiveData<Any>()

    /**
     * Default arguments are evaluated on each call, so the current deviceId is used.
     */
    fun get66Config(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.get66Config(deviceId)
        }, lc66ConfigBean, isShowLoading)
    }

    fun set66Config(
        bean: Lc66ConfigBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        // The bean's fields are passed by position, so their order must match the parameters of
        // httpUtil.set66Config, with deviceId last.
        launch({
            with(bean)
            {
                httpUtil.set66Config(
                    ApplicationUnite,
                    excitationOverVoltageOpt,
                    excitationOverVoltageTrip,
                    excitationOverVoltageDelay,
                    actuatorOverpressureOpt,
                    actuatorOverpressureTrip,
                    actuatorOverpressureDelay,
                    DataUpOpt,
                    RealTimeRecordInterval,
                    DTUData_ReportTiming,
                    deviceId
                )
            }
        }, setConfigState, isShowLoading)
    }

}
