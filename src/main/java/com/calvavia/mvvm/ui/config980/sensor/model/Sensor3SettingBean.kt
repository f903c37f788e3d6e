package com.calvavia.mvvm.ui.config980.sensor.model

/**
 * Mutable holder for one sensor's settings. Every field starts at 0 or an empty name, so an
 * unfilled bean reads as zeroed settings, never null.
 */
class Sensor3SettingBean {
  var Sensor3Name: String=""
  var Sensor3SensorType:Int = 0
  var Sensor3CurveType:Int = 0
  /**
   * Each user curve holds eight points as separate fields. Xn pairs with Yn of the same curve and
   * index, so both must change together.
   */
  var Sensor3UserDef1CurveX0:Int = 0
  var Sensor3UserDef1CurveX1:Int = 0
  var Sensor3UserDef1CurveX2:Int = 0
  var Sensor3UserDef1CurveX3:Int = 0
  var Sensor3UserDef1CurveX4:Int = 0
  var Sensor3UserDef1CurveX5:Int = 0
  var Sensor3UserDef1CurveX6:Int = 0
  var Sensor3UserDef1CurveX7:Int = 0
  var Sensor3UserDef1CurveY0:Int = 0
  var Sensor3UserDef1CurveY1:Int = 0
  var Sensor3UserDef1CurveY2:Int = 0
  var Sensor3UserDef1CurveY3:Int = 0
  var Sensor3UserDef1CurveY4:Int = 0
  var Sensor3UserDef1CurveY5:Int = 0
  var Sensor3UserDef1CurveY6:Int = 0
  var Sensor3UserDef1CurveY7:Int = 0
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
  var Sensor3OverPreAlarmOpt:Int = 0
  var Sensor3OverPreAlarmDelay:Int = 0
  var Sensor3OverPreAlarmTrip:Int = 0
  var Sensor3OverPreAlarmReturn:Int = 0
  /**
   * Shutdown groups carry no Return field, unlike the pre-alarm groups.
   */
  var Sensor3OverShutdownOpt:Int = 0
  var Sensor3OverShutdownDelay:Int = 0
  var Sensor3OverShutdownTrip:Int = 0
  var Sensor3UnderPreAlarmOpt:Int = 0
  var Sensor3UnderPreAlarmDelay:Int = 0
  var Sensor3UnderPreAlarmTrip:Int = 0
  var Sensor3UnderPreAlarmReturn:Int = 0
  var Sensor3OpenCircuitAction:Int = 0
  var Sensor3UnderShutdownOpt:Int = 0
  var Sensor3UnderShutdownDelay:Int = 0
  var Sensor3UnderShutdownTrip:Int = 0
}
