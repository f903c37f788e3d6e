/*
 * Looks up one page of maintenance units, filtered by an Id and a keyword, and publishes the
 * parsed UnitBean list through maintenanceUnits.
 */
package com.syviren.android.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.UnitBean

class MaintenanceUnitsViewModel : ViewModel() {
    val maintenanceUnits = MutableLiveData<List<UnitBean>>()
    fun getUnits(Id: String, keyword: String, index: Int, error: (Throwable) -> Unit) {
        SyvirenRemoteApi.getMaintenanceUnits(Id, keyword, index, PAGE_SIZE,
                CommonResponseHandler({
                    // Each successful response overwrites the previous page rather than appending
                    // to it. The error lambda is handed to CommonResponseHandler unchanged.
                    maintenanceUnits.value = JSON.parseArray(it, UnitBean::class.java)
                }, error))
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
