/*
 * Holds the settings of sensor 3 as a flat Gson data object, with one mutable property per JSON
 * key: a name, type codes, two user-defined curves of eight X and eight Y integers each, and over
 * and under alarm and shutdown limits. Because every property has an initializer, the class has a
 * no-argument constructor, so keys absent from the JSON keep "" or 0 after parsing.
 */
package com.calvavia.mvvm.ui.config980.sensor.model

import com.google.gson.annotations.SerializedName

class Sensor3SettingBean {
  /**
   * An empty string is the default when the JSON has no name key.
   */
  @SerializedName("Sensor3Name") var sensor3Name: String=""
  @SerializedName("Sensor3SensorType") var sensor3SensorType:Int = 0
  @SerializedName("Sensor3CurveType") var sensor3CurveType:Int = 0
  /**
   * The first user-defined curve lists all eight X values, then all eight Y values; each key is
   * named explicitly, so renaming a property does not change the JSON.
   */
  @SerializedName("Sensor3UserDef1CurveX0") var sensor3UserDef1CurveX0:Int = 0
  @SerializedName("Sensor3UserDef1CurveX1") var sensor3UserDef1CurveX1:Int = 0
  @SerializedName("Sensor3UserDef1CurveX2") var sensor3UserDef1CurveX2:Int = 0
  @SerializedName("Sensor3UserDef1CurveX3") var sensor3UserDef1CurveX3:Int = 0
  @SerializedName("Sensor3UserDef1CurveX4") var sensor3UserDef1CurveX4:Int = 0
  @SerializedName("Sensor3UserDef1CurveX5") var sensor3UserDef1CurveX5:Int = 0
  @SerializedName("Sensor3UserDef1CurveX6") var sensor3UserDef1CurveX6:Int = 0
  @SerializedName("Sensor3UserDef1CurveX7") var sensor3UserDef1CurveX7:Int = 0
  @SerializedName("Sensor3UserDef1CurveY0") var sensor3UserDef1CurveY0:Int = 0
  @SerializedName("Sensor3UserDef1CurveY1") var sensor3UserDef1CurveY1:Int = 0
  @SerializedName("Sensor3UserDef1CurveY2") var sensor3UserDef1CurveY2:Int = 0
  @SerializedName("Sensor3UserDef1CurveY3") var sensor3UserDef1CurveY3:Int = 0
  @SerializedName("Sensor3UserDef1CurveY4") var sensor3UserDef1CurveY4:Int = 0
  @SerializedName("Sensor3UserDef1CurveY5") var sensor3UserDef1CurveY5:Int = 0
  @SerializedName("Sensor3UserDef1CurveY6") var sensor3UserDef1CurveY6:Int = 0
  @SerializedName("Sensor3UserDef1CurveY7") var sensor3UserDef1CurveY7:Int = 0
  /**
   * These properties have no annotation, so Gson uses the field name itself as the key; the
   * capital initial keeps it in the same "Sensor3..." form as the annotated keys, and renaming one
   * changes its key.
   */
  var Sensor3UserDef2CurveX0:Int = 0
  var Sensor3UserDef2CurveX1:Int = 0
  var Sensor3UserDef2CurveX2:Int = 0
  var Sensor3UserDef2CurveX3:Int = 0
  var Sensor3UserDef2CurveX4:Int = 0
  var Sensor3UserDef2CurveX5:Int = 0
  var Sensor3UserDef2CurveX6:Int = 0
  var Sensor3UserDef2CurveX7:Int = 0
  var Sensor3UserDef2CurveY0:Int = 0
  var Sensor3UserDef2CurveY1:Int = 0
  var Sensor3UserDef2CurveY2:Int = 0
  var Sensor3UserDef2CurveY3:Int = 0
  var Sensor3UserDef2CurveY4:Int = 0
  var Sensor3UserDef2CurveY5:Int = 0
  var Sensor3UserDef2CurveY6:Int = 0
  var Sensor3UserDef2CurveY7:Int = 0
  /**
   * Pre-alarm groups carry option, delay, trip and return values, while shutdown groups have no
   * return value.
   */
  @SerializedName("Sensor3OverPreAlarmOpt") var sensor3OverPreAlarmOpt:Int = 0
  @SerializedName("Sensor3OverPreAlarmDelay") var sensor3OverPreAlarmDelay:Int = 0
  @SerializedName("Sensor3OverPreAlarmTrip") var sensor3OverPreAlarmTrip:Int = 0
  @SerializedName("Sensor3OverPreAlarmReturn") var sensor3OverPreAlarmReturn:Int = 0
  @SerializedName("Sensor3OverShutdownOpt") var sensor3OverShutdownOpt:Int = 0
  @SerializedName("Sensor3OverShutdownDelay") var sensor3OverShutdownDelay:Int = 0
  @SerializedName("Sensor3OverShutdownTrip") var sensor3OverShutdownTrip:Int = 0
  @SerializedName("Sensor3UnderPreAlarmOpt") var sensor3UnderPreAlarmOpt:Int = 0
  @SerializedName("Sensor3UnderPreAlarmDelay") var sensor3UnderPreAlarmDelay:Int = 0
  @SerializedName("Sensor3UnderPreAlarmTrip") var sensor3UnderPreAlarmTrip:Int = 0
  @SerializedName("Sensor3UnderPreAlarmReturn") var sensor3UnderPreAlarmReturn:Int = 0
  /**
   * Gson matches by key, not position, so placing this between the under groups has no effect on
   * parsing.
   */
  @SerializedName("Sensor3OpenCircuitAction") var sensor3OpenCircuitAction:Int = 0
  @SerializedName("Sensor3UnderShutdownOpt") var sensor3UnderShutdownOpt:Int = 0
  @SerializedName("Sensor3UnderShutdownDelay") var sensor3UnderShutdownDelay:Int = 0
  @SerializedName("Sensor3UnderShutdownTrip") var sensor3UnderShutdownTrip:Int = 0
}
