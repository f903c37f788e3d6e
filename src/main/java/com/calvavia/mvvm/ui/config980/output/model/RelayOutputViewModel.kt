/*
 * Reads and writes the settings of two relay outputs on a device through httpUtil, handing each
 * request to the inherited launch along with a target LiveData and a loading flag. Reads go to
 * dataBean and writes go to writeState. The device ID defaults to App.instance.deviceId, read
 * again on every call.
 */
package com.calvavia.mvvm.ui.config980.output.model

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel

class RelayOutputViewModel : BaseViewModel() {

    /**
     * Target LiveData for getRelayOutput, passed to launch together with the request.
     */
    var dataBean = MutableLiveData<RelayOutputBean>()
    var writeState = MutableLiveData<Any>()

    fun getRelayOutput(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({ httpUtil.getRelayOutput(deviceId) }, dataBean, isShowLoading)
    }

    /**
     * The dataBean parameter shadows the field of the same name. Only its four relay fields are
     * sent, and the write's response goes to writeState, not dataBean.
     */
    fun setRelayOutput(dataBean: RelayOutputBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.setRelayOutput(
                    dataBean.RelayOutput1Active,
                    dataBean.RelayOutput1Type,
                    dataBean.RelayOutput2Active,
                    dataBean.RelayOutput2Type,
                    deviceId
            )
        }, writeState, isShowLoading)
    }
}
