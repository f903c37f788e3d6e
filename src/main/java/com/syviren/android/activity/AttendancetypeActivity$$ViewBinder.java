/*
 * Binds the views of an AttendancetypeActivity layout to the activity's fields and routes taps on
 * three of them to the activity's onClick. bind looks up each view by resource id and casts it
 * into the matching field. For sava, llShangbankaoqing and llXiabankaoqing it also installs a
 * click listener. unbind nulls the ten fields again. The activity then tells the three views apart
 * by id in its single onClick.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class AttendancetypeActivity$$ViewBinder<T extends AttendancetypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    // The description names both the field and the method, so a missing view reports that the
    // click binding failed as well.
    view = finder.findRequiredView(source, R.id.sava, "field 'sava' and method 'onClick'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables itself on the main thread, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_shangbankaoqing, "field 'ivShangbankaoqing'");
    target.ivShangbankaoqing = finder.castView(view, R.id.iv_shangbankaoqing, "field 'ivShangbankaoqing'");
    view = finder.findRequiredView(source, R.id.ll_shangbankaoqing, "field 'llShangbankaoqing' and method 'onClick'");
    target.llShangbankaoqing = finder.castView(view, R.id.ll_shangbankaoqing, "field 'llShangbankaoqing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xiabankaoqing, "field 'ivXiabankaoqing'");
    target.ivXiabankaoqing = finder.castView(view, R.id.iv_xiabankaoqing, "field 'ivXiabankaoqing'");
    view = finder.findRequiredView(source, R.id.ll_xiabankaoqing, "field 'llXiabankaoqing' and method 'onClick'");
    target.llXiabankaoqing = finder.castView(view, R.id.ll_xiabankaoqing, "field 'llXiabankaoqing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners installed in bind remain on the
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.ivShangbankaoqing = null;
    target.llShangbankaoqing = null;
    target.ivXiabankaoqing = null;
    target.llXiabankaoqing = null;
  }
}
