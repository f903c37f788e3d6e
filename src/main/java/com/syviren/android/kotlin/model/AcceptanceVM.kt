/*
 * Sends one acceptance record (voltages, currents, frequency, oil pressure, temperature, speed,
 * six flags and a remark) to the remote API, then publishes the server's message text through
 * LiveData for an observing screen.
 */
package com.syviren.android.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler

import org.json.JSONObject

class AcceptanceVM: ViewModel() {
    /**
     * Holds the "message" field of the last successful response; it has no value until a reply
     * arrives.
     */
    val applyResult = MutableLiveData<String>()

    /**
     * Arguments are passed by position to SyvirenRemoteApi.applyAcceptance, so this order must
     * match it. Swapping two String parameters still compiles but sends the wrong values.
     */
    fun applyAcceptance(Id : String,acceptanceTime : String,ThreePhaseVoltageAB : String,ThreePhaseVoltageBV : String,
                        ThreePhaseVoltageAC : String,ThreePhaseVoltageFrequency : String,ThreePhaseCurrentIB : String,
                        ThreePhaseCurrentIA : String,ThreePhaseCurrentIC : String,ThreePhaseVoltageLoadAB : String,
                        ThreePhaseVoltageLoadBV : String,ThreePhaseVoltageLoadAC : String,NormalOilPressure : String,
                        NormalTemperature : String,NormalSpeed : String,flag1: Boolean,flag2: Boolean,flag3: Boolean,
                        flag4: Boolean,flag5: Boolean,flag6: Boolean,MaintenanceCheckRemark : String,error : (Throwable) -> Unit){
        // The success lambda parses the response text as a JSON object. Text that is not JSON, or
        // has no "message" key, makes JSONObject or getString throw JSONException, and applyResult
        // is not updated. The error callback is handed to CommonResponseHandler as is.
        SyvirenRemoteApi.applyAcceptance(Id,acceptanceTime,ThreePhaseVoltageAB,ThreePhaseVoltageBV,ThreePhaseVoltageAC,
                        ThreePhaseVoltageFrequency,ThreePhaseCurrentIB,ThreePhaseCurrentIA,ThreePhaseCurrentIC,
                        ThreePhaseVoltageLoadAB,ThreePhaseVoltageLoadBV,ThreePhaseVoltageLoadAC,NormalOilPressure,
                        NormalTemperature,NormalSpeed,flag1,flag2,flag3,flag4,flag5,flag6,MaintenanceCheckRemark,
                        CommonResponseHandler({ t: String ->
                            applyResult.value = JSONObject(t).getString("message")
                        },error))
    }
}
