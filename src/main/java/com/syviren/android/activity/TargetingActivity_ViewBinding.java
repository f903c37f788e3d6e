/*
 * Binds TargetingActivity's toolbar views and two option rows to its fields, and sends debounced
 * clicks on both rows to the shared onViewClicked handler. The constructor finds each view by id
 * in the given tree and casts it to the declared type. unbind may be called once: it nulls the
 * fields and detaches both listeners.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class TargetingActivity_ViewBinding implements Unbinder {
  private TargetingActivity target;

  /**
   * These click views are kept so unbind can remove each listener without relying on the
   * activity's fields.
   */
  private View llGpsdingweiClickView;

  private View llGudingdingweiClickView;

  public TargetingActivity_ViewBinding(TargetingActivity target) {
    // The decor view is searched, so the content view must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TargetingActivity_ViewBinding(final TargetingActivity target, View source) {
    this.target = target;

    View view;
    // ivShare is bound as a LinearLayout, so the iv_share view in the layout must be one, or the
    // cast throws.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivGpsdingwei = Utils.findRequiredViewAsType(source, R.id.iv_gpsdingwei, "field 'ivGpsdingwei'", ImageView.class);
    // Both rows call the same handler, and the view passed in is what separates ll_gpsdingwei from
    // ll_gudingdingwei.
    view = Utils.findRequiredView(source, R.id.ll_gpsdingwei, "field 'llGpsdingwei' and method 'onViewClicked'");
    target.llGpsdingwei = Utils.castView(view, R.id.ll_gpsdingwei, "field 'llGpsdingwei'", LinearLayout.class);
    llGpsdingweiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGudingdingwei = Utils.findRequiredViewAsType(source, R.id.iv_gudingdingwei, "field 'ivGudingdingwei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gudingdingwei, "field 'llGudingdingwei' and method 'onViewClicked'");
    target.llGudingdingwei = Utils.castView(view, R.id.ll_gudingdingwei, "field 'llGudingdingwei'", LinearLayout.class);
    llGudingdingweiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TargetingActivity target = this.target;
    // Clearing target first makes any repeat unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.ivGpsdingwei = null;
    target.llGpsdingwei = null;
    target.ivGudingdingwei = null;
    target.llGudingdingwei = null;

    // Removing the listeners drops the path from each row back to the captured activity.
    llGpsdingweiClickView.setOnClickListener(null);
    llGpsdingweiClickView = null;
    llGudingdingweiClickView.setOnClickListener(null);
    llGudingdingweiClickView = null;
  }
}
