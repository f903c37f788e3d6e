/*
 * Shows maintenance plans page by page in a list inside a pull-to-refresh layout and opens related
 * screens from each row. getPlans asks the view model for the listener's current page and passes
 * errorHandle for failures. Results arrive through the view model's maintPlans observer, which
 * appends them to the adapter. A pull-to-refresh first sets isRefresh so that the next result
 * replaces the list instead of adding to it, and restarting the activity asks the layout to
 * refresh.
 */
package com.syviren.android.kotlin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.leelay.freshlayout.verticalre.VRefreshLayout
import com.syviren.android.R
import com.syviren.android.base.MyApplication
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.kotlin.bean.MaintenancePlanBean
import com.syviren.android.kotlin.model.MaintenancePlanVM
import com.syviren.android.listeners.LoadMoreOnScrollListener
import com.syviren.android.utils.Log
import com.mic.etoast2.Toast

/**
 * 维护计划
 */
class MaintenancePlanActivity : BaseActivity() {

    private lateinit var context: Context

    /**
     * Runs when a plan request fails: it stops the refresh spinner, clears isRefresh so a later
     * result is appended rather than replacing the list, and shows the error message.
     */
    private val errorHandle: (Throwable?) -> Unit = {
        val freshLayout = findViewById<VRefreshLayout>(R.id.freshLayout)
        freshLayout?.refreshComplete()
        isRefresh = false
        Toast.makeText(MyApplication.context(), it?.message, Toast.LENGTH_LONG).show()
    }
    private var loadMoreOnScrollListener: LoadMoreOnScrollListener? = null
    private var maintenancePlanVM: MaintenancePlanVM? = null

    /**
     * Set by pull-to-refresh and read once by the maintPlans observer, which clears it before
     * adding the new rows; errorHandle also clears it.
     */
    private var isRefresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_plan)
        initToolbar(R.id.toolbar, getString(R.string.mait_plan))

        context = this

        maintenancePlanVM = ViewModelProvider(this).get(MaintenancePlanVM::class.java)

        val adapter = MaintenancePlanAdapter(context)
        val rv = findViewById<RecyclerView>(R.id.rv_list)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        val manager = rv.layoutManager as LinearLayoutManager
        // The scroll listener calls onLoadMore when the list is scrolled far enough, and getPlans
        // then reads the listener's currentPage for the request.
        loadMoreOnScrollListener = object : LoadMoreOnScrollListener(manager) {
            override fun onLoadMore(currentPage: Int) {
                Log.e("===", "加载更多")
                getPlans()
            }
        }

        // The cast turns the nullable field, assigned just above, into the non-null listener that
        // addOnScrollListener needs.
        findViewById<RecyclerView>(R.id.rv_list).addOnScrollListener(loadMoreOnScrollListener as LoadMoreOnScrollListener)

        maintenancePlanVM?.maintPlans
            ?.observe(this, object : Observer<List<MaintenancePlanBean>?> {
                override fun onChanged(plans: List<MaintenancePlanBean>?) {
                    val freshLayout = findViewById<VRefreshLayout>(R.id.freshLayout)
                    freshLayout?.refreshComplete()

                    val rv = findViewById<RecyclerView>(R.id.rv_list)
                    val adapter = rv.adapter as MaintenancePlanAdapter
                    // Example: the adapter holds 20 rows and a page of 10 arrives. After a
                    // pull-to-refresh the list is cleared and shows 10 rows; after a scroll load
                    // it grows to 30.
                    if (isRefresh) {
                        isRefresh = false
                        adapter.clearAllData()
                    }
                    // A null or empty result adds nothing and shows the no-more-data toast. The
                    // notify below still runs, so a refresh that returns nothing leaves the list
                    // empty.
                    if (!plans.isNullOrEmpty() && plans.size > 0) {
                        adapter.setData(plans)
                    } else {
                        MyApplication.showToast(getString(R.string.No_more_data))
                    }
                    adapter.notifyDataSetChanged()
                }
            })

        val freshLayout =
            findViewById<VRefreshLayout>(R.id.freshLayout)
        freshLayout.addOnRefreshListener(object : VRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                isRefresh = true
                // resetState is called before the request so that getPlans reads currentPage from
                // the listener after the reset.
                loadMoreOnScrollListener?.resetState()
                getPlans()
            }
        })


        // First load when the screen is created, with the listener's current page.
        getPlans()
    }

    /**
     * Uses page 0 if the scroll listener has not been set.
     */
    private fun getPlans() {
        maintenancePlanVM?.getPlans(
            loadMoreOnScrollListener?.currentPage ?: 0,
            errorHandle
        )
    }

    override fun onRestart() {
        super.onRestart()
        val freshLayout =
            findViewById<VRefreshLayout>(R.id.freshLayout)
        // onRestart runs when the activity comes back after being stopped, so the list is
        // refreshed on return from the screens opened by the rows.
        freshLayout.autoRefresh()
    }

    /**
     * Keeps one growing list: setData appends and clearAllData empties it, and neither notifies
     * the RecyclerView, so the caller must call notifyDataSetChanged.
     */
    class MaintenancePlanAdapter constructor(val context: Context) :
        RecyclerView.Adapter<MaintenancePlanAdapter.MyViewHolder>() {
        private val maintRecords: MutableList<MaintenancePlanBean> = mutableListOf()

        fun setData(data: List<MaintenancePlanBean>) {
            maintRecords.addAll(data)
        }

        fun clearAllData() {
            maintRecords.clear()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_maint_plans, parent, false)
        )

        override fun getItemCount(): Int = maintRecords.size

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val maintPlan = maintRecords[position]
            maintPlan?.let {
                holder.tvUnitName.text = it.genname
                holder.tvPhone.text = it.collectserial
                holder.tvNextTime.text = it.nextmaintaindatetime
                holder.tvRemainTime.text = it.surplustime


                holder.llUnit.setOnClickListener {
                    val intent = Intent(context, MaintManageActivity::class.java)
                    // The target screen gets the plan's generatorid under the key
                    // BUNDLE_KEY_DEVICEID.
                    intent.putExtra("BUNDLE_KEY_DEVICEID", maintPlan.generatorid)
                    context.startActivity(intent)
                }

                holder.tvApply.setOnClickListener {
                    // A plan whose ismaintenanceapply is 1 only shows a toast. Any other value
                    // opens the apply screen with the generator id and next maintenance time, and
                    // a null value is sent as an empty string.
                    if(maintPlan.ismaintenanceapply == 1){
                        MyApplication.showToast(context.getString(R.string.submit_call_back))
                        return@setOnClickListener
                    }

                    ApplyMaintActivity.startActivity(
                        context,
                        maintPlan.generatorid ?: "",
                        maintPlan.nextmaintaindatetime ?: ""
                    )
                }

                holder.tvInputMaint.setOnClickListener {
                    val intent = Intent(context, InputMaintenanceActivity::class.java)
                    // Here the same generatorid is passed under the key generatorid.
                    intent.putExtra("generatorid", maintPlan.generatorid)
                    context.startActivity(intent)
                }

            }
        }

        /**
         * Looks up each row's views once, when the row view is inflated, so that binding only sets
         * text and click listeners.
         */
        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val llUnit: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_unit)
            val tvUnitName: TextView = itemView.findViewById<TextView>(R.id.tv_unit_name)
            val tvPhone: TextView = itemView.findViewById<TextView>(R.id.tv_phone)
            val tvNextTime: TextView = itemView.findViewById<TextView>(R.id.tv_next_time)
            val tvRemainTime: TextView = itemView.findViewById<TextView>(R.id.tv_remain_time)
            val tvApply: TextView = itemView.findViewById<TextView>(R.id.tv_apply)
            val tvInputMaint: TextView = itemView.findViewById<TextView>(R.id.tv_input_maint)
        }
    }
}
