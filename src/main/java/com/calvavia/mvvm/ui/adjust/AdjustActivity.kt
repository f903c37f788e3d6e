/*
 * Hosts a pager of adjustment pages under a toolbar and turns the toolbar's read and write menu
 * items into calls on every page fragment. initView builds the page list and a parallel title list
 * (here one AdjustOptionFragment), hands both to MyPagerAdapter and links the pager to the
 * TabLayout. initClick walks that same adapter, so while myPagerAdapter is null the read and write
 * items do nothing.
 */
package com.calvavia.mvvm.ui.adjust

import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.adjust.fragment.AdjustOptionFragment
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.general.MyPagerAdapter
import com.calvavia.mvvm.ui.general.ScrollViewPager

class AdjustActivity : BaseActivity<BaseViewModel>() {
    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_adjust
    }

    /**
     * Filled by initView and read by the menu listener in initClick.
     */
    var myPagerAdapter: MyPagerAdapter? = null

    override fun initVM() {
    }

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.tb_main)
        toolbar.inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "数据较准"
        // Pages and titles are matched by index, so each page added here needs its title added at
        // the same position.
        val list = mutableListOf<Fragment>()
        val tabTitleList = mutableListOf<String>()
        list.add(AdjustOptionFragment.newInstance(2))
        tabTitleList.add("模块参数设置")
        myPagerAdapter = MyPagerAdapter(supportFragmentManager, list, tabTitleList)
        val vp_pager = findViewById<ScrollViewPager>(R.id.vp_pager)
        vp_pager.adapter = myPagerAdapter
        vp_pager.offscreenPageLimit = 3
        val tab_list = findViewById<TabLayout>(R.id.tv_tab)
        tab_list.setupWithViewPager(findViewById<ScrollViewPager>(R.id.vp_pager))
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main)
            .setNavigationOnClickListener { finish() }

        // Forward read / write menu actions to every page fragment
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.read -> {
                    myPagerAdapter?.apply {
                        // Every page must be a BaseFragment or the cast throws; each page then
                        // decides for itself whether to act, and AdjustOptionFragment ignores the
                        // call unless it is visible.
                        for (i in 0 until count) {
                            (getItem(i) as BaseFragment<*>).actionReadDataByActivity()
                        }
                    }
                }
                R.id.write -> {
                    myPagerAdapter?.apply {
                        for (i in 0 until count) {
                            (getItem(i) as BaseFragment<*>).actionWriteDataByActivity()
                        }
                    }
                }
            }
            // Returns true for any item, marking the click as handled.
            true
        }
    }
}
