/*
 * Shows five analog sensor setting pages in tabs and lets the toolbar's read and write items act
 * on every page at once. initView builds the fragments with indices 0 to 4 and the titles in the
 * same order, hands both to MyPagerAdapter and binds the tab strip to the pager. initClick loops
 * over the adapter's pages, and if myPagerAdapter is still null, read and write do nothing.
 */
package com.calvavia.mvvm.ui.config.sensor

import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.sensor.fragment.LiquidLevelFragment
import com.calvavia.mvvm.ui.config.sensor.fragment.PressureSensorFragment
import com.calvavia.mvvm.ui.config.sensor.fragment.ProgrammableSensorFragment
import com.calvavia.mvvm.ui.config.sensor.fragment.TempSensorFragment
import com.calvavia.mvvm.ui.general.MyPagerAdapter
import com.calvavia.mvvm.ui.general.ScrollViewPager

class SensorTabActivity : BaseActivity<BaseViewModel>() {

    var myPagerAdapter: MyPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_sensor_tab
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = "模拟传感器设置"

        // The adapter pairs fragments with titleList by position, so this order must match the
        // titles, with the two programmable pages told apart only by index 3 and 4.
        val fragmentList = listOfNotNull(
            TempSensorFragment.newInstance(0),
            PressureSensorFragment.newInstance(1),
            LiquidLevelFragment.newInstance(2),
            ProgrammableSensorFragment.newInstance(3),
            ProgrammableSensorFragment.newInstance(4)
        )

        val titleList = mutableListOf("温度传感器", "压力传感器", "液位传感器", "可编程传感器1", "可编程传感器2")
        myPagerAdapter = MyPagerAdapter(supportFragmentManager, fragmentList, titleList)
        findViewById<ScrollViewPager>(R.id.vp_pager).adapter = myPagerAdapter
        // A limit of 5 covers all five pages from any position, so no page is torn down while the
        // user moves between tabs.
        findViewById<ScrollViewPager>(R.id.vp_pager).offscreenPageLimit = 5
        // TabLayout builds its tabs from the pager's adapter, so this call has to come after the
        // adapter is set.
        findViewById<TabLayout>(R.id.tv_tab).setupWithViewPager(findViewById<ScrollViewPager>(R.id.vp_pager))
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener {
            finish()
        }

        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.read) {
                myPagerAdapter?.let {
                    // Each item is cast to BaseFragment, so every fragment in the list must extend
                    // it or the cast throws ClassCastException.
                    for (i in 0 until it.count) {
                        (it.getItem(i) as BaseFragment<*>).actionReadDataByActivity()
                    }
                }
            } else if (item.itemId == R.id.write) {
                myPagerAdapter?.let {
                    for (i in 0 until it.count) {
                        (it.getItem(i) as BaseFragment<*>).actionWriteDataByActivity()
                    }
                }
            }
            // Returning true marks every menu click as handled, including items other than read
            // and write.
            true
        }
    }
}
