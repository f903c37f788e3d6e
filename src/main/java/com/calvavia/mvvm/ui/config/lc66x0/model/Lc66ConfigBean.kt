package com.calvavia.mvvm.ui.config.lc66x0.model

import com.google.gson.annotations.SerializedName

/**
 * lc66系列主配置
 */
class Lc66ConfigBean {
    //DTU数据上报频率
    var DTUData_ReportTiming: Int = 0
    //实时数据记录间隔时间
    var RealTimeRecordInterval = 0
    //数采时间
    var AcquisitionTime = 0
    // 数据上传机制
    var DataUpOpt = 0
    // 执行器过压跳闸延时
    @SerializedName("ActuatorOverpressureDelay") var actuatorOverpressureDelay = 0
    // 执行器过压跳闸值
    @SerializedName("ActuatorOverpressureTrip") var actuatorOverpressureTrip = 0f
    // 执行器过压跳闸选项
    @SerializedName("ActuatorOverpressureOpt") var actuatorOverpressureOpt = 0
    // 励磁过压跳闸延时
    @SerializedName("ExcitationOverVoltageDelay") var excitationOverVoltageDelay = 0
    // 励磁过压跳闸值
    @SerializedName("ExcitationOverVoltageTrip") var excitationOverVoltageTrip = 0f
    // 励磁过压跳闸选项
    @SerializedName("ExcitationOverVoltageOpt") var excitationOverVoltageOpt = 0
    // 应用单位
    var ApplicationUnite = 0
}
