/*
 * Hosts four configuration tabs in a pager and moves one ConfigBean between the view model and
 * those fragments. The toolbar's read item calls vm.getConfig(). Its observer stores the result
 * and pushes it into every fragment in tab order. The write item first requires a read. It then
 * passes a copy of the stored bean through each fragment's getDataToActivity and sends the final
 * result to vm.setConfig. A toast confirms when setConfigState emits.
 */
package com.calvavia.mvvm.ui.config.config

import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.config.fragment.DisplayFragment
import com.calvavia.mvvm.ui.config.config.fragment.ModuleOptionsFragment
import com.calvavia.mvvm.ui.config.config.fragment.OthersFragment
import com.calvavia.mvvm.ui.config.config.fragment.StartupOptionsFragment
import com.calvavia.mvvm.ui.config.config.model.ConfigBean
import com.calvavia.mvvm.ui.general.MyPagerAdapter
import com.calvavia.mvvm.ui.general.ScrollViewPager
import com.calvavia.mvvm.utils.LogUtil
import com.calvavia.mvvm.utils.ToastUtil

class ConfigTabActivity : BaseActivity<ConfigViewModel>() {

    /**
     * Holds the last non-null bean from the view model and is the base that every write starts
     * from.
     */
    var configBean: ConfigBean? = null

    var myPagerAdapter: MyPagerAdapter? = null

    /**
     * Set on any configBean emission, including null. In that case configBean keeps its earlier
     * value, so a write proceeds only if an earlier non-null bean exists.
     */
    private var hasRead = false

    override fun getLayoutId(): Int {
        return R.layout.activity_config_tab
    }

    override fun initView() {

        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)

        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "模块与杂项"

        //Fragment
        val fragmentList = listOfNotNull<BaseFragment<*>>(
            ModuleOptionsFragment.newInstance(0),//模块选项
            StartupOptionsFragment.newInstance(1),//启动选项
            OthersFragment.newInstance(2),//杂项
            DisplayFragment.newInstance(3)//显示屏选项
        )
        //标题
        val titles = mutableListOf("模块选项", "启动选项", "杂项", "显示屏选项")

        myPagerAdapter = MyPagerAdapter(supportFragmentManager, fragmentList, titles)


        //ViewPager
        val viewPager = findViewById<ScrollViewPager>(R.id.vp_pager)
        viewPager.adapter = myPagerAdapter
        // With four pages, a limit of 4 keeps every tab alive, so each fragment stays available to
        // receive and return data.
        viewPager.offscreenPageLimit = 4

        //TabLayout
        val tabLayout = findViewById<TabLayout>(R.id.tv_tab)
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun initClick() {
        //返回
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener {
            finish()
        }
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener{
            when(it.itemId){
                R.id.read -> {
                    vm.getConfig()
                }
                R.id.write ->{
                    setConfig()
                }
            }
            // Returning true marks every menu click as handled, including item ids other than read
            // and write.
            true
        }
    }

    override fun initVM() {
        vm.configBean.observe(this) { configBean ->
            hasRead = true
            if (configBean == null) return@observe
            LogUtil.e(configBean.toString())
            this.configBean = configBean

            myPagerAdapter?.let { adapter ->
                val count = adapter.count
                // Fragments are filled in tab order, 0 to 3, with the same bean instance.
                for (i in 0 until count){
                    val fragment = adapter.getItem(i) as BaseFragment<*>
                    fragment.showDataFromActivity(configBean)
                }
            }
        }

        vm.setConfigState.observe(this) {
            ToastUtil.showToast(mContext, "写入成功")
        }

    }

    override fun initData() {

    }
    //目前整体设置
    private fun setConfig() {
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        configBean?.let { configBean ->
            var new =  configBean.copy()//配置对象
            myPagerAdapter?.let {
                val count = it.count
                for (i in 0 until count){
                    val fragment = it.getItem(i) as BaseFragment<*>
                    new = fragment.getDataToActivity(new)
                }
                vm.setConfig(new)
            }
        }
    }
}
