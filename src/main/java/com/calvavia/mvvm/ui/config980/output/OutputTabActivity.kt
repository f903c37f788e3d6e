/*
 * Screen that hosts three output-settings pages in a swipeable pager with matching tabs. A toolbar
 * menu sends a read or write command to every page. Each page is cast to BaseFragment and does its
 * own loading or saving. The adapter is built in initView and only used afterwards by the click
 * handlers, so initView must run before any menu click can reach a page.
 */
package com.calvavia.mvvm.ui.config980.output

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config980.output.fragment.CustomTimeOutputFragment
import com.calvavia.mvvm.ui.config980.output.fragment.RelayOutputFragment
import com.calvavia.mvvm.ui.general.MyPagerAdapter
import com.calvavia.mvvm.ui.general.ScrollViewPager

class OutputTabActivity : BaseActivity<BaseViewModel>() {

    var myPagerAdapter: MyPagerAdapter? = null
    override fun getLayoutId() = R.layout.activity_output_tab

    override fun initView() {
        findViewById<Toolbar>(R.id.tb_main).also {
            it.inflateMenu(R.menu.main_menu)
        }
        findViewById<TextView>(R.id.tv_title).apply {
            text = "继电器输出设置"
        }
        // Order sets the page index. The relay page is at index 0, and the two custom-time pages
        // get types 1 and 2, which CustomTimeOutputFragment maps to period 1 and period 2.
        val fragmentList = listOfNotNull(
            RelayOutputFragment.newInstance(0),
            CustomTimeOutputFragment.newInstance(1),
            CustomTimeOutputFragment.newInstance(2)
        )
        // Titles are matched to fragments by position, so this list must follow the same order as
        // fragmentList.
        val titleList = mutableListOf("继电器输出口设置", "自定义时间段输出1", "自定义时间段输出2")
        myPagerAdapter = MyPagerAdapter(supportFragmentManager, fragmentList, titleList)
        findViewById<ScrollViewPager>(R.id.vp_pager).adapter = myPagerAdapter

        // With three pages, a limit of 3 keeps the other two alive. The pages' write paths read
        // their views through requireView, which throws if a view has not been created.
        findViewById<ScrollViewPager>(R.id.vp_pager).offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.tv_tab).setupWithViewPager(findViewById<ScrollViewPager>(R.id.vp_pager))
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener {
            finish()
        }
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.read -> {
                    myPagerAdapter?.apply {
                        // Every page reloads, not just the visible one. The cast fails for any
                        // page that is not a BaseFragment.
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
            // Returning true marks every menu item as handled, including items other than read and
            // write.
            true
        }
    }

    override fun initData() {

    }

    override fun initVM() {

    }
}
