/*
 * Connects the views of an Activitymydingdan layout to the activity's package-private fields and
 * adds click handlers, then clears those fields again on unbind. bind looks up each view by id in
 * source through the ButterKnife finder, casts it to the field's declared type and stores it on
 * target. The three tab containers llTabDaifukaun, llTabYiwancheng and llQuanbu also get a
 * debounced listener that forwards the clicked view to target.onViewClicked. unbind is meant to
 * follow bind on the same target, and it nulls the fifteen view fields that bind filled.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class Activitymydingdan$$ViewBinder<T extends Activitymydingdan> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the inflated layout, and the quoted
   * description names the field, and the method where one is wired, so the error points at the
   * binding that failed. The single local view is reused for every lookup, so each
   * setOnClickListener call applies to the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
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
    view = finder.findRequiredView(source, R.id.ll_tab_all, "field 'llTabAll'");
    target.llTabAll = finder.castView(view, R.id.ll_tab_all, "field 'llTabAll'");
    view = finder.findRequiredView(source, R.id.tv_tab_daifukuan, "field 'tvTabDaifukuan'");
    target.tvTabDaifukuan = finder.castView(view, R.id.tv_tab_daifukuan, "field 'tvTabDaifukuan'");
    view = finder.findRequiredView(source, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun' and method 'onViewClicked'");
    target.llTabDaifukaun = finder.castView(view, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun'");
    // target is final so the anonymous listener can capture it. DebouncingOnClickListener
    // collapses rapid repeated clicks into one, so a quick double tap on the container reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_yiwancheng, "field 'tvTabYiwancheng'");
    target.tvTabYiwancheng = finder.castView(view, R.id.tv_tab_yiwancheng, "field 'tvTabYiwancheng'");
    view = finder.findRequiredView(source, R.id.ll_tab_yiwancheng, "field 'llTabYiwancheng' and method 'onViewClicked'");
    target.llTabYiwancheng = finder.castView(view, R.id.ll_tab_yiwancheng, "field 'llTabYiwancheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_indicate_line, "field 'vIndicateLine'");
    // vIndicateLine is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.vIndicateLine = view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_quanbu, "field 'llQuanbu' and method 'onViewClicked'");
    target.llQuanbu = finder.castView(view, R.id.ll_quanbu, "field 'llQuanbu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, so the activity holds no view references after unbinding.
   * The click listeners stay attached to the views themselves, because nothing here removes them.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvTabAll = null;
    target.llTabAll = null;
    target.tvTabDaifukuan = null;
    target.llTabDaifukaun = null;
    target.tvTabYiwancheng = null;
    target.llTabYiwancheng = null;
    target.vIndicateLine = null;
    target.viewPager = null;
    target.llQuanbu = null;
  }
}
