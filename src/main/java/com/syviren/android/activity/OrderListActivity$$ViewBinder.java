/*
 * Binds the views of OrderListActivity's layout to the activity's fields by resource id, and wires
 * click handling for the two tab containers to the activity's onViewClicked. bind looks up each
 * view in the given source with findRequiredView, casts it to the field's type and stores it on
 * the target. unbind sets every field that bind filled back to null. OrderListActivity.onCreate
 * calls ButterKnife.bind right after setContentView, so these fields are set before the activity's
 * own code reads them.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * T is bounded by OrderListActivity, so the same binder also fills these fields on a subclass of
 * it.
 */
public class OrderListActivity$$ViewBinder<T extends com.syviren.android.activity.OrderListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when no view with this id exists
    // under source, so a missing id fails during binding rather than as a later null access.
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
    view = finder.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll'");
    target.tvTabAll = finder.castView(view, R.id.tv_tab_all, "field 'tvTabAll'");
    view = finder.findRequiredView(source, R.id.tv_tab_daifukuan, "field 'tvTabDaifukuan'");
    target.tvTabDaifukuan = finder.castView(view, R.id.tv_tab_daifukuan, "field 'tvTabDaifukuan'");
    view = finder.findRequiredView(source, R.id.ll_quanbu, "field 'llQuanbu'");
    target.llQuanbu = finder.castView(view, R.id.ll_quanbu, "field 'llQuanbu'");
    view = finder.findRequiredView(source, R.id.v_indicate_line, "field 'vIndicateLine'");
    // No cast is needed here because the field is declared as a plain View.
    target.vIndicateLine = view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The description names both the field and the click method because this view is stored and
    // also gets a listener.
    view = finder.findRequiredView(source, R.id.ll_tab_all, "field 'llTabAll' and method 'onViewClicked'");
    target.llTabAll = finder.castView(view, R.id.ll_tab_all, "field 'llTabAll'");
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not switch pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can tell the two tab containers
        // apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun' and method 'onViewClicked'");
    target.llTabDaifukaun = finder.castView(view, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun'");
    // This listener is the same as the one above; onViewClicked picks the page by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released with the activity. The click listeners
    // set in bind stay on the views, and they still hold the target.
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
    target.tvTabAll = null;
    target.tvTabDaifukuan = null;
    target.llQuanbu = null;
    target.vIndicateLine = null;
    target.viewPager = null;
    target.llTabAll = null;
    target.llTabDaifukaun = null;
  }
}
