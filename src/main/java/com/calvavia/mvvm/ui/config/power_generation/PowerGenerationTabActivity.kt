/*
 * Shows the power generation settings as three tabbed fragment pages and sends the toolbar's read
 * and write actions to every page. initView builds the fragment list and a title list that pair by
 * index, then wraps them in the shared pager adapter and links the tab bar to the pager. initClick
 * loops over every adapter position and calls the fragment's activity-triggered read or write.
 * Because myPagerAdapter is only set in initView, a menu click before that does nothing.
 */
package com.calvavia.mvvm.ui.config.power_generation

import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.power_generation.fragment.GeneratorFragment
import com.calvavia.mvvm.ui.config.power_generation.fragment.LoadFragment
import com.calvavia.mvvm.ui.config.power_generation.fragment.VoltageFrequencyFragment
import com.calvavia.mvvm.ui.general.MyPagerAdapter
import kotlinx.android.synthetic.main.activity_power_generation_tab.*

class PowerGenerationTabActivity : BaseActivity<BaseViewModel>() {
    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_power_generation_tab
    }

    override fun initView() {
        tb_main.inflateMenu(R.menu.main_menu)
        // 设置title
        tv_title.text = "发电设置"
        // listOfNotNull drops any null that newInstance returns, and the number passed to
        // newInstance is each page's position.
        var myFrmList = listOfNotNull(
            GeneratorFragment.newInstance(0),
            VoltageFrequencyFragment.newInstance(1),
            LoadFragment.newInstance(2)
        )

        // Titles are matched to fragments by position, so both lists must keep the same order and
        // length.
        var myTagList = mutableListOf("发动机选项", "发电电压频率", "负载设置")
        myPagerAdapter = MyPagerAdapter(supportFragmentManager, myFrmList, myTagList)

        vp_pager.adapter = myPagerAdapter
        // A limit of 4 is more than the three pages, so every fragment stays alive and can take a
        // read or write even when it is off screen.
        vp_pager.offscreenPageLimit = 4
        tv_tab.setupWithViewPager(vp_pager)
    }

    override fun initVM() {

    }

    var myPagerAdapter: MyPagerAdapter? = null

    override fun initClick() {
        // Toolbar
        tb_main.setNavigationOnClickListener { finish() }

        // Toolbar item
        tb_main.setOnMenuItemClickListener {
            // Each item is cast to BaseFragment<*>, so a page of any other type would throw
            // ClassCastException here.
            if (it.itemId == R.id.read) {
                myPagerAdapter?.apply {
                    repeat(this.count) { index ->
                        with(getItem(index) as BaseFragment<*>) {
                            actionReadDataByActivity()
                        }
                    }
                }
            }

            if (it.itemId == R.id.write) {
                myPagerAdapter?.apply {
                    repeat(this.count) { index ->
                        with(this.getItem(index) as BaseFragment<*>) {
                            actionWriteDataByActivity()
                        }
                    }
                }
            }

            // Returning true for every menu item marks the click as handled.
            true
        }
    }
}
