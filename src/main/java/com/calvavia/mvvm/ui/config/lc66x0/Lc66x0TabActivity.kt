/*
 * Shows a device's miscellaneous settings on three tabbed fragment pages, with toolbar actions to
 * read and write them. A read either goes to the network page, when that page is visible, or asks
 * the view model to fetch the configuration. Each bean the view model emits is cached here and
 * pushed to every page. A write needs an earlier read: the cached bean is passed through every
 * page in turn to collect edits, and the result is sent through the view model.
 */
package com.calvavia.mvvm.ui.config.lc66x0

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.lc66x0.fragment.Lc66Fragment
import com.calvavia.mvvm.ui.config.lc66x0.fragment.NetworkSetFragment
import com.calvavia.mvvm.ui.config.lc66x0.fragment.SampleSetFragment
import com.calvavia.mvvm.ui.config.lc66x0.model.Lc66ConfigBean
import com.calvavia.mvvm.ui.general.MyPagerAdapter
import com.calvavia.mvvm.ui.general.ScrollViewPager
import com.calvavia.mvvm.utils.ToastUtil

class Lc66x0TabActivity: BaseActivity<Lc66x0ViewModel>() {

    /**
     * Set on any emission of the config live data, even a null one, so it only records that a read
     * answered, not that a bean is cached.
     */
    private var hasRead = false
    var lc66ConfigBean: Lc66ConfigBean? = null

    var myPagerAdapter: MyPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_lc66x0_tab
    }

    override fun initView() {
        var toolbar = findViewById<Toolbar>(R.id.tb_main)
        toolbar.inflateMenu(R.menu.main_menu)
        var tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = "66X0杂项"

        // Page order matters: the titles below line up with it by index, and the menu handlers
        // fetch the network page as index 2.
        var fragments = listOf<BaseFragment<*>?>(
            Lc66Fragment.newInstance(0),
            SampleSetFragment.newInstance(1),
            NetworkSetFragment.newInstance(2)
        ).filterNotNull()
        var mutableListTitle = listOf<String>("励磁电压/执行器电压", "采样设置", "网络设置").toMutableList()

        myPagerAdapter = MyPagerAdapter(supportFragmentManager, fragments, mutableListTitle)
        with(findViewById<ScrollViewPager>(R.id.vp_pager)){
            adapter = myPagerAdapter
            // With three pages, a limit of 3 keeps every page retained, so none is torn down when
            // the user swipes away from it.
            offscreenPageLimit = 3
        }
        findViewById<TabLayout>(R.id.tv_tab).setupWithViewPager(findViewById<ScrollViewPager>(R.id.vp_pager))
    }

    override fun initClick() {
        var toolbar = findViewById<Toolbar>(R.id.tb_main)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        toolbar.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.read -> {
                    myPagerAdapter?.run {
                        var item = (getItem(2) as NetworkSetFragment)
                        // When the network page is showing, it handles the read or write itself;
                        // otherwise the activity reads or writes the shared configuration.
                        if (item.fragmentVisible) {
                            item.actionReadDataByActivity()
                        }else{
                            vm.get66Config()
                        }
                    }
                }
                R.id.write -> {
                    myPagerAdapter?.run {
                        var item = (getItem(2) as NetworkSetFragment)
                        if (item.fragmentVisible) {
                            item.actionWriteDataByActivity()
                        }else{
                            setConfig()
                        }
                    }

                }
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        with(vm){
            lc66ConfigBean.observe(this@Lc66x0TabActivity, androidx.lifecycle.Observer {
                // Set before the null check, so a null emission still unlocks writing, though
                // setConfig then sends nothing.
                hasRead = true
                (it ?: return@Observer).run bean@{
                    this@Lc66x0TabActivity.lc66ConfigBean = this
                    myPagerAdapter?.run {
                        for (i in 0 until count){
                            (getItem(i) as BaseFragment<*>).showDataFromActivity(this@bean)
                        }
                    }
                }
            })

            // Any emission, whatever its value, is treated as a successful write.
            setConfigState.observe(this@Lc66x0TabActivity, androidx.lifecycle.Observer {
                ToastUtil.showToast(mContext,"写入成功")

            })
        }
    }

   private fun setConfig(){
        if (!hasRead){
            ToastUtil.showToast(mContext,"请先读取，再写入")
            return
        }
        // If no bean was cached, nothing is sent and no message is shown.
        lc66ConfigBean?.run bean@{
            myPagerAdapter?.run {
                var outBean = this@bean
                for (i in 0 until count){
                    // Folds the bean through the pages: page 0 gets the cached bean, page 1 gets
                    // page 0's result, page 2 gets page 1's, and page 2's output is what gets
                    // sent.
                    outBean = (getItem(i) as BaseFragment<*>).getDataToActivity(outBean) as Lc66ConfigBean
                }

                vm.set66Config(outBean)
            }
        }
    }
}
