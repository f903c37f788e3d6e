/*
 * Binds five views of RentListActivity's layout to the activity's fields: a RecyclerView, a
 * VRefreshLayout, a ClearEditText, a TextView and a LinearLayout. It attaches no click handling.
 * unbind clears the same five fields and may be called only once.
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

public class RentListActivity_ViewBinding implements Unbinder {
  private RentListActivity target;

  /**
   * Uses the window's decor view as the search root, so this constructor works only after the
   * activity's content view is set.
   */
  public RentListActivity_ViewBinding(RentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentListActivity_ViewBinding(RentListActivity target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing under source or the view has another
    // type.
    target.custom_recycle = Utils.findRequiredViewAsType(source, R.id.custom_recycle, "field 'custom_recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RentListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_recycle = null;
    target.freshLayout = null;
    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
