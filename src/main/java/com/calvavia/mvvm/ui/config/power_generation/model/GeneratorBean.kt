package com.calvavia.mvvm.ui.config.power_generation.model

/**
 * All settings default to 0 until assigned.
 */
class GeneratorBean {
    var GenACSystem: Int = 0//交流发电系统
    var GenPoles: Int = 0//发动机极数
    var GenRatedVolt: Int = 0//额定电压
    var GenRatedFreq: Int = 0//额定频率
    var GenLossOfPhaseOpt: Int = 0//失相保护选择
    var GenReversePhaseOpt: Int = 0//逆相保护选择
}
