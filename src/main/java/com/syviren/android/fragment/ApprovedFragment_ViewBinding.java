/*
 * Assigns the ApprovedFragment's RecyclerView and VRefreshLayout fields from views found by id in
 * the source view, and unbind nulls both fields and drops the target. A missing id or a view of
 * the wrong class makes the constructor throw, naming the field.
 */
package com.syviren.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class ApprovedFragment_ViewBinding implements Unbinder {
  private ApprovedFragment target;

  public ApprovedFragment_ViewBinding(ApprovedFragment target, View source) {
    this.target = target;

    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApprovedFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineRecycle = null;
    target.freshLayout = null;
  }
}
