/*
 * Binds the lottery screen's toolbar parts, status views and web view to the activity's fields.
 * Unlike the leave-type binder, it attaches no click listeners, so binding here only assigns
 * views.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class LotteryActivity$$ViewBinder<T extends com.syviren.android.activity.LotteryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds eight views in a fixed order. A missing id or a view of the wrong class stops binding at
   * that field, with the quoted field name in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  /**
   * Nulls all eight fields, including the web view. The activity must not touch webView after
   * this, for example from a late progress callback.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.webView = null;
  }
}
