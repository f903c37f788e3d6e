/*
 * Edits the settings of one of three sensors, picked by the index passed to newInstance. Reading
 * goes through the view model: actionReadDataByActivity asks for the sensor that matches the
 * index, and the observer for that sensor's bean copies each field into the shared views and
 * rebuilds the eight curve points. Picking a type, curve or open-circuit action opens
 * ChooseActivity, and the answer comes back through handleEvent. The graph screen returns edited
 * points through onActivityResult. Writing reads the views back into a fresh bean and is refused
 * until a read has arrived.
 */
package com.calvavia.mvvm.ui.config980.sensor.fragment

import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.GraphActivity
import com.calvavia.mvvm.ui.GraphPointsConstant
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config980.sensor.model.Sensor1SettingBean
import com.calvavia.mvvm.ui.config980.sensor.model.Sensor2SettingBean
import com.calvavia.mvvm.ui.config980.sensor.model.Sensor3SettingBean
import com.calvavia.mvvm.ui.config980.sensor.model.SensorSettingViewModel
import com.calvavia.mvvm.ui.view.EditProgressBar
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import java.io.Serializable

/**
 * Has the same value as the argument key that newInstance and onCreate use, though both write the
 * literal out instead of using this constant.
 */
private const val ARG_PARAM1 = "param1"

/**
 * 传感器设置 Fragment
 * 提供传感器类型、曲线设置、开关限值等多项配置
 */
class SensorSettingFragment : BaseFragment<SensorSettingViewModel>() {

    // 传感器类型列表
    private val sensorList = listOf("不使用", "油压传感器", "温度传感器", "液位传感器")
    // 曲线类型选择列表
    private var modeList: List<String>? = null
    /**
     * Page index 0, 1 or 2. It picks the read and write calls, is sent to ChooseActivity as
     * fragmentIndex, and is compared with the arg1 of incoming choice events, so a choice event is
     * handled only by the page whose index equals its arg1.
     */
    private var param1: Int = 0

    // 开路处理动作列表
    private val actionList = listOf(
        "无",
        "警告",
        "停机"
    )

    // 已读取数据标志
    private var hasRead = false

    // 保存的点位数据
    private var pointList: ArrayList<PointF>? = null

    /**
     * Restores the page index from the arguments. A fragment made without arguments keeps index 0
     * and so acts as sensor 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt("param1")
        }
    }

    /**
     * Every page registers observers for all three beans, and all of them write into the same
     * views. Which one fires depends on which getSensorSetting call ran, and
     * actionReadDataByActivity makes only the call for this page's index. The fragment itself is
     * the lifecycle owner.
     */
    override fun initVM() {
        // 监听第一个传感器数据变化
        vm.dataBean.observe(this) {
            // Any bean that arrives unlocks writing; see actionWriteDataByActivity.
            hasRead = true

            // 设置各UI控件值
            requireView().findViewById<TextView>(R.id.tv_sensor_type).text = sensorList[it.sensor1SensorType]
            // The type code sets which controls are enabled and which threshold units are shown
            // before the values are filled in. Code 2, for example, shows 温度传感器, enables the
            // controls and gives the threshold bars the ℃ unit.
            isOpenSettingFromType(it.sensor1SensorType)
            changeUnitFromType(it.sensor1SensorType)
            // The curve list follows the type code. Code 0, or any code not listed, leaves
            // modeList null, which stops the curve chooser from opening and skips the curve fields
            // on write.
            modeList = when (it.sensor1SensorType) {
                1 -> GraphPointsConstant.pressGraphTypeList
                2 -> GraphPointsConstant.tempGraphTypeList
                3 -> GraphPointsConstant.fuelGraphTypeList
                4 -> GraphPointsConstant.pressGraphTypeList
                else -> null
            }
            // The curve type is a position in modeList. When there is no list, the label falls
            // back to the same text initView uses.
            requireView().findViewById<TextView>(R.id.tv_model).text = modeList?.get(it.sensor1CurveType) ?: "0:不使用"
            // The open-circuit action code is a position in actionList; for example, 2 shows 停机.
            requireView().findViewById<TextView>(R.id.tv_action).text = actionList[it.sensor1OpenCircuitAction]
            requireView().findViewById<EditText>(R.id.ep_sensor_name).setText(it.sensor1Name)
            // Only a value of exactly 1 ticks a box; 0 or any other number leaves it clear. The
            // write path turns the box back into 1 or 0.
            requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked = it.sensor1UnderShutdownOpt == 1
            // Trip, delay and return values go into the bars unchanged and are read back through
            // their progress property when writing.
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).setProgress(it.sensor1UnderShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).setProgress(it.sensor1UnderShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked = it.sensor1UnderPreAlarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).setProgress(it.sensor1UnderPreAlarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).setProgress(it.sensor1UnderPreAlarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).setProgress(it.sensor1UnderPreAlarmDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked = it.sensor1OverShutdownOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).setProgress(it.sensor1OverShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).setProgress(it.sensor1OverShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked = it.sensor1OverPreAlarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).setProgress(it.sensor1OverPreAlarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).setProgress(it.sensor1OverPreAlarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).setProgress(it.sensor1OverPreAlarmDelay)

            // 设置曲线点位数据
            if (pointList != null) {
                pointList = null
            }
            // Replaces whatever points an earlier read, curve pick or graph edit left behind with
            // the bean's eight user-defined pairs, converted to floats: X0 = 20 and Y0 = 150
            // become PointF(20f, 150f). The list always holds exactly eight points, which is the
            // minimum the write path needs to send them back.
            pointList = arrayListOf(
                PointF(it.sensor1UserDef1CurveX0.toFloat(), it.sensor1UserDef1CurveY0.toFloat()),
                PointF(it.sensor1UserDef1CurveX1.toFloat(), it.sensor1UserDef1CurveY1.toFloat()),
                PointF(it.sensor1UserDef1CurveX2.toFloat(), it.sensor1UserDef1CurveY2.toFloat()),
                PointF(it.sensor1UserDef1CurveX3.toFloat(), it.sensor1UserDef1CurveY3.toFloat()),
                PointF(it.sensor1UserDef1CurveX4.toFloat(), it.sensor1UserDef1CurveY4.toFloat()),
                PointF(it.sensor1UserDef1CurveX5.toFloat(), it.sensor1UserDef1CurveY5.toFloat()),
                PointF(it.sensor1UserDef1CurveX6.toFloat(), it.sensor1UserDef1CurveY6.toFloat()),
                PointF(it.sensor1UserDef1CurveX7.toFloat(), it.sensor1UserDef1CurveY7.toFloat())
            )
        }

        // 监听第二个传感器数据变化
        vm.data2Bean.observe(this) {
            // Sensor 2 follows the same mapping as sensor 1, but from the sensor2 fields of the
            // second bean.
            hasRead = true

            // 设置各UI控件值
            requireView().findViewById<TextView>(R.id.tv_sensor_type).text = sensorList[it.sensor2SensorType]
            isOpenSettingFromType(it.sensor2SensorType)
            changeUnitFromType(it.sensor2SensorType)
            modeList = when (it.sensor2SensorType) {
                1 -> GraphPointsConstant.pressGraphTypeList
                2 -> GraphPointsConstant.tempGraphTypeList
                3 -> GraphPointsConstant.fuelGraphTypeList
                4 -> GraphPointsConstant.pressGraphTypeList
                else -> null
            }
            // Unlike sensor 1, a null curve list leaves the curve label empty instead of showing
            // 0:不使用.
            requireView().findViewById<TextView>(R.id.tv_model).text = modeList?.get(it.sensor2CurveType) ?: ""
            requireView().findViewById<TextView>(R.id.tv_action).text = actionList[it.sensor2OpenCircuitAction]
            requireView().findViewById<EditText>(R.id.ep_sensor_name).setText(it.sensor2Name)
            requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked = it.sensor2UnderShutdownOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).setProgress(it.sensor2UnderShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).setProgress(it.sensor2UnderShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked = it.sensor2UnderPreAlarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).setProgress(it.sensor2UnderPreAlarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).setProgress(it.sensor2UnderPreAlarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).setProgress(it.sensor2UnderPreAlarmDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked = it.sensor2OverShutdownOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).setProgress(it.sensor2OverShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).setProgress(it.sensor2OverShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked = it.sensor2OverPreAlarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).setProgress(it.sensor2OverPreAlarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).setProgress(it.sensor2OverPreAlarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).setProgress(it.sensor2OverPreAlarmDelay)

            // 设置曲线点位数据
            if (pointList != null) {
                pointList = null
            }
            // Eight sensor2 curve pairs, converted the same way as for sensor 1.
            pointList = arrayListOf(
                PointF(it.sensor2UserDef1CurveX0.toFloat(), it.sensor2UserDef1CurveY0.toFloat()),
                PointF(it.sensor2UserDef1CurveX1.toFloat(), it.sensor2UserDef1CurveY1.toFloat()),
                PointF(it.sensor2UserDef1CurveX2.toFloat(), it.sensor2UserDef1CurveY2.toFloat()),
                PointF(it.sensor2UserDef1CurveX3.toFloat(), it.sensor2UserDef1CurveY3.toFloat()),
                PointF(it.sensor2UserDef1CurveX4.toFloat(), it.sensor2UserDef1CurveY4.toFloat()),
                PointF(it.sensor2UserDef1CurveX5.toFloat(), it.sensor2UserDef1CurveY5.toFloat()),
                PointF(it.sensor2UserDef1CurveX6.toFloat(), it.sensor2UserDef1CurveY6.toFloat()),
                PointF(it.sensor2UserDef1CurveX7.toFloat(), it.sensor2UserDef1CurveY7.toFloat())
            )
        }

        vm.data3Bean.observe(this) {
            // Sensor 3 fills the same views from its own fields.
            hasRead = true

            requireView().findViewById<TextView>(R.id.tv_sensor_type).text = sensorList[it.sensor3SensorType]
            isOpenSettingFromType(it.sensor3SensorType)
            changeUnitFromType(it.sensor3SensorType)
            modeList = when (it.sensor3SensorType) {
                1 -> GraphPointsConstant.pressGraphTypeList
                2 -> GraphPointsConstant.tempGraphTypeList
                3 -> GraphPointsConstant.fuelGraphTypeList
                4 -> GraphPointsConstant.pressGraphTypeList
                else -> null
            }
            // As for sensor 2, having no curve list means an empty curve label.
            requireView().findViewById<TextView>(R.id.tv_model).text = modeList?.get(it.sensor3CurveType) ?: ""
            requireView().findViewById<TextView>(R.id.tv_action).text = actionList[it.sensor3OpenCircuitAction]
            requireView().findViewById<EditText>(R.id.ep_sensor_name).setText(it.sensor3Name)
            requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked = it.sensor3UnderShutdownOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).setProgress(it.sensor3UnderShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).setProgress(it.sensor3UnderShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked = it.sensor3UnderPreAlarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).setProgress(it.sensor3UnderPreAlarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).setProgress(it.sensor3UnderPreAlarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).setProgress(it.sensor3UnderPreAlarmDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked = it.sensor3OverShutdownOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).setProgress(it.sensor3OverShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).setProgress(it.sensor3OverShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked = it.sensor3OverPreAlarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).setProgress(it.sensor3OverPreAlarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).setProgress(it.sensor3OverPreAlarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).setProgress(it.sensor3OverPreAlarmDelay)

            if (pointList != null) {
                pointList = null
            }
            pointList = arrayListOf(
                PointF(it.sensor3UserDef1CurveX0.toFloat(), it.sensor3UserDef1CurveY0.toFloat()),
                PointF(it.sensor3UserDef1CurveX1.toFloat(), it.sensor3UserDef1CurveY1.toFloat()),
                PointF(it.sensor3UserDef1CurveX2.toFloat(), it.sensor3UserDef1CurveY2.toFloat()),
                PointF(it.sensor3UserDef1CurveX3.toFloat(), it.sensor3UserDef1CurveY3.toFloat()),
                PointF(it.sensor3UserDef1CurveX4.toFloat(), it.sensor3UserDef1CurveY4.toFloat()),
                PointF(it.sensor3UserDef1CurveX5.toFloat(), it.sensor3UserDef1CurveY5.toFloat()),
                PointF(it.sensor3UserDef1CurveX6.toFloat(), it.sensor3UserDef1CurveY6.toFloat()),
                PointF(it.sensor3UserDef1CurveX7.toFloat(), it.sensor3UserDef1CurveY7.toFloat())
            )
        }

        // 监听写入状态变化，显示写入成功提示
        vm.writeState.observe(this) {
            // Shows the same toast for every value that writeState emits; the value itself is not
            // checked.
            ToastUtil.showToast(mContext, "写入成功")
        }
    }

    override fun getLayoutId() = R.layout.fragment_sensor_setting

    /**
     * Labels shown before any read. The controls are not disabled here, because
     * isOpenSettingFromType runs only after a read or a type pick.
     */
    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_sensor_type).text = sensorList[0]
        requireView().findViewById<TextView>(R.id.tv_model).text = "0:不使用"
        requireView().findViewById<TextView>(R.id.tv_action).text = actionList[0]
    }

    override fun initData() {
    }

    /**
     * Every choice goes out through ChooseActivity with a title and this page's index. The title
     * is the same text handleEvent matches in msg.msg to decide which field the answer belongs to.
     */
    override fun initClick() {
        // 选择传感器类型点击事件
        requireView().findViewById<RelativeLayout>(R.id.rl_sensor_type).clicks {
            // The current label is sent along with the full type list.
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(
                    sensorList,
                    requireView().findViewById<TextView>(R.id.tv_sensor_type).text.toString()
                ) as Serializable
            )
            // handleEvent matches this title to send the answer to its type branch.
            intent.putExtra("title", "传感器类型")
            // The index goes with the request so that handleEvent can ignore answers meant for
            // another page.
            intent.putExtra("fragmentIndex", param1)
            startActivity(intent)
        }

        // 曲线图点击事件
        requireView().findViewById<ImageView>(R.id.iv_graph).clicks {
            // A curve label at position 0 of modeList blocks the graph. When there is no list,
            // index is null, and when the label is not in the list it is -1; both cases fall
            // through to the point check. For example, with the pressure list and its second entry
            // shown, index is 1 and the graph opens if points exist.
            val index = modeList?.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())
            if (index != null && index == 0) {
                return@clicks
            }

            // The graph opens only when at least one point is held. A curve pick at position 0
            // sets pointList to null, so nothing happens in that case.
            if (pointList?.size ?: 0 > 0) {
                val intent = Intent(mContext, GraphActivity::class.java)
                intent.putParcelableArrayListExtra("pointList", pointList)
                // The axis units are fixed to ℃ and Ω whatever the sensor type.
                intent.putExtra("xUnit", "℃")
                intent.putExtra("yUnit", "Ω")
                intent.putExtra(
                    "title",
                    requireView().findViewById<TextView>(R.id.tv_sensor_type).text
                )
                // Request code 110 is the one onActivityResult checks before it takes edited
                // points back.
                startActivityForResult(intent, 110)
            }
        }

        // 传感器曲线类型选择
        requireView().findViewById<TextView>(R.id.tv_model).clicks {
            // With no curve list, as for type code 0, the curve chooser does not open.
            modeList?.let {
                val intent = Intent(mContext, ChooseActivity::class.java)
                intent.putExtra(
                    "chooseList",
                    ChooseActivity.packChooseList(
                        it,
                        requireView().findViewById<TextView>(R.id.tv_model).text.toString()
                    ) as Serializable
                )
                intent.putExtra("title", "传感器曲线类型")
                intent.putExtra("fragmentIndex", param1)
                startActivity(intent)
            }
        }

        // 开路动作选择
        requireView().findViewById<RelativeLayout>(R.id.rl_action).clicks {
            // The open-circuit chooser uses the same two guards as the graph: it stays closed when
            // the curve is at position 0 and when no points are held.
            val index = modeList?.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())
            if (index != null && index == 0) {
                return@clicks
            }

            if (pointList?.size ?: 0 > 0) {
                val intent = Intent(mContext, ChooseActivity::class.java)
                intent.putExtra(
                    "chooseList",
                    ChooseActivity.packChooseList(
                        actionList,
                        requireView().findViewById<TextView>(R.id.tv_action).text.toString()
                    ) as Serializable
                )
                intent.putExtra("title", "开路动作")
                intent.putExtra("fragmentIndex", param1)
                startActivity(intent)
            }
        }
    }

    /**
     * Handles answers from ChooseActivity. Only CHOOSE events whose arg1 equals this page's index
     * are used; the title in msg.msg says which field changes, and msg.obj carries the chosen
     * label.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CHOOSE) {
            if (msg.arg1 != param1) return

            when (msg.msg) {
                "传感器类型" -> {
                    // The label is stored in the view first and then read back, so the type code
                    // comes from the text the user sees.
                    requireView().findViewById<TextView>(R.id.tv_sensor_type).text = msg.obj.toString()
                    val type = requireView().findViewById<TextView>(R.id.tv_sensor_type).text.toString()
                    // The chosen label is mapped back to its position, which is the type code used
                    // everywhere else. A curve label that the new list lacks moves to its first
                    // entry; the points are not touched here.
                    val index = sensorList.indexOf(type)
                    // An unknown label gives -1, which isOpenSettingFromType treats as a sensor in
                    // use and changeUnitFromType treats as having no unit.
                    isOpenSettingFromType(index)
                    changeUnitFromType(index)
                    modeList = when (index) {
                        1 -> GraphPointsConstant.pressGraphTypeList
                        2 -> GraphPointsConstant.tempGraphTypeList
                        3 -> GraphPointsConstant.fuelGraphTypeList
                        4 -> GraphPointsConstant.pressGraphTypeList
                        else -> null
                    }
                    // Switching to 不使用, for example, leaves modeList null, so the check is not
                    // true and the label resets to 0:不使用.
                    if (modeList?.contains(requireView().findViewById<TextView>(R.id.tv_model).text.toString()) != true)
                        requireView().findViewById<TextView>(R.id.tv_model).text = modeList?.firstOrNull() ?: "0:不使用"
                }
                "开路动作" -> {
                    // The chosen action label is stored as it is; the write path turns it into its
                    // position in actionList.
                    requireView().findViewById<TextView>(R.id.tv_action).text = msg.obj.toString()
                }
                "传感器曲线类型" -> {
                    requireView().findViewById<TextView>(R.id.tv_model).text = msg.obj.toString()
                    // The new label's position in modeList picks the preset. A null list gives 0
                    // and a label missing from the list gives -1; both clear pointList.
                    val model = modeList?.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())
                        ?: 0
                    // Position 0 clears the points, which then blocks both the graph and the
                    // action chooser. Position 2 with sensor type 油压传感器 loads a copy of
                    // pressPointList[1], because the presets are indexed from the second curve
                    // entry.
                    pointList = if (model > 0) {
                        val sensorTypeIndex = sensorList.indexOf(
                            requireView().findViewById<TextView>(R.id.tv_sensor_type).text.toString()
                        )
                        when (sensorTypeIndex) {
                            // clone gives this page its own list object, so the page never holds
                            // the shared preset list itself.
                            1 -> (GraphPointsConstant.pressPointList[model - 1]).clone() as ArrayList<PointF>
                            2 -> (GraphPointsConstant.tempPointList[model - 1]).clone() as ArrayList<PointF>
                            3 -> (GraphPointsConstant.fuelPointList[model - 1]).clone() as ArrayList<PointF>
                            4 -> (GraphPointsConstant.pressPointList[model - 1]).clone() as ArrayList<PointF>
                            else -> null
                        }
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * Called by the host activity for every page. isUIVisible limits the request to pages for
     * which it is true, and param1 picks which sensor is fetched; an index outside 0 to 2 fetches
     * nothing.
     */
    override fun actionReadDataByActivity() {
        if (!isUIVisible) return

        when (param1) {
            0 -> vm.getSensorSetting1()
            1 -> vm.getSensorSetting2()
            2 -> vm.getSensorSetting3()
        }
    }

    /**
     * Builds a fresh bean for this page's sensor from the views and hands it to the view model.
     * Returns at once when isUIVisible is false, and shows a toast instead of writing until some
     * bean has been observed.
     */
    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return

        // 未读取时提示先读取
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }

        // Each branch fills the matching bean type; an index outside 0 to 2 writes nothing.
        when (param1) {
            0 -> {
                val bean = Sensor1SettingBean()
                // Labels are turned back into codes by their position: 液位传感器 becomes 3, and a
                // label not in the list becomes -1.
                bean.sensor1SensorType =
                    sensorList.indexOf(requireView().findViewById<TextView>(R.id.tv_sensor_type).text.toString())
                // The curve type and points are written only when a curve list exists. Otherwise
                // the bean keeps 0 for the curve type and for every point.
                modeList?.let {
                    bean.sensor1CurveType =
                        it.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())
                    pointList?.let { tap ->
                        if (tap.size >= 8) {
                            // At least eight points are needed; with fewer, all sixteen curve
                            // fields stay at 0. toInt truncates toward zero, so 12.7 is sent as 12
                            // and -3.9 as -3.
                            bean.sensor1UserDef1CurveX0 = tap[0].x.toInt()
                            bean.sensor1UserDef1CurveX1 = tap[1].x.toInt()
                            bean.sensor1UserDef1CurveX2 = tap[2].x.toInt()
                            bean.sensor1UserDef1CurveX3 = tap[3].x.toInt()
                            bean.sensor1UserDef1CurveX4 = tap[4].x.toInt()
                            bean.sensor1UserDef1CurveX5 = tap[5].x.toInt()
                            bean.sensor1UserDef1CurveX6 = tap[6].x.toInt()
                            bean.sensor1UserDef1CurveX7 = tap[7].x.toInt()
                            bean.sensor1UserDef1CurveY0 = tap[0].y.toInt()
                            bean.sensor1UserDef1CurveY1 = tap[1].y.toInt()
                            bean.sensor1UserDef1CurveY2 = tap[2].y.toInt()
                            bean.sensor1UserDef1CurveY3 = tap[3].y.toInt()
                            bean.sensor1UserDef1CurveY4 = tap[4].y.toInt()
                            bean.sensor1UserDef1CurveY5 = tap[5].y.toInt()
                            bean.sensor1UserDef1CurveY6 = tap[6].y.toInt()
                            bean.sensor1UserDef1CurveY7 = tap[7].y.toInt()
                        }
                    }
                }
                // The open-circuit action is sent as its position in actionList; for example, 警告
                // becomes 1.
                bean.sensor1OpenCircuitAction =
                    actionList.indexOf(requireView().findViewById<TextView>(R.id.tv_action).text.toString())
                bean.sensor1Name = requireView().findViewById<EditText>(R.id.ep_sensor_name).text.toString()
                // Checkboxes become 1 when ticked and 0 when clear, the reverse of the mapping
                // used on read.
                bean.sensor1UnderShutdownOpt = if (requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked) 1 else 0
                // Thresholds, delays and return values are sent as the bars' current progress
                // values.
                bean.sensor1UnderShutdownTrip = requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).progress
                bean.sensor1UnderShutdownDelay = requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).progress
                bean.sensor1UnderPreAlarmOpt = if (requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked) 1 else 0
                bean.sensor1UnderPreAlarmTrip = requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).progress
                bean.sensor1UnderPreAlarmReturn = requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).progress
                bean.sensor1UnderPreAlarmDelay = requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).progress
                bean.sensor1OverShutdownOpt = if (requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked) 1 else 0
                bean.sensor1OverShutdownTrip = requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).progress
                bean.sensor1OverShutdownDelay = requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).progress
                bean.sensor1OverPreAlarmOpt = if (requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked) 1 else 0
                bean.sensor1OverPreAlarmTrip = requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).progress
                bean.sensor1OverPreAlarmReturn = requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).progress
                bean.sensor1OverPreAlarmDelay = requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).progress

                // The view model gets the bean; the toast set up in initVM follows when writeState
                // emits.
                vm.setSensorSetting1(bean)
            }
            // Same mapping as for sensor 1, onto the sensor2 fields.
            1 -> {
                val bean = Sensor2SettingBean()
                bean.sensor2SensorType =
                    sensorList.indexOf(requireView().findViewById<TextView>(R.id.tv_sensor_type).text.toString())
                modeList?.let {
                    bean.sensor2CurveType =
                        it.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())
                    pointList?.let { tap ->
                        if (tap.size >= 8) {
                            bean.sensor2UserDef1CurveX0 = tap[0].x.toInt()
                            bean.sensor2UserDef1CurveX1 = tap[1].x.toInt()
                            bean.sensor2UserDef1CurveX2 = tap[2].x.toInt()
                            bean.sensor2UserDef1CurveX3 = tap[3].x.toInt()
                            bean.sensor2UserDef1CurveX4 = tap[4].x.toInt()
                            bean.sensor2UserDef1CurveX5 = tap[5].x.toInt()
                            bean.sensor2UserDef1CurveX6 = tap[6].x.toInt()
                            bean.sensor2UserDef1CurveX7 = tap[7].x.toInt()
                            bean.sensor2UserDef1CurveY0 = tap[0].y.toInt()
                            bean.sensor2UserDef1CurveY1 = tap[1].y.toInt()
                            bean.sensor2UserDef1CurveY2 = tap[2].y.toInt()
                            bean.sensor2UserDef1CurveY3 = tap[3].y.toInt()
                            bean.sensor2UserDef1CurveY4 = tap[4].y.toInt()
                            bean.sensor2UserDef1CurveY5 = tap[5].y.toInt()
                            bean.sensor2UserDef1CurveY6 = tap[6].y.toInt()
                            bean.sensor2UserDef1CurveY7 = tap[7].y.toInt()
                        }
                    }
                }
                bean.sensor2OpenCircuitAction =
                    actionList.indexOf(requireView().findViewById<TextView>(R.id.tv_action).text.toString())
                bean.sensor2Name = requireView().findViewById<EditText>(R.id.ep_sensor_name).text.toString()
                bean.sensor2UnderShutdownOpt = if (requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked) 1 else 0
                bean.sensor2UnderShutdownTrip = requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).progress
                bean.sensor2UnderShutdownDelay = requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).progress
                bean.sensor2UnderPreAlarmOpt = if (requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked) 1 else 0
                bean.sensor2UnderPreAlarmTrip = requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).progress
                bean.sensor2UnderPreAlarmReturn = requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).progress
                bean.sensor2UnderPreAlarmDelay = requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).progress
                bean.sensor2OverShutdownOpt = if (requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked) 1 else 0
                bean.sensor2OverShutdownTrip = requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).progress
                bean.sensor2OverShutdownDelay = requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).progress
                bean.sensor2OverPreAlarmOpt = if (requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked) 1 else 0
                bean.sensor2OverPreAlarmTrip = requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).progress
                bean.sensor2OverPreAlarmReturn = requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).progress
                bean.sensor2OverPreAlarmDelay = requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).progress

                vm.setSensorSetting2(bean)
            }
            // Same mapping again, onto the sensor3 fields.
            2 -> {
                val bean = Sensor3SettingBean()
                bean.sensor3SensorType =
                    sensorList.indexOf(requireView().findViewById<TextView>(R.id.tv_sensor_type).text.toString())
                modeList?.let {
                    bean.sensor3CurveType =
                        it.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())
                    pointList?.let { tap ->
                        if (tap.size >= 8) {
                            bean.sensor3UserDef1CurveX0 = tap[0].x.toInt()
                            bean.sensor3UserDef1CurveX1 = tap[1].x.toInt()
                            bean.sensor3UserDef1CurveX2 = tap[2].x.toInt()
                            bean.sensor3UserDef1CurveX3 = tap[3].x.toInt()
                            bean.sensor3UserDef1CurveX4 = tap[4].x.toInt()
                            bean.sensor3UserDef1CurveX5 = tap[5].x.toInt()
                            bean.sensor3UserDef1CurveX6 = tap[6].x.toInt()
                            bean.sensor3UserDef1CurveX7 = tap[7].x.toInt()
                            bean.sensor3UserDef1CurveY0 = tap[0].y.toInt()
                            bean.sensor3UserDef1CurveY1 = tap[1].y.toInt()
                            bean.sensor3UserDef1CurveY2 = tap[2].y.toInt()
                            bean.sensor3UserDef1CurveY3 = tap[3].y.toInt()
                            bean.sensor3UserDef1CurveY4 = tap[4].y.toInt()
                            bean.sensor3UserDef1CurveY5 = tap[5].y.toInt()
                            bean.sensor3UserDef1CurveY6 = tap[6].y.toInt()
                            bean.sensor3UserDef1CurveY7 = tap[7].y.toInt()
                        }
                    }
                }
                bean.sensor3OpenCircuitAction =
                    actionList.indexOf(requireView().findViewById<TextView>(R.id.tv_action).text.toString())
                bean.sensor3Name = requireView().findViewById<EditText>(R.id.ep_sensor_name).text.toString()
                bean.sensor3UnderShutdownOpt = if (requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked) 1 else 0
                bean.sensor3UnderShutdownTrip = requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).progress
                bean.sensor3UnderShutdownDelay = requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).progress
                bean.sensor3UnderPreAlarmOpt = if (requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked) 1 else 0
                bean.sensor3UnderPreAlarmTrip = requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).progress
                bean.sensor3UnderPreAlarmReturn = requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).progress
                bean.sensor3UnderPreAlarmDelay = requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).progress
                bean.sensor3OverShutdownOpt = if (requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked) 1 else 0
                bean.sensor3OverShutdownTrip = requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).progress
                bean.sensor3OverShutdownDelay = requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).progress
                bean.sensor3OverPreAlarmOpt = if (requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked) 1 else 0
                bean.sensor3OverPreAlarmTrip = requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).progress
                bean.sensor3OverPreAlarmReturn = requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).progress
                bean.sensor3OverPreAlarmDelay = requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).progress

                vm.setSensorSetting3(bean)
            }
        }
    }

    /**
     * Takes edited points from the graph screen only for request 110 with result code 999; any
     * other result keeps the current points. A reply without the pointResultList extra sets
     * pointList to null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 110 && resultCode == 999) {
            pointList = data?.getParcelableArrayListExtra<PointF>("pointResultList")
        }
    }

    /**
     * Type code 0 (不使用) disables the name field, the action row, every alarm checkbox and every
     * bar. Any other code, -1 included, enables them. The type row, curve label and graph image
     * are left alone, so the type can always be changed back.
     */
    private fun isOpenSettingFromType(type: Int) {
        if (type == 0) {
            requireView().findViewById<EditText>(R.id.ep_sensor_name).isEnabled = false
            requireView().findViewById<RelativeLayout>(R.id.rl_action).isEnabled = false
            requireView().findViewById<CheckBox>(R.id.cb_lower_action).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).isEnabled = false
            requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).isEnabled = false
            requireView().findViewById<CheckBox>(R.id.cb_over_action).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).isEnabled = false
            requireView().findViewById<CheckBox>(R.id.cb_over_warn).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).isEnabled = false
        } else {
            requireView().findViewById<EditText>(R.id.ep_sensor_name).isEnabled = true
            requireView().findViewById<RelativeLayout>(R.id.rl_action).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cb_lower_action).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cb_over_action).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cb_over_warn).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).isEnabled = true
        }
    }

    /**
     * Gives the threshold and return bars a caption and unit from the type code: 1 gives kPa, 2
     * gives ℃ and 3 gives %. Any other code, 0 included, clears both to empty text. The three
     * delay bars are not changed.
     */
    private fun changeUnitFromType(type: Int) {
        var name = ""
        var unit = ""
        when (type) {
            1 -> {
                name = "阈值（0-1000kPa）"
                unit = "kPa"
            }
            2 -> {
                name = "阈值（0-1000℃）"
                unit = "℃"
            }
            3 -> {
                name = "阈值（0-1000%）"
                unit = "%"
            }
        }
        // The same name and unit go to all six bars, so the lower and upper limits always show one
        // unit.
        requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).setNameAndUnit(name, unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).setNameAndUnit(name, unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).setNameAndUnit(name, unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).setNameAndUnit(name, unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).setNameAndUnit(name, unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).setNameAndUnit(name, unit)
    }

    /**
     * Builds the page for one sensor. The index goes into the arguments so that onCreate can
     * restore it when the fragment is recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            SensorSettingFragment().apply {
                // Stored under the key that onCreate reads.
                arguments = Bundle().apply {
                    putInt("param1", param1)
                }
            }
    }
}
