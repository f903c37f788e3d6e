package com.calvavia.mvvm.ui.config.sensor.model

/**
 * Every field starts at 0, so an instance made with the no-argument constructor holds an all-zero
 * user curve until it is filled.
 */
class LiquidLevelBean constructor() {

    var FuelCurveType: Int = 0
    var FuelOpenCircuitAction: Int = 0
    var FuelPumpOffVal: Int = 0
    var FuelPumpOnVal: Int = 0
    var FuelUnderWarnAction: Int = 0
    var FuelUnderWarnOpt: Int = 0
    var FuelUnderWarnTrip: Int = 0
    /**
     * Eight X points and eight Y points, with indices 0 to 7. X is declared before Y here.
     */
    var FuelUserDef1Curve_X_0: Int = 0
    var FuelUserDef1Curve_X_1: Int = 0
    var FuelUserDef1Curve_X_2: Int = 0
    var FuelUserDef1Curve_X_3: Int = 0
    var FuelUserDef1Curve_X_4: Int = 0
    var FuelUserDef1Curve_X_5: Int = 0
    var FuelUserDef1Curve_X_6: Int = 0
    var FuelUserDef1Curve_X_7: Int = 0
    var FuelUserDef1Curve_Y_0: Int = 0
    var FuelUserDef1Curve_Y_1: Int = 0
    var FuelUserDef1Curve_Y_2: Int = 0
    var FuelUserDef1Curve_Y_3: Int = 0
    var FuelUserDef1Curve_Y_4: Int = 0
    var FuelUserDef1Curve_Y_5: Int = 0
    var FuelUserDef1Curve_Y_6: Int = 0
    var FuelUserDef1Curve_Y_7: Int = 0
}
