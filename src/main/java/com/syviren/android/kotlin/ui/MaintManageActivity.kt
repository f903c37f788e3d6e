/*
 * Shows a tabbed pager for one device id read from the "BUNDLE_KEY_DEVICEID" extra. It holds a
 * PlanFragment and a RecordFragment, both created with that id and linked to the tab layout. The
 * toolbar button "sava" is relabelled with the apply-maintenance string and calls startApply on
 * the first fragment.
 */
package com.syviren.android.kotlin.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.syviren.android.R
import com.syviren.android.adapter.FragmentAdapter
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.kotlin.ui.fragment.PlanFragment
import com.syviren.android.kotlin.ui.fragment.RecordFragment
import kotlinx.android.synthetic.main.activity_maint_manage.*

class MaintManageActivity: BaseActivity() {

    private var context: Context? = null
    private var Id = ""
    val fragments: MutableList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maint_manage)

        context = this
        initToolbar(R.id.toolbar, getString(R.string.Maintenance_management))

        val intent = getIntent()
        if (intent != null) {
            // A missing extra becomes an empty id rather than null, and that empty id is still
            // handed to both fragments.
            Id = intent.getStringExtra("BUNDLE_KEY_DEVICEID")?:""
        }


        // Titles are matched to fragments by position, so this order must stay aligned with the
        // fragments list below.
        val titles: MutableList<String> = ArrayList()
        titles.add(getString(R.string.mait_plan))
        titles.add(getString(R.string.weibao_title))

        fragments.add(PlanFragment.newInstance(Id))
        fragments.add(RecordFragment.newInstance(Id))

        val fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        // With only two pages, a limit of 2 keeps both fragments retained while switching tabs.
        vp_pager.offscreenPageLimit = 2
        vp_pager.adapter = fragmentAdapter
        tv_tab.setupWithViewPager(vp_pager)

        sava.visibility = View.VISIBLE
        sava.text = getString(R.string.Apply_maintenance)
        sava.setOnClickListener {
            // Index 0 is cast to PlanFragment, so the PlanFragment must stay first in the list.
            if (fragments.size<=0){
                return@setOnClickListener
            }
            (fragments[0] as PlanFragment).startApply()
        }
    }

}
