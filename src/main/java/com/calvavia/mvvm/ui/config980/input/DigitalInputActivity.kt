/*
 * A settings screen for four digital inputs: it reads them through the view model, shows them, and
 * writes them back. Each input has six numeric fields held in ExplainViews and a name held in an
 * EditText. initData asks for a read. The dataBean observer fills every view and sets hasRead. The
 * write menu item stays blocked until that first read arrives, then builds a bean from the views.
 * Views are found by input number (1 to 4) and field index (0 to 5) through the evIds and nameIds
 * tables. The columns of those tables follow the order of labels.
 */
package com.calvavia.mvvm.ui.config980.input

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config980.input.model.DigitalInputBean
import com.calvavia.mvvm.ui.config980.input.model.DigitalInputViewModel
import com.calvavia.mvvm.ui.general.ExplainView
import com.calvavia.mvvm.utils.ToastUtil

/**
 * 开关量输入: the DTU's four digital inputs, each with type, active level, alarm enable, alarm sum,
 * alarm delay, alarm timeout and name.
 */
class DigitalInputActivity : BaseActivity<DigitalInputViewModel>() {
    /**
     * Set only by the dataBean observer and never reset. Until it is set, the write item shows a
     * toast and sends nothing.
     */
    private var hasRead = false

    override fun getLayoutId(): Int = R.layout.activity_digital_input

    override fun initView() {
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "开关量输入设置"
        for (n in 1..4) {
            // The field index i picks both the label and the evIds column. For example, n=2 and
            // i=3 label ev_input2_alarm_sum as "输入2报警次数".
            labels.forEachIndexed { i, label -> ev(n, i).registerNameTv("输入$n$label") }
        }
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener { finish() }
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener {
            when (it.itemId) {
                // A manual re-read. Its result comes back through the same dataBean observer as
                // the first read.
                R.id.read -> vm.getDigitalInput()
                R.id.write -> {
                    if (!hasRead) {
                        ToastUtil.showToast(mContext, "请先读取，再写入")
                    } else {
                        // Each numeric field comes from its ExplainView's key through key(n,
                        // field), using the same indices as show(). Each name is the EditText's
                        // current text.
                        vm.setDigitalInput(DigitalInputBean().apply {
                            DigitalInput1Type = key(1, 0); DigitalInput1Active = key(1, 1)
                            DigitalInput1AlarmEnable = key(1, 2); DigitalInput1AlarmSum = key(1, 3)
                            DigitalInput1AlarmDelay = key(1, 4); DigitalInput1AlarmTimeOut = key(1, 5)
                            DigitalInput1Name = name(1).text.toString()
                            DigitalInput2Type = key(2, 0); DigitalInput2Active = key(2, 1)
                            DigitalInput2AlarmEnable = key(2, 2); DigitalInput2AlarmSum = key(2, 3)
                            DigitalInput2AlarmDelay = key(2, 4); DigitalInput2AlarmTimeOut = key(2, 5)
                            DigitalInput2Name = name(2).text.toString()
                            DigitalInput3Type = key(3, 0); DigitalInput3Active = key(3, 1)
                            DigitalInput3AlarmEnable = key(3, 2); DigitalInput3AlarmSum = key(3, 3)
                            DigitalInput3AlarmDelay = key(3, 4); DigitalInput3AlarmTimeOut = key(3, 5)
                            DigitalInput3Name = name(3).text.toString()
                            DigitalInput4Type = key(4, 0); DigitalInput4Active = key(4, 1)
                            DigitalInput4AlarmEnable = key(4, 2); DigitalInput4AlarmSum = key(4, 3)
                            DigitalInput4AlarmDelay = key(4, 4); DigitalInput4AlarmTimeOut = key(4, 5)
                            DigitalInput4Name = name(4).text.toString()
                        })
                    }
                }
            }
            // Every menu click reports itself as handled, including item ids that match neither
            // branch.
            true
        }
    }

    override fun initData() {
        // Reads once when the screen opens, so the views fill without a tap.
        vm.getDigitalInput()
    }

    override fun initVM() {
        // Runs on every read result. It overwrites all four inputs, so unsaved edits in the views
        // are lost.
        vm.dataBean.observe(this) {
            hasRead = true
            with(it) {
                show(1, DigitalInput1Type, DigitalInput1Active, DigitalInput1AlarmEnable, DigitalInput1AlarmSum, DigitalInput1AlarmDelay, DigitalInput1AlarmTimeOut, DigitalInput1Name)
                show(2, DigitalInput2Type, DigitalInput2Active, DigitalInput2AlarmEnable, DigitalInput2AlarmSum, DigitalInput2AlarmDelay, DigitalInput2AlarmTimeOut, DigitalInput2Name)
                show(3, DigitalInput3Type, DigitalInput3Active, DigitalInput3AlarmEnable, DigitalInput3AlarmSum, DigitalInput3AlarmDelay, DigitalInput3AlarmTimeOut, DigitalInput3Name)
                show(4, DigitalInput4Type, DigitalInput4Active, DigitalInput4AlarmEnable, DigitalInput4AlarmSum, DigitalInput4AlarmDelay, DigitalInput4AlarmTimeOut, DigitalInput4Name)
            }
            ToastUtil.showToast(mContext, "读取成功")
        }
        // Any value on writeState counts as success, and the value itself is not looked at.
        vm.writeState.observe(this) {
            ToastUtil.showToast(mContext, "写入成功")
        }
    }

    private fun show(n: Int, type: Int, active: Int, enable: Int, sum: Int, delay: Int, timeOut: Int, inputName: String) {
        // The list order (type, active, enable, sum, delay, timeOut) must match the evIds columns.
        // Each value goes to setData as a Float.
        listOf(type, active, enable, sum, delay, timeOut).forEachIndexed { i, v -> ev(n, i).setData(v.toFloat()) }
        name(n).setText(inputName)
    }

    /**
     * n is 1-based and field is 0-based. An n outside 1 to 4 or a field outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException. The view is looked up again on every call.
     */
    private fun ev(n: Int, field: Int): ExplainView = findViewById(evIds[n - 1][field])

    /**
     * Converts the ExplainView's key to Int for the bean.
     */
    private fun key(n: Int, field: Int) = ev(n, field).getKey().toInt()

    /**
     * Takes the same 1-based input number as ev().
     */
    private fun name(n: Int): EditText = findViewById(nameIds[n - 1])

    // Per input: type, active level, alarm enable, alarm sum, alarm delay, alarm timeout
    private val evIds = arrayOf(
        intArrayOf(R.id.ev_input1_type, R.id.ev_input1_active, R.id.ev_input1_alarm_enable, R.id.ev_input1_alarm_sum,
            R.id.ev_input1_alarm_delay, R.id.ev_input1_alarm_time_out),
        intArrayOf(R.id.ev_input2_type, R.id.ev_input2_active, R.id.ev_input2_alarm_enable, R.id.ev_input2_alarm_sum,
            R.id.ev_input2_alarm_delay, R.id.ev_input2_alarm_time_out),
        intArrayOf(R.id.ev_input3_type, R.id.ev_input3_active, R.id.ev_input3_alarm_enable, R.id.ev_input3_alarm_sum,
            R.id.ev_input3_alarm_delay, R.id.ev_input3_alarm_time_out),
        intArrayOf(R.id.ev_input4_type, R.id.ev_input4_active, R.id.ev_input4_alarm_enable, R.id.ev_input4_alarm_sum,
            R.id.ev_input4_alarm_delay, R.id.ev_input4_alarm_time_out)
    )
    private val nameIds = intArrayOf(R.id.ed_input1_name, R.id.ed_input2_name, R.id.ed_input3_name, R.id.ed_input4_name)
    /**
     * These labels follow the same field order as the evIds columns, and initView uses them to
     * build each view's name.
     */
    private val labels = listOf("类型", "有效电平", "报警使能", "报警次数", "报警延时", "报警超时")
}
