/*
 * Binds a PendingFragment to the RecyclerView and refresh layout of its inflated view and releases
 * both on unbind, which throws if called a second time.
 */
package com.syviren.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class PendingFragment_ViewBinding implements Unbinder {
  private PendingFragment target;

  public PendingFragment_ViewBinding(PendingFragment target, View source) {
    this.target = target;

    // Both lookups are required: if either id is missing or holds another view class, the
    // constructor throws and any field after it stays unset.
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PendingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineRecycle = null;
    target.freshLayout = null;
  }
}
