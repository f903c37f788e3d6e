package com.syviren.android.kotlin.bean

//运维计划按机组查看计划信息
 data class PlanOfUnitBean(
      val generatorid: String,//机组ID
      val generatorname: String?,//机组名称
     val collectserial: String?, //机组编号
     val generator_id_name: List<SupplierBean> = mutableListOf(),//所属机组
      )
