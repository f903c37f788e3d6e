/*
 * Binds four views of a PurchaseTrackFragmentfive layout: a refresh layout, a RecyclerView, an
 * ImageView and a RelativeLayout. The constructor requires all four ids in the given tree, and
 * unbind nulls them once and throws if called again.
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

public class PurchaseTrackFragmentfive_ViewBinding implements Unbinder {
  private PurchaseTrackFragmentfive target;

  public PurchaseTrackFragmentfive_ViewBinding(PurchaseTrackFragmentfive target, View source) {
    this.target = target;

    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    // iv_imag and rl_nodata are required just like the list views, so a layout without them fails
    // here.
    target.ivImag = Utils.findRequiredViewAsType(source, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseTrackFragmentfive target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.freshLayout = null;
    target.machineRecycle = null;
    target.ivImag = null;
    target.rlNodata = null;
  }
}
