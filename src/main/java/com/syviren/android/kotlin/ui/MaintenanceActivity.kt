/*
 * Shows a paged, searchable list of maintenance customers with pull-to-refresh. Each request
 * passes the current keyword and the scroll listener's page number to MaintenanceViewModel.
 * Results arrive through the observed maintenanceList and are appended to the adapter. Refresh and
 * search set isRefresh, so the next delivery clears the old rows before appending. Failures go to
 * errorHandle, and each row opens the detail, units or records screen.
 */
package com.syviren.android.kotlin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.leelay.freshlayout.verticalre.VRefreshLayout
import com.syviren.android.R
import com.syviren.android.apis.ApiHttpClient
import com.syviren.android.base.MyApplication
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.kotlin.bean.MaintenanceCustomerBean
import com.syviren.android.kotlin.model.MaintenanceViewModel
import com.syviren.android.listeners.LoadMoreOnScrollListener
import com.syviren.android.utils.Log
import com.syviren.android.view.ClearEditText
import com.mic.etoast2.Toast
import java.util.ArrayList

class MaintenanceActivity : BaseActivity() {
    private var maintenanceViewModel: MaintenanceViewModel? = null
    private lateinit var menuView: View
    private lateinit var context: Context
    private var loadMoreOnScrollListener: LoadMoreOnScrollListener? = null
    /**
     * Set by refresh and search before they fetch. The observer or errorHandle clears it, so only
     * the first delivery after a refresh empties the list.
     */
    private var isRefresh = false
    /**
     * Search text sent with every page request. Pull-to-refresh empties it and the search box,
     * while the search button takes the trimmed box text.
     */
    private var keyword = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_list)
        initToolbar(R.id.toolbar, getString(R.string.Maintenance_supplier))
        context = this
        maintenanceViewModel = ViewModelProvider(this).get(MaintenanceViewModel::class.java)
        // Inflated without a parent and attached as the action view of action_add in
        // onCreateOptionsMenu, so it must exist before the menu is built. Its menu_text opens
        // SupplierDetailActivity with no extra.
        menuView = layoutInflater.inflate(R.layout.menu_add_layout, null)
        menuView.findViewById<LinearLayout>(R.id.menu_text).setOnClickListener {
            startActivity(Intent(context, SupplierDetailActivity::class.java))
        }
        val maintenanceAdapter = MaintenanceAdapter(context)
        findViewById<RecyclerView>(R.id.custom_recycle).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.custom_recycle).adapter = maintenanceAdapter
        // Triggers another fetch with the current keyword when scrolling reaches the end.
        // getCustomer reads the page number from this listener's currentPage.
        loadMoreOnScrollListener = object :
                LoadMoreOnScrollListener(findViewById<RecyclerView>(R.id.custom_recycle).layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                Log.e("===", "加载更多")
                getCustomer()
            }

        }
        findViewById<RecyclerView>(R.id.custom_recycle).addOnScrollListener(loadMoreOnScrollListener!!)
        // Each delivery stops the refresh spinner first. A pending refresh clears the old rows
        // before anything is added. A null or empty list only shows the No_more_data toast, while
        // any other list is appended. For example, a search with no matches leaves the list empty
        // and shows the toast.
        maintenanceViewModel?.maintenanceList?.observe(this, Observer {
            findViewById<VRefreshLayout>(R.id.freshLayout)?.refreshComplete()
            val adapter = findViewById<RecyclerView>(R.id.custom_recycle).adapter as MaintenanceAdapter
            if (isRefresh){
                isRefresh = false
                adapter.clearAllData()
            }
            if (it.isNullOrEmpty() || it.size <= 0) {
                MyApplication.showToast(getString(R.string.No_more_data))
            } else {
                adapter.setData(it)
            }
            adapter.notifyDataSetChanged()
        })
        findViewById<VRefreshLayout>(R.id.freshLayout).addOnRefreshListener {
            findViewById<ClearEditText>(R.id.ed_search).setText("")
            keyword = ""
            isRefresh = true
            // Reset before getCustomer so the page passed in comes from the listener's reset state
            // rather than the page reached by scrolling.
            loadMoreOnScrollListener?.resetState()
            getCustomer()
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            isRefresh = true
            loadMoreOnScrollListener?.resetState()
            keyword = findViewById<ClearEditText>(R.id.ed_search).text.toString().trim()
            getCustomer()
        }

        getCustomer()
    }

    fun getCustomer(){
        // Page falls back to 0 if the listener is null.
        maintenanceViewModel?.getCustomer(keyword,loadMoreOnScrollListener?.currentPage?:0,errorHandle)
    }

    override fun onRestart() {
        super.onRestart()
        // Asks the refresh layout to refresh each time the activity restarts, such as after
        // returning from a screen opened from a row.
        findViewById<VRefreshLayout>(R.id.freshLayout).autoRefresh()
    }

    /**
     * Clearing isRefresh here means a later page that follows a failed refresh is appended instead
     * of wiping the rows. The toast shows the throwable's message, which may be null.
     */
    private val errorHandle: (Throwable?) -> Unit = {
        findViewById<VRefreshLayout>(R.id.freshLayout)?.refreshComplete()
        isRefresh = false
        Toast.makeText(MyApplication.context(), it?.message, Toast.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        menu?.findItem(R.id.action_add)?.actionView = menuView
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Keeps its own row list. setData appends and clearAllData empties it, and neither notifies
     * the view, so the caller must call notifyDataSetChanged afterwards.
     */
    class MaintenanceAdapter(val context: Context) : RecyclerView.Adapter<MaintenanceAdapter.MyViewHolder>() {
    private val maintenanceList = ArrayList<MaintenanceCustomerBean>()
        fun setData(data: List<MaintenanceCustomerBean>) {
            maintenanceList.addAll(data)
        }

    fun clearAllData() {
        this.maintenanceList.clear()
    }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_maintenance_custom_list, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int {
            return maintenanceList.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val customerBean = maintenanceList[position]
            customerBean?.run {
                holder.tvCompanyName.text = this.maintenancecustomername
                holder.tvCustomerName.text = this.principalman
                holder.tvPhone.text = this.principalphone
                holder.tvUnitNumber.text = this.usergens
                // Only "1" shows regular. Any other value, including null, shows temporary.
                if (this.usagescenario == "1"){
                    holder.tvCustomerType.text = context.getString(R.string.regular)
                }else{
                    holder.tvCustomerType.text = context.getString(R.string.temporary)
                }
                val maintenancecustomerimg = this.maintenancecustomerimg
                // Clearing the image view when there is no image keeps a recycled holder from
                // showing the previous row's logo.
                if (!maintenancecustomerimg.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(
                            ApiHttpClient.getAbsoluteApiUrl(maintenancecustomerimg)
                        )
                        .into(holder.ivLogo)
                } else {
                    Glide.with(context).clear(holder.ivLogo)
                }
                // Listeners are rebound on every bind and capture this bean, so a click always
                // uses the row currently shown. The detail screen gets the whole bean under
                // "customer".
                holder.llAll.setOnClickListener {
                    val intent = Intent(context, SupplierDetailActivity::class.java)
                    intent.putExtra("customer", this)
                    context.startActivity(intent)
                }
                holder.tvMaintenanceUnit.setOnClickListener {
                    val intent = Intent(context, MaintenanceUnitsActivity::class.java)
                    // The units screen gets userid under "Id", while the records screen gets id
                    // under the same key plus type "supplier".
                    intent.putExtra("Id",this.userid)
                    context.startActivity(intent)
                }
                holder.tvMaintenanceRecord.setOnClickListener {
                    val intent = Intent(context, MaintenanceRecordsActivity::class.java)
                    intent.putExtra("Id",this.id)
                    intent.putExtra("type","supplier")
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Looks each view up once per holder so binding does not repeat findViewById.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val llAll: LinearLayout = itemView.findViewById(R.id.ll_all)
            val tvCompanyName: TextView = itemView.findViewById(R.id.tv_company_name)
            val tvCustomerName: TextView = itemView.findViewById(R.id.tv_customer_name)
            val tvPhone: TextView = itemView.findViewById(R.id.tv_phone)
            val ivLogo: ImageView = itemView.findViewById(R.id.iv_logo)
            val tvMaintenanceUnit: TextView = itemView.findViewById(R.id.tv_maintenance_unit)
            val tvMaintenanceRecord: TextView = itemView.findViewById(R.id.tv_maintenance_record)
            val tvUnitNumber: TextView = itemView.findViewById(R.id.tv_unit_number)
            val tvCustomerType: TextView = itemView.findViewById(R.id.tv_customer_type)
        }
    }
}
