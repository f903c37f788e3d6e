/*
 * Shows a paged list of maintenance records for one generateId and refreshes it from the server.
 * onResume and pull-to-refresh set isRefresh, call resetState on the scroll listener and request a
 * page. Scrolling requests the page given by the listener's currentPage. RecordViewModel publishes
 * each parsed page through LiveData, and the observer either appends it to the adapter or, after a
 * refresh, replaces the rows with it. The view model and scroll listener are created in
 * onActivityCreated, so fetching relies on that having run first.
 */
package com.syviren.android.kotlin.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.leelay.freshlayout.verticalre.VRefreshLayout
import com.syviren.android.R
import com.syviren.android.base.MyApplication
import com.syviren.android.kotlin.bean.RecordsBean
import com.syviren.android.kotlin.ui.AcceptanceActivity
import com.syviren.android.kotlin.ui.InputMaintenanceActivity
import com.syviren.android.listeners.LoadMoreOnScrollListener
import com.syviren.android.utils.Log
import com.mic.etoast2.Toast
import kotlinx.android.synthetic.main.record_fragment.view.*

class RecordFragment : Fragment() {
    // Its currentPage is the index sent with every request; onResume and the refresh listener call
    // resetState on it before fetching.
    private var loadMoreOnScrollListener: LoadMoreOnScrollListener?=null

    // Raised before a fetch whose page should replace the rows; the observer clears the adapter
    // and lowers it on the next emission, and errorHandle lowers it on failure.
    private var isRefresh = false
    private lateinit var viewModel: RecordViewModel
    private var generateId = ""

    // Stops the pull-to-refresh spinner on failure, since no emission will arrive to stop it.
    // Nothing is stopped if the view is already gone.
    private val errorHandle: (Throwable) -> Unit = { t ->
        view?.freshLayout?.refreshComplete()
        isRefresh = false
        Toast.makeText(MyApplication.context(), t.message, Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.record_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RecordViewModel::class.java)
        // Set by newInstance; falls back to an empty string when there are no arguments or no such
        // key.
        generateId = arguments?.getString("generateId", "")?:""
        // context!! throws if the fragment is not attached at this point.
        val adapter = RecordsAdapter(context!!)
        requireView().rv_list.layoutManager = LinearLayoutManager(context)
        requireView().rv_list.adapter = adapter

        // The cast holds because the layout manager was set to a LinearLayoutManager just above.
        loadMoreOnScrollListener = object : LoadMoreOnScrollListener(requireView().rv_list.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                Log.e("===", "加载更多")
                getRecords()
            }
        }
        requireView().rv_list.addOnScrollListener(loadMoreOnScrollListener as LoadMoreOnScrollListener)

        // The observer is bound to the fragment view's lifecycle. Each emission is
        // one page: it is appended to the rows, or it replaces them right after a refresh.
        viewModel.maintRecords.observe(viewLifecycleOwner, Observer {
            requireView().freshLayout?.refreshComplete()
            val myAdapter = requireView().rv_list.adapter as RecordsAdapter
            if (isRefresh) {
                isRefresh = false
                myAdapter.clearAllData()
            }
            // A null or empty page, such as one past the last record, adds nothing and shows a
            // no-more-data toast; after a refresh this leaves the list empty.
            if (!it.isNullOrEmpty() && it.size > 0) {
                myAdapter.setData(it)
            } else {
                MyApplication.showToast(getString(R.string.No_more_data))
            }
            // The whole list is notified because the rows may have been cleared and appended in
            // one emission.
            myAdapter.notifyDataSetChanged()
        })
        requireView().freshLayout.addOnRefreshListener(object : VRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                isRefresh = true
                loadMoreOnScrollListener?.resetState()
                getRecords()
            }
        })
    }

    // Every resume reloads and replaces the list, so changes made in the detail or acceptance
    // screens started from a row show up on return.
    override fun onResume() {
        super.onResume()
        isRefresh = true
        loadMoreOnScrollListener?.resetState()
        getRecords()
    }


    private fun getRecords() {
        // Falls back to page 0 only if the listener has not been created yet.
        viewModel.getRecordsByUnit(generateId, loadMoreOnScrollListener?.currentPage ?: 0, errorHandle)
    }

    companion object {
        /**
         * Stores generateId in the argument bundle under the key that onActivityCreated reads
         * back.
         */
        fun newInstance(generateId: String): RecordFragment {
            val fragment = RecordFragment()
            val bundle = Bundle()
            bundle.putString("generateId", generateId)
            fragment.arguments = bundle
            return fragment
        }
    }


    // Keeps every loaded page in arrival order; setData appends and clearAllData empties, and
    // neither notifies, so the caller must call notifyDataSetChanged.
    class RecordsAdapter(val context: Context) : RecyclerView.Adapter<RecordsAdapter.MyViewHolder>() {
        private val maintRecords = mutableListOf<RecordsBean>()

        fun setData(data: List<RecordsBean>) {
            this.maintRecords.addAll(data)
        }

        fun clearAllData() {
            this.maintRecords.clear()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordsAdapter.MyViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_maint_records2, parent, false)
            return MyViewHolder(itemView)
        }

        override fun getItemCount(): Int = this.maintRecords.size

        override fun onBindViewHolder(holder: RecordsAdapter.MyViewHolder, position: Int) {
            val bean = maintRecords[position]
            // apply makes the bean this, so the same bean is put as the "record" extra for both
            // target activities.
            bean?.apply {
                holder.tvTime.text = this.createdon
                holder.tvUnitName.text = this.generatorname
                holder.tvUnitNumber.text = this.collectserial
                holder.tvMaintTime.text = this.maintenancedate
                holder.tvSupplierName.text = this.maintenancecustomer
                // ismaintenancecheck changes only the label text; both labels open
                // AcceptanceActivity.
                if (this.ismaintenancecheck) {
                    holder.tvAcceptance.text = context.getString(R.string.check_acceptance)
                } else {
                    holder.tvAcceptance.text = context.getString(R.string.Maintenance_acceptance)
                }
                // Click listeners are set again on every bind, so a recycled holder opens the bean
                // now at its position rather than the one it showed before.
                holder.tvDetail.setOnClickListener {
                    val intent = Intent(context, InputMaintenanceActivity::class.java)
                    intent.putExtra("record", this)
                    context.startActivity(intent)
                }
                holder.tvAcceptance.setOnClickListener {
                    val intent = Intent(context, AcceptanceActivity::class.java)
                    intent.putExtra("record", this)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Views are looked up once when the holder is created and then reused on every bind.
         */
        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTime: TextView = itemView.findViewById<TextView>(R.id.tv_time)
            val tvUnitName: TextView = itemView.findViewById<TextView>(R.id.tv_unit_name)
            val tvUnitNumber: TextView = itemView.findViewById<TextView>(R.id.tv_unit_number)
            val tvMaintTime: TextView = itemView.findViewById<TextView>(R.id.tv_maint_time)
            val tvSupplierName: TextView = itemView.findViewById<TextView>(R.id.tv_supplier_name)
            val tvDetail: TextView = itemView.findViewById<TextView>(R.id.tv_detail)
            val tvAcceptance: TextView = itemView.findViewById<TextView>(R.id.tv_acceptance)
        }
    }
}
