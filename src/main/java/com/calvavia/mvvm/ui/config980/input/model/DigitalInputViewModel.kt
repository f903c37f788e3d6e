/*
 * Reads and writes the digital-input settings of a device through httpUtil. Each request is handed
 * to BaseViewModel's launch, together with a target LiveData and a loading flag. getDigitalInput
 * targets dataBean, and setDigitalInput targets writeState.
 */
package com.calvavia.mvvm.ui.config980.input.model

import androidx.lifecycle.MutableLiveData

import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel

class DigitalInputViewModel : BaseViewModel() {
    /**
     * Observers of this LiveData are the ones that see the bean produced by getDigitalInput.
     */
    var dataBean = MutableLiveData<DigitalInputBean>()

    /**
     * Kotlin evaluates default arguments on every call, so App.instance.deviceId is read at each
     * call and not fixed once.
     */
    fun getDigitalInput(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.getDigitalInput(deviceId)
        }, dataBean, isShowLoading)
    }

    /**
     * This is typed Any, so observers get the write result with no particular type.
     */
    var writeState = MutableLiveData<Any>()

    /**
     * Inside this method the parameter dataBean shadows the LiveData property of the same name, so
     * every read below comes from the argument.
     */
    fun setDigitalInput(
        dataBean: DigitalInputBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch({
            // The arguments are positional. For each input they run Active, AlarmDelay,
            // AlarmEnable, AlarmSum, AlarmTimeOut, Name, Type, and deviceId comes last. Swapping
            // two integer fields still compiles but sends the values to the wrong settings.
            httpUtil.setDigitalInput(
                dataBean.DigitalInput1Active,
                dataBean.DigitalInput1AlarmDelay,
                dataBean.DigitalInput1AlarmEnable,
                dataBean.DigitalInput1AlarmSum,
                dataBean.DigitalInput1AlarmTimeOut,
                dataBean.DigitalInput1Name,
                dataBean.DigitalInput1Type,

                dataBean.DigitalInput2Active,
                dataBean.DigitalInput2AlarmDelay,
                dataBean.DigitalInput2AlarmEnable,
                dataBean.DigitalInput2AlarmSum,
                dataBean.DigitalInput2AlarmTimeOut,
                dataBean.DigitalInput2Name,
                dataBean.DigitalInput2Type,

                dataBean.DigitalInput3Active,
                dataBean.DigitalInput3AlarmDelay,
                dataBean.DigitalInput3AlarmEnable,
                dataBean.DigitalInput3AlarmSum,
                dataBean.DigitalInput3AlarmTimeOut,
                dataBean.DigitalInput3Name,
                dataBean.DigitalInput3Type,

                dataBean.DigitalInput4Active,
                dataBean.DigitalInput4AlarmDelay,
                dataBean.DigitalInput4AlarmEnable,
                dataBean.DigitalInput4AlarmSum,
                dataBean.DigitalInput4AlarmTimeOut,
                dataBean.DigitalInput4Name,
                dataBean.DigitalInput4Type,
                deviceId
            )
        }, writeState, isShowLoading)
    }
}
