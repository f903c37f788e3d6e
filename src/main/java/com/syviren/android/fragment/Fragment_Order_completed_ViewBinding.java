/*
 * Fills freshLayout and machineRecycle of a Fragment_Order_completed from the given view tree;
 * unbind nulls them so the fragment no longer holds those view references.
 */
package com.syviren.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class Fragment_Order_completed_ViewBinding implements Unbinder {
  private Fragment_Order_completed target;

  public Fragment_Order_completed_ViewBinding(Fragment_Order_completed target, View source) {
    // The fields are written directly on target, so they cannot be private in
    // Fragment_Order_completed.
    this.target = target;

    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Order_completed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshLayout = null;
    target.machineRecycle = null;
  }
}
