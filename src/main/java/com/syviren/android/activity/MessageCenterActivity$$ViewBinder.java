/*
 * Binds the thirteen required views of the message-center layout onto MessageCenterActivity's
 * fields, and clears them again on unbind. ButterKnife.bind(this) in the activity reaches this
 * binder with the activity as both target and source, so it must run after setContentView. Each
 * lookup throws if its id is missing from the inflated layout.
 */
package com.syviren.android.activity;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field goes through the same two steps: findRequiredView looks up the id under source,
   * then castView casts the view to the field's declared type. The quoted field name only appears
   * in the error raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.progressBar2 = finder.castView(finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
    target.ivShare = finder.castView(finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share, "field 'ivShare'");
    target.loadingMore = finder.castView(finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
    target.sava = finder.castView(finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.ivJiantou = finder.castView(finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'"), R.id.iv_jiantou, "field 'ivJiantou'");
    target.rlToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'"), R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    target.tvBianji = finder.castView(finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
    target.lvMlist = finder.castView(finder.findRequiredView(source, R.id.lv_mlist, "field 'lvMlist'"), R.id.lv_mlist, "field 'lvMlist'");
    target.freshLayout = finder.castView(finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'"), R.id.freshLayout, "field 'freshLayout'");
    target.ivNodata = finder.castView(finder.findRequiredView(source, R.id.iv_nodata, "field 'ivNodata'"), R.id.iv_nodata, "field 'ivNodata'");
    target.rlNodata = finder.castView(finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'"), R.id.rl_nodata, "field 'rlNodata'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds its view hierarchy. Any
   * later code that reads these fields must expect null.
   */
  @Override public void unbind(T target) {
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
