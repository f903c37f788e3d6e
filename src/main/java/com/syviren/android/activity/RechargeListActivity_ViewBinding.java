/*
 * Fills RechargeListActivity's RecyclerView field and its VRefreshLayout field from the layout,
 * with no click handling. unbind clears both fields and throws if it is called a second time.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class RechargeListActivity_ViewBinding implements Unbinder {
  private RechargeListActivity target;

  public RechargeListActivity_ViewBinding(RechargeListActivity target) {
    // Searches from the decor view, so call this only after the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeListActivity_ViewBinding(RechargeListActivity target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RechargeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.freshLayout = null;
  }
}
