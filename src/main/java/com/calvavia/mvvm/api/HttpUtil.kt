package com.calvavia.mvvm.api

import com.calvavia.mvvm.api.retrofit.RetrofitClient

/**
 * Holds the one ApiService that the view models share, made by RetrofitClient.
 */
class HttpUtil private constructor() {
    val service: ApiService = RetrofitClient.instance.create()

    companion object {
        @JvmStatic
        val instance: HttpUtil by lazy { HttpUtil() }

        /**
         * Points the service at another server (like the app's ApiHttpClient.setApiUrl). RetrofitClient
         * builds once, so this must come before the first request.
         */
        @JvmStatic
        fun setBaseUrl(url: String) {
            RetrofitClient.BASE_URL = url
        }
    }
}
