/*
 * Shows a device's GPRS connection settings in editable fields and writes edited values back
 * through the view model. Opening the screen or tapping the read menu item calls getGprsSetting.
 * Each value that then arrives on dataBean fills every field. Tapping write copies the fields into
 * the bean last read and passes it to setGprsSetting, and each emission of writeState shows a
 * success toast.
 */
package com.calvavia.mvvm.ui.config980.gprs

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config980.gprs.model.GprsSettingBean
import com.calvavia.mvvm.ui.config980.gprs.model.GprsSettingViewModel
import com.calvavia.mvvm.utils.ToastUtil

/**
 * The activity keeps no state of its own: every field is looked up by id each time it is read or
 * written, and the bean is shared with the view model through dataBean.
 */
class GprsSettingActivity : BaseActivity<GprsSettingViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_gprs_setting
    }

    override fun initView() {
        // The menu is expected to hold the read and write items handled in initClick.
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "GPRS设置"

    }

    override fun initClick() {
        // The navigation icon closes the screen without writing, so unsaved edits are lost.
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener { _ ->
            //返回
            finish()
        }
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.read -> {
                    // Nothing is shown here; the fields update only when the dataBean observer in
                    // initVM receives the result.
                    vm.getGprsSetting()
                }
                R.id.write -> {
                    // Each write fills the bean last read with whatever the fields show at that
                    // moment, so edits made after a read go straight to the view model.
                    try {
                    // If nothing has been read yet, a fresh bean is used, so its default values go
                    // with the typed ones.
                    val bean = vm.dataBean.value ?: GprsSettingBean()
                    bean.DTUGPRS_DTUID = findViewById<EditText>(R.id.ed_dau_id).text.toString()
                    bean.DTUGPRS_DTUPWD = findViewById<EditText>(R.id.ed_dtupwd).text.toString()
                    bean.DTUGPRS_HDVER = findViewById<EditText>(R.id.ed_hdver).text.toString()
                    bean.DTUGPRS_SWVER = findViewById<EditText>(R.id.ed_swver).text.toString()
                    bean.DTUGPRS_SVRNAME = findViewById<EditText>(R.id.ed_svrname).text.toString()
                    bean.DTUGPRS_SVRIP = findViewById<EditText>(R.id.ed_svrip).text.toString()
                    // toInt throws NumberFormatException for empty, non-numeric or out-of-range
                    // text, such as "", "80a" or "3000000000". The catch below then stops the
                    // write before setGprsSetting is called.
                    bean.DTUGPRS_SVRPORT = findViewById<EditText>(R.id.ed_svrport).text.toString().toInt()
                    bean.DTUGPRS_SVRPWD = findViewById<EditText>(R.id.ed_svrpwd).text.toString()
                    bean.DTUGPRS_APN = findViewById<EditText>(R.id.ed_apn).text.toString()
                    bean.DTUGPRS_PWD = findViewById<EditText>(R.id.ed_apn_pwd).text.toString()
                    bean.DTUGPRS_DNS = findViewById<EditText>(R.id.ed_dns).text.toString()
                    bean.DTUGPRS_PHONE = findViewById<EditText>(R.id.ed_phone).text.toString()
                    bean.DTUGPRS_USERPHONE1 = findViewById<EditText>(R.id.ed_userphone_1).text.toString()
                    bean.DTUGPRS_USERPHONE2 = findViewById<EditText>(R.id.ed_userphone_2).text.toString()
                    bean.DTUGPRS_USERPHONE3 = findViewById<EditText>(R.id.ed_userphone_3).text.toString()
                    bean.DTUGPRS_USERPHONE4 = findViewById<EditText>(R.id.ed_userphone_4).text.toString()
                    bean.DTUGPRS_USERPHONE5 = findViewById<EditText>(R.id.ed_userphone_5).text.toString()
                    bean.DTUGPRS_USERPHONE6 = findViewById<EditText>(R.id.ed_userphone_6).text.toString()

                    // The seven retry and heartbeat fields below are parsed the same way, so one
                    // bad entry among them cancels the whole write.
                    bean.DTUGPRS_TRYSVRTIM = findViewById<EditText>(R.id.ed_trysvrtim).text.toString().toInt()
                    bean.DTUGPRS_TRYGAP = findViewById<EditText>(R.id.ed_trygap).text.toString().toInt()
                    bean.DTUGPRS_TRYPAUSEGAP = findViewById<EditText>(R.id.ed_trypausegap).text.toString().toInt()
                    bean.DTUGPRS_TRYINCGAP = findViewById<EditText>(R.id.ed_tryincgap).text.toString().toInt()
                    bean.DTUGPRS_TRYMAXGAP = findViewById<EditText>(R.id.ed_trymaxgap).text.toString().toInt()
                    bean.DTUGPRS_BEATTIM = findViewById<EditText>(R.id.ed_beattim).text.toString().toInt()
                    bean.DTUGPRS_BEATOVER = findViewById<EditText>(R.id.ed_beatover).text.toString().toInt()

                    // Success is not reported here; the toast comes from the writeState observer.
                    vm.setGprsSetting(bean)
                    } catch (e: NumberFormatException) {
                        // Only one generic toast is shown, and it does not say which field failed
                        // to parse.
                        ToastUtil.showToast(mContext, "请输入有效数字")
                    }
                }
                else -> {
                }
            }
            // Returning true marks every menu item as handled, even ids that match no branch.
            true
        }
    }

    override fun initData() {
        // The first read happens as soon as the screen opens, so the fields fill without tapping
        // read.
        vm.getGprsSetting()
    }

    override fun initVM() {
        // The observer runs for each new dataBean value while the activity is at least started,
        // and it overwrites all 25 fields, including any unsaved edits.
        vm.dataBean.observe(this) {
            findViewById<EditText>(R.id.ed_dau_id).setText(it.DTUGPRS_DTUID)
            findViewById<EditText>(R.id.ed_hdver).setText(it.DTUGPRS_HDVER)
            findViewById<EditText>(R.id.ed_swver).setText(it.DTUGPRS_SWVER)
            findViewById<EditText>(R.id.ed_svrname).setText(it.DTUGPRS_SVRNAME)
            findViewById<EditText>(R.id.ed_svrip).setText(it.DTUGPRS_SVRIP)
            // Numeric values are shown with toString, so the same text parses back with toInt when
            // written.
            findViewById<EditText>(R.id.ed_svrport).setText(it.DTUGPRS_SVRPORT.toString())
            findViewById<EditText>(R.id.ed_svrpwd).setText(it.DTUGPRS_SVRPWD)
            findViewById<EditText>(R.id.ed_apn).setText(it.DTUGPRS_APN)
            findViewById<EditText>(R.id.ed_apn_pwd).setText(it.DTUGPRS_PWD)
            findViewById<EditText>(R.id.ed_dns).setText(it.DTUGPRS_DNS)
            findViewById<EditText>(R.id.ed_phone).setText(it.DTUGPRS_PHONE)
            findViewById<EditText>(R.id.ed_userphone_1).setText(it.DTUGPRS_USERPHONE1)
            findViewById<EditText>(R.id.ed_userphone_2).setText(it.DTUGPRS_USERPHONE2)
            findViewById<EditText>(R.id.ed_userphone_3).setText(it.DTUGPRS_USERPHONE3)
            findViewById<EditText>(R.id.ed_userphone_4).setText(it.DTUGPRS_USERPHONE4)
            findViewById<EditText>(R.id.ed_userphone_5).setText(it.DTUGPRS_USERPHONE5)
            findViewById<EditText>(R.id.ed_userphone_6).setText(it.DTUGPRS_USERPHONE6)
            findViewById<EditText>(R.id.ed_dtupwd).setText(it.DTUGPRS_DTUPWD)

            findViewById<EditText>(R.id.ed_trysvrtim).setText(it.DTUGPRS_TRYSVRTIM.toString())
            findViewById<EditText>(R.id.ed_trygap).setText(it.DTUGPRS_TRYGAP.toString())
            findViewById<EditText>(R.id.ed_trypausegap).setText(it.DTUGPRS_TRYPAUSEGAP.toString())
            findViewById<EditText>(R.id.ed_tryincgap).setText(it.DTUGPRS_TRYINCGAP.toString())
            findViewById<EditText>(R.id.ed_trymaxgap).setText(it.DTUGPRS_TRYMAXGAP.toString())
            findViewById<EditText>(R.id.ed_beattim).setText(it.DTUGPRS_BEATTIM.toString())
            findViewById<EditText>(R.id.ed_beatover).setText(it.DTUGPRS_BEATOVER.toString())
            // The read-success toast shows for every dataBean value, not only for ones requested
            // from the menu.
            ToastUtil.showToast(mContext, "读取成功")
        }
        // The value on writeState is ignored; any emission counts as a successful write.
        vm.writeState.observe(this) {
            ToastUtil.showToast(mContext, "写入成功")
        }
    }
}
