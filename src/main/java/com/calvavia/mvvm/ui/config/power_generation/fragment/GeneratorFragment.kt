/*
 * Edits a generator's AC supply mode, pole count, rated voltage, rated frequency and phase-loss
 * and reverse-phase protection flags. A read request calls the view model; the returned bean
 * arrives through the dataBean observer, which fills the widgets and unlocks writing. The mode and
 * pole rows open a picker with the current value, and the choice comes back as a CHOOSE event
 * keyed by the picker title. A write turns the shown labels back into list indices and sends them
 * with the slider values and checkbox flags.
 */
package com.calvavia.mvvm.ui.config.power_generation.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.power_generation.model.GeneratorBean
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.fragment_generator.*
import java.io.Serializable

private const val ARG_PARAM1 = "param1"

class GeneratorFragment : BaseFragment<GeneratorViewModel>() {

    private var param1: Int = 0
    //交流供电模式列表
    private val modeList = listOf("3相4线","3相3线","2相3线","单相2线")
    //发电机极数列表
    private val poleList = listOf("2极","4极","6极","8极","10极","12极","14极","16极")

    //是否读取过数据
    private var hasRead = false

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
                GeneratorFragment().apply {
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

    override fun initVM() {
        vm.dataBean.observe(this, Observer {
            hasRead = true
            // Expects genACSystem in 0..3 and genPoles in 0..7, since both are used directly as
            // list indices.
            tv_model.text = modeList[it.genACSystem]
            tv_pole.text = poleList[it.genPoles]
            ep_rate_voltage.setProgress(it.genRatedVolt)
            ep_rate_freq.setProgress(it.genRatedFreq)
            cb_loss.isChecked = it.genLossOfPhaseOpt == 1  //0代表不保护，1代表保护
            cb_reverse.isChecked = it.genReversePhaseOpt == 1  //0代表不保护，1代表保护
        })
        vm.writeState.observe(this, Observer {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    override fun initView() {
        // Starts on real list entries so that indexOf at write time finds a match instead of -1.
        tv_model.text = modeList[0]
        tv_pole.text = poleList[0]
    }

    override fun initData() {

    }

    override fun initClick() {
        rl_mode.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            // The current text lets the picker mark the selected entry, and the title is what
            // comes back in the CHOOSE event.
            intent.putExtra("chooseList", ChooseActivity.packChooseList(modeList,tv_model.text.toString())  as Serializable)
            intent.putExtra("title","交流供电模式")
            startActivity(intent)
        }
        rl_pole.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra("chooseList", ChooseActivity.packChooseList(poleList,tv_pole.text.toString())  as Serializable)
            intent.putExtra("title","发电机极数")
            startActivity(intent)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CHOOSE){
            // The titles matched here must stay identical to the ones sent at launch, or the
            // choice is dropped.
            when(msg.msg){
                "交流供电模式"->{
                    tv_model.text = "${msg.obj}"
                }
                "发电机极数"->{
                    tv_pole.text = "${msg.obj}"
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_generator
    }

    override fun actionReadDataByActivity() {
        // Does nothing unless isUIVisible is true.
        if (!isUIVisible){
            return
        }
        vm.getGenerator()
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible){
            return
        }
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        val bean = GeneratorBean()
        // Reverses the display mapping, for example "4极" gives pole code 1.
        bean.genACSystem = modeList.indexOf(tv_model.text.toString())
        bean.genPoles = poleList.indexOf(tv_pole.text.toString())
        bean.genRatedVolt = ep_rate_voltage.progress
        bean.genRatedFreq = ep_rate_freq.progress
        // A checked box is sent as 1, an unchecked one as 0.
        bean.genLossOfPhaseOpt = if (cb_loss.isChecked) 1 else 0//0代表不保护，1代表保护
        bean.genReversePhaseOpt = if (cb_reverse.isChecked) 1 else 0//0代表不保护，1代表保护
        vm.setGenerator(dataBean = bean)
    }
}
