/*
 * Menu screen for password management. It sets up the shared toolbar with main_menu and a title,
 * finishes on the navigation button, and sends taps on two rows to the other password screens. The
 * rl_modify row starts ModifyActivity and the rl_dynamic_password row starts
 * DynamicPasswordActivity, each with a plain explicit Intent and no extras, so those screens get
 * no data from here.
 */
package com.calvavia.mvvm.ui.password

import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.widget.clicks

class PasswordActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_password
    }

    override fun initVM() {


    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "口令管理"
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
            // Returning true consumes each menu click, so it is not passed on.
            true
        }
        findViewById<RelativeLayout>(R.id.rl_modify).clicks {
            startActivity(Intent(mContext,ModifyActivity::class.java))
        }
        findViewById<RelativeLayout>(R.id.rl_dynamic_password).clicks {
            startActivity(Intent(mContext,DynamicPasswordActivity::class.java))
        }
    }

    override fun initData() {

    }
}
