/*
 * Shared constants for result codes reported to callers, the UTF-8 charset name, and payload
 * data-type names.
 */
package com.lordarix.uniplugin.tcp.common

object Constants{
    // 响应码
    const val RESULT_CODE_SUCCESS = 0
    const val RESULT_CODE_FAIL = 9999
    const val RESULT_CODE_BIND_ADDRESS_ERROR = 1000

    // 字符集
    const val CHARSETS_UTF_8 = "UTF-8"

    // 数据类型
    const val DATA_TYPE_BYTE = "byte"
    const val DATA_TYPE_HEX = "hex"
    const val DATA_TYPE_TEXT = "text"
}
