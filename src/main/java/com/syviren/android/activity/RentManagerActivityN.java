/*
 * Shows three rental lists, labelled no_rent, rented and broke, as RentListFragment pages in a
 * ViewPager with a linked tab strip. initView builds the fragments and titles in matching order
 * and hands them to the pager adapter. updateTitle takes status counts and rewrites the tab titles
 * to include each count, doing nothing when the counts match the last ones shown.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syviren.android.R;
import com.syviren.android.fragment.RentListFragment;
import com.syviren.android.javabean.RentMainListBean;

import java.util.ArrayList;
import java.util.List;

public class RentManagerActivityN extends BaseActivity {
    private MyPagerAdapter myPagerAdapter;
    TabLayout tvTab;
    ViewPager vpPager;
    /**
     * Holds the last counts shown in the titles. It is null until the first updateTitle call, so
     * that first call always rewrites them.
     */
    private RentMainListBean.Status statusBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, which Android enforces by
        // throwing otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rent_manager_new);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.rent_manager));

        initView();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        // Page order here must match the title order below: getInstance(1) pairs with no_rent, 2
        // with rented and 3 with broke.
        fragments.add(RentListFragment.getInstance(1));
        fragments.add(RentListFragment.getInstance(2));
        fragments.add(RentListFragment.getInstance(3));

        List<String> list_Title = new ArrayList<>();
        list_Title.add(this.getString(R.string.no_rent));
        list_Title.add(getString(R.string.rented));
        list_Title.add(getString(R.string.broke));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this, fragments, list_Title);
        vpPager.setAdapter(myPagerAdapter);
        tvTab.setupWithViewPager(vpPager);
    }


    public void updateTitle(RentMainListBean.Status statusBean) {
        // Example: a first call with unlease 4, leasing 2 and warning 1 yields no_rent(4),
        // rented(2) and broke(1). A later call with the same three counts returns here without
        // touching the adapter.
        if (this.statusBean != null &&
                this.statusBean.getWarning() == statusBean.getWarning() &&
                this.statusBean.getLeasing() == statusBean.getLeasing() &&
                this.statusBean.getUnlease() == statusBean.getUnlease()) {
            return;
        }
        this.statusBean = statusBean;
        List<String> list_Title = new ArrayList<>();
        list_Title.add(this.getString(R.string.no_rent) + "(" + statusBean.getUnlease() + ")");
        list_Title.add(getString(R.string.rented) + "(" + statusBean.getLeasing() + ")");
        list_Title.add(getString(R.string.broke) + "(" + statusBean.getWarning() + ")");
        // The adapter refills, in place, the same title list initView built. Notifying the pager
        // then lets the linked tabs re-read the new page titles.
        myPagerAdapter.updateTitle(list_Title);
        myPagerAdapter.notifyDataSetChanged();

    }


    class MyPagerAdapter extends FragmentPagerAdapter {
        private Context context;
        private List<Fragment> fragmentList;
        private List<String> list_Title;


        public MyPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> list_Title) {
            super(fm);
            this.context = context;
            this.fragmentList = fragmentList;
            this.list_Title = list_Title;
        }

        public void updateTitle(List<String> list_Title) {
            this.list_Title.clear();
            this.list_Title.addAll(list_Title);


        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, not the fragments, so both lists must stay the
            // same length or getItem will index past fragmentList.
            return list_Title.size();
        }

        //页卡标题
        @Override
        public CharSequence getPageTitle(int position) {

            return list_Title.get(position);

        }
    }
}
