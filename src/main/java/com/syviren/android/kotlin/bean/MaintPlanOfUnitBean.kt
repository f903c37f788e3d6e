package com.syviren.android.kotlin.bean

/**
 * 机组维保计划
 */
data class MaintPlanOfUnitBean (
    // 记录仪ID
    val collectserial: String?,
    // 应急机组人员
    val generator_id_name: MutableList<SupplierBean> = mutableListOf(),
    // 机组ID
    val generatorid: String?,
    // 机组名称
    val generatorname: String?,
    val id: String?,
    // 录入维保人员id
    val inputmaintenancemanid: String?,
    // 录入维保类型
    val inputmaintenancetype: String?,
    // 机组运行累计时长
    val lastcumulativetime: String?,
    // 标准情况下机组正常机油压力
    val normaloilpressure: String?,
    // 标准情况下机组正常转速
    val normalspeed: String?,
    // 标准情况下机组正常温度
    val normaltemperature: String?,
    // 负责人
    val principalman: String?,
    // 负责人电话
    val principalphone: String?,
    // 计划提醒时间
    val remindertime: String?,
    // 三相电流A
    val threephasecurrentia: String?,
    // 三相电流B
    val threephasecurrentib: String?,
    // 三相电流C
    val threephasecurrentic: String?,
    // AB相电压
    val threephasevoltageab: String?,
    // AC相电压
    val threephasevoltageac: String?,
    // BC相电压
    val threephasevoltagebv: String?,
    // 三相电压频率
    val threephasevoltagefrequency: String?,
    // AB相有功功率
    val threephasevoltageloadab: String?,
    // AC相有功功率
    val threephasevoltageloadac: String?,
    // BC相有功功率
    val threephasevoltageloadbv: String?
)
