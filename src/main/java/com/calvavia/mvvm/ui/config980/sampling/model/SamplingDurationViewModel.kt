/*
 * Connects the sampling screen to httpUtil through BaseViewModel.launch. Each method wraps one
 * httpUtil call, names the LiveData that receives its result and passes the loading flag. Reads
 * publish into samplingDurationBean and writes into setState, and both default to
 * App.instance.deviceId.
 */
package com.calvavia.mvvm.ui.config980.sampling.model

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel

class SamplingDurationViewModel : BaseViewModel() {
    var samplingDurationBean = MutableLiveData<SamplingDurationBean>()
    var setState = MutableLiveData<Any>()

    /**
     * Defaults to the device in App.instance.deviceId; the result is delivered through
     * samplingDurationBean, which the activity observes.
     */
    fun getSamplingDuration(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.getSamplingDuration(deviceId)
        }, samplingDurationBean, isShowLoading)
    }

    /**
     * Passes the bean's fields as nine positional arguments in field order, ending with the report
     * timing, followed by the device id.
     */
    fun setSamplingDuration(
        bean: SamplingDurationBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch({
            httpUtil.setSamplingDuration(
                bean.SamplingDuration1,
                bean.SamplingDuration2,
                bean.SamplingDuration3,
                bean.SamplingDuration4,
                bean.SamplingDuration5,
                bean.SamplingDuration6,
                bean.SamplingDuration7,
                bean.SamplingDuration8,
                bean.DTUData_ReportTiming,
                deviceId
            )
        }, setState, isShowLoading)
    }
}
