/*
 * Page that shows and edits the enable flag and type of two relays. initData and the activity's
 * read action both fetch the settings through RelayOutputViewModel. The observer copies the four
 * values into ExplainView fields. The write action collects the fields' current keys into a
 * RelayOutputBean and sends it back. Views are looked up through requireView, so these calls work
 * only while the fragment's view exists.
 */
package com.calvavia.mvvm.ui.config980.output.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config980.output.model.RelayOutputBean
import com.calvavia.mvvm.ui.config980.output.model.RelayOutputViewModel
import com.calvavia.mvvm.ui.general.ExplainView

private const val ARG_PARAM1 = "param1"

// A fragment finds its views in its own view
private fun <T : View> Fragment.findViewById(id: Int): T = requireView().findViewById(id)
class RelayOutputFragment : BaseFragment<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            RelayOutputFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
    private val viewModel by lazy {
        // Each RelayOutputFragment gets its own ViewModel instance, scoped to the fragment.
        ViewModelProvider(this).get(RelayOutputViewModel::class.java)
    }
    override fun getLayoutId()= R.layout.fragment_output_relay

    override fun initView() {
        findViewById<ExplainView>(R.id.ev_1_active).registerNameTv("继电器1使能")
        findViewById<ExplainView>(R.id.ev_1_type).registerNameTv("继电器1类型")
        findViewById<ExplainView>(R.id.ev_2_active).registerNameTv("继电器2使能")
        findViewById<ExplainView>(R.id.ev_2_type).registerNameTv("继电器2类型")
    }

    override fun initVM() {
        // The values are converted to Float because setData takes a Float.
        viewModel.dataBean.observe(this, Observer {
            findViewById<ExplainView>(R.id.ev_1_active).setData(it.RelayOutput1Active.toFloat())
            findViewById<ExplainView>(R.id.ev_1_type).setData(it.RelayOutput1Type.toFloat())
            findViewById<ExplainView>(R.id.ev_2_active).setData(it.RelayOutput2Active.toFloat())
            findViewById<ExplainView>(R.id.ev_2_type).setData(it.RelayOutput2Type.toFloat())
        })
    }

    override fun initData() {
        // The first load and a later read from the activity issue the same request.
        viewModel.getRelayOutput()
    }

    override fun initClick() {

    }

    override fun actionReadDataByActivity() {
        viewModel.getRelayOutput()
    }

    override fun actionWriteDataByActivity() {
        // Inside apply, the bare property names refer to the new bean. Each one is filled from the
        // matching field's current key.
        viewModel.setRelayOutput(RelayOutputBean().apply {
            RelayOutput1Active = findViewById<ExplainView>(R.id.ev_1_active).getKey().toInt()
            RelayOutput1Type = findViewById<ExplainView>(R.id.ev_1_type).getKey().toInt()
            RelayOutput2Active = findViewById<ExplainView>(R.id.ev_2_active).getKey().toInt()
            RelayOutput2Type = findViewById<ExplainView>(R.id.ev_2_type).getKey().toInt()
        })
    }


}
