package com.calvavia.mvvm.ui.config.mains.model

import com.google.gson.annotations.SerializedName

/**
 * 市电配置
 */
class MainsBean{
    // 市电标称正常规则
    var MainsNormalRule = 0
    // 市电标称电压
    var MainRatedVolt = 0
    // 市电标称频率
    var MainRatedFreq = 0
    // 市电正常延时
    var MainNormalDelay = 0
    // 市电异常延时
    var MainAbnormaDelay = 0
    // 市电欠压告警方式
    var MainUnderVoltAlarmOpt = 0
    // 市电欠压脱扣
    var MainUnderVoltTrip = 0
    // 市电欠频告警方式
    @SerializedName("MainUnderFreqAlarmOpt") var mainUnderFreqAlarmOpt = 0
    // 市电欠频脱扣
    @SerializedName("MainUnderFreqTrip") var mainUnderFreqTrip = 0
    // 市电欠频返回
    @SerializedName("MainUnderFreqReturn") var mainUnderFreqReturn = 0
    // 市电欠频延时
    @SerializedName("MainUnderFreqDelay") var mainUnderFreqDelay = 0
    // 市电过压告警方式
    var MainOverVoltAlarmOpt = 0
    // 市电过压脱扣
    @SerializedName("MainOverVoltTrip") var mainOverVoltTrip = 0
    // 市电过频告警方式
    @SerializedName("MainOverFreqAlarmOpt") var mainOverFreqAlarmOpt = 0
    // 市电过频脱扣
    var MainOverFreqTrip = 0
    // 市电过频返回
    @SerializedName("MainOverFreqReturn") var mainOverFreqReturn = 0
    // 市电过频延时
    @SerializedName("MainOverFreqDelay") var mainOverFreqDelay = 0
}
