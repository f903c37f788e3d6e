/*
 * Requests one page of maintenance records for a unit and publishes the parsed list to a LiveData
 * that the fragment observes.
 */
package com.syviren.android.kotlin.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.RecordsBean

class RecordViewModel : ViewModel() {
    val maintRecords = MutableLiveData<List<RecordsBean>>()

    /**
     * index is the page number and PAGE_SIZE the rows per page; on success the response text is
     * parsed as a JSON array of RecordsBean, and on failure only error runs and maintRecords keeps
     * its last value.
     */
    fun getRecordsByUnit(generateId: String, index: Int, error: (Throwable) -> Unit) {
        SyvirenRemoteApi.getMaintRecordByUnit(generateId, index, PAGE_SIZE, CommonResponseHandler({
            maintRecords.value = JSON.parseArray(it, RecordsBean::class.java)
        }, error))
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
