/*
 * Connects the ten view fields of HistoricalTrajectoryActivity to views in its layout by resource
 * id, and releases them again. bind looks up each id with findRequiredView, which fails with the
 * quoted field description when the id is missing, and castView then casts the view to the field's
 * declared type. unbind sets the same fields back to null so the activity stops holding the views.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class HistoricalTrajectoryActivity$$ViewBinder<T extends com.syviren.android.activity.HistoricalTrajectoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this), with the activity as both target and source. No
   * assignment depends on another, so the order of the lines does not matter.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.progressBar2 = finder.castView((View) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
    target.ivShare = finder.castView((View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share, "field 'ivShare'");
    target.loadingMore = finder.castView((View) finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
    target.sava = finder.castView((View) finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
    target.tvBianji = finder.castView((View) finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.lvMlist = finder.castView((View) finder.findRequiredView(source, R.id.lv_mlist, "field 'lvMlist'"), R.id.lv_mlist, "field 'lvMlist'");
    target.ivWuleirong = finder.castView((View) finder.findRequiredView(source, R.id.iv_wuleirong, "field 'ivWuleirong'"), R.id.iv_wuleirong, "field 'ivWuleirong'");
    target.rrWuleirong = finder.castView((View) finder.findRequiredView(source, R.id.rr_wuleirong, "field 'rrWuleirong'"), R.id.rr_wuleirong, "field 'rrWuleirong'");
  }

  /**
   * Clears exactly the fields that bind assigns. A field added to bind but not here would keep its
   * view referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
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
