/*
 * Binds three ConfigBean fields to the module options screen: power-on mode and language as text
 * labels, and module address as an EditProgressBar. showDataFromActivity copies the bean into the
 * views, and getDataToActivity copies the views back, turning labels into stored numbers by their
 * list position. Tapping either row opens ChooseActivity with the options and the current label; a
 * later CHOOSE event whose msg equals the same title replaces that label. Every view is fetched
 * through requireView, so these methods only work while the fragment's view exists.
 */
package com.calvavia.mvvm.ui.config.config.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.ChooseActivity
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.config.model.ConfigBean
import com.calvavia.mvvm.ui.view.EditProgressBar
import com.calvavia.mvvm.utils.ToastUtil
import com.calvavia.mvvm.widget.clicks
import java.io.Serializable

private const val ARG_PARAM1 = "param1"

/**
 * 模块选项
 * A simple [Fragment] subclass.
 * Use the [ModuleOptionsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ModuleOptionsFragment : BaseFragment<BaseViewModel>() {

    private var param1: Int = 0
    /**
     * Order matters here: a label's index is the value stored in modulePowerOnMode, so 自动模式 at
     * index 3 is saved as 3.
     */
    private val modeList = listOf("停机模式", "手动模式", "测试模式", "自动模式")
    private val languageList = listOf("简体中文", "English", "español", "русский")
    /**
     * Parallel to languageList: entry i is the stored code for label i, so English at index 1
     * becomes 1033. Both lists must keep the same length and order.
     */
    private val languageValue = listOf(2052, 1033, 1034, 1049)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initClick() {
        requireView().findViewById<RelativeLayout>(R.id.rl_mode).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(
                    this.modeList,
                    requireView().findViewById<TextView>(R.id.tv_tingjimoshi).text.toString()
                ) as Serializable
            )
            // This title is also the key that handleEvent compares msg.msg with, so both strings
            // must stay identical.
            intent.putExtra("title", "控制器上电模式")
            startActivity(intent)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_language).clicks {
            val intent = Intent(mContext, ChooseActivity::class.java)
            intent.putExtra(
                "chooseList",
                ChooseActivity.packChooseList(
                    this.languageList,
                    requireView().findViewById<TextView>(R.id.tv_yuyan).text.toString()
                ) as Serializable
            )
            intent.putExtra("title", "模块语言")
            startActivity(intent)
        }
    }

    override fun <T> showDataFromActivity(bean: T) {
        bean as ConfigBean
        setLanguage(bean.modelLanguage)
        setModel(bean.modulePowerOnMode)
        setAddressProgress(bean.modelAddress)
    }

    override fun <T> getDataToActivity(bean: T): T {
        bean as ConfigBean
        bean.modelLanguage = getLanguageValue()
        bean.modulePowerOnMode = getModelState()
        bean.modelAddress = getAddressProgress()
        return bean
    }

    /**
     * indexOf yields -1 when the label is not one of modeList, and that -1 is what gets stored.
     */
    private fun getModelState() = modeList.indexOf(
        requireView().findViewById<TextView>(R.id.tv_tingjimoshi).text.toString()
    )

    /**
     * The label must be one of languageList; otherwise indexOf returns -1 and the list lookup
     * throws IndexOutOfBoundsException.
     */
    private fun getLanguageValue() = languageValue[languageList.indexOf(
        requireView().findViewById<TextView>(R.id.tv_yuyan).text.toString()
    )]

    private fun getAddressProgress() = requireView().findViewById<EditProgressBar>(R.id.ep_address).progress

    private fun setModel(index: Int) {
        // index must be 0 to 3, the positions of modeList.
        requireView().findViewById<TextView>(R.id.tv_tingjimoshi).text = modeList[index]
    }

    /**
     * Scans for the matching code; when none matches, the label keeps its previous text.
     */
    private fun setLanguage(value: Int) {
        for (i in languageValue.indices) {
            if (value == languageValue[i]) {
                requireView().findViewById<TextView>(R.id.tv_yuyan).text = languageList[i]
            }
        }
    }

    private fun setAddressProgress(progress: Int) {
        // The toast only warns; the out-of-range value is still passed to setProgress below.
        if (progress < requireView().findViewById<EditProgressBar>(R.id.ep_address).min || progress > requireView().findViewById<EditProgressBar>(R.id.ep_address).max) {
            ToastUtil.showToast(mContext,"数据不在限定范围")
        }
        requireView().findViewById<EditProgressBar>(R.id.ep_address).setProgress(progress)
    }

    override fun handleEvent(msg: EventMessage) {

        // Events other than CHOOSE, or CHOOSE events with an unknown title, are ignored.
        if (msg.code == EventCode.CHOOSE) {
            if (msg.msg == "控制器上电模式") {
                requireView().findViewById<TextView>(R.id.tv_tingjimoshi).text =
                    msg.obj.toString()
            } else if (msg.msg == "模块语言") {
                requireView().findViewById<TextView>(R.id.tv_yuyan).text =
                    msg.obj.toString()
            }
        }


    }

    override fun getLayoutId(): Int = R.layout.fragment_module_options

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment ModuleOptionsFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            ModuleOptionsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
