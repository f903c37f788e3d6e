/*
 * Hosts a tab strip over a ViewPager that pages between four views of the same machine: engine,
 * generator, controller and collector. On the first onCreateView it inflates the layout, binds a
 * ViewPageFragmentAdapter to the child fragment manager, the strip and the pager, and lets
 * onSetupTabAdapter register the tabs. The root is then cached and returned unchanged on later
 * calls. Each tab fragment reads the shared machine record from the host activity through
 * GroupInterface, which is declared here.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.syviren.android.R;
import com.syviren.android.adapter.ViewPageFragmentAdapter;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.interfaces.OnTabReselectListener;
import com.syviren.android.javabean.Macheing;
import com.syviren.android.view.EmptyLayout;
import com.syviren.android.viewpagerfragments.PagerSlidingTabStrip;

/**
 * 机组信息
 */

public class GroupInfoFragment extends BaseFragment implements
        OnTabReselectListener {

    /**
     * Cached root view. Once it is set, onCreateView skips building and returns it, so the adapter
     * and tabs are created once per fragment instance.
     */
    protected View mRoot;

    protected EmptyLayout mErrorLayout;

    protected ViewPager mViewPager;

    protected ViewPageFragmentAdapter mTabsAdapter;

    protected PagerSlidingTabStrip mTabStrip;

    private boolean isPrepared;

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
    }

    protected void setScreenPageLimit() {

    }

    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {

        // Titles come from indices 1 to 4, so the array needs at least five entries. Index 0 is
        // not used by these tabs.
        String[] groupInfo_titles = getResources().getStringArray(
                R.array.groupinfos_title_arrays);

        // 发动机
        adapter.addTab(groupInfo_titles[1], "GroupInfoEngineFragment",
                GroupInfoEngineFragment.class, getBundle(-1));

        // 发电机
        adapter.addTab(groupInfo_titles[2], "GroupInfogeneratorFragment",
                GroupInfogeneratorFragment.class, getBundle(-1));

        // 控制器
        adapter.addTab(groupInfo_titles[3], "GroupInfocontrollerFragment",
                GroupInfocontrollerFragment.class, getBundle(-1));

        // 采集器
        adapter.addTab(groupInfo_titles[4], "GroupInfocollectorFragment",
                GroupInfocollectorFragment.class, getBundle(-1));

    }

    /**
     * Each tab gets its own Bundle holding the catalog value under BUNDLE_KEY_CATALOG. All four
     * tabs here pass -1.
     */
    private Bundle getBundle(int catalog){
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_CATALOG",catalog);
        return bundle;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (mRoot == null) {
            // Inflated without a parent, so layout attributes on the root element that depend on a
            // parent are not applied at inflation.
            View root = inflater.inflate(R.layout.base_viewpage_fragment, null);

            // tabs Title
            mTabStrip = (PagerSlidingTabStrip) root
                    .findViewById(R.id.pager_tabstrip);

            // viewpage
            mViewPager = (ViewPager) root.findViewById(R.id.pager);

            // error
            mErrorLayout = (EmptyLayout) root.findViewById(R.id.error_layout);

            // bind view page adapter
            mTabsAdapter = new ViewPageFragmentAdapter(
                    getChildFragmentManager(), mTabStrip, mViewPager);

            // Runs before any tab is added. It is an empty hook here that a subclass can override.
            setScreenPageLimit();

            onSetupTabAdapter(mTabsAdapter);

            mRoot = root;
        }

        return mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restores the saved page with an animated switch. getInt returns 0 when the key is
        // absent, which selects the first tab.
        if (savedInstanceState != null) {
            int position = savedInstanceState.getInt("position");
            mViewPager.setCurrentItem(position, true);
        }
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
    }

    @Override
    public void onTabReselect() {
        // Forwards the reselect only if the current page's fragment implements
        // OnTabReselectListener. The instanceof test also rejects null.
        Object obj = mTabsAdapter.getItem(mViewPager.getCurrentItem());
        if (obj != null && obj instanceof OnTabReselectListener) {
            ((OnTabReselectListener) obj).onTabReselect();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        Object obj = mTabsAdapter.getItem(mViewPager.getCurrentItem());
        BaseFragment frg = (BaseFragment) obj;
        // The result is exactly what BaseFragment.onBackPressed returns.
        if (super.onBackPressed()) {
            return true;
        }

        return false;
    }

    /**
     * Contract the host activity must fulfil, because every tab fragment casts getActivity() to it
     * to fetch the shared machine record.
     */
    public interface GroupInterface {
        Macheing getMacheing();
    }
}
