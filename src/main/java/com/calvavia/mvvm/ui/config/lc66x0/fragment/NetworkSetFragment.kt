/*
 * Edits a device's network settings: router account and password, DNS, server address and port,
 * encryption method and wifi power-on mode. The activity starts reads and writes through
 * actionReadDataByActivity and actionWriteDataByActivity, and both do nothing while the fragment
 * is not visible. A read goes through NetWorkSetViewModel, whose netWorkConfig observer fills the
 * fields, keeps the bean and sets hasRead. A write requires hasRead, copies only non-empty fields
 * onto the kept bean and sends it. The mode is picked in ChooseActivity and comes back as a CHOOSE
 * event, which handleEvent puts into tv_model.
 */
package com.calvavia.mvvm.ui.config.lc66x0.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.lc66x0.model.NetWorkConfigBean
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.fragment_network_set.*
import java.io.Serializable

private const val ARG_PARAM1 = "param1"

class NetworkSetFragment : BaseFragment<NetWorkSetViewModel>() {
    private var param1: Int = 0
    /**
     * Becomes true when the first read result arrives and is never reset; writes are refused until
     * then.
     */
    private var hasRead: Boolean = false

    /**
     * Bean from the last read; a write changes and resends this same instance, so fields left
     * blank keep the values read from the device.
     */
    private var netWorkConfigBean: NetWorkConfigBean? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            NetworkSetFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    // Index in this list is the device's wifiPoweronMode value
    private val modeList = listOf(
        "无",
        "云服务器模式",
        "手机直连模式"
    )

    override fun getLayoutId(): Int = R.layout.fragment_network_set

    override fun initVM() {
        vm.netWorkConfig.observe(this, Observer {
            hasRead = true
            netWorkConfigBean = it
            ed_count!!.setText(it.routerAccount)
            ed_password!!.setText(it.routerPassword)
            ed_dsn!!.setText(it.dnsAddress)
            ed_ip!!.setText(it.serverAddress)
            ed_port!!.setText(it.serverPortNumber)
            ed_encrypt!!.setText(it.routerAuthEncrMethod)
            // wifiPoweronMode indexes modeList directly, so a value of 2 shows the third label.
            tv_model!!.text = modeList[it.wifiPoweronMode]
        })
        vm.writeState.observe(this, Observer {
            // Every value posted to writeState shows the success toast.
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    override fun initClick() {
        tv_model!!.clicks {
            // ChooseActivity receives the mode labels with the current text, plus the title that
            // handleEvent later matches.
            startActivity(
                Intent(mContext, ChooseActivity::class.java).putExtra(
                    "chooseList",
                    ChooseActivity.packChooseList(
                        modeList,
                        tv_model!!.text.toString()
                    ) as Serializable
                ).putExtra("title", "Wifi上电模式")
            )
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun actionReadDataByActivity() {
        if (!isUIVisible) return
        vm.getNetworkConfig()
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return
        // Without a prior read there is no bean to fill, so the user is told to read first.
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        // run makes the stored bean the receiver, so the assignments below set its fields and this
        // passes it to setNetworkConfig.
        netWorkConfigBean?.run {
            val count = ed_count!!.text.toString()
            if (!TextUtils.isEmpty(count))
                routerAccount = count
            val password = ed_password!!.text.toString()
            if (!TextUtils.isEmpty(password))
                routerPassword = password
            val dsn = ed_dsn!!.text.toString()
            if (!TextUtils.isEmpty(dsn))
                dnsAddress = dsn
            val ip = ed_ip!!.text.toString()
            if (!TextUtils.isEmpty(ip))
                serverAddress = ip
            val port = ed_port!!.text.toString()
            if (!TextUtils.isEmpty(port))
                serverPortNumber = port
            val encrypt = ed_encrypt!!.text.toString()
            if (!TextUtils.isEmpty(encrypt))
                routerAuthEncrMethod = encrypt
            if (!TextUtils.isEmpty(tv_model!!.text.toString())) {
                // Maps the label back to its list position, the reverse of the lookup in the read
                // observer.
                wifiPoweronMode = modeList.indexOf(tv_model!!.text.toString())
            }
            vm.setNetworkConfig(this)
        }
    }


    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CHOOSE) {
            // Only a choice carrying the title sent from initClick updates the mode label.
            if (msg.msg == "Wifi上电模式") {
                tv_model!!.text = msg.obj.toString()
            }
        }
    }

    /**
     * Exposes isUIVisible, the same flag that guards the read and write actions.
     */
    val fragmentVisible: Boolean get() {
        return this.isUIVisible
    }
}
