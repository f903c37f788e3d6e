/*
 * Shows and edits a group of on/off options and a numeric load rating held in a ConfigBean. The
 * host passes the bean in through showDataFromActivity, which checks each box whose field equals
 * 1. It collects the bean back through getDataToActivity, which writes 1 or 0 for each box. The
 * load rating also has a direct path: Read asks SingleOperationViewModel for the "LoadRatedKVA"
 * option, whose option LiveData fills the edit box, and Write checks the typed number and sends
 * it, with writeState raising a toast. A text watcher keeps tv_load_rated equal to the edit box,
 * so both paths see the latest entry.
 */
package com.calvavia.mvvm.ui.config.config.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.config.config.model.ConfigBean
import com.calvavia.mvvm.utils.ToastUtil

import kotlinx.android.synthetic.main.fragment_others.*

private const val ARG_PARAM1 = "param1"

// 其它
class OthersFragment : BaseFragment<SingleOperationViewModel>() {

    private var param1 = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_others
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            OthersFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, param1 keeps its default of 0.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        // Setting ed_text also fires the watcher from initView, so tv_load_rated ends up with the
        // same value.
        vm.option.observe(this, {
            ed_text.setText(it.toString())
            tv_load_rated.text = it.toString()
        })

        // Any value posted to writeState, whatever it is, shows the success toast.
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
                // tv_load_rated is the field getDataToActivity parses, so this mirroring makes the
                // bean take whatever was last typed, even if Write was never pressed.
                tv_load_rated.text = s.toString()
            }

        })
    }

    override fun initClick() {
        // 读取
        btn_read.setOnClickListener {
            vm.getOptSingle("LoadRatedKVA")
        }

        // 写入
        btn_write.setOnClickListener {
            try {
                // Only 0 to 65535 is sent. Text that is not an integer makes toInt throw, and the
                // catch shows the range toast.
                if (ed_text.text.toString().toInt() < 0 || ed_text.text.toString()
                        .toInt() > 65535
                ) {
                    ToastUtil.showToast(mContext, "请输入正确范围的数值")
                } else {
                    vm.setOptSingle("LoadRatedKVA", ed_text.text.toString().toInt())
                }
            } catch (e: Exception) {
                ToastUtil.showToast(mContext, "请输入正确范围的数值")
            }
        }

    }

    override fun <T> showDataFromActivity(bean: T) {
        // The cast throws if the host passes anything other than a ConfigBean; after it, bean is
        // smart-cast for the rest of the method.
        bean as ConfigBean

//      優先執行快速加載方案
        cb_load_fast.isChecked = bean.loadFastOnOpt == 1

//      市電自投标准开关
        cb_main_dropout.isChecked = bean.mainDropoutControl == 1

//      发电机输出电压检测
        cb_gen_detect.isChecked = bean.genDetectOpt == 1

//      ATS控制器
        cb_ats.isChecked = bean.ATSController == 1

//      首页大值开关
        cb_home_page_enlarged.isChecked = bean.homepageEnlarged==1

//      带载功率
        ed_text.setText(bean.loadRatedKVA.toString())
        tv_load_rated.text = bean.loadRatedKVA.toString()
    }

    override fun <T> getDataToActivity(bean: T): T {
        bean as ConfigBean

//      優先執行快速加載方案
        bean.loadFastOnOpt = if (cb_load_fast.isChecked) 1 else 0

//      市電自投标准开关
        bean.mainDropoutControl = if (cb_main_dropout.isChecked) 1 else 0

//      发电机输出电压检测
        bean.genDetectOpt = if (cb_gen_detect.isChecked) 1 else 0

//      ATS控制器
        bean.ATSController = if (cb_ats.isChecked) 1 else 0

//      首页大值开关
        bean.homepageEnlarged = if (cb_home_page_enlarged.isChecked) 1 else 0

//      带载功率
        try {
            // Text that is not an integer, such as an empty field, is caught here and leaves the
            // bean's earlier loadRatedKVA in place; the 0 to 65535 check used by Write does not
            // apply on this path.
            bean.loadRatedKVA = tv_load_rated.text.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bean
    }
}
