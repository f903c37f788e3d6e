/*
 * Shows and edits the settings of one programmable sensor and writes them back through
 * ProgrammableViewModel; param1 picks the sensor, 3 for the first and 4 for the second. A read
 * fills the views from dataBean or data2Bean, sets hasRead, picks modeList from the sensor type
 * and builds pointList from the eight user-defined curve points. Sensor type, curve type and
 * open-circuit action are chosen in ChooseActivity and come back to handleEvent as CHOOSE events
 * matched by param1. A curve can be edited in GraphActivity and returns through onActivityResult.
 * A write reads the views back into a new bean and needs a prior read.
 */
package com.calvavia.mvvm.ui.config.sensor.fragment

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
import com.calvavia.mvvm.ui.config.sensor.model.Programmable1Bean
import com.calvavia.mvvm.ui.config.sensor.model.Programmable2Bean
import com.calvavia.mvvm.ui.view.EditProgressBar
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import java.io.Serializable

private val ARG_PARAM1 = "param1"

class ProgrammableSensorFragment :
    BaseFragment<ProgrammableViewModel>() {
    /**
     * Selects the sensor: 3 maps to the first sensor's read, write and bean, and 4 to the second.
     * It is also sent to ChooseActivity as fragmentIndex and compared with arg1 of returning
     * CHOOSE events, so one instance ignores choices made for another.
     */
    private var param1 = 0

    /**
     * A sensor type code is an index into this list: sensorList[code] gives the text to show, and
     * indexOf(text) turns shown text back into a code, giving -1 for text not in the list.
     */
    private val sensorList = listOf("0:不使用", "1:油压传感器", "2:温度传感器", "3:液位传感器", "4:水泵传感器")
    /**
     * Curve-type list for the current sensor type, null for type 0 or an unknown type. A curve
     * code indexes into it. While it is null, the curve row shows the fixed text 0:不使用 and its
     * chooser does not open.
     */
    private var modeList: List<String>? = null
    /**
     * Open-circuit action texts, indexed by action codes 0 to 2.
     */
    private val actionList = listOf("无", "警告", "停机")
    /**
     * Curve points for the current sensor. A read sets eight of them, and a preset choice or a
     * GraphActivity result can replace the list. A write copies the first eight points only when
     * at least eight exist.
     */
    private var pointList: ArrayList<PointF>? = null

    /**
     * Set by either read observer and never cleared here. actionWriteDataByActivity refuses to
     * write until it is true, so every write follows at least one read into this instance.
     */
    private var hasRead = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments param1 stays 0, which matches neither 3 nor 4, so reads and writes do
        // nothing.
        arguments?.let {
            param1 = it.getInt("param1")
        }
    }

    override fun initVM() {
        // Fills every view from a first-sensor read. Each code is used as a list index, so a
        // sensor type outside 0 to 4, a curve type outside the chosen list or an action outside 0
        // to 2 throws IndexOutOfBoundsException.
        vm.dataBean.observe(this) {
            hasRead = true
            // Setting the type text here does not call changeUnitFromType, so the bar names and
            // units change only through a sensor-type chooser event.
            requireView().findViewById<TextView>(R.id.tv_sensor_type).text =
                sensorList[it.sensor1SensorType]
            // Types 1 and 4 both map to the pressure curve list, 2 to temperature and 3 to fuel.
            // The same mapping is repeated in the second-sensor observer and in handleEvent, and
            // all three must agree.
            modeList = when (it.sensor1SensorType) {
                1 -> GraphPointsConstant.pressGraphTypeList
                2 -> GraphPointsConstant.tempGraphTypeList
                3 -> GraphPointsConstant.fuelGraphTypeList
                4 -> GraphPointsConstant.pressGraphTypeList
                else -> null
            }
            // When modeList is null the row shows 0:不使用 whatever sensor1CurveType holds; for
            // example, type 0 with curve 5 still shows 0:不使用.
            requireView().findViewById<TextView>(R.id.tv_model).text =
                modeList?.get(it.sensor1CurveType) ?: "0:不使用"
            requireView().findViewById<TextView>(R.id.tv_action).text =
                actionList[it.sensor1OpenCircuitAction]
            // Checkbox flags arrive as integers and only 1 counts as checked, so a value such as 2
            // shows unchecked.
            requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked =
                it.sensor1UnderrShutdownOpt == 1
            // The ten bars are filled in the order lower shutdown, lower prealarm, over shutdown,
            // over prealarm. Each gets its trip, then its return for prealarms, then its delay,
            // and the write path reads the same views back into the same fields.
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).setProgress(
                it.sensor1UnderShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).setProgress(
                it.sensor1UnderShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked =
                it.sensor1UnderPrealarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).setProgress(
                it.sensor1UnderPrealarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).setProgress(
                it.sensor1UnderPrealarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).setProgress(
                it.sensor1UnderPrealarmDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked =
                it.sensor1OverShutdownOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).setProgress(
                it.sensor1OverShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).setProgress(
                it.sensor1OverShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked =
                it.sensor1OverPrealarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).setProgress(
                it.sensor1OverPrealarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).setProgress(
                it.sensor1OverPrealarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).setProgress(
                it.sensor1OverPrealarmDelay)

            if (pointList != null) {
                pointList = null
            }
            // Pairs X0 with Y0 through X7 with Y7, turning the integers into floats. For example,
            // X3=40 and Y3=120 give point (40.0, 120.0) at index 3.
            pointList = arrayListOf(
                PointF(
                    it.sensor1UserDef1CurveX0.toFloat(), it.sensor1UserDef1CurveY0.toFloat()
                ),
                PointF(
                    it.sensor1UserDef1CurveX1.toFloat(), it.sensor1UserDef1CurveY1.toFloat()
                ),
                PointF(
                    it.sensor1UserDef1CurveX2.toFloat(), it.sensor1UserDef1CurveY2.toFloat()
                ),
                PointF(
                    it.sensor1UserDef1CurveX3.toFloat(), it.sensor1UserDef1CurveY3.toFloat()
                ),
                PointF(
                    it.sensor1UserDef1CurveX4.toFloat(), it.sensor1UserDef1CurveY4.toFloat()
                ),
                PointF(
                    it.sensor1UserDef1CurveX5.toFloat(), it.sensor1UserDef1CurveY5.toFloat()
                ),
                PointF(
                    it.sensor1UserDef1CurveX6.toFloat(), it.sensor1UserDef1CurveY6.toFloat()
                ),
                PointF(
                    it.sensor1UserDef1CurveX7.toFloat(), it.sensor1UserDef1CurveY7.toFloat()
                )
            )
        }

        // Same mapping as the first-sensor observer, using the sensor2 fields. Both observers fill
        // the same views, so whichever LiveData emits last decides what is shown.
        vm.data2Bean.observe(this) {
            hasRead = true
            requireView().findViewById<TextView>(R.id.tv_sensor_type).text =
                sensorList[it.sensor2SensorType]
            modeList = when (it.sensor2SensorType) {
                1 -> GraphPointsConstant.pressGraphTypeList
                2 -> GraphPointsConstant.tempGraphTypeList
                3 -> GraphPointsConstant.fuelGraphTypeList
                4 -> GraphPointsConstant.pressGraphTypeList
                else -> null
            }
            requireView().findViewById<TextView>(R.id.tv_model).text =
                modeList?.get(it.sensor2CurveType) ?: "0:不使用"
            requireView().findViewById<TextView>(R.id.tv_action).text =
                actionList[it.sensor2OpenCircuitAction]
            requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked =
                it.sensor2UnderrShutdownOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).setProgress(
                it.sensor2UnderShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).setProgress(
                it.sensor2UnderShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked =
                it.sensor2UnderPrealarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).setProgress(
                it.sensor2UnderPrealarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).setProgress(
                it.sensor2UnderPrealarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).setProgress(
                it.sensor2UnderPrealarmDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked =
                it.sensor2OverShutdownOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).setProgress(
                it.sensor2OverShutdownTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).setProgress(
                it.sensor2OverShutdownDelay)
            requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked =
                it.sensor2OverPrealarmOpt == 1
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).setProgress(
                it.sensor2OverPrealarmTrip)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).setProgress(
                it.sensor2OverPrealarmReturn)
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).setProgress(
                it.sensor2OverPrealarmDelay)

            if (pointList != null) {
                pointList = null
            }
            pointList = arrayListOf(
                PointF(
                    it.sensor2UserDef1CurveX0.toFloat(), it.sensor2UserDef1CurveY0.toFloat()
                ),
                PointF(
                    it.sensor2UserDef1CurveX1.toFloat(), it.sensor2UserDef1CurveY1.toFloat()
                ),
                PointF(
                    it.sensor2UserDef1CurveX2.toFloat(), it.sensor2UserDef1CurveY2.toFloat()
                ),
                PointF(
                    it.sensor2UserDef1CurveX3.toFloat(), it.sensor2UserDef1CurveY3.toFloat()
                ),
                PointF(
                    it.sensor2UserDef1CurveX4.toFloat(), it.sensor2UserDef1CurveY4.toFloat()
                ),
                PointF(
                    it.sensor2UserDef1CurveX5.toFloat(), it.sensor2UserDef1CurveY5.toFloat()
                ),
                PointF(
                    it.sensor2UserDef1CurveX6.toFloat(), it.sensor2UserDef1CurveY6.toFloat()
                ),
                PointF(
                    it.sensor2UserDef1CurveX7.toFloat(), it.sensor2UserDef1CurveY7.toFloat()
                )
            )
        }

        // Runs for every value posted to writeState; the value itself is not inspected.
        vm.writeState.observe(this) {
            ToastUtil.showToast(mContext, "写入成功")
        }
    }

    override fun initData() {

    }

    /**
     * Puts the three rows into the unread state: type index 0, curve text 0:不使用 and action index
     * 0.
     */
    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_sensor_type).text = sensorList[0]//传感器类型
        requireView().findViewById<TextView>(R.id.tv_model).text = "0:不使用"            //传感器曲线类型
        requireView().findViewById<TextView>(R.id.tv_action).text = actionList[0]           //动作
    }

    override fun initClick() {
        // The chooser receives the list, the current text marked through packChooseList, and
        // param1 as fragmentIndex. handleEvent picks up the choice by matching this same title
        // text.
        requireView().findViewById<TextView>(R.id.tv_sensor_type).clicks {
            //点击切换传感器类型
            var intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra("chooseList",
                ChooseActivity.packChooseList(sensorList,
                    view!!.findViewById<TextView>(R.id.tv_sensor_type).text.toString()
                ) as Serializable)
            intent.putExtra("title", "传感器类型")
            intent.putExtra("fragmentIndex", param1)
            startActivity(intent)
        }
        // Opens the curve graph for the current pointList and starts it with request code 110,
        // which onActivityResult checks to take edited points back.
        requireView().findViewById<ImageView>(R.id.iv_graph).clicks {
            //点击查看曲线图
            val index = modeList?.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())
            // Only curve index 0 blocks the graph. A text missing from modeList gives -1 and a
            // null modeList gives null, and both pass this test.
            if (index != 0) {
                if (pointList != null && pointList!!.size > 0) {
                    var intent = Intent(mContext, GraphActivity::class.java)
                    // The graph always gets ℃ for X and Ω for Y, whatever the sensor type.
                    intent.putParcelableArrayListExtra("pointList", pointList)
                    intent.putExtra("xUnit", "℃")
                    intent.putExtra("yUnit", "Ω")
                    intent.putExtra("title", requireView().findViewById<TextView>(R.id.tv_sensor_type).text)
                    startActivityForResult(intent, 110)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_model).clicks {
            //点击传感器曲线类型
            if (modeList != null) {
                // Reached only when the sensor type has a curve list; for type 0 the tap does
                // nothing.
                var intent = Intent(mContext, ChooseActivity::class.java)
                intent.putExtra("chooseList",
                    ChooseActivity.packChooseList(modeList!!,
                        view!!.findViewById<TextView>(R.id.tv_model).text.toString()
                    ) as Serializable)
                intent.putExtra("title", "传感器曲线类型")
                intent.putExtra("fragmentIndex", param1)

                startActivity(intent)
            }
        }
        // Opens the action chooser under the same conditions as the graph icon: a curve index
        // other than 0 and a non-empty pointList.
        requireView().findViewById<RelativeLayout>(R.id.rl_action).clicks {
            //点击开路动作
            val index = modeList?.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())

            if (index != 0) {
                if (pointList != null && pointList!!.size > 0) {
                    var intent = Intent(mContext, ChooseActivity::class.java)
                    intent.putExtra("chooseList",
                        ChooseActivity.packChooseList(actionList,
                            view!!.findViewById<TextView>(R.id.tv_action).text.toString()
                        ) as Serializable)
                    intent.putExtra("title", "开路动作")
                    intent.putExtra("fragmentIndex", param1)
                    startActivity(intent)
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_programmable_sensor
    }

    /**
     * Handles choices returned from ChooseActivity. msg.msg carries the chooser title and selects
     * which row changed, and the text of msg.obj becomes that row's text.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CHOOSE) {
            // Ignores CHOOSE events meant for another instance, since each chooser was opened with
            // this instance's param1.
            if (msg.arg1 != param1) {
                return
            }
            when (msg.msg) {
                "传感器类型" -> {
                    requireView().findViewById<TextView>(R.id.tv_sensor_type).text = msg.obj.toString()
                    // The code is read back from the text just set, so an unlisted text gives -1,
                    // which yields an empty name and unit and a null modeList.
                    val index = sensorList.indexOf(requireView()
                        .findViewById<TextView>(R.id.tv_sensor_type).text.toString())
                    // Relabels the threshold bars for the new type before the curve list is
                    // swapped.
                    changeUnitFromType(index)
                    // The list changes, and a tv_model text that the new list lacks moves to its
                    // first entry. pointList keeps its points until a curve is chosen again.
                    modeList = when (index) {
                        1 -> GraphPointsConstant.pressGraphTypeList
                        2 -> GraphPointsConstant.tempGraphTypeList
                        3 -> GraphPointsConstant.fuelGraphTypeList
                        4 -> GraphPointsConstant.pressGraphTypeList
                        else -> null
                    }
                    if (modeList?.contains(requireView().findViewById<TextView>(R.id.tv_model).text.toString()) != true)
                        requireView().findViewById<TextView>(R.id.tv_model).text = modeList?.firstOrNull() ?: "0:不使用"
                }
                "开路动作" -> {
                    // Only the view text changes; its action code is looked up again at write
                    // time.
                    requireView().findViewById<TextView>(R.id.tv_action).text = msg.obj.toString()
                }
                "传感器曲线类型" -> {
                    requireView().findViewById<TextView>(R.id.tv_model).text = msg.obj.toString()
                    // A null modeList counts as index 0, the same as choosing the first curve, so
                    // pointList is cleared below.
                    val index: Int = modeList?.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString()) ?: 0
                    // An index above 0 loads the preset points at index - 1. For example, sensor
                    // type 2 with curve index 3 copies tempPointList[2]. ArrayList(...) makes a
                    // new list, so changing pointList's contents leaves the constant list alone,
                    // though the PointF objects inside are the same instances.
                    if (index > 0) {
                        val index2: Int =
                            sensorList.indexOf(requireView()
                                .findViewById<TextView>(R.id.tv_sensor_type).text.toString())
                        // The type comes from the shown text, so an unlisted text gives -1 and
                        // leaves pointList null.
                        pointList = when (index2) {
                            1 -> ArrayList(GraphPointsConstant.pressPointList[index - 1])
                            2 -> ArrayList(GraphPointsConstant.tempPointList[index - 1])
                            3 -> ArrayList(GraphPointsConstant.fuelPointList[index - 1])
                            4 -> ArrayList(GraphPointsConstant.pressPointList[index - 1])
                            else -> null
                        }
                    } else {
                        // Clearing pointList makes the graph and action rows stop responding. A
                        // following write then leaves the bean's curve point fields at the values
                        // a new bean starts with.
                        pointList = null
                    }
                }
            }
        }
    }

    /**
     * Starts a read only while this instance is visible; param1 3 reads the first sensor and 4 the
     * second, and other values do nothing.
     */
    override fun actionReadDataByActivity() {
        if (!isUIVisible) return
        when (param1) {
            3 -> vm.getSensor1()
            4 -> vm.getSensor2()
        }
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return
        // hasRead is set only by the read observers, so a write before any read only shows this
        // toast.
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        when (param1) {
            3 -> {
                var bean = Programmable1Bean()
                // indexOf gives -1 when the shown text is not in sensorList.
                bean.sensor1SensorType =
                    sensorList.indexOf(requireView().findViewById<TextView>(R.id.tv_sensor_type).text.toString())
                // With no curve list, neither the curve type nor the points are set, so they keep
                // the values a new Programmable1Bean starts with.
                if (modeList != null) {
                    bean.sensor1CurveType =
                        modeList!!.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())

                    // toInt drops the fraction, so a point at (37.8, 152.4) is written as X 37 and
                    // Y 152. Only the first eight points are sent.
                    if (pointList != null && pointList!!.size >= 8) {
                        bean.sensor1UserDef1CurveX0 = pointList!![0].x.toInt()
                        bean.sensor1UserDef1CurveX1 = pointList!![1].x.toInt()
                        bean.sensor1UserDef1CurveX2 = pointList!![2].x.toInt()
                        bean.sensor1UserDef1CurveX3 = pointList!![3].x.toInt()
                        bean.sensor1UserDef1CurveX4 = pointList!![4].x.toInt()
                        bean.sensor1UserDef1CurveX5 = pointList!![5].x.toInt()
                        bean.sensor1UserDef1CurveX6 = pointList!![6].x.toInt()
                        bean.sensor1UserDef1CurveX7 = pointList!![7].x.toInt()

                        bean.sensor1UserDef1CurveY0 = pointList!![0].y.toInt()
                        bean.sensor1UserDef1CurveY1 = pointList!![1].y.toInt()
                        bean.sensor1UserDef1CurveY2 = pointList!![2].y.toInt()
                        bean.sensor1UserDef1CurveY3 = pointList!![3].y.toInt()
                        bean.sensor1UserDef1CurveY4 = pointList!![4].y.toInt()
                        bean.sensor1UserDef1CurveY5 = pointList!![5].y.toInt()
                        bean.sensor1UserDef1CurveY6 = pointList!![6].y.toInt()
                        bean.sensor1UserDef1CurveY7 = pointList!![7].y.toInt()
                    }
                }
                // The action code is the index of the shown text in actionList, -1 if the text is
                // not there.
                bean.sensor1OpenCircuitAction =
                    actionList.indexOf(requireView().findViewById<TextView>(R.id.tv_action).text.toString())
                // Checked becomes 1 and unchecked 0, matching the observer's == 1 test.
                bean.sensor1UnderrShutdownOpt =
                    if (requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked) 1 else 0
                // Bar progress values are copied as they stand; no range check happens here.
                bean.sensor1UnderShutdownTrip =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).progress
                bean.sensor1UnderShutdownDelay =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).progress
                bean.sensor1UnderPrealarmOpt =
                    if (requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked) 1 else 0
                bean.sensor1UnderPrealarmTrip =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).progress
                bean.sensor1UnderPrealarmReturn =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).progress
                bean.sensor1UnderPrealarmDelay =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).progress
                bean.sensor1OverShutdownOpt =
                    if (requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked) 1 else 0
                bean.sensor1OverShutdownTrip =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).progress
                bean.sensor1OverShutdownDelay =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).progress
                bean.sensor1OverPrealarmOpt =
                    if (requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked) 1 else 0
                bean.sensor1OverPrealarmTrip =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).progress
                bean.sensor1OverPrealarmReturn =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).progress
                bean.sensor1OverPrealarmDelay =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).progress

                vm.setSensor1(bean)
            }
            4 -> {
                // Same field mapping as the first-sensor branch, into the sensor2 fields of a
                // Programmable2Bean.
                var bean = Programmable2Bean()
                bean.sensor2SensorType =
                    sensorList.indexOf(requireView().findViewById<TextView>(R.id.tv_sensor_type).text.toString())
                if (modeList != null) {
                    bean.sensor2CurveType =
                        modeList!!.indexOf(requireView().findViewById<TextView>(R.id.tv_model).text.toString())
                    // Same eight-point rule as the first sensor: fewer than eight points leave the
                    // curve point fields untouched.
                    if (pointList != null && pointList!!.size >= 8) {
                        bean.sensor2UserDef1CurveX0 = pointList!![0].x.toInt()
                        bean.sensor2UserDef1CurveX1 = pointList!![1].x.toInt()
                        bean.sensor2UserDef1CurveX2 = pointList!![2].x.toInt()
                        bean.sensor2UserDef1CurveX3 = pointList!![3].x.toInt()
                        bean.sensor2UserDef1CurveX4 = pointList!![4].x.toInt()
                        bean.sensor2UserDef1CurveX5 = pointList!![5].x.toInt()
                        bean.sensor2UserDef1CurveX6 = pointList!![6].x.toInt()
                        bean.sensor2UserDef1CurveX7 = pointList!![7].x.toInt()

                        bean.sensor2UserDef1CurveY0 = pointList!![0].y.toInt()
                        bean.sensor2UserDef1CurveY1 = pointList!![1].y.toInt()
                        bean.sensor2UserDef1CurveY2 = pointList!![2].y.toInt()
                        bean.sensor2UserDef1CurveY3 = pointList!![3].y.toInt()
                        bean.sensor2UserDef1CurveY4 = pointList!![4].y.toInt()
                        bean.sensor2UserDef1CurveY5 = pointList!![5].y.toInt()
                        bean.sensor2UserDef1CurveY6 = pointList!![6].y.toInt()
                        bean.sensor2UserDef1CurveY7 = pointList!![7].y.toInt()
                    }
                }

                bean.sensor2OpenCircuitAction =
                    actionList.indexOf(requireView().findViewById<TextView>(R.id.tv_action).text.toString())
                bean.sensor2UnderrShutdownOpt =
                    if (requireView().findViewById<CheckBox>(R.id.cb_lower_action).isChecked) 1 else 0
                bean.sensor2UnderShutdownTrip =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).progress
                bean.sensor2UnderShutdownDelay =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).progress
                bean.sensor2UnderPrealarmOpt =
                    if (requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isChecked) 1 else 0
                bean.sensor2UnderPrealarmTrip =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).progress
                bean.sensor2UnderPrealarmReturn =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).progress
                bean.sensor2UnderPrealarmDelay =
                    requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).progress
                bean.sensor2OverShutdownOpt =
                    if (requireView().findViewById<CheckBox>(R.id.cb_over_action).isChecked) 1 else 0
                bean.sensor2OverShutdownTrip =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).progress
                bean.sensor2OverShutdownDelay =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).progress
                bean.sensor2OverPrealarmOpt =
                    if (requireView().findViewById<CheckBox>(R.id.cb_over_warn).isChecked) 1 else 0
                bean.sensor2OverPrealarmTrip =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).progress
                bean.sensor2OverPrealarmReturn =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).progress
                bean.sensor2OverPrealarmDelay =
                    requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).progress

                vm.setSensor2(bean)
            }
        }

    }

    /**
     * Takes an edited curve back from GraphActivity only for request 110 with result 999. A null
     * data Intent sets pointList to null, and any other request or result keeps the current
     * points.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 110 && resultCode == 999) {
            pointList = data?.getParcelableArrayListExtra("pointResultList")
        }
    }


    /**
     * Type 0 disables the name field, the action row and every checkbox and threshold bar. Any
     * other type runs the else branch, which sets each view's isEnabled as written there.
     */
    private fun isOpenSettingFromType(type: Int) {
        if (type == 0) {
            requireView().findViewById<EditText>(R.id.ep_sensor_name).isEnabled = false
            requireView().findViewById<RelativeLayout>(R.id.rl_action).isEnabled = false
            requireView().findViewById<CheckBox>(R.id.cb_lower_action).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).isEnabled =
                false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).isEnabled =
                false
            requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).isEnabled =
                false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).isEnabled =
                false
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).isEnabled =
                false
            requireView().findViewById<CheckBox>(R.id.cb_over_action).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).isEnabled = false
            requireView().findViewById<CheckBox>(R.id.cb_over_warn).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).isEnabled =
                false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).isEnabled =
                false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).isEnabled =
                false
        } else {
            requireView().findViewById<EditText>(R.id.ep_sensor_name).isEnabled = true
            requireView().findViewById<RelativeLayout>(R.id.rl_action).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cb_lower_action).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_delay).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cb_lower_warn).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return).isEnabled =
                true
            requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_delay).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cb_over_action).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_over_delay).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cb_over_warn).isEnabled = false
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated).isEnabled = true
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return).isEnabled =
                true
            requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_delay).isEnabled = true
        }

    }

    /**
     * 根据类型，改变名字+单位
     */
    private fun changeUnitFromType(type: Int) {
        // Type 4 has no case here. Like type 0 or -1, it passes an empty name and unit to the
        // bars; choosing 4:水泵传感器, for example, gives them empty labels.
        var unit = ""
        var name = ""
        when (type) {
            1 -> {
                unit = "kPa"
                name = "阈值（0-1000kPa）"
            }
            2 -> {
                unit = "℃"
                name = "阈值（0-1000℃）"
            }
            3 -> {
                unit = "%"
                name = "阈值（0-1000%）"
            }
        }
        // The two shutdown delay bars and the two prealarm delay bars are not relabelled. Only the
        // trip, warn trip and return bars of each side are.
        requireView().findViewById<EditProgressBar>(R.id.ep_lower_rated).setNameAndUnit(name,
            unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_rated)
            .setNameAndUnit(name, unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_lower_warn_return)
            .setNameAndUnit(name, unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_over_rated).setNameAndUnit(name, unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_rated)
            .setNameAndUnit(name, unit)
        requireView().findViewById<EditProgressBar>(R.id.ep_over_warn_return)
            .setNameAndUnit(name, unit)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: Int) =
            ProgrammableSensorFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                }
            }
    }
}
