/*
 * Binds a Fragment_Order_Pendingpayment to the refresh layout and RecyclerView in its inflated
 * layout and releases them on unbind, so the fragment's view fields are set only between the two
 * calls.
 */
package com.syviren.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class Fragment_Order_Pendingpayment_ViewBinding implements Unbinder {
  private Fragment_Order_Pendingpayment target;

  public Fragment_Order_Pendingpayment_ViewBinding(Fragment_Order_Pendingpayment target,
      View source) {
    this.target = target;

    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Order_Pendingpayment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any second unbind hit the null check above and
    // throw, instead of silently succeeding.
    this.target = null;

    target.freshLayout = null;
    target.machineRecycle = null;
  }
}
