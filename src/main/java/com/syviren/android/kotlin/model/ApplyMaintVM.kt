/*
 * Posts a maintenance application and fetches the existing application details for a generator,
 * exposing each reply through its own LiveData.
 */
package com.syviren.android.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.PlanOfUnitBean

class ApplyMaintVM : ViewModel() {
    /**
     * Set by getApplyMsg with the response that fastjson parses into a PlanOfUnitBean.
     */
    val applyMessage = MutableLiveData<PlanOfUnitBean>()
    /**
     * Set by addApply with the raw response text; unlike AcceptanceVM, no "message" field is
     * extracted.
     */
    val applyResult = MutableLiveData<String>()

    fun addApply(generatorid: String, generatorname: String, collectserial: String, maintenancecustomer: String,
                 maintenancecustomerid: String,principalman : String,principalphone:String, remindertime: String, remarks: String,error: (Throwable) -> Unit) {
        SyvirenRemoteApi.applyMait(generatorid, generatorname, collectserial, maintenancecustomer, maintenancecustomerid,principalman,
                principalphone,remindertime, remarks,
                CommonResponseHandler({ t: String ->
                    applyResult.value = t
                },error))
    }


    /**
     * Calls with different ids all write applyMessage, so whichever reply arrives last wins.
     */
    fun getApplyMsg(generatorId: String,error: (Throwable) -> Unit){
        SyvirenRemoteApi.getApplyMsg(generatorId,
                CommonResponseHandler({ t: String ->
                    applyMessage.value = JSON.parseObject(t, PlanOfUnitBean::class.java)
                },error))
    }
}
