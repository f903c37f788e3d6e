/*
 * Shows the activity_dynamic_password layout behind the shared toolbar. It inflates main_menu into
 * the toolbar, sets the title text, closes the screen when the navigation button is tapped and
 * consumes overflow menu clicks.
 */
package com.calvavia.mvvm.ui.password

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseViewModel

class DynamicPasswordActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_password
    }

    override fun initVM() {
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "动态口令生成"
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener {
            finish()
        }
        //设置右侧的 OverflowMenu 监听，同 Activity 的 onOptionsItemSelected
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.read ->  {
                }
                R.id.write -> {
                }

            }
            // Returning true reports every menu item click as handled, including ids other than
            // read and write, so the click goes no further.
            true
        }
    }

    override fun initData() {

    }
}
