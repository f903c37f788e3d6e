/*
 * Shows six tabbed pages in a ViewPager linked to a TabLayout, with titles from the
 * realdetail_title string array and one fragment per page created in a fixed order.
 */
package com.syviren.android.offline;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时详情
 *
 */
public class RealDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realdetail);

        initToolbar(R.id.toolbar, getString(R.string.offline_ss));

        List<Fragment> fragments = new ArrayList<>();
        List<String> list = new ArrayList<>();

        String[] weatherArray = getResources().getStringArray(R.array.realdetail_title);
        // With an empty title array nothing is built, and the tabs and pager stay empty.
        if (weatherArray != null && weatherArray.length > 0) {
            for (int i = 0; i < weatherArray.length; i++) {
                list.add(weatherArray[i]);
            }

            fragments.add(new FragmentDtDisplay());
            fragments.add(new FragmentEngine());
            fragments.add(new FragmentGenerator());
            fragments.add(new FragmentLoad());
            fragments.add(new FragmentIO());
            fragments.add(new FragmentElec());

            TabLayout tabLayout = (TabLayout) findViewById(R.id.realdetail_tabLayout);
            ViewPager viewPager = (ViewPager) findViewById(R.id.realdetail_viewpager);

            FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, list);
            // Keeps up to three pages on each side of the current one loaded, so from the first
            // page the next three stay alive.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(fragmentAdapter);
            // The tabs take their count and titles from the pager's adapter.
            tabLayout.setupWithViewPager(viewPager);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
