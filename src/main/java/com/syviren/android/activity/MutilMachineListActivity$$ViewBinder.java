/*
 * Finds three required views in the source by resource id and assigns them, cast to each field's
 * type, to the activity's package-visible fields. Unbinding clears the same three fields.
 */
package com.syviren.android.activity;

import android.view.View;

import com.syviren.android.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class MutilMachineListActivity$$ViewBinder<T extends com.syviren.android.activity.MutilMachineListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here rather than leaving a
   * field null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'");
    target.machineRecycle = finder.castView(view, R.id.machine_recycle, "field 'machineRecycle'");
    view = finder.findRequiredView(source, R.id.fresh, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.machine_appbarlayout, "field 'machineAppbarlayout'");
    target.machineAppbarlayout = finder.castView(view, R.id.machine_appbarlayout, "field 'machineAppbarlayout'");
  }

  /**
   * Dropping the references lets the activity's views be collected once the target no longer needs
   * them.
   */
  @Override public void unbind(T target) {
    target.machineRecycle = null;
    target.freshLayout = null;
    target.machineAppbarlayout = null;
  }
}
