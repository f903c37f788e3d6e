/*
 * Shows and edits one device's engine options: the host activity's read action fetches them
 * through the view model, and the dataBean observer fills the check boxes, sliders and engine type
 * text. A write is refused until a read has arrived. After that, it copies the widgets onto the
 * bean last read and sends it. The engine type is picked in ChooseActivity, and the choice comes
 * back through handleEvent with the same title string that was sent, so the two strings must stay
 * identical.
 */
package com.calvavia.mvvm.ui.config.engine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calvavia.mvvm.App
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.engine.model.EngineOptionsBean
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.fragment_engine_options.*
import java.io.Serializable

// the fragment params
private const val ARG_PARAM1 = "param1"

/*
 * 发动机配置项
 */
class EngineOptionsFragment : BaseFragment<EngineOptionsViewModel>() {
    /**
     * Taken from the fragment arguments in onCreate, so newInstance's value survives the fragment
     * being recreated.
     */
    private var param1: Int = 0
    /**
     * Set by the first dataBean emission and never cleared, so one successful read unlocks writing
     * for this fragment's lifetime.
     */
    private var hasRead = false // 是否已经读取完数据

    // Engine type value from the last read; written back when the shown text matches no entry.
    private var readEngineType = 0

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            EngineOptionsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    // 发动机类型列表，写入时传索引值
    private val modeList = listOf(
        "NoECU_Engine",
        "General_J1939",
        "CUMMINS_ISB",
        "Cummins_CM850",
        "Cummins_CM850PCC",
        "CUMMINS_CM570",
        "Cummins_Modbus",
        "Cummins_CM558",
        "CUMMINS_QSZ13",
        "Cummins_CM876",
        "Cummins_CM2150",
        "Cummins_CM2250",
        "Reserve1",
        "John_Deere",
        "Reserve2",
        "Volvo_EMS2",
        "Volvo_DEC4",
        "Volvo_EMS2B",
        "Reserve3",
        "EDC17",
        "MTU_ADEC_SMART",
        "MTU_ADEC",
        "Scania_S6",
        "Scania_S8",
        "Reserve4",
        "Parkins",
        "Parkins_1100",
        "Parkins_1600",
        "Parkins_ADEM3",
        "YuChai_Old",
        "YuChai_BoSch",
        "Reserve6",
        "WeiChai_Old",
        "WeiChai_BoSch",
        "Reserve7",
        "GTSC1",
        "BOSCH",
        "NISSAN",
        "ANGLE_POWER",
        "Reserve8",
        "ISUZU_4H",
        "ISUZU_6H",
        "SDEC_E",
        "SDEC_HD",
        "SDEC_GWK",
        "General_Plus"
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_engine_options
    }

    /**
     * The engine type row is shown only when the model name contains "CAN" in any letter case,
     * e.g. "can" also matches.
     */
    override fun initView() {
        // 显示隐藏 发动机类型
        if (App.instance.model.contains("CAN", true)) {
            rl_engine_type.visibility = View.VISIBLE
        } else {
            rl_engine_type.visibility = View.GONE
        }
    }

    override fun actionReadDataByActivity() {
        // The host activity's read action reaches this fragment, which acts only while
        // isUIVisible is true.
        if (!isUIVisible) return
        vm.getEngineOptions()
    }

    /**
     * Writing needs both a visible fragment and a completed read, so fields the screen doesn't
     * edit are never sent as bean defaults.
     */
    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        // This starts from the bean last read, so fields not assigned below keep the device's
        // values.
        val dataBean = vm.dataBean.value ?: EngineOptionsBean()
        dataBean.engineMagneticPickupOpt =
            if (cb_pick_up.isChecked) 1 else 0 // 使能磁性拾取
        dataBean.engineFlywheelTeeth = ep_pick_up_number.progress // 飞轮齿数
        dataBean.engineNumberOfStart = ep_start_times.progress // 启动重复次数
        dataBean.crankDisFreqOpt = if (cb_freq.isChecked) 1 else 0 // 使能频率判断
        // The frequency and D+ sliders are read as floats, while the other sliders are read as
        // integer progress.
        dataBean.crankDisFreqVal = ep_freq.getProgressFloat()
        dataBean.crankDisSpeedOpt = if (cb_rotate.isChecked) 1 else 0 // 使能转速判断
        dataBean.crankDisSpeedVal = ep_rotate.progress
        dataBean.crankDisOilPressOpt = if (cb_press.isChecked) 1 else 0 // 使能机油压判断
        dataBean.crankDisOilPressVal = ep_press.progress
        dataBean.crankDisDPlusOpt = if (cb_d_plus.isChecked) 1 else 0 // 使能DPlus判断
        dataBean.crankDisDPlusVal = ep_d_plus.getProgressFloat()
        // The value written is the position in modeList, e.g. "General_J1939" gives 1, or the
        // value last read if the text matches no entry. The list order is the encoding, and the
        // Reserve entries hold their places.
        dataBean.engineType_132_0 =
            modeList.indexOf(tv_engine_type.text).let { if (it < 0) readEngineType else it } // 发动机类型 传索引值
        vm.setEngineOptions(dataBean)
    }

    override fun initClick() {
        // 发动机类型
        rl_engine_type.clicks {
            // The picker gets the whole list plus the current text as its selection; the chosen
            // value returns later as an event, not as an activity result.
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(modeList, tv_engine_type.text.toString()) as Serializable
            )
            intent.putExtra("title", "发动机类型")
            startActivity(intent)
        }
    }

    override fun initData() {
    }

    /**
     * The dataBean observer records hasRead and the raw engine type before touching any widget.
     */
    override fun initVM() {
        vm.dataBean.observe(this@EngineOptionsFragment, Observer { dataBean ->
            hasRead = true
            readEngineType = dataBean.engineType_132_0
            // A value outside 0..45 has no list entry, so its number is shown instead. For
            // example, 50 shows "50", and on write indexOf misses, so readEngineType sends 50 back
            // unchanged.
            tv_engine_type.text = modeList.getOrElse(dataBean.engineType_132_0) { dataBean.engineType_132_0.toString() }
            cb_pick_up.isChecked = dataBean.engineMagneticPickupOpt == 1
            ep_pick_up_number.setProgress(dataBean.engineFlywheelTeeth) // 飞轮齿数
            ep_start_times.setProgress(dataBean.engineNumberOfStart) // 启动重复次数
            cb_freq.isChecked = dataBean.crankDisFreqOpt == 1
            ep_freq.setProgress(dataBean.crankDisFreqVal)
            cb_rotate.isChecked = dataBean.crankDisSpeedOpt == 1
            ep_rotate.setProgress(dataBean.crankDisSpeedVal)
            cb_press.isChecked = dataBean.crankDisOilPressOpt == 1
            ep_press.setProgress(dataBean.crankDisOilPressVal)
            cb_d_plus.isChecked = dataBean.crankDisDPlusOpt == 1
            ep_d_plus.setProgress(dataBean.crankDisDPlusVal)
        })
        // Every emission of writeState shows the success toast, whatever value it carries.
        vm.writeState.observe(this@EngineOptionsFragment, Observer {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CHOOSE -> {
                // This must equal the "title" extra sent in initClick, or the choice is ignored.
                when (msg.msg) {
                    "发动机类型" -> // 发动机类型
                        this.tv_engine_type.text = msg.obj.toString()
                }
            }
            else -> {}
        }
    }
}
