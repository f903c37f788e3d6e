package com.syviren.android.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syviren.android.viewpagerfragments.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tabbed fragment: each addTab adds a page built from the fragment class and its
 * arguments, with its title on the tab strip. The adapter installs itself on the pager and the
 * strip. getItem returns the same fragment instance for a page every time.
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

    private final PagerSlidingTabStrip mPagerStrip;
    private final ViewPager mViewPager;
    private final List<TabInfo> mTabs = new ArrayList<>();

    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pageStrip, ViewPager pager) {
        super(fm);
        mPagerStrip = pageStrip;
        mViewPager = pager;
        mViewPager.setAdapter(this);
        mPagerStrip.setViewPager(mViewPager);
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        mTabs.add(new TabInfo(title, tag, clss, args));
        notifyDataSetChanged();
        mPagerStrip.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = mTabs.get(position);
        if (info.fragment == null) {
            try {
                info.fragment = (Fragment) info.clss.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create tab " + info.tag, e);
            }
            info.fragment.setArguments(info.args);
        }
        return info.fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    private static class TabInfo {
        final String title;
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String title, String tag, Class<?> clss, Bundle args) {
            this.title = title;
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }
}
