package com.calvavia.mvvm.ui.config.config.model

/**
 * Every field has a default, so an empty instance can be built and filled in later. An unset
 * number reads as 0, the same as an explicit 0.
 */
data class ConfigBean(
    //语言
    var ModelLanguage: Int = 0,
    var ModelAddress: Int = 0,
    //单位
    var ApplicationUnite: String? = null,
    ///机组启动告警
    var EngineStartAlarmOpt: Int = 0,
    ///屏幕延时时间
    var BacklightTimer: Int = 0,
    //屏幕滚动时间
    var ScrollTimer: Int = 0,
    //市电检测
    var MainDetectOpt: Int = 0,
    //手动强制启动
    var ManuallyForciblyStart: Int = 0,
    //负载禁止输出
    var LoadForbidden: Int = 0,
    //加载控制
    var LoadFastOnOpt: Int = 0,
    //市电旁路控制
    var MainDropoutControl: Int = 0,
    //机组检测
    var GenDetectOpt: Int = 0,
    //ATS控制
    var ATSController: Int = 0,
    //主界面放大
    var HomepageEnlarged: Int = 0,
    //加电模式
    var ModulePowerOnMode: Int = 0,
    //发电机合闸失败延时
    var GenCloseFailDelay: String? = null,
    //负载额定值
    var LoadRatedKVA: Int = 0,
    //模块配置描述
    var ModuleCfgDescription: String? = null,
)
