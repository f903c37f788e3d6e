/*
 * Edits eight RF433 inputs of a device on one screen, each with a type, four integer codes, an
 * alarm enable flag, a timeout and a delay. A read is requested in initData and again from the
 * read menu item; the view model then emits a bean through dataBean, and the observer in initVM
 * copies every field into the views, turning stored numbers into list labels. Writing takes the
 * reverse path: the menu handler parses the views back into a bean and passes it to
 * setRF433Digital, and writeState reports completion. Type and alarm enable labels are picked in
 * ChooseActivity and come back through handleEvent, keyed by the title sent with each request.
 */
package com.calvavia.mvvm.ui.config980.rf433

import android.content.Intent
import androidx.lifecycle.Observer
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config980.rf433.model.RF433DigitalBean
import com.calvavia.mvvm.ui.config980.rf433.model.RF433DigitalViewModel
import com.calvavia.mvvm.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_fr4333_digital_input.*
import java.io.Serializable

/**
 * Keeps no state of its own beyond the three lookup lists. The bean being edited lives in the view
 * model's dataBean, and the views hold the working copy between a read and a write.
 */
class RF433DigitalInputActivity : BaseActivity<RF433DigitalViewModel>() {

    /**
     * Labels shown for an input type. Position matters: the label at index i stands for
     * typeValueList[i], so both lists must keep the same length and order. Each label must also
     * equal the text that comes back from ChooseActivity, because the lookups compare whole
     * strings.
     */
    private var typeList = listOf(
        "0:不使用", "51:无线传感器类型"
    )
    /**
     * Labels for the alarm enable choice, where the index itself is the stored value: the entry at
     * index 0 is written as 0 and the one at index 1 as 1. Adding an entry would add a stored
     * value of 2, and reordering the list would swap what the device receives.
     */
    private var actionList = listOf(
        "0:不使能", "1:使能"
    )

    /**
     * Device values for the type labels, matched to typeList by position. For example, the label
     * at index 1 is written as 51, and a value of 51 read from the device is found at index 1
     * here, so typeList[1] is shown. A device value outside this list has no label.
     */
    private var typeValueList = listOf(0,51)

    override fun getLayoutId(): Int {
        return R.layout.activity_fr4333_digital_input
    }

    /**
     * Adds the read and write items to the toolbar; their ids are handled in initClick.
     */
    override fun initView() {
        tb_main.inflateMenu(R.menu.main_menu)
        tv_title.text = "RF433开关量输入设置"
    }

    /**
     * Requests a read as soon as the screen starts, so the dataBean observer fills the fields from
     * the device instead of leaving the layout defaults.
     */
    override fun initData() {
        vm.getRF433Digital()
    }

    /**
     * Wires the toolbar and the sixteen choice rows. The choice rows change no value directly;
     * they only open ChooseActivity, and the view text is updated later in handleEvent.
     */
    override fun initClick() {
        tb_main.setNavigationOnClickListener { finish() }
        tb_main.setOnMenuItemClickListener {
            when (it.itemId) {
                // Re-reads from the device. The result arrives through the same dataBean observer,
                // which overwrites any unsaved edits in the views.
                R.id.read -> {
                    vm.getRF433Digital()
                }
                // Builds the bean from the views and sends it. When nothing has been read yet, a
                // fresh RF433DigitalBean is used, so only the fields set below come from the
                // screen and the rest keep that bean's own defaults.
                R.id.write -> {
                    try {
                    // The bean last read is filled field by field for inputs 1 to 8, so the alarm
                    // sums keep the device's values. Each input has a type, four codes, an alarm
                    // enable flag, a timeout and a delay.
                    var bean = vm.dataBean.value ?: RF433DigitalBean()
                    bean.RF433Input1Type = typeValueList[typeList.indexOf(tv_rf433_input_1_type.text.toString())]
                    // Each code field is parsed with toInt. An empty field, a lone sign, any
                    // non-digit or a value beyond Int range throws NumberFormatException, which
                    // jumps to the catch below, and setRF433Digital is not called for this press.
                    bean.RF433Input1Code1 = ed_rf433_input_1_code1.text.toString().toInt()
                    bean.RF433Input1Code2 = ed_rf433_input_1_code2.text.toString().toInt()
                    bean.RF433Input1Code3 = ed_rf433_input_1_code3.text.toString().toInt()
                    bean.RF433Input1Code4 = ed_rf433_input_1_code4.text.toString().toInt()
                    // Stores the position of the shown label in actionList, so the label at index
                    // 1 becomes 1. The text must equal an actionList entry exactly; for any other
                    // text indexOf gives -1, and that -1 is stored as it is.
                    bean.RF433Input1AlarmEnable = actionList.indexOf(tv_rf433_input_1_alarm_enabl.text.toString())
                    // Timeout and delay are taken straight from the progress of the ep_ views with
                    // no parsing, so they cannot raise NumberFormatException and stay within
                    // whatever range those views allow.
                    bean.RF433Input1AlarmTimeOut = ep_rf433_input_1_alarm_time_out.progress
                    bean.RF433Input1AlarmDelay = ep_rf433_input_1_alarm_delay.progress
                    // Inputs 2 to 8 repeat the pattern of input 1 with their own views. For the
                    // type, the shown label is looked up in typeList and its index picks the value
                    // from typeValueList. The label must be one of typeList: otherwise indexOf
                    // returns -1, and typeValueList[-1] throws an IndexOutOfBoundsException, which
                    // the catch below does not cover.
                    bean.RF433Input2Type = typeValueList[typeList.indexOf(tv_rf433_input_2_type.text.toString())]
                    bean.RF433Input2Code1 = ed_rf433_input_2_code1.text.toString().toInt()
                    bean.RF433Input2Code2 = ed_rf433_input_2_code2.text.toString().toInt()
                    bean.RF433Input2Code3 = ed_rf433_input_2_code3.text.toString().toInt()
                    bean.RF433Input2Code4 = ed_rf433_input_2_code4.text.toString().toInt()
                    bean.RF433Input2AlarmEnable = actionList.indexOf(tv_rf433_input_2_alarm_enabl.text.toString())
                    bean.RF433Input2AlarmTimeOut = ep_rf433_input_2_alarm_time_out.progress
                    bean.RF433Input2AlarmDelay = ep_rf433_input_2_alarm_delay.progress
                    bean.RF433Input3Type = typeValueList[typeList.indexOf(tv_rf433_input_3_type.text.toString())]
                    bean.RF433Input3Code1 = ed_rf433_input_3_code1.text.toString().toInt()
                    bean.RF433Input3Code2 = ed_rf433_input_3_code2.text.toString().toInt()
                    bean.RF433Input3Code3 = ed_rf433_input_3_code3.text.toString().toInt()
                    bean.RF433Input3Code4 = ed_rf433_input_3_code4.text.toString().toInt()
                    bean.RF433Input3AlarmEnable = actionList.indexOf(tv_rf433_input_3_alarm_enabl.text.toString())
                    bean.RF433Input3AlarmTimeOut = ep_rf433_input_3_alarm_time_out.progress
                    bean.RF433Input3AlarmDelay = ep_rf433_input_3_alarm_delay.progress
                    bean.RF433Input4Type = typeValueList[typeList.indexOf(tv_rf433_input_4_type.text.toString())]
                    bean.RF433Input4Code1 = ed_rf433_input_4_code1.text.toString().toInt()
                    bean.RF433Input4Code2 = ed_rf433_input_4_code2.text.toString().toInt()
                    bean.RF433Input4Code3 = ed_rf433_input_4_code3.text.toString().toInt()
                    bean.RF433Input4Code4 = ed_rf433_input_4_code4.text.toString().toInt()
                    bean.RF433Input4AlarmEnable = actionList.indexOf(tv_rf433_input_4_alarm_enabl.text.toString())
                    bean.RF433Input4AlarmTimeOut = ep_rf433_input_4_alarm_time_out.progress
                    bean.RF433Input4AlarmDelay = ep_rf433_input_4_alarm_delay.progress
                    bean.RF433Input5Type = typeValueList[typeList.indexOf(tv_rf433_input_5_type.text.toString())]
                    bean.RF433Input5Code1 = ed_rf433_input_5_code1.text.toString().toInt()
                    bean.RF433Input5Code2 = ed_rf433_input_5_code2.text.toString().toInt()
                    bean.RF433Input5Code3 = ed_rf433_input_5_code3.text.toString().toInt()
                    bean.RF433Input5Code4 = ed_rf433_input_5_code4.text.toString().toInt()
                    bean.RF433Input5AlarmEnable = actionList.indexOf(tv_rf433_input_5_alarm_enabl.text.toString())
                    bean.RF433Input5AlarmTimeOut = ep_rf433_input_5_alarm_time_out.progress
                    bean.RF433Input5AlarmDelay = ep_rf433_input_5_alarm_delay.progress
                    bean.RF433Input6Type = typeValueList[typeList.indexOf(tv_rf433_input_6_type.text.toString())]
                    bean.RF433Input6Code1 = ed_rf433_input_6_code1.text.toString().toInt()
                    bean.RF433Input6Code2 = ed_rf433_input_6_code2.text.toString().toInt()
                    bean.RF433Input6Code3 = ed_rf433_input_6_code3.text.toString().toInt()
                    bean.RF433Input6Code4 = ed_rf433_input_6_code4.text.toString().toInt()
                    bean.RF433Input6AlarmEnable = actionList.indexOf(tv_rf433_input_6_alarm_enabl.text.toString())
                    bean.RF433Input6AlarmTimeOut = ep_rf433_input_6_alarm_time_out.progress
                    bean.RF433Input6AlarmDelay = ep_rf433_input_6_alarm_delay.progress
                    bean.RF433Input7Type = typeValueList[typeList.indexOf(tv_rf433_input_7_type.text.toString())]
                    bean.RF433Input7Code1 = ed_rf433_input_7_code1.text.toString().toInt()
                    bean.RF433Input7Code2 = ed_rf433_input_7_code2.text.toString().toInt()
                    bean.RF433Input7Code3 = ed_rf433_input_7_code3.text.toString().toInt()
                    bean.RF433Input7Code4 = ed_rf433_input_7_code4.text.toString().toInt()
                    bean.RF433Input7AlarmEnable = actionList.indexOf(tv_rf433_input_7_alarm_enabl.text.toString())
                    bean.RF433Input7AlarmTimeOut = ep_rf433_input_7_alarm_time_out.progress
                    bean.RF433Input7AlarmDelay = ep_rf433_input_7_alarm_delay.progress
                    bean.RF433Input8Type = typeValueList[typeList.indexOf(tv_rf433_input_8_type.text.toString())]
                    bean.RF433Input8Code1 = ed_rf433_input_8_code1.text.toString().toInt()
                    bean.RF433Input8Code2 = ed_rf433_input_8_code2.text.toString().toInt()
                    bean.RF433Input8Code3 = ed_rf433_input_8_code3.text.toString().toInt()
                    bean.RF433Input8Code4 = ed_rf433_input_8_code4.text.toString().toInt()
                    bean.RF433Input8AlarmEnable = actionList.indexOf(tv_rf433_input_8_alarm_enabl.text.toString())
                    bean.RF433Input8AlarmTimeOut = ep_rf433_input_8_alarm_time_out.progress
                    bean.RF433Input8AlarmDelay = ep_rf433_input_8_alarm_delay.progress
                    // Reached only after all eight inputs have been read without an exception.
                    // Success is reported by the writeState observer, not here.
                    vm.setRF433Digital(bean)
                    } catch (e: NumberFormatException) {
                        ToastUtil.showToast(mContext, "请输入有效的数字")
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids that the when does
            // not match.
            true
        }

        // Passes typeList together with the current text, so ChooseActivity gets the present
        // choice along with the options. The title also serves as a key: handleEvent matches the
        // returned msg against these same title strings, so a title changed here without the
        // matching branch there leaves the pick unapplied.
        rl_rf433_input_1_type.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(typeList, tv_rf433_input_1_type.text.toString())
            // The cast selects the Serializable overload of putExtra; the result of packChooseList
            // must implement Serializable, or the cast throws a ClassCastException.
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","输入量类型1")
            startActivity(intent)
        }
        // Rows 2 to 8 differ from row 1 only in the view they read and the title; the trailing
        // digit of the title selects which view handleEvent updates.
        rl_rf433_input_2_type.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(typeList, tv_rf433_input_2_type.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","输入量类型2")
            startActivity(intent)
        }
        rl_rf433_input_3_type.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(typeList, tv_rf433_input_3_type.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","输入量类型3")
            startActivity(intent)
        }
        rl_rf433_input_4_type.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(typeList, tv_rf433_input_4_type.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","输入量类型4")
            startActivity(intent)
        }
        rl_rf433_input_5_type.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(typeList, tv_rf433_input_5_type.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","输入量类型5")
            startActivity(intent)
        }
        rl_rf433_input_6_type.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(typeList, tv_rf433_input_6_type.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","输入量类型6")
            startActivity(intent)
        }
        rl_rf433_input_7_type.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(typeList, tv_rf433_input_7_type.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","输入量类型7")
            startActivity(intent)
        }
        rl_rf433_input_8_type.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(typeList, tv_rf433_input_8_type.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","输入量类型8")
            startActivity(intent)
        }
        // Enable rows use actionList instead of typeList, with titles ending in the input number;
        // their picks come back to the tv_..._alarm_enabl views.
        rl_rf433_input_1_alarm_enable.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(actionList, tv_rf433_input_1_alarm_enabl.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","是否使能1")
            startActivity(intent)
        }
        rl_rf433_input_2_alarm_enable.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(actionList, tv_rf433_input_2_alarm_enabl.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","是否使能2")
            startActivity(intent)
        }
        rl_rf433_input_3_alarm_enable.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(actionList, tv_rf433_input_3_alarm_enabl.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","是否使能3")
            startActivity(intent)
        }
        rl_rf433_input_4_alarm_enable.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(actionList, tv_rf433_input_4_alarm_enabl.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","是否使能4")
            startActivity(intent)
        }
        rl_rf433_input_5_alarm_enable.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(actionList, tv_rf433_input_5_alarm_enabl.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","是否使能5")
            startActivity(intent)
        }
        rl_rf433_input_6_alarm_enable.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(actionList, tv_rf433_input_6_alarm_enabl.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","是否使能6")
            startActivity(intent)
        }
        rl_rf433_input_7_alarm_enable.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(actionList, tv_rf433_input_7_alarm_enabl.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","是否使能7")
            startActivity(intent)
        }
        rl_rf433_input_8_alarm_enable.setOnClickListener {
            var intent = Intent(mContext, ChooseActivity::class.java)
            var chooseList = ChooseActivity.packChooseList(actionList, tv_rf433_input_8_alarm_enabl.text.toString())
            intent.putExtra("chooseList", chooseList as Serializable)
            intent.putExtra("title","是否使能8")
            startActivity(intent)
        }
    }

    /**
     * Registers two observers tied to this activity's lifecycle. They run on the main thread for
     * each emission while the activity is started, so they can update views directly.
     */
    override fun initVM() {
        // Copies the bean into the views, reversing the mapping used for writing. The edit texts
        // and progress views are overwritten as a whole, so any later emission, after a re-read
        // for example, replaces whatever the user typed in the meantime.
        vm.dataBean.observe(this, Observer {
            // Maps the stored type back to a label: a value of 51 is at index 1 in typeValueList,
            // so typeList[1] is shown. A value missing from typeValueList gives -1, and
            // typeList[-1] throws.
            tv_rf433_input_1_type.text = typeList[typeValueList.indexOf(it.RF433Input1Type)]
            ed_rf433_input_1_code1.setText(it.RF433Input1Code1.toString())
            ed_rf433_input_1_code2.setText(it.RF433Input1Code2.toString())
            ed_rf433_input_1_code3.setText(it.RF433Input1Code3.toString())
            ed_rf433_input_1_code4.setText(it.RF433Input1Code4.toString())
            ed_rf433_input_1_code1.setText(it.RF433Input1Code1.toString())
            // The stored flag is used directly as the index, so it must be 0 or 1 to fit
            // actionList; any other value throws an IndexOutOfBoundsException.
            tv_rf433_input_1_alarm_enabl.text = actionList[it.RF433Input1AlarmEnable]
            // Timeout and delay go into the progress views as stored, and the write path reads
            // them back from progress with no conversion in either direction.
            ep_rf433_input_1_alarm_time_out.setProgress(it.RF433Input1AlarmTimeOut)
            ep_rf433_input_1_alarm_delay.setProgress(it.RF433Input1AlarmDelay)
            // Inputs 2 to 8 follow the same steps as input 1, each with its own fields and views.
            tv_rf433_input_2_type.text = typeList[typeValueList.indexOf(it.RF433Input2Type)]
            ed_rf433_input_2_code1.setText(it.RF433Input2Code1.toString())
            ed_rf433_input_2_code2.setText(it.RF433Input2Code2.toString())
            ed_rf433_input_2_code3.setText(it.RF433Input2Code3.toString())
            ed_rf433_input_2_code4.setText(it.RF433Input2Code4.toString())
            ed_rf433_input_2_code1.setText(it.RF433Input2Code1.toString())
            tv_rf433_input_2_alarm_enabl.text = actionList[it.RF433Input2AlarmEnable]
            ep_rf433_input_2_alarm_time_out.setProgress(it.RF433Input2AlarmTimeOut)
            ep_rf433_input_2_alarm_delay.setProgress(it.RF433Input2AlarmDelay)
            tv_rf433_input_3_type.text = typeList[typeValueList.indexOf(it.RF433Input3Type)]
            ed_rf433_input_3_code1.setText(it.RF433Input3Code1.toString())
            ed_rf433_input_3_code2.setText(it.RF433Input3Code2.toString())
            ed_rf433_input_3_code3.setText(it.RF433Input3Code3.toString())
            ed_rf433_input_3_code4.setText(it.RF433Input3Code4.toString())
            ed_rf433_input_3_code1.setText(it.RF433Input3Code1.toString())
            tv_rf433_input_3_alarm_enabl.text = actionList[it.RF433Input3AlarmEnable]
            ep_rf433_input_3_alarm_time_out.setProgress(it.RF433Input3AlarmTimeOut)
            ep_rf433_input_3_alarm_delay.setProgress(it.RF433Input3AlarmDelay)
            tv_rf433_input_4_type.text = typeList[typeValueList.indexOf(it.RF433Input4Type)]
            ed_rf433_input_4_code1.setText(it.RF433Input4Code1.toString())
            ed_rf433_input_4_code2.setText(it.RF433Input4Code2.toString())
            ed_rf433_input_4_code3.setText(it.RF433Input4Code3.toString())
            ed_rf433_input_4_code4.setText(it.RF433Input4Code4.toString())
            ed_rf433_input_4_code1.setText(it.RF433Input4Code1.toString())
            tv_rf433_input_4_alarm_enabl.text = actionList[it.RF433Input4AlarmEnable]
            ep_rf433_input_4_alarm_time_out.setProgress(it.RF433Input4AlarmTimeOut)
            ep_rf433_input_4_alarm_delay.setProgress(it.RF433Input4AlarmDelay)
            tv_rf433_input_5_type.text = typeList[typeValueList.indexOf(it.RF433Input5Type)]
            ed_rf433_input_5_code1.setText(it.RF433Input5Code1.toString())
            ed_rf433_input_5_code2.setText(it.RF433Input5Code2.toString())
            ed_rf433_input_5_code3.setText(it.RF433Input5Code3.toString())
            ed_rf433_input_5_code4.setText(it.RF433Input5Code4.toString())
            ed_rf433_input_5_code1.setText(it.RF433Input5Code1.toString())
            tv_rf433_input_5_alarm_enabl.text = actionList[it.RF433Input5AlarmEnable]
            ep_rf433_input_5_alarm_time_out.setProgress(it.RF433Input5AlarmTimeOut)
            ep_rf433_input_5_alarm_delay.setProgress(it.RF433Input5AlarmDelay)
            tv_rf433_input_6_type.text = typeList[typeValueList.indexOf(it.RF433Input6Type)]
            ed_rf433_input_6_code1.setText(it.RF433Input6Code1.toString())
            ed_rf433_input_6_code2.setText(it.RF433Input6Code2.toString())
            ed_rf433_input_6_code3.setText(it.RF433Input6Code3.toString())
            ed_rf433_input_6_code4.setText(it.RF433Input6Code4.toString())
            ed_rf433_input_6_code1.setText(it.RF433Input6Code1.toString())
            tv_rf433_input_6_alarm_enabl.text = actionList[it.RF433Input6AlarmEnable]
            ep_rf433_input_6_alarm_time_out.setProgress(it.RF433Input6AlarmTimeOut)
            ep_rf433_input_6_alarm_delay.setProgress(it.RF433Input6AlarmDelay)
            tv_rf433_input_7_type.text = typeList[typeValueList.indexOf(it.RF433Input7Type)]
            ed_rf433_input_7_code1.setText(it.RF433Input7Code1.toString())
            ed_rf433_input_7_code2.setText(it.RF433Input7Code2.toString())
            ed_rf433_input_7_code3.setText(it.RF433Input7Code3.toString())
            ed_rf433_input_7_code4.setText(it.RF433Input7Code4.toString())
            ed_rf433_input_7_code1.setText(it.RF433Input7Code1.toString())
            tv_rf433_input_7_alarm_enabl.text = actionList[it.RF433Input7AlarmEnable]
            ep_rf433_input_7_alarm_time_out.setProgress(it.RF433Input7AlarmTimeOut)
            ep_rf433_input_7_alarm_delay.setProgress(it.RF433Input7AlarmDelay)
            tv_rf433_input_8_type.text = typeList[typeValueList.indexOf(it.RF433Input8Type)]
            ed_rf433_input_8_code1.setText(it.RF433Input8Code1.toString())
            ed_rf433_input_8_code2.setText(it.RF433Input8Code2.toString())
            ed_rf433_input_8_code3.setText(it.RF433Input8Code3.toString())
            ed_rf433_input_8_code4.setText(it.RF433Input8Code4.toString())
            ed_rf433_input_8_code1.setText(it.RF433Input8Code1.toString())
            tv_rf433_input_8_alarm_enabl.text = actionList[it.RF433Input8AlarmEnable]
            ep_rf433_input_8_alarm_time_out.setProgress(it.RF433Input8AlarmTimeOut)
            ep_rf433_input_8_alarm_delay.setProgress(it.RF433Input8AlarmDelay)
            // Shown once per dataBean emission, after all eight inputs have been filled.
            ToastUtil.showToast(mContext, "读取成功")
        })
        // The emitted value is not inspected, so any emission of writeState shows the success
        // toast.
        vm.writeState.observe(this, Observer {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    /**
     * Applies picks from ChooseActivity; messages with any code other than CHOOSE are ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        if(msg.code == EventCode.CHOOSE){
            // msg.msg carries the title sent from initClick and msg.obj the chosen label. The
            // label goes into the view as text only and becomes a number on the next write, so it
            // must be an exact entry of typeList or actionList. A title with no branch below is
            // ignored.
            when(msg.msg){
                "输入量类型1"->tv_rf433_input_1_type.text = msg.obj.toString()
                "输入量类型2"->tv_rf433_input_2_type.text = msg.obj.toString()
                "输入量类型3"->tv_rf433_input_3_type.text = msg.obj.toString()
                "输入量类型4"->tv_rf433_input_4_type.text = msg.obj.toString()
                "输入量类型5"->tv_rf433_input_5_type.text = msg.obj.toString()
                "输入量类型6"->tv_rf433_input_6_type.text = msg.obj.toString()
                "输入量类型7"->tv_rf433_input_7_type.text = msg.obj.toString()
                "输入量类型8"->tv_rf433_input_8_type.text = msg.obj.toString()
                "是否使能1"->tv_rf433_input_1_alarm_enabl.text = msg.obj.toString()
                "是否使能2"->tv_rf433_input_2_alarm_enabl.text = msg.obj.toString()
                "是否使能3"->tv_rf433_input_3_alarm_enabl.text = msg.obj.toString()
                "是否使能4"->tv_rf433_input_4_alarm_enabl.text = msg.obj.toString()
                "是否使能5"->tv_rf433_input_5_alarm_enabl.text = msg.obj.toString()
                "是否使能6"->tv_rf433_input_6_alarm_enabl.text = msg.obj.toString()
                "是否使能7"->tv_rf433_input_7_alarm_enabl.text = msg.obj.toString()
                "是否使能8"->tv_rf433_input_8_alarm_enabl.text = msg.obj.toString()

            }
        }
    }

}
