package com.calvavia.mvvm.api.interceptor

import com.calvavia.mvvm.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL, and the answer's code and time.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        LogUtil.e("--> " + request.method() + " " + request.url())
        val response = chain.proceed(request)
        LogUtil.e("<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)")
        return response
    }
}
