/*
 * Requests one page of maintenance plans from SyvirenRemoteApi and parses the returned JSON array
 * into MaintenancePlanBean objects, publishing them through maintPlans. Each successful response
 * replaces the LiveData value, so earlier pages are not kept here.
 */
package com.syviren.android.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.MaintenancePlanBean

class MaintenancePlanVM : ViewModel() {
    val maintPlans = MutableLiveData<List<MaintenancePlanBean>>()

    fun getPlans(index: Int, error: (Throwable) -> Unit) {
        SyvirenRemoteApi.getMaintenancePlan(index, PAGE_SIZE, CommonResponseHandler({
            maintPlans.value = JSON.parseArray(it, MaintenancePlanBean::class.java)
        }, error))
    }
    companion object {
        const val PAGE_SIZE = 10
    }
}
