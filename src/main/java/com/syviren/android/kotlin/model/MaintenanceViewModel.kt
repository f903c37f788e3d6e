/*
 * Fetches one page of maintenance customers that match a keyword and publishes the parsed
 * MaintenanceCustomerBean list through maintenanceList, replacing any earlier page.
 */
package com.syviren.android.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.MaintenanceCustomerBean

class MaintenanceViewModel : ViewModel() {
    val maintenanceList = MutableLiveData<List<MaintenanceCustomerBean>>()
    fun getCustomer(keyword: String, index: Int, error: (Throwable) -> Unit) {
        // Unlike getUnits, this API takes the index and page size before the keyword, so argument
        // order matters here.
        SyvirenRemoteApi.getMaintenanceCustomer(index, PAGE_SIZE, keyword, CommonResponseHandler({
            maintenanceList.value = JSON.parseArray(it, MaintenanceCustomerBean::class.java)
        }, error))
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
