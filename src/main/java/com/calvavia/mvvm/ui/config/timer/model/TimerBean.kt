/*
 * Holds timer settings that Gson reads from and writes to JSON under the capitalized keys in each
 * @SerializedName. Every field starts at zero, so a key missing from the JSON leaves that setting
 * at zero.
 */
package com.calvavia.mvvm.ui.config.timer.model

import com.google.gson.annotations.SerializedName

class TimerBean {

    @SerializedName("TimerCoolingTime") var timerCoolingTime = 0
    @SerializedName("TimerStartIdleTime") var timerStartIdleTime = 0
    @SerializedName("TimerStopIdleTime") var timerStopIdleTime = 0
    @SerializedName("TimerWaitStopTime") var timerWaitStopTime = 0
    @SerializedName("TimerStartDelay") var timerStartDelay = 0
    @SerializedName("TimerStopDelay") var timerStopDelay = 0
    @SerializedName("TimerCrankingTime") var timerCrankingTime = 0
    @SerializedName("TimerCrankRestTime") var timerCrankRestTime = 0
    @SerializedName("TimerWarmingUpTime") var timerWarmingUpTime = 0
    @SerializedName("TimerSafetyOnDelay") var timerSafetyOnDelay = 0
    @SerializedName("TimerPreheatDelay") var timerPreheatDelay = 0
    @SerializedName("TimerETSHoldTime") var timerETSHoldTime = 0
    /**
     * These last two fields are floats and can hold fractional values, unlike the integer timers
     * above.
     */
    @SerializedName("TimerSwitchingTime") var timerSwitchingTime = 0f
    @SerializedName("TimerSwitchClosingPulse") var timerSwitchClosingPulse = 0f

}
