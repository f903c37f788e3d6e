/*
 * Finds five views of a UnitAuthorizedActivity layout by id, assigns them to the activity's
 * fields, and clears those fields again on unbind. No click listeners are attached here, so unbind
 * only has to null the fields.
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

public class UnitAuthorizedActivity_ViewBinding implements Unbinder {
  private UnitAuthorizedActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public UnitAuthorizedActivity_ViewBinding(UnitAuthorizedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is absent under source or the view has
   * another class. freshLayout, for example, must be a VRefreshLayout.
   */
  public UnitAuthorizedActivity_ViewBinding(UnitAuthorizedActivity target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnitAuthorizedActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.freshLayout = null;
    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
