/*
 * Binds a VRefreshLayout, a RecyclerView, an ImageView and a RelativeLayout of a
 * Fragment_OrderProcessing by id, and clears them in unbind. A missing id or a wrong view type
 * makes the lookup throw. target is nulled before the fields, so calling unbind twice throws.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class Fragment_OrderProcessing_ViewBinding implements Unbinder {
  private Fragment_OrderProcessing target;

  /**
   * Requires the UI thread; lookups run in field order, and one failure leaves the later fields
   * unset.
   */
  @UiThread
  public Fragment_OrderProcessing_ViewBinding(Fragment_OrderProcessing target, View source) {
    this.target = target;

    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.ivImag = Utils.findRequiredViewAsType(source, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once this returns, the fragment keeps no reference to any of the four views.
    Fragment_OrderProcessing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshLayout = null;
    target.machineRecycle = null;
    target.ivImag = null;
    target.rlNodata = null;
  }
}
