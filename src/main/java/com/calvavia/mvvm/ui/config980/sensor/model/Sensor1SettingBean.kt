package com.calvavia.mvvm.ui.config980.sensor.model

/**
 * Holds one sensor's settings as plain fields. Name starts empty and every number starts at 0.
 */
class Sensor1SettingBean {
    /**
     * 传感器配置 0
     */
    var Sensor1Name = ""

    var Sensor1SensorType = 0

    var Sensor1CurveType = 0

    var Sensor1OpenCircuitAction = 0

    /**
     * Two user-defined curves, each with eight points. X0 pairs with Y0, up to X7 with Y7.
     */
    var Sensor1UserDef1CurveX0 = 0

    var Sensor1UserDef1CurveX1 = 0

    var Sensor1UserDef1CurveX2 = 0

    var Sensor1UserDef1CurveX3 = 0

    var Sensor1UserDef1CurveX4 = 0

    var Sensor1UserDef1CurveX5 = 0

    var Sensor1UserDef1CurveX6 = 0

    var Sensor1UserDef1CurveX7 = 0

    var Sensor1UserDef1CurveY0 = 0

    var Sensor1UserDef1CurveY1 = 0

    var Sensor1UserDef1CurveY2 = 0

    var Sensor1UserDef1CurveY3 = 0

    var Sensor1UserDef1CurveY4 = 0

    var Sensor1UserDef1CurveY5 = 0

    var Sensor1UserDef1CurveY6 = 0

    var Sensor1UserDef1CurveY7 = 0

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

    var Sensor1OverPreAlarmOpt = 0

    var Sensor1OverPreAlarmReturn = 0

    var Sensor1OverPreAlarmTrip = 0

    var Sensor1OverPreAlarmDelay = 0

    var Sensor1UnderPreAlarmOpt = 0

    var Sensor1UnderPreAlarmReturn = 0

    var Sensor1UnderPreAlarmTrip = 0

    var Sensor1UnderPreAlarmDelay = 0

    /**
     * Shutdown groups have no Return field, unlike the pre-alarm groups above.
     */
    var Sensor1OverShutdownOpt = 0

    var Sensor1OverShutdownTrip = 0

    var Sensor1OverShutdownDelay = 0

    var Sensor1UnderShutdownOpt = 0

    var Sensor1UnderShutdownTrip = 0

    var Sensor1UnderShutdownDelay = 0

}
