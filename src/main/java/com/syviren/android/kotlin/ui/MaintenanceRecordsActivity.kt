/*
 * Shows a paged, pull-to-refresh list of maintenance records for one id, fetched by supplier or by
 * unit depending on the launch intent. onCreate wires a RecyclerView, a load-more scroll listener
 * and a refresh layout, and both the listener and the refresh callback call getRecords. getRecords
 * asks MaintRecordVM for the page the listener currently reports. Results come back through the
 * observed maintRecords and are appended to MaintRecordsAdapter, while the shared isRefresh flag
 * decides whether the adapter is emptied first.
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
import com.syviren.android.kotlin.bean.RecordsBean
import com.syviren.android.kotlin.model.MaintRecordVM
import com.syviren.android.listeners.LoadMoreOnScrollListener
import com.syviren.android.utils.Log
import com.mic.etoast2.Toast

class MaintenanceRecordsActivity : BaseActivity() {
    private var maintRecordVM: MaintRecordVM? = null
    /**
     * Read once from the "type" extra in onCreate; only "supplier" and "unit" lead to a fetch.
     */
    private var type: String = ""
    private var Id: String = ""
    private lateinit var context: Context
    /**
     * Set only by a pull-to-refresh and cleared by the next result or by errorHandle, so only the
     * first result after a refresh replaces the list.
     */
    private var isRefresh: Boolean = false
    private var loadMoreOnScrollListener: LoadMoreOnScrollListener? = null
    /**
     * Passed to both view model calls. On failure it stops the refresh spinner, drops a pending
     * refresh so the next result appends instead of replacing, and shows the error message.
     */
    private val errorHandle: (t: Throwable) -> Unit = {
        findViewById<VRefreshLayout>(R.id.freshLayout)?.refreshComplete()
        isRefresh = false
        Toast.makeText(MyApplication.context(), it.message, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintanence_records)
        initToolbar(R.id.toolbar, getString(R.string.weibao_title))
        context = this
        type = intent?.getStringExtra("type") ?: ""
        Id = intent?.getStringExtra("Id") ?: ""
        maintRecordVM =
                ViewModelProvider(this).get(MaintRecordVM::class.java)
        val adapter = MaintRecordsAdapter(context)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // The listener holds the page counter that getRecords reads, so it is created before the
        // getRecords call at the end of onCreate.
        loadMoreOnScrollListener =
                object :
                        LoadMoreOnScrollListener(
                                findViewById<RecyclerView>(R.id.rv_list).layoutManager
                                        as LinearLayoutManager
                        ) {
                    override fun onLoadMore(currentPage: Int) {
                        Log.e("===", "加载更多")
                        getRecords()
                    }
                }
        findViewById<RecyclerView>(R.id.rv_list).addOnScrollListener(loadMoreOnScrollListener!!)
        maintRecordVM?.maintRecords?.observe(
                this,
                Observer {
                    // Every result, empty or not, ends the refresh animation.
                    findViewById<VRefreshLayout>(R.id.freshLayout)?.refreshComplete()
                    val adapter = findViewById<RecyclerView>(R.id.rv_list).adapter as MaintRecordsAdapter
                    // On a refresh the old rows are removed before the new page is added; for
                    // example, after three loaded pages a refresh leaves only the rows just
                    // returned.
                    if (isRefresh) {
                        isRefresh = false
                        adapter.clearAllData()
                    }
                    // A null or empty page leaves the current rows in place and only reports that
                    // no more data is available.
                    if (it.isNullOrEmpty()) {
                        MyApplication.showToast(getString(R.string.No_more_data))
                    } else {
                        adapter.setData(it)
                    }
                    adapter.notifyDataSetChanged()
                }
        )
        findViewById<VRefreshLayout>(R.id.freshLayout).addOnRefreshListener(object : VRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                isRefresh = true
                // The counter is reset before fetching, so the refresh requests whatever page
                // resetState leaves rather than the next one.
                loadMoreOnScrollListener?.resetState()
                getRecords()
            }

        })
        getRecords()
    }


    fun getRecords() {
        // With no type extra nothing is requested, and values other than the two below are ignored
        // too.
        if (type.isEmpty()) return
        if ("supplier" == type) {
            maintRecordVM?.getRecords(Id, loadMoreOnScrollListener?.getCurrentPage() ?: 0, errorHandle)
        } else if ("unit" == type) {
            maintRecordVM?.getRecordsByUnit(Id, loadMoreOnScrollListener?.getCurrentPage()
                    ?: 0, errorHandle)
        }

    }

    class MaintRecordsAdapter(val context: Context) : RecyclerView.Adapter<MaintRecordsAdapter.MyViewHolder>() {

        /**
         * Rows accumulate across pages; only clearAllData empties them.
         */
        private val maintRecords = mutableListOf<RecordsBean?>()

        /**
         * Appends without notifying; the activity's observer calls notifyDataSetChanged
         * afterwards.
         */
        fun setData(data: List<RecordsBean>) {
            maintRecords.addAll(data)
        }

        fun clearAllData() {
            maintRecords.clear()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_maint_records, parent, false))
        }

        override fun getItemCount(): Int {
            return maintRecords.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item = maintRecords.get(position)
            // Null entries get no text or click listener bound.
            if (item != null) {
                holder.tvTime.text = item.createdon
                holder.tvMaintTime.text = item.maintenancedate
                holder.tvUnitName.text = item.generatorname
                holder.tvUnitNumber.text = item.collectserial
                // Opens InputMaintenanceActivity with this row's record under the "record" extra.
                holder.llDetail.setOnClickListener {
                    context.startActivity(Intent(context, InputMaintenanceActivity::class.java).apply {
                        putExtra("record", item)
                    })
                }
            }
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val llDetail = itemView.findViewById<LinearLayout>(R.id.ll_detail)
            val tvUnitName = itemView.findViewById<TextView>(R.id.tv_unit_name)
            val tvUnitNumber = itemView.findViewById<TextView>(R.id.tv_unit_number)
            val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
            val tvMaintTime = itemView.findViewById<TextView>(R.id.tv_maint_time)
        }

    }
}
