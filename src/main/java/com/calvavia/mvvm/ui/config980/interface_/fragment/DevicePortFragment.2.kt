/*
 * Page that, on the activity's write action, passes the integer given to newInstance, narrowed to
 * Short, to both device-type setters of a DeviceTypeViewModel shared with the host activity.
 * Writing happens only after lazyLoadData has set requestData; before that, and on every read,
 * nothing is done.
 */
package com.calvavia.mvvm.ui.config980.interface_.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config980.interface_.model.DeviceTypeViewModel

private const val ARG_PARAM1 = "param1"

class DevicePortFragment : BaseFragment<BaseViewModel>() {

    /**
     * Scoped to the activity, so every fragment in that activity gets the same DeviceTypeViewModel
     * instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity!!).get(DeviceTypeViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            DevicePortFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    private var requestData = false

    override fun initView() {

    }

    override fun initVM() {

    }

    override fun initClick() {

    }


    override fun lazyLoadData() {
        requestData = true
    }

    override fun getLayoutId() = R.layout.fragment_device_port

    override fun actionReadDataByActivity() {
        if (requestData) {

        } else {

        }
    }

    override fun actionWriteDataByActivity() {
        if (requestData) {
            // toShort keeps only the low 16 bits, so 70000 would arrive as 4464.
            val type = arguments!!.getInt(ARG_PARAM1).toShort()
            viewModel.setDeviceType1(type)
            viewModel.setDeviceType2(type)

        } else {

        }
    }

}
