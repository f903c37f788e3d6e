/*
 * Reads and writes the temperature sensor settings of one device. getTemps and setTemps each wrap
 * an httpUtil call in a block and hand it to BaseViewModel.launch, along with the LiveData to fill
 * and a loading flag. Reads go to dataBean and write replies go to writeState, so the UI observes
 * two separate streams.
 */
package com.calvavia.mvvm.ui.config.sensor.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.api.ApiService
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.sensor.model.TempBean

class TempViewModel : BaseViewModel() {

    /**
     * getTemps passes this LiveData to launch as the destination for the fetched TempBean.
     */
    var dataBean = MutableLiveData<TempBean>()

    /**
     * 获取温度传数据
     */
    fun getTemps(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // deviceId defaults to App.instance.deviceId, which is read again on every call, so a
        // changed device id is used without recreating the view model.
        launch(block = { httpUtil.getTemps(deviceId) }, liveData = dataBean, isShowLoading = isShowLoading)
    }

    /**
     * Typed as Any because only the outcome of a write matters here. It stays apart from dataBean,
     * so a write reply does not overwrite the fetched settings.
     */
    var writeState = MutableLiveData<Any>()

    /**
     * 写入温度传感器数据数据
     */
    fun setTemps(dataBean: TempBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // Inside the block, dataBean is the TempBean parameter, which shadows the LiveData field
        // of the same name. Arguments are positional: five option values, then Y_0..Y_7, then
        // X_0..X_7, then deviceId. This must match the parameter order of httpUtil.setTemps.
        launch(block = {
            httpUtil.setTemps(
                    dataBean.tempCurveType,
                    dataBean.tempOpenCircuitAction,
                    dataBean.tempOverAlarmOpt,
                    dataBean.tempOverShutdownTrip,
                    dataBean.tempOverAlarmAction,
                    dataBean.tempUserDef1Curve_Y_0,//温度自定义" 曲线
                    dataBean.tempUserDef1Curve_Y_1,
                    dataBean.tempUserDef1Curve_Y_2,
                    dataBean.tempUserDef1Curve_Y_3,
                    dataBean.tempUserDef1Curve_Y_4,
                    dataBean.tempUserDef1Curve_Y_5,
                    dataBean.tempUserDef1Curve_Y_6,
                    dataBean.tempUserDef1Curve_Y_7,
                    dataBean.tempUserDef1Curve_X_0,//温度自定义" 曲线
                    dataBean.tempUserDef1Curve_X_1,
                    dataBean.tempUserDef1Curve_X_2,
                    dataBean.tempUserDef1Curve_X_3,
                    dataBean.tempUserDef1Curve_X_4,
                    dataBean.tempUserDef1Curve_X_5,
                    dataBean.tempUserDef1Curve_X_6,
                    dataBean.tempUserDef1Curve_X_7,
                    deviceId
            )
        }, liveData = writeState, isShowLoading = isShowLoading)
    }


}
