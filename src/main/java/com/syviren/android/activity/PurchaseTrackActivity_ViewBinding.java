/*
 * Binds views to fields of PurchaseTrackActivity, wires five tab containers to its onViewClicked
 * handler, and releases both in unbind. The one-argument constructor searches the activity's whole
 * window. Every lookup is required, so a missing id or a wrong view class throws during
 * construction. The five clickable views are also held untyped so unbind can detach their
 * listeners. unbind clears the target first and throws if called a second time.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class PurchaseTrackActivity_ViewBinding implements Unbinder {
  private PurchaseTrackActivity target;

  /**
   * Untyped copies of the five clickable tab containers, kept only so unbind can clear their
   * listeners.
   */
  private View llTabAllView;

  private View llTabDaifukaunView;

  private View llTabYiwanchengView;

  private View llTabYunshuzhongView;

  private View llTabYiyanshouView;

  public PurchaseTrackActivity_ViewBinding(PurchaseTrackActivity target) {
    // Uses the decor view as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseTrackActivity_ViewBinding(final PurchaseTrackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // As in other screens, iv_share is bound as a LinearLayout; a different view class there makes
    // binding throw.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
    // The container, not its text view, is the click target: it is looked up untyped, cast into
    // llTabAll, kept raw, and given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.ll_tab_all, "field 'llTabAll' and method 'onViewClicked'");
    target.llTabAll = Utils.castView(view, R.id.ll_tab_all, "field 'llTabAll'", LinearLayout.class);
    llTabAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tab containers forward to this one handler with the clicked view, which lets
        // the handler tell the tabs apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.tvTabDaifukuan = Utils.findRequiredViewAsType(source, R.id.tv_tab_daifukuan, "field 'tvTabDaifukuan'", TextView.class);
    // The field, id and raw view for this tab use the spelling daifukaun, while tvTabDaifukuan
    // above uses daifukuan. Each name must match the layout id exactly as written.
    view = Utils.findRequiredView(source, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun' and method 'onViewClicked'");
    target.llTabDaifukaun = Utils.castView(view, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun'", LinearLayout.class);
    llTabDaifukaunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No text view is looked up just before this tab container; its text, tvTabYiwanchen, is bound
    // near the end of the constructor.
    view = Utils.findRequiredView(source, R.id.ll_tab_yiwancheng, "field 'llTabYiwancheng' and method 'onViewClicked'");
    target.llTabYiwancheng = Utils.castView(view, R.id.ll_tab_yiwancheng, "field 'llTabYiwancheng'", LinearLayout.class);
    llTabYiwanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabYunshuzhong = Utils.findRequiredViewAsType(source, R.id.tv_tab_yunshuzhong, "field 'tvTabYunshuzhong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_yunshuzhong, "field 'llTabYunshuzhong' and method 'onViewClicked'");
    target.llTabYunshuzhong = Utils.castView(view, R.id.ll_tab_yunshuzhong, "field 'llTabYunshuzhong'", LinearLayout.class);
    llTabYunshuzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_yiyanshou, "field 'llTabYiyanshou' and method 'onViewClicked'");
    target.llTabYiyanshou = Utils.castView(view, R.id.ll_tab_yiyanshou, "field 'llTabYiyanshou'", LinearLayout.class);
    llTabYiyanshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQuanbu = Utils.findRequiredViewAsType(source, R.id.ll_quanbu, "field 'llQuanbu'", LinearLayout.class);
    // Bound as a plain View without a cast, so any view class works for v_indicate_line.
    target.vIndicateLine = Utils.findRequiredView(source, R.id.v_indicate_line, "field 'vIndicateLine'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // These two tab text views get no listeners; only the ll_tab containers respond to clicks.
    target.tvTabDaiyanshou = Utils.findRequiredViewAsType(source, R.id.tv_tab_daiyanshou, "field 'tvTabDaiyanshou'", TextView.class);
    target.tvTabYiwanchen = Utils.findRequiredViewAsType(source, R.id.tv_tab_yiwanchen, "field 'tvTabYiwanchen'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseTrackActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer holds its views after unbind.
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

    // Detaching each listener drops its captured reference to the activity before the raw view
    // reference itself is cleared.
    llTabAllView.setOnClickListener(null);
    llTabAllView = null;
    llTabDaifukaunView.setOnClickListener(null);
    llTabDaifukaunView = null;
    llTabYiwanchengView.setOnClickListener(null);
    llTabYiwanchengView = null;
    llTabYunshuzhongView.setOnClickListener(null);
    llTabYunshuzhongView = null;
    llTabYiyanshouView.setOnClickListener(null);
    llTabYiyanshouView = null;
  }
}
