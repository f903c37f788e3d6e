/*
 * Adapts an async HTTP handler to two callbacks: a response body is logged, parsed as a Result,
 * and routed either to success with its data as a string or to error with its message.
 */
package com.syviren.android.kotlin

import com.alibaba.fastjson.JSON
import com.syviren.android.javabean.Result
import com.syviren.android.utils.Log
import com.loopj.android.http.AsyncHttpResponseHandler

import cz.msebera.android.httpclient.Header

import kotlin.text.Charsets

class CommonResponseHandler(val success: (String) -> Unit, val error: (Throwable) -> Unit) :
        AsyncHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>?, bytes: ByteArray?) {
        try {
            Log.e("Response", bytes?.let { String(it, Charsets.UTF_8) })

            val parseResponse: Result = JSON.parseObject(bytes, Result::class.java)
            if (parseResponse.isSuccess) {
                success(parseResponse.data.toString())
            } else {
                error(Throwable(parseResponse.error_msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            error(e)
        }
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, bytes: ByteArray?, error: Throwable) {
        // Transport failures pass the library's throwable straight through.
        this.error(error)
    }

}
