package com.calvavia.mvvm.ui.adjust.fragment

import androidx.lifecycle.MutableLiveData

import com.calvavia.mvvm.App
import com.calvavia.mvvm.api.ApiService
import com.calvavia.mvvm.ui.adjust.model.AdjustBean
import com.calvavia.mvvm.ui.base.BaseViewModel

class AdjustViewModel:BaseViewModel(){
    var dataBean = MutableLiveData<AdjustBean>()
    var writeState = MutableLiveData<Any>()
    /**
     * Loads the adjust values for a device into dataBean. The device defaults to
     * App.instance.deviceId, and the loading dialog is shown unless told otherwise.
     */
    fun getAdjust(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true){
        launch({ httpUtil.getAdjust(deviceId) }, dataBean, isShowLoading)
    }

    /**
     * The parameter dataBean hides the LiveData property. The six fields go to setAdjust in this
     * fixed order, then the device id, and the result lands in writeState.
     */
    fun setAdjust(dataBean: AdjustBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true){
        launch({ httpUtil.setAdjust(
                dataBean.engineRunTime,dataBean.numberOfStarts,dataBean.generatorPositiveKWHours,dataBean.generatorNegativeKWHours,
                dataBean.generatorKVAHours,dataBean.generatorKVArHours,deviceId
        ) }, writeState, isShowLoading)
    }
}
