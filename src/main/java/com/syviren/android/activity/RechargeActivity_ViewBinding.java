/*
 * Looks up every view that RechargeActivity uses in its layout and stores each one in the
 * activity's matching field. Taps on four of those views go to the activity's single onViewClicked
 * method. The constructor does all lookups and listener wiring at once. unbind reverses it by
 * clearing the fields and detaching the four listeners, and it may succeed only once per binding.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared later; unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private RechargeActivity target;

  /**
   * The four view7f... fields keep the clickable views so that unbind can still remove their
   * listeners after the activity's own fields have been set to null.
   */
  private View view7f0902a2;

  private View view7f09027d;

  private View view7f090273;

  private View view7f0903c0;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set; before that the required lookups find nothing and throw.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it. Each findRequired call
   * throws IllegalStateException if the id is missing from source or the view has the wrong type,
   * and the quoted text names the field in that message.
   */
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.faceToLocalAddress, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are first found as plain View and then cast for the field, so the same
    // reference serves the field, the listener and the cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.iv_zhifubao, "field 'ivZhifubao' and method 'onViewClicked'");
    target.ivZhifubao = Utils.castView(view, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view7f0902a2 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs after the current one,
    // so a rapid double tap calls onViewClicked once. All four listeners share that one handler,
    // which must tell the views apart by the View passed in as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lijizhifu, "field 'tvLijizhifu' and method 'onViewClicked'");
    target.tvLijizhifu = Utils.castView(view, R.id.tv_lijizhifu, "field 'tvLijizhifu'", TextView.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvList = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gvList'", GridView.class);
    target.tvWulianwangkahao = Utils.findRequiredViewAsType(source, R.id.tv_wulianwangkahao, "field 'tvWulianwangkahao'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind fails here instead of clearing already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer refers to the activity, whatever happens below.
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.ivZhifubao = null;
    target.llZhifubao = null;
    target.ivWeixin = null;
    target.llWeixin = null;
    target.tvLijizhifu = null;
    target.gvList = null;
    target.tvWulianwangkahao = null;

    // Removing each listener drops its captured reference to the activity, so the views can no
    // longer call into the activity after unbinding.
    view7f0902a2.setOnClickListener(null);
    view7f0902a2 = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
  }
}
