package com.calvavia.mvvm.ui.config.config.fragment

import android.os.Bundle
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.config.model.ConfigBean
import com.calvavia.mvvm.ui.view.EditProgressBar

private const val ARG_PARAM1 = "param1"

/**
 * 显示
 * A simple [Fragment] subclass.
 * Use the [DisplayFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DisplayFragment : BaseFragment<BaseViewModel>() {
    private var param1: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, param1 keeps 0.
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

    }

    override fun <T> showDataFromActivity(bean: T) {
        // The unchecked cast throws ClassCastException for anything but a ConfigBean.
        // requireView() throws if the fragment has no view yet, so call this only after the view
        // exists.
        bean as ConfigBean
        requireView().findViewById<EditProgressBar>(R.id.ep_back_light_timer).setProgress(
            bean.backlightTimer)
        requireView().findViewById<EditProgressBar>(R.id.ep_scroll_timer).setProgress(
            bean.scrollTimer)
    }

    override fun <T> getDataToActivity(bean: T): T {
        // Writes only backlightTimer and scrollTimer into the given bean and returns that same
        // instance. Its other fields are left as they were.
        bean as ConfigBean
        bean.backlightTimer =
            requireView().findViewById<EditProgressBar>(R.id.ep_back_light_timer).progress
        bean.scrollTimer = requireView().findViewById<EditProgressBar>(R.id.ep_scroll_timer).progress
        return bean
    }

    override fun getLayoutId(): Int = R.layout.fragment_display

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment DisplayFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            DisplayFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
