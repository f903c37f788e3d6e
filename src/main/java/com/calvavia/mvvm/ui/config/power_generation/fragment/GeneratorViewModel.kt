/*
 * Hands device requests to the base launch helper, with each result going to its own LiveData. A
 * read fills dataBean, which drives the fragment's widgets, and a write fills writeState, which
 * triggers its success toast. Both default to the app-wide device id and show loading.
 */
package com.calvavia.mvvm.ui.config.power_generation.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.power_generation.model.GeneratorBean

class GeneratorViewModel : BaseViewModel() {

    var dataBean = MutableLiveData<GeneratorBean>()
    var writeState = MutableLiveData<Any>()
    fun getGenerator(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.getGenerator(deviceId)
        }, dataBean, isShowLoading)
    }

    fun setGenerator(dataBean:GeneratorBean,deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            // The bean's fields are passed as separate positional arguments, in this order, rather
            // than as the bean itself.
            httpUtil.setGenerator(dataBean.genACSystem,dataBean.genPoles,dataBean.genRatedVolt,dataBean.genRatedFreq,dataBean.genLossOfPhaseOpt,dataBean.genReversePhaseOpt,deviceId)
        }, writeState, isShowLoading)
    }

}
