package com.calvavia.mvvm.ui.config.sensor.model

/**
 * Temperature sensor settings. Every field defaults to 0 and carries no range check here.
 */
class TempBean {
    //温度传感器设置项目
    var TempCurveType = 0//温度传感器的曲线类型
    var TempOpenCircuitAction = 0//目标排气温度传感器断路设置
    var TempOverAlarmOpt = 0//目标排气高温报警选项
    var TempOverShutdownTrip = 0//目标排气高温停机阈值
    var TempOverAlarmAction = 0//目标排气高温报警动作

    //温度传感器的用户自定义曲线配置
    var TempUserDef1Curve_Y_0 = 0//温度传感器的用户自定义曲线第1点y值
    var TempUserDef1Curve_Y_1 = 0//温度传感器的用户自定义曲线第2点y值
    var TempUserDef1Curve_Y_2 = 0//温度传感器的用户自定义曲线第3点y值
    var TempUserDef1Curve_Y_3 = 0//温度传感器的用户自定义曲线第4点y值
    var TempUserDef1Curve_Y_4 = 0//温度传感器的用户自定义曲线第5点y值
    var TempUserDef1Curve_Y_5 = 0//温度传感器的用户自定义曲线第6点y值
    var TempUserDef1Curve_Y_6 = 0//温度传感器的用户自定义曲线第7点y值
    var TempUserDef1Curve_Y_7 = 0//温度传感器的用户自定义曲线第8点y值

    /**
     * Each X_n pairs with Y_n at the same index to form one of eight curve points.
     */
    var TempUserDef1Curve_X_0 = 0//温度传感器的用户自定义曲线第1点X值
    var TempUserDef1Curve_X_1 = 0//温度传感器的用户自定义曲线第2点X值
    var TempUserDef1Curve_X_2 = 0//温度传感器的用户自定义曲线第3点X值
    var TempUserDef1Curve_X_3 = 0//温度传感器的用户自定义曲线第4点X值
    var TempUserDef1Curve_X_4 = 0//温度传感器的用户自定义曲线第5点X值
    var TempUserDef1Curve_X_5 = 0//温度传感器的用户自定义曲线第6点X值
    var TempUserDef1Curve_X_6 = 0//温度传感器的用户自定义曲线第7点X值
    var TempUserDef1Curve_X_7 = 0//温度传感器的用户自定义曲线第8点X值
}
