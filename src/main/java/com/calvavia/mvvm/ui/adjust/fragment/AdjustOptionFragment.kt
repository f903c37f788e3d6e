/*
 * Shows adjustment values read from the device through AdjustViewModel and sends edited values
 * back. initView asks for the first read; the dataBean observer fills the read-only text views,
 * keeps the bean in adjustBean and sets hasRead. Later reads and writes come from the activity's
 * menu through actionReadDataByActivity and actionWriteDataByActivity, and both are ignored unless
 * the page is visible. A write needs a prior read, builds a new AdjustBean from the six inputs
 * using the last read value for any empty one, and passes it to vm.setAdjust; writeState emissions
 * only show a toast.
 */
package com.calvavia.mvvm.ui.adjust.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.adjust.model.AdjustBean
import com.calvavia.mvvm.ui.base.BaseFragment
import com.calvavia.mvvm.utils.ToastUtil

private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [AdjustOptionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AdjustOptionFragment : BaseFragment<AdjustViewModel>() {
    private var param1: Int = 0
    /**
     * Stays false until dataBean first emits, so a write can't run before there are read values to
     * fall back on.
     */
    private var hasRead = false
    /**
     * Last bean from dataBean; inside actionWriteDataByActivity a local of the same name shadows
     * it, so it is reached there as this.adjustBean.
     */
    private var adjustBean: AdjustBean? = null
    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_adjust_option

    override fun initClick() {

    }

    override fun initVM() {
        vm.dataBean.observe(this, Observer {
            adjustBean = it
            // Zero is shown as plain 0 rather than 0:0:0.
            if (it.engineRunTime == 0) {
                requireView().findViewById<TextView>(R.id.tv_model_run_time).text =
                    it.engineRunTime.toString()
            } else {
                // Engine run time is kept in seconds, shown as h:m:s
                val h = it.engineRunTime / (60 * 60)
                // For 3725 s: h = 1, m = (3725 - 3600) / 60 = 2, s = 3725 % 60 = 5, shown as 1:2:5
                // without zero padding.
                val m =
                    (it.engineRunTime - h * (60 * 60)) / 60
                val s =
                    it.engineRunTime % 60
                requireView().findViewById<TextView>(R.id.tv_model_run_time).text =
                    "$h:$m:$s"
            }
            requireView().findViewById<TextView>(R.id.tv_start_times).text =
                it.numberOfStarts.toString()
            requireView().findViewById<TextView>(R.id.tv_posit_kw).text =
                it.generatorPositiveKWHours.toString()
            requireView().findViewById<TextView>(R.id.tv_negat_kw).text =
                it.generatorNegativeKWHours.toString()
            requireView().findViewById<TextView>(R.id.tv_kva).text =
                it.generatorKVAHours.toString()
            requireView().findViewById<TextView>(R.id.tv_kvar).text =
                it.generatorKVArHours.toString()
            // Set only after every field is filled, which unlocks writes.
            hasRead = true


            ToastUtil.showToast(
                mContext, "读取成功"
            )
        })

        // Any emission counts as success; the emitted value isn't inspected.
        vm.writeState.observe(this, Observer {
            ToastUtil.showToast(mContext, "写入成功")
        })
    }

    override fun initView() {
        // The first read runs as the view is set up, without the visibility check the menu path
        // uses.
        vm.getAdjust()
    }

    override fun actionReadDataByActivity() {
        // Only the visible page reacts, so the activity's loop over all pages reads just the one
        // on screen.
        if (!isUIVisible) return
        vm.getAdjust()
    }

    override fun actionWriteDataByActivity() {
        if (!isUIVisible) return
        if (!hasRead) {
            ToastUtil.showToast(mContext, "请先读取，再写入")
            return
        }
        // Any parse failure lands in the catch below: nothing is sent and an error toast is shown.
        try {
            // Empty inputs fall back to the last values read from the device
            val adjustBean = AdjustBean()

            requireView().findViewById<EditText>(R.id.ed_setting_running)
                .text.let {
                if (TextUtils.isEmpty(it.toString())) {
                    adjustBean.engineRunTime = (this.adjustBean?.engineRunTime ?: 0)
                } else {
                    // Input is h:m:s, converted back to seconds
                    val split = it.toString().split(":")
                    // Input such as 1:2 or 1:2:3:4 is rejected with a toast and nothing is sent.
                    if (split.size != 3) {
                        ToastUtil.showToast(mContext, "数据异常")
                        return
                    }
                    // For 1:2:5 this gives 3600 + 120 + 5 = 3725; parts aren't range-checked, so
                    // 0:90:0 gives 5400, and a non-numeric part throws into the catch.
                    adjustBean.engineRunTime =
                        split[0].toInt() * 60 * 60 + split[1].toInt() * 60 + split[2].toInt()


                }
            }
            requireView().findViewById<EditText>(R.id.ed_start_times)
                .text.let {
                if (TextUtils.isEmpty(it.toString())) {
                    adjustBean.numberOfStarts = (this.adjustBean?.numberOfStarts ?: 0)
                } else {
                    // Text that isn't a whole number, such as 12.5, throws NumberFormatException
                    // and ends in the catch.
                    adjustBean.numberOfStarts = it?.toString()?.toInt() ?: (this.adjustBean?.numberOfStarts ?: 0)
                }
            }
            requireView().findViewById<EditText>(R.id.ed_posit_kw)
                .text.let {
                if (TextUtils.isEmpty(it.toString())) {
                    adjustBean.generatorPositiveKWHours =
                        (this.adjustBean?.generatorPositiveKWHours ?: 0.0)
                } else {
                    adjustBean.generatorPositiveKWHours = it?.toString()?.toDouble() ?:
                            (this.adjustBean?.generatorPositiveKWHours ?: 0.0)
                }
            }
            requireView().findViewById<EditText>(R.id.ed_negat_kw)
                .text.let {
                if (TextUtils.isEmpty(it.toString())) {
                    adjustBean.generatorNegativeKWHours =
                        (this.adjustBean?.generatorNegativeKWHours ?: 0.0)
                } else {
                    adjustBean.generatorNegativeKWHours = it?.toString()?.toDouble() ?:
                            (this.adjustBean?.generatorNegativeKWHours ?: 0.0)
                }
            }

            requireView().findViewById<EditText>(R.id.ed_kva)
                .text.let {
                if (TextUtils.isEmpty(it.toString())) {
                    adjustBean.generatorKVAHours =
                        (this.adjustBean?.generatorKVAHours ?: 0.0)
                } else {
                    adjustBean.generatorKVAHours = it?.toString()?.toDouble() ?:
                            (this.adjustBean?.generatorKVAHours ?: 0.0)
                }
            }

            requireView().findViewById<EditText>(R.id.ed_kvar)
                .text.let {
                if (TextUtils.isEmpty(it.toString())) {
                    adjustBean.generatorKVArHours =
                        (this.adjustBean?.generatorKVArHours ?: 0.0)
                } else {
                    adjustBean.generatorKVArHours = it?.toString()?.toDouble() ?:
                            (this.adjustBean?.generatorKVArHours ?: 0.0)
                }
            }

            // Reached only when all six fields resolve; each field of the bean holds either the
            // input or the last read value.
            vm.setAdjust(adjustBean)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showToast(mContext, "数据异常")
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 value stored in the fragment arguments.
         * @return A new instance of fragment AdjustOptionFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            AdjustOptionFragment().apply {
                // param1 goes into the arguments so onCreate can read it back, including after the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
