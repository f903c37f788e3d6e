/*
 * Copies views from a MainActivity layout into the activity's fields and wires up its tab clicks.
 * bind looks up each id with findRequiredView, casts the view to the field's declared type with
 * castView, and stores it. For the four tab containers (ll_unit, ll_app_center, ll_notify, ll_my)
 * it also attaches a listener that passes the clicked view to target.onViewClicked. unbind nulls
 * the same 19 fields so the activity no longer holds its views. bind must run after the content
 * view is set, because every lookup goes through source.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class MainActivity$$ViewBinder<T extends com.syviren.android.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup. Each findRequiredView call overwrites it before
    // the matching castView reads it.
    View view;
    // A required lookup fails with the quoted description when the id is absent from the layout. A
    // missing view therefore stops binding here rather than leaving a null field behind.
    view = finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
    target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    target.rlToolbarTitle = finder.castView(view, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_unit, "field 'ivUnit'");
    target.ivUnit = finder.castView(view, R.id.iv_unit, "field 'ivUnit'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    // The description names both the field and onViewClicked because this one view backs both. The
    // listener below is attached to the same view that was just cast into llUnit.
    view = finder.findRequiredView(source, R.id.ll_unit, "field 'llUnit' and method 'onViewClicked'");
    target.llUnit = finder.castView(view, R.id.ll_unit, "field 'llUnit'");
    // The debouncing listener drops a click that follows the previous one too quickly, then calls
    // doClick. onViewClicked picks the ViewPager page from the view id, and ll_unit selects page
    // 0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_app_center, "field 'ivAppCenter'");
    target.ivAppCenter = finder.castView(view, R.id.iv_app_center, "field 'ivAppCenter'");
    view = finder.findRequiredView(source, R.id.tv_app_center, "field 'tvAppCenter'");
    target.tvAppCenter = finder.castView(view, R.id.tv_app_center, "field 'tvAppCenter'");
    view = finder.findRequiredView(source, R.id.ll_app_center, "field 'llAppCenter' and method 'onViewClicked'");
    target.llAppCenter = finder.castView(view, R.id.ll_app_center, "field 'llAppCenter'");
    // Forwards clicks the same way as for ll_unit; onViewClicked maps ll_app_center to page 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_notify, "field 'ivNotify'");
    target.ivNotify = finder.castView(view, R.id.iv_notify, "field 'ivNotify'");
    view = finder.findRequiredView(source, R.id.tv_notify, "field 'tvNotify'");
    target.tvNotify = finder.castView(view, R.id.tv_notify, "field 'tvNotify'");
    view = finder.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onViewClicked'");
    target.llNotify = finder.castView(view, R.id.ll_notify, "field 'llNotify'");
    // Same forwarding; onViewClicked maps ll_notify to page 2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_my, "field 'ivMy'");
    target.ivMy = finder.castView(view, R.id.iv_my, "field 'ivMy'");
    view = finder.findRequiredView(source, R.id.tv_my, "field 'tvMy'");
    target.tvMy = finder.castView(view, R.id.tv_my, "field 'tvMy'");
    view = finder.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
    target.llMy = finder.castView(view, R.id.ll_my, "field 'llMy'");
    // Same forwarding; onViewClicked maps ll_my to page 3.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
  }

  /**
   * Clears every field bound above. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivJiantou = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rlToolbarTitle = null;
    target.viewPager = null;
    target.ivUnit = null;
    target.tvUnit = null;
    target.llUnit = null;
    target.ivAppCenter = null;
    target.tvAppCenter = null;
    target.llAppCenter = null;
    target.ivNotify = null;
    target.tvNotify = null;
    target.llNotify = null;
    target.ivMy = null;
    target.tvMy = null;
    target.llMy = null;
    target.llAll = null;
    target.rlAll = null;
  }
}
