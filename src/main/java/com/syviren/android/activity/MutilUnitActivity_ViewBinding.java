/*
 * Binds the unit list screen's search field, search button, search row, recycler and refresh
 * layout into the activity. Every lookup is required and checked by type. unbind nulls those same
 * five fields, and it may only run once because it clears the stored target first.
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

public class MutilUnitActivity_ViewBinding implements Unbinder {
  private MutilUnitActivity target;

  public MutilUnitActivity_ViewBinding(MutilUnitActivity target) {
    // Searches the window's decor view, which holds views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The first lookup that fails throws, so the fields after it are never assigned.
   */
  public MutilUnitActivity_ViewBinding(MutilUnitActivity target, View source) {
    this.target = target;

    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MutilUnitActivity target = this.target;
    // Calling unbind a second time hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.rvRecycle = null;
    target.freshLayout = null;
  }
}
