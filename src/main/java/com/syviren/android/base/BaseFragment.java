package com.syviren.android.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. A page of a ViewPager loads lazily: isVisible follows the pager's
 * visible hint, and lazyLoad runs each time the page becomes visible (the page also calls it once
 * its view exists, and loads only when both hold).
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected LayoutInflater mInflater;
    /** True while this page is the one the pager shows. */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * Loads the page's data once its view exists and it is visible.
     */
    protected abstract void lazyLoad();

    /**
     * Whether the fragment handled the back key itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    protected void showProgressDialog(int layres) {
        MyApplication.showProgressDialog(layres, getActivity());
    }

    protected void dissmissProgressDialog() {
        MyApplication.dissmissProgressDialog();
    }
}
