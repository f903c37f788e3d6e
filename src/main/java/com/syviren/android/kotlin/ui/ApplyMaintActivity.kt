/*
 * Builds a maintenance application for one generator. The ViewModel loads the generator's details,
 * which fill the form and preselect the first listed supplier. The user may pick another supplier
 * through SupplierChooseActivity and choose an appointment time. Save checks five fields, then
 * submits through the ViewModel. A progress dialog is shown before each ViewModel call and closed
 * either by the matching LiveData observer or by errorHandle. The screen finishes only when
 * applyResult emits.
 */
package com.syviren.android.kotlin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.TimePickerView
import com.syviren.android.R
import com.syviren.android.activity.RentMessageActivityN
import com.syviren.android.base.MyApplication
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.kotlin.bean.PlanOfUnitBean
import com.syviren.android.kotlin.bean.SupplierMsgBean
import com.syviren.android.kotlin.model.ApplyMaintVM
import com.mic.etoast2.Toast
import kotlinx.android.synthetic.main.activity_apply_maint.*

import java.util.Date
import java.util.GregorianCalendar

class ApplyMaintActivity : BaseActivity() {
    private lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_maint)
        initToolbar(R.id.toolbar, getString(R.string.Apply_maintenance))

        context = this
        // Both extras default to an empty string when they are absent.
        generatorId = intent?.getStringExtra("generatorId") ?: ""
        nextmaintaindatetime = intent?.getStringExtra("nextmaintaindatetime") ?: ""


        // The observers are attached before getApplyMsg runs at the end of onCreate, so its result
        // reaches them.
        applyMaintVM = ViewModelProvider(this).get(ApplyMaintVM::class.java)
        applyMaintVM?.applyResult?.observe(this, object : androidx.lifecycle.Observer<String> {
            // The emitted string is ignored; any emission, null included, closes the dialog and
            // the screen.
            override fun onChanged(t: String?) {
                dissmissProgressDialog()
                finish()
            }
        })
        applyMaintVM?.applyMessage?.observe(
            this,
            object : androidx.lifecycle.Observer<PlanOfUnitBean> {
                // Keeps the loaded bean because apply() needs its generatorid. Each emission
                // appends to supplierMsgBeans.
                override fun onChanged(t: PlanOfUnitBean) {
                    dissmissProgressDialog()
                    planOfUnitBean = t
                    tv_gen_name.text = t.generatorname
                    tv_gen_number.text = t.collectserial
                    // Each map value is a comma-separated "id,supplier,serviceman,phone" string.
                    // For example, "7,X,Y,555" gives id "7", name "X", principal "Y" and phone
                    // "555". A null value gives an empty id and null fields. A value with fewer
                    // than four parts makes get throw.
                    t.generator_id_name.forEach {
                        val split = it.value?.split(",")
                        val supplierId = split?.get(0) ?: ""
                        val supplier = split?.get(1)
                        val serviceman = split?.get(2)
                        val phone = split?.get(3)
                        val supplierMsgBean = SupplierMsgBean(
                            supplierId,
                            supplier,
                            serviceman,
                            phone,
                            false
                        )
                        supplierMsgBeans.add(supplierMsgBean)
                    }
                    // The first parsed supplier is preselected, and its name, contact and phone
                    // fill the form.
                    if (supplierMsgBeans.size > 0) {
                        supplierMsgBeanCheesed = supplierMsgBeans[0]
                        if (supplierMsgBeanCheesed != null) {
                            tv_supplier_name.text = supplierMsgBeanCheesed?.name
                            tv_contact.text = supplierMsgBeanCheesed?.principal
                            tv_contact_phone.text = supplierMsgBeanCheesed?.phone
                        }
                    }
                }

            })


        ll_supplier_name.setOnClickListener {
            val intent = Intent(context, SupplierChooseActivity::class.java)
            intent.putExtra("generatorid", generatorId)
            // The pick is applied in onActivityResult only when the result code is also 999.
            startActivityForResult(intent, 999)
        }
        tv_save.setOnClickListener {
            // Checks run in form order. The first empty field shows its label followed by the
            // "empty" text, and nothing is submitted.
            if (TextUtils.isEmpty(
                    tv_gen_name.text.toString()
                )
            ) {
                MyApplication.showToast(
                    getString(R.string.Genetor_name) + getString(
                        R.string.empty
                    )
                )
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(
                    tv_supplier_name.text.toString()
                )
            ) {
                MyApplication.showToast(
                    getString(R.string.Maintenance_company) + getString(
                        R.string.empty
                    )
                )
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(
                    tv_contact.text.toString()
                )
            ) {
                MyApplication.showToast(
                    getString(R.string.Maintenance_contact) + getString(
                        R.string.empty
                    )
                )
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(
                    tv_contact_phone.text.toString()
                )
            ) {
                MyApplication.showToast(
                    getString(R.string.costomer_contact_number) + getString(
                        R.string.empty
                    )
                )
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(
                    tv_appointment_time.text.toString()
                )
            ) {
                MyApplication.showToast(
                    getString(R.string.Appointment_time) + getString(
                        R.string.empty
                    )
                )
                return@setOnClickListener
            }
            apply()
        }
        // Starts with the passed next-maintenance time, or blank if none was passed.
        tv_appointment_time.setText(nextmaintaindatetime)
        findViewById<TextView>(R.id.tv_appointment_time).setOnClickListener {
            val timepickerview = TimePickerView(
                this,
                TimePickerView.Type.ALL
            )
            val date = Date()
            // The picker always opens at the current time, not at the field's value.
            timepickerview.setTime(date)
            // 不循环
            timepickerview.setCyclic(false)
            // 可以取消
            timepickerview.setCancelable(true)
            // 时间选择后回调
            timepickerview.setOnTimeSelectListener(object :
                TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?) {
                    val currentTime = GregorianCalendar()
                    currentTime.setTime(date)
                    // The chosen date is formatted by RentMessageActivityN.getTime before it is
                    // shown.
                    tv_appointment_time.setText(
                        RentMessageActivityN.getTime(date)
                    )
                }
            })
            timepickerview.show()
        }
        getApplyMsg()
    }

    /**
     * Suppliers parsed from the loaded details. supplierMsgBeanCheesed is the one whose id apply()
     * sends.
     */
    private var supplierMsgBeans = ArrayList<SupplierMsgBean>()
    private var supplierMsgBeanCheesed: SupplierMsgBean? = null
    private var generatorId: String = ""
    private var nextmaintaindatetime: String = ""
    /**
     * Sends only after planOfUnitBean has loaded. It uses that bean's generatorid, not the
     * generatorId extra, and sends an empty supplier id when no supplier is selected. The other
     * values are read from the form as it is now.
     */
    private fun apply() {
        showProgressDialog(R.layout.common_progressdialog_layout)
        planOfUnitBean?.let { bean ->
            applyMaintVM?.addApply(
                bean.generatorid,
                tv_gen_name.text.toString(),
                tv_gen_number.text.toString(),
                tv_supplier_name.text.toString(),
                supplierMsgBeanCheesed?.id ?: "",
                tv_contact.text.toString(),
                tv_contact_phone.text.toString(),
                tv_appointment_time.text.toString(),
                ed_remark.text.toString(),
                errorHandle
            )
        }

    }

    /**
     * A result arrives through applyMessage and a failure through errorHandle; each one closes the
     * dialog.
     */
    private fun getApplyMsg() {
        showProgressDialog(R.layout.common_progressdialog_layout)
        applyMaintVM?.getApplyMsg(generatorId, errorHandle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chooser must return result code 999 with a parcelable "bean" extra. Any other result
        // leaves the form as it is.
        if (requestCode == 999 && resultCode == 999) {
            supplierMsgBeanCheesed = data?.getParcelableExtra("bean")
            // When the chosen supplier has no name, its principal is shown in the supplier field.
            tv_supplier_name.text = if (supplierMsgBeanCheesed?.name == null) supplierMsgBeanCheesed?.principal else supplierMsgBeanCheesed?.name
            tv_contact.text = supplierMsgBeanCheesed?.principal
            tv_contact_phone.text = supplierMsgBeanCheesed?.phone
        }
    }

    private var planOfUnitBean: PlanOfUnitBean? = null

    private var applyMaintVM: ApplyMaintVM? = null

    /**
     * Shared by both ViewModel calls. It closes the dialog and shows the error message, and the
     * screen stays open so the user can retry.
     */
    private val errorHandle = { throwable: Throwable? ->
        dissmissProgressDialog()
        Toast.makeText(MyApplication.context(), throwable?.message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Opens the screen with the generator id and the next-maintenance time.
         */
        fun startActivity(context: Context, generatorid: String, nextmaintaindatetime: String) {
            val intent = Intent(context, ApplyMaintActivity::class.java)
            intent.putExtra("generatorId", generatorid)
            intent.putExtra("nextmaintaindatetime", nextmaintaindatetime)
            context.startActivity(intent)
        }

    }
}
