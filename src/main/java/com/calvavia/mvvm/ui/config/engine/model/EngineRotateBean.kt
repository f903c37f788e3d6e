/*
 * Gson-mapped engine speed protection settings: rated speed, the action and delay on loss of
 * speed, and the under- and over-speed shutdown trips with their delays.
 */
package com.calvavia.mvvm.ui.config.engine.model

import com.google.gson.annotations.SerializedName

class EngineRotateBean {

    @SerializedName("EngineRatedSpeed") var engineRatedSpeed = 0
    @SerializedName("EngineLossOfSpeedAction") var engineLossOfSpeedAction = 0
    @SerializedName("EngineLossOfSpeedDelay") var engineLossOfSpeedDelay = 0F
    @SerializedName("EngineUnderSpeedShutdownTrip") var engineUnderSpeedShutdownTrip = 0
    /**
     * The delays have no annotation, so Gson matches them by their capitalized property names.
     */
    var EngineUnderSpeedShutdownDelay = 0
    @SerializedName("EngineOverSpeedShutdownTrip") var engineOverSpeedShutdownTrip = 0
    var EngineOverSpeedShutdownDelay = 0


}
