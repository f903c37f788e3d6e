/*
 * Edits the settings of seven switch inputs. Each input has a type, an active state, an action, a
 * start-of-validity period and a delay, and every value except the delay is shown as a label taken
 * from one of four fixed lists. The read menu item asks the view model for the current settings;
 * when dataBean emits, every row is filled by using the stored numbers as indexes into those
 * lists, and hasRead is set. Tapping a row opens ChooseActivity with the matching list and a
 * title, and handleEvent puts the picked text back into the row whose title arrives in a CHOOSE
 * event. A write is refused until a read has arrived; after that, every label is turned back into
 * its index with indexOf and the filled bean goes to setInput, with writeState emissions shown as
 * a toast.
 */
package com.calvavia.mvvm.ui.config.input_output

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config.input_output.model.InputBean
import com.calvavia.mvvm.ui.view.EditProgressBar
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import java.io.Serializable

/**
 * vm, mContext and the lifecycle hooks overridden here come from BaseActivity. Apart from hasRead,
 * all state for the seven rows lives in the views themselves: the labels hold the current choices
 * and the progress widgets hold the delays.
 */
class InputActivity : BaseActivity<InputViewModel>() {

    /**
     * Becomes true the first time dataBean delivers a value and is never reset, so one read
     * unlocks writing for the life of this activity instance. The write branch checks it so that a
     * bean is not sent when it was built only from the initView placeholders.
     */
    private var hasRead = false
    /**
     * Position in this list is the stored type code. The observer shows modeList[code] and the
     * write path recovers the code with indexOf, so entries must keep their order and stay
     * textually distinct for a label to map back to the same index. Codes run from 0 to 29, and
     * code 0 is the only one that reveals the extra custom section for an input.
     */
    private var modeList = listOf(
        "0:用户自定义",
        "1:报警静音",
        "2:报警复位",
        "3:温度高停机输入",
        "4:油压低停机输入",
        "5:外部警告输入",
        "6:外部停机报警输入",
        "7:油位低警告输入",
        "8:油位低停机输入",
        "9:水位低警告输入",
        "10:水位低停机输入",
        "11:温度高停机禁止",
        "12:油压低停机禁止",
        "13:禁止报警停机",
        "14:远程开机带载",
        "15:手动开机输入",
        "16:面板按键禁止",
        "17:自动停机禁止",
        "18:自动开机禁止",
        "19:仪表模式",
        "20:发电合闸状态输入",
        "21:市电合闸状态输入",
        "22:模拟停机按键",
        "23:模拟手动按键",
        "24:模拟手动试机按键",
        "25:模拟自动按键",
        "26:模拟市电合闸按键",
        "27:模拟市电合闸按键",
        "28:模拟市电合闸按键",
        "29:未使用"
    )
    /**
     * Active-state codes are 0 and 1 only. A bean value outside 0..1 would make the observer's
     * lookup throw IndexOutOfBoundsException.
     */
    private var workStateList = listOf(
        "打开有效",
        "闭合有效"
    )
    /**
     * Action codes run from 0 to 3. They are looked up and recovered by position in the same way
     * as modeList.
     */
    private var actionList = listOf(
        "0:无效",
        "1:警告",
        "2:停机",
        "3:跳闸停机"
    )
    /**
     * Period codes run from 0 to 3. A row displays the label text, and the label's index is what
     * gets written back.
     */
    private var startTimeList = listOf(
        "0:安全延时后有效",
        "1:启动开始后有效",
        "2:一直有效",
        "3:无效"
    )

    /**
     * Sets placeholder labels before any read. Inputs 1 to 5 start on modeList indexes 3, 4, 14, 7
     * and 8, and inputs 6 and 7 start on index 29. The other three columns start on index 0 for
     * every row.
     */
    override fun initView() {
        // Inflating this menu is what supplies the read and write items that initClick handles.
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "开关量输入设置"
        // These index choices are placeholders only; the device values replace them as soon as a
        // read arrives.
        findViewById<TextView>(R.id.tv_input_type1).text = modeList[3]
        findViewById<TextView>(R.id.tv_input_type2).text = modeList[4]
        findViewById<TextView>(R.id.tv_input_type3).text = modeList[14]
        findViewById<TextView>(R.id.tv_input_type4).text = modeList[7]
        findViewById<TextView>(R.id.tv_input_type5).text = modeList[8]
        // Inputs 6 and 7 start on the last entry, index 29.
        findViewById<TextView>(R.id.tv_input_type6).text = modeList[29]
        findViewById<TextView>(R.id.tv_input_type7).text = modeList[29]
        // Every active-state label starts on index 0, the first of the two entries.
        findViewById<TextView>(R.id.tv_work_state1).text = workStateList[0]
        findViewById<TextView>(R.id.tv_work_state2).text = workStateList[0]
        findViewById<TextView>(R.id.tv_work_state3).text = workStateList[0]
        findViewById<TextView>(R.id.tv_work_state4).text = workStateList[0]
        findViewById<TextView>(R.id.tv_work_state5).text = workStateList[0]
        findViewById<TextView>(R.id.tv_work_state6).text = workStateList[0]
        findViewById<TextView>(R.id.tv_work_state7).text = workStateList[0]
        // Every action label starts on code 0.
        findViewById<TextView>(R.id.tv_action_type1).text = actionList[0]
        findViewById<TextView>(R.id.tv_action_type2).text = actionList[0]
        findViewById<TextView>(R.id.tv_action_type3).text = actionList[0]
        findViewById<TextView>(R.id.tv_action_type4).text = actionList[0]
        findViewById<TextView>(R.id.tv_action_type5).text = actionList[0]
        findViewById<TextView>(R.id.tv_action_type6).text = actionList[0]
        findViewById<TextView>(R.id.tv_action_type7).text = actionList[0]
        // Every period label starts on code 0.
        findViewById<TextView>(R.id.tv_start_time1).text = startTimeList[0]
        findViewById<TextView>(R.id.tv_start_time2).text = startTimeList[0]
        findViewById<TextView>(R.id.tv_start_time3).text = startTimeList[0]
        findViewById<TextView>(R.id.tv_start_time4).text = startTimeList[0]
        findViewById<TextView>(R.id.tv_start_time5).text = startTimeList[0]
        findViewById<TextView>(R.id.tv_start_time6).text = startTimeList[0]
        findViewById<TextView>(R.id.tv_start_time7).text = startTimeList[0]
        // Every custom section starts hidden, because none of the placeholder type labels above is
        // index 0. This matches the rule the observer and handleEvent apply later.
        findViewById<LinearLayout>(R.id.ll_custom1).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_custom2).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_custom3).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_custom4).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_custom5).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_custom6).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_custom7).visibility = View.GONE
    }

    /**
     * Both observers are bound to this activity's lifecycle. Updates are delivered only while it
     * is at least started, and the observers are dropped when it is destroyed.
     */
    override fun initVM() {
        // Each emission overwrites all seven rows, including any unwritten choices made since the
        // last read. Every code must be in range for its list (type 0..29, active 0..1, action and
        // period 0..3), or the lookup throws. For example, digitalInput3Type = 14 shows
        // modeList[14] and hides ll_custom3, while a type of 0 shows modeList[0] and reveals that
        // section.
        vm.dataBean.observe(this, Observer {
            // Records that a device read has landed; the write branch in initClick checks this
            // flag.
            hasRead = true
            // The type code indexes modeList directly, so 29 is the largest code that fits.
            findViewById<TextView>(R.id.tv_input_type1).text = modeList[it.digitalInput1Type]
            // Only type code 0 exposes this input's custom section. The same test is repeated for
            // each input here and again in handleEvent after a manual choice.
            if (it.digitalInput1Type == 0) {
                findViewById<LinearLayout>(R.id.ll_custom1).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_custom1).visibility = View.GONE
            }
            // The active, action and period codes index their own lists in the same way, so the
            // range limits above apply to each of them.
            findViewById<TextView>(R.id.tv_work_state1).text = workStateList[it.digitalInput1Active]
            findViewById<TextView>(R.id.tv_action_type1).text = actionList[it.digitalInput1Action]
            findViewById<TextView>(R.id.tv_start_time1).text = startTimeList[it.digitalInput1Period]
            // The delay goes into a progress widget rather than a label, and the write path reads
            // it back from progress. It is the only column that does not round-trip through a
            // list.
            findViewById<EditProgressBar>(R.id.ep_delay1).setProgress(it.digitalInput1Delay)
            findViewById<TextView>(R.id.tv_input_type2).text = modeList[it.digitalInput2Type]
            if (it.digitalInput2Type == 0) {
                findViewById<LinearLayout>(R.id.ll_custom2).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_custom2).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_work_state2).text = workStateList[it.digitalInput2Active]
            findViewById<TextView>(R.id.tv_action_type2).text = actionList[it.digitalInput2Action]
            findViewById<TextView>(R.id.tv_start_time2).text = startTimeList[it.digitalInput2Period]
            findViewById<EditProgressBar>(R.id.ep_delay2).setProgress(it.digitalInput2Delay)
            findViewById<TextView>(R.id.tv_input_type3).text = modeList[it.digitalInput3Type]
            if (it.digitalInput3Type == 0) {
                findViewById<LinearLayout>(R.id.ll_custom3).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_custom3).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_work_state3).text = workStateList[it.digitalInput3Active]
            findViewById<TextView>(R.id.tv_action_type3).text = actionList[it.digitalInput3Action]
            findViewById<TextView>(R.id.tv_start_time3).text = startTimeList[it.digitalInput3Period]
            findViewById<EditProgressBar>(R.id.ep_delay3).setProgress(it.digitalInput3Delay)
            findViewById<TextView>(R.id.tv_input_type4).text = modeList[it.digitalInput4Type]
            if (it.digitalInput4Type == 0) {
                findViewById<LinearLayout>(R.id.ll_custom4).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_custom4).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_work_state4).text = workStateList[it.digitalInput4Active]
            findViewById<TextView>(R.id.tv_action_type4).text = actionList[it.digitalInput4Action]
            findViewById<TextView>(R.id.tv_start_time4).text = startTimeList[it.digitalInput4Period]
            findViewById<EditProgressBar>(R.id.ep_delay4).setProgress(it.digitalInput4Delay)
            findViewById<TextView>(R.id.tv_input_type5).text = modeList[it.digitalInput5Type]
            if (it.digitalInput5Type == 0) {
                findViewById<LinearLayout>(R.id.ll_custom5).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_custom5).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_work_state5).text = workStateList[it.digitalInput5Active]
            findViewById<TextView>(R.id.tv_action_type5).text = actionList[it.digitalInput5Action]
            findViewById<TextView>(R.id.tv_start_time5).text = startTimeList[it.digitalInput5Period]
            findViewById<EditProgressBar>(R.id.ep_delay5).setProgress(it.digitalInput5Delay)
            findViewById<TextView>(R.id.tv_input_type6).text = modeList[it.digitalInput6Type]
            if (it.digitalInput6Type == 0) {
                findViewById<LinearLayout>(R.id.ll_custom6).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_custom6).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_work_state6).text = workStateList[it.digitalInput6Active]
            findViewById<TextView>(R.id.tv_action_type6).text = actionList[it.digitalInput6Action]
            findViewById<TextView>(R.id.tv_start_time6).text = startTimeList[it.digitalInput6Period]
            findViewById<EditProgressBar>(R.id.ep_delay6).setProgress(it.digitalInput6Delay)
            findViewById<TextView>(R.id.tv_input_type7).text = modeList[it.digitalInput7Type]
            if (it.digitalInput7Type == 0) {
                findViewById<LinearLayout>(R.id.ll_custom7).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_custom7).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_work_state7).text = workStateList[it.digitalInput7Active]
            findViewById<TextView>(R.id.tv_action_type7).text = actionList[it.digitalInput7Action]
            findViewById<TextView>(R.id.tv_start_time7).text = startTimeList[it.digitalInput7Period]
            // Rows 1 to 7 are filled in the same order. Adding an input would need a matching
            // block here and in initView, in the write branch, in initClick and in handleEvent.
            findViewById<EditProgressBar>(R.id.ep_delay7).setProgress(it.digitalInput7Delay)
        })
        // Any emission of writeState shows the success toast; the emitted value itself is never
        // inspected.
        vm.writeState.observe(this, Observer {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    /**
     * Left empty, so nothing is requested on start. The screen shows the initView placeholders
     * until the read menu item is used.
     */
    override fun initData() {

    }

    /**
     * The layout must contain every view id looked up in this class, for all seven rows.
     */
    override fun getLayoutId() = R.layout.activity_input

    /**
     * Attaches the toolbar handlers plus one click handler per chooser row. There are 28 rows in
     * all: seven inputs across the type, active state, action and period columns.
     */
    override fun initClick() {
        // The navigation icon just closes the screen, so any choices not yet written are
        // discarded.
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener { finish() }
        // The true returned at the end marks every menu click as handled, including item ids that
        // match neither branch.
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.read -> {
                    // Only issues the request. The rows are filled later, when the dataBean
                    // observer in initVM receives the result.
                    vm.getInput()
                }
                R.id.write -> {
                    // Writing is blocked until the observer has set hasRead, so the placeholder
                    // labels alone can never be written.
                    if (!hasRead) {
                        // Shown instead of writing; nothing reaches the view model on this path.
                        ToastUtil.showToast(mContext, "请先读取，再写入")
                    } else {
                        // Starts from the bean last delivered by dataBean when there is one, so
                        // any field not assigned below keeps its read value. A fresh InputBean is
                        // used only when the LiveData currently holds nothing.
                        val bean = vm.dataBean.value ?: InputBean()
                        // Each label is mapped back to its code by position; for example, a row
                        // showing modeList[14] yields 14. indexOf compares the TextView's text
                        // with the list entries and returns -1 when the shown text equals none of
                        // them.
                        bean.digitalInput1Type = modeList.indexOf(findViewById<TextView>(R.id.tv_input_type1).text)
                        bean.digitalInput1Active = workStateList.indexOf(findViewById<TextView>(R.id.tv_work_state1).text)
                        bean.digitalInput1Action = actionList.indexOf(findViewById<TextView>(R.id.tv_action_type1).text)
                        bean.digitalInput1Period = startTimeList.indexOf(findViewById<TextView>(R.id.tv_start_time1).text)
                        // The delay is taken straight from the progress widget's current value,
                        // with no list lookup.
                        bean.digitalInput1Delay = findViewById<EditProgressBar>(R.id.ep_delay1).progress
                        bean.digitalInput2Type = modeList.indexOf(findViewById<TextView>(R.id.tv_input_type2).text)
                        bean.digitalInput2Active = workStateList.indexOf(findViewById<TextView>(R.id.tv_work_state2).text)
                        bean.digitalInput2Action = actionList.indexOf(findViewById<TextView>(R.id.tv_action_type2).text)
                        bean.digitalInput2Period = startTimeList.indexOf(findViewById<TextView>(R.id.tv_start_time2).text)
                        bean.digitalInput2Delay = findViewById<EditProgressBar>(R.id.ep_delay2).progress
                        bean.digitalInput3Type = modeList.indexOf(findViewById<TextView>(R.id.tv_input_type3).text)
                        bean.digitalInput3Active = workStateList.indexOf(findViewById<TextView>(R.id.tv_work_state3).text)
                        bean.digitalInput3Action = actionList.indexOf(findViewById<TextView>(R.id.tv_action_type3).text)
                        bean.digitalInput3Period = startTimeList.indexOf(findViewById<TextView>(R.id.tv_start_time3).text)
                        bean.digitalInput3Delay = findViewById<EditProgressBar>(R.id.ep_delay3).progress
                        bean.digitalInput4Type = modeList.indexOf(findViewById<TextView>(R.id.tv_input_type4).text)
                        bean.digitalInput4Active = workStateList.indexOf(findViewById<TextView>(R.id.tv_work_state4).text)
                        bean.digitalInput4Action = actionList.indexOf(findViewById<TextView>(R.id.tv_action_type4).text)
                        bean.digitalInput4Period = startTimeList.indexOf(findViewById<TextView>(R.id.tv_start_time4).text)
                        bean.digitalInput4Delay = findViewById<EditProgressBar>(R.id.ep_delay4).progress
                        bean.digitalInput5Type = modeList.indexOf(findViewById<TextView>(R.id.tv_input_type5).text)
                        bean.digitalInput5Active = workStateList.indexOf(findViewById<TextView>(R.id.tv_work_state5).text)
                        bean.digitalInput5Action = actionList.indexOf(findViewById<TextView>(R.id.tv_action_type5).text)
                        bean.digitalInput5Period = startTimeList.indexOf(findViewById<TextView>(R.id.tv_start_time5).text)
                        bean.digitalInput5Delay = findViewById<EditProgressBar>(R.id.ep_delay5).progress
                        bean.digitalInput6Type = modeList.indexOf(findViewById<TextView>(R.id.tv_input_type6).text)
                        bean.digitalInput6Active = workStateList.indexOf(findViewById<TextView>(R.id.tv_work_state6).text)
                        bean.digitalInput6Action = actionList.indexOf(findViewById<TextView>(R.id.tv_action_type6).text)
                        bean.digitalInput6Period = startTimeList.indexOf(findViewById<TextView>(R.id.tv_start_time6).text)
                        bean.digitalInput6Delay = findViewById<EditProgressBar>(R.id.ep_delay6).progress
                        bean.digitalInput7Type = modeList.indexOf(findViewById<TextView>(R.id.tv_input_type7).text)
                        bean.digitalInput7Active = workStateList.indexOf(findViewById<TextView>(R.id.tv_work_state7).text)
                        bean.digitalInput7Action = actionList.indexOf(findViewById<TextView>(R.id.tv_action_type7).text)
                        bean.digitalInput7Period = startTimeList.indexOf(findViewById<TextView>(R.id.tv_start_time7).text)
                        bean.digitalInput7Delay = findViewById<EditProgressBar>(R.id.ep_delay7).progress
                        // Hands the filled bean to the view model. Success is reported only
                        // through the writeState observer in initVM.
                        vm.setInput(bean)
                    }
                }
            }
            true
        }
        // Each chooser row packs the full list together with the row's current text, and it passes
        // a title that also serves as the key handleEvent matches on when the choice comes back.
        findViewById<RelativeLayout>(R.id.rl_input_type1).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            // The current label is passed as a String, so the chooser receives exactly the text
            // the row displays.
            val list = ChooseActivity.packChooseList(modeList, findViewById<TextView>(R.id.tv_input_type1).text.toString())
            // The cast selects the Serializable overload of putExtra, so the object packChooseList
            // returns must implement Serializable or this line throws ClassCastException.
            intent.putExtra("chooseList", list as Serializable)
            // This title must equal the matching branch in handleEvent character for character. If
            // it does not, the chosen value is never applied to the row.
            intent.putExtra("title", "开关输入量类型1")
            startActivity(intent)
        }
        // Same pattern for input 2; only the view ids and the digit in the title change.
        findViewById<RelativeLayout>(R.id.rl_input_type2).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(modeList, findViewById<TextView>(R.id.tv_input_type2).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开关输入量类型2")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_input_type3).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(modeList, findViewById<TextView>(R.id.tv_input_type3).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开关输入量类型3")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_input_type4).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(modeList, findViewById<TextView>(R.id.tv_input_type4).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开关输入量类型4")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_input_type5).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(modeList, findViewById<TextView>(R.id.tv_input_type5).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开关输入量类型5")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_input_type6).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(modeList, findViewById<TextView>(R.id.tv_input_type6).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开关输入量类型6")
            startActivity(intent)
        }
        // The last type row. Its title ends in 7, which is the key handled by the seventh type
        // branch of handleEvent.
        findViewById<RelativeLayout>(R.id.rl_input_type7).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(modeList, findViewById<TextView>(R.id.tv_input_type7).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开关输入量类型7")
            startActivity(intent)
        }
        // Active-state rows use workStateList, and their titles are matched by the second group of
        // branches in handleEvent.
        findViewById<RelativeLayout>(R.id.rl_work_state1).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(workStateList, findViewById<TextView>(R.id.tv_work_state1).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "有效状态1")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_work_state2).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(workStateList, findViewById<TextView>(R.id.tv_work_state2).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "有效状态2")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_work_state3).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(workStateList, findViewById<TextView>(R.id.tv_work_state3).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "有效状态3")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_work_state4).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(workStateList, findViewById<TextView>(R.id.tv_work_state4).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "有效状态4")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_work_state5).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(workStateList, findViewById<TextView>(R.id.tv_work_state5).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "有效状态5")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_work_state6).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(workStateList, findViewById<TextView>(R.id.tv_work_state6).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "有效状态6")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_work_state7).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(workStateList, findViewById<TextView>(R.id.tv_work_state7).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "有效状态7")
            startActivity(intent)
        }
        // Action rows use actionList. The returned text is stored as-is and turned into a code
        // only when writing.
        findViewById<RelativeLayout>(R.id.rl_action_type1).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(actionList, findViewById<TextView>(R.id.tv_action_type1).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "动作类型1")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_action_type2).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(actionList, findViewById<TextView>(R.id.tv_action_type2).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "动作类型2")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_action_type3).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(actionList, findViewById<TextView>(R.id.tv_action_type3).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "动作类型3")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_action_type4).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(actionList, findViewById<TextView>(R.id.tv_action_type4).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "动作类型4")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_action_type5).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(actionList, findViewById<TextView>(R.id.tv_action_type5).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "动作类型5")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_action_type6).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(actionList, findViewById<TextView>(R.id.tv_action_type6).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "动作类型6")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_action_type7).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(actionList, findViewById<TextView>(R.id.tv_action_type7).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "动作类型7")
            startActivity(intent)
        }
        // Period rows use startTimeList, the last of the four chooser columns.
        findViewById<RelativeLayout>(R.id.rl_start_time1).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(startTimeList, findViewById<TextView>(R.id.tv_start_time1).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开始有效时间1")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_start_time2).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(startTimeList, findViewById<TextView>(R.id.tv_start_time2).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开始有效时间2")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_start_time3).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(startTimeList, findViewById<TextView>(R.id.tv_start_time3).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开始有效时间3")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_start_time4).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(startTimeList, findViewById<TextView>(R.id.tv_start_time4).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开始有效时间4")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_start_time5).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(startTimeList, findViewById<TextView>(R.id.tv_start_time5).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开始有效时间5")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_start_time6).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(startTimeList, findViewById<TextView>(R.id.tv_start_time6).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开始有效时间6")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_start_time7).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val list = ChooseActivity.packChooseList(startTimeList, findViewById<TextView>(R.id.tv_start_time7).text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "开始有效时间7")
            startActivity(intent)
        }
    }

    /**
     * Receives chooser results. Only CHOOSE events are handled: msg selects the row by the title
     * sent with the intent, and the string form of obj becomes that row's label. Other event codes
     * and titles that match no branch are ignored. The new text is not checked against its list
     * here, so a value outside the list only shows up as -1 when writing.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CHOOSE) {
            // Branch keys are the titles set in initClick: seven type titles, then active state,
            // action and period, each numbered 1 to 7.
            when (msg.msg) {
                "开关输入量类型1" -> {
                    // The label is set first because the visibility test below reads the code back
                    // from this same view.
                    findViewById<TextView>(R.id.tv_input_type1).text = msg.obj.toString()
                    // Recomputes the code from the new text. Picking modeList[0] reveals the
                    // custom section, and any other pick hides it, mirroring what the observer
                    // does with read data.
                    if (modeList.indexOf(findViewById<TextView>(R.id.tv_input_type1).text) == 0) {
                        findViewById<LinearLayout>(R.id.ll_custom1).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_custom1).visibility = View.GONE
                    }
                }
                "开关输入量类型2" -> {
                    findViewById<TextView>(R.id.tv_input_type2).text = msg.obj.toString()
                    // Same reveal-on-code-0 rule for input 2.
                    if (modeList.indexOf(findViewById<TextView>(R.id.tv_input_type2).text) == 0) {
                        findViewById<LinearLayout>(R.id.ll_custom2).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_custom2).visibility = View.GONE
                    }
                }
                "开关输入量类型3" -> {
                    findViewById<TextView>(R.id.tv_input_type3).text = msg.obj.toString()
                    // Same rule for input 3.
                    if (modeList.indexOf(findViewById<TextView>(R.id.tv_input_type3).text) == 0) {
                        findViewById<LinearLayout>(R.id.ll_custom3).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_custom3).visibility = View.GONE
                    }
                }
                "开关输入量类型4" -> {
                    findViewById<TextView>(R.id.tv_input_type4).text = msg.obj.toString()
                    // Same rule for input 4.
                    if (modeList.indexOf(findViewById<TextView>(R.id.tv_input_type4).text) == 0) {
                        findViewById<LinearLayout>(R.id.ll_custom4).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_custom4).visibility = View.GONE
                    }
                }
                "开关输入量类型5" -> {
                    findViewById<TextView>(R.id.tv_input_type5).text = msg.obj.toString()
                    // Same rule for input 5.
                    if (modeList.indexOf(findViewById<TextView>(R.id.tv_input_type5).text) == 0) {
                        findViewById<LinearLayout>(R.id.ll_custom5).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_custom5).visibility = View.GONE
                    }
                }
                "开关输入量类型6" -> {
                    findViewById<TextView>(R.id.tv_input_type6).text = msg.obj.toString()
                    // Same rule for input 6.
                    if (modeList.indexOf(findViewById<TextView>(R.id.tv_input_type6).text) == 0) {
                        findViewById<LinearLayout>(R.id.ll_custom6).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_custom6).visibility = View.GONE
                    }
                }
                "开关输入量类型7" -> {
                    findViewById<TextView>(R.id.tv_input_type7).text = msg.obj.toString()
                    // Same rule for input 7, the last type branch.
                    if (modeList.indexOf(findViewById<TextView>(R.id.tv_input_type7).text) == 0) {
                        findViewById<LinearLayout>(R.id.ll_custom7).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_custom7).visibility = View.GONE
                    }
                }
                "有效状态1" -> {
                    // Active-state choices only replace the label. They have no dependent views
                    // and become a code only on write.
                    findViewById<TextView>(R.id.tv_work_state1).text = msg.obj.toString()
                }
                "有效状态2" -> {
                    findViewById<TextView>(R.id.tv_work_state2).text = msg.obj.toString()
                }
                "有效状态3" -> {
                    findViewById<TextView>(R.id.tv_work_state3).text = msg.obj.toString()
                }
                "有效状态4" -> {
                    findViewById<TextView>(R.id.tv_work_state4).text = msg.obj.toString()
                }
                "有效状态5" -> {
                    findViewById<TextView>(R.id.tv_work_state5).text = msg.obj.toString()
                }
                "有效状态6" -> {
                    findViewById<TextView>(R.id.tv_work_state6).text = msg.obj.toString()
                }
                "有效状态7" -> {
                    findViewById<TextView>(R.id.tv_work_state7).text = msg.obj.toString()
                }
                "动作类型1" -> {
                    // Action choices likewise only replace the label.
                    findViewById<TextView>(R.id.tv_action_type1).text = msg.obj.toString()
                }
                "动作类型2" -> {
                    findViewById<TextView>(R.id.tv_action_type2).text = msg.obj.toString()
                }
                "动作类型3" -> {
                    findViewById<TextView>(R.id.tv_action_type3).text = msg.obj.toString()
                }
                "动作类型4" -> {
                    findViewById<TextView>(R.id.tv_action_type4).text = msg.obj.toString()
                }
                "动作类型5" -> {
                    findViewById<TextView>(R.id.tv_action_type5).text = msg.obj.toString()
                }
                "动作类型6" -> {
                    findViewById<TextView>(R.id.tv_action_type6).text = msg.obj.toString()
                }
                "动作类型7" -> {
                    findViewById<TextView>(R.id.tv_action_type7).text = msg.obj.toString()
                }
                "开始有效时间1" -> {
                    // Period choices also only replace the label. They take effect on the device
                    // only after the next write.
                    findViewById<TextView>(R.id.tv_start_time1).text = msg.obj.toString()
                }
                "开始有效时间2" -> {
                    findViewById<TextView>(R.id.tv_start_time2).text = msg.obj.toString()
                }
                "开始有效时间3" -> {
                    findViewById<TextView>(R.id.tv_start_time3).text = msg.obj.toString()
                }
                "开始有效时间4" -> {
                    findViewById<TextView>(R.id.tv_start_time4).text = msg.obj.toString()
                }
                "开始有效时间5" -> {
                    findViewById<TextView>(R.id.tv_start_time5).text = msg.obj.toString()
                }
                "开始有效时间6" -> {
                    findViewById<TextView>(R.id.tv_start_time6).text = msg.obj.toString()
                }
                "开始有效时间7" -> {
                    findViewById<TextView>(R.id.tv_start_time7).text = msg.obj.toString()
                }
            }
        }
    }

}
