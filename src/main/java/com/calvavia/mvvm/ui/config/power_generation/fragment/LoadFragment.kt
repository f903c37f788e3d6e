/*
 * Shows a device's load-protection settings, lets the user edit them and writes them back. The
 * host activity drives reads and writes through actionReadDataByActivity and
 * actionWriteDataByActivity. A read calls LoadViewModel.getLoad, and the dataBean observer then
 * fills the widgets and sets hasRead. Picking an action or delay type opens ChooseActivity, and
 * the chosen text returns as a CHOOSE event that is matched by its title. A write is refused until
 * a read has arrived; after that, the widget values are packed into a LoadBean and passed to
 * setLoad.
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
import com.calvavia.mvvm.ui.config.power_generation.model.LoadBean
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.fragment_load.*
import java.io.Serializable

private const val ARG_PARAM1 = "param1"

/**
 * 负载
 */
class LoadFragment : BaseFragment<LoadViewModel>() {
    private var param1: Int = 0
    /**
     * Set only by a dataBean delivery, so a write can never send the widgets' initial values
     * before real device data has been shown.
     */
    private var hasRead = false
    /**
     * The selection is held only as tv_model's text, and its position plus one is the action code:
     * "停机" at index 1 is sent as code 2.
     */
    private val modeList = listOf("警告", "停机", "跳闸停机")
    /**
     * Unlike modeList, the position here is the delay type code itself, so "倍率延时" is sent as 1.
     */
    private val delayList = listOf("固定延时", "倍率延时")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_load
    }

    override fun initVM() {
        vm.dataBean.observe(this, Observer {
            hasRead = true
            ep_transform.setProgress(it.loadCurrTransform)
            ep_rated_curr.setProgress(it.loadRatedCurr)
            ep_over_curr.setProgress(it.loadOverCurrTrip)
            // action values start at 1, delay types at 0
            tv_model.text = modeList[it.loadOverCurrAction - 1]
            tv_delay.text = delayList[it.loadOverCurrDelayType]
            ep_over_curr_delay.setProgress(it.loadOverCurrDelayVal)
            ep_over_curr_multi.setProgress(it.loadOverCurrTimeMulti)
        })

        // Any delivery counts as success, because the value itself is ignored.
        vm.writeState.observe(this, Observer<Any> {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initClick() {
        rl_mode.clicks {
            startActivity(
                Intent(mContext, ChooseActivity::class.java).putExtra(
                    "chooseList", ChooseActivity.packChooseList(modeList, tv_model.text.toString()) as Serializable
                ).putExtra(
                    "title", "过流延时动作"
                )
            )
        }
        rl_delay.clicks {
            startActivity(
                Intent(mContext, ChooseActivity::class.java).putExtra(
                    "chooseList", ChooseActivity.packChooseList(delayList, tv_delay.text.toString()) as Serializable
                ).putExtra(
                    "title", "过流延时倍率"
                )
            )
        }
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CHOOSE -> {
                // The title extra set in initClick comes back as msg.msg, so these literals must
                // stay identical to those titles for the result to reach the right field.
                if (msg.msg == "过流延时动作") {
                    tv_model.text = "${msg.obj}"
                } else if (msg.msg == "过流延时倍率") {
                    tv_delay.text = "${msg.obj}"
                }
            }
            else -> {}
        }
    }

    override fun actionReadDataByActivity() {
        // Does nothing while the fragment is not visible, so a hidden instance issues no request.
        if (!isUIVisible) return
        vm.getLoad()
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return

        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }

        // The widget values are read at tap time, so any edits or choices made after the read are
        // what gets sent.
        vm.setLoad(LoadBean().apply {
            loadCurrTransform = ep_transform.progress
            loadRatedCurr = ep_rated_curr.progress
            loadOverCurrTrip = ep_over_curr.progress
            // indexOf compares against the displayed text, so that text must exactly equal a list
            // entry.
            loadOverCurrAction = modeList.indexOf(tv_model.text) + 1
            loadOverCurrDelayType = delayList.indexOf(tv_delay.text)
            loadOverCurrDelayVal = ep_over_curr_delay.progress
            loadOverCurrTimeMulti = ep_over_curr_multi.progress

        })
    }

    companion object {
        /**
         * The value travels in the arguments Bundle and is read back in onCreate, which lets it
         * survive fragment recreation.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            LoadFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
