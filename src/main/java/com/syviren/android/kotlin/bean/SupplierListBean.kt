/*
 * Pairs a generatorid with its list of SupplierBean entries.
 */
package com.syviren.android.kotlin.bean

data class SupplierListBean(val generatorid: String,val generator_id_name: MutableList<SupplierBean> = mutableListOf())
