/*
 * ViewModel that reads and writes the two custom time-period output settings. Each call hands an
 * httpUtil request to BaseViewModel's launch, together with the LiveData that receives the result
 * and the loading flag. Reads for period 1 and period 2 land in separate LiveData. Both writes
 * report to one shared writeState. The default deviceId is read from App.instance each time a
 * method is called without one.
 */
package com.calvavia.mvvm.ui.config980.output.model

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel

class CustomTimeOutputViewModel : BaseViewModel() {

    var dataBean = MutableLiveData<CustomTime1OutputBean>()
    var dataBean2 = MutableLiveData<CustomTime2OutputBean>()
    /**
     * Both setters post here, so an observer cannot tell which period's write completed.
     */
    var writeState = MutableLiveData<Any>()

    /**
     * 读取自定义时间段1输出设置
     * @param deviceId String
     * @param isShowLoading Boolean
     */
    fun getCustomTimeOutput1(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.getCustomTimeOutput1(deviceId)
        }, dataBean, isShowLoading)
    }

    /**
     * 设置自定义时间段1输出设置
     * @param dataBean CustomTime1OutputBean
     * @param deviceId String
     * @param isShowLoading Boolean
     */
    fun setCustomTimeOutput1(dataBean: CustomTime1OutputBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // The parameter dataBean shadows the LiveData property of the same name, so this lambda
        // reads the argument's fields.
        launch({
            // The arguments are passed by position in the order httpUtil declares them. Swapping
            // two of them sends values to the wrong settings without any compile error.
            httpUtil.setCustomTimeOutput1(
                dataBean.UserCfgTime1Active,
                dataBean.UserCfgTime1OutputDelay,
                dataBean.UserCfgTime1OutputTime,
                dataBean.UserCfgTime1Type,
                dataBean.UserCfgTime1VailTime,
                deviceId
            )
        }, writeState, isShowLoading)
    }

    /**
     * 读取自定义时间段2输出设置
     * @param deviceId String
     * @param isShowLoading Boolean
     */
    fun getCustomTimeOutput2(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.getCustomTimeOutput2(deviceId)
        }, dataBean2, isShowLoading)
    }

    /**
     * 设置自定义时间段2输出设置
     * @param dataBean CustomTime2OutputBean
     * @param deviceId String
     * @param isShowLoading Boolean
     */
    fun setCustomTimeOutput2(dataBean: CustomTime2OutputBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.setCustomTimeOutput2(
                dataBean.UserCfgTime2Active,
                dataBean.UserCfgTime2OutputDelay,
                dataBean.UserCfgTime2OutputTime,
                dataBean.UserCfgTime2Type,
                dataBean.UserCfgTime2VailTime,
                deviceId
            )
        }, writeState, isShowLoading)
    }

}
