package com.syviren.android.kotlin.bean

/**
 * 维保项bean
 */
data class MaintItemBean(
    var itemText: String,
    var isCheck: Boolean
)
