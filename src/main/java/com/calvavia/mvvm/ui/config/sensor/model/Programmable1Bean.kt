/*
 * Holds the settings for the first programmable sensor as flat integer properties that Gson maps
 * to and from JSON through the exact key string in each @SerializedName. The first group covers
 * sensor type, curve choice, open-circuit handling, and the over and under shutdown and prealarm
 * settings. The second group holds an eight-point user-defined curve, kept as sixteen separate Y
 * and X properties rather than a list. Every property starts at 0. Because the class has a
 * no-argument constructor, Gson keeps that 0 for any key missing from the input.
 */
package com.calvavia.mvvm.ui.config.sensor.model

import com.google.gson.annotations.SerializedName

/**
 * Each Int property compiles to a primitive field. Gson throws when reading a key that holds a
 * non-integer number such as 1.5. When writing, it emits every property, zeros included, so a
 * freshly built bean serializes as all-zero settings.
 */
class Programmable1Bean {
    //传感器1-1 传感器1 设置项目
    @SerializedName("Sensor1SensorType") var sensor1SensorType = 0//传感器类型
    @SerializedName("Sensor1CurveType") var sensor1CurveType = 0//传感器的曲线类型
    @SerializedName("Sensor1OpenCircuitAction") var sensor1OpenCircuitAction = 0//传感器断路设置

    @SerializedName("Sensor1OverShutdownOpt") var sensor1OverShutdownOpt = 0//传感器交流档缺省参数的过应停机选项
    @SerializedName("Sensor1OverShutdownTrip") var sensor1OverShutdownTrip = 0//传感器交流档缺省参数的过应停机阈值
    @SerializedName("Sensor1OverShutdownDelay") var sensor1OverShutdownDelay = 0//传感器交流档缺省参数的过应停机延时时间

    /**
     * Only the prealarm groups carry a Return property; the shutdown groups have just an option, a
     * trip value and a delay. Code that copies values between the two kinds of group must handle
     * that extra field.
     */
    @SerializedName("Sensor1OverPrealarmOpt") var sensor1OverPrealarmOpt = 0//传感器交流档缺省参数的过应报警选项
    @SerializedName("Sensor1OverPrealarmTrip") var sensor1OverPrealarmTrip = 0//传感器交流档缺省参数的过应报警阈值
    @SerializedName("Sensor1OverPrealarmReturn") var sensor1OverPrealarmReturn = 0//传感器交流档缺省参数的过应报警回差
    @SerializedName("Sensor1OverPrealarmDelay") var sensor1OverPrealarmDelay = 0//传感器交流档缺省参数的过应报警延时时间

    @SerializedName("Sensor1UnderPrealarmOpt") var sensor1UnderPrealarmOpt = 0//传感器交流档缺省参数的欠应报警选项
    @SerializedName("Sensor1UnderPrealarmTrip") var sensor1UnderPrealarmTrip = 0//传感器交流档缺省参数的欠应报警阈值
    @SerializedName("Sensor1UnderPrealarmReturn") var sensor1UnderPrealarmReturn = 0//传感器交流档缺省参数的欠应报警回差
    @SerializedName("Sensor1UnderPrealarmDelay") var sensor1UnderPrealarmDelay = 0//传感器交流档缺省参数的欠应报警延时时间

    /**
     * The JSON key is the annotation string, not the property name. Renaming the property leaves
     * the wire format unchanged, while editing the string breaks the match with existing data.
     * This key must stay exactly as written.
     */
    @SerializedName("Sensor1UnderrShutdownOpt") var sensor1UnderrShutdownOpt = 0//传感器交流档缺省参数的欠应停机选项
    @SerializedName("Sensor1UnderShutdownTrip") var sensor1UnderShutdownTrip = 0//传感器交流档缺省参数的欠应停机阈值
    @SerializedName("Sensor1UnderShutdownDelay") var sensor1UnderShutdownDelay = 0//传感器交流档缺省参数的欠应停机延时时间



    //传感器1-2 传感器1 用户自定义曲线配置
    @SerializedName("Sensor1UserDef1CurveY0") var sensor1UserDef1CurveY0 = 0//传感器交流档的用户自定义曲线第1点y值
    @SerializedName("Sensor1UserDef1CurveY1") var sensor1UserDef1CurveY1 = 0//传感器交流档的用户自定义曲线第2点y值
    @SerializedName("Sensor1UserDef1CurveY2") var sensor1UserDef1CurveY2 = 0//传感器交流档的用户自定义曲线第3点y值
    @SerializedName("Sensor1UserDef1CurveY3") var sensor1UserDef1CurveY3 = 0//传感器交流档的用户自定义曲线第4点y值
    @SerializedName("Sensor1UserDef1CurveY4") var sensor1UserDef1CurveY4 = 0//传感器交流档的用户自定义曲线第5点y值
    @SerializedName("Sensor1UserDef1CurveY5") var sensor1UserDef1CurveY5 = 0//传感器交流档的用户自定义曲线第6点y值
    @SerializedName("Sensor1UserDef1CurveY6") var sensor1UserDef1CurveY6 = 0//传感器交流档的用户自定义曲线第7点y值
    @SerializedName("Sensor1UserDef1CurveY7") var sensor1UserDef1CurveY7 = 0//传感器交流档的用户自定义曲线第8点y值

    @SerializedName("Sensor1UserDef1CurveX0") var sensor1UserDef1CurveX0 = 0//传感器交流档的用户自定义曲线第1点X值
    @SerializedName("Sensor1UserDef1CurveX1") var sensor1UserDef1CurveX1 = 0//传感器交流档的用户自定义曲线第2点X值
    @SerializedName("Sensor1UserDef1CurveX2") var sensor1UserDef1CurveX2 = 0//传感器交流档的用户自定义曲线第3点X值
    @SerializedName("Sensor1UserDef1CurveX3") var sensor1UserDef1CurveX3 = 0//传感器交流档的用户自定义曲线第4点X值
    @SerializedName("Sensor1UserDef1CurveX4") var sensor1UserDef1CurveX4 = 0//传感器交流档的用户自定义曲线第5点X值
    @SerializedName("Sensor1UserDef1CurveX5") var sensor1UserDef1CurveX5 = 0//传感器交流档的用户自定义曲线第6点X值
    @SerializedName("Sensor1UserDef1CurveX6") var sensor1UserDef1CurveX6 = 0//传感器交流档的用户自定义曲线第7点X值
    @SerializedName("Sensor1UserDef1CurveX7") var sensor1UserDef1CurveX7 = 0//传感器交流档的用户自定义曲线第8点X值
}
