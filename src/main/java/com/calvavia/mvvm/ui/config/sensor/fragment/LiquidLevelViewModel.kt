/*
 * Loads and saves a device's liquid-level sensor settings. Each method passes an httpUtil call to
 * the inherited launch, along with the LiveData that receives its result and a loading flag. Reads
 * feed dataBean and writes feed writeState. Both use App.instance.deviceId unless a deviceId is
 * passed.
 */
package com.calvavia.mvvm.ui.config.sensor.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.api.ApiService
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.sensor.model.LiquidLevelBean

class LiquidLevelViewModel : BaseViewModel() {

    /**
     * Receives the settings returned by getLiquidLevel for observers to display.
     */
    var dataBean: MutableLiveData<LiquidLevelBean> = MutableLiveData()
    /**
     * Receives the response to setLiquidLevel, typed Any because only its arrival matters here.
     */
    var writeState: MutableLiveData<Any> = MutableLiveData()

    fun getLiquidLevel(deviceId: String = App.instance.deviceId,isShowLoading: Boolean = true) {
        launch(
            { httpUtil.getLiquidLevel(deviceId) },
            dataBean,
            isShowLoading
        )
    }

    /**
     * The dataBean parameter shadows the field, so the block below reads the caller's values, not
     * the LiveData.
     */
    fun setLiquidLevel(dataBean: LiquidLevelBean, deviceId: String = App.instance.deviceId,isShowLoading: Boolean = true) {
        launch(
            {
                // Arguments are positional, so their order must match httpUtil.setLiquidLevel: Y
                // points 0–7, then X points 0–7, then deviceId last.
                httpUtil.setLiquidLevel(
                    dataBean.fuelCurveType,
                    dataBean.fuelOpenCircuitAction,
                    dataBean.fuelUnderWarnOpt,
                    dataBean.fuelUnderWarnAction,
                    dataBean.fuelUnderWarnTrip,
                    dataBean.fuelPumpOnVal,
                    dataBean.fuelPumpOffVal,
                    dataBean.fuelUserDef1Curve_Y_0,
                    dataBean.fuelUserDef1Curve_Y_1,
                    dataBean.fuelUserDef1Curve_Y_2,
                    dataBean.fuelUserDef1Curve_Y_3,
                    dataBean.fuelUserDef1Curve_Y_4,
                    dataBean.fuelUserDef1Curve_Y_5,
                    dataBean.fuelUserDef1Curve_Y_6,
                    dataBean.fuelUserDef1Curve_Y_7,
                    dataBean.fuelUserDef1Curve_X_0,
                    dataBean.fuelUserDef1Curve_X_1,
                    dataBean.fuelUserDef1Curve_X_2,
                    dataBean.fuelUserDef1Curve_X_3,
                    dataBean.fuelUserDef1Curve_X_4,
                    dataBean.fuelUserDef1Curve_X_5,
                    dataBean.fuelUserDef1Curve_X_6,
                    dataBean.fuelUserDef1Curve_X_7,
                    deviceId
                )
            },
            writeState,
            isShowLoading
        )
    }


}
