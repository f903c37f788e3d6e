/*
 * Shows and edits an engine's speed settings, with reads and writes started by the hosting
 * activity. A read fills the widgets through the dataBean observer and unlocks writing. A write
 * builds an EngineRotateBean from the widgets, and its writeState result shows a toast. The
 * loss-of-speed action is picked in ChooseActivity and comes back through handleEvent.
 */
package com.calvavia.mvvm.ui.config.engine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.engine.model.EngineRotateBean
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.fragment_engine_rotate.*
import java.io.Serializable

/**
 * A simple [Fragment] subclass.
 * Use the [EngineRotateFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EngineRotateFragment : BaseFragment<EngineRotateViewModel>() {
    private var param1: Int = 0
    /**
     * Display labels for the loss-of-speed action; the device value is an index into this list,
     * both when shown in the observer and when written back.
     */
    private val modeList = listOf("警告", "停机")
    /**
     * Set only when dataBean delivers and never cleared, so writing stays blocked until at least
     * one read has completed.
     */
    private var hasRead = false

    companion object {


        @JvmStatic
        fun newInstance(param1: Int) =
            EngineRotateFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt("param1")
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initClick() {
        rl_action.clicks {
            // The list is packed with the current label so the chooser knows the present choice,
            // and the title string is also the key that handleEvent matches on the way back.
            val intent =
                Intent(mContext, ChooseActivity::class.java).putExtra(
                    "chooseList",
                    ChooseActivity.packChooseList(
                        modeList,
                        tv_action.text.toString()
                    ) as Serializable
                ).putExtra("title", "转速信号丢失动作")
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_engine_rotate
    }

    override fun initVM() {
        vm.dataBean.observe(this, Observer {
            hasRead = true
            ep_rotate.setProgress(it.engineRatedSpeed)
            ep_rotate_loss.setProgress(it.engineLossOfSpeedDelay)
            tv_action.text = modeList[it.engineLossOfSpeedAction]
            ep_lower_speed.setProgress(it.engineUnderSpeedShutdownTrip)
            tv_lower_speed_delay.text = it.EngineUnderSpeedShutdownDelay.toString()
            ep_over_speed.setProgress(it.engineOverSpeedShutdownTrip)
            tv_over_speed_delay.text = it.EngineOverSpeedShutdownDelay.toString()
        })
        vm.writeState.observe(this, Observer {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    override fun actionReadDataByActivity() {
        // The request is sent only while the page is visible; otherwise the call does nothing.
        if (isUIVisible) {
            vm.getEngineRotate()
        } else return
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        val bean =
            EngineRotateBean()
        bean.engineRatedSpeed = ep_rotate.progress
        bean.engineLossOfSpeedDelay = ep_rotate_loss.getProgressFloat()
        // Position of the shown label in modeList, e.g. the second entry gives 1, the inverse of
        // the lookup done in the observer.
        bean.engineLossOfSpeedAction = modeList.indexOf(tv_action.text)
        bean.engineUnderSpeedShutdownTrip = ep_lower_speed.progress
        bean.engineOverSpeedShutdownTrip = ep_over_speed.progress
        vm.setEngineRotate(bean)
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CHOOSE) {
            // Only CHOOSE events whose msg equals the title sent in initClick update the label;
            // all other events are ignored.
            if (msg.msg == "转速信号丢失动作") tv_action.text = msg.obj.toString()
        }
    }
}
