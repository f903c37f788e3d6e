/*
 * Holds the settings of sensor 1 as flat mutable fields, which Gson maps to capitalised JSON keys
 * through @SerializedName. SensorSettingFragment fills its views from an instance and builds a
 * fresh one when writing, so each field keeps its default of 0 or an empty name unless the page
 * sets it.
 */
package com.calvavia.mvvm.ui.config980.sensor.model

import com.google.gson.annotations.SerializedName

class Sensor1SettingBean {
    /**
     * 传感器配置 0
     */
    @SerializedName("Sensor1Name") var sensor1Name = ""

    /**
     * Position in the fragment's sensor type list, from 0 (不使用) to 3.
     */
    @SerializedName("Sensor1SensorType") var sensor1SensorType = 0

    /**
     * Position in the curve list chosen by the sensor type. It stays 0 on write when that list is
     * null.
     */
    @SerializedName("Sensor1CurveType") var sensor1CurveType = 0

    /**
     * Position in the fragment's action list: 0 is 无, 1 is 警告 and 2 is 停机.
     */
    @SerializedName("Sensor1OpenCircuitAction") var sensor1OpenCircuitAction = 0

    /**
     * Eight X values paired with the Y values below; for example, X3 and Y3 form the fourth point
     * of the curve the graph screen edits. They are written only when the fragment holds eight or
     * more points, and the values are truncated to whole numbers.
     */
    @SerializedName("Sensor1UserDef1CurveX0") var sensor1UserDef1CurveX0 = 0

    @SerializedName("Sensor1UserDef1CurveX1") var sensor1UserDef1CurveX1 = 0

    @SerializedName("Sensor1UserDef1CurveX2") var sensor1UserDef1CurveX2 = 0

    @SerializedName("Sensor1UserDef1CurveX3") var sensor1UserDef1CurveX3 = 0

    @SerializedName("Sensor1UserDef1CurveX4") var sensor1UserDef1CurveX4 = 0

    @SerializedName("Sensor1UserDef1CurveX5") var sensor1UserDef1CurveX5 = 0

    @SerializedName("Sensor1UserDef1CurveX6") var sensor1UserDef1CurveX6 = 0

    @SerializedName("Sensor1UserDef1CurveX7") var sensor1UserDef1CurveX7 = 0

    @SerializedName("Sensor1UserDef1CurveY0") var sensor1UserDef1CurveY0 = 0

    @SerializedName("Sensor1UserDef1CurveY1") var sensor1UserDef1CurveY1 = 0

    @SerializedName("Sensor1UserDef1CurveY2") var sensor1UserDef1CurveY2 = 0

    @SerializedName("Sensor1UserDef1CurveY3") var sensor1UserDef1CurveY3 = 0

    @SerializedName("Sensor1UserDef1CurveY4") var sensor1UserDef1CurveY4 = 0

    @SerializedName("Sensor1UserDef1CurveY5") var sensor1UserDef1CurveY5 = 0

    @SerializedName("Sensor1UserDef1CurveY6") var sensor1UserDef1CurveY6 = 0

    @SerializedName("Sensor1UserDef1CurveY7") var sensor1UserDef1CurveY7 = 0

    /**
     * These have no annotation, so Gson uses the property name as it stands. SensorSettingFragment
     * neither reads nor writes them.
     */
    var Sensor1UserDef2CurveX0 = 0

    var Sensor1UserDef2CurveX1 = 0

    var Sensor1UserDef2CurveX2 = 0

    var Sensor1UserDef2CurveX3 = 0

    var Sensor1UserDef2CurveX4 = 0

    var Sensor1UserDef2CurveX5 = 0

    var Sensor1UserDef2CurveX6 = 0

    var Sensor1UserDef2CurveX7 = 0

    var Sensor1UserDef2CurveY0 = 0

    var Sensor1UserDef2CurveY1 = 0

    var Sensor1UserDef2CurveY2 = 0

    var Sensor1UserDef2CurveY3 = 0

    var Sensor1UserDef2CurveY4 = 0

    var Sensor1UserDef2CurveY5 = 0

    var Sensor1UserDef2CurveY6 = 0

    var Sensor1UserDef2CurveY7 = 0

    /**
     * The Opt fields hold 1 when the matching checkbox is ticked and 0 otherwise. Trip, Return and
     * Delay come straight from the progress bar values.
     */
    @SerializedName("Sensor1OverPreAlarmOpt") var sensor1OverPreAlarmOpt = 0

    @SerializedName("Sensor1OverPreAlarmReturn") var sensor1OverPreAlarmReturn = 0

    @SerializedName("Sensor1OverPreAlarmTrip") var sensor1OverPreAlarmTrip = 0

    @SerializedName("Sensor1OverPreAlarmDelay") var sensor1OverPreAlarmDelay = 0

    @SerializedName("Sensor1UnderPreAlarmOpt") var sensor1UnderPreAlarmOpt = 0

    @SerializedName("Sensor1UnderPreAlarmReturn") var sensor1UnderPreAlarmReturn = 0

    @SerializedName("Sensor1UnderPreAlarmTrip") var sensor1UnderPreAlarmTrip = 0

    @SerializedName("Sensor1UnderPreAlarmDelay") var sensor1UnderPreAlarmDelay = 0

    @SerializedName("Sensor1OverShutdownOpt") var sensor1OverShutdownOpt = 0

    @SerializedName("Sensor1OverShutdownTrip") var sensor1OverShutdownTrip = 0

    @SerializedName("Sensor1OverShutdownDelay") var sensor1OverShutdownDelay = 0

    @SerializedName("Sensor1UnderShutdownOpt") var sensor1UnderShutdownOpt = 0

    @SerializedName("Sensor1UnderShutdownTrip") var sensor1UnderShutdownTrip = 0

    @SerializedName("Sensor1UnderShutdownDelay") var sensor1UnderShutdownDelay = 0

}
