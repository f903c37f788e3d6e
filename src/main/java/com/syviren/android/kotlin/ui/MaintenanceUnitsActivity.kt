/*
 * Shows a paged, searchable list of units for the Id passed in the launching intent, and opens a
 * records screen for a tapped unit. onCreate wires an adapter, a scroll listener that asks for the
 * next page, pull-to-refresh and a search button, and all of them call getUnits. getUnits asks the
 * view model for units by Id, keyword and page. The view model's LiveData observer appends each
 * result to the adapter, first clearing the list when isRefresh was set by refresh or search.
 */
package com.syviren.android.kotlin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.leelay.freshlayout.verticalre.VRefreshLayout
import com.syviren.android.R
import com.syviren.android.base.MyApplication
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.kotlin.bean.UnitBean
import com.syviren.android.kotlin.model.MaintenanceUnitsViewModel
import com.syviren.android.listeners.LoadMoreOnScrollListener
import com.syviren.android.utils.Log
import com.mic.etoast2.Toast
import kotlinx.android.synthetic.main.activity_maintenance_units.*
import kotlinx.android.synthetic.main.maintenance_units_item.view.*

class MaintenanceUnitsActivity : BaseActivity() {

    private var maintenanceUnitsViewModel: MaintenanceUnitsViewModel? = null
    private var Id = ""
    // Tells the observer that the next result replaces the list instead of adding to it; the
    // observer or errorHandle sets it back to false.
    private var isRefresh = false
    // Search text sent with every page request; pull-to-refresh empties it, so paging goes on
    // unfiltered.
    private var keyword = ""

    private lateinit var context: Context

    private var loadMoreOnScrollListener: LoadMoreOnScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_units)
        initToolbar(R.id.toolbar, getString(R.string.unit_mait))

        context = this

        maintenanceUnitsViewModel = ViewModelProvider(this).get(MaintenanceUnitsViewModel::class.java)

        // A missing extra leaves Id empty, and the empty value is still sent with each request.
        Id = intent?.getStringExtra("Id") ?: ""

        val maintenanceUnitsAdapter = MaintenanceUnitsAdapter(context)

        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = maintenanceUnitsAdapter

        // The listener holds the page number that getUnits sends, so resetState is called before
        // each new query to restart paging.
        loadMoreOnScrollListener =
            object : LoadMoreOnScrollListener(rv_list.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(currentPage: Int) {
                    Log.e("===", "加载更多")
                    getUnits()
                }
            }
        rv_list.addOnScrollListener(loadMoreOnScrollListener!!)

        // Each emission is one page. After a search with isRefresh set, a result of 10 units
        // clears the list and shows those 10. A later empty page shows the no-more-data toast and
        // leaves the list as it is.
        maintenanceUnitsViewModel?.maintenanceUnits?.observe(this, Observer {
            freshLayout?.refreshComplete()
            val maintenanceUnitsAdapter = rv_list.adapter as MaintenanceUnitsAdapter
            if (isRefresh) {
                isRefresh = false
                maintenanceUnitsAdapter.clearAllData()
            }
            if (!it.isNullOrEmpty()) {
                maintenanceUnitsAdapter.setData(it)
            } else {
                MyApplication.showToast(getString(R.string.No_more_data))
            }
            maintenanceUnitsAdapter.notifyDataSetChanged()
        })

        freshLayout.addOnRefreshListener(object : VRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Clearing both the field and keyword means a refresh always reloads the
                // unfiltered list.
                ed_search.setText("")
                keyword = ""
                isRefresh = true
                loadMoreOnScrollListener?.resetState()
                getUnits()
            }
        })

        tv_search.setOnClickListener {
            // The flag and the reset must come before getUnits, so the new keyword's first page
            // replaces the old results.
            isRefresh = true
            loadMoreOnScrollListener?.resetState()
            keyword = ed_search.text.toString().trim()
            getUnits()
        }

        getUnits()
    }

    fun getUnits() {
        // Falls back to page 0 when there is no scroll listener.
        maintenanceUnitsViewModel?.getUnits(Id, keyword, loadMoreOnScrollListener?.currentPage ?: 0, errorHandle)
    }

    // Stops the refresh spinner and clears isRefresh on failure, so a later page is added to the
    // list instead of wiping it.
    private val errorHandle: (Throwable) -> Unit = {
        freshLayout?.refreshComplete()
        isRefresh = false
        Toast.makeText(MyApplication.context(),it.message,Toast.LENGTH_LONG).show()
    }

    class MaintenanceUnitsAdapter(val context: Context) : RecyclerView.Adapter<MaintenanceUnitsAdapter.MyViewHolder>() {
        private val maintenanceUnits = ArrayList<UnitBean>()

        /**
         * Only adds to the list. Callers call clearAllData first to replace it, and the activity
         * calls notifyDataSetChanged.
         */
        fun setData(data: List<UnitBean>){
            maintenanceUnits.addAll(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.maintenance_units_item, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int {
            return maintenanceUnits.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val bean = maintenanceUnits[position] ?: return

            holder.tvName.text = bean.name
            holder.tvNumber.text = bean.collectserial

            // Opens the records screen for this unit's id, with type "unit".
            holder.tvRecord.setOnClickListener {
                val intent = Intent(context, MaintenanceRecordsActivity::class.java)
                intent.putExtra("Id", bean.id)
                intent.putExtra("type", "unit")
                context.startActivity(intent)
            }
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvName = itemView.tv_name
            val tvNumber = itemView.tv_number
            val tvRecord = itemView.tv_record
        }

        fun clearAllData() {
            maintenanceUnits.clear()
        }
    }

    override fun onRestart() {
        super.onRestart()
    }
}
