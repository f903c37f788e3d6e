/*
 * Pages a fixed list of Fragments in a ViewPager, using each fragment's root view as the page
 * object. instantiateItem adds any fragment that is not yet added to the FragmentManager with no
 * container, runs that transaction at once so getView can be read right after, then puts the view
 * in the pager. destroyItem only removes the view. As a page change listener, it pauses the
 * fragment at currentPageIndex, resumes the newly selected one and records the new index.
 */
package com.syviren.android.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class MyFragmentAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener{
    private List<Fragment> list_fragment;
    private FragmentManager fragmentManager;
    private int currentPageIndex = 0;

    public MyFragmentAdapter(FragmentManager fragmentManager, List<Fragment> list_fragment) {
        this.list_fragment =  list_fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view leaves the pager; the fragment stays added, so instantiateItem later skips
        // the transaction and re-attaches the same view if it has no parent.
        container.removeView(list_fragment.get(position).getView());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = list_fragment.get(position);
        if (!fragment.isAdded()) { // 如果fragment还没有added
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            /**
             * 在用FragmentTransaction.commit()方法提交FragmentTransaction对象后
             * 会在进程的主线程中，用异步的方式来执行。
             * 如果想要立即执行这个等待中的操作，就要调用这个方法（只能在主线程中调用）。
             * 要注意的是，所有的回调和相关的行为都会在这个调用中被执行完成，因此要仔细确认这个方法的调用位置。
             */
            fragmentManager.executePendingTransactions();
        }

        // addView throws for a view that already has a parent. A fragment whose view is null adds
        // nothing and returns null as its page.
        if (fragment.getView() != null && fragment.getView().getParent() == null) {
            container.addView(fragment.getView()); // 为viewpager增加布局
        }
        return (fragment.getView());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // These call the fragments' own onPause and onResume methods directly; the new page is
        // resumed only if it is already added.
        list_fragment.get(currentPageIndex).onPause(); // 调用切换前Fargment的onPause()
        if(list_fragment.get(position).isAdded()){
            list_fragment.get(position).onResume(); // 调用切换后Fargment的onResume()
        }
        currentPageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
