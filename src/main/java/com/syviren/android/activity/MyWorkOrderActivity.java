/*
 * Shows install work orders split into three tabs for reserved, not reserved and completed orders.
 * It reuses the service order layout, and each tab's page is a fragment served by FragmentAdapter.
 * The title list and fragment list are filled in matching order, and TabLayout builds its tabs
 * from the pager.
 */
package com.syviren.android.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syviren.android.R;
import com.syviren.android.adapter.FragmentAdapter;
import com.syviren.android.fragment.FragmentComplete;
import com.syviren.android.fragment.FragmentNoReserve;
import com.syviren.android.fragment.FragmentReserve;

import java.util.ArrayList;
import java.util.List;

/**
 * 安装工单
 */
public class MyWorkOrderActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myservicedetail);
		String title=getString(R.string.Install);
		initToolbar(R.id.toolbar, title);
		List<Fragment> fragmentList=new ArrayList<Fragment>();
		List<String> titleList=new ArrayList<String>();
        // These titles are matched by position to apply1, apply2 and apply3 below.
        titleList.add(getString(R.string.myworkorder_Reserve));
        titleList.add(getString(R.string.myworkorder_no_Reserve));
        titleList.add(getString(R.string.myworkorder_complete));
		Fragment apply1=new FragmentReserve();
		Fragment apply2=new FragmentNoReserve();
		Fragment apply3=new FragmentComplete();
		fragmentList.add(apply1);
		fragmentList.add(apply2);
		fragmentList.add(apply3);
		TabLayout tableLayout = (TabLayout) findViewById(R.id.main_tabLayout);
		ViewPager viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        //设置适配器
		FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // All three pages stay in memory, because with three pages a limit of 3 covers every
        // neighbour.
        viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs take their labels from the adapter's titles.
        tableLayout.setupWithViewPager(viewPager);
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
