/*
 * Binds the purchase-tracking screen's views into PurchaseTrackActivity's fields and wires its
 * five tab containers to the activity's onViewClicked. ButterKnife.bind(this) in the activity's
 * onCreate runs bind, which must come after setContentView so every id can be found; unbind later
 * clears the same twenty fields. Each field follows the same two steps: look the view up by id,
 * then cast it to the field's declared type. The local view variable is reused for every lookup.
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

public class PurchaseTrackActivity$$ViewBinder<T extends PurchaseTrackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source, and the quoted description names
   * the field in that error, so renaming a field means updating its string too. castView fails the
   * same way if the view is not of the field's type, for example a TextView id bound to a
   * LinearLayout field.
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
    view = finder.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll'");
    target.tvTabAll = finder.castView(view, R.id.tv_tab_all, "field 'tvTabAll'");
    // The description mentions both the field and onViewClicked because this one lookup serves
    // both; the listener is attached to the same view just cast into llTabAll.
    view = finder.findRequiredView(source, R.id.ll_tab_all, "field 'llTabAll' and method 'onViewClicked'");
    target.llTabAll = finder.castView(view, R.id.ll_tab_all, "field 'llTabAll'");
    // DebouncingOnClickListener drops extra taps that arrive in quick succession, so a double tap
    // on a tab reaches onViewClicked once. The activity tells the tabs apart by view id, so all
    // five listeners share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_daifukuan, "field 'tvTabDaifukuan'");
    target.tvTabDaifukuan = finder.castView(view, R.id.tv_tab_daifukuan, "field 'tvTabDaifukuan'");
    view = finder.findRequiredView(source, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun' and method 'onViewClicked'");
    target.llTabDaifukaun = finder.castView(view, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container selects page 2, whose label recolored by the activity is tvTabDaiyanshou,
    // bound further down.
    view = finder.findRequiredView(source, R.id.ll_tab_yiwancheng, "field 'llTabYiwancheng' and method 'onViewClicked'");
    target.llTabYiwancheng = finder.castView(view, R.id.ll_tab_yiwancheng, "field 'llTabYiwancheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_yunshuzhong, "field 'tvTabYunshuzhong'");
    target.tvTabYunshuzhong = finder.castView(view, R.id.tv_tab_yunshuzhong, "field 'tvTabYunshuzhong'");
    view = finder.findRequiredView(source, R.id.ll_tab_yunshuzhong, "field 'llTabYunshuzhong' and method 'onViewClicked'");
    target.llTabYunshuzhong = finder.castView(view, R.id.ll_tab_yunshuzhong, "field 'llTabYunshuzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_yiyanshou, "field 'llTabYiyanshou' and method 'onViewClicked'");
    target.llTabYiyanshou = finder.castView(view, R.id.ll_tab_yiyanshou, "field 'llTabYiyanshou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_quanbu, "field 'llQuanbu'");
    target.llQuanbu = finder.castView(view, R.id.ll_quanbu, "field 'llQuanbu'");
    view = finder.findRequiredView(source, R.id.v_indicate_line, "field 'vIndicateLine'");
    // No cast is needed because the field is declared as a plain View; the activity resizes this
    // line and slides it under the tabs.
    target.vIndicateLine = view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_tab_daiyanshou, "field 'tvTabDaiyanshou'");
    target.tvTabDaiyanshou = finder.castView(view, R.id.tv_tab_daiyanshou, "field 'tvTabDaiyanshou'");
    view = finder.findRequiredView(source, R.id.tv_tab_yiwanchen, "field 'tvTabYiwanchen'");
    target.tvTabYiwanchen = finder.castView(view, R.id.tv_tab_yiwanchen, "field 'tvTabYiwanchen'");
  }

  /**
   * Nulls each of the twenty fields set in bind, so the activity no longer holds the views after
   * unbinding; the click listeners remain set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvTabAll = null;
    target.llTabAll = null;
    target.tvTabDaifukuan = null;
    target.llTabDaifukaun = null;
    target.llTabYiwancheng = null;
    target.tvTabYunshuzhong = null;
    target.llTabYunshuzhong = null;
    target.llTabYiyanshou = null;
    target.llQuanbu = null;
    target.vIndicateLine = null;
    target.viewPager = null;
    target.tvTabDaiyanshou = null;
    target.tvTabYiwanchen = null;
  }
}
