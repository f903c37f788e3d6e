/*
 * Holds generator settings as integers that Gson reads from and writes to the JSON keys named in
 * each SerializedName, with every field at 0 until it is set.
 */
package com.calvavia.mvvm.ui.config.power_generation.model

import com.google.gson.annotations.SerializedName

class GeneratorBean {
    @SerializedName("GenACSystem") var genACSystem: Int = 0//交流发电系统
    @SerializedName("GenPoles") var genPoles: Int = 0//发动机极数
    @SerializedName("GenRatedVolt") var genRatedVolt: Int = 0//额定电压
    @SerializedName("GenRatedFreq") var genRatedFreq: Int = 0//额定频率
    @SerializedName("GenLossOfPhaseOpt") var genLossOfPhaseOpt: Int = 0//失相保护选择
    @SerializedName("GenReversePhaseOpt") var genReversePhaseOpt: Int = 0//逆相保护选择
}
