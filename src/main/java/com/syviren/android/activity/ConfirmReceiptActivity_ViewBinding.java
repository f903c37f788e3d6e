/*
 * Binds the views of a ConfirmReceiptActivity layout to that activity's fields and routes clicks
 * on three of them into the activity's single onViewClicked handler. The constructor fills every
 * field from a root view. For each clickable view it also keeps the found view in a private field,
 * so unbind can later detach its listener. unbind nulls the activity's fields first, then detaches
 * and drops the three listeners; it must run at most once.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.RatingBar;

public class ConfirmReceiptActivity_ViewBinding implements Unbinder {
  private ConfirmReceiptActivity target;

  /**
   * This and the next two fields hold the clickable views so unbind can remove their listeners,
   * even though the activity's own fields are nulled before that happens.
   */
  private View tvPingjiaView;

  private View tvWanchengView;

  private View feedbackCommitView;

  /**
   * Searches from the window's decor view, so it should run after setContentView; otherwise the
   * required lookups throw.
   */
  public ConfirmReceiptActivity_ViewBinding(ConfirmReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it. They keep calling into
   * the activity for as long as they stay attached.
   */
  public ConfirmReceiptActivity_ViewBinding(final ConfirmReceiptActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, since those need both the raw view for the
    // listener and a typed cast for the field.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvJiaoyiwancheng = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyiwancheng, "field 'tvJiaoyiwancheng'", TextView.class);
    target.llPingjiaqian = Utils.findRequiredViewAsType(source, R.id.ll_pingjiaqian, "field 'llPingjiaqian'", LinearLayout.class);
    // RatingBar here is the project's own view class imported from its view package, so the type
    // check compares against that class rather than the platform widget.
    target.retedBarPingjia = Utils.findRequiredViewAsType(source, R.id.reted_bar_pingjia, "field 'retedBarPingjia'", RatingBar.class);
    target.llPingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
    target.customerTime = Utils.findRequiredViewAsType(source, R.id.customer_time, "field 'customerTime'", TextView.class);
    target.retedBar = Utils.findRequiredViewAsType(source, R.id.reted_bar, "field 'retedBar'", RatingBar.class);
    target.customerRated = Utils.findRequiredViewAsType(source, R.id.customer_rated, "field 'customerRated'", TextView.class);
    target.llPingjiahou = Utils.findRequiredViewAsType(source, R.id.ll_pingjiahou, "field 'llPingjiahou'", LinearLayout.class);
    // Split into find then cast, unlike the plain fields, because the untyped view is also stored
    // and given a listener. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
    target.tvPingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    tvPingjiaView = view;
    // The debouncing base class drops a click that follows too closely on an earlier one, so a
    // quick double tap reaches onViewClicked once. The handler receives the clicked view, which is
    // how one method serves all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onViewClicked'");
    target.tvWancheng = Utils.castView(view, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    tvWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_commit, "field 'feedbackCommit' and method 'onViewClicked'");
    target.feedbackCommit = Utils.castView(view, R.id.feedback_commit, "field 'feedbackCommit'", TextView.class);
    feedbackCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPingjia = Utils.findRequiredViewAsType(source, R.id.et_pingjia, "field 'etPingjia'", EditText.class);
    target.feedbackRecycleTwo = Utils.findRequiredViewAsType(source, R.id.feedback_recycle_two, "field 'feedbackRecycleTwo'", GridView.class);
  }

  @Override
  public void unbind() {
    ConfirmReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are detached after the activity's fields are nulled; this works because the views
    // are read from this binding's own copies, not from the activity.
    tvPingjiaView.setOnClickListener(null);
    tvPingjiaView = null;
    tvWanchengView.setOnClickListener(null);
    tvWanchengView = null;
    feedbackCommitView.setOnClickListener(null);
    feedbackCommitView = null;
  }
}
