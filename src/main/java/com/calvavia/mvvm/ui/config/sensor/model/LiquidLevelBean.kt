/*
 * Holds fuel level sensor settings as mutable Int fields that Gson maps to and from JSON. The
 * SerializedName keys let the Kotlin names differ in case from the wire keys. Every field starts
 * at 0, so any key missing from the JSON leaves that field at 0.
 */
package com.calvavia.mvvm.ui.config.sensor.model

import com.google.gson.annotations.SerializedName

/**
 * The explicit no-arg constructor lets Gson create instances through it, so the 0 initializers run
 * before fields are filled.
 */
class LiquidLevelBean constructor() {

    @SerializedName("FuelCurveType") var fuelCurveType: Int = 0
    @SerializedName("FuelOpenCircuitAction") var fuelOpenCircuitAction: Int = 0
    @SerializedName("FuelPumpOffVal") var fuelPumpOffVal: Int = 0
    @SerializedName("FuelPumpOnVal") var fuelPumpOnVal: Int = 0
    @SerializedName("FuelUnderWarnAction") var fuelUnderWarnAction: Int = 0
    @SerializedName("FuelUnderWarnOpt") var fuelUnderWarnOpt: Int = 0
    @SerializedName("FuelUnderWarnTrip") var fuelUnderWarnTrip: Int = 0
    /**
     * The user curve holds eight points. X_n pairs with Y_n for each index n from 0 to 7, so
     * adding a point means adding both an X and a Y field with matching keys.
     */
    @SerializedName("FuelUserDef1Curve_X_0") var fuelUserDef1Curve_X_0: Int = 0
    @SerializedName("FuelUserDef1Curve_X_1") var fuelUserDef1Curve_X_1: Int = 0
    @SerializedName("FuelUserDef1Curve_X_2") var fuelUserDef1Curve_X_2: Int = 0
    @SerializedName("FuelUserDef1Curve_X_3") var fuelUserDef1Curve_X_3: Int = 0
    @SerializedName("FuelUserDef1Curve_X_4") var fuelUserDef1Curve_X_4: Int = 0
    @SerializedName("FuelUserDef1Curve_X_5") var fuelUserDef1Curve_X_5: Int = 0
    @SerializedName("FuelUserDef1Curve_X_6") var fuelUserDef1Curve_X_6: Int = 0
    @SerializedName("FuelUserDef1Curve_X_7") var fuelUserDef1Curve_X_7: Int = 0
    /**
     * Y fields come after the X fields here. Gson matches by key, not by declaration order, so
     * this order has no effect on the JSON.
     */
    @SerializedName("FuelUserDef1Curve_Y_0") var fuelUserDef1Curve_Y_0: Int = 0
    @SerializedName("FuelUserDef1Curve_Y_1") var fuelUserDef1Curve_Y_1: Int = 0
    @SerializedName("FuelUserDef1Curve_Y_2") var fuelUserDef1Curve_Y_2: Int = 0
    @SerializedName("FuelUserDef1Curve_Y_3") var fuelUserDef1Curve_Y_3: Int = 0
    @SerializedName("FuelUserDef1Curve_Y_4") var fuelUserDef1Curve_Y_4: Int = 0
    @SerializedName("FuelUserDef1Curve_Y_5") var fuelUserDef1Curve_Y_5: Int = 0
    @SerializedName("FuelUserDef1Curve_Y_6") var fuelUserDef1Curve_Y_6: Int = 0
    @SerializedName("FuelUserDef1Curve_Y_7") var fuelUserDef1Curve_Y_7: Int = 0
}
