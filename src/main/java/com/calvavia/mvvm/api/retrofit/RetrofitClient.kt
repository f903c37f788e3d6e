/*
 * Builds one shared Retrofit instance and hands out ApiService proxies from it. The first read of
 * instance runs the constructor, which builds an OkHttpClient with 300-second timeouts and a
 * logging interceptor, adds a Gson converter and the current BASE_URL, then seeds appid and
 * apptype in the companion's headerMap. addHeader and changeLanguage write more entries into that
 * same static map.
 */
package com.calvavia.mvvm.api.retrofit

import android.util.ArrayMap
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.calvavia.mvvm.App
import com.calvavia.mvvm.api.ApiService
import com.calvavia.mvvm.api.interceptor.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
	/**
	 * Assigned by getOkHttpClient during init.
	 */
	private var okHttpClient: OkHttpClient? = null

	private val cookieJar: PersistentCookieJar = PersistentCookieJar(
		SetCookieCache(), SharedPrefsCookiePersistor(App.instance))

	init {
		// Reads BASE_URL once here, so later changes to it don't reach this Retrofit.
		retrofit = Retrofit.Builder()
			.client(getOkHttpClient())
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(BASE_URL)
			.build()
		headerMap["appid"] = "YOUR_APP_ID"
		headerMap["apptype"] = "1"
	}

	fun addHeader(token: String) {
		headerMap["token"] = token
	}

	fun changeLanguage(language: String) {
		headerMap["language"] = language
	}

	/**
	 * Only changes BASE_URL; to take effect it must run before instance is first read.
	 */
	fun setBaseUrl(url: String) {
		BASE_URL = url
	}

	private fun getOkHttpClient(): OkHttpClient {
		okHttpClient = OkHttpClient.Builder().connectTimeout(300, TimeUnit.SECONDS)
			.writeTimeout(300, TimeUnit.SECONDS)
			.readTimeout(300, TimeUnit.SECONDS)
			.addInterceptor(LoggingInterceptor())
			.build()
		return okHttpClient!!
	}

	/**
	 * Valid only after init has assigned retrofit; reaching it through instance guarantees that.
	 */
	fun create(): ApiService {
		return retrofit.create(ApiService::class.java)
	}

	/**
	 * Holder idiom: the JVM creates INSTANCE on the first access to instance.
	 */
	private object SingletonHolder {
		val INSTANCE = RetrofitClient()
	}

	companion object {
		private lateinit var retrofit: Retrofit
		/**
		 * Shared by every caller; putting an existing key replaces its value.
		 */
		var headerMap : ArrayMap<String, String> = ArrayMap()
		var BASE_URL: String = "https://app.service.example/"

		/**
		 * 单例 RetrofitClient
		 *
		 */
		@JvmStatic
		val instance: RetrofitClient
			get() = SingletonHolder.INSTANCE
	}
}
