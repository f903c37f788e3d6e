/*
 * Holds voltage and frequency shutdown settings that Gson maps to JSON. Each protection has a trip
 * value, a delay and an option. The frequency trip values are Float and the rest are Int, and all
 * start at zero.
 */
package com.calvavia.mvvm.ui.config.power_generation.model

import com.google.gson.annotations.SerializedName

class VoltageFrequencyBean {
    @SerializedName("GenRatedVolt") var genRatedVolt: Int = 0              //额定电压
    @SerializedName("GenRatedFreq") var genRatedFreq: Int = 0              //额定频率
    @SerializedName("GenOverVoltShutdownTrip") var genOverVoltShutdownTrip: Int = 0         //正欠压停机跳闸
    /**
     * With no SerializedName, Gson uses this field's own name as the JSON key, and the other Delay
     * fields work the same way.
     */
    var GenOverVoltShutdownDelay: Int = 0        //正欠压停机延时
    @SerializedName("GenOverVoltShutdownOpt") var genOverVoltShutdownOpt: Int = 0      //正欠压停机选择
    @SerializedName("GenUnderVoltShutdownTrip") var genUnderVoltShutdownTrip: Int = 0        //负欠压停机跳闸
    var GenUnderVoltShutdownDelay: Int = 0        //负欠压停机延时
    @SerializedName("GenUnderVoltShutdownOpt") var genUnderVoltShutdownOpt: Int = 0         //负欠压停机选择
    /**
     * Float lets a trip value with a fraction such as 50.5 parse, where an Int field would make
     * Gson throw.
     */
    @SerializedName("GenOverFreqShutdownTrip") var genOverFreqShutdownTrip: Float = 0.toFloat()         //过频停机跳闸
    var GenOverFreqShutdownDelay: Int = 0        //过频停机延时
    @SerializedName("GenOverFreqShutdownOpt") var genOverFreqShutdownOpt: Int = 0          //过频停机选择
    @SerializedName("GenUnderFreqShutdownTrip") var genUnderFreqShutdownTrip: Float = 0.toFloat()        //欠频停机跳闸
    var GenUnderFreqShutdownDelay: Int = 0       //欠频停机延时
    @SerializedName("GenUnderFreqShutdownOpt") var genUnderFreqShutdownOpt: Int = 0         //欠频停机选择
}
