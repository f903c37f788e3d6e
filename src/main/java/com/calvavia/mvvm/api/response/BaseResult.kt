/*
 * Holds a response's error code, success flag, error message and typed payload; vals default to 0
 * or null.
 */
package com.calvavia.mvvm.api.response

open class BaseResult<T> {
    /**
     * 错误码
     */
    val errorCode = 0

    /**
     * 成功返回失败
     */
    var success: Boolean? = null

    /**
     * 错误信息
     */
    val errorMsg: String? = null

    /**
     * 请求到的数据
     */
    val data: T? = null
}
