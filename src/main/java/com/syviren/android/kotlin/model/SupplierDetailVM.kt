/*
 * Sends add, edit, delete and account-check requests for a single supplier record. Each request
 * reports success through its own Boolean LiveData. A request's success lambda sets its flag to
 * true. Failures go only to the caller's error callback, and no flag is ever set back to false.
 */
package com.syviren.android.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.kotlin.CommonResponseHandler
import com.syviren.android.kotlin.bean.MaintenanceCustomerBean

class SupplierDetailVM : ViewModel() {
    val supplierDetail = MutableLiveData<MaintenanceCustomerBean>()
    val accountChecked = MutableLiveData<Boolean>()
    /**
     * LiveData notifies active observers on every setValue, even when the value is already true.
     * Repeated successful adds, edits or deletes therefore each produce a fresh emission.
     */
    val addResult = MutableLiveData<Boolean>()
    val editResult = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()

    fun uploadImage() {
    }

    /**
     * A successful check sets accountChecked true. It never becomes false, and a failed check reaches
     * only the error callback.
     */
    fun checkAccount(account: String, error: (Throwable) -> Unit) {
        SyvirenRemoteApi.checkAccount2(account, CommonResponseHandler({
            accountChecked.value = true
        }, error))
    }

    /**
     * Takes the same fields as addDetail plus the Id of the existing record, which editProvider
     * receives as its first argument.
     */
    fun editDetail(Id: String, pic: String, customerName: String, contact: String, contactPhone: String, account: String,
                   type: String, remark: String, error: (Throwable) -> Unit) {
        SyvirenRemoteApi.editProvider(Id, pic, customerName, contact, contactPhone, account, type, remark,
                CommonResponseHandler({
                    editResult.value = true
                }, error))
    }

    fun addDetail(pic: String, customerName: String, contact: String, contactPhone: String, account: String,
                   type: String, remark: String, error: (Throwable) -> Unit) {
        SyvirenRemoteApi.addProvider(pic, customerName, contact, contactPhone, account, type, remark,
                CommonResponseHandler({
                    addResult.value = true
                }, error))
    }

    fun deleteDetail(Id: String, error: (Throwable) -> Unit) {
        SyvirenRemoteApi.deleteProvider(Id, CommonResponseHandler({
            deleteResult.value = true
        }, error))
    }
}
