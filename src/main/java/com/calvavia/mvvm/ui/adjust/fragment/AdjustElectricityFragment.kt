package com.calvavia.mvvm.ui.adjust.fragment

import android.os.Bundle

import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel

/**
 * Bundle key shared by newInstance and onCreate, so param1 survives fragment recreation.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [AdjustElectricityFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AdjustElectricityFragment : BaseFragment<BaseViewModel>() {
    private var param1: Int = 0

    override fun initVM() {
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null only when the fragment is built without newInstance; param1 then
        // stays 0.
        arguments?.let {
            // getInt returns 0 when the key is absent, the same as the field default.
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun getLayoutId(): Int  = R.layout.fragment_adjust_electricity

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 value stored in the fragment arguments.
         * @return A new instance of fragment AdjustElectricityFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
                AdjustElectricityFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, param1)
                    }
                }
    }
}
