/*
 * Fills the two view fields of Fragment_Order_All from the inflated source by id: ButterKnife
 * reports a missing view under the quoted field name, each found view is cast into its target
 * field, and unbind sets both fields back to null.
 */
package com.syviren.android.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class Fragment_Order_All$$ViewBinder<T extends Fragment_Order_All> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'");
    target.machineRecycle = finder.castView(view, R.id.machine_recycle, "field 'machineRecycle'");
  }

  @Override
  public void unbind(T target) {
    target.freshLayout = null;
    target.machineRecycle = null;
  }
}
