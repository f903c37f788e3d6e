/*
 * Lets the user pick a maintenance supplier from a list, or pick themselves, and hands the choice
 * back to the caller as a SupplierMsgBean extra named "bean" with result code 999. getSuppliers
 * shows a progress dialog and asks SuppliersVM for suppliers for generatorid. The suppliers
 * LiveData observer then dismisses the dialog, turns each SupplierBean's comma-separated value
 * into a SupplierMsgBean and refills the adapter. The selection lives in two places: the
 * selfChoose flag and the isChoose flags of the adapter's rows. Picking one side clears the other,
 * so at most one choice is shown. The list reloads on pull-to-refresh and whenever the activity
 * restarts.
 */
package com.syviren.android.kotlin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.syviren.android.kotlin.bean.SupplierBean
import com.syviren.android.kotlin.bean.SupplierMsgBean
import com.syviren.android.kotlin.model.SuppliersVM
import com.mic.etoast2.Toast
import kotlinx.android.synthetic.main.activity_supplier_choose.*

class SupplierChooseActivity : BaseActivity() {

    // Set to the activity itself in onCreate; used to build the adapter and intents.
    private lateinit var context: Context

    // True when the current user, not a list row, is the choice; the self row sets it and any row
    // click clears it.
    var selfChoose = false

    private var suppliersVM: SuppliersVM? = null

    // Passed to the view model as the failure callback; it stops the refresh animation, hides the
    // dialog and shows the error message as a long toast.
    private val errorHandle = { e: Throwable? ->
        freshLayout?.refreshComplete()
        dissmissProgressDialog()
        val build = Toast.makeText(MyApplication.context(), e?.message, Toast.LENGTH_LONG)
        build.show()
    }

    // Rebuilt from scratch on every supplier update; the adapter copies its items with addAll into
    // its own list.
    private var supplierMsgBeans: ArrayList<SupplierMsgBean> = ArrayList()

    private var generatorid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_supplier_choose)

        initToolbar(R.id.toolbar, getString(R.string.Maintenance_company))

        context = this

        // Falls back to an empty string when the extra is missing; every supplier request sends
        // this id.
        generatorid = intent?.getStringExtra("generatorid")?: ""

        // Scoped to this activity, so the same view model and its LiveData outlive configuration
        // changes.
        suppliersVM = ViewModelProvider(this).get(SuppliersVM::class.java)

        findViewById<TextView>(R.id.sava).visibility = View.VISIBLE

        sava.text = getString(R.string.add_supplier)
        sava.setOnClickListener {
            // Opens the add screen with no extras; coming back triggers onRestart, which reloads
            // the list.
            startActivity(Intent(context, SupplierDetailActivity::class.java))
        }

        var adapter = SupplierAdapter(context)
        adapter?.setData(supplierMsgBeans)
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = adapter

        // Each emission replaces the whole list, and any earlier row selection is lost.
        suppliersVM?.suppliers?.observe(this, Observer<List<SupplierBean>> {
            dissmissProgressDialog()
            freshLayout.refreshComplete()

            val rv = findViewById<RecyclerView>(R.id.rv_list)
            val adapter = rv.adapter as SupplierAdapter

            adapter.clearAllData()
            supplierMsgBeans.clear()

            it.forEach {

                // Fields are taken by position, in the same order as the self bean below:
                // "a,b,c,d" becomes SupplierMsgBean("a", "b", "c", "d", false).
                val list = it.value?.split(",")
                supplierMsgBeans.add(SupplierMsgBean(list?.get(0) ?: "", list?.get(1), list?.get(2), list?.get(3), false))
            }
            // With no suppliers the adapter stays cleared, so the notify call below shows an empty
            // list.
            if (supplierMsgBeans.size > 0){
                adapter.setData(supplierMsgBeans)
            }
            adapter.notifyDataSetChanged()
        })

        freshLayout.addOnRefreshListener(VRefreshLayout.OnRefreshListener {
            getSuppliers()
        })

        tv_save.setOnClickListener {
            if (selfChoose){
                // 自己
                var bean: SupplierMsgBean? = null
                // Built from the signed-in user and marked as chosen.
                bean = SupplierMsgBean(MyApplication.user.userid, MyApplication.user.comanyname, MyApplication.user.name, MyApplication.user.mobile, true)
                var floorIntent = Intent()
                floorIntent.putExtra("bean",bean)
                setResult(999, floorIntent)
                finish()
            }else {
                var adapter = rv_list.adapter as SupplierAdapter
                // Returns the row whose isChoose flag is set, if any.
                adapter.maintenanceList.forEach {
                    if (it != null){
                        if (it.isChoose){
                            var floorIntent = Intent()
                            floorIntent.putExtra("bean",it)
                            setResult(999, floorIntent)
                            finish()
                        }
                    }
                }
                // isFinishing is still false only when no row was chosen, so the tip shows just in
                // that case.
                if (!isFinishing)
                    MyApplication.showToast(getString(R.string.choose_tips))
            }

        }

        // Choosing self shows its check mark and clears every row's mark.
        ll_self.setOnClickListener {
            selfChoose = true
            iv_self_state.visibility = View.VISIBLE
            var adapter = rv_list.adapter as SupplierAdapter
            adapter.resetAll()
            adapter.notifyDataSetChanged()
        }

        getSuppliers()

    }

    private fun getSuppliers() {
        showProgressDialog(R.layout.common_progressdialog_layout)
        suppliersVM?.getSuppliers(generatorid, errorHandle)
    }

    // Reloads the list after returning from another screen, such as the add-supplier screen.
    override fun onRestart() {
        super.onRestart()
        freshLayout.autoRefresh()
    }

    // Inner class, so row clicks can clear selfChoose and the activity's self check mark.
    inner class SupplierAdapter(private val context: Context) :
        RecyclerView.Adapter<SupplierAdapter.MyViewHolder>() {

        /**
         * Entries are nullable, and every reader here skips nulls.
         */
        val maintenanceList: MutableList<SupplierMsgBean?> = ArrayList()

        /**
         * Appends rather than replaces; the observer calls clearAllData first.
         */
        fun setData(data: List<SupplierMsgBean>) {
            this.maintenanceList.addAll(data)
        }

        fun clearAllData(){
            this.maintenanceList.clear()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_coll_list, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int {
            return maintenanceList.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val maintenanceInfo = maintenanceList[position]
            if (maintenanceInfo != null){
                holder.tvName.text = maintenanceInfo.name
                if (maintenanceInfo.isChoose){
                    holder.ivState.visibility = View.VISIBLE
                }else {
                    holder.ivState.visibility = View.GONE
                }
                // Single choice: the click clears the self choice and all rows, then marks this
                // row and redraws.
                holder.llAll.setOnClickListener {
                    selfChoose = false
                    findViewById<ImageView>(R.id.iv_self_state).visibility = View.GONE
                    resetAll()
                    maintenanceInfo.isChoose = true
                    notifyDataSetChanged()
                    holder.ivState.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Only the flags change; callers must notify the adapter to redraw.
         */
        fun resetAll(){
            this.maintenanceList.forEach {
                if (it != null){
                    if (it.isChoose){
                        it.isChoose = false
                    }
                }
            }
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val llAll: LinearLayout
            val tvName: TextView
            val ivState: ImageView

            init {
                llAll = itemView.findViewById(R.id.ll_all) as LinearLayout
                tvName = itemView.findViewById(R.id.tv_name) as TextView
                ivState = itemView.findViewById(R.id.iv_state) as ImageView
            }
        }

    }

}
