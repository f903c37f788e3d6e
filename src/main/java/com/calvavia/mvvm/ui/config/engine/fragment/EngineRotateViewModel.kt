/*
 * Reads and writes one device's engine speed settings through httpUtil, using the base launch to
 * publish results. Reads land in dataBean and write results in writeState, and both calls default
 * to the app-wide device id.
 */
package com.calvavia.mvvm.ui.config.engine.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.engine.model.EngineRotateBean

class EngineRotateViewModel : BaseViewModel() {
    var dataBean =
        MutableLiveData<EngineRotateBean>()
    var writeState = MutableLiveData<Any>()

    fun getEngineRotate(
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch(
            { httpUtil.getEngineSpeed(deviceId) },
            dataBean,
            isShowLoading
        )
    }

    /**
     * The dataBean parameter shadows the LiveData property of the same name, so the lambda reads
     * the bean's fields.
     */
    fun setEngineRotate(
        dataBean: EngineRotateBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch(
            {
                // Arguments are positional, so their order must match setEngineSpeed's parameters;
                // the action comes before the loss delay.
                httpUtil.setEngineSpeed(
                    dataBean.engineRatedSpeed,
                    dataBean.engineLossOfSpeedAction,
                    dataBean.engineLossOfSpeedDelay,
                    dataBean.engineUnderSpeedShutdownTrip,
                    dataBean.engineOverSpeedShutdownTrip,
                    deviceId
                )
            },
            writeState,
            isShowLoading
        )
    }


}
