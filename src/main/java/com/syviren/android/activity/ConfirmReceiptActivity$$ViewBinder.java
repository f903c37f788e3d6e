/*
 * Fills the activity's view fields from the inflated layout and wires click handling for it,
 * through ButterKnife. bind looks up each view by id in source, casts it to the target field's
 * type and stores it on target. Three of the views also get click listeners that forward to
 * target.onViewClicked. unbind clears the same fields, so it should run only after bind and once
 * the views are no longer needed.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * The generic bound lets one binder serve ConfirmReceiptActivity and any subclass of it, because
 * each field is written through the target's declared type.
 */
public class ConfirmReceiptActivity$$ViewBinder<T extends ConfirmReceiptActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup runs findRequiredView then castView with the same id. The description string, such
   * as "field 'toolbarTitle'", names what was expected in the error ButterKnife raises when the id
   * is missing from the layout or the view has the wrong type.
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
    view = finder.findRequiredView(source, R.id.tv_jiaoyiwancheng, "field 'tvJiaoyiwancheng'");
    target.tvJiaoyiwancheng = finder.castView(view, R.id.tv_jiaoyiwancheng, "field 'tvJiaoyiwancheng'");
    view = finder.findRequiredView(source, R.id.ll_pingjiaqian, "field 'llPingjiaqian'");
    target.llPingjiaqian = finder.castView(view, R.id.ll_pingjiaqian, "field 'llPingjiaqian'");
    view = finder.findRequiredView(source, R.id.reted_bar_pingjia, "field 'retedBarPingjia'");
    target.retedBarPingjia = finder.castView(view, R.id.reted_bar_pingjia, "field 'retedBarPingjia'");
    view = finder.findRequiredView(source, R.id.ll_pingjia, "field 'llPingjia'");
    target.llPingjia = finder.castView(view, R.id.ll_pingjia, "field 'llPingjia'");
    view = finder.findRequiredView(source, R.id.customer_time, "field 'customerTime'");
    target.customerTime = finder.castView(view, R.id.customer_time, "field 'customerTime'");
    view = finder.findRequiredView(source, R.id.reted_bar, "field 'retedBar'");
    target.retedBar = finder.castView(view, R.id.reted_bar, "field 'retedBar'");
    view = finder.findRequiredView(source, R.id.customer_rated, "field 'customerRated'");
    target.customerRated = finder.castView(view, R.id.customer_rated, "field 'customerRated'");
    view = finder.findRequiredView(source, R.id.ll_pingjiahou, "field 'llPingjiahou'");
    target.llPingjiahou = finder.castView(view, R.id.ll_pingjiahou, "field 'llPingjiahou'");
    // The description names both the field and the handler, so a missing tv_pingjia reports that
    // both bindings depend on it.
    view = finder.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
    target.tvPingjia = finder.castView(view, R.id.tv_pingjia, "field 'tvPingjia'");
    // ButterKnife's debouncing listener ignores a repeat click that arrives while the previous one
    // is still being handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        // The same target method handles tv_pingjia, tv_wancheng and feedback_commit; it tells
        // them apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onViewClicked'");
    target.tvWancheng = finder.castView(view, R.id.tv_wancheng, "field 'tvWancheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_commit, "field 'feedbackCommit' and method 'onViewClicked'");
    target.feedbackCommit = finder.castView(view, R.id.feedback_commit, "field 'feedbackCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup is independent of the others, so binding order only affects which missing view
    // is reported first.
    view = finder.findRequiredView(source, R.id.et_pingjia, "field 'etPingjia'");
    target.etPingjia = finder.castView(view, R.id.et_pingjia, "field 'etPingjia'");
    view = finder.findRequiredView(source, R.id.feedback_recycle_two, "field 'feedbackRecycleTwo'");
    target.feedbackRecycleTwo = finder.castView(view, R.id.feedback_recycle_two, "field 'feedbackRecycleTwo'");
  }

  /**
   * Every field that bind assigns is reset to null, so the activity keeps no references to the old
   * views. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvJiaoyiwancheng = null;
    target.llPingjiaqian = null;
    target.retedBarPingjia = null;
    target.llPingjia = null;
    target.customerTime = null;
    target.retedBar = null;
    target.customerRated = null;
    target.llPingjiahou = null;
    target.tvPingjia = null;
    target.tvWancheng = null;
    target.feedbackCommit = null;
    target.etPingjia = null;
    target.feedbackRecycleTwo = null;
  }
}
