/*
 * Maps a failed request's exception to an ErrorResult. The code and message depend on the
 * exception type, and show is always true.
 */
package com.calvavia.mvvm.api.error

import com.google.gson.JsonParseException
import java.io.IOException
import retrofit2.HttpException

/**
 * Turns an exception thrown by a request into an ErrorResult.
 */
object ErrorUtil {
    const val NETWORK_ERROR = 1001
    const val PARSE_ERROR = 1002
    const val UNKNOWN_ERROR = 1000

    /**
     * HTTP errors keep their status code, so a 404 becomes code 404. An unmatched exception shows
     * its own message, or a fixed fallback if it has none.
     */
    fun getError(e: Throwable): ErrorResult = when (e) {
        is HttpException -> ErrorResult(e.code(), "服务器错误(" + e.code() + ")", true)
        is JsonParseException -> ErrorResult(PARSE_ERROR, "数据解析错误", true)
        is IOException -> ErrorResult(NETWORK_ERROR, "网络连接失败", true)
        else -> ErrorResult(UNKNOWN_ERROR, e.message ?: "未知错误", true)
    }
}
