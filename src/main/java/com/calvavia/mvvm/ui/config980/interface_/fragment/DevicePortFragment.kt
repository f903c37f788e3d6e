/*
 * Shows and edits the settings of one communication port, picked by an integer index passed in
 * through the fragment arguments. The host calls showDataFromActivity with a DevicePortBean to
 * fill the form from that port's fields, and getDataToActivity to copy the form back into a bean.
 * Baud rate, module type and AC system are not typed in; initClick opens ChooseActivity for them.
 * handleEvent applies CHOOSE events carrying this port's index to both the label and the cached
 * dataBean. Module types are shown as names from typeList but stored as the numeric code at the
 * same index in typeValue.
 */
package com.calvavia.mvvm.ui.config980.interface_.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config980.interface_.model.DevicePortBean
import java.io.Serializable

/**
 * One instance serves one port. Several instances can coexist, so every method switches on param1
 * to pick the RS232, USB, CAN, LINK or RS485_n accessors of the shared bean type. The form's view
 * ids are the same for every port; only the bean fields behind them change.
 */
class DevicePortFragment : BaseFragment<BaseViewModel>(){
    // Port index: 0 RS232, 1 USB, 2 CAN, 3 LINK, 4..13 RS485_0..RS485_9
    private var param1 = 0
    /**
     * Bean last passed to showDataFromActivity. handleEvent writes picker results into it
     * directly. It stays null until the first show, and in that case handleEvent's safe calls
     * update only the labels.
     */
    var dataBean : DevicePortBean? = null
    /**
     * Choices offered by the baud picker. The chosen string is stored back with toInt, so every
     * entry must parse as a plain integer; for example "9600" is stored as 9600.
     */
    private val baudList = listOf("300","600","1200","2400","4800","9600","19200","38400","57600")
    /**
     * Display names for module types. Each position pairs with the code at the same position in
     * typeValue, and both lists hold 48 entries, so adding or removing a name needs the matching
     * edit there. Positions 14 and 15 share code 132, so indexOf always finds position 14 when a
     * stored 132 is shown again.
     */
    private val typeList = listOf("NotUse", "LXC3910", "LXC3920", "LXC6110", "LXC6120", "LXC701", "LXC706", "LXC7210", "LXC7220", "LXC7911", "LXC7921", "DSE6020",
        "DSE7320", "DSE7320N", "DSE8610", "DSE8620", "IG-NT GC", "IL_NT_AMF25", "IL_NT_MRS16", "IL-NT AMF20", "IL-NT MRS10", "InteliLite 9",
        "HGM410DC", "HGM4020N", "HGM6100U", "HGM6320T", "HGM7200", "HGM9510", "CatplEMCP", "CumminsPCC1301", "CumminsXLG8000", "CYC6000T",
        "GU631A", "GU660A", "Flowmeter", "Flowmeter2", "JC810", "JC820", "KP815", "KTDEC4000", "LCDGDG21350", "LDR360", "Level1309", "Methane", "PHvalue",
        "YANANPLC","ZSTC91","YuLiHeng-DC")
    // Device type codes, index-aligned with typeList
    private val typeValue = listOf(0, 6, 7, 8, 9, 730, 731, 14, 15, 18, 19, 116,
        124, 140, 132, 132, 218, 203, 205, 204, 208, 219, 608, 453, 418, 429, 435,
        443, 720, 701, 702, 610, 319, 324, 601, 600, 613, 612, 609, 710, 611, 90,
        605, 603, 602, 606, 607, 620)
    /**
     * AC system labels. The bean stores the position in this list (0 to 3), not the text, so
     * reordering these entries changes the meaning of stored values.
     */
    private val acSystemList = listOf<String>("3相4线","3相3线","2相3线","单相2线")
    /**
     * Layout whose views (ed_dau_name, tv_dtu_baud and the others) every method below finds by id
     * through requireView.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_device_port
    }

    /**
     * Views are not cached here; each method calls requireView().findViewById when it needs a
     * view. Any method that touches views therefore throws IllegalStateException if called before
     * the fragment's view exists or after it is destroyed.
     */
    override fun initView() {

    }

    override fun initData() {

    }

    override fun initVM() {

    }
    /**
     * Reads the port index once, before any view work. showDataFromActivity, getDataToActivity,
     * initClick and handleEvent all depend on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments (the fragment built without newInstance), param1 keeps its default 0,
        // and the fragment acts as the RS232 page.
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, which also selects RS232.
            param1 = it.getInt("param1")
        }
    }

    /**
     * Fills the form from the given bean for the current port and keeps a reference to it in
     * dataBean. An unchecked cast means a bean of another type fails with ClassCastException. An
     * index outside 0 to 13 matches no branch and leaves the form unchanged, though dataBean is
     * still replaced.
     */
    override fun <T> showDataFromActivity(bean: T) {
        // T is erased, so this cast is the only type check.
        val devicePortBean = bean as DevicePortBean
        // Stored before the views are filled, so a later CHOOSE event edits this same object, even
        // if filling the views below throws.
        dataBean = devicePortBean
        // Each branch sets the same eleven views; only the getter family differs.
        when(param1){
            // Index 0: the RS232 port.
            0->{
                // A null name shows as an empty field instead of the text "null".
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS232_NAME() ?: "")
                // The baud is an integer shown as text. getDataToActivity parses it back with
                // toInt, so this label must always hold digits.
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS232_BAUD()}")
                // The slave id goes into an editable field. Whatever the user types must also
                // parse as an integer when saving.
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS232_ID()}")
                // Reverse lookup from code to name. For example, a stored code 6 is found at
                // position 1, and typeList[1] is shown. A code missing from typeValue gives
                // indexOf -1, and typeList[-1] throws IndexOutOfBoundsException.
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS232_TYPE())])
                // The stored AC system is used directly as a list position. Values 0 to 3 show a
                // label; anything else throws IndexOutOfBoundsException.
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS232_ACSystem()])
                // The five rated values (speed, voltage, frequency, current, power) go out as
                // integer text, for example 1500 becomes "1500", and are parsed back the same way
                // on save.
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS232_RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS232_RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS232_RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS232_RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS232_RatePower()}")
                // Every branch reads the same ECU mode getter, so the checkbox reflects one
                // setting shared by all ports. Only 1 counts as checked; 0 or any other value
                // leaves it unchecked.
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 1: the USB getters, with the same lookups and the same failure on an unknown
            // type code or AC system value.
            1->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_USB_NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_USB_BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_USB_ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_USB_TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_USB_ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_USB_RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_USB_RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_USB_RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_USB_RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_USB_RatePower()}")
                // Same shared ECU mode field as in the RS232 branch. Switching ports does not give
                // a separate value.
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 2: the CAN getters.
            2->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_CAN_NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_CAN_BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_CAN_ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_CAN_TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_CAN_ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_CAN_RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_CAN_RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_CAN_RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_CAN_RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_CAN_RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 3: the LINK getters.
            3->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_LINK_NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_LINK_BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_LINK_ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_LINK_TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_LINK_ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_LINK_RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_LINK_RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_LINK_RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_LINK_RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_LINK_RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 4 maps to RS485_0. Indices 4 to 13 follow RS485_0 to RS485_9 in order, so the
            // accessor digit is always param1 minus 4.
            4->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_0NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_0BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_0ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_0TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_0ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_0RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_0RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_0RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_0RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_0RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 5: RS485_1.
            5->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_1NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_1BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_1ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_1TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_1ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_1RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_1RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_1RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_1RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_1RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 6: RS485_2.
            6->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_2NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_2BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_2ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_2TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_2ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_2RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_2RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_2RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_2RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_2RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 7: RS485_3.
            7->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_3NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_3BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_3ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_3TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_3ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_3RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_3RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_3RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_3RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_3RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 8: RS485_4.
            8->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_4NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_4BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_4ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_4TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_4ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_4RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_4RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_4RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_4RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_4RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 9: RS485_5.
            9->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_5NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_5BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_5ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_5TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_5ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_5RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_5RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_5RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_5RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_5RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 10: RS485_6.
            10->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_6NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_6BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_6ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_6TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_6ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_6RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_6RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_6RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_6RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_6RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 11: RS485_7.
            11->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_7NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_7BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_7ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_7TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_7ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_7RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_7RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_7RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_7RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_7RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 12: RS485_8.
            12->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_8NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_8BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_8ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_8TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_8ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_8RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_8RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_8RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_8RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_8RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }

            // Index 13: RS485_9, the last index any branch here handles.
            13->{
                requireView().findViewById<EditText>(R.id.ed_dau_name).setText(devicePortBean.getDTUCfg_RS485_9NAME() ?: "")
                requireView().findViewById<TextView>(R.id.tv_dtu_baud).setText("${devicePortBean.getDTUCfg_RS485_9BAUD()}")
                requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).setText("${devicePortBean.getDTUCfg_RS485_9ID()}")
                requireView().findViewById<TextView>(R.id.tv_dtu_type).setText(typeList[typeValue.indexOf(devicePortBean.getDTUCfg_RS485_9TYPE())])
                requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).setText(acSystemList[devicePortBean.getDTUCfg_RS485_9ACSystem()])
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).setText("${devicePortBean.getDTUCfg_RS485_9RateSpeed()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).setText("${devicePortBean.getDTUCfg_RS485_9RateVolt()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).setText("${devicePortBean.getDTUCfg_RS485_9RateFreq()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).setText("${devicePortBean.getDTUCfg_RS485_9RateCurrent()}")
                requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).setText("${devicePortBean.getDTUCfg_RS485_9RatePower()}")
                requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked = devicePortBean.getDTUCfg_ECU_Mode() == 1
            }
        }
    }

    /**
     * Copies the form into the given bean's fields for the current port and returns that same
     * object. The bean is changed in place, not copied. The setters run in order, so if one parse
     * fails, the earlier fields are already written while the rest keep their old values.
     */
    override fun <T> getDataToActivity(bean: T):T {
        // Same unchecked cast as in showDataFromActivity; the passed bean, not dataBean, is the
        // one written.
        val devicePortBean = bean as DevicePortBean
        // An index outside 0 to 13 writes nothing and returns the bean unchanged.
        when(param1){
            // Index 0 writes the RS232 setters.
            0->{
                // The name is saved as typed, including an empty string; no null is ever written
                // here.
                devicePortBean.setDTUCfg_RS232_NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                // toInt throws NumberFormatException if the label is empty or not numeric. Filling
                // from the baud picker, whose entries are all digits, keeps it parsable.
                devicePortBean.setDTUCfg_RS232_BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                // The slave id comes from free text. An empty field or a value beyond Int range
                // throws NumberFormatException, which ends the save here.
                devicePortBean.setDTUCfg_RS232_ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                // Name to code. For example, if the label reads the entry at position 2,
                // typeValue[2] = 7 is stored. If the label text is not in typeList, indexOf gives
                // -1 and typeValue[-1] throws.
                devicePortBean.setDTUCfg_RS232_TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                // Stores the label's position in acSystemList. Unlike the type lookup, unknown
                // text does not throw here; indexOf returns -1, and -1 is stored.
                devicePortBean.setDTUCfg_RS232_ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                // Each rated value must be an integer. A decimal such as "50.5" throws
                // NumberFormatException in toInt.
                devicePortBean.setDTUCfg_RS232_RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS232_RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS232_RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS232_RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS232_RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                // The checkbox maps to 1 or 0 in the single ECU mode field, so saving any port
                // overwrites the value that every other port shows.
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }
            // Index 1: the USB setters, with the same parse and lookup rules.
            1->{
                devicePortBean.setDTUCfg_USB_NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_USB_BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_USB_ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_USB_TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_USB_ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_USB_RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_USB_RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_USB_RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_USB_RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_USB_RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }
            // Index 2: the CAN setters.
            2->{
                devicePortBean.setDTUCfg_CAN_NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_CAN_BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_CAN_ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_CAN_TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_CAN_ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_CAN_RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_CAN_RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_CAN_RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_CAN_RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_CAN_RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 3: the LINK setters.
            3->{
                devicePortBean.setDTUCfg_LINK_NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_LINK_BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_LINK_ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_LINK_TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_LINK_ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_LINK_RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_LINK_RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_LINK_RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_LINK_RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_LINK_RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 4: the RS485_0 setters. As when showing, the digit is param1 minus 4.
            4->{
                devicePortBean.setDTUCfg_RS485_0NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_0BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_0ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_0TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_0ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_0RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_0RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_0RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_0RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_0RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 5: RS485_1.
            5->{
                devicePortBean.setDTUCfg_RS485_1NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_1BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_1ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_1TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_1ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_1RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_1RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_1RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_1RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_1RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 6: RS485_2.
            6->{
                devicePortBean.setDTUCfg_RS485_2NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_2BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_2ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_2TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_2ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_2RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_2RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_2RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_2RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_2RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 7: RS485_3.
            7->{
                devicePortBean.setDTUCfg_RS485_3NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_3BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_3ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_3TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_3ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_3RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_3RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_3RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_3RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_3RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 8: RS485_4.
            8->{
                devicePortBean.setDTUCfg_RS485_4NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_4BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_4ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_4TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_4ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_4RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_4RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_4RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_4RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_4RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 9: RS485_5.
            9->{
                devicePortBean.setDTUCfg_RS485_5NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_5BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_5ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_5TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_5ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_5RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_5RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_5RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_5RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_5RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 10: RS485_6.
            10->{
                devicePortBean.setDTUCfg_RS485_6NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_6BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_6ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_6TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_6ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_6RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_6RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_6RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_6RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_6RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 11: RS485_7.
            11->{
                devicePortBean.setDTUCfg_RS485_7NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_7BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_7ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_7TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_7ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_7RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_7RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_7RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_7RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_7RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 12: RS485_8.
            12->{
                devicePortBean.setDTUCfg_RS485_8NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_8BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_8ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_8TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_8ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_8RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_8RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_8RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_8RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_8RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }

            // Index 13: RS485_9.
            13->{
                devicePortBean.setDTUCfg_RS485_9NAME(requireView().findViewById<EditText>(R.id.ed_dau_name).text.toString())
                devicePortBean.setDTUCfg_RS485_9BAUD(requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_9ID(requireView().findViewById<EditText>(R.id.ed_tcu_slave_id).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_9TYPE(typeValue[typeList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString())])
                devicePortBean.setDTUCfg_RS485_9ACSystem(acSystemList.indexOf(requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()))
                devicePortBean.setDTUCfg_RS485_9RateSpeed(requireView().findViewById<EditText>(R.id.ed_dtu_rate_speed).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_9RateVolt(requireView().findViewById<EditText>(R.id.ed_dtu_rate_volt).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_9RateFreq(requireView().findViewById<EditText>(R.id.ed_dtu_rate_freq).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_9RateCurrent(requireView().findViewById<EditText>(R.id.ed_dtu_rate_current).text.toString().toInt())
                devicePortBean.setDTUCfg_RS485_9RatePower(requireView().findViewById<EditText>(R.id.ed_dtu_rate_power).text.toString().toInt())
                devicePortBean.setDTUCfg_ECU_Mode(if(requireView().findViewById<CheckBox>(R.id.cb_ecu_mode).isChecked)1 else 0)
            }
        }
        // Casts back to T, so the caller receives the same instance it passed in, now holding the
        // form's values.
        return devicePortBean as T
    }

    /**
     * Wires the three picker rows. Each opens ChooseActivity with its list, the current label
     * text, a title, and this fragment's port index. The title strings sent here are the same
     * literals handleEvent compares with msg.msg, so changing one side without the other stops the
     * choice from being applied.
     */
    override fun initClick() {
        // The baud row opens a picker over baudList.
        requireView().findViewById<RelativeLayout>(R.id.layout_dut_baud).setOnClickListener {
            val intent = Intent(mContext, ChooseActivity::class.java)
            // The list is packed together with the label's current text, and the result is cast to
            // Serializable so it can ride in the intent extras.
            intent.putExtra("chooseList", ChooseActivity.Companion.packChooseList(baudList,requireView().findViewById<TextView>(R.id.tv_dtu_baud).text.toString()) as Serializable)
            // Title literal for the baud picker; handleEvent matches this exact string.
            intent.putExtra("title","波特率")
            // This port index travels with the request. handleEvent accepts only events whose arg1
            // equals param1, so other port fragments ignore the result.
            intent.putExtra("fragmentIndex",param1)
            startActivity(intent)
        }
        // The module type row offers typeList names. The label therefore always holds a name,
        // which getDataToActivity turns back into a code.
        requireView().findViewById<RelativeLayout>(R.id.layout_dut_type).setOnClickListener {
            val intent = Intent(mContext, ChooseActivity::class.java)
            // The current type name is packed with the list, in the same way as the baud row.
            intent.putExtra("chooseList", ChooseActivity.Companion.packChooseList(typeList,requireView().findViewById<TextView>(R.id.tv_dtu_type).text.toString()) as Serializable)
            // Title literal for the module type picker; it must match the second key in
            // handleEvent.
            intent.putExtra("title","模块型号")
            intent.putExtra("fragmentIndex",param1)
            startActivity(intent)
        }
        // The AC system row offers the four acSystemList labels.
        requireView().findViewById<RelativeLayout>(R.id.layout_dut_ac_system).setOnClickListener {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra("chooseList", ChooseActivity.Companion.packChooseList(acSystemList,requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text.toString()) as Serializable)
            // Title literal for the AC system picker; it must match the third key in handleEvent.
            intent.putExtra("title","交流制式")
            intent.putExtra("fragmentIndex",param1)
            startActivity(intent)
        }
    }

    /**
     * Applies a picker result to this port. msg.arg1 is the port index, msg.msg is the picker
     * title, and msg.obj is the chosen entry as text. Each result updates the visible label and,
     * if a bean has been shown, the matching field in dataBean at once, ahead of any save.
     */
    override fun handleEvent(msg: EventMessage) {
        // The base class gets the event first. Event codes other than CHOOSE reach only the empty
        // else branch below.
        super.handleEvent(msg)
        when(msg.code){
            // Only CHOOSE events are handled here; every other code falls to the else branch.
            EventCode.CHOOSE->{
                // Several port fragments may be alive at once. This guard lets only the one whose
                // param1 matches apply the result. For example, a pick sent with index 4 is
                // ignored by the RS232 fragment at index 0.
                if(param1 != msg.arg1)return
                // The picker title decides which field changes. A title matching none of the three
                // literals does nothing.
                when(msg.msg){
                    "波特率"->{
                        // After the guard, arg1 equals param1, so this switch selects the same
                        // accessor family as showDataFromActivity.
                        when(msg.arg1){
                            // obj is turned into text and shown. The same text is then parsed with
                            // toInt, so a choice of "19200" becomes 19200 in the bean.
                            0->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                // The safe call skips the bean when dataBean is null, but toInt
                                // still runs and throws if obj is not numeric.
                                dataBean?.setDTUCfg_RS232_BAUD("${msg.obj}".toInt())}
                            1->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                // Index 1 updates the USB baud.
                                dataBean?.setDTUCfg_USB_BAUD("${msg.obj}".toInt())}
                            2->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_CAN_BAUD("${msg.obj}".toInt())}
                            3->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_LINK_BAUD("${msg.obj}".toInt())}
                            4->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                // Index 4 updates RS485_0. Indices 5 to 13 follow RS485_1 to
                                // RS485_9.
                                dataBean?.setDTUCfg_RS485_0BAUD("${msg.obj}".toInt())}
                            5->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_1BAUD("${msg.obj}".toInt())}
                            6->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_2BAUD("${msg.obj}".toInt())}
                            7->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_3BAUD("${msg.obj}".toInt())}
                            8->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_4BAUD("${msg.obj}".toInt())}
                            9->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_5BAUD("${msg.obj}".toInt())}
                            10->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_6BAUD("${msg.obj}".toInt())}
                            11->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_7BAUD("${msg.obj}".toInt())}
                            12->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_8BAUD("${msg.obj}".toInt())}
                            13->{requireView().findViewById<TextView>(R.id.tv_dtu_baud).text = "${msg.obj}"
                                // Index 13, RS485_9, is the last baud branch; any other index
                                // changes nothing.
                                dataBean?.setDTUCfg_RS485_9BAUD("${msg.obj}".toInt())}
                        }
                    }
                    "模块型号"->{
                        // The module type result is a typeList name, and the bean receives its
                        // paired code.
                        when(msg.arg1){
                            // The label shows the chosen name as it is.
                            0->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                // Name to code through the shared position. For example, choosing
                                // the entry at position 7 stores 14. A name missing from typeList
                                // gives index -1 and throws before the setter runs.
                                dataBean?.setDTUCfg_RS232_TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            1->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                // Index 1 writes the USB type code.
                                dataBean?.setDTUCfg_USB_TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            2->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_CAN_TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            3->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_LINK_TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            4->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                // Index 4 writes the RS485_0 type. The later branches step through
                                // RS485_1 to RS485_9.
                                dataBean?.setDTUCfg_RS485_0TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            5->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_1TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            6->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_2TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            7->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_3TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            8->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_4TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            9->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_5TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            10->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_6TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            11->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_7TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            12->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_8TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                            13->{requireView().findViewById<TextView>(R.id.tv_dtu_type).text = "${msg.obj}"
                                // Index 13, RS485_9, is the last type branch.
                                dataBean?.setDTUCfg_RS485_9TYPE(typeValue[typeList.indexOf("${msg.obj}")])}
                        }
                    }
                    "交流制式"->{
                        // The AC system result is one of the four labels, and the bean receives
                        // its position.
                        when(msg.arg1){
                            // The label shows the chosen text as it is.
                            0->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                // Stores the position, for example 1 for the second label. Text
                                // not in acSystemList stores -1, and the next showDataFromActivity
                                // then throws when it indexes with that value.
                                dataBean?.setDTUCfg_RS232_ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            1->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                // Index 1 writes the USB AC system.
                                dataBean?.setDTUCfg_USB_ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            2->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_CAN_ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            3->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_LINK_ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            4->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                // Index 4 writes RS485_0, continuing through RS485_9 at index 13.
                                dataBean?.setDTUCfg_RS485_0ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            5->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_1ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            6->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_2ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            7->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_3ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            8->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_4ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            9->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_5ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            10->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_6ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            11->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_7ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            12->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                dataBean?.setDTUCfg_RS485_8ACSystem(acSystemList.indexOf("${msg.obj}"))}
                            13->{requireView().findViewById<TextView>(R.id.tv_dtu_ac_system).text = "${msg.obj}"
                                // Index 13, the last AC system branch.
                                dataBean?.setDTUCfg_RS485_9ACSystem(acSystemList.indexOf("${msg.obj}"))}
                        }
                    }
                }
            }
            else -> {}
        }
    }
    /**
     * Factory that ties an instance to a port index. onCreate reads the value back from the
     * arguments, which the platform restores when it recreates the fragment.
     */
    companion object {

        /**
         * Exposed as a static method so Java callers can use DevicePortFragment.newInstance
         * directly.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            DevicePortFragment().apply {
                // Passing the index through arguments, not a constructor, lets it survive the
                // platform recreating the fragment with its no-argument constructor.
                arguments = Bundle().apply {
                    // The key must match the one onCreate reads. Valid values are 0 to 13; any
                    // other index leaves every port switch without a matching branch.
                    putInt("param1", param1)
                }
            }
    }
}
