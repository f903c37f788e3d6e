/*
 * A screen for reading and writing a device's network, installer, time zone and GPS settings, with
 * the form fields mapped one-to-one onto WifiSettingBean properties. The read menu item and
 * initData ask the view model to fetch the settings, and the vm.dataBean observer fills the form
 * from the result. The write menu item builds a bean from the form and passes it to
 * setEthernetWifi, and writeState reports completion. The time zone is picked in ChooseActivity
 * and comes back through handleEvent. utcList links each displayed label to the number exchanged
 * with the device.
 */
package com.calvavia.mvvm.ui.config980.wifi

import android.content.Intent

import androidx.lifecycle.Observer

import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config980.wifi.model.WifiSettingBean
import com.calvavia.mvvm.ui.config980.wifi.model.WifiSettingViewModel
import com.calvavia.mvvm.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_wifi_setting.*

import java.io.Serializable

class WifiSettingActivity : BaseActivity<WifiSettingViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_setting
    }

    override fun initView() {
        tb_main.inflateMenu(R.menu.main_menu)
        tv_title.text = "以太网（Wifi）"

    }

    override fun initClick() {
        tb_main.setNavigationOnClickListener {
            finish()
        }

        // Returning true marks every menu click as handled, including ids other than read and
        // write, which do nothing here.
        tb_main.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.read -> {
                    vm.getEthernetWifi()
                }
                R.id.write -> {
                    val data = WifiSettingBean().apply {
                        DTUNetwork_IPAddress = ed_dtu_net_ip_address.text.toString()
                        DTUNetwork_SubnetMask = ed_dtu_net_ip_subnetmask.text.toString()
                        DTUNetwork_Gateway = ed_dtu_net_gateway.text.toString()
                        DTUNetwork_DNS1Address = ed_dtu_net_nds1.text.toString()
                        DTUNetwork_DNS2Address = ed_dtu_net_nds2.text.toString()
                        DTUNetwork_Installer = ed_dtu_net_installer.text.toString()
                        DTUNetwork_InstallPhone = ed_dtu_net_install_phone.text.toString()
                        DTUNetwork_InstallDate = ed_dtu_net_install_date.text.toString()
                        // indexOf matches the label text exactly, so "(UTC+8:00)…" becomes 8. Any
                        // text that is not an exact entry, such as an empty label before the first
                        // read, gives -1.
                        DTUNetwork_InstallUTC = utcList.indexOf(tv_dtu_new_install_utc.text.toString())
                        // Checkboxes are sent as 1 or 0, and initVM treats only 1 as checked.
                        DTUNetwork_NetworkOpt = if (cb_dtu_net_opt.isChecked) 1 else 0
                        DTUNetwork_NetworkNAME = ed_dut_network_name.text.toString()
                        DTUNetwork_EncryptType = ed_dut_network_type.text.toString()
                        DTUNetwork_PassWord = ed_dut_network_pwd.text.toString()
                        DTUGPRS_GPSOption = if (cb_dtu_gps_opt.isChecked) 1 else 0
                        DTUGPRS_Longitude = ed_dut_gprs_lnt.text.toString()
                        DTUGPRS_Latitude = ed_dut_gprs_lat.text.toString()
                    }
                    vm.setEthernetWifi(data)

                }
            }
            true
        }

        // The Wi-Fi name, encryption type and password fields are editable only while this box is
        // checked. Because initVM sets isChecked, loading the settings also updates these fields
        // whenever the checked state changes.
        cb_dtu_net_opt.setOnCheckedChangeListener { buttonView, isChecked ->
            ed_dut_network_name.isEnabled = isChecked
            ed_dut_network_type.isEnabled = isChecked
            ed_dut_network_pwd.isEnabled = isChecked

        }

        // This does the same for the longitude and latitude fields and the GPS checkbox.
        cb_dtu_gps_opt.setOnCheckedChangeListener { buttonView, isChecked ->
            ed_dut_gprs_lnt.isEnabled = isChecked
            ed_dut_gprs_lat.isEnabled = isChecked

        }

        layout_dut_install_utc.setOnClickListener {
            Intent(mContext,ChooseActivity::class.java).apply {
                // The current label is passed in with the list. Since this uses startActivity and
                // not a result request, the choice comes back as an EventMessage handled in
                // handleEvent.
                putExtra("chooseList",ChooseActivity.packChooseList(utcList,tv_dtu_new_install_utc.text.toString()) as Serializable)
                // This title is also the key that handleEvent matches to recognise the reply.
                putExtra("title","时区")
            }.let {
                startActivity(it)
            }
        }
    }

    override fun initData() {
        vm.getEthernetWifi()

        // The fields start disabled to match the unchecked boxes until loaded data changes their
        // state.
        ed_dut_network_name.isEnabled = false
        ed_dut_network_type.isEnabled = false
        ed_dut_network_pwd.isEnabled = false

        ed_dut_gprs_lnt.isEnabled = false
        ed_dut_gprs_lat.isEnabled = false

    }

    override fun initVM() {
        vm.dataBean.observe(this, Observer {
            ed_dtu_net_ip_address.setText(it.DTUNetwork_IPAddress)
            ed_dtu_net_ip_subnetmask.setText(it.DTUNetwork_SubnetMask)
            ed_dtu_net_gateway.setText(it.DTUNetwork_Gateway)
            ed_dtu_net_nds1.setText(it.DTUNetwork_DNS1Address)
            ed_dtu_net_nds2.setText(it.DTUNetwork_DNS2Address)
            ed_dtu_net_installer.setText(it.DTUNetwork_Installer)
            ed_dtu_net_install_phone.setText(it.DTUNetwork_InstallPhone)
            ed_dtu_net_install_date.setText(it.DTUNetwork_InstallDate)
            // The stored time zone is used directly as an index into utcList's 25 entries. It must
            // be in 0..24, or the lookup throws IndexOutOfBoundsException.
            tv_dtu_new_install_utc.text = utcList[it.DTUNetwork_InstallUTC]
            cb_dtu_net_opt.isChecked = it.DTUNetwork_NetworkOpt==1
            ed_dut_network_name.setText(it.DTUNetwork_NetworkNAME)
            ed_dut_network_type.setText(it.DTUNetwork_EncryptType)
            ed_dut_network_pwd.setText(it.DTUNetwork_PassWord)
            cb_dtu_gps_opt.isChecked = it.DTUGPRS_GPSOption==1
            ed_dut_gprs_lnt.setText(it.DTUGPRS_Longitude)
            ed_dut_gprs_lat.setText(it.DTUGPRS_Latitude)

            // The success toast is shown each time dataBean emits, whether the read came from
            // initData or the menu.
            ToastUtil.showToast(mContext,"读取成功")


        })

        // The emitted value is ignored; any emission is shown as a successful write.
        vm.writeState.observe(this, Observer {
            ToastUtil.showToast(mContext,"写入成功")

        })

    }

    override fun handleEvent(msg: EventMessage) {
        // The base class handles the message first, then this screen reacts to it.
        super.handleEvent(msg)
        when (msg.code){
            EventCode.CHOOSE->{
                when (msg.msg){
                    "时区"->{
                        tv_dtu_new_install_utc.text = msg.obj.toString()
                    }
                }
            }
            else -> {}
        }

    }

    // The position in this list is the time zone value exchanged with the device
    private val utcList = listOf(
        "(UTC)英国、爱尔兰、葡萄牙、冰岛、西撒哈拉",
        "(UTC+1:00)挪威、波兰、匈牙利、德国、刚果", "(UTC+2:00)乌克兰、希腊、巴勒斯坦、埃及",
        "(UTC+3:00)俄罗斯、沙特阿拉伯、科威特、卡塔尔", "(UTC+4:00)阿拉伯联合酋长国、阿曼、毛里求斯",
        "(UTC+5:00)巴基斯坦、乌兹别克斯坦、塔吉克斯坦", "(UTC+6:00)孟加拉国、哈萨克斯坦、吉尔吉斯斯坦",
        "(UTC+7:00)越南、老挝、柬埔寨、泰国、印度尼西亚",
        "(UTC+8:00)中国、马来西亚、新加坡、菲律宾", "(UTC+9:00)朝鲜、韩国、日本、帕劳",
        "(UTC+10:00)澳大利亚、巴布亚新几内亚", "(UTC+11:00)所罗门群岛、瓦努阿图", "(UTC+12:00)新西兰、斐济群岛",
        "(UTC-1:00)亚速尔群岛", "(UTC-2:00)佛得角-普拉亚、中大西洋",
        "(UTC-3:00)巴西、阿根廷艾利斯、乌拉圭", "(UTC-4:00)波多黎各、委内瑞拉、玻利维亚、巴拉圭", "(UTC-5:00)加拿大、巴拿马、秘鲁、印第安那州",
        "(UTC-6:00)墨西哥、危地马拉、洪都拉斯", "(UTC-7:00)盐湖城、犹他", "(UTC-8:00)美国、加利福尼亚、旧金山", "(UTC-9:00)安克雷奇、阿拉斯加",
        "(UTC-10:00)檀香山、夏威夷", "(UTC-11:00)萨摩亚、汤加、中途岛", "(UTC-12:00)埃尼维托克岛、夸贾林岛"
    )

}
