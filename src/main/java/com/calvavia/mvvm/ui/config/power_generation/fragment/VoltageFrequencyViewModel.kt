/*
 * Loads and saves a device's voltage and frequency settings through httpUtil. Each call runs
 * through BaseViewModel's launch, with an optional loading display, and its result goes into a
 * LiveData. Reads land in dataBean and write results in writeState, both observed by the fragment.
 */
package com.calvavia.mvvm.ui.config.power_generation.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.power_generation.model.VoltageFrequencyBean

class VoltageFrequencyViewModel : BaseViewModel() {

    /**
     * Holds the last settings read. The fragment renders it and uses its value as the starting
     * point of a write.
     */
    var dataBean: MutableLiveData<VoltageFrequencyBean> = MutableLiveData()

    var writeState: MutableLiveData<Any> = MutableLiveData()

    /**
     * Device id defaults to App's deviceId. The result is posted to dataBean.
     */
    fun getVoltageFrequency(
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch(
            { httpUtil.getVoltageFrequency(deviceId) },
            dataBean,
            isShowLoading
        )
    }

    fun setVoltageFrequency(
        dataBean: VoltageFrequencyBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch(
            {
                // Inside this method dataBean is the parameter, not the property. Rated voltage,
                // rated frequency and GenOverVoltShutdownDelay are sent as they came from the
                // read, since the fragment never edits them.
                httpUtil.setVoltageFrequency(
                    dataBean.genRatedVolt, dataBean.genRatedFreq,
                    dataBean.genOverVoltShutdownOpt, dataBean.genOverVoltShutdownTrip, dataBean.GenOverVoltShutdownDelay,
                    dataBean.genUnderVoltShutdownOpt, dataBean.genUnderVoltShutdownTrip,
                    dataBean.genUnderFreqShutdownOpt, dataBean.genUnderFreqShutdownTrip,
                    dataBean.genOverFreqShutdownOpt, dataBean.genOverFreqShutdownTrip,
                    deviceId
                )
            },
            writeState,
            isShowLoading
        )
    }

}
