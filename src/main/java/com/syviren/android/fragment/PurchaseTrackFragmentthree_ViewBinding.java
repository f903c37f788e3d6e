/*
 * Stores the views found under fresh_layout, machine_recycle, iv_imag and rl_nodata in the
 * fragment's fields, and unbind sets all four back to null.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class PurchaseTrackFragmentthree_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private PurchaseTrackFragmentthree target;

  public PurchaseTrackFragmentthree_ViewBinding(PurchaseTrackFragmentthree target, View source) {
    this.target = target;

    // Any absent or wrongly typed id throws IllegalStateException at once.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.ivImag = Utils.findRequiredViewAsType(source, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseTrackFragmentthree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.freshLayout = null;
    target.machineRecycle = null;
    target.ivImag = null;
    target.rlNodata = null;
  }
}
