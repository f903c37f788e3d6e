/*
 * Binds the toolbar views, a ListView and an image with its RelativeLayout container of a
 * HistoricalTrajectoryActivity by resource id, then clears them in unbind. A missing id or a view
 * of another class makes the constructor throw an IllegalStateException, and unbind throws if
 * called a second time.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class HistoricalTrajectoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, which uses null to detect a repeated call.
   */
  private HistoricalTrajectoryActivity target;

  /**
   * Uses the window decor view as the search root, so setContentView must already have run.
   */
  public HistoricalTrajectoryActivity_ViewBinding(HistoricalTrajectoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoricalTrajectoryActivity_ViewBinding(HistoricalTrajectoryActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // iv_share must be a LinearLayout or a subclass, whatever its id suggests.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list and the image pair are required ids, so a layout without them cannot bind at all.
    target.lvMlist = Utils.findRequiredViewAsType(source, R.id.lv_mlist, "field 'lvMlist'", ListView.class);
    target.ivWuleirong = Utils.findRequiredViewAsType(source, R.id.iv_wuleirong, "field 'ivWuleirong'", ImageView.class);
    target.rrWuleirong = Utils.findRequiredViewAsType(source, R.id.rr_wuleirong, "field 'rrWuleirong'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes any later unbind call throw.
    HistoricalTrajectoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.lvMlist = null;
    target.ivWuleirong = null;
    target.rrWuleirong = null;
  }
}
