/*
 * Connects Fragment_Order_Pendingpayment to its layout: bind looks up the refresh layout and the
 * recycler by id in the source, with ButterKnife failing when either is absent, and casts each
 * into the target field; unbind clears both references again.
 */
package com.syviren.android.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class Fragment_Order_Pendingpayment$$ViewBinder<T extends Fragment_Order_Pendingpayment> implements ButterKnife.ViewBinder<T> {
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
