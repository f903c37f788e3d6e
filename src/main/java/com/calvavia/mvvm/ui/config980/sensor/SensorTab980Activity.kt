/*
 * Shows three sensor-setting pages in a tabbed pager and passes the toolbar's read and write
 * commands on to every page. Each page is a SensorSettingFragment built with index 0, 1 or 2, and
 * each page decides for itself whether to act on a command.
 */
package com.calvavia.mvvm.ui.config980.sensor

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config980.sensor.fragment.SensorSettingFragment
import com.calvavia.mvvm.ui.general.MyPagerAdapter
import com.calvavia.mvvm.ui.general.ScrollViewPager

class SensorTab980Activity : BaseActivity<BaseViewModel>() {
    /**
     * Kept so the menu handler can walk every page; it is null until initView runs.
     */
    var myPagerAdapter: MyPagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_sensor_tab

    override fun initVM() {}

    override fun initData() {
    }

    override fun initView() {
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "传感器设置"

        // The index given to newInstance selects which sensor the page reads and writes. The
        // titles below line up with the pages by position.
        val mSensorFragments = listOfNotNull(
            SensorSettingFragment.newInstance(0),
            SensorSettingFragment.newInstance(1),
            SensorSettingFragment.newInstance(2),
        )

        val mSensorTitles = mutableListOf(
            "传感器1设置",
            "传感器2设置",
            "传感器3设置",
        )
        //加载TabFragment页面
        myPagerAdapter = MyPagerAdapter(
            supportFragmentManager, mSensorFragments, mSensorTitles
        )
        val pager = findViewById<ScrollViewPager>(R.id.vp_pager)
        pager.adapter = myPagerAdapter
        // With a limit of 3, all three pages stay alive, so menu commands reach fragments that
        // still have their views.
        findViewById<ScrollViewPager>(R.id.vp_pager).offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.tv_tab).setupWithViewPager(findViewById<ScrollViewPager>(R.id.vp_pager))
    }

    override fun initClick() {
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_main).setNavigationOnClickListener {
            finish()
        }
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.tb_main).setOnMenuItemClickListener {
            if (it.itemId == R.id.read) {
                // Read and write go to every page in order; the filtering happens inside each
                // fragment.
                myPagerAdapter?.let { adapter ->
                    for (i in 0 until adapter.count) {
                        val item = adapter.getItem(i)
                        (item as BaseFragment<*>).actionReadDataByActivity()
                    }
                }
            } else if (it.itemId == R.id.write) {
                myPagerAdapter?.let { adapter ->
                    for (i in 0 until adapter.count) {
                        val item = adapter.getItem(i)
                        (item as BaseFragment<*>).actionWriteDataByActivity()
                    }
                }
            }
            // Returning true marks the menu click as handled.
            true
        }
    }
}
