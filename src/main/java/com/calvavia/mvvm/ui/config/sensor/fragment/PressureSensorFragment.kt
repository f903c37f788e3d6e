/*
 * Shows and edits one pressure sensor's settings: curve type, open-circuit action, alarm option,
 * shutdown trip value, alarm action and an eight-point user curve. A read calls vm.getPressures(),
 * and the result arrives through dataBean, which fills the views and pointList. Choices made in
 * ChooseActivity come back as CHOOSE events filtered by param1, and curve edits come back from
 * GraphActivity through onActivityResult. A write rebuilds a PressureBean from the labels the
 * views show and passes it to vm.setPressures, which is allowed only after dataBean has delivered
 * data once.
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
import com.calvavia.mvvm.ui.config.sensor.model.PressureBean
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.fragment_pressure_sensor.*
import java.io.Serializable

private const val ARG_PARAM1 = "param1"

class PressureSensorFragment : BaseFragment<PressureViewModel>() {

    /**
     * Set on every data delivery and never reset, so after one successful read, writes stay
     * allowed for the fragment's life.
     */
    private var hasRead = false
    /**
     * Index given to newInstance; it is sent as fragmentIndex and compared with the event's arg1,
     * so a chooser's answer reaches only the fragment that opened it.
     */
    private var param1: Int = 0
    private var pointList: ArrayList<PointF>? = null
    /**
     * A list position equals the stored code: 0, 1 or 2.
     */
    private val actionList1 = listOf("无", "警告", "停机")
    /**
     * Stored codes are one-based here: code 2 maps to position 1, "2:停机".
     */
    private val actionList2 = listOf("1:警告", "2:停机")
    /**
     * Position 0 means no curve: the graph and action rows ignore clicks, and choosing it clears
     * pointList.
     */
    private val modeList = GraphPointsConstant.pressGraphTypeList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun initVM() {
        vm.dataBean.observe(this) {
            hasRead = true
            tv_model.text = modeList[it.oilPressCurveType]
            tv_press_action.text = actionList1[it.oilPressOpenCircuitAction]
            cb_action.isChecked = it.oilPressAlarmOpt == 1
            ep_press.setProgress(it.oilPressShutdownTrip)
            // Subtracting one turns the one-based code into a position: code 1 shows "1:警告".
            tv_action.text = actionList2[it.oilPressAlarmAction - 1]
            if (pointList != null) {
                pointList = null
            }
            // Rebuilt from the eight stored X/Y pairs on each delivery, replacing any preset or
            // edited curve held before.
            pointList = arrayListOf(
                PointF(it.oilUserDef1Curve_X_0.toFloat(), it.oilUserDef1Curve_Y_0.toFloat()),
                PointF(it.oilUserDef1Curve_X_1.toFloat(), it.oilUserDef1Curve_Y_1.toFloat()),
                PointF(it.oilUserDef1Curve_X_2.toFloat(), it.oilUserDef1Curve_Y_2.toFloat()),
                PointF(it.oilUserDef1Curve_X_3.toFloat(), it.oilUserDef1Curve_Y_3.toFloat()),
                PointF(it.oilUserDef1Curve_X_4.toFloat(), it.oilUserDef1Curve_Y_4.toFloat()),
                PointF(it.oilUserDef1Curve_X_5.toFloat(), it.oilUserDef1Curve_Y_5.toFloat()),
                PointF(it.oilUserDef1Curve_X_6.toFloat(), it.oilUserDef1Curve_Y_6.toFloat()),
                PointF(it.oilUserDef1Curve_X_7.toFloat(), it.oilUserDef1Curve_Y_7.toFloat())
            )
        }

        vm.writeState.observe(this) {
            ToastUtil.showToast(mContext, "写入成功")
        }
    }

    override fun initClick() {
        iv_graph.clicks {
            // The shown label is looked up in modeList; position 0 stops the editor from opening.
            if (modeList.indexOf(tv_model.text) == 0) {
                return@clicks
            }
            if (pointList != null) {
                if (pointList!!.size > 0) {
                    // GraphActivity receives the current points with axis units and a title.
                    val intent = Intent(mContext, GraphActivity::class.java)
                    intent.putParcelableArrayListExtra("pointList", pointList)
                    intent.putExtra("xUnit", "Ω")
                    intent.putExtra("yUnit", "KPa")
                    intent.putExtra("title", "压力传感器曲线")
                    // 110: request code of the curve editor, checked in onActivityResult
                    startActivityForResult(intent, 110)
                }
            }
        }
        tv_model.clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            // The chooser gets the options together with the currently shown label.
            val list = ChooseActivity.packChooseList(modeList, tv_model.text.toString())
            intent.putExtra("chooseList", list as Serializable)
            intent.putExtra("title", "传感器曲线类型")
            // Echoed back as the event's arg1 and checked in handleEvent.
            intent.putExtra("fragmentIndex", param1)
            startActivity(intent)
        }
        rl_press_action.clicks {
            if (modeList.indexOf(tv_model.text) == 0) {
                return@clicks
            }
            if (pointList != null) {
                if (pointList!!.size > 0) {
                    val intent = Intent(mContext, ChooseActivity::class.java)
                    val list = ChooseActivity.packChooseList(
                        actionList1, tv_press_action.text.toString()
                    )
                    intent.putExtra("chooseList", list as Serializable)
                    intent.putExtra("title", "油压开路动作")
                    intent.putExtra("fragmentIndex", param1)
                    startActivity(intent)
                }
            }
        }
        rl_action.clicks {
            if (modeList.indexOf(tv_model.text) == 0) {
                return@clicks
            }
            if (pointList != null) {
                if (pointList!!.size > 0) {
                    val intent = Intent(mContext, ChooseActivity::class.java)
                    val list = ChooseActivity.packChooseList(
                        actionList2, tv_action.text.toString()
                    )
                    intent.putExtra("chooseList", list as Serializable)
                    intent.putExtra("title", "动作")
                    intent.putExtra("fragmentIndex", param1)
                    startActivity(intent)
                }
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CHOOSE) {
            // Other fragments of the same activity also receive the event, so answers meant for
            // them are dropped here.
            if (msg.arg1 == param1) {
                when (msg.msg) {
                    "传感器曲线类型" -> {
                        tv_model.text = msg.obj.toString()
                        // A new curve type replaces the points: position 0 gives null, position n
                        // copies preset n-1 into a new list, so position 2 loads
                        // pressPointList[1].
                        pointList = if (modeList.indexOf(tv_model.text) == 0) {
                            null
                        } else {
                            ArrayList(GraphPointsConstant.pressPointList[modeList.indexOf(tv_model.text) - 1])
                        }
                    }

                    "油压开路动作" -> {
                        tv_press_action.text = msg.obj.toString()
                    }

                    "动作" -> {
                        tv_action.text = msg.obj.toString()
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun getLayoutId() = R.layout.fragment_pressure_sensor

    override fun actionReadDataByActivity() {
        // Reads and writes are triggered by the activity, so only the visible fragment acts on
        // them.
        if (!isUIVisible) {
            return
        }
        vm.getPressures()
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) {
            return
        }
        // Without a prior read, the fields not shown in the views would be written with unread
        // values.
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        val bean = PressureBean()
        // The reverse of the mapping in initVM: labels go back to positions, and the alarm action
        // gets +1 again.
        bean.oilPressCurveType = modeList.indexOf(tv_model.text)
        bean.oilPressOpenCircuitAction = actionList1.indexOf(tv_press_action.text)
        bean.oilPressAlarmOpt = if (cb_action.isChecked) 1 else 0
        bean.oilPressShutdownTrip = ep_press.progress
        bean.oilPressAlarmAction = actionList2.indexOf(tv_action.text) + 1
        // The curve fields are filled only when at least eight points exist; otherwise this method
        // leaves them unset.
        if (pointList != null && pointList!!.size >= 8) {
            // toInt truncates toward zero, so an edited x of 12.7 is written as 12.
            bean.oilUserDef1Curve_X_0 = pointList!![0].x.toInt()
            bean.oilUserDef1Curve_X_1 = pointList!![1].x.toInt()
            bean.oilUserDef1Curve_X_2 = pointList!![2].x.toInt()
            bean.oilUserDef1Curve_X_3 = pointList!![3].x.toInt()
            bean.oilUserDef1Curve_X_4 = pointList!![4].x.toInt()
            bean.oilUserDef1Curve_X_5 = pointList!![5].x.toInt()
            bean.oilUserDef1Curve_X_6 = pointList!![6].x.toInt()
            bean.oilUserDef1Curve_X_7 = pointList!![7].x.toInt()
            bean.oilUserDef1Curve_Y_0 = pointList!![0].y.toInt()
            bean.oilUserDef1Curve_Y_1 = pointList!![1].y.toInt()
            bean.oilUserDef1Curve_Y_2 = pointList!![2].y.toInt()
            bean.oilUserDef1Curve_Y_3 = pointList!![3].y.toInt()
            bean.oilUserDef1Curve_Y_4 = pointList!![4].y.toInt()
            bean.oilUserDef1Curve_Y_5 = pointList!![5].y.toInt()
            bean.oilUserDef1Curve_Y_6 = pointList!![6].y.toInt()
            bean.oilUserDef1Curve_Y_7 = pointList!![7].y.toInt()
        }
        vm.setPressures(bean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 999 to request 110 counts as a saved curve; if data is null, pointList
        // becomes null.
        if (requestCode == 110 && resultCode == 999) {
            pointList = data?.getParcelableArrayListExtra("pointResultList")
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: Int) =
            PressureSensorFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
