/*
 * Connects LoadFragment to httpUtil. getLoad fetches the device's load settings into dataBean.
 * setLoad sends the edited values, and its result goes into writeState. Both calls run through
 * BaseViewModel.launch with their target LiveData and the loading flag.
 */
package com.calvavia.mvvm.ui.config.power_generation.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.power_generation.model.LoadBean

class LoadViewModel : BaseViewModel() {
    var dataBean: MutableLiveData<LoadBean> = MutableLiveData()
    var writeState: MutableLiveData<Any> = MutableLiveData()

    /**
     * Defaults to deviceId and shows a loading indicator.
     */
    fun getLoad(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({ httpUtil.getLoad(deviceId) }, dataBean, isShowLoading)
    }

    /**
     * The dataBean parameter shadows the LiveData property, so the fields sent are those of the
     * passed bean, given positionally in the order httpUtil.setLoad expects.
     */
    fun setLoad(dataBean: LoadBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch(
            {
                httpUtil.setLoad(
                    dataBean.loadCurrTransform,
                    dataBean.loadRatedCurr, dataBean.loadOverCurrTrip, dataBean.loadOverCurrAction, dataBean.loadOverCurrDelayType, dataBean.loadOverCurrDelayVal, dataBean.loadOverCurrTimeMulti, deviceId
                )
            },
            writeState,
            isShowLoading
        )
    }
}
