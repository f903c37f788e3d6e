/*
 * Holds one module configuration as a mutable record that Gson maps to and from JSON. Most
 * properties carry @SerializedName, so PascalCase JSON keys fill camelCase fields, while
 * ApplicationUnite and ATSController have no annotation and are matched by their own property
 * names.
 */
package com.calvavia.mvvm.ui.config.config.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON leaves its field at 0 or null. Being a data class, equals and copy cover
 * all fields.
 */
data class ConfigBean(
    //语言
    @SerializedName("ModelLanguage") var modelLanguage: Int = 0,
    @SerializedName("ModelAddress") var modelAddress: Int = 0,
    //单位
    var ApplicationUnite: String? = null,
    ///机组启动告警
    @SerializedName("EngineStartAlarmOpt") var engineStartAlarmOpt: Int = 0,
    ///屏幕延时时间
    @SerializedName("BacklightTimer") var backlightTimer: Int = 0,
    //屏幕滚动时间
    @SerializedName("ScrollTimer") var scrollTimer: Int = 0,
    //市电检测
    @SerializedName("MainDetectOpt") var mainDetectOpt: Int = 0,
    //手动强制启动
    @SerializedName("ManuallyForciblyStart") var manuallyForciblyStart: Int = 0,
    //负载禁止输出
    @SerializedName("LoadForbidden") var loadForbidden: Int = 0,
    //加载控制
    @SerializedName("LoadFastOnOpt") var loadFastOnOpt: Int = 0,
    //市电旁路控制
    @SerializedName("MainDropoutControl") var mainDropoutControl: Int = 0,
    //机组检测
    @SerializedName("GenDetectOpt") var genDetectOpt: Int = 0,
    //ATS控制
    var ATSController: Int = 0,
    //主界面放大
    @SerializedName("HomepageEnlarged") var homepageEnlarged: Int = 0,
    //加电模式
    @SerializedName("ModulePowerOnMode") var modulePowerOnMode: Int = 0,
    //发电机合闸失败延时
    @SerializedName("GenCloseFailDelay") var genCloseFailDelay: String? = null,
    //负载额定值
    @SerializedName("LoadRatedKVA") var loadRatedKVA: Int = 0,
    //模块配置描述
    @SerializedName("ModuleCfgDescription") var moduleCfgDescription: String? = null,
)
