/*
 * Binds the tab strip and view pager into the activity's tvTab and vpPager fields, casting each
 * required view by id. unbind clears both fields to null.
 */
package com.syviren.android.activity;

import android.view.View;

import com.syviren.android.R;

import butterknife.ButterKnife;

public class RentManagerActivityN$$ViewBinder<T extends RentManagerActivityN> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tab, "field 'tvTab'");
    target.tvTab = finder.castView(view, R.id.tv_tab, "field 'tvTab'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'vpPager'");
    target.vpPager = finder.castView(view, R.id.vp_pager, "field 'vpPager'");
  }

  @Override
  public void unbind(T target) {
    target.tvTab = null;
    target.vpPager = null;
  }
}
