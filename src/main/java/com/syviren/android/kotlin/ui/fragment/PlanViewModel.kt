/*
 * Holds one unit's maintenance plan as LiveData. getPlans requests it from the remote API, parses
 * the success body with fastjson into MaintenancePlanBean and sets it on maintPlan, while errors
 * go to the caller's callback.
 */
package com.syviren.android.kotlin.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.MaintenancePlanBean

class PlanViewModel  : ViewModel() {

    val maintPlan = MutableLiveData<MaintenancePlanBean>()

     fun getPlans(generateId: String,error:(Throwable?) -> Unit) {
        SyvirenRemoteApi.getMaintenancePlanByUnit(generateId,CommonResponseHandler({
            // LiveData.setValue must run on the main thread, so this relies on the handler calling
            // back there.
            maintPlan.value = JSON.parseObject(it, MaintenancePlanBean::class.java)
        },error))
    }

}
