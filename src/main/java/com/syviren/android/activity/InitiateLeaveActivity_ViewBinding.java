/*
 * Binds the toolbar views, a search row, a filter row and a TabHost with its tab strip and content
 * frame of an InitiateLeaveActivity. Clicks on the search row and the filter row both go to the
 * activity's onClick method, which receives the clicked view and must branch on it. The two
 * clicked views are kept in fields of this class so unbind can remove their listeners after
 * clearing the activity's fields. A missing id or a view of the wrong class makes the constructor
 * throw an IllegalStateException.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class InitiateLeaveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, so a repeated call can be detected and
   * rejected.
   */
  private InitiateLeaveActivity target;

  /**
   * Holds the rl_sousuo view so unbind can detach its listener. The next field does the same for
   * rl_shaixuuan.
   */
  private View view7f0908fe;

  private View view7f0908fa;

  /**
   * Uses the window decor view as the search root, so the content view must already be set.
   */
  public InitiateLeaveActivity_ViewBinding(InitiateLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitiateLeaveActivity_ViewBinding(final InitiateLeaveActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // iv_share must be a LinearLayout or a subclass for this cast check to pass.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivFangdajing = Utils.findRequiredViewAsType(source, R.id.iv_fangdajing, "field 'ivFangdajing'", ImageView.class);
    // The view is found once and then cast, because it fills the rlSousuo field and also receives
    // a listener.
    view = Utils.findRequiredView(source, R.id.rl_sousuo, "field 'rlSousuo' and method 'onClick'");
    target.rlSousuo = Utils.castView(view, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    view7f0908fe = view;
    // The debouncing listener drops clicks that arrive before its main-thread re-enable runs, so
    // one fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivShanxuan = Utils.findRequiredViewAsType(source, R.id.iv_shanxuan, "field 'ivShanxuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shaixuuan, "field 'rlShaixuuan' and method 'onClick'");
    target.rlShaixuuan = Utils.castView(view, R.id.rl_shaixuuan, "field 'rlShaixuuan'", RelativeLayout.class);
    view7f0908fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three use the platform ids android.R.id.tabcontent, tabs and tabhost, which TabHost
    // expects for its children, not ids from the app's own R class.
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", TabWidget.class);
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", TabHost.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a second unbind call throw.
    InitiateLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.ivFangdajing = null;
    target.rlSousuo = null;
    target.ivShanxuan = null;
    target.rlShaixuuan = null;
    target.tabcontent = null;
    target.tabs = null;
    target.tabhost = null;

    // Removing both listeners releases the activity captured by each anonymous listener.
    view7f0908fe.setOnClickListener(null);
    view7f0908fe = null;
    view7f0908fa.setOnClickListener(null);
    view7f0908fa = null;
  }
}
