/*
 * Looks up the refresh layout and RecyclerView of a Fragment_Order_All view tree by id and stores
 * them in the fragment's fields; unbind later clears them.
 */
package com.syviren.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class Fragment_Order_All_ViewBinding implements Unbinder {
  private Fragment_Order_All target;

  public Fragment_Order_All_ViewBinding(Fragment_Order_All target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field name
    // goes into that error message.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Order_All target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshLayout = null;
    target.machineRecycle = null;
  }
}
