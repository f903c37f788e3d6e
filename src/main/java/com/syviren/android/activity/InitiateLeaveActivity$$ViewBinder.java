/*
 * Binds the views of InitiateLeaveActivity's layout onto its package-visible fields, wires two
 * click handlers, and clears those fields again on unbind. bind looks up each id in the source
 * through the ButterKnife finder, casts the view to the target field's type, and assigns it.
 * rl_sousuo and rl_shaixuuan also get a debouncing listener that forwards clicks to the activity's
 * onClick. unbind nulls each of the fourteen fields that bind sets. The activity calls bind right
 * after setContentView, which must run first so that these ids exist.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class InitiateLeaveActivity$$ViewBinder<T extends InitiateLeaveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if an id is absent from the source, and the quoted description only
   * feeds that failure message. All lookups therefore succeed or the whole bind stops.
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
    view = finder.findRequiredView(source, R.id.iv_fangdajing, "field 'ivFangdajing'");
    target.ivFangdajing = finder.castView(view, R.id.iv_fangdajing, "field 'ivFangdajing'");
    // The description names both the field and the onClick method because this single view serves
    // both.
    view = finder.findRequiredView(source, R.id.rl_sousuo, "field 'rlSousuo' and method 'onClick'");
    target.rlSousuo = finder.castView(view, R.id.rl_sousuo, "field 'rlSousuo'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's onClick acts only on rl_shaixuuan, so clicks forwarded from rl_sousuo
        // currently have no effect.
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shanxuan, "field 'ivShanxuan'");
    target.ivShanxuan = finder.castView(view, R.id.iv_shanxuan, "field 'ivShanxuan'");
    view = finder.findRequiredView(source, R.id.rl_shaixuuan, "field 'rlShaixuuan' and method 'onClick'");
    target.rlShaixuuan = finder.castView(view, R.id.rl_shaixuuan, "field 'rlShaixuuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three use framework ids because TabHost finds its strip and content container by
    // android.R.id.tabs and android.R.id.tabcontent during setup.
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'");
    target.tabhost = finder.castView(view, android.R.id.tabhost, "field 'tabhost'");
  }

  /**
   * Dropping every reference lets the views be released together with the activity's layout.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.ivFangdajing = null;
    target.rlSousuo = null;
    target.ivShanxuan = null;
    target.rlShaixuuan = null;
    target.tabcontent = null;
    target.tabs = null;
    target.tabhost = null;
  }
}
