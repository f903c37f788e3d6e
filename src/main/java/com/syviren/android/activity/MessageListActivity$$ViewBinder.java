/*
 * Binds the message-list screen's views into the fields of a MessageListActivity and clears them
 * again. bind looks up each id through the Finder, which raises an error when a required view is
 * absent, then casts the view to the field's type and assigns it directly. unbind nulls the same
 * seventeen fields so the activity stops holding the views. Because assignment is direct, the
 * activity fields must stay visible to this class and keep the types cast here.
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

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ZQListView;

/**
 * The type parameter lets the same binder serve MessageListActivity and any subclass, since only
 * its fields are touched.
 */
public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is first found and then cast in a separate call; the quoted field name is only used in
   * the error message when the view is missing or has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zheniv_share, "field 'zhenivShare'");
    target.zhenivShare = finder.castView(view, R.id.zheniv_share, "field 'zhenivShare'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
    target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
    view = finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    target.rlToolbarTitle = finder.castView(view, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'ivNodata'");
    target.ivNodata = finder.castView(view, R.id.iv_nodata, "field 'ivNodata'");
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
    // The list and refresh layout bound here are the ones the activity later wires with its
    // footer, scroll, click and refresh listeners, so they must exist before those calls.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.ll_delet, "field 'llDelet'");
    target.llDelet = finder.castView(view, R.id.ll_delet, "field 'llDelet'");
    view = finder.findRequiredView(source, R.id.bt_quanbubiaoji, "field 'btQuanbubiaoji'");
    target.btQuanbubiaoji = finder.castView(view, R.id.bt_quanbubiaoji, "field 'btQuanbubiaoji'");
    view = finder.findRequiredView(source, R.id.bt_quanxuan, "field 'btQuanxuan'");
    target.btQuanxuan = finder.castView(view, R.id.bt_quanxuan, "field 'btQuanxuan'");
  }

  /**
   * Nulls exactly the fields set in bind; a field added to bind without a matching line here would
   * keep its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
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
