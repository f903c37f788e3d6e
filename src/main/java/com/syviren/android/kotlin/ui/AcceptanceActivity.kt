/*
 * Shows one maintenance record passed in the intent under "record" and either displays its
 * acceptance results read-only or lets the user fill them in and submit them. For a record already
 * checked, fields are filled from the bean and disabled. Otherwise the five test rows open
 * AcceptanceChooseActivity, whose answer comes back as a ChooseEvent over EventBus, matched by its
 * title string, and sets the row to the first or second label. Saving reads every field, turns
 * each row's text back into a boolean and calls AcceptanceVM.applyAcceptance; the applyResult
 * observer then closes the progress dialog, shows the message and finishes the screen. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.syviren.android.kotlin.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.TimePickerView
import com.syviren.android.R
import com.syviren.android.base.MyApplication
import com.syviren.android.bus.ChooseEvent
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.kotlin.bean.RecordsBean
import com.syviren.android.kotlin.model.AcceptanceVM
import com.syviren.android.view.ClearEditText
import com.mic.etoast2.Toast
import de.greenrobot.event.EventBus
import java.util.Date
import java.util.GregorianCalendar

class AcceptanceActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the intent extra in initView and stays null if the extra is absent; onClick and
     * apply both depend on it.
     */
    private var recordBean: RecordsBean? = null

    private var acceptanceVM: AcceptanceVM? = null

    private lateinit var context: Context

    /**
     * Index 0 is the pass label and index 1 the fail label. The same strings are written into the
     * rows and later compared in apply, so the displayed text must match exactly for a row to
     * count as passed.
     */
    private lateinit var listChoose: List<String>

    /**
     * Same pass/fail pair, used only for the tv_test5 row.
     */
    private lateinit var listChoose2: List<String>

    /**
     * Failure callback handed to applyAcceptance; it closes the progress dialog opened in apply
     * and toasts the error message, which may be null.
     */
    private val errorHandle = { error: Throwable? ->
        dissmissProgressDialog()
        Toast.makeText(MyApplication.context(), error?.message, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acceptance)
        // Built before initView runs, because initView reads both lists when filling a checked
        // record.
        listChoose = listOf(getString(R.string.qualified),getString(R.string.unqualified))
        listChoose2 = listOf(getString(R.string.Satisfactory),getString(R.string.Unsatisfactory))
        // Must be obtained before applyResult is observed below.
        acceptanceVM = ViewModelProvider(this).get(AcceptanceVM::class.java)
        initToolbar(R.id.toolbar, getString(R.string.Maintenance_acceptance))
        // Registration lets onEventMainThread receive ChooseEvent; onDestroy undoes it.
        EventBus.getDefault().register(this)
        context = this
        initView()
        // Success path: the emitted message is toasted and the activity finishes, so one
        // successful submit ends the screen.
        acceptanceVM?.applyResult?.observe(this, Observer {
            dissmissProgressDialog()
            MyApplication.showToast(it)
            finish()
        })
    }

    /**
     * Only the acceptance time is validated; every other field is sent as typed, empty strings
     * included. It requires recordBean to be set, since its id is the first argument.
     */
    private fun apply() {
        val tvAcceptanceTime = findViewById<TextView>(R.id.tv_acceptance_time)
        if (tvAcceptanceTime.text.toString().isEmpty()) {
            MyApplication.showToast(getString(R.string.acceptance_time) + getString(R.string.empty))
            return
        }
        // Closed again either by the applyResult observer or by errorHandle.
        showProgressDialog(R.layout.common_progressdialog_layout)
        // Arguments are positional, so the order here, including ed_ib_work before ed_ia_work and
        // the constant false between the tv_test2 and tv_test3 results, must line up with
        // applyAcceptance. A row counts as passed only when its text equals the first label; for
        // example tv_test5 showing the Unsatisfactory label sends false.
        acceptanceVM?.applyAcceptance(
            recordBean!!.id,
            findViewById<TextView>(R.id.tv_acceptance_time).text.toString(),
            findViewById<ClearEditText>(R.id.ed_av_1500).text.toString(),
            findViewById<ClearEditText>(R.id.ed_bc_1500).text.toString(),
            findViewById<ClearEditText>(R.id.ed_ac_1500).text.toString(),
            findViewById<ClearEditText>(R.id.ed_hz).text.toString(),
            findViewById<ClearEditText>(R.id.ed_ib_work).text.toString(),
            findViewById<ClearEditText>(R.id.ed_ia_work).text.toString(),
            findViewById<ClearEditText>(R.id.ed_ic_work).text.toString(),
            findViewById<ClearEditText>(R.id.ed_av_work).text.toString(),
            findViewById<ClearEditText>(R.id.ed_bc_work).text.toString(),
            findViewById<ClearEditText>(R.id.ed_ac_work).text.toString(),
            findViewById<ClearEditText>(R.id.ed_Mpa).text.toString(),
            findViewById<ClearEditText>(R.id.ed_water_temp).text.toString(),
            findViewById<ClearEditText>(R.id.ed_rotate_speed).text.toString(),
            findViewById<TextView>(R.id.tv_test1).text == listChoose[0],
            findViewById<TextView>(R.id.tv_test2).text == listChoose[0],
            false,
            findViewById<TextView>(R.id.tv_test3).text == listChoose[0],
            findViewById<TextView>(R.id.tv_test4).text == listChoose[0],
            findViewById<TextView>(R.id.tv_test5).text == listChoose2[0],
            findViewById<ClearEditText>(R.id.ed_remark).text.toString(),
            errorHandle
        )
    }

    /**
     * Fills the header from the record, then branches on ismaintenancecheck. With no record,
     * nothing is filled and only the save listener is attached.
     */
    private fun initView() {
        recordBean = intent.getParcelableExtra("record")
        if (recordBean != null) {
            findViewById<TextView>(R.id.tv_unit_name).text = recordBean!!.generatorname
            findViewById<TextView>(R.id.tv_unit_number).text = recordBean!!.collectserial
            findViewById<TextView>(R.id.tv_maint_time).text = recordBean!!.maintenancedate
            // Checked record: everything is shown read-only and no row listeners are attached.
            if (recordBean!!.ismaintenancecheck) {
                // INVISIBLE keeps the button's layout space while hiding it.
                findViewById<TextView>(R.id.tv_save).visibility = View.INVISIBLE
                setEditState(false)
                setChoose()
                // Null values are shown as a single space.
                findViewById<TextView>(R.id.tv_acceptance_time).text =
                    recordBean!!.maintenancechecktime ?: " "
                findViewById<ClearEditText>(R.id.ed_av_1500).setText(recordBean!!.threephasevoltageab ?: " ")
                findViewById<ClearEditText>(R.id.ed_bc_1500).setText(recordBean!!.threephasevoltagebc ?: " ")
                findViewById<ClearEditText>(R.id.ed_ac_1500).setText(recordBean!!.threephasevoltageac ?: " ")
                findViewById<ClearEditText>(R.id.ed_hz).setText(recordBean!!.threephasevoltagefrequency ?: " ")
                findViewById<ClearEditText>(R.id.ed_av_work).setText(recordBean!!.threephasevoltageloadab ?: " ")
                findViewById<ClearEditText>(R.id.ed_bc_work).setText(recordBean!!.threephasevoltageloadbc ?: " ")
                findViewById<ClearEditText>(R.id.ed_ac_work).setText(recordBean!!.threephasevoltageloadac ?: " ")
                findViewById<ClearEditText>(R.id.ed_ia_work).setText(recordBean!!.threephasecurrentia ?: " ")
                findViewById<ClearEditText>(R.id.ed_ib_work).setText(recordBean!!.threephasecurrentib ?: " ")
                findViewById<ClearEditText>(R.id.ed_ic_work).setText(recordBean!!.threephasecurrentic ?: " ")
                findViewById<ClearEditText>(R.id.ed_Mpa).setText(recordBean!!.normaloilpressure ?: " ")
                findViewById<ClearEditText>(R.id.ed_water_temp).setText(recordBean!!.normaltemperature ?: " ")
                findViewById<ClearEditText>(R.id.ed_rotate_speed).setText(recordBean!!.normalspeed ?: " ")
                findViewById<ClearEditText>(R.id.ed_remark).setText(recordBean!!.maintenancecheckremark ?: " ")
                // Maps each stored boolean to a label, the inverse of the comparison apply
                // performs.
                if (recordBean!!.isstartup) {
                    findViewById<TextView>(R.id.tv_test1).text = listChoose[0]
                } else {
                    findViewById<TextView>(R.id.tv_test1).text = listChoose[1]
                }
                if (recordBean!!.isswitchingdevice) {
                    findViewById<TextView>(R.id.tv_test2).text = listChoose[0]
                } else {
                    findViewById<TextView>(R.id.tv_test2).text = listChoose[1]
                }
                if (recordBean!!.isappearancequality) {
                    findViewById<TextView>(R.id.tv_test3).text = listChoose[0]
                } else {
                    findViewById<TextView>(R.id.tv_test3).text = listChoose[1]
                }
                if (recordBean!!.isinstallationspecification) {
                    findViewById<TextView>(R.id.tv_test4).text = listChoose[0]
                } else {
                    findViewById<TextView>(R.id.tv_test4).text = listChoose[1]
                }
                if (recordBean!!.istrainingservices) {
                    findViewById<TextView>(R.id.tv_test5).text = listChoose2[0]
                } else {
                    findViewById<TextView>(R.id.tv_test5).text = listChoose2[1]
                }

            } else {
                // Unchecked record: fields become editable and the rows and time field become
                // clickable.
                findViewById<TextView>(R.id.tv_save).visibility = View.VISIBLE
                setEditState(true)
                findViewById<TextView>(R.id.tv_test1).setOnClickListener(this)
                findViewById<TextView>(R.id.tv_test2).setOnClickListener(this)
                findViewById<TextView>(R.id.tv_test3).setOnClickListener(this)
                findViewById<TextView>(R.id.tv_test4).setOnClickListener(this)
                findViewById<TextView>(R.id.tv_test5).setOnClickListener(this)
                findViewById<TextView>(R.id.tv_acceptance_time).setOnClickListener(this)
            }
        }
        // Attached in every case, but onClick ignores all clicks when the record is already
        // checked.
        findViewById<TextView>(R.id.tv_save).setOnClickListener(this)
    }

    /**
     * Toggles only the fourteen edit fields; whether the text rows respond depends on the
     * listeners set in initView.
     */
    private fun setEditState(boolean: Boolean) {
        findViewById<ClearEditText>(R.id.ed_av_1500).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_ac_1500).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_bc_1500).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_hz).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_av_work).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_bc_work).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_ac_work).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_ia_work).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_ib_work).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_ic_work).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_Mpa).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_water_temp).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_rotate_speed).isEnabled = boolean
        findViewById<ClearEditText>(R.id.ed_remark).isEnabled = boolean
    }

    /**
     * Hides the six iv_choose images in read-only mode.
     */
    private fun setChoose() {
        findViewById<ImageView>(R.id.iv_choose1).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_choose2).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_choose3).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_choose4).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_choose5).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_choose6).visibility = View.GONE
    }

    /**
     * An already-checked record blocks every action here, saving included.
     */
    override fun onClick(v: View?) {
        if(recordBean != null) {
            if(recordBean!!.ismaintenancecheck)
                return
        }
        when (v?.id) {
            R.id.tv_test1 -> {
                // Each row passes a title string; the ChooseEvent sent back carries that same
                // string as its type, which onEventMainThread matches to pick the row.
                AcceptanceChooseActivity.startActivity(getString(R.string.test_starup), context)
            }
            R.id.tv_test2 -> {
                AcceptanceChooseActivity.startActivity(getString(R.string.Self_switching_device), context)
            }
            R.id.tv_test3 -> {
                AcceptanceChooseActivity.startActivity(getString(R.string.Appearance_welding), context)
            }
            R.id.tv_test4 -> {
                AcceptanceChooseActivity.startActivity(getString(R.string.Installation_specification), context)
            }
            R.id.tv_test5 -> {
                AcceptanceChooseActivity.startActivity(getString(R.string.Training_presentation), context)
            }
            R.id.tv_save -> {
                apply()
            }
            R.id.tv_acceptance_time -> {
                // The picked time is written straight into the acceptance time field that apply
                // validates.
                pickTime(findViewById(R.id.tv_acceptance_time))
            }
        }
    }

    /**
     * The picker opens at the current time, does not wrap around, and can be dismissed; a
     * selection is formatted by getTime and written into the given view.
     */
    private fun pickTime(textView: TextView) {
        val pvTime = TimePickerView(this, TimePickerView.Type.ALL)
        pvTime.setTime(Date())
        pvTime.setCyclic(false)
        pvTime.setCancelable(true)
        //时间选择后回调
        pvTime.setOnTimeSelectListener { date ->
            val calendar = GregorianCalendar()
            calendar.time = date
            textView.text = getTime(date)
        }
        pvTime.show()
    }

    /**
     * EventBus finds this method by its name and calls it on the main thread. Null events and
     * unknown types are ignored. Matching compares event.type with the same string resources
     * onClick sends, so both sides must use the same resource. For example, a type equal to
     * test_starup with isPass false sets tv_test1 to the second label.
     */
    fun onEventMainThread(event: ChooseEvent?) {
        if (event != null) {
            when (event.type) {
                getString(R.string.test_starup) -> {
                    if (event.isPass) {
                        findViewById<TextView>(R.id.tv_test1).text = listChoose[0]
                    } else {
                        findViewById<TextView>(R.id.tv_test1).text = listChoose[1]
                    }
                }
                getString(R.string.Self_switching_device) -> {
                    if (event.isPass) {
                        findViewById<TextView>(R.id.tv_test2).text = listChoose[0]
                    } else {
                        findViewById<TextView>(R.id.tv_test2).text = listChoose[1]
                    }
                }
                getString(R.string.Appearance_welding) -> {
                    if (event.isPass) {
                        findViewById<TextView>(R.id.tv_test3).text = listChoose[0]
                    } else {
                        findViewById<TextView>(R.id.tv_test3).text = listChoose[1]
                    }
                }
                getString(R.string.Installation_specification) -> {
                    if (event.isPass) {
                        findViewById<TextView>(R.id.tv_test4).text = listChoose[0]
                    } else {
                        findViewById<TextView>(R.id.tv_test4).text = listChoose[1]
                    }
                }
                // The training row uses listChoose2, so its labels differ from those of the other
                // four rows.
                getString(R.string.Training_presentation) -> {
                    if (event.isPass) {
                        findViewById<TextView>(R.id.tv_test5).text = listChoose2[0]
                    } else {
                        findViewById<TextView>(R.id.tv_test5).text = listChoose2[1]
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops delivery of ChooseEvent to this destroyed activity and its views.
        EventBus.getDefault().unregister(this)
    }
}
