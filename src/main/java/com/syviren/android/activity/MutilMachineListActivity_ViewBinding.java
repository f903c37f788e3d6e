/*
 * Binds the three views of the machine list screen (the recycler, the refresh layout and the app
 * bar) into the activity and nulls them again on unbind. No listeners are attached, and a second
 * unbind throws.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class MutilMachineListActivity_ViewBinding implements Unbinder {
  private MutilMachineListActivity target;

  public MutilMachineListActivity_ViewBinding(MutilMachineListActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if any of the three ids is missing or its view has an unexpected class.
   */
  public MutilMachineListActivity_ViewBinding(MutilMachineListActivity target, View source) {
    this.target = target;

    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineAppbarlayout = Utils.findRequiredViewAsType(source, R.id.machine_appbarlayout, "field 'machineAppbarlayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    MutilMachineListActivity target = this.target;
    // A null target means unbind has already run once, so this call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineRecycle = null;
    target.freshLayout = null;
    target.machineAppbarlayout = null;
  }
}
