/*
 * Shows one fuel-level sensor configuration and writes it back to the device through
 * LiquidLevelViewModel. A read from the host activity calls actionReadDataByActivity, and the
 * dataBean observer fills the views and rebuilds an eight-point curve. Option rows open
 * ChooseActivity, whose picks return as CHOOSE events that handleEvent filters by this fragment's
 * index. Curve edits go out to GraphActivity and come back in onActivityResult.
 * actionWriteDataByActivity builds a LiquidLevelBean from the current view text, progress and
 * pointList, and is refused until a read has filled the views.
 */
package com.calvavia.mvvm.ui.config.sensor.fragment

import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.GraphActivity
import com.calvavia.mvvm.ui.GraphPointsConstant
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.sensor.model.LiquidLevelBean
import com.calvavia.mvvm.ui.view.EditProgressBar
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import java.io.Serializable

/**
 * Bundle key for the index that newInstance stores and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"

class LiquidLevelFragment : BaseFragment<LiquidLevelViewModel>() {

    /**
     * Sent to ChooseActivity as "fragmentIndex" and compared with EventMessage.arg1, so each
     * instance handles only its own choose replies.
     */
    private var param1 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_liquid_level

    /**
     * Position 0 means no curve; any later position p selects GraphPointsConstant.fuelPointList[p
     * - 1].
     */
    private val modeList = GraphPointsConstant.fuelGraphTypeList
    /**
     * Indexed directly by fuelOpenCircuitAction, so device value 0 maps to the first entry.
     */
    private val actionList1 = listOf("无", "警告", "停机")
    /**
     * The device value is 1-based, so value 1 shows index 0; writing adds 1 back, e.g. index 2 is
     * written as 3.
     */
    private val actionList2 = listOf("1:警告", "2:停机", "3:跳闸停机")
    /**
     * Null while the curve type is at position 0; otherwise holds the eight points that are shown,
     * edited and written.
     */
    private var pointList: ArrayList<PointF>? = null
    /**
     * Becomes true on the first dataBean emission and stays true; actionWriteDataByActivity checks
     * it.
     */
    private var hasRead = false

    override fun initVM() {
        // The bean's values must lie inside the lists' ranges: fuelCurveType and
        // fuelOpenCircuitAction from 0, fuelUnderWarnAction from 1. Otherwise the lookups below
        // throw.
        vm.dataBean.observe(this, Observer {
            hasRead = true

            requireView().findViewById<TextView>(R.id.tv_model).text = modeList[it.fuelCurveType]
            requireView().findViewById<TextView>(R.id.tv_liquid_action).text =
                actionList1[it.fuelOpenCircuitAction]
            requireView().findViewById<CheckBox>(R.id.cb_action).isChecked =
                it.fuelUnderWarnOpt == 1
            requireView().findViewById<TextView>(R.id.tv_lower_action).text =
                actionList2[it.fuelUnderWarnAction - 1]
            requireView().findViewById<EditProgressBar>(R.id.ep_liquid).setProgress(
                it.fuelUnderWarnTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_open).setProgress(
                it.fuelPumpOnVal)
            requireView().findViewById<EditProgressBar>(R.id.ep_close).setProgress(
                it.fuelPumpOffVal)

            if (pointList != null) {
                pointList = null
            }
            // Always built from the user-defined curve fields, whatever curve type the bean
            // reports.
            pointList = arrayListOf(
                PointF(it.fuelUserDef1Curve_X_0.toFloat(), it.fuelUserDef1Curve_Y_0.toFloat()),
                PointF(it.fuelUserDef1Curve_X_1.toFloat(), it.fuelUserDef1Curve_Y_1.toFloat()),
                PointF(it.fuelUserDef1Curve_X_2.toFloat(), it.fuelUserDef1Curve_Y_2.toFloat()),
                PointF(it.fuelUserDef1Curve_X_3.toFloat(), it.fuelUserDef1Curve_Y_3.toFloat()),
                PointF(it.fuelUserDef1Curve_X_4.toFloat(), it.fuelUserDef1Curve_Y_4.toFloat()),
                PointF(it.fuelUserDef1Curve_X_5.toFloat(), it.fuelUserDef1Curve_Y_5.toFloat()),
                PointF(it.fuelUserDef1Curve_X_6.toFloat(), it.fuelUserDef1Curve_Y_6.toFloat()),
                PointF(it.fuelUserDef1Curve_X_7.toFloat(), it.fuelUserDef1Curve_Y_7.toFloat())
            )

        })
        // Every emission is taken as a completed write and shows a toast.
        vm.writeState.observe(this) {
            ToastUtil.showToast(mContext!!, "写入成功")
        }
    }

    override fun initView() {
    }

    override fun initClick() {
        // Does nothing while the shown curve type is at position 0 or no points are loaded. Its
        // request code 110 is the one onActivityResult checks.
        requireView().findViewById<ImageView>(R.id.iv_graph).clicks {
            if (modeList.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text) == 0) {
                return@clicks
            }
            if (pointList.isNullOrEmpty()) return@clicks
            val intent = Intent(mContext, GraphActivity::class.java)
            intent.putParcelableArrayListExtra("pointList", pointList)
            intent.putExtra("xUnit", "Ω")
            intent.putExtra("yUnit", "%")
            intent.putExtra("title", "燃油液位传感器曲线")
            startActivityForResult(intent, 110)
        }
        // Passes the current text so the chooser can mark it, and passes the title that
        // handleEvent later uses to tell which row the reply is for.
        requireView().findViewById<TextView>(R.id.tv_model).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(
                    modeList,
                    requireView().findViewById<TextView>(R.id.tv_model).text.toString()
                ) as Serializable
            )
            intent.putExtra("title", "传感器曲线类型")
            intent.putExtra("fragmentIndex", param1)
            startActivity(intent)
        }
        // Uses the same guard as the graph button, so actions can't be changed while no curve is
        // chosen.
        requireView().findViewById<RelativeLayout>(R.id.rl_liquid_action).clicks {
            if (modeList.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text) == 0) {
                return@clicks
            }
            if (pointList.isNullOrEmpty()) return@clicks
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(
                    actionList1,
                    requireView().findViewById<TextView>(R.id.tv_liquid_action).text.toString()
                ) as Serializable
            )
            intent.putExtra("title", "燃油开路动作")
            intent.putExtra("fragmentIndex", param1)
            startActivity(intent)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_lower_action).clicks {
            if (modeList.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text) == 0) {
                return@clicks
            }
            if (pointList.isNullOrEmpty()) return@clicks
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(
                    actionList2,
                    requireView().findViewById<TextView>(R.id.tv_lower_action).text.toString()
                ) as Serializable
            )
            intent.putExtra("title", "低燃油位警报动作")
            intent.putExtra("fragmentIndex", param1)
            startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun handleEvent(msg: EventMessage) {
        // Replies go to every listening fragment; arg1 picks this instance, and msg.msg repeats
        // the title sent with the request.
        if (msg.code == EventCode.CHOOSE) {
            if (msg.arg1 != param1) return
            when (msg.msg) {
                "传感器曲线类型" -> {
                    requireView().findViewById<TextView>(R.id.tv_model).text = msg.obj.toString()
                    // Position 0 clears the curve. Position 3, for example, copies
                    // fuelPointList[2]. The copy is shallow, so the list is separate from the
                    // preset but its PointF objects are shared.
                    pointList = if (modeList.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text) == 0)
                        null else
                        GraphPointsConstant.fuelPointList[modeList.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text) - 1].clone() as ArrayList<PointF>
                }
                "燃油开路动作" -> {
                    requireView().findViewById<TextView>(R.id.tv_liquid_action).text = msg.obj.toString()
                }
                "低燃油位警报动作" -> {
                    requireView().findViewById<TextView>(R.id.tv_lower_action).text = msg.obj.toString()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            110 -> {
                // Only result code 999 carries the edited points. Any other result keeps the
                // current list.
                if (resultCode == 999) {
                    pointList = data?.getParcelableArrayListExtra("pointResultList")
                }
            }
        }
    }

    override fun actionReadDataByActivity() {
        // Only the fragment the user can see answers the host's read or write action.
        if (!isUIVisible) return
        vm.getLiquidLevel()
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return
        if (!hasRead) {
            ToastUtil.showToast(mContext!!, "请先读取，再写入")
            return
        }
        vm.setLiquidLevel(LiquidLevelBean().apply {
            // Values are recovered by finding the displayed text in its list. Text not in a list
            // gives -1, which becomes 0 for fuelUnderWarnAction after the +1.
            fuelCurveType = modeList.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text)
            fuelOpenCircuitAction = actionList1.indexOf(requireView().findViewById<TextView>(R.id.tv_liquid_action).text)
            fuelUnderWarnOpt = if (requireView().findViewById<CheckBox>(R.id.cb_action).isChecked) 1 else 0
            fuelUnderWarnTrip = requireView().findViewById<EditProgressBar>(R.id.ep_liquid).progress
            fuelUnderWarnAction = actionList2.indexOf(requireView().findViewById<TextView>(R.id.tv_lower_action).text) + 1
            fuelPumpOnVal = requireView().findViewById<EditProgressBar>(R.id.ep_open).progress
            fuelPumpOffVal = requireView().findViewById<EditProgressBar>(R.id.ep_close).progress

            // With fewer than eight points, or none, the curve fields stay as LiquidLevelBean()
            // left them.
            if (pointList != null && pointList!!.size >= 8){
                // toInt truncates toward zero, so an x of 12.7 from the graph editor is written as
                // 12.
                fuelUserDef1Curve_X_0 = pointList!![0].x.toInt()
                fuelUserDef1Curve_X_1 = pointList!![1].x.toInt()
                fuelUserDef1Curve_X_2 = pointList!![2].x.toInt()
                fuelUserDef1Curve_X_3 = pointList!![3].x.toInt()
                fuelUserDef1Curve_X_4 = pointList!![4].x.toInt()
                fuelUserDef1Curve_X_5 = pointList!![5].x.toInt()
                fuelUserDef1Curve_X_6 = pointList!![6].x.toInt()
                fuelUserDef1Curve_X_7 = pointList!![7].x.toInt()

                fuelUserDef1Curve_Y_0 = pointList!![0].y.toInt()
                fuelUserDef1Curve_Y_1 = pointList!![1].y.toInt()
                fuelUserDef1Curve_Y_2 = pointList!![2].y.toInt()
                fuelUserDef1Curve_Y_3 = pointList!![3].y.toInt()
                fuelUserDef1Curve_Y_4 = pointList!![4].y.toInt()
                fuelUserDef1Curve_Y_5 = pointList!![5].y.toInt()
                fuelUserDef1Curve_Y_6 = pointList!![6].y.toInt()
                fuelUserDef1Curve_Y_7 = pointList!![7].y.toInt()
            }
        })
    }

    companion object {
        /**
         * Keeping the index in arguments lets onCreate restore it when the system recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            LiquidLevelFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
