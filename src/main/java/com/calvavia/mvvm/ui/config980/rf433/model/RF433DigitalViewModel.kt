/*
 * Reads and writes the settings of eight RF433 digital inputs for one device through httpUtil.
 * Each method hands a request block and a target LiveData to the base class launch helper: reads
 * go to dataBean and writes go to writeState. Screens observe those fields instead of taking
 * return values. By default both methods use the device id held by App.instance and show loading.
 */
package com.calvavia.mvvm.ui.config980.rf433.model

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel

class RF433DigitalViewModel : BaseViewModel() {
    /**
     * Only getRF433Digital passes this field to launch. Inside setRF433Digital, the parameter with
     * the same name hides this field.
     */
    var dataBean = MutableLiveData<RF433DigitalBean>()
    /**
     * Receives the results of setRF433Digital. It is typed Any, so observers get no bean from it.
     */
    var writeState = MutableLiveData<Any>()

    /**
     * Kotlin evaluates the deviceId default at each call, so a call without arguments uses
     * whatever App.instance holds at that moment.
     */
    fun getRF433Digital(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.getRF433Digital(deviceId)
        }, dataBean, isShowLoading)
    }

    fun setRF433Digital(dataBean: RF433DigitalBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            // Arguments follow a fixed order: for each of inputs 1 to 8, delay, enable, sum,
            // timeout, codes 1 to 4, then type. That is nine per input and 72 in all, with
            // deviceId last. The order must match the parameter list of httpUtil.setRF433Digital,
            // because the compiler cannot catch two swapped values that share a type.
            httpUtil.setRF433Digital(
                dataBean.RF433Input1AlarmDelay, dataBean.RF433Input1AlarmEnable, dataBean.RF433Input1AlarmSum, dataBean.RF433Input1AlarmTimeOut, dataBean.RF433Input1Code1, dataBean.RF433Input1Code2, dataBean.RF433Input1Code3, dataBean.RF433Input1Code4, dataBean.RF433Input1Type,
                dataBean.RF433Input2AlarmDelay, dataBean.RF433Input2AlarmEnable, dataBean.RF433Input2AlarmSum, dataBean.RF433Input2AlarmTimeOut, dataBean.RF433Input2Code1, dataBean.RF433Input2Code2, dataBean.RF433Input2Code3, dataBean.RF433Input2Code4, dataBean.RF433Input2Type,
                dataBean.RF433Input3AlarmDelay, dataBean.RF433Input3AlarmEnable, dataBean.RF433Input3AlarmSum, dataBean.RF433Input3AlarmTimeOut, dataBean.RF433Input3Code1, dataBean.RF433Input3Code2, dataBean.RF433Input3Code3, dataBean.RF433Input3Code4, dataBean.RF433Input3Type,
                dataBean.RF433Input4AlarmDelay, dataBean.RF433Input4AlarmEnable, dataBean.RF433Input4AlarmSum, dataBean.RF433Input4AlarmTimeOut, dataBean.RF433Input4Code1, dataBean.RF433Input4Code2, dataBean.RF433Input4Code3, dataBean.RF433Input4Code4, dataBean.RF433Input4Type,
                dataBean.RF433Input5AlarmDelay, dataBean.RF433Input5AlarmEnable, dataBean.RF433Input5AlarmSum, dataBean.RF433Input5AlarmTimeOut, dataBean.RF433Input5Code1, dataBean.RF433Input5Code2, dataBean.RF433Input5Code3, dataBean.RF433Input5Code4, dataBean.RF433Input5Type,
                dataBean.RF433Input6AlarmDelay, dataBean.RF433Input6AlarmEnable, dataBean.RF433Input6AlarmSum, dataBean.RF433Input6AlarmTimeOut, dataBean.RF433Input6Code1, dataBean.RF433Input6Code2, dataBean.RF433Input6Code3, dataBean.RF433Input6Code4, dataBean.RF433Input6Type,
                dataBean.RF433Input7AlarmDelay, dataBean.RF433Input7AlarmEnable, dataBean.RF433Input7AlarmSum, dataBean.RF433Input7AlarmTimeOut, dataBean.RF433Input7Code1, dataBean.RF433Input7Code2, dataBean.RF433Input7Code3, dataBean.RF433Input7Code4, dataBean.RF433Input7Type,
                dataBean.RF433Input8AlarmDelay, dataBean.RF433Input8AlarmEnable, dataBean.RF433Input8AlarmSum, dataBean.RF433Input8AlarmTimeOut, dataBean.RF433Input8Code1, dataBean.RF433Input8Code2, dataBean.RF433Input8Code3, dataBean.RF433Input8Code4, dataBean.RF433Input8Type,
                deviceId
            )
        }, writeState, isShowLoading)
    }

}
