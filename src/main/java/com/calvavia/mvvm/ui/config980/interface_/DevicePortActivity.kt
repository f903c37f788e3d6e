/*
 * Screen that reads a device's port settings, shows them across fourteen tabbed pages and writes
 * the edited settings back. The Read menu item asks the view model for the settings, and the
 * dataBean observer keeps the reply and pushes it to every page. The Write menu item is refused
 * until a read has answered. After that it passes the kept bean through each page in turn so that
 * each page can fold in its edits, then hands the result to the view model. The setConfigState
 * observer answers with a success toast.
 */
package com.calvavia.mvvm.ui.config980.interface_

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config980.interface_.fragment.DevicePortFragment
import com.calvavia.mvvm.ui.config980.interface_.model.DevicePortBean
import com.calvavia.mvvm.ui.config980.interface_.model.DevicePortViewModel
import com.calvavia.mvvm.ui.general.MyPagerAdapter
import com.calvavia.mvvm.ui.general.ScrollViewPager
import com.calvavia.mvvm.utils.ToastUtil

/**
 * 设备接口: one tab per port. Read hands the bean to every page; write folds every page's fields
 * into it and sends it.
 */
class DevicePortActivity : BaseActivity<DevicePortViewModel>() {
    /**
     * Set by the first dataBean emission, even a null one, and never cleared; setDevicePort
     * refuses to write until it is true.
     */
    private var hasRead = false
    var devicePortBean: DevicePortBean? = null
    var myPagerAdapter: MyPagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_sensor_tab

    override fun initView() {
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "设备接口设置"
        // Page i edits port i of DevicePortFragment: 0 RS232, 1 USB, 2 CAN, 3 LINK, 4..13 RS485_0..9
        val titles = (listOf("RS232", "USB", "CAN", "LINK") + (0..9).map { "RS485_$it" }).toMutableList()
        myPagerAdapter = MyPagerAdapter(supportFragmentManager, titles.indices.map { DevicePortFragment.newInstance(it) }, titles)
        val pager = findViewById<ScrollViewPager>(R.id.vp_pager)
        pager.adapter = myPagerAdapter
        // With 14 pages retained offscreen, no page is torn down when the user switches tabs, so
        // every page stays loaded for both read and write.
        pager.offscreenPageLimit = titles.size
        findViewById<TabLayout>(R.id.tv_tab).setupWithViewPager(pager)
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener { finish() }
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.read -> vm.getDevicePort()
                R.id.write -> setDevicePort()
            }
            true
        }
    }

    override fun initVM() {
        vm.dataBean.observe(this) { bean ->
            hasRead = true
            // A null reply still counts as a read. If no bean was ever kept, a later write passes
            // the hasRead check but then does nothing, with no toast.
            if (bean == null) return@observe
            devicePortBean = bean
            myPagerAdapter?.let { adapter ->
                for (i in 0 until adapter.count) {
                    (adapter.getItem(i) as BaseFragment<*>).showDataFromActivity(bean)
                }
            }
        }
        vm.setConfigState.observe(this) {
            ToastUtil.showToast(mContext, "写入成功")
        }
    }

    override fun initData() {
    }

    private fun setDevicePort() {
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        devicePortBean?.let { bean ->
            myPagerAdapter?.let { adapter ->
                var out = bean
                try {
                // Each page receives the previous page's output, so edits from pages 0 to 13 pile
                // up in order. A non-numeric entry on any page throws here, before
                // vm.setDevicePort is reached, so nothing is sent.
                for (i in 0 until adapter.count) {
                    out = (adapter.getItem(i) as BaseFragment<*>).getDataToActivity(out)
                }
                vm.setDevicePort(out)
                } catch (e: NumberFormatException) {
                    ToastUtil.showToast(mContext, "请输入有效数字")
                }
            }
        }
    }
}
