package com.lordarix.uniplugin.tcp.server

import com.lordarix.uniplugin.tcp.common.Constants

/**
 * 结果/错误消息; code is one of the Constants result codes, and a message without a code is a failure.
 */
class ErrorMessage(var code: Int, var msg: String?) {
    constructor(msg: String?) : this(Constants.RESULT_CODE_FAIL, msg)

    override fun toString(): String {
        return "{code=${code}, msg='${msg}'}"
    }
}
