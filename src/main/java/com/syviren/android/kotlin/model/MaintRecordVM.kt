/*
 * Fetches maintenance records one page at a time, either by Id or by generator, into one shared
 * LiveData list.
 */
package com.syviren.android.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.RecordsBean

class MaintRecordVM : ViewModel() {

    companion object {
        /**
         * Every request asks for this many records; index is passed through unchanged.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * Each successful reply replaces the list with just that page, coming from whichever of the
     * two methods answered last.
     */
    val maintRecords = MutableLiveData<List<RecordsBean>>() // 用于容纳所有维保记录的集合

    fun getRecords(Id: String, index: Int,error : (Throwable) -> Unit) {
        SyvirenRemoteApi.getMaintRecord(Id, index, PAGE_SIZE,
                CommonResponseHandler({ t: String ->
                    maintRecords.value = JSON.parseArray(t, RecordsBean::class.java)
                },error))

    }

    fun getRecordsByUnit(generateId: String, index:Int,error: (Throwable) -> Unit){
        SyvirenRemoteApi.getMaintRecordByUnit(generateId,index, PAGE_SIZE,
                CommonResponseHandler({ t: String ->
                    maintRecords.value = JSON.parseArray(t, RecordsBean::class.java)

                },error))

    }
}
