/*
 * Loads the suppliers tied to one generator id. The response is read as a JSON object whose
 * generator_id_name field holds the supplier array, and that array is parsed into SupplierBean
 * objects.
 */
package com.syviren.android.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.SupplierBean
import org.json.JSONObject

class SuppliersVM : ViewModel() {
    val suppliers = MutableLiveData<List<SupplierBean>>()

    fun getSuppliers(generatorid: String, error: (Throwable) -> Unit) {
        SyvirenRemoteApi.getSuppliers(generatorid, CommonResponseHandler({
            val generator_id_name = JSONObject(it).get("generator_id_name")
            generator_id_name?.let {
                // The value is turned back into text because fastjson parses from a string, not
                // from an org.json value.
                suppliers.value = JSON.parseArray(generator_id_name.toString(), SupplierBean::class.java)
            }

        }, error))
    }
}
