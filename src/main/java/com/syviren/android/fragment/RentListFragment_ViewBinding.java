/*
 * Finds the RecyclerView, refresh layout, tvStartDate and tvEndDate of a RentListFragment's layout
 * by id and writes them into its fields. unbind nulls the same four fields and may run only once.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class RentListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is rejected.
   */
  private RentListFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing or its view has another type.
   */
  public RentListFragment_ViewBinding(RentListFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.freshLayout = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
  }
}
