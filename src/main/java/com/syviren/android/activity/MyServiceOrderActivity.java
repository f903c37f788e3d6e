/*
 * Shows the user's service orders split into three tabs, each backed by its own fragment. The
 * titles and fragments are added in the same order, so each tab label matches its page.
 * FragmentAdapter serves the pages to the ViewPager, and the TabLayout takes its tabs from that
 * pager.
 */
package com.syviren.android.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syviren.android.R;
import com.syviren.android.adapter.FragmentAdapter;
import com.syviren.android.fragment.FragmentServiceComplete;
import com.syviren.android.fragment.FragmentServicedo;
import com.syviren.android.fragment.FragmentServicedot;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务工单
 */
public class MyServiceOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myservicedetail);
        String title = getString(R.string.serviceorder_title);
        initToolbar(R.id.toolbar, title);
        // Position i in titleList labels the fragment at position i in fragmentList. Reordering
        // one list without the other mislabels the tabs.
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        List<String> titleList = new ArrayList<String>();
        titleList.add(getString(R.string.service_do));
        titleList.add(getString(R.string.service_dot));
        titleList.add(getString(R.string.service_complete));
        Fragment apply1 = new FragmentServicedo();
        Fragment apply2 = new FragmentServicedot();
        Fragment apply3 = new FragmentServiceComplete();
        fragmentList.add(apply1);
        fragmentList.add(apply2);
        fragmentList.add(apply3);
        TabLayout tableLayout = (TabLayout) findViewById(R.id.main_tabLayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        //设置适配器
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // A limit of 3 is more than the two neighbours any of the three pages can have, so all
        // three fragments stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // This must follow setAdapter, because the tabs are built from the adapter's page titles.
        tableLayout.setupWithViewPager(viewPager);
    }
}
