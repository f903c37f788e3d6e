/*
 * Page that shows and edits the settings of one custom time-period output, chosen by the integer
 * argument: 1 selects period 1, and any other value selects period 2. initData and the read action
 * fetch the matching period through a CustomTimeOutputViewModel. Observers copy the result into
 * six ExplainView fields. The write action builds the matching bean from the fields' current keys
 * and sends it back. The start and end fields are stored on the device as one packed value, which
 * is split when reading and rebuilt when writing.
 */
package com.calvavia.mvvm.ui.config980.output.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config980.output.model.CustomTime1OutputBean
import com.calvavia.mvvm.ui.config980.output.model.CustomTime2OutputBean
import com.calvavia.mvvm.ui.config980.output.model.CustomTimeOutputViewModel
import com.calvavia.mvvm.ui.general.ExplainView

private const val ARG_PARAM1 = "param1"

// A fragment finds its views in its own view
private fun <T : View> Fragment.findViewById(id: Int): T = requireView().findViewById(id)

class CustomTimeOutputFragment : BaseFragment<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            CustomTimeOutputFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    override fun getLayoutId() = R.layout.fragment_output_custom_time


    private val viewModel by lazy {
        // The ViewModel belongs to this fragment, not the activity, so the period-1 and period-2
        // pages never share LiveData.
        ViewModelProvider(this).get(CustomTimeOutputViewModel::class.java)
    }

    override fun initView() {
        // A missing arguments bundle throws here, so the fragment must be created through
        // newInstance.
        val type = arguments!!.getInt(ARG_PARAM1)
        findViewById<LinearLayout>(R.id.ll_custom_time_output)?.also {
            // Both branches register the same six labels on the same views.
            if (type == 1) {
                findViewById<ExplainView>(R.id.ev_active).registerNameTv("使能")
                findViewById<ExplainView>(R.id.ev_belong).registerNameTv("所属")
                findViewById<ExplainView>(R.id.ev_str).registerNameTv("开始时间")
                findViewById<ExplainView>(R.id.ev_end).registerNameTv("结束时间")
                findViewById<ExplainView>(R.id.ev_delay).registerNameTv("延迟输出")
                findViewById<ExplainView>(R.id.ev_hold).registerNameTv("持续时间")
            } else {
                findViewById<ExplainView>(R.id.ev_active).registerNameTv("使能")
                findViewById<ExplainView>(R.id.ev_belong).registerNameTv("所属")
                findViewById<ExplainView>(R.id.ev_str).registerNameTv("开始时间")
                findViewById<ExplainView>(R.id.ev_end).registerNameTv("结束时间")
                findViewById<ExplainView>(R.id.ev_delay).registerNameTv("延迟输出")
                findViewById<ExplainView>(R.id.ev_hold).registerNameTv("持续时间")
            }
        }
    }

    override fun initVM() {
        // VailTime packs the start value times 60 plus the end value
        viewModel.dataBean.observe(this, Observer {
            findViewById<ExplainView>(R.id.ev_active).setData(it.UserCfgTime1Active.toFloat())
            findViewById<ExplainView>(R.id.ev_belong).setData(it.UserCfgTime1Type.toFloat())
            // Example: a packed value of 510 shows 8 as start and 30 as end.
            findViewById<ExplainView>(R.id.ev_str).setData((it.UserCfgTime1VailTime / 60).toFloat())
            findViewById<ExplainView>(R.id.ev_end).setData((it.UserCfgTime1VailTime % 60).toFloat())
            findViewById<ExplainView>(R.id.ev_delay).setData((it.UserCfgTime1OutputDelay).toFloat())
            findViewById<ExplainView>(R.id.ev_hold).setData((it.UserCfgTime1OutputTime).toFloat())
        })
        // In a type-1 page only dataBean is ever filled, because this fragment requests only the
        // matching period. Both observers write to the same six views.
        viewModel.dataBean2.observe(this, Observer {
            findViewById<ExplainView>(R.id.ev_active).setData(it.UserCfgTime2Active.toFloat())
            findViewById<ExplainView>(R.id.ev_belong).setData(it.UserCfgTime2Type.toFloat())
            findViewById<ExplainView>(R.id.ev_str).setData((it.UserCfgTime2VailTime / 60).toFloat())
            findViewById<ExplainView>(R.id.ev_end).setData((it.UserCfgTime2VailTime % 60).toFloat())
            findViewById<ExplainView>(R.id.ev_delay).setData((it.UserCfgTime2OutputDelay).toFloat())
            findViewById<ExplainView>(R.id.ev_hold).setData((it.UserCfgTime2OutputTime).toFloat())
        })
    }

    override fun initClick() {
    }

    override fun initData() {
        val type = arguments!!.getInt(ARG_PARAM1)
        // The first load uses the same type rule as the read and write actions, so a type other
        // than 1 always means period 2.
        if (type == 1)
            viewModel.getCustomTimeOutput1()
        else
            viewModel.getCustomTimeOutput2()
    }

    override fun actionReadDataByActivity() {
        val type = arguments!!.getInt(ARG_PARAM1)
        if (type == 1)
            viewModel.getCustomTimeOutput1()
        else
            viewModel.getCustomTimeOutput2()
    }

    // Values are taken from the fields as currently shown. Each findViewById here goes through
    // requireView, so the view must exist.
    override fun actionWriteDataByActivity() {
        val type = arguments!!.getInt(ARG_PARAM1)
        if (type == 1)
            viewModel.setCustomTimeOutput1(
                CustomTime1OutputBean().also {
                    it.UserCfgTime1Active = findViewById<ExplainView>(R.id.ev_active).getKey().toInt()
                    it.UserCfgTime1Type = findViewById<ExplainView>(R.id.ev_belong).getKey().toInt()
                    // This is the inverse of the split in initVM. Start 8 and end 30 give 510. An
                    // end of 60 or more carries into the start: start 8 and end 75 give 555, which
                    // reads back as start 9 and end 15.
                    it.UserCfgTime1VailTime =
                            ((findViewById<ExplainView>(R.id.ev_str).getKey().toInt()) * 60 + (findViewById<ExplainView>(R.id.ev_end).getKey().toInt()))
                    it.UserCfgTime1OutputTime = findViewById<ExplainView>(R.id.ev_hold).getKey().toInt()
                    it.UserCfgTime1OutputDelay = findViewById<ExplainView>(R.id.ev_delay).getKey().toInt()
                }
            )
        else
            viewModel.setCustomTimeOutput2(
                CustomTime2OutputBean().also {
                    it.UserCfgTime2Active = findViewById<ExplainView>(R.id.ev_active).getKey().toInt()
                    it.UserCfgTime2Type = findViewById<ExplainView>(R.id.ev_belong).getKey().toInt()
                    it.UserCfgTime2VailTime =
                            ((findViewById<ExplainView>(R.id.ev_str).getKey().toInt()) * 60 + (findViewById<ExplainView>(R.id.ev_end).getKey().toInt()))
                    it.UserCfgTime2OutputTime = findViewById<ExplainView>(R.id.ev_hold).getKey().toInt()
                    it.UserCfgTime2OutputDelay = findViewById<ExplainView>(R.id.ev_delay).getKey().toInt()
                }
            )
    }

}
