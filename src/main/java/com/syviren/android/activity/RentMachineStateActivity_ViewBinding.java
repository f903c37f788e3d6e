/*
 * Binds the same five view ids that RentListActivity's binder uses to RentMachineStateActivity's
 * fields. Both activities' layouts must therefore declare custom_recycle, fresh_layout, ed_search,
 * tv_search and ll_search with matching view types. There are no click listeners, so unbind only
 * nulls the fields and rejects a second call.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

public class RentMachineStateActivity_ViewBinding implements Unbinder {
  private RentMachineStateActivity target;

  /**
   * Looks up views from the decor view, so call this only after the content view is set.
   */
  public RentMachineStateActivity_ViewBinding(RentMachineStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentMachineStateActivity_ViewBinding(RentMachineStateActivity target, View source) {
    this.target = target;

    // The constructor throws as soon as any of the five ids is missing or holds a different view
    // class.
    target.custom_recycle = Utils.findRequiredViewAsType(source, R.id.custom_recycle, "field 'custom_recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RentMachineStateActivity target = this.target;
    // target doubles as the bound flag: once it is null, any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_recycle = null;
    target.freshLayout = null;
    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
