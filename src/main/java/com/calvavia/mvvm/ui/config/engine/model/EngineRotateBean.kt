package com.calvavia.mvvm.ui.config.engine.model

class EngineRotateBean {

    var EngineRatedSpeed = 0
    var EngineLossOfSpeedAction = 0
    /**
     * This delay is Float; the other delays here are whole numbers.
     */
    var EngineLossOfSpeedDelay = 0F
    var EngineUnderSpeedShutdownTrip = 0
    var EngineUnderSpeedShutdownDelay = 0
    var EngineOverSpeedShutdownTrip = 0
    var EngineOverSpeedShutdownDelay = 0


}
