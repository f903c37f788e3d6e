package com.syviren.android.kotlin.bean

//运维计划维护记录
 data class RecordGetBean(
     val generatorid: String,//机组ID
     val generatorname: String?,//机组名称
     val collectserial: String?, //机组编号
     val id: String?,//维保id
     val maintenanceinterval: String?,//维保间隔
     val remindertime: String?,//提醒时长
     val runninginterval: String?,//运行间隔
     val generator_id_name: List<SupplierBean> = mutableListOf(),//所属机组
     val maintenanceprojects: List<SupplierBean> = mutableListOf()//维护项目
)
