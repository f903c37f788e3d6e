/*
 * Binds MessageCenterActivity's toolbar parts, message ListView, VRefreshLayout and no-data views
 * to the activity's fields by resource id. No click listeners are set, so unbind only has to null
 * these fields, and it can run once per instance.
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

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind so a second call is rejected.
   */
  private MessageCenterActivity target;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Resolves ids under the window's decor view, which must already hold the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws
    // IllegalStateException from the constructor.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // The layout must hold a LinearLayout with the iv_share id, since that is the class checked
    // here.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.lvMlist = Utils.findRequiredViewAsType(source, R.id.lv_mlist, "field 'lvMlist'", ListView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.FreshLayout, "field 'freshLayout'", VRefreshLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A null target means unbind already ran, so the call fails instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout's views.
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.toolbar = null;
    target.ivJiantou = null;
    target.rlToolbarTitle = null;
    target.tvBianji = null;
    target.lvMlist = null;
    target.freshLayout = null;
    target.ivNodata = null;
    target.rlNodata = null;
  }
}
