/*
 * Shows and edits three fields of an Lc66ConfigBean: the upload checkbox and two EditProgressBar
 * values. showDataFromActivity copies the bean's values into the views. getDataToActivity writes
 * the views back into the same bean and returns it, so a round trip with no edits keeps those
 * fields, except that a DataUpOpt of 2 would come back as 0.
 */
package com.calvavia.mvvm.ui.config.lc66x0.fragment

import android.os.Bundle
import android.widget.CheckBox
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.lc66x0.model.Lc66ConfigBean
import com.calvavia.mvvm.ui.view.EditProgressBar

/**
 * Bundle key that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [SampleSetFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SampleSetFragment : BaseFragment<BaseViewModel>() {
    private var param1: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without arguments keeps param1 at 0.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sample_set
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initClick() {
    }

    /**
     * Throws unless bean is an Lc66ConfigBean and the fragment's view exists. The cast also
     * smart-casts bean for the lines below. A DataUpOpt of 1 checks the box, and any other value
     * clears it.
     */
    override fun <T> showDataFromActivity(bean: T) {
        bean as Lc66ConfigBean
        view!!.findViewById<CheckBox>(R.id.cb_update).isChecked = bean.DataUpOpt == 1
        view!!.findViewById<EditProgressBar>(R.id.ep_update_interval).setProgress(bean.RealTimeRecordInterval)
        view!!.findViewById<EditProgressBar>(R.id.ep_update_time).setProgress(bean.AcquisitionTime)
    }

    /**
     * Mutates the given bean in place and returns that same object, leaving its other fields
     * untouched.
     */
    override fun <T> getDataToActivity(bean: T): T {
        bean as Lc66ConfigBean
        bean.DataUpOpt = if (view!!.findViewById<CheckBox>(R.id.cb_update).isChecked) 1 else 0
        bean.RealTimeRecordInterval = view!!.findViewById<EditProgressBar>(R.id.ep_update_interval).progress
        bean.AcquisitionTime = view!!.findViewById<EditProgressBar>(R.id.ep_update_time).progress
        return bean
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment SampleSetFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
                SampleSetFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, param1)
                    }
                }
    }
}
