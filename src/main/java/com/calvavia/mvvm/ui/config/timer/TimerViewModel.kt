/*
 * Holds the state for the timer parameters screen and runs its two device requests through
 * BaseViewModel.launch. getTimer hands timerBean to launch as its target, and the activity
 * observes timerBean to fill its editors. setTimer sends a TimerBean's fields with the device id
 * and hands setState to launch, and the activity treats updates to setState as a completed write.
 */
package com.calvavia.mvvm.ui.config.timer

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.timer.model.TimerBean

class TimerViewModel : BaseViewModel() {

    var timerBean = MutableLiveData<TimerBean>()
    var setState = MutableLiveData<Any>()

    /**
     * 读取定时器参数
     */
    fun getTimer(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        // deviceId defaults to App.instance.deviceId read at call time, which is the id used
        // because the activity passes none.
        launch({ httpUtil.getTimer(deviceId) },
            timerBean,
            isShowLoading)
    }

    /**
     * 写入定时器参数
     */
    fun setTimer(
        bean: TimerBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        // The device id default is evaluated on each call, so it follows App.instance.deviceId
        // at that moment.
        launch({
            // Arguments are positional, so their order must follow httpUtil.setTimer's parameters;
            // here switching time is passed before closing pulse.
            httpUtil.setTimer(
                bean.timerStartDelay,
                bean.timerStopDelay,
                bean.timerPreheatDelay,
                bean.timerCrankingTime,
                bean.timerCrankRestTime,
                bean.timerSafetyOnDelay,
                bean.timerStartIdleTime,
                bean.timerWarmingUpTime,
                bean.timerCoolingTime,
                bean.timerStopIdleTime,
                bean.timerETSHoldTime,
                bean.timerWaitStopTime,
                bean.timerSwitchingTime,
                bean.timerSwitchClosingPulse,
                deviceId
            )
        },
            setState,
            isShowLoading)
    }
}
