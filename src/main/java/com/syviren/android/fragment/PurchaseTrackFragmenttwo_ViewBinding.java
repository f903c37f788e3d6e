/*
 * Binds the same four ids as the other purchase track bindings, here into a
 * PurchaseTrackFragmenttwo, and releases them again on unbind.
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

public class PurchaseTrackFragmenttwo_ViewBinding implements Unbinder {
  private PurchaseTrackFragmenttwo target;

  /**
   * source must contain all four ids. The lookups run in order and the first failure throws
   * IllegalStateException, so the fields after it stay unset.
   */
  public PurchaseTrackFragmenttwo_ViewBinding(PurchaseTrackFragmenttwo target, View source) {
    this.target = target;

    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.ivImag = Utils.findRequiredViewAsType(source, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local because this.target is nulled next but is still needed to clear the
    // fields.
    PurchaseTrackFragmenttwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshLayout = null;
    target.machineRecycle = null;
    target.ivImag = null;
    target.rlNodata = null;
  }
}
