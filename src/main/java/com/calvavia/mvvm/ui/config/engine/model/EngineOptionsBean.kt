/*
 * Gson-mapped engine start options. It pairs each crank-disconnect source (frequency, speed, oil
 * pressure, D+) with an Int option and its value, beside the rated frequency and rated speed they
 * sit next to.
 */
package com.calvavia.mvvm.ui.config.engine.model

import com.google.gson.annotations.SerializedName

class EngineOptionsBean {

    @SerializedName("EngineMagneticPickupOpt") var engineMagneticPickupOpt = 0
    @SerializedName("EngineFlywheelTeeth") var engineFlywheelTeeth = 0
    @SerializedName("EngineNumberOfStart") var engineNumberOfStart = 0

    /**
     * Frequency and D+ values are Float while the speed and oil-pressure values are Int, so parsed
     * JSON numbers are narrowed to those types.
     */
    @SerializedName("CrankDisFreqOpt") var crankDisFreqOpt = 0
    @SerializedName("CrankDisFreqVal") var crankDisFreqVal = 0F
    /**
     * This has no annotation, so its JSON key is the property name exactly as written.
     */
    var GenRatedFreq = 0F
    @SerializedName("CrankDisSpeedOpt") var crankDisSpeedOpt = 0
    @SerializedName("CrankDisSpeedVal") var crankDisSpeedVal = 0
    @SerializedName("EngineRatedSpeed") var engineRatedSpeed = 0

    @SerializedName("CrankDisOilPressOpt") var crankDisOilPressOpt = 0
    @SerializedName("CrankDisOilPressVal") var crankDisOilPressVal = 0

    @SerializedName("CrankDisDPlusOpt") var crankDisDPlusOpt = 0
    @SerializedName("CrankDisDPlusVal") var crankDisDPlusVal = 0F

    /**
     * Kept under the key as it stands; any change must match the server's key.
     */
    @SerializedName("EngineType_132_0") var engineType_132_0 = 0
}
