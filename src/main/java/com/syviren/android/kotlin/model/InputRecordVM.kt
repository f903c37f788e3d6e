/*
 * Loads one maintenance record and submits a completed maintenance entry, each through
 * SyvirenRemoteApi with a CommonResponseHandler that wraps the caller's error callback. Parsed
 * results go to maintRecord and inputResult for observers.
 */
package com.syviren.android.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.RecordGetBean

import org.json.JSONObject

class InputRecordVM : ViewModel() {
    val maintRecord = MutableLiveData<RecordGetBean>()
    val inputResult = MutableLiveData<String>()

    /**
     * Uses the two-argument getMaintRecord overload, not the paged one MaintRecordVM calls;
     * fastjson maps the response text onto RecordGetBean.
     */
    fun getRecord(Id: String,error: (Throwable) -> Unit) {
        SyvirenRemoteApi.getMaintRecord(Id,
                CommonResponseHandler({ t: String ->
                    maintRecord.value = JSON.parseObject(t, RecordGetBean::class.java)
                },error))
    }

    /**
     * All twenty-one String parameters are passed to inputMait by position, so their order must
     * match it; swapping two still compiles.
     */
    fun input(Id: String, GeneratorId: String, GeneratorName: String, Collectserial: String, ReminderTime: String,
              MaintenanceDate: String, MaintenanceType: String, MaintenanceProject: String, MaintenanceAmount: String,
              MaintenancePic: String, MaintenanceInterval: String, NextMaintenanceDate: String, RunningHours: String,
              RunningInterval: String, NextMaintenanceHours: String, Remarks: String, MaintenanceCustomer: String,
              maintenancecustomerid: String,Principalman :String,PrincipalPhone : String,Signature : String,error: (Throwable) -> Unit) {
        // Only the "message" string reaches inputResult; a reply without that key throws
        // JSONException.
        SyvirenRemoteApi.inputMait(Id, GeneratorId, GeneratorName, Collectserial, ReminderTime, MaintenanceDate,
                MaintenanceType, MaintenanceProject, MaintenanceAmount, MaintenancePic, MaintenanceInterval,
                NextMaintenanceDate, RunningHours, RunningInterval, NextMaintenanceHours, Remarks,  MaintenanceCustomer,maintenancecustomerid,Principalman,
                PrincipalPhone,Signature,
                CommonResponseHandler({ t: String ->
                    inputResult.value = JSONObject(t).getString("message")
                },error))
    }
}
