package com.calvavia.mvvm.ui.config.engine.model

class EngineOptionsBean {

    var EngineMagneticPickupOpt = 0
    var EngineFlywheelTeeth = 0
    var EngineNumberOfStart = 0

    /**
     * Each crank-disconnect source pairs an Opt field with a Val field; every field starts at
     * zero.
     */
    var CrankDisFreqOpt = 0
    var CrankDisFreqVal = 0F
    var GenRatedFreq = 0F
    var CrankDisSpeedOpt = 0
    var CrankDisSpeedVal = 0
    var EngineRatedSpeed = 0

    var CrankDisOilPressOpt = 0
    var CrankDisOilPressVal = 0

    var CrankDisDPlusOpt = 0
    var CrankDisDPlusVal = 0F

    var EngineType_132_0 = 0
}
