/*
 * Shows and edits the settings of six relay outputs, each holding a switch state and an output
 * type, and reads or writes them through OutputViewModel. A read fills the screen from the
 * OutputBean the view model emits and unlocks writing. A row tap opens ChooseActivity with a title
 * and the list to pick from. The pick comes back through handleEvent, keyed by that same title,
 * and only changes the label text. A write rebuilds an OutputBean by mapping each label back to
 * its list position, so the text shown on screen is the only state kept between a pick and a
 * write.
 */
package com.calvavia.mvvm.ui.config.input_output

import android.content.Intent

import androidx.lifecycle.Observer

import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config.input_output.model.OutputBean
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks

import kotlinx.android.synthetic.main.activity_output.*

import java.io.Serializable

class OutputActivity : BaseActivity<OutputViewModel>() {

    /**
     * Output type labels. Each entry begins with its own position followed by a colon, so the
     * position found by indexOf on a label equals the number the label shows. For example, the
     * label starting "13:" sits at index 13 and is written as type 13. Inserting or reordering
     * entries would shift every value read or written.
     */
    private val modeList = listOf(
        "0:未使用",
        "1:燃油继电器输出",
        "2:起动继电器输出",
        "3:风门控制",
        "4:音响报警",
        "5:百叶窗控制",
        "6:燃油泵控制",
        "7:预供油输出",
        "8:充磁输出",
        "9:机油润滑输出",
        "10:预热到启动前",
        "11:预热到起动成功",
        "12:高速控制",
        "13:怠速控制",
        "14:升速控制",
        "15:降速控制",
        "16:得电停机控制",
        "17:发电合闸输出",
        "18:发电合闸脉冲输出",
        "19:分闸输出",
        "20:市电合闸输出",
        "21:市电合闸脉冲输出",
        "22:发电有效",
        "23:系统在停机模式",
        "24:模拟手动试机按键",
        "25:系统在手动试机模式",
        "26:系统在自动模式",
        "27:公共报警",
        "28:电池电压过高",
        "29:电池电压过低",
        "30:充电失败",
        "31:GSM电源"
    )

    /**
     * The two switch states. Index 0 or 1 is the value stored in each RelayOutputNActive field.
     */
    private var workStateList = listOf("常开输出","常闭输出")

    /**
     * Set by the first data emission and never cleared, so the write menu item stays blocked until
     * at least one read has arrived.
     */
    private var hasRead = false

    override fun getLayoutId(): Int {
        return R.layout.activity_output
    }

    override fun initVM() {
        // Device values are used directly as list indexes. A switch value outside 0..1 or a type
        // value outside 0..31 throws IndexOutOfBoundsException here instead of showing a label.
        vm.dataBean.observe(this, Observer<OutputBean> { data ->
            hasRead = true
            tv_switch1.text = workStateList[data.RelayOutput1Active]
            tv_out_type1.text = modeList[data.RelayOutput1Type]
            tv_switch2.text = workStateList[data.RelayOutput2Active]
            tv_out_type2.text = modeList[data.RelayOutput2Type]
            tv_switch3.text = workStateList[data.RelayOutput3Active]
            tv_out_type3.text = modeList[data.RelayOutput3Type]
            tv_switch4.text = workStateList[data.RelayOutput4Active]
            tv_out_type4.text = modeList[data.RelayOutput4Type]
            tv_switch5.text = workStateList[data.RelayOutput5Active]
            tv_out_type5.text = modeList[data.RelayOutput5Type]
            tv_switch6.text = workStateList[data.RelayOutput6Active]
            tv_out_type6.text = modeList[data.RelayOutput6Type]
        })

        // Every emission of writeState shows the success toast, and the emitted value is ignored.
        vm.writeState.observe(this, Observer<Any?> { data ->
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    override fun initData() {
    }

    /**
     * Receives the choice made in ChooseActivity. Only CHOOSE events are handled. msg.msg must
     * equal the exact title string the matching click handler put in the intent, and msg.obj's
     * text becomes the label. A title with no branch is ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code != EventCode.CHOOSE) return
        when (msg.msg) {
            "输出类型1" -> {
                tv_out_type1.text = msg.obj.toString()
            }
            "输出类型2" -> {
                tv_out_type2.text = msg.obj.toString()
            }
            "输出类型3" -> {
                tv_out_type3.text = msg.obj.toString()
            }
            "输出类型4" -> {
                tv_out_type4.text = msg.obj.toString()
            }
            "输出类型5" -> {
                tv_out_type5.text = msg.obj.toString()
            }
            "输出类型6" -> {
                tv_out_type6.text = msg.obj.toString()
            }
            "开关选项1" -> {
                tv_switch1.text = msg.obj.toString()
            }
            "开关选项2" -> {
                tv_switch2.text = msg.obj.toString()
            }
            "开关选项3" -> {
                tv_switch3.text = msg.obj.toString()
            }
            "开关选项4" -> {
                tv_switch4.text = msg.obj.toString()
            }
            "开关选项5" -> {
                tv_switch5.text = msg.obj.toString()
            }
            "开关选项6" -> {
                tv_switch6.text = msg.obj.toString()
            }
        }
    }

    /**
     * Preset labels shown before any read: types 1, 16, 13, 17, 0 and 0, with every switch on
     * index 0. They cannot be written until a read replaces hasRead's false value, and a read also
     * overwrites them.
     */
    override fun initView() {
        tb_main.inflateMenu(R.menu.main_menu)
        tv_title.text = "继电器输出设置"

        tv_out_type1.text = modeList[1]
        tv_out_type2.text = modeList[16]
        tv_out_type3.text = modeList[13]
        tv_out_type4.text = modeList[17]
        tv_out_type5.text = modeList[0]
        tv_out_type6.text = modeList[0]

        tv_switch1.text = workStateList[0]
        tv_switch2.text = workStateList[0]
        tv_switch3.text = workStateList[0]
        tv_switch4.text = workStateList[0]
        tv_switch5.text = workStateList[0]
        tv_switch6.text = workStateList[0]
    }

    override fun initClick() {
        tb_main.setNavigationOnClickListener {
            finish()
        }
        // Read asks the view model for the current settings, and the result arrives through the
        // dataBean observer in initVM. Write is refused with a toast until hasRead is true.
        tb_main.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.read -> {
                    vm.getOutput()
                }
                R.id.write -> {
                    // writing is only allowed after the current settings were read
                    if (!hasRead) {
                        ToastUtil.showToast(mContext, "请先读取，再写入")
                    } else {
                        // Each field is the position of the label currently shown. Labels set by
                        // initView, by a read or by handleEvent all come from these same lists,
                        // which keeps the lookups aligned with the stored numbers.
                        vm.setOutput(OutputBean().apply {
                            RelayOutput1Active = workStateList.indexOf(tv_switch1.text)
                            RelayOutput1Type = modeList.indexOf(tv_out_type1.text)
                            RelayOutput2Active = workStateList.indexOf(tv_switch2.text)
                            RelayOutput2Type = modeList.indexOf(tv_out_type2.text)
                            RelayOutput3Active = workStateList.indexOf(tv_switch3.text)
                            RelayOutput3Type = modeList.indexOf(tv_out_type3.text)
                            RelayOutput4Active = workStateList.indexOf(tv_switch4.text)
                            RelayOutput4Type = modeList.indexOf(tv_out_type4.text)
                            RelayOutput5Active = workStateList.indexOf(tv_switch5.text)
                            RelayOutput5Type = modeList.indexOf(tv_out_type5.text)
                            RelayOutput6Active = workStateList.indexOf(tv_switch6.text)
                            RelayOutput6Type = modeList.indexOf(tv_out_type6.text)
                        })
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }

        // Every row handler below follows one pattern: pass the option list and the row's current
        // text to packChooseList, then start ChooseActivity with the result as chooseList and a
        // title. That title is the key handleEvent uses to route the reply back to this row.
        rl_switch1.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(workStateList, tv_switch1.text.toString())
            // The cast selects the Serializable overload of putExtra for the packed list.
            intent.putExtra("chooseList", chooseList as Serializable)
            // This title must stay identical to the "开关选项1" branch in handleEvent, or the choice
            // will not reach tv_switch1.
            intent.putExtra("title", "开关选项1")
            startActivity(intent)
        }

        rl_switch2.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(workStateList, tv_switch2.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "开关选项2")
            startActivity(intent)
        }

        rl_switch3.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(workStateList, tv_switch3.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "开关选项3")
            startActivity(intent)
        }

        rl_switch4.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(workStateList, tv_switch4.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "开关选项4")
            startActivity(intent)
        }

        rl_switch5.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(workStateList, tv_switch5.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "开关选项5")
            startActivity(intent)
        }

        rl_switch6.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(workStateList, tv_switch6.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "开关选项6")
            startActivity(intent)
        }

        // Output type rows pass modeList instead of workStateList. Their titles match the "输出类型N"
        // branches in handleEvent in the same way.
        rl_out_type1.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(modeList, tv_out_type1.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "输出类型1")
            startActivity(intent)
        }

        rl_out_type2.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(modeList, tv_out_type2.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "输出类型2")
            startActivity(intent)
        }

        rl_out_type3.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(modeList, tv_out_type3.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "输出类型3")
            startActivity(intent)
        }

        rl_out_type4.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(modeList, tv_out_type4.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "输出类型4")
            startActivity(intent)
        }

        rl_out_type5.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(modeList, tv_out_type5.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "输出类型5")
            startActivity(intent)
        }

        rl_out_type6.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val chooseList = ChooseActivity.packChooseList(modeList, tv_out_type6.text.toString())
            intent.putExtra("chooseList", chooseList as java.io.Serializable)
            intent.putExtra("title", "输出类型6")
            // The chooser is started without a result request, so the choice can return only
            // through the event path into handleEvent.
            startActivity(intent)
        }
    }
}
