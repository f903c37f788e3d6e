package com.calvavia.mvvm.ui.config980.sensor.model

import com.google.gson.annotations.SerializedName

/**
 * Plain mutable holder for one sensor's settings. Every field starts at 0 or an empty name, so a
 * new instance looks the same as one filled with zeros.
 */
class Sensor2SettingBean {
    @SerializedName("Sensor2Name") var sensor2Name: String = ""                    //Sensor2 name
    @SerializedName("Sensor2SensorType") var sensor2SensorType: Int = 0                  //Sensor2 sensor type
    @SerializedName("Sensor2CurveType") var sensor2CurveType: Int = 0                   //Sensor2 curve type
    /**
     * User defined curve 1 is stored as eight X/Y points paired by index: X0 goes with Y0, through
     * X7 with Y7. No ordering or range is enforced here.
     */
    @SerializedName("Sensor2UserDef1CurveX0") var sensor2UserDef1CurveX0: Int = 0             //user defined 1 X0
    @SerializedName("Sensor2UserDef1CurveX1") var sensor2UserDef1CurveX1: Int = 0             //user defined 1 X1
    @SerializedName("Sensor2UserDef1CurveX2") var sensor2UserDef1CurveX2: Int = 0             //user defined 1 X2
    @SerializedName("Sensor2UserDef1CurveX3") var sensor2UserDef1CurveX3: Int = 0             //user defined 1 X3
    @SerializedName("Sensor2UserDef1CurveX4") var sensor2UserDef1CurveX4: Int = 0             //user defined 1 X4
    @SerializedName("Sensor2UserDef1CurveX5") var sensor2UserDef1CurveX5: Int = 0             //user defined 1 X5
    @SerializedName("Sensor2UserDef1CurveX6") var sensor2UserDef1CurveX6: Int = 0             //user defined 1 X6
    @SerializedName("Sensor2UserDef1CurveX7") var sensor2UserDef1CurveX7: Int = 0             //user defined 1 X7
    @SerializedName("Sensor2UserDef1CurveY0") var sensor2UserDef1CurveY0: Int = 0             //user defined 1 Y0
    @SerializedName("Sensor2UserDef1CurveY1") var sensor2UserDef1CurveY1: Int = 0             //user defined 1 Y1
    @SerializedName("Sensor2UserDef1CurveY2") var sensor2UserDef1CurveY2: Int = 0             //user defined 1 Y2
    @SerializedName("Sensor2UserDef1CurveY3") var sensor2UserDef1CurveY3: Int = 0             //user defined 1 Y3
    @SerializedName("Sensor2UserDef1CurveY4") var sensor2UserDef1CurveY4: Int = 0             //user defined 1 Y4
    @SerializedName("Sensor2UserDef1CurveY5") var sensor2UserDef1CurveY5: Int = 0             //user defined 1 Y5
    @SerializedName("Sensor2UserDef1CurveY6") var sensor2UserDef1CurveY6: Int = 0             //user defined 1 Y6
    @SerializedName("Sensor2UserDef1CurveY7") var sensor2UserDef1CurveY7: Int = 0             //user defined 1 Y7
    /**
     * User defined curve 2 uses the same eight-point layout and is kept apart from curve 1.
     */
    var Sensor2UserDef2CurveX0: Int = 0             //user defined 2 X0
    var Sensor2UserDef2CurveX1: Int = 0             //user defined 2 X1
    var Sensor2UserDef2CurveX2: Int = 0             //user defined 2 X2
    var Sensor2UserDef2CurveX3: Int = 0             //user defined 2 X3
    var Sensor2UserDef2CurveX4: Int = 0             //user defined 2 X4
    var Sensor2UserDef2CurveX5: Int = 0             //user defined 2 X5
    var Sensor2UserDef2CurveX6: Int = 0             //user defined 2 X6
    var Sensor2UserDef2CurveX7: Int = 0             //user defined 2 X7
    var Sensor2UserDef2CurveY0: Int = 0             //user defined 2 Y0
    var Sensor2UserDef2CurveY1: Int = 0             //user defined 2 Y1
    var Sensor2UserDef2CurveY2: Int = 0             //user defined 2 Y2
    var Sensor2UserDef2CurveY3: Int = 0             //user defined 2 Y3
    var Sensor2UserDef2CurveY4: Int = 0             //user defined 2 Y4
    var Sensor2UserDef2CurveY5: Int = 0             //user defined 2 Y5
    var Sensor2UserDef2CurveY6: Int = 0             //user defined 2 Y6
    var Sensor2UserDef2CurveY7: Int = 0             //user defined 2 Y7
    /**
     * Each limit group is an option, a trip value and a delay. Only the pre-alarm groups also have
     * a return value.
     */
    @SerializedName("Sensor2UnderShutdownOpt") var sensor2UnderShutdownOpt: Int = 0            //Sensor2 under shutdown option
    @SerializedName("Sensor2UnderShutdownTrip") var sensor2UnderShutdownTrip: Int = 0           //Sensor2 under shutdown trip value
    @SerializedName("Sensor2UnderShutdownDelay") var sensor2UnderShutdownDelay: Int = 0          //Sensor2 under shutdown delay value
    @SerializedName("Sensor2UnderPreAlarmOpt") var sensor2UnderPreAlarmOpt: Int = 0            //Sensor2 under pre-alarm option
    @SerializedName("Sensor2UnderPreAlarmTrip") var sensor2UnderPreAlarmTrip: Int = 0           //Sensor2 under pre-alarm trip value
    @SerializedName("Sensor2UnderPreAlarmReturn") var sensor2UnderPreAlarmReturn: Int = 0         //Sensor2 under pre-alarm return value
    @SerializedName("Sensor2UnderPreAlarmDelay") var sensor2UnderPreAlarmDelay: Int = 0          //Sensor2 under pre-alarm delay value
    @SerializedName("Sensor2OverPreAlarmOpt") var sensor2OverPreAlarmOpt: Int = 0             //Sensor2 over pre-alarm option
    @SerializedName("Sensor2OverPreAlarmTrip") var sensor2OverPreAlarmTrip: Int = 0            //Sensor2 over pre-alarm trip value
    @SerializedName("Sensor2OverPreAlarmReturn") var sensor2OverPreAlarmReturn: Int = 0          //Sensor2 over pre-alarm return value
    @SerializedName("Sensor2OverPreAlarmDelay") var sensor2OverPreAlarmDelay: Int = 0           //Sensor2 over pre-alarm delay value
    @SerializedName("Sensor2OverShutdownOpt") var sensor2OverShutdownOpt: Int = 0             //Sensor2 over shutdown option
    @SerializedName("Sensor2OverShutdownTrip") var sensor2OverShutdownTrip: Int = 0            //Sensor2 over shutdown trip value
    @SerializedName("Sensor2OverShutdownDelay") var sensor2OverShutdownDelay: Int = 0           //Sensor2 over shutdown delay value
    /**
     * A single action covers open circuit, separate from the four limit groups.
     */
    @SerializedName("Sensor2OpenCircuitAction") var sensor2OpenCircuitAction: Int = 0           //Sensor2 open circuit action
}
