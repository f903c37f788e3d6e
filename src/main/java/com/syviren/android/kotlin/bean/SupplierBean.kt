package com.syviren.android.kotlin.bean

/**
 * Equality includes disabled and selected, so changing either makes an unequal copy.
 */
data class SupplierBean(

    val disabled: Boolean,//是否禁用
    val selected: Boolean,//是否选中
    val text: String?,//数据
    val value: String?//Id
)
