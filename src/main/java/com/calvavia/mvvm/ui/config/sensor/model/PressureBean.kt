package com.calvavia.mvvm.ui.config.sensor.model

class PressureBean {

    /**
     * Each type is inferred as Int from its =0 initialiser, and each value stays 0 until it is
     * set.
     */
    var OilPressCurveType=0
    var OilPressOpenCircuitAction=0
    var OilPressAlarmOpt=0
    var OilPressShutdownTrip=0
    var OilPressAlarmAction=0
    /**
     * Y points come before X points here, the same order TempViewModel passes for the temperature
     * curve.
     */
    var OilUserDef1Curve_Y_0=0
    var OilUserDef1Curve_Y_1=0
    var OilUserDef1Curve_Y_2=0
    var OilUserDef1Curve_Y_3=0
    var OilUserDef1Curve_Y_4=0
    var OilUserDef1Curve_Y_5=0
    var OilUserDef1Curve_Y_6=0
    var OilUserDef1Curve_Y_7=0
    var OilUserDef1Curve_X_0=0
    var OilUserDef1Curve_X_1=0
    var OilUserDef1Curve_X_2=0
    var OilUserDef1Curve_X_3=0
    var OilUserDef1Curve_X_4=0
    var OilUserDef1Curve_X_5=0
    var OilUserDef1Curve_X_6=0
    var OilUserDef1Curve_X_7=0
}
