/*
 * Reads and writes two sets of programmable sensor settings for one device through httpUtil, using
 * the inherited launch helper. Each read hands launch its request together with a per-sensor
 * LiveData, dataBean or data2Bean, while both writes hand it the shared writeState. Every method
 * defaults deviceId to App.instance.deviceId and isShowLoading to true. Nothing here enforces a
 * call order between reads and writes.
 */
package com.calvavia.mvvm.ui.config.sensor.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.sensor.model.Programmable1Bean
import com.calvavia.mvvm.ui.config.sensor.model.Programmable2Bean

class ProgrammableViewModel : BaseViewModel() {

    var dataBean = MutableLiveData<Programmable1Bean>()

    var data2Bean = MutableLiveData<Programmable2Bean>()

    /**
     * Both setSensor1 and setSensor2 give this LiveData to launch, so its value alone does not
     * show which sensor's write it reflects.
     */
    var writeState = MutableLiveData<Any>()

    /**
     * Kotlin evaluates the deviceId default on every call, so it picks up the current App
     * deviceId rather than the value at construction.
     */
    fun getSensor1(deviceId: String = App.instance.deviceId,isShowLoading:Boolean = true) {
        launch({
            httpUtil.getSensor1(deviceId)
        }, dataBean,isShowLoading)
    }

    /**
     * Inside this method, dataBean names the Programmable1Bean parameter, which shadows the
     * LiveData property, so the field reads below use the caller's bean.
     */
    fun setSensor1(
        dataBean: Programmable1Bean, deviceId: String = App.instance.deviceId
        ,isShowLoading:Boolean = true
    ) {
        launch({
            // Passes 34 arguments by position: 17 scalar settings, then curve Y0 to Y7, then X0 to
            // X7, then deviceId last. Because they are matched by position rather than name, this
            // order must match the parameters of httpUtil.setSensor1.
            httpUtil.setSensor1(
                dataBean.sensor1SensorType, dataBean.sensor1CurveType, dataBean.sensor1OpenCircuitAction,
                dataBean.sensor1OverShutdownOpt, dataBean.sensor1OverShutdownTrip, dataBean.sensor1OverShutdownDelay,
                dataBean.sensor1OverPrealarmOpt, dataBean.sensor1OverPrealarmTrip, dataBean.sensor1OverPrealarmReturn, dataBean.sensor1OverPrealarmDelay,
                dataBean.sensor1UnderPrealarmOpt, dataBean.sensor1UnderPrealarmTrip, dataBean.sensor1UnderPrealarmReturn, dataBean.sensor1UnderPrealarmDelay,
                dataBean.sensor1UnderrShutdownOpt, dataBean.sensor1UnderShutdownTrip, dataBean.sensor1UnderShutdownDelay,
                dataBean.sensor1UserDef1CurveY0, dataBean.sensor1UserDef1CurveY1,
                dataBean.sensor1UserDef1CurveY2, dataBean.sensor1UserDef1CurveY3, dataBean.sensor1UserDef1CurveY4,
                dataBean.sensor1UserDef1CurveY5, dataBean.sensor1UserDef1CurveY6, dataBean.sensor1UserDef1CurveY7,
                dataBean.sensor1UserDef1CurveX0, dataBean.sensor1UserDef1CurveX1, dataBean.sensor1UserDef1CurveX2,
                dataBean.sensor1UserDef1CurveX3, dataBean.sensor1UserDef1CurveX4, dataBean.sensor1UserDef1CurveX5,
                dataBean.sensor1UserDef1CurveX6, dataBean.sensor1UserDef1CurveX7, deviceId
            )
        }, writeState,isShowLoading)
    }

    /**
     * Mirrors getSensor1 for the second sensor, with the same evaluation of the deviceId default
     * at each call, and hands data2Bean to launch.
     */
    fun getSensor2(deviceId: String = App.instance.deviceId,isShowLoading:Boolean = true) {
        launch({
            httpUtil.getSensor2(deviceId)
        }, data2Bean,isShowLoading)
    }

    fun setSensor2(
        dataBean: Programmable2Bean, deviceId: String = App.instance.deviceId
        ,isShowLoading:Boolean = true
    ) {
        launch({
            // Uses the same 34-argument order as setSensor1, with sensor2 fields, so both lists
            // must be changed together if the request shape changes.
            httpUtil.setSensor2(
                dataBean.sensor2SensorType, dataBean.sensor2CurveType, dataBean.sensor2OpenCircuitAction,
                dataBean.sensor2OverShutdownOpt, dataBean.sensor2OverShutdownTrip, dataBean.sensor2OverShutdownDelay,
                dataBean.sensor2OverPrealarmOpt, dataBean.sensor2OverPrealarmTrip, dataBean.sensor2OverPrealarmReturn, dataBean.sensor2OverPrealarmDelay,
                dataBean.sensor2UnderPrealarmOpt, dataBean.sensor2UnderPrealarmTrip, dataBean.sensor2UnderPrealarmReturn, dataBean.sensor2UnderPrealarmDelay,
                dataBean.sensor2UnderrShutdownOpt, dataBean.sensor2UnderShutdownTrip, dataBean.sensor2UnderShutdownDelay,
                dataBean.sensor2UserDef1CurveY0, dataBean.sensor2UserDef1CurveY1,
                dataBean.sensor2UserDef1CurveY2, dataBean.sensor2UserDef1CurveY3, dataBean.sensor2UserDef1CurveY4,
                dataBean.sensor2UserDef1CurveY5, dataBean.sensor2UserDef1CurveY6, dataBean.sensor2UserDef1CurveY7,
                dataBean.sensor2UserDef1CurveX0, dataBean.sensor2UserDef1CurveX1, dataBean.sensor2UserDef1CurveX2,
                dataBean.sensor2UserDef1CurveX3, dataBean.sensor2UserDef1CurveX4, dataBean.sensor2UserDef1CurveX5,
                dataBean.sensor2UserDef1CurveX6, dataBean.sensor2UserDef1CurveX7, deviceId
            )
        }, writeState,isShowLoading)
    }
}
