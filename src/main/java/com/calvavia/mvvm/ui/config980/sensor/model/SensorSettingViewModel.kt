/*
 * Reads and writes the settings of three sensors on a device through httpUtil, with one getter and
 * one setter per sensor. Each method wraps a single httpUtil call in a block and passes it to the
 * inherited launch, together with a LiveData and the isShowLoading flag. Getters pair their call
 * with that sensor's own LiveData, while all three setters share writeState. Each setter spreads
 * its bean's fields into positional arguments, so each bean and its httpUtil method must stay
 * aligned field for field.
 */
package com.calvavia.mvvm.ui.config980.sensor.model

import androidx.lifecycle.MutableLiveData

import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel

class SensorSettingViewModel : BaseViewModel() {
    /**
     * These are declared var, so assigning a new MutableLiveData would leave observers registered
     * on the old instance without further updates.
     */
    var dataBean = MutableLiveData<Sensor1SettingBean>()
    var data2Bean = MutableLiveData<Sensor2SettingBean>()
    var data3Bean = MutableLiveData<Sensor3SettingBean>()

    /**
     * All three setters pass this same LiveData, typed Any, so a value here does not show which
     * sensor was written; callers that need that must track it themselves.
     */
    var writeState = MutableLiveData<Any>()

    /**
     * Kotlin evaluates the default deviceId at each call, so a change to App.instance.deviceId is
     * picked up by the next call rather than fixed when the view model is created.
     */
    fun getSensorSetting1(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // The getter's only work is the httpUtil call; dataBean is what is handed to launch as its
        // liveData, and isShowLoading is forwarded unchanged.
        launch(
            block = {
                httpUtil.getSensorSetting1(deviceId)
            },
            liveData = dataBean,
            isShowLoading = isShowLoading
        )
    }

    /**
     * The parameter named dataBean shadows the dataBean property, so inside this method the name
     * means the bean to write, not the LiveData.
     */
    fun setSensorSetting1(dataBean: Sensor1SettingBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // The 34 fields are read when launch invokes the block, in a fixed order: sensor type,
        // curve type, name and open-circuit action first. Then come four limit groups:
        // over-shutdown (opt, trip, delay), over-pre-alarm (opt, trip, return, delay),
        // under-pre-alarm (opt, trip, return, delay) and under-shutdown (opt, trip, delay). After
        // those come the eight curve Y values, then the eight X values, and deviceId last.
        // Arguments of the same type that are swapped would still compile.
        launch(
            block = {
                httpUtil.setSensorSetting1(
                    dataBean.sensor1SensorType,
                    dataBean.sensor1CurveType,
                    dataBean.sensor1Name,
                    dataBean.sensor1OpenCircuitAction,
                    dataBean.sensor1OverShutdownOpt,
                    dataBean.sensor1OverShutdownTrip,
                    dataBean.sensor1OverShutdownDelay,
                    dataBean.sensor1OverPreAlarmOpt,
                    dataBean.sensor1OverPreAlarmTrip,
                    dataBean.sensor1OverPreAlarmReturn,
                    dataBean.sensor1OverPreAlarmDelay,
                    dataBean.sensor1UnderPreAlarmOpt,
                    dataBean.sensor1UnderPreAlarmTrip,
                    dataBean.sensor1UnderPreAlarmReturn,
                    dataBean.sensor1UnderPreAlarmDelay,
                    dataBean.sensor1UnderShutdownOpt,
                    dataBean.sensor1UnderShutdownTrip,
                    dataBean.sensor1UnderShutdownDelay,
                    dataBean.sensor1UserDef1CurveY0,
                    dataBean.sensor1UserDef1CurveY1,
                    dataBean.sensor1UserDef1CurveY2,
                    dataBean.sensor1UserDef1CurveY3,
                    dataBean.sensor1UserDef1CurveY4,
                    dataBean.sensor1UserDef1CurveY5,
                    dataBean.sensor1UserDef1CurveY6,
                    dataBean.sensor1UserDef1CurveY7,
                    dataBean.sensor1UserDef1CurveX0,
                    dataBean.sensor1UserDef1CurveX1,
                    dataBean.sensor1UserDef1CurveX2,
                    dataBean.sensor1UserDef1CurveX3,
                    dataBean.sensor1UserDef1CurveX4,
                    dataBean.sensor1UserDef1CurveX5,
                    dataBean.sensor1UserDef1CurveX6,
                    dataBean.sensor1UserDef1CurveX7,
                    deviceId
                )
            },
            liveData = writeState,
            isShowLoading = isShowLoading
        )
    }

    /**
     * Mirrors the sensor 1 getter but targets data2Bean, so sensor 2 results never land in
     * dataBean or data3Bean.
     */
    fun getSensorSetting2(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch(
            block = {
                httpUtil.getSensorSetting2(deviceId)
            },
            liveData = data2Bean,
            isShowLoading = isShowLoading
        )
    }

    /**
     * As with sensor 1, the dataBean parameter shadows the property.
     */
    fun setSensorSetting2(dataBean: Sensor2SettingBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // Uses the same 35-argument order as setSensorSetting1, with Y0 to Y7 before X0 to X7 and
        // deviceId last; any field added to one setter has to be added in the same position to the
        // others only if their httpUtil methods change too.
        launch(
            block = {
                httpUtil.setSensorSetting2(
                    dataBean.sensor2SensorType,
                    dataBean.sensor2CurveType,
                    dataBean.sensor2Name,
                    dataBean.sensor2OpenCircuitAction,
                    dataBean.sensor2OverShutdownOpt,
                    dataBean.sensor2OverShutdownTrip,
                    dataBean.sensor2OverShutdownDelay,
                    dataBean.sensor2OverPreAlarmOpt,
                    dataBean.sensor2OverPreAlarmTrip,
                    dataBean.sensor2OverPreAlarmReturn,
                    dataBean.sensor2OverPreAlarmDelay,
                    dataBean.sensor2UnderPreAlarmOpt,
                    dataBean.sensor2UnderPreAlarmTrip,
                    dataBean.sensor2UnderPreAlarmReturn,
                    dataBean.sensor2UnderPreAlarmDelay,
                    dataBean.sensor2UnderShutdownOpt,
                    dataBean.sensor2UnderShutdownTrip,
                    dataBean.sensor2UnderShutdownDelay,
                    dataBean.sensor2UserDef1CurveY0,
                    dataBean.sensor2UserDef1CurveY1,
                    dataBean.sensor2UserDef1CurveY2,
                    dataBean.sensor2UserDef1CurveY3,
                    dataBean.sensor2UserDef1CurveY4,
                    dataBean.sensor2UserDef1CurveY5,
                    dataBean.sensor2UserDef1CurveY6,
                    dataBean.sensor2UserDef1CurveY7,
                    dataBean.sensor2UserDef1CurveX0,
                    dataBean.sensor2UserDef1CurveX1,
                    dataBean.sensor2UserDef1CurveX2,
                    dataBean.sensor2UserDef1CurveX3,
                    dataBean.sensor2UserDef1CurveX4,
                    dataBean.sensor2UserDef1CurveX5,
                    dataBean.sensor2UserDef1CurveX6,
                    dataBean.sensor2UserDef1CurveX7,
                    deviceId
                )
            },
            liveData = writeState,
            isShowLoading = isShowLoading
        )
    }

    /**
     * Targets data3Bean; the pattern matches the other two getters.
     */
    fun getSensorSetting3(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch(
            block = {
                httpUtil.getSensorSetting3(deviceId)
            },
            liveData = data3Bean,
            isShowLoading = isShowLoading
        )
    }

    /**
     * The result goes to the shared writeState, so a write to sensor 3 and a write to sensor 1
     * produce indistinguishable updates there.
     */
    fun setSensorSetting3(dataBean: Sensor3SettingBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // The sensor 3 fields follow the same positional layout, so they stay in step with the
        // sensor 1 and 2 setters.
        launch(
            block = {
                httpUtil.setSensorSetting3(
                    dataBean.sensor3SensorType,
                    dataBean.sensor3CurveType,
                    dataBean.sensor3Name,
                    dataBean.sensor3OpenCircuitAction,
                    dataBean.sensor3OverShutdownOpt,
                    dataBean.sensor3OverShutdownTrip,
                    dataBean.sensor3OverShutdownDelay,
                    dataBean.sensor3OverPreAlarmOpt,
                    dataBean.sensor3OverPreAlarmTrip,
                    dataBean.sensor3OverPreAlarmReturn,
                    dataBean.sensor3OverPreAlarmDelay,
                    dataBean.sensor3UnderPreAlarmOpt,
                    dataBean.sensor3UnderPreAlarmTrip,
                    dataBean.sensor3UnderPreAlarmReturn,
                    dataBean.sensor3UnderPreAlarmDelay,
                    dataBean.sensor3UnderShutdownOpt,
                    dataBean.sensor3UnderShutdownTrip,
                    dataBean.sensor3UnderShutdownDelay,
                    dataBean.sensor3UserDef1CurveY0,
                    dataBean.sensor3UserDef1CurveY1,
                    dataBean.sensor3UserDef1CurveY2,
                    dataBean.sensor3UserDef1CurveY3,
                    dataBean.sensor3UserDef1CurveY4,
                    dataBean.sensor3UserDef1CurveY5,
                    dataBean.sensor3UserDef1CurveY6,
                    dataBean.sensor3UserDef1CurveY7,
                    dataBean.sensor3UserDef1CurveX0,
                    dataBean.sensor3UserDef1CurveX1,
                    dataBean.sensor3UserDef1CurveX2,
                    dataBean.sensor3UserDef1CurveX3,
                    dataBean.sensor3UserDef1CurveX4,
                    dataBean.sensor3UserDef1CurveX5,
                    dataBean.sensor3UserDef1CurveX6,
                    dataBean.sensor3UserDef1CurveX7,
                    deviceId
                )
            },
            liveData = writeState,
            isShowLoading = isShowLoading
        )
    }

}
