/*
 * Holds oil pressure sensor settings as Int fields that Gson maps through their SerializedName
 * keys. It has five option values followed by an eight-point user curve.
 */
package com.calvavia.mvvm.ui.config.sensor.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has an initializer, so Kotlin generates a no-arg constructor and Gson leaves 0
 * for any absent key.
 */
class PressureBean {

    /**
     * The type is inferred as Int from the 0 initializer.
     */
    @SerializedName("OilPressCurveType") var oilPressCurveType=0
    @SerializedName("OilPressOpenCircuitAction") var oilPressOpenCircuitAction=0
    @SerializedName("OilPressAlarmOpt") var oilPressAlarmOpt=0
    @SerializedName("OilPressShutdownTrip") var oilPressShutdownTrip=0
    @SerializedName("OilPressAlarmAction") var oilPressAlarmAction=0
    /**
     * Y_n and X_n share index n and form one curve point. Y is declared first here, but Gson
     * ignores declaration order.
     */
    @SerializedName("OilUserDef1Curve_Y_0") var oilUserDef1Curve_Y_0=0
    @SerializedName("OilUserDef1Curve_Y_1") var oilUserDef1Curve_Y_1=0
    @SerializedName("OilUserDef1Curve_Y_2") var oilUserDef1Curve_Y_2=0
    @SerializedName("OilUserDef1Curve_Y_3") var oilUserDef1Curve_Y_3=0
    @SerializedName("OilUserDef1Curve_Y_4") var oilUserDef1Curve_Y_4=0
    @SerializedName("OilUserDef1Curve_Y_5") var oilUserDef1Curve_Y_5=0
    @SerializedName("OilUserDef1Curve_Y_6") var oilUserDef1Curve_Y_6=0
    @SerializedName("OilUserDef1Curve_Y_7") var oilUserDef1Curve_Y_7=0
    @SerializedName("OilUserDef1Curve_X_0") var oilUserDef1Curve_X_0=0
    @SerializedName("OilUserDef1Curve_X_1") var oilUserDef1Curve_X_1=0
    @SerializedName("OilUserDef1Curve_X_2") var oilUserDef1Curve_X_2=0
    @SerializedName("OilUserDef1Curve_X_3") var oilUserDef1Curve_X_3=0
    @SerializedName("OilUserDef1Curve_X_4") var oilUserDef1Curve_X_4=0
    @SerializedName("OilUserDef1Curve_X_5") var oilUserDef1Curve_X_5=0
    @SerializedName("OilUserDef1Curve_X_6") var oilUserDef1Curve_X_6=0
    @SerializedName("OilUserDef1Curve_X_7") var oilUserDef1Curve_X_7=0
}
