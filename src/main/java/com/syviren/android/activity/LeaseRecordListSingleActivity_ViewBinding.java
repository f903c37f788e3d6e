/*
 * Binds a unit-name TextView, a RecyclerView, a pull-to-refresh layout and the sava TextView of a
 * LeaseRecordListSingleActivity, and clears them on unbind. It binds the same views as the
 * LeaseRecordListActivity binding plus tv_unit_name, so that id must also be in this layout.
 * Lookups throw on a missing id or wrong class.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class LeaseRecordListSingleActivity_ViewBinding implements Unbinder {
  private LeaseRecordListSingleActivity target;

  public LeaseRecordListSingleActivity_ViewBinding(LeaseRecordListSingleActivity target) {
    // Searches the window decor view, so setContentView must precede binding.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseRecordListSingleActivity_ViewBinding(LeaseRecordListSingleActivity target,
      View source) {
    this.target = target;

    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    // fresh_layout must be a VRefreshLayout, not another refresh container.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes any second unbind call throw.
    LeaseRecordListSingleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitName = null;
    target.rvRecycle = null;
    target.freshLayout = null;
    target.sava = null;
  }
}
