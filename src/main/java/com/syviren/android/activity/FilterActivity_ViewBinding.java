/*
 * Fills FilterActivity's fields from the layout: the toolbar, the progress bar and loading text,
 * two LinearLayout sections that each hold a GridView, and a Button. unbind then nulls them all.
 * No click listeners are attached here, so unbind only has to clear fields and needs no stored
 * views.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * Uses the decor view as the root, so the content view must be set before this runs; otherwise
   * the first required lookup throws.
   */
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llZhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_zhuangtai, "field 'llZhuangtai'", LinearLayout.class);
    target.gvState = Utils.findRequiredViewAsType(source, R.id.gv_state, "field 'gvState'", GridView.class);
    target.llLeixing = Utils.findRequiredViewAsType(source, R.id.ll_leixing, "field 'llLeixing'", LinearLayout.class);
    target.gvLeixing = Utils.findRequiredViewAsType(source, R.id.gv_leixing, "field 'gvLeixing'", GridView.class);
    target.btConfig = Utils.findRequiredViewAsType(source, R.id.bt_config, "field 'btConfig'", Button.class);
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A binding clears its target only once; a second unbind finds target null and throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.toolbar = null;
    target.llZhuangtai = null;
    target.gvState = null;
    target.llLeixing = null;
    target.gvLeixing = null;
    target.btConfig = null;
  }
}
