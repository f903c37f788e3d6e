/*
 * Finds the refresh layout, RecyclerView, ImageView and RelativeLayout of the fragment's layout by
 * id and stores them in its fields. unbind later sets the same four fields to null. All four
 * lookups are required, so a layout missing any of these ids makes the constructor fail.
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

public class PurchaseTrackFragmentone_ViewBinding implements Unbinder {
  private PurchaseTrackFragmentone target;

  public PurchaseTrackFragmentone_ViewBinding(PurchaseTrackFragmentone target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if the id is absent or its view is
    // not of the given class.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.ivImag = Utils.findRequiredViewAsType(source, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseTrackFragmentone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshLayout = null;
    target.machineRecycle = null;
    target.ivImag = null;
    target.rlNodata = null;
  }
}
