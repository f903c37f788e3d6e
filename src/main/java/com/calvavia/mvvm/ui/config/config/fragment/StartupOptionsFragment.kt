/*
 * Shows and edits startup options held in a ConfigBean: four on/off flags stored as 1 or 0, and a
 * delay stored as text. showDataFromActivity fills the boxes and the delay from the bean, and
 * getDataToActivity copies them back into the same bean. The delay can also be read from and
 * written to the device on its own through SingleOperationViewModel under the "GenCloseFailDelay"
 * option. A Write is refused until a Read has delivered a value. A text watcher keeps tv_delay
 * matching the edit box, and tv_delay is what goes back into the bean.
 */
package com.calvavia.mvvm.ui.config.config.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.config.model.ConfigBean
import com.calvavia.mvvm.utils.ToastUtil

import kotlinx.android.synthetic.main.fragment_startup_options.*

private const val ARG_PARAM1 = "param1"

// 开机选项
class StartupOptionsFragment : BaseFragment<SingleOperationViewModel>() {

    private var param1 = 0
    /**
     * Becomes true only in the option observer and is never cleared, so after one successful read,
     * later writes are not blocked.
     */
    private var hasRead = false

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            StartupOptionsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_startup_options
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        vm.option.observe(this, {
            hasRead = true
            tv_delay.text = it.toString()
            // setText also triggers the watcher, which rewrites tv_delay with the same text.
            ed_text.setText(it.toString())
        })
        vm.writeState.observe(this, {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    override fun initView() {
        ed_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps tv_delay equal to the edit box, so getDataToActivity picks up typed text
                // without a Write.
                tv_delay.text = s.toString()
            }

        })
    }

    override fun initClick() {
        btn_read.setOnClickListener {
            vm.getOptSingle("GenCloseFailDelay")
        }

        btn_write.setOnClickListener {
            // Values loaded through showDataFromActivity do not set hasRead, so a Read is still
            // needed before the first Write.
            if (!hasRead) {
                ToastUtil.showToast(mContext, "请先读取，再写入")
            } else {
                try {
                    // Only 1 to 360 is sent. Non-integer text throws inside toInt and
                    // shows the range toast.
                    if (ed_text.text.toString().toInt() < 1 || ed_text.text.toString()
                            .toInt() > 360
                    ) {
                        ToastUtil.showToast(mContext, "请输入正确范围的数值")
                    } else {
                        vm.setOptSingle("GenCloseFailDelay", ed_text.text.toString().toInt())
                    }
                } catch (
                    e: Exception
                ) {
                    ToastUtil.showToast(mContext, "请输入正确范围的数值")
                }
            }

        }
    }

    override fun <T> showDataFromActivity(bean: T) {
        bean as ConfigBean
//      市电显示
        cb_main_detect.isChecked = bean.mainDetectOpt == 1

//      启机告警
        cb_start_alarm.isChecked = bean.engineStartAlarmOpt == 1

//      忽略AL065 手动强制开机
        cb_man_start.isChecked = bean.manuallyForciblyStart == 1

//      开机失败禁止加载
        cb_load.isChecked = bean.loadForbidden == 1

//      开机失败允许延时
        tv_delay.text = bean.genCloseFailDelay
        // genCloseFailDelay is a String, so it is shown as is; setText then fires the watcher,
        // which sets tv_delay again.
        ed_text.setText(bean.genCloseFailDelay)
    }

    override fun <T> getDataToActivity(bean: T): T {
        bean as ConfigBean
//      市电显示
        bean.mainDetectOpt = if (cb_main_detect.isChecked) 1 else 0

//      启机告警
        bean.engineStartAlarmOpt = if (cb_start_alarm.isChecked) 1 else 0

//      忽略AL065 手动强制开机
        bean.manuallyForciblyStart = if (cb_man_start.isChecked) 1 else 0

//      开机失败禁止加载
        bean.loadForbidden = if (cb_load.isChecked) 1 else 0

//      开机失败允许延时
        bean.genCloseFailDelay = tv_delay.text.toString()

        // The delay goes back as raw tv_delay text with no parse and no 1 to 360 check, so "0" or
        // an empty field, for example, is stored unchanged; the same bean object is returned.
        return bean
    }

}
