/*
 * Binds the toolbar views, an ExpandableListView, a pull-to-refresh layout and an empty-state
 * image with its container of an IndustryActivity, and clears them again in unbind. Every lookup
 * is required: a missing id or a view of another class makes the constructor throw an
 * IllegalStateException. unbind may run only once.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class IndustryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled in unbind as the marker that
   * bindings were released.
   */
  private IndustryActivity target;

  /**
   * Searches the window decor view, so the content view has to be set before binding.
   */
  public IndustryActivity_ViewBinding(IndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndustryActivity_ViewBinding(IndustryActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // iv_share is bound as a LinearLayout, so the layout element must be a LinearLayout or a
    // subclass.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mlist = Utils.findRequiredViewAsType(source, R.id.mlist, "field 'mlist'", ExpandableListView.class);
    // freshLayout must be the VRefreshLayout class from the com.leelay.freshlayout library, not
    // another refresh container.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.ivImag = Utils.findRequiredViewAsType(source, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    // rlNodata and ivImag are bound like the others even if the activity hides them, so their ids
    // must exist in the layout.
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying and nulling the target before clearing fields makes a second unbind throw rather
    // than run again.
    IndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.mlist = null;
    target.freshLayout = null;
    target.ivImag = null;
    target.rlNodata = null;
  }
}
