/*
 * Binds three views of MachineListActivity's layout into the activity's fields, with no listeners:
 * a recycler list, its VRefreshLayout and an AppBarLayout. unbind throws if repeated and nulls the
 * three fields, so the activity no longer holds the views.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class MachineListActivity_ViewBinding implements Unbinder {
  private MachineListActivity target;

  public MachineListActivity_ViewBinding(MachineListActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MachineListActivity_ViewBinding(MachineListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or the view has another type.
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineAppbarlayout = Utils.findRequiredViewAsType(source, R.id.machine_appbarlayout, "field 'machineAppbarlayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    MachineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any later unbind call throw.
    this.target = null;

    target.machineRecycle = null;
    target.freshLayout = null;
    target.machineAppbarlayout = null;
  }
}
