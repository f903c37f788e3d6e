package com.calvavia.mvvm.ui.config.sensor.model

import com.google.gson.annotations.SerializedName

class TempBean {
    //温度传感器设置项目
    @SerializedName("TempCurveType") var tempCurveType = 0//温度传感器的曲线类型
    @SerializedName("TempOpenCircuitAction") var tempOpenCircuitAction = 0//目标排气温度传感器断路设置
    /**
     * Unlike the programmable sensors, this bean has a single over-temperature group with one
     * threshold and no delay, return or under-range settings.
     */
    @SerializedName("TempOverAlarmOpt") var tempOverAlarmOpt = 0//目标排气高温报警选项
    @SerializedName("TempOverShutdownTrip") var tempOverShutdownTrip = 0//目标排气高温停机阈值
    @SerializedName("TempOverAlarmAction") var tempOverAlarmAction = 0//目标排气高温报警动作

    //温度传感器的用户自定义曲线配置
    @SerializedName("TempUserDef1Curve_Y_0") var tempUserDef1Curve_Y_0 = 0//温度传感器的用户自定义曲线第1点y值
    @SerializedName("TempUserDef1Curve_Y_1") var tempUserDef1Curve_Y_1 = 0//温度传感器的用户自定义曲线第2点y值
    @SerializedName("TempUserDef1Curve_Y_2") var tempUserDef1Curve_Y_2 = 0//温度传感器的用户自定义曲线第3点y值
    @SerializedName("TempUserDef1Curve_Y_3") var tempUserDef1Curve_Y_3 = 0//温度传感器的用户自定义曲线第4点y值
    @SerializedName("TempUserDef1Curve_Y_4") var tempUserDef1Curve_Y_4 = 0//温度传感器的用户自定义曲线第5点y值
    @SerializedName("TempUserDef1Curve_Y_5") var tempUserDef1Curve_Y_5 = 0//温度传感器的用户自定义曲线第6点y值
    @SerializedName("TempUserDef1Curve_Y_6") var tempUserDef1Curve_Y_6 = 0//温度传感器的用户自定义曲线第7点y值
    @SerializedName("TempUserDef1Curve_Y_7") var tempUserDef1Curve_Y_7 = 0//温度传感器的用户自定义曲线第8点y值

    @SerializedName("TempUserDef1Curve_X_0") var tempUserDef1Curve_X_0 = 0//温度传感器的用户自定义曲线第1点X值
    @SerializedName("TempUserDef1Curve_X_1") var tempUserDef1Curve_X_1 = 0//温度传感器的用户自定义曲线第2点X值
    @SerializedName("TempUserDef1Curve_X_2") var tempUserDef1Curve_X_2 = 0//温度传感器的用户自定义曲线第3点X值
    @SerializedName("TempUserDef1Curve_X_3") var tempUserDef1Curve_X_3 = 0//温度传感器的用户自定义曲线第4点X值
    @SerializedName("TempUserDef1Curve_X_4") var tempUserDef1Curve_X_4 = 0//温度传感器的用户自定义曲线第5点X值
    @SerializedName("TempUserDef1Curve_X_5") var tempUserDef1Curve_X_5 = 0//温度传感器的用户自定义曲线第6点X值
    @SerializedName("TempUserDef1Curve_X_6") var tempUserDef1Curve_X_6 = 0//温度传感器的用户自定义曲线第7点X值
    @SerializedName("TempUserDef1Curve_X_7") var tempUserDef1Curve_X_7 = 0//温度传感器的用户自定义曲线第8点X值
}
