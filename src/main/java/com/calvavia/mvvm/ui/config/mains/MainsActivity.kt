/*
 * Reads and writes mains-supply settings through MainsViewModel using a form driven by the toolbar
 * menu. The read item calls vm.getMains(). Each dataBean value fills the views and sets hasRead,
 * which the write item requires before it builds a new MainsBean from the views and passes it to
 * vm.setMains(). The rule text is chosen by starting ChooseActivity with modeList and a title.
 * handleEvent then accepts a CHOOSE message carrying that same title and shows its obj as the new
 * rule.
 */
package com.calvavia.mvvm.ui.config.mains

import android.content.Intent
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config.mains.model.MainsBean
import com.calvavia.mvvm.ui.view.EditProgressBar
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import java.io.Serializable

/**
 * 市电设置
 */
class MainsActivity : BaseActivity<MainsViewModel>() {
    /**
     * Stays false until the first dataBean value arrives, so writing is refused before any read.
     * It is only ever set to true.
     */
    private var hasRead = false

    /**
     * Each entry's position is its numeric rule value. Reading indexes this list with
     * MainsNormalRule, and writing recovers the number with indexOf on the displayed text, so that
     * text must match an entry exactly.
     */
    private val modeList = listOf("0：A相必须正常，BC两相不允许异常",
            "1：A相必须正常，BC两相允许一相异常",
            "2：A相必须正常，BC两相允许两相异常",
            "3：A相允许异常，ABC三相允许一相异常",
            "4：A相允许异常，ABC三相允许两相异常")

    override fun getLayoutId(): Int {
        return R.layout.activity_mains
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "市电设置"
        // 市电正常规则
        findViewById<TextView>(R.id.tv_guize).text = modeList[0]
    }

    override fun initData() {

    }

    override fun initVM() {

        // Runs for each value dataBean delivers. MainsNormalRule must convert to 0..4, or indexing
        // modeList throws. Alarm options map 1 to checked and any other value to unchecked.
        vm.dataBean.observe(this) {
            hasRead = true
            // 市电正常规则
            findViewById<TextView>(R.id.tv_guize).text = modeList[it.MainsNormalRule.toInt()]
            // 市电额定电压
            findViewById<EditProgressBar>(R.id.ep_rated_voltage).setProgress(it.MainRatedVolt)
            //市电电压正常恢复延时
            findViewById<EditProgressBar>(R.id.ep_normal_delay).setProgress(it.MainNormalDelay)
            //市电电压异常判定延时
            findViewById<EditProgressBar>(R.id.ep_abnormal_delay).setProgress(it.MainAbnormaDelay)
            // 欠压告警选项
            findViewById<CheckBox>(R.id.cb_lower_voltage).isChecked = it.MainUnderVoltAlarmOpt == 1
            // 欠压跳闸值
            findViewById<EditProgressBar>(R.id.ep_lower_voltage).setProgress(it.MainUnderVoltTrip)
            // 过压告警选项
            findViewById<CheckBox>(R.id.cb_over_voltag).isChecked = it.MainOverVoltAlarmOpt == 1
            // 过压跳闸值
            findViewById<EditProgressBar>(R.id.ep_over_voltage).setProgress(it.mainOverVoltTrip)
            // 欠频率告警选项
            findViewById<CheckBox>(R.id.cb_lower_freq).isChecked = it.mainUnderFreqAlarmOpt == 1
             // 欠频率告警延时跳闸值
            findViewById<EditProgressBar>(R.id.ep_lower_freq_trip).setProgress(it.mainUnderFreqTrip)
            //欠频率跳已跳闸只恢复延时
            findViewById<EditProgressBar>(R.id.ep_lower_freq_return).setProgress(it.mainUnderFreqReturn)
            //欠频率跳已跳闸启动延时
            findViewById<EditProgressBar>(R.id.ep_lower_freq_delay).setProgress(it.mainUnderFreqDelay)
            // 过频率告警选项
            findViewById<CheckBox>(R.id.cb_over_freq).isChecked = it.mainOverFreqAlarmOpt == 1
            //过频率告警延时跳闸值
            findViewById<EditProgressBar>(R.id.ep_over_freq_trip).setProgress(it.MainOverFreqTrip)
            //过频率已跳闸值恢复延时
            findViewById<EditProgressBar>(R.id.ep_over_freq_return).setProgress(it.mainOverFreqReturn)
            //过频率跳已跳闸启动延时
            findViewById<EditProgressBar>(R.id.ep_over_freq_delay).setProgress(it.mainOverFreqDelay)
        }
        // Shows the success toast for every emission, whatever value it carries.
        vm.writeState.observe(this) {
            ToastUtil.showToast(mContext, "写入成功")
        }

    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener {
            finish()
        }
        // Returning true after either branch marks every menu click as handled, including items
        // other than read and write.
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener {
            if (it.itemId == R.id.read) {
                vm.getMains()
            } else if (it.itemId == R.id.write) {
                if (!hasRead) {
                    ToastUtil.showToast(mContext, "请先读取，再写入")
                } else {
                    // Checked boxes become 1 and unchecked become 0, and each progress bar's
                    // current progress is copied. The written bean therefore mirrors the form as
                    // edited, not the values last read.
                    val bean = MainsBean()
                    // Example: with the third modeList entry displayed, indexOf returns 2.
                    bean.MainsNormalRule = modeList.indexOf(findViewById<TextView>(R.id.tv_guize).text.toString())
                    bean.MainRatedVolt = findViewById<EditProgressBar>(R.id.ep_rated_voltage).progress
                    bean.MainNormalDelay = findViewById<EditProgressBar>(R.id.ep_normal_delay).progress
                    bean.MainAbnormaDelay = findViewById<EditProgressBar>(R.id.ep_abnormal_delay).progress
                    bean.MainUnderVoltAlarmOpt = if (findViewById<CheckBox>(R.id.cb_lower_voltage).isChecked) 1 else 0
                    bean.MainUnderVoltTrip = findViewById<EditProgressBar>(R.id.ep_lower_voltage).progress
                    bean.MainOverVoltAlarmOpt = if (findViewById<CheckBox>(R.id.cb_over_voltag).isChecked) 1 else 0
                    bean.mainOverVoltTrip = findViewById<EditProgressBar>(R.id.ep_over_voltage).progress
                    bean.mainUnderFreqAlarmOpt = if (findViewById<CheckBox>(R.id.cb_lower_freq).isChecked) 1 else 0
                    bean.mainUnderFreqTrip = findViewById<EditProgressBar>(R.id.ep_lower_freq_trip).progress
                    bean.mainUnderFreqReturn = findViewById<EditProgressBar>(R.id.ep_lower_freq_return).progress
                    bean.mainUnderFreqDelay = findViewById<EditProgressBar>(R.id.ep_lower_freq_delay).progress
                    bean.mainOverFreqAlarmOpt = if (findViewById<CheckBox>(R.id.cb_over_freq).isChecked) 1 else 0
                    bean.MainOverFreqTrip = findViewById<EditProgressBar>(R.id.ep_over_freq_trip).progress
                    bean.mainOverFreqReturn = findViewById<EditProgressBar>(R.id.ep_over_freq_return).progress
                    bean.mainOverFreqDelay = findViewById<EditProgressBar>(R.id.ep_over_freq_delay).progress
                    vm.setMains(bean)
                }
            }
            true
        }

        // Sends the full list with the current selection, packed by packChooseList and passed as a
        // Serializable extra, plus the title that handleEvent matches later.
        findViewById<LinearLayout>(R.id.rl_mode).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            val guize = ChooseActivity.packChooseList(modeList, findViewById<TextView>(R.id.tv_guize).text.toString())
            intent.putExtra("chooseList", guize as Serializable)
            intent.putExtra("title", "市电正常规则")
            startActivity(intent)
        }
    }

    /**
     * 全局事件消费
     */
    override fun handleEvent(msg: EventMessage) {
        // Both the event code and the exact title string must match, so choices for other titles
        // are ignored. obj is shown as a string, and it must equal a modeList entry for a later
        // write to find its index.
        if (msg.code == EventCode.CHOOSE && msg.msg == "市电正常规则") {
            findViewById<TextView>(R.id.tv_guize).text = "${msg.obj}"
        }
    }
}
