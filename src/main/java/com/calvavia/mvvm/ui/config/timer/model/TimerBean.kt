package com.calvavia.mvvm.ui.config.timer.model

/**
 * All fields start at zero; only the switching time and closing pulse are Float, the rest Int.
 */
class TimerBean {

    var TimerCoolingTime = 0
    var TimerStartIdleTime = 0
    var TimerStopIdleTime = 0
    var TimerWaitStopTime = 0
    var TimerStartDelay = 0
    var TimerStopDelay = 0
    var TimerCrankingTime = 0
    var TimerCrankRestTime = 0
    var TimerWarmingUpTime = 0
    var TimerSafetyOnDelay = 0
    var TimerPreheatDelay = 0
    var TimerETSHoldTime = 0
    var TimerSwitchingTime = 0f
    var TimerSwitchClosingPulse = 0f

}
