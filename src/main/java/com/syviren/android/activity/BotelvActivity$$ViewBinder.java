/*
 * Connects the BotelvActivity view fields to the widgets in its inflated layout and routes clicks
 * back to it. bind looks up each required view by resource id in source, casts it to the field's
 * declared type and stores it on target. The save view and the nine ll_* rows also get a click
 * listener that forwards to target.onViewClicked, which tells them apart by view id. unbind sets
 * every field back to null, so bind has to run before the activity reads any of these fields, and
 * the fields are unusable after unbind.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class BotelvActivity$$ViewBinder<T extends BotelvActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent from source, and
   * castView fails when the view is not of the field's type. A layout missing any of these ids
   * therefore stops binding at the first absent one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so the same instance is both stored on the target and given
    // a listener.
    View view;
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.progressBar2 = finder.castView(finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
    target.loadingMore = finder.castView(finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
    // The description names both the field and the method because this one lookup serves the field
    // assignment and the click binding.
    view = finder.findRequiredView(source, R.id.sava, "field 'sava' and method 'onViewClicked'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap on save or on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so onViewClicked can switch on its id; every listener
        // here targets that same method.
        target.onViewClicked(v);
      }
    });
    // tvBianji is bound as a field only and gets no listener, so clicks on it never reach
    // onViewClicked.
    target.tvBianji = finder.castView(finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.iv600 = finder.castView(finder.findRequiredView(source, R.id.iv_600, "field 'iv600'"), R.id.iv_600, "field 'iv600'");
    view = finder.findRequiredView(source, R.id.ll_600, "field 'll600' and method 'onViewClicked'");
    target.ll600 = finder.castView(view, R.id.ll_600, "field 'll600'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv1200 = finder.castView(finder.findRequiredView(source, R.id.iv_1200, "field 'iv1200'"), R.id.iv_1200, "field 'iv1200'");
    view = finder.findRequiredView(source, R.id.ll_1200, "field 'll1200' and method 'onViewClicked'");
    target.ll1200 = finder.castView(view, R.id.ll_1200, "field 'll1200'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv2400 = finder.castView(finder.findRequiredView(source, R.id.iv_2400, "field 'iv2400'"), R.id.iv_2400, "field 'iv2400'");
    view = finder.findRequiredView(source, R.id.ll_2400, "field 'll2400' and method 'onViewClicked'");
    target.ll2400 = finder.castView(view, R.id.ll_2400, "field 'll2400'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv4800 = finder.castView(finder.findRequiredView(source, R.id.iv_4800, "field 'iv4800'"), R.id.iv_4800, "field 'iv4800'");
    view = finder.findRequiredView(source, R.id.ll_4800, "field 'll4800' and method 'onViewClicked'");
    target.ll4800 = finder.castView(view, R.id.ll_4800, "field 'll4800'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv9600 = finder.castView(finder.findRequiredView(source, R.id.iv_9600, "field 'iv9600'"), R.id.iv_9600, "field 'iv9600'");
    view = finder.findRequiredView(source, R.id.ll_9600, "field 'll9600' and method 'onViewClicked'");
    target.ll9600 = finder.castView(view, R.id.ll_9600, "field 'll9600'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv19200 = finder.castView(finder.findRequiredView(source, R.id.iv_19200, "field 'iv19200'"), R.id.iv_19200, "field 'iv19200'");
    view = finder.findRequiredView(source, R.id.ll_19200, "field 'll19200' and method 'onViewClicked'");
    target.ll19200 = finder.castView(view, R.id.ll_19200, "field 'll19200'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv38400 = finder.castView(finder.findRequiredView(source, R.id.iv_38400, "field 'iv38400'"), R.id.iv_38400, "field 'iv38400'");
    view = finder.findRequiredView(source, R.id.ll_38400, "field 'll38400' and method 'onViewClicked'");
    target.ll38400 = finder.castView(view, R.id.ll_38400, "field 'll38400'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv57600 = finder.castView(finder.findRequiredView(source, R.id.iv_57600, "field 'iv57600'"), R.id.iv_57600, "field 'iv57600'");
    view = finder.findRequiredView(source, R.id.ll_57600, "field 'll57600' and method 'onViewClicked'");
    target.ll57600 = finder.castView(view, R.id.ll_57600, "field 'll57600'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The 300 pair comes last here, though the order has no effect since each lookup is
    // independent of the others.
    target.iv300 = finder.castView(finder.findRequiredView(source, R.id.iv_300, "field 'iv300'"), R.id.iv_300, "field 'iv300'");
    view = finder.findRequiredView(source, R.id.ll_300, "field 'll300' and method 'onViewClicked'");
    target.ll300 = finder.castView(view, R.id.ll_300, "field 'll300'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears all 24 view references bound above; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.iv600 = null;
    target.ll600 = null;
    target.iv1200 = null;
    target.ll1200 = null;
    target.iv2400 = null;
    target.ll2400 = null;
    target.iv4800 = null;
    target.ll4800 = null;
    target.iv9600 = null;
    target.ll9600 = null;
    target.iv19200 = null;
    target.ll19200 = null;
    target.iv38400 = null;
    target.ll38400 = null;
    target.iv57600 = null;
    target.ll57600 = null;
    target.iv300 = null;
    target.ll300 = null;
  }
}
