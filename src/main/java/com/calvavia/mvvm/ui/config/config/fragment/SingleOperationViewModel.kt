package com.calvavia.mvvm.ui.config.config.fragment

import androidx.lifecycle.MutableLiveData

import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel

// 单指令VM
class SingleOperationViewModel : BaseViewModel() {
    var option =
        MutableLiveData<Int>()
    var writeState = MutableLiveData<Any>()

    /*
     * 获取单指令
     */
    fun getOptSingle(optionParam: String, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // Defaults to App.instance.deviceId. The request is run through launch with option,
        // which the fragments observe to fill their views.
        launch({
            httpUtil.getCommonSingle(optionParam, deviceId)
        }, option, isShowLoading)
    }

    /*
     * 设置单指令
     */
    fun setOptSingle(optionParam: String, value: Int, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // The fragments use writeState only as a signal to show the success toast, ignoring its
        // value.
        launch({
            httpUtil.setCommonSingle(optionParam, value, deviceId)
        }, writeState, isShowLoading)
    }
}
