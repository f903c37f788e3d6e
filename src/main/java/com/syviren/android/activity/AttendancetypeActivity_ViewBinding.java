/*
 * Binds the views of an AttendancetypeActivity layout to the activity's fields with ButterKnife,
 * and later releases them. The constructor looks up each required view by resource id and stores
 * it on the target. For sava, llShangbankaoqing and llXiabankaoqing it also attaches a debouncing
 * click listener that forwards to target.onClick. Those three clickable views are kept in this
 * object's own fields so unbind can detach their listeners. unbind may run once: it nulls the
 * target's fields first and then removes the listeners.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class AttendancetypeActivity_ViewBinding implements Unbinder {
  private AttendancetypeActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the target's sava field has already
   * been nulled by then and this is the remaining handle.
   */
  private View savaView;

  private View llShangbankaoqingView;

  private View llXiabankaoqingView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required-view lookups fail.
   */
  public AttendancetypeActivity_ViewBinding(AttendancetypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendancetypeActivity_ViewBinding(final AttendancetypeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent. The view is held as a plain View and then cast
    // to the field type, so the same instance serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.sava, "field 'sava' and method 'onClick'");
    target.sava = Utils.castView(view, R.id.sava, "field 'sava'", TextView.class);
    savaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivShangbankaoqing = Utils.findRequiredViewAsType(source, R.id.iv_shangbankaoqing, "field 'ivShangbankaoqing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shangbankaoqing, "field 'llShangbankaoqing' and method 'onClick'");
    target.llShangbankaoqing = Utils.castView(view, R.id.ll_shangbankaoqing, "field 'llShangbankaoqing'", LinearLayout.class);
    llShangbankaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivXiabankaoqing = Utils.findRequiredViewAsType(source, R.id.iv_xiabankaoqing, "field 'ivXiabankaoqing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiabankaoqing, "field 'llXiabankaoqing' and method 'onClick'");
    target.llXiabankaoqing = Utils.castView(view, R.id.ll_xiabankaoqing, "field 'llXiabankaoqing'", LinearLayout.class);
    llXiabankaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendancetypeActivity target = this.target;
    // A second call throws here, before it can touch the listener handles below, which the first
    // call left null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    savaView.setOnClickListener(null);
    savaView = null;
    llShangbankaoqingView.setOnClickListener(null);
    llShangbankaoqingView = null;
    llXiabankaoqingView.setOnClickListener(null);
    llXiabankaoqingView = null;
  }
}
