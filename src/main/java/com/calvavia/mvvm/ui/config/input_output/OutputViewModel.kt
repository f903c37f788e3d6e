/*
 * Loads and saves the relay output settings of one device through httpUtil. Each request is handed
 * to the base class's launch, together with the LiveData that receives its result and the loading
 * flag. getOutput feeds dataBean. setOutput flattens an OutputBean into twelve arguments plus the
 * device id and feeds writeState, so reads and writes report on separate LiveData.
 */
package com.calvavia.mvvm.ui.config.input_output

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.input_output.model.OutputBean

class OutputViewModel : BaseViewModel() {

    //<editor-fold desc="rfv变量">
    var dataBean: MutableLiveData<OutputBean> = MutableLiveData()
    /**
     * Receives the result of setOutput; typed Any, so it carries whatever httpUtil.setOutput
     * returns without a fixed shape.
     */
    var writeState: MutableLiveData<Any> = MutableLiveData()
    //</editor-fold>

    //<editor-fold desc="所有接口">
    /**
    * 获取输出配置
    * @param deviceId
    * @param isShowLoading
    */
    fun getOutput(deviceId: String = App.instance.deviceId,
    isShowLoading: Boolean = true) {
        // The default deviceId is read from App.instance whenever a call omits it, so a changed
        // device id is used on the next call.
        launch({
            httpUtil.getOutput(deviceId)
        }, dataBean, isShowLoading)
    }

    /**
     * 设置输出配置
     * @param dataBean
     * @param deviceId
     * @param isShowLoading
     */
    fun setOutput(dataBean: OutputBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            // Inside this method dataBean is the parameter, which shadows the LiveData field of
            // the same name. Arguments run relay 1 to 6, Active before Type, with deviceId last,
            // matching the parameter order of httpUtil.setOutput.
            httpUtil.setOutput(
                dataBean.RelayOutput1Active,
                dataBean.RelayOutput1Type,
                dataBean.RelayOutput2Active,
                dataBean.RelayOutput2Type,
                dataBean.RelayOutput3Active,
                dataBean.RelayOutput3Type,
                dataBean.RelayOutput4Active,
                dataBean.RelayOutput4Type,
                dataBean.RelayOutput5Active,
                dataBean.RelayOutput5Type,
                dataBean.RelayOutput6Active,
                dataBean.RelayOutput6Type,
                deviceId
            )
        }, writeState, isShowLoading)
    }
    //</editor-fold>
}
