/*
 * Wires the machine-state screen's views into its activity. bind looks up each required view in
 * source by id and casts it into the matching field of target, and unbind sets those same five
 * fields back to null. The quoted text names the field in the error ButterKnife raises when a
 * required view is missing.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class RentMachineStateActivity$$ViewBinder<T extends RentMachineStateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.custom_recycle, "field 'custom_recycle'");
    target.custom_recycle = finder.castView(view, R.id.custom_recycle, "field 'custom_recycle'");
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
    target.edSearch = finder.castView(view, R.id.ed_search, "field 'edSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views once they are no longer
    // bound.
    target.custom_recycle = null;
    target.freshLayout = null;
    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
