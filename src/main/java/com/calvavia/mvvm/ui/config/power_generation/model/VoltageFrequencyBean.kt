package com.calvavia.mvvm.ui.config.power_generation.model

class VoltageFrequencyBean {
    var GenRatedVolt: Int = 0              //额定电压
    var GenRatedFreq: Int = 0              //额定频率
    var GenOverVoltShutdownTrip: Int = 0         //正欠压停机跳闸
    var GenOverVoltShutdownDelay: Int = 0        //正欠压停机延时
    var GenOverVoltShutdownOpt: Int = 0      //正欠压停机选择
    var GenUnderVoltShutdownTrip: Int = 0        //负欠压停机跳闸
    var GenUnderVoltShutdownDelay: Int = 0        //负欠压停机延时
    var GenUnderVoltShutdownOpt: Int = 0         //负欠压停机选择
    /**
     * The frequency trip points are Float so fractional thresholds fit. Every other field in this
     * class is Int.
     */
    var GenOverFreqShutdownTrip: Float = 0.toFloat()         //过频停机跳闸
    var GenOverFreqShutdownDelay: Int = 0        //过频停机延时
    var GenOverFreqShutdownOpt: Int = 0          //过频停机选择
    var GenUnderFreqShutdownTrip: Float = 0.toFloat()        //欠频停机跳闸
    var GenUnderFreqShutdownDelay: Int = 0       //欠频停机延时
    var GenUnderFreqShutdownOpt: Int = 0         //欠频停机选择
}
