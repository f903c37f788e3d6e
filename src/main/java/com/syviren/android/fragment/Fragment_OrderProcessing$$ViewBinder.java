/*
 * Looks up the four views that the processing-order fragment needs by resource id and stores them
 * in its fields on bind, then sets those fields back to null on unbind.
 */
package com.syviren.android.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class Fragment_OrderProcessing$$ViewBinder<T extends Fragment_OrderProcessing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // inflated layout, so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'");
    target.machineRecycle = finder.castView(view, R.id.machine_recycle, "field 'machineRecycle'");
    view = finder.findRequiredView(source, R.id.iv_imag, "field 'ivImag'");
    target.ivImag = finder.castView(view, R.id.iv_imag, "field 'ivImag'");
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView, so code touching these
   * fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.freshLayout = null;
    target.machineRecycle = null;
    target.ivImag = null;
    target.rlNodata = null;
  }
}
