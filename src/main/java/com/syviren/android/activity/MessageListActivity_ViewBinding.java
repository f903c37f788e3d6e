/*
 * Binds MessageListActivity's toolbar parts, its ZQListView message list, VRefreshLayout, no-data
 * views and the llDelet container with its two buttons to the activity's fields by resource id.
 * Unlike the click-wired bindings, it attaches no listeners, so any button handling has to be set
 * up by the activity. unbind only nulls the fields and is allowed once per instance.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.Button;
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
import com.syviren.android.view.ZQListView;

public class MessageListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated call is caught.
   */
  private MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Looks views up under the window's decor view, so it has to run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view of another class makes ButterKnife throw
    // IllegalStateException here.
    target.zhenivShare = Utils.findRequiredViewAsType(source, R.id.zheniv_share, "field 'zhenivShare'", ImageView.class);
    // The view with the iv_share id must be a LinearLayout, because that is the class this cast
    // checks.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    // The view with the list id is cast to the app's own ZQListView, so the layout must declare
    // that class rather than a plain list.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ZQListView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.FreshLayout, "field 'freshLayout'", VRefreshLayout.class);
    target.llDelet = Utils.findRequiredViewAsType(source, R.id.ll_delet, "field 'llDelet'", LinearLayout.class);
    // btQuanbubiaoji and btQuanxuan are only bound; no listener is set on them in this class.
    target.btQuanbubiaoji = Utils.findRequiredViewAsType(source, R.id.bt_quanbubiaoji, "field 'btQuanbubiaoji'", Button.class);
    target.btQuanxuan = Utils.findRequiredViewAsType(source, R.id.bt_quanxuan, "field 'btQuanxuan'", Button.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A null target means bindings were already cleared, so the call throws rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners attached, nulling these fields is all the cleanup needed.
    target.zhenivShare = null;
    target.ivShare = null;
    target.toolbarTitle = null;
    target.ivJiantou = null;
    target.rlToolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.ivNodata = null;
    target.rlNodata = null;
    target.list = null;
    target.freshLayout = null;
    target.llDelet = null;
    target.btQuanbubiaoji = null;
    target.btQuanxuan = null;
  }
}
