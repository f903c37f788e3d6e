/*
 * ViewModel that reads and writes the configuration of the seven digital inputs for one device.
 * getInput fetches an InputBean and hands the request to launch with dataBean as its target.
 * setInput flattens a bean into one positional call and targets writeState. The default deviceId
 * is read from App.instance each time a method is called without one.
 */
package com.calvavia.mvvm.ui.config.input_output

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.input_output.model.InputBean

/**
 * @Description 数字量输入配置
 */
class InputViewModel : BaseViewModel() {
    /**
     * The LiveData that getInput's request is sent to, for the screen to observe.
     */
    var dataBean = MutableLiveData<InputBean>()
    /**
     * Typed Any? because only the fact of a completed write is used, not a typed payload.
     */
    var writeState = MutableLiveData<Any?>()

    /**
     * 获取配置
     */
    fun getInput(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // The lambda is not run here; launch decides when to call it, along with the loading flag.
        launch({ httpUtil.getInput(deviceId) }, dataBean, isShowLoading)
    }

    /**
     * 设置配置
     */
    fun setInput(dataBean: InputBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // The parameter dataBean shadows the property, so inside this lambda dataBean is the
        // InputBean passed in, not the LiveData.
        launch({
            // Arguments are positional: for inputs 1 to 7 in turn it passes Type, Active, Action,
            // Period, Delay, Name, then deviceId, so the order must match httpUtil.setInput.
            httpUtil.setInput(dataBean.digitalInput1Type, dataBean.digitalInput1Active, dataBean.digitalInput1Action,
                dataBean.digitalInput1Period, dataBean.digitalInput1Delay, dataBean.DigitalInput1Name, dataBean.digitalInput2Type,
                dataBean.digitalInput2Active, dataBean.digitalInput2Action, dataBean.digitalInput2Period,
                dataBean.digitalInput2Delay,
                dataBean.DigitalInput2Name, dataBean.digitalInput3Type,
                dataBean.digitalInput3Active, dataBean.digitalInput3Action, dataBean.digitalInput3Period,
                dataBean.digitalInput3Delay, dataBean.DigitalInput3Name, dataBean.digitalInput4Type,
                dataBean.digitalInput4Active, dataBean.digitalInput4Action, dataBean.digitalInput4Period,
                dataBean.digitalInput4Delay, dataBean.DigitalInput4Name, dataBean.digitalInput5Type,
                dataBean.digitalInput5Active,
                dataBean.digitalInput5Action, dataBean.digitalInput5Period, dataBean.digitalInput5Delay,
                dataBean.DigitalInput5Name, dataBean.digitalInput6Type,
                dataBean.digitalInput6Active, dataBean.digitalInput6Action, dataBean.digitalInput6Period,
                dataBean.digitalInput6Delay, dataBean.DigitalInput6Name, dataBean.digitalInput7Type,
                dataBean.digitalInput7Active,
                dataBean.digitalInput7Action, dataBean.digitalInput7Period, dataBean.digitalInput7Delay,
                dataBean.DigitalInput7Name, deviceId
            )
        }, writeState, isShowLoading)
    }
}
