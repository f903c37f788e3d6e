/*
 * Shows the maintenance plan for one generator unit. onActivityCreated reads the generateId
 * argument and gets a PlanViewModel. It then observes that model's maintPlan LiveData to fill the
 * text views and to hide the save button when an application is already on record. onResume asks
 * the view model to fetch again, so the plan reloads each time the fragment comes back to the
 * foreground, and failures go to errorHandle as a long toast. The public startApply uses the last
 * plan received to decide between a toast and the apply screen.
 */
package com.syviren.android.kotlin.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syviren.android.R
import com.syviren.android.base.MyApplication
import com.syviren.android.kotlin.bean.MaintenancePlanBean
import com.syviren.android.kotlin.ui.ApplyMaintActivity
import com.syviren.android.kotlin.ui.InputMaintenanceActivity
import com.mic.etoast2.Toast
import kotlinx.android.synthetic.main.plan_fragment.*

class PlanFragment : Fragment() {
    // Empty until onActivityCreated reads the argument; if the argument is missing, the empty
    // string is still sent to the fetch and to both launched activities.
    private var generateId = ""
    private lateinit var viewModel: PlanViewModel
    // Uses the application context, so the toast does not depend on the fragment still being
    // attached; a null throwable gives a null message.
    private val errorHandle: (Throwable?) -> Unit = { it->
        // duration 1 = long
        Toast.makeText(MyApplication.context(), it?.message, Toast.LENGTH_LONG).show()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.plan_fragment, container, false)
    }


    // Holds the last plan delivered by the observer; it stays null until the first fetch succeeds.
    private var maintPlanBean: MaintenancePlanBean? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment.
        viewModel = ViewModelProvider(this).get(PlanViewModel::class.java)
        generateId = arguments?.getString("generateId", "")?:""
        // Using viewLifecycleOwner stops the observer when the view is destroyed, so the synthetic
        // view lookups below only run while the views exist.
        viewModel.maintPlan.observe(viewLifecycleOwner, Observer<MaintenancePlanBean> {maintenancePlanBean->
            maintPlanBean = maintenancePlanBean
            tv_unit_name.text = maintenancePlanBean.genname
            tv_unit_number.text = maintenancePlanBean.collectserial
            tv_next_date.text = maintenancePlanBean.nextmaintaindatetime
            tv_run_time.text = maintenancePlanBean.surplustime
            tv_last_date.text = maintenancePlanBean.lastmaintaindatetime
            tv_interval_time.text = maintenancePlanBean.intervalday
            tv_last_run_time.text = maintenancePlanBean.lastcumulativetime
            tv_interval_hours.text = maintenancePlanBean.intervaltime
            // The button is only ever hidden here, so once a plan with value 1 arrives it stays
            // hidden for this view.
            if (maintenancePlanBean.ismaintenanceapply == 1){
                tv_save.visibility = View.GONE
            }
        })
        tv_save.setOnClickListener {
            val intent = Intent(context,InputMaintenanceActivity::class.java)
            intent.putExtra("generatorid",generateId)
            requireActivity().startActivity(intent)
        }
    }

    // onResume runs after onActivityCreated, so viewModel is initialised by the time getPlan uses
    // it.
    override fun onResume() {
        super.onResume()
        getPlan()
    }

    companion object {
        fun newInstance(generateId: String) : PlanFragment {
            val fragment = PlanFragment()
            val args = Bundle()
            args.putString("generateId", generateId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun getPlan(){
        viewModel.getPlans(generateId,errorHandle)
    }

    fun startApply(){
        // A value of 1 means an application was already submitted, so only a toast is shown; a
        // null plan takes the else branch with an empty date.
        if (maintPlanBean != null && maintPlanBean?.ismaintenanceapply == 1){
            MyApplication.showToast(getString(R.string.submit_call_back))
        }else{
            ApplyMaintActivity.startActivity(requireActivity(),generateId,maintPlanBean?.nextmaintaindatetime?:"")
        }
    }

}
