/*
 * Loads and writes one device's oil-pressure sensor settings through httpUtil. Each request goes
 * to the base class launch helper together with a LiveData for its outcome: getPressures pairs
 * with dataBean, and setPressures pairs with writeState. A screen therefore observes dataBean for
 * values read and writeState for finished writes. Both methods default deviceId to
 * App.instance.deviceId, which is read again at every call.
 */
package com.calvavia.mvvm.ui.config.sensor.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.api.ApiService
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.sensor.model.PressureBean

class PressureViewModel : BaseViewModel() {

    var dataBean = MutableLiveData<PressureBean>()
    var writeState = MutableLiveData<Any>()


    fun getPressures(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({ httpUtil.getPressures(deviceId) }, dataBean, isShowLoading)
    }

    /**
     * The parameter dataBean shadows the LiveData field of the same name, so the lambda reads the
     * caller's bean. Arguments go by position: the five option fields, then Y0 to Y7, then X0 to
     * X7, then deviceId. That order must match the httpUtil signature.
     */
    fun setPressures(
            dataBean: PressureBean,
            deviceId: String = App.instance.deviceId,
            isShowLoading: Boolean = true
                     ) {
        launch({
            httpUtil.setPressures(
                    dataBean.oilPressCurveType,
                    dataBean.oilPressOpenCircuitAction,
                    dataBean.oilPressAlarmOpt,
                    dataBean.oilPressShutdownTrip,
                    dataBean.oilPressAlarmAction,
                    dataBean.oilUserDef1Curve_Y_0,
                    dataBean.oilUserDef1Curve_Y_1,
                    dataBean.oilUserDef1Curve_Y_2,
                    dataBean.oilUserDef1Curve_Y_3,
                    dataBean.oilUserDef1Curve_Y_4,
                    dataBean.oilUserDef1Curve_Y_5,
                    dataBean.oilUserDef1Curve_Y_6,
                    dataBean.oilUserDef1Curve_Y_7,
                    dataBean.oilUserDef1Curve_X_0,
                    dataBean.oilUserDef1Curve_X_1,
                    dataBean.oilUserDef1Curve_X_2,
                    dataBean.oilUserDef1Curve_X_3,
                    dataBean.oilUserDef1Curve_X_4,
                    dataBean.oilUserDef1Curve_X_5,
                    dataBean.oilUserDef1Curve_X_6,
                    dataBean.oilUserDef1Curve_X_7,
                    deviceId

                          )
        }, writeState, isShowLoading)
    }
}
