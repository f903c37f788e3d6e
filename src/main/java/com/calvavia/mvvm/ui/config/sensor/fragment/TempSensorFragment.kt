/*
 * Shows and edits one temperature sensor's settings. Data read by TempViewModel fills the curve
 * type, the open-circuit action, the alarm checkbox, the trip level and the alarm action, and
 * builds an eight-point curve list. Option choices go out to ChooseActivity and return as CHOOSE
 * events through handleEvent, and curve edits return from GraphActivity through onActivityResult.
 * Writing rebuilds a TempBean by finding each displayed text's index in its option list, so data
 * must be read first. The host activity starts reads and writes only through
 * actionReadDataByActivity and actionWriteDataByActivity.
 */
package com.calvavia.mvvm.ui.config.sensor.fragment

import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.GraphActivity
import com.calvavia.mvvm.ui.GraphPointsConstant
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.sensor.model.TempBean
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.fragment_temp_sensor.*
import java.io.Serializable

/**
 * Bundle key for the page index that newInstance stores and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [TempSensorFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TempSensorFragment : BaseFragment<TempViewModel>() {
    /**
     * Page index sent with every ChooseActivity request and compared with the CHOOSE event's arg1,
     * so one page ignores choices made for another; it stays 0 if no arguments were given.
     */
    private var param1 = 0
    /**
     * Set on the first data delivery and never cleared; actionWriteDataByActivity refuses to write
     * until it is true.
     */
    private var hasRead = false
    private val modeList = GraphPointsConstant.tempGraphTypeList
    /**
     * Indexed directly by tempOpenCircuitAction, so device value 0 shows the first entry.
     */
    private val actionList1 = listOf("无", "警告", "停机")
    /**
     * The device value is 1-based: tempOverAlarmAction 1 shows index 0, and writing adds the 1
     * back.
     */
    private val actionList2 = listOf("1:警告", "2:停机")

    /**
     * Null while the curve type is the first mode entry or before any read; the graph and action
     * screens stay closed while it is null or empty.
     */
    private var pointList: ArrayList<PointF>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun getLayoutId() = R.layout.fragment_temp_sensor

    override fun initView() {

    }

    override fun initVM() {
        vm.dataBean.observe(this, {
            hasRead = true
            with(it) {
                tv_model.text = modeList[tempCurveType]
                tv_temp_action.text = actionList1[tempOpenCircuitAction]
                cb_action.isChecked = tempOverAlarmOpt == 1
                ep_temp.setProgress(tempOverShutdownTrip)
                // Subtracts 1 because the alarm action is 1-based, e.g. device value 2 shows
                // actionList2[1].
                tv_action.text = actionList2[tempOverAlarmAction - 1]

                if (pointList != null) pointList = null
                //拆分上面的点，得到point点的list
                pointList = arrayListOf(
                    PointF(tempUserDef1Curve_X_0.toFloat(), tempUserDef1Curve_Y_0.toFloat()),
                    PointF(tempUserDef1Curve_X_1.toFloat(), tempUserDef1Curve_Y_1.toFloat()),
                    PointF(tempUserDef1Curve_X_2.toFloat(), tempUserDef1Curve_Y_2.toFloat()),
                    PointF(tempUserDef1Curve_X_3.toFloat(), tempUserDef1Curve_Y_3.toFloat()),
                    PointF(tempUserDef1Curve_X_4.toFloat(), tempUserDef1Curve_Y_4.toFloat()),
                    PointF(tempUserDef1Curve_X_5.toFloat(), tempUserDef1Curve_Y_5.toFloat()),
                    PointF(tempUserDef1Curve_X_6.toFloat(), tempUserDef1Curve_Y_6.toFloat()),
                    PointF(tempUserDef1Curve_X_7.toFloat(), tempUserDef1Curve_Y_7.toFloat())
                )
            }
        })

        vm.writeState.observe(this, {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    override fun initClick() {
        iv_graph.clicks {
            //读取完数据再进行操作
            if (modeList.indexOf(tv_model.text) == 0) return@clicks
            // Opens the curve editor only after a read or a mode choice has filled pointList.
            if (pointList != null && pointList!!.size > 0) {
                // Request code 110 is matched in onActivityResult, together with result code 999,
                // to take back the edited points.
                startActivityForResult(
                    Intent(mContext, GraphActivity::class.java).apply {
                        putParcelableArrayListExtra("pointList", pointList)
                        putExtra("xUnit", "\u2126")
                        putExtra("yUnit", "\u2103")
                        putExtra("title", "温度传感器曲线")
                    },
                    110
                )
            }
        }

        tv_model.clicks {
            // Unlike the other rows, choosing the curve type has no read guard, so a mode and its
            // preset points can be picked before any read.
            startActivity(
                Intent(mContext, ChooseActivity::class.java).apply {
                    putExtra(
                        "chooseList", ChooseActivity.packChooseList(
                            modeList,
                            tv_model.text.toString()
                        ) as Serializable
                    )
                    // The title is echoed back as msg.msg and selects the branch in handleEvent,
                    // so it must match that string exactly.
                    putExtra("title", "传感器曲线类型")
                    putExtra("fragmentIndex", param1)
                }
            )
        }

        //温度开路动作
        rl_temp_action.clicks {
            //读取完数据再进行操作
            if (modeList.indexOf(tv_model.text) == 0) return@clicks
            // Same guard as the graph icon: the mode must not be the first entry and the points
            // must be loaded.
            if (pointList != null && pointList!!.size > 0) {
                startActivity(
                    Intent(mContext, ChooseActivity::class.java).apply {
                        putExtra(
                            "chooseList", ChooseActivity.packChooseList(
                                actionList1,
                                tv_temp_action.text.toString()
                            ) as Serializable
                        )
                        putExtra("title", "温度开路动作")
                        putExtra("fragmentIndex", param1)
                    }
                )
            }
        }

        //报警动作
        rl_action.clicks {
            //读取完数据再进行操作
            if (modeList.indexOf(tv_model.text) == 0) return@clicks
            if (pointList != null && pointList!!.size > 0) {
                startActivity(
                    Intent(mContext, ChooseActivity::class.java).apply {
                        putExtra(
                            "chooseList", ChooseActivity.packChooseList(
                                actionList2,
                                tv_action.text.toString()
                            ) as Serializable
                        )
                        putExtra("title", "动作")
                        putExtra("fragmentIndex", param1)
                    }
                )
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CHOOSE) {
            //只处理本页面发起的选择
            if (msg.arg1 != param1) return
            // Branches on the title string that the matching chooser was started with.
            when (msg.msg) {
                "传感器曲线类型" -> {
                    // For mode index k above 0, preset k-1 is cloned so that curve edits do not
                    // change the shared preset list in GraphPointsConstant.
                    tv_model.text = msg.obj.toString()
                    //当选择是"无"，点集合为null
                    pointList =
                        if (modeList.indexOf(tv_model.text) == 0) null
                        else GraphPointsConstant.tempPointList[modeList.indexOf(tv_model.text) - 1].clone() as ArrayList<PointF>
                }
                "温度开路动作" -> {
                    tv_temp_action.text = msg.obj.toString()
                }
                "动作" -> {
                    tv_action.text = msg.obj.toString()
                }
            }
        }
    }

    override fun actionReadDataByActivity() {
        // Only the visible page reads, so one request from the activity does not reach every
        // sensor page.
        if (!isUIVisible) return
        vm.getTemps()
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return
        //如果没读取就写入，则提示
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        // Built from what is on screen, not from the last read bean, so values the user did not
        // touch are written back as displayed.
        TempBean().apply {
            // indexOf gives -1 when the shown text is not in the list.
            tempCurveType = modeList.indexOf(tv_model.text)
            tempOpenCircuitAction = actionList1.indexOf(tv_temp_action.text)
            tempOverAlarmOpt = if (cb_action.isChecked) 1 else 0
            tempOverShutdownTrip = ep_temp.progress
            // Reverses the display offset: index 1 in actionList2 is written as 2.
            tempOverAlarmAction =
                actionList2.indexOf(tv_action.text) + 1

            //写入点数据
            pointList?.also {
                // With a null list or fewer than eight points, the curve fields keep the TempBean
                // defaults.
                if (it.size >= 8) {
                    // toInt truncates each float coordinate, so 12.7 is written as 12.
                    tempUserDef1Curve_X_0 = it[0].x.toInt()
                    tempUserDef1Curve_X_1 = it[1].x.toInt()
                    tempUserDef1Curve_X_2 = it[2].x.toInt()
                    tempUserDef1Curve_X_3 = it[3].x.toInt()
                    tempUserDef1Curve_X_4 = it[4].x.toInt()
                    tempUserDef1Curve_X_5 = it[5].x.toInt()
                    tempUserDef1Curve_X_6 = it[6].x.toInt()
                    tempUserDef1Curve_X_7 = it[7].x.toInt()

                    tempUserDef1Curve_Y_0 = it[0].y.toInt()
                    tempUserDef1Curve_Y_1 = it[1].y.toInt()
                    tempUserDef1Curve_Y_2 = it[2].y.toInt()
                    tempUserDef1Curve_Y_3 = it[3].y.toInt()
                    tempUserDef1Curve_Y_4 = it[4].y.toInt()
                    tempUserDef1Curve_Y_5 = it[5].y.toInt()
                    tempUserDef1Curve_Y_6 = it[6].y.toInt()
                    tempUserDef1Curve_Y_7 = it[7].y.toInt()
                }
            }

            // Success comes back through writeState, which shows the write toast.
            vm.setTemps(this)
        }
    }

    override fun initData() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result from the graph request with code 999 replaces the points; a missing extra
        // makes pointList null.
        if (requestCode == 110 && resultCode == 999) {
            //获取子界面中保存的画点的数据
            pointList = data?.getParcelableArrayListExtra("pointResultList")
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment TempSensorFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            TempSensorFragment().apply {
                // Stored in arguments so that onCreate reads the index back.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
