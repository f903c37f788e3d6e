/*
 * Binds the notify list screen's recycler view and pull-to-refresh layout to its fields and nulls
 * them again in unbind; both ids must exist in the layout.
 */
package com.syviren.android.activity;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class NotifyListActivity$$ViewBinder<T extends NotifyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvRecycle = finder.castView(finder.findRequiredView(source, R.id.rv_recycle, "field 'rvRecycle'"), R.id.rv_recycle, "field 'rvRecycle'");
    target.freshLayout = finder.castView(finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'"), R.id.fresh_layout, "field 'freshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rvRecycle = null;
    target.freshLayout = null;
  }
}
