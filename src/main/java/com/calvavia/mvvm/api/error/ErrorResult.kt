package com.calvavia.mvvm.api.error

/**
 * A failed request: the server's error code (or ErrorUtil's), the message to show, and whether to
 * show it.
 */
class ErrorResult(var code: Int, var errMsg: String, var show: Boolean)
