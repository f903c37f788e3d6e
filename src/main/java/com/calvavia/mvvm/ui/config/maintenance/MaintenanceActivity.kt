/*
 * Shows and edits a device's scheduled start and three maintenance slots. The read menu item asks
 * the view model for the settings, and its dataBean observer fills every view and unlocks writing.
 * List fields open ChooseActivity with a list and a title, and the choice comes back through
 * handleEvent keyed by that same title; time fields use a wheel picker instead. The write menu
 * item turns the views back into a MaintenanceBean, mapping list texts to their positions and
 * "hh:mm" texts to integers. It hands the bean to the view model, whose writeState observer
 * confirms with a toast.
 */
package com.calvavia.mvvm.ui.config.maintenance

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.TimePickerView
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config.maintenance.model.MaintenanceBean
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.activity_maintenance_ro.*
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.math.pow

/**
 * 时间设置
 */
class MaintenanceActivity : BaseActivity<MaintenanceViewModel>() {
    /**
     * Becomes true on the first dataBean emission and is never reset. Write is refused until then,
     * so a bean is only built after the views have been filled from a read.
     */
    private var hasRead = false
    /**
     * The position of each entry in these lists is the integer exchanged with the bean. It is
     * written through indexOf and read back by indexing, so reordering or renaming an entry
     * changes the stored codes; for example, 每周 is 1.
     */
    private val cycleType = listOf("每月", "每周", "每天")
    private val weeksList = listOf("第一周", "第二周", "第三周", "第四周")
    private val weekList = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    /**
     * The leading digit in each label is only display text. The stored value is the position, so
     * choosing "2:停机" writes 1.
     */
    private val actionList = listOf("1:警告", "2:停机", "3:跳闸停机")
    override fun getLayoutId(): Int {
        return R.layout.activity_maintenance_ro
    }

    override fun initView() {
        tb_main.inflateMenu(R.menu.main_menu)
        tv_title.text = "定时开机和维护"
    }

    override fun initData() {

    }

    override fun initClick() {
        tb_main.setNavigationOnClickListener {
            finish()
        }
        // Always returns true below, so every menu item click is treated as handled.
        tb_main.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.read -> {
                    // Only requests the data; the views are filled later by the dataBean observer
                    // in initVM.
                    vm.getMaintenance()
                }
                R.id.write -> {
                    if (!hasRead) {
                        ToastUtil.showToast(mContext, "请先读取，再写入")
                    } else {
                        val bean = MaintenanceBean()
                        bean.scheduledStartOnOpt = if (cb_active.isChecked) 1 else 0
                        bean.scheduledStartOnLoadSet = if (cb_load.isChecked) 1 else 0
                        // indexOf compares the shown text with the list entries and yields -1 when
                        // none matches, and that value is then written as is.
                        bean.scheduledStartOnCycleSet = cycleType.indexOf(tv_period.text)
                        bean.scheduledStart1RunWeekNum = weeksList.indexOf(tv_weeks1.text)
                        bean.scheduledStart1RunWeekOrd = weekList.indexOf(tv_week1.text)
                        // Start clocks are packed with base 256: "12:30" becomes 12*256+30 = 3102,
                        // and initVM unpacks them with the same base.
                        bean.scheduledStart1RunClock =
                            stringTime2IntTime(tv_start_time1.text.toString(), 256)
                        // Durations use the default base 60, so "01:30" becomes 90.
                        bean.scheduledStart1RunTime =
                            stringTime2IntTime(tv_lasting1.text.toString())
                        bean.scheduledStart2RunWeekNum = weeksList.indexOf(tv_weeks2.text)
                        bean.scheduledStart2RunWeekOrd = weekList.indexOf(tv_week2.text)
                        bean.scheduledStart2RunClock =
                            stringTime2IntTime(tv_start_time2.text.toString(), 256)
                        bean.scheduledStart2RunTime =
                            stringTime2IntTime(tv_lasting2.text.toString())
                        bean.maintenance1Opt = if (cb_maintance1.isChecked) 1 else 0
                        bean.maintenance1Description = ed_maintance1.text.toString().trim()
                        bean.maintenance1Action = actionList.indexOf(tv_action1.text)
                        // Progress values are copied unchanged here and set back unchanged in
                        // initVM.
                        bean.maintenance1TimeInterval = ep_maintance_time1.progress
                        bean.maintenance1MaxGapOpt = if (cb_max_period1.isChecked) 1 else 0
                        bean.maintenance1MaxGapVal = ep_maintance_period1.progress
                        bean.maintenance2Opt = if (cb_maintance2.isChecked) 1 else 0
                        bean.maintenance2Description = ed_maintance2.text.toString().trim()
                        bean.maintenance2Action = actionList.indexOf(tv_action2.text)
                        bean.maintenance2TimeInterval = ep_maintance_time2.progress
                        bean.maintenance2MaxGapOpt = if (cb_max_period2.isChecked) 1 else 0
                        bean.maintenance2MaxGapVal = ep_maintance_period2.progress
                        bean.maintenance3Opt = if (cb_maintance3.isChecked) 1 else 0
                        bean.maintenance3Description = ed_maintance3.text.toString().trim()
                        bean.maintenance3Action = actionList.indexOf(tv_action3.text)
                        bean.maintenance3TimeInterval = ep_maintance_time3.progress
                        bean.maintenance3MaxGapOpt = if (cb_max_period3.isChecked) 1 else 0
                        bean.maintenance3MaxGapVal = ep_maintance_period3.progress
                        vm.setMaintenance(bean)
                    }
                }
            }
            true
        }

        btn_clear1.clicks {
            // Resets slot 1 to the first week and the first weekday, with both times at "12:00".
            // On write that gives a clock of 3072 and a duration of 720.
            tv_weeks1.text = weeksList[0]
            tv_week1.text = weekList[0]
            tv_start_time1.text = "12:00"
            tv_lasting1.text = "12:00"
        }

        btn_clear2.clicks {
            tv_weeks2.text = weeksList[0]
            tv_week2.text = weekList[0]
            tv_start_time2.text = "12:00"
            tv_lasting2.text = "12:00"
        }

        // Each chooser passes its list and the currently shown text. The title extra doubles as
        // the key that handleEvent matches when the choice comes back, so the two strings must
        // stay identical.
        rl_period.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(cycleType, tv_period.text.toString()) as Serializable
            )
            intent.putExtra("title", "循环周期")
            startActivity(intent)
        }

        rl_weeks1.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(weeksList, tv_weeks1.text.toString()) as Serializable
            )
            intent.putExtra("title", "第几周1")
            startActivity(intent)
        }

        rl_week1.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(weekList, tv_week1.text.toString()) as Serializable
            )
            intent.putExtra("title", "星期几1")
            startActivity(intent)
        }

        // Start time and duration share the same HH:mm picker; only the conversion on write
        // differs.
        rl_start_time1.clicks {
            chooseTime(tv_start_time1)
        }

        rl_lasting1.clicks {
            chooseTime(tv_lasting1)
        }

        rl_weeks2.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(weeksList, tv_weeks2.text.toString()) as Serializable
            )
            intent.putExtra("title", "第几周2")
            startActivity(intent)
        }

        rl_week2.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(weekList, tv_week2.text.toString()) as Serializable
            )
            intent.putExtra("title", "星期几2")
            startActivity(intent)
        }

        rl_start_time2.clicks {
            chooseTime(tv_start_time2)
        }

        rl_lasting2.clicks {
            chooseTime(tv_lasting2)
        }

        rl_action1.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(actionList, tv_action1.text.toString()) as Serializable
            )
            intent.putExtra("title", "动作1")
            startActivity(intent)
        }

        rl_action2.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(actionList, tv_action2.text.toString()) as Serializable
            )
            intent.putExtra("title", "动作2")
            startActivity(intent)
        }

        rl_action3.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(actionList, tv_action3.text.toString()) as Serializable
            )
            intent.putExtra("title", "动作3")
            startActivity(intent)
        }


    }

    override fun handleEvent(msg: EventMessage) {
        // Only CHOOSE events are handled. msg.msg carries the title sent to ChooseActivity and obj
        // the chosen entry; unknown titles are ignored.
        if (msg.code == EventCode.CHOOSE) {
            when (msg.msg) {
                "循环周期" -> {
                    tv_period.text = msg.obj.toString()
                }
                "第几周1" -> {
                    tv_weeks1.text = msg.obj.toString()
                }
                "星期几1" -> {
                    tv_week1.text = msg.obj.toString()
                }
                "第几周2" -> {
                    tv_weeks2.text = msg.obj.toString()
                }
                "星期几2" -> {
                    tv_week2.text = msg.obj.toString()
                }
                "动作1" -> {
                    tv_action1.text = msg.obj.toString()
                }
                "动作2" -> {
                    tv_action2.text = msg.obj.toString()
                }
                "动作3" -> {
                    tv_action3.text = msg.obj.toString()
                }
            }
        }
    }

    override fun initVM() {
        vm.dataBean.observe(this, Observer {
            // Every index coming from the device must be a valid position in its list. An index
            // outside it throws IndexOutOfBoundsException in the lines below.
            hasRead = true
            cb_active.isChecked = it.scheduledStartOnOpt == 1
            cb_load.isChecked = it.scheduledStartOnLoadSet == 1
            tv_period.text = cycleType[it.scheduledStartOnCycleSet]
            tv_weeks1.text = weeksList[it.scheduledStart1RunWeekNum]
            tv_week1.text = weekList[it.scheduledStart1RunWeekOrd]
            // Unpacks with base 256 to match the write side, so 3102 shows as "12:30".
            tv_start_time1.text = intTime2StringTime(it.scheduledStart1RunClock, 256)
            tv_lasting1.text = intTime2StringTime(it.scheduledStart1RunTime)
            tv_weeks2.text = weeksList[it.scheduledStart2RunWeekNum]
            tv_week2.text = weekList[it.scheduledStart2RunWeekOrd]
            tv_start_time2.text = intTime2StringTime(it.scheduledStart2RunClock, 256)
            tv_lasting2.text = intTime2StringTime(it.scheduledStart2RunTime)
            cb_maintance1.isChecked = it.maintenance1Opt == 1
            ed_maintance1.setText(it.maintenance1Description)
            tv_action1.text = actionList[it.maintenance1Action]
            ep_maintance_time1.setProgress(it.maintenance1TimeInterval)
            cb_max_period1.isChecked = it.maintenance1MaxGapOpt == 1
            ep_maintance_period1.setProgress(it.maintenance1MaxGapVal)
            cb_maintance2.isChecked = it.maintenance2Opt == 1
            ed_maintance2.setText(it.maintenance2Description)
            tv_action2.text = actionList[it.maintenance2Action]
            ep_maintance_time2.setProgress(it.maintenance2TimeInterval)
            cb_max_period2.isChecked = it.maintenance2MaxGapOpt == 1
            ep_maintance_period2.setProgress(it.maintenance2MaxGapVal)
            cb_maintance3.isChecked = it.maintenance3Opt == 1
            ed_maintance3.setText(it.maintenance3Description)
            tv_action3.text = actionList[it.maintenance3Action]
            ep_maintance_time3.setProgress(it.maintenance3TimeInterval)
            cb_max_period3.isChecked = it.maintenance3MaxGapOpt == 1
            ep_maintance_period3.setProgress(it.maintenance3MaxGapVal)
        })

        // Toasts on any emission, whatever value writeState carries.
        vm.writeState.observe(this, Observer {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    // Parses "a:b" text into a single number, each part weighted by the given base; 0 on bad input
    private fun stringTime2IntTime(source: String, time: Int = 60): Int {
        var result = 0
        try {
            var i = 0
            // Parts are weighted from the right: with n parts the first gets time^(n-1). So
            // "1:2:3" with base 60 gives 3600+120+3 = 3723, and a text without a colon is just its
            // number.
            val resArray = source.split(":")
            for (re in resArray) {
                var a = re
                // Strips one leading zero from parts of two or more digits, e.g. "05" becomes "5".
                if (a.length >= 2 && a.startsWith("0")) {
                    a = a.substring(1)
                }
                // pow works on doubles, so the weight is converted back with toInt before
                // multiplying.
                result += a.toInt() * time.toDouble().pow((resArray.size - i - 1)).toInt()
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = 0
        }
        return result
    }

    // Formats a number as "aa:bb" using the given base, padding each part to two digits
    private fun intTime2StringTime(source: Int, time: Int = 60): String {
        // The quotient and remainder by the base give the two parts. Padding only adds a zero to
        // single digits, so a quotient of 100 or more prints in full: 6000 with base 60 gives
        // "100:00".
        val hour = (source / time).toString()
        val min = (source % time).toString()
        val h = if (hour.length > 1) hour else "0${hour}"
        val m = if (min.length > 1) min else "0${min}"
        return "$h:$m"
    }

    /**
     * Opens an hours-and-minutes picker with non-cyclic wheels, preset to the current time rather
     * than the field's value. On confirm it writes the choice into the given view; cancelling
     * leaves the view unchanged.
     */
    private fun chooseTime(textView: TextView) {
        val mTimePickerView = TimePickerView(mContext, TimePickerView.Type.HOURS_MINS)
        mTimePickerView.setTime(Date())
        mTimePickerView.setCyclic(false)
        mTimePickerView.setCancelable(true)
        mTimePickerView.setOnTimeSelectListener(object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date) {
                val c: Calendar = GregorianCalendar()
                c.setTime(date)
                // HH gives a two-digit hour from 00 to 23, the same shape intTime2StringTime
                // produces for values read from the device.
                val sdf = SimpleDateFormat("HH:mm")
                textView.text = sdf.format(date)
            }
        })
        mTimePickerView.show()
    }
}
