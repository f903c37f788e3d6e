/*
 * Hands a ViewPager the caller's fragments by position with no titles. The page count is read from
 * the list's size on each call, so a change to the list has to be followed by
 * notifyDataSetChanged.
 */
package com.syviren.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Untitled pages for a NoScrollViewPager: the given fragments in order.
 */
public class FragmentNoScrollAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragmentNoScrollAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
