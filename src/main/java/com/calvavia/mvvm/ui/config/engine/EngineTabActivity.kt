/*
 * Builds a three-tab engine settings screen, where the toolbar menu drives reading and writing and
 * the ViewPager adapter holds the fragment pages. Each page is created with its tab index, paired
 * by position with a title, and bound to the TabLayout through the pager. A menu click is passed
 * to every adapter item, calling its read or write hook, and each fragment then decides from its
 * own state whether to act.
 */
package com.calvavia.mvvm.ui.config.engine

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.engine.fragment.ChargeBatteryFragment
import com.calvavia.mvvm.ui.config.engine.fragment.EngineOptionsFragment
import com.calvavia.mvvm.ui.config.engine.fragment.EngineRotateFragment
import com.calvavia.mvvm.ui.general.MyPagerAdapter
import com.calvavia.mvvm.ui.general.ScrollViewPager

class EngineTabActivity : BaseActivity<BaseViewModel>() {
    /**
     * Null until initView runs, so a menu click that arrives before then does nothing because of
     * the safe call.
     */
    var myPagerAdapter:MyPagerAdapter? = null


    override fun getLayoutId(): Int {
      return R.layout.activity_engine_tab
    }

    override fun initVM() {

    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "发动机设置"

        val fragment0 = EngineOptionsFragment.newInstance(0)
        val fragment1 = EngineRotateFragment.newInstance(1)
        val fragment2 = ChargeBatteryFragment.newInstance(2)



        // The order here must match the titles below, since the adapter pairs fragments and titles
        // by position.
        val fragments:List<BaseFragment<*>> = listOfNotNull(fragment0,fragment1,fragment2)
        val titles:MutableList<String> = mutableListOf("发动机选项","发动机速度","充电电池")
        myPagerAdapter = MyPagerAdapter(supportFragmentManager,fragments,titles)
        //view pager 设置适配器
        findViewById<ScrollViewPager>(R.id.vp_pager).adapter = myPagerAdapter
        // 缓存页面数量
        findViewById<ScrollViewPager>(R.id.vp_pager).offscreenPageLimit = 3
        // 给TabLayout设置ViewPagerpager
        findViewById<TabLayout>(R.id.tv_tab).setupWithViewPager(findViewById(R.id.vp_pager))
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener {
            finish()
        }
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.read-> {
                    //读取数据
                    myPagerAdapter?.let {
                        // Loops over the adapter count, three here, so every page gets the read
                        // request and not only the visible one.
                        for (index in 0 until it.count) {
                            (it.getItem(index) as BaseFragment<*>).actionReadDataByActivity()
                        }
                    }
                }
                R.id.write-> {
                    myPagerAdapter?.let {
                        for (index in 0 until it.count) {
                            (it.getItem(index) as BaseFragment<*>).actionWriteDataByActivity()
                        }
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids that match neither
            // branch.
            true
        }
    }

    override fun initData() {
    }
}
