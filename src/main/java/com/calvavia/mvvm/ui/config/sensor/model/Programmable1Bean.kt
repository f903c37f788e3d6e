package com.calvavia.mvvm.ui.config.sensor.model

/**
 * Sensor 1 settings. Every field is a plain Int starting at 0, and nothing here checks ranges, so
 * limits must be enforced wherever values are entered or sent.
 */
class Programmable1Bean {
    //传感器1-1 传感器1 设置项目
    var Sensor1SensorType = 0//传感器类型
    var Sensor1CurveType = 0//传感器的曲线类型
    var Sensor1OpenCircuitAction = 0//传感器断路设置

    var Sensor1OverShutdownOpt = 0//传感器交流档缺省参数的过应停机选项
    var Sensor1OverShutdownTrip = 0//传感器交流档缺省参数的过应停机阈值
    var Sensor1OverShutdownDelay = 0//传感器交流档缺省参数的过应停机延时时间

    var Sensor1OverPrealarmOpt = 0//传感器交流档缺省参数的过应报警选项
    var Sensor1OverPrealarmTrip = 0//传感器交流档缺省参数的过应报警阈值
    var Sensor1OverPrealarmReturn = 0//传感器交流档缺省参数的过应报警回差
    var Sensor1OverPrealarmDelay = 0//传感器交流档缺省参数的过应报警延时时间

    var Sensor1UnderPrealarmOpt = 0//传感器交流档缺省参数的欠应报警选项
    var Sensor1UnderPrealarmTrip = 0//传感器交流档缺省参数的欠应报警阈值
    var Sensor1UnderPrealarmReturn = 0//传感器交流档缺省参数的欠应报警回差
    var Sensor1UnderPrealarmDelay = 0//传感器交流档缺省参数的欠应报警延时时间

    var Sensor1UnderrShutdownOpt = 0//传感器交流档缺省参数的欠应停机选项
    var Sensor1UnderShutdownTrip = 0//传感器交流档缺省参数的欠应停机阈值
    var Sensor1UnderShutdownDelay = 0//传感器交流档缺省参数的欠应停机延时时间



    //传感器1-2 传感器1 用户自定义曲线配置
    var Sensor1UserDef1CurveY0 = 0//传感器交流档的用户自定义曲线第1点y值
    var Sensor1UserDef1CurveY1 = 0//传感器交流档的用户自定义曲线第2点y值
    var Sensor1UserDef1CurveY2 = 0//传感器交流档的用户自定义曲线第3点y值
    var Sensor1UserDef1CurveY3 = 0//传感器交流档的用户自定义曲线第4点y值
    var Sensor1UserDef1CurveY4 = 0//传感器交流档的用户自定义曲线第5点y值
    var Sensor1UserDef1CurveY5 = 0//传感器交流档的用户自定义曲线第6点y值
    var Sensor1UserDef1CurveY6 = 0//传感器交流档的用户自定义曲线第7点y值
    var Sensor1UserDef1CurveY7 = 0//传感器交流档的用户自定义曲线第8点y值

    /**
     * Curve point n is (Xn, Yn). The Y values are declared above the X values, so map by matching
     * index, not by field order.
     */
    var Sensor1UserDef1CurveX0 = 0//传感器交流档的用户自定义曲线第1点X值
    var Sensor1UserDef1CurveX1 = 0//传感器交流档的用户自定义曲线第2点X值
    var Sensor1UserDef1CurveX2 = 0//传感器交流档的用户自定义曲线第3点X值
    var Sensor1UserDef1CurveX3 = 0//传感器交流档的用户自定义曲线第4点X值
    var Sensor1UserDef1CurveX4 = 0//传感器交流档的用户自定义曲线第5点X值
    var Sensor1UserDef1CurveX5 = 0//传感器交流档的用户自定义曲线第6点X值
    var Sensor1UserDef1CurveX6 = 0//传感器交流档的用户自定义曲线第7点X值
    var Sensor1UserDef1CurveX7 = 0//传感器交流档的用户自定义曲线第8点X值
}
