/*
 * Finds each of the six views a ChooseCustomerActivity needs by resource id in the given source
 * and casts it into the matching field of the target. unbind sets those same six fields back to
 * null. The activity must call bind before it touches any of these fields.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class ChooseCustomerActivity$$ViewBinder<T extends ChooseCustomerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. The quoted text names the target field, so a missing or mistyped view
   * can be reported by field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
    target.edSearch = finder.castView(view, R.id.ed_search, "field 'edSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
  }

  /**
   * Clears only the references that bind filled and leaves all other state on the target as it is.
   */
  @Override public void unbind(T target) {
    target.sava = null;
    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.recycle = null;
    target.freshLayout = null;
  }
}
