/*
 * Start screen for remote configuration. It first copies an optional serial from the launching
 * intent into the app-wide App.instance. It then wires three menu rows to open the config, adjust
 * and password screens, and the toolbar back arrow closes the activity.
 */
package com.calvavia.mvvm.ui.home

import android.content.Intent
import android.text.TextUtils
import com.calvavia.mvvm.App
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.adjust.AdjustActivity
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.ConfigActivity
import com.calvavia.mvvm.ui.password.PasswordActivity
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.activity_main_view.*

class MainViewActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_main_view

    override fun initView() {
        val collectSerial = intent.getStringExtra("collectserial")
        // A missing or empty "collectserial" extra leaves App.instance.deviceId unchanged, so any
        // earlier value is kept.
        if (!TextUtils.isEmpty(collectSerial)) {
            App.instance.deviceId = collectSerial!!
        }
        tv_title.text = "远程配置"
    }

    override fun initClick() {
        // Closes only this activity, returning to whatever screen launched it.
        tb_main.setNavigationOnClickListener { finish() }
        ll_config.clicks {
            startActivity(Intent(mContext, ConfigActivity::class.java))
        }
        ll_adjust.clicks {
            startActivity(Intent(mContext, AdjustActivity::class.java))
        }
        ll_password.clicks {
            startActivity(Intent(mContext, PasswordActivity::class.java))
        }
    }

    override fun initData() {

    }

    override fun initVM() {

    }
}
