package com.syviren.android.kotlin.bean

//运维计划维护计划信息
data class MaintenancePlanWithSupplierBean(
 val generator_id_name:List<SupplierBean> = mutableListOf(), //所属机组
 val generatorid: String?,//机组ID
 val genname: String?,//机组名称
 val collectserial: String?,//机组编号
 val intervalday: String?,//提醒天数
 val intervaltime: String?,//提醒时长（小时）
 val lastcumulativetime: String?,//上次维护内置台时
 val lastmaintaindatetime: String?,//上次维护时间
 val nextcumulativetime: String?,//下次维护内置台时
 val nextmaintaindatetime: String?,//下次维护时间
 val surplusday: String?,//剩余天数，距离下次维护时间的天数
 val surplustime: String?//剩余时间，距离下次维护台时的小时数
)
