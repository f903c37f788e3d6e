/*
 * Base view model holding the loading and error LiveData that BaseFragment observes. It also signs
 * request parameters with an MD5 hash and runs API calls through launch. launch optionally sets
 * loading true, runs the block on the IO dispatcher, and routes the result either to the caller's
 * LiveData or to errorData. It always ends by setting loading false.
 */
package com.calvavia.mvvm.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvavia.mvvm.api.ApiService
import com.calvavia.mvvm.api.HttpUtil
import com.calvavia.mvvm.api.error.ErrorResult
import com.calvavia.mvvm.api.error.ErrorUtil
import com.calvavia.mvvm.api.response.BaseResult
import com.calvavia.mvvm.utils.LogUtil

import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {
    /**
     * The shared service from the HttpUtil singleton is fetched on first use.
     */
    val httpUtil: ApiService by lazy { HttpUtil.instance.service }

    var isShowLoading: MutableLiveData<Boolean> = MutableLiveData()

    private fun showLoading() {
        // setValue must be called on the main thread.
        isShowLoading.value = true
    }

    internal fun dismissLoading() {
        isShowLoading.value = false
    }

    var errorData: MutableLiveData<ErrorResult> = MutableLiveData()

    internal fun showError(error: ErrorResult) {
        errorData.value = error
    }

    private val AUTH_SECRET = "123456"

    open fun signNoParams(): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        params["sign"] = getSign(params)
        return params
    }

    open fun signParams(params: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
        // Mutates and returns the caller's map. The hash covers entries in insertion order, and
        // any existing "sign" entry is included before it is overwritten.
        params["sign"] = getSign(params)
        return params
    }

    private fun getSign(params: LinkedHashMap<String, String>): String {
        val url = StringBuilder()
        for ((key, value) in params.entries) {
            // A null or empty value adds just "key=".
            val temp = if (value.isNullOrEmpty()) "" else URLEncoder.encode(value).replace("\\+", "%20")
            url.append("$key=$temp&")
        }
        // Drops the trailing '&', lowercases the whole string and appends the secret, e.g. {a="B",
        // c="d"} gives "a=B&c=d&", then "a=b&c=d" plus the secret.
        val waitMd5 = url.toString().substring(0, url.toString().length - 1).toLowerCase() + AUTH_SECRET
        return encryption(waitMd5)
    }

    private fun encryption(plainText: String): String {
        return try {
            //获取md5加密对象
            val instance = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8.
            instance.update(plainText.toByteArray())
            //获取密文
            val digest = instance.digest()
            val hexBuffer = StringBuffer("")
            var i = 0
            // Each byte becomes two lowercase hex digits, giving 32 characters for MD5; for
            // example, byte -1 becomes 255 ("ff") and byte 10 becomes "0a".
            for (b in digest) {
                i = b.toInt()
                if (i < 0) {
                    //补数
                    i += 256
                }
                //本方法会把不足两位的前面补0，这样字符串长度就统一了
                if (i < 16)
                    hexBuffer.append("0")
                //将整数转换为16进制
                val hexString = Integer.toHexString(i)
                hexBuffer.append(hexString)
            }
            hexBuffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }

    }

    fun <T> launch(block: suspend CoroutineScope.() -> BaseResult<T>,
                   liveData: MutableLiveData<T>, isShowLoading: Boolean = false, isShowError: Boolean = true) {
        // Loading is shown only on request, but the finally block always sets it false.
        if (isShowLoading)
            showLoading()
        viewModelScope.launch {

            try {
                // Only the block runs on IO; apply resumes on viewModelScope's main dispatcher, so
                // the LiveData writes are allowed.
                withContext(Dispatchers.IO) {
                    block()
                }.apply {
                    // success is nullable, so null counts as failure.
                    if (success == true) {
                        liveData.value = data
                    } else {
                        LogUtil.e("请求错误>>" + errorMsg)
                        // Falls back to a fixed message when errorMsg is null.
                        showError(ErrorResult(errorCode, errorMsg ?: "失败", isShowError))

                    }
                }
            } catch (e: Throwable) {
                LogUtil.e("请求异常>>" + e.message)
                val error = ErrorUtil.getError(e)
                // Whatever ErrorUtil builds, the caller's isShowError decides whether it toasts.
                error.show = isShowError
                showError(error)
            } finally {
                dismissLoading()
            }
        }
    }
}
