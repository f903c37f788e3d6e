package com.calvavia.mvvm.ui.config.power_generation.model

/**
 * All load settings default to 0 until assigned.
 */
class LoadBean {
    var LoadRatedCurr: Int = 0//额定电流
    var LoadCurrTransform: Int = 0//负载电流线表设定
    var LoadOverCurrTrip: Int = 0//过流告警/跳闸值
    var LoadOverCurrDelayType: Int = 0//延时类型
    var LoadOverCurrDelayVal: Int = 0//延时数值
    var LoadOverCurrTimeMulti: Int = 0//时间倍数
    var LoadOverCurrAction: Int = 0//动作
}
