/*
 * Mirrors the first programmable sensor's bean field for field, with the Sensor2 prefix on every
 * property and JSON key. The two beans share no type, so any change to one's fields must be
 * repeated by hand in the other. Gson binds each integer property through its @SerializedName key
 * and leaves a property at its initial 0 when its key is absent. The settings group comes first,
 * then the eight-point user curve.
 */
package com.calvavia.mvvm.ui.config.sensor.model

import com.google.gson.annotations.SerializedName

/**
 * Since the keys differ from the first sensor's only by prefix, one JSON object can hold both
 * sensors' keys. Each bean, read separately from that object, picks up only its own keys, because
 * Gson skips unknown keys by default.
 */
class Programmable2Bean {
    //传感器2-1 传感器2 设置项目
    @SerializedName("Sensor2SensorType") var sensor2SensorType = 0//传感器类型
    @SerializedName("Sensor2CurveType") var sensor2CurveType = 0//传感器的曲线类型
    @SerializedName("Sensor2OpenCircuitAction") var sensor2OpenCircuitAction = 0//传感器断路设置

    /**
     * Shutdown groups hold an option, a trip value and a delay but no Return value, unlike the
     * prealarm groups below. Logic copied between group kinds must account for that difference.
     */
    @SerializedName("Sensor2OverShutdownOpt") var sensor2OverShutdownOpt = 0//传感器交流档缺省参数的过应停机选项
    @SerializedName("Sensor2OverShutdownTrip") var sensor2OverShutdownTrip = 0//传感器交流档缺省参数的过应停机阈值
    @SerializedName("Sensor2OverShutdownDelay") var sensor2OverShutdownDelay = 0//传感器交流档缺省参数的过应停机延时时间

    @SerializedName("Sensor2OverPrealarmOpt") var sensor2OverPrealarmOpt = 0//传感器交流档缺省参数的过应报警选项
    @SerializedName("Sensor2OverPrealarmTrip") var sensor2OverPrealarmTrip = 0//传感器交流档缺省参数的过应报警阈值
    @SerializedName("Sensor2OverPrealarmReturn") var sensor2OverPrealarmReturn = 0//传感器交流档缺省参数的过应报警回差
    @SerializedName("Sensor2OverPrealarmDelay") var sensor2OverPrealarmDelay = 0//传感器交流档缺省参数的过应报警延时时间

    @SerializedName("Sensor2UnderPrealarmOpt") var sensor2UnderPrealarmOpt = 0//传感器交流档缺省参数的欠应报警选项
    @SerializedName("Sensor2UnderPrealarmTrip") var sensor2UnderPrealarmTrip = 0//传感器交流档缺省参数的欠应报警阈值
    @SerializedName("Sensor2UnderPrealarmReturn") var sensor2UnderPrealarmReturn = 0//传感器交流档缺省参数的欠应报警回差
    @SerializedName("Sensor2UnderPrealarmDelay") var sensor2UnderPrealarmDelay = 0//传感器交流档缺省参数的欠应报警延时时间

    /**
     * Gson matches this annotation string exactly, so it must stay as written even though the
     * property may be renamed freely.
     */
    @SerializedName("Sensor2UnderrShutdownOpt") var sensor2UnderrShutdownOpt = 0//传感器交流档缺省参数的欠应停机选项
    @SerializedName("Sensor2UnderShutdownTrip") var sensor2UnderShutdownTrip = 0//传感器交流档缺省参数的欠应停机阈值
    @SerializedName("Sensor2UnderShutdownDelay") var sensor2UnderShutdownDelay = 0//传感器交流档缺省参数的欠应停机延时时间



    //传感器2-2 传感器2 用户自定义曲线配置
    @SerializedName("Sensor2UserDef1CurveY0") var sensor2UserDef1CurveY0 = 0//传感器交流档的用户自定义曲线第1点y值
    @SerializedName("Sensor2UserDef1CurveY1") var sensor2UserDef1CurveY1 = 0//传感器交流档的用户自定义曲线第2点y值
    @SerializedName("Sensor2UserDef1CurveY2") var sensor2UserDef1CurveY2 = 0//传感器交流档的用户自定义曲线第3点y值
    @SerializedName("Sensor2UserDef1CurveY3") var sensor2UserDef1CurveY3 = 0//传感器交流档的用户自定义曲线第4点y值
    @SerializedName("Sensor2UserDef1CurveY4") var sensor2UserDef1CurveY4 = 0//传感器交流档的用户自定义曲线第5点y值
    @SerializedName("Sensor2UserDef1CurveY5") var sensor2UserDef1CurveY5 = 0//传感器交流档的用户自定义曲线第6点y值
    @SerializedName("Sensor2UserDef1CurveY6") var sensor2UserDef1CurveY6 = 0//传感器交流档的用户自定义曲线第7点y值
    @SerializedName("Sensor2UserDef1CurveY7") var sensor2UserDef1CurveY7 = 0//传感器交流档的用户自定义曲线第8点y值

    @SerializedName("Sensor2UserDef1CurveX0") var sensor2UserDef1CurveX0 = 0//传感器交流档的用户自定义曲线第1点X值
    @SerializedName("Sensor2UserDef1CurveX1") var sensor2UserDef1CurveX1 = 0//传感器交流档的用户自定义曲线第2点X值
    @SerializedName("Sensor2UserDef1CurveX2") var sensor2UserDef1CurveX2 = 0//传感器交流档的用户自定义曲线第3点X值
    @SerializedName("Sensor2UserDef1CurveX3") var sensor2UserDef1CurveX3 = 0//传感器交流档的用户自定义曲线第4点X值
    @SerializedName("Sensor2UserDef1CurveX4") var sensor2UserDef1CurveX4 = 0//传感器交流档的用户自定义曲线第5点X值
    @SerializedName("Sensor2UserDef1CurveX5") var sensor2UserDef1CurveX5 = 0//传感器交流档的用户自定义曲线第6点X值
    @SerializedName("Sensor2UserDef1CurveX6") var sensor2UserDef1CurveX6 = 0//传感器交流档的用户自定义曲线第7点X值
    @SerializedName("Sensor2UserDef1CurveX7") var sensor2UserDef1CurveX7 = 0//传感器交流档的用户自定义曲线第8点X值
}
