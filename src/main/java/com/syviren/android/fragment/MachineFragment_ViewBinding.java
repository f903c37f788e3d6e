/*
 * Binds the RecyclerView, refresh layout and AppBarLayout of a MachineFragment view tree into the
 * fragment's fields, and unbind nulls all three so the fragment no longer holds them.
 */
package com.syviren.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class MachineFragment_ViewBinding implements Unbinder {
  private MachineFragment target;

  public MachineFragment_ViewBinding(MachineFragment target, View source) {
    this.target = target;

    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    // The app bar is cast to the material AppBarLayout, so the layout must use that class or a
    // subclass under machine_appbarlayout.
    target.machineAppbarlayout = Utils.findRequiredViewAsType(source, R.id.machine_appbarlayout, "field 'machineAppbarlayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    MachineFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineRecycle = null;
    target.freshLayout = null;
    target.machineAppbarlayout = null;
  }
}
