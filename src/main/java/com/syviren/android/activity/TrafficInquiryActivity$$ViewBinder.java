/*
 * Binds the views of TrafficInquiryActivity to its fields after its layout is set, and clears
 * those fields again when the activity is torn down. bind looks up each view by resource id, casts
 * it to the field's type and stores it directly on the target. For two of the views it also
 * installs click listeners that forward to the target's onViewClicked. unbind undoes only the
 * field assignments, and TrafficInquiryActivity's onDestroy reaches it through ButterKnife.unbind.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.czp.library.ArcProgress;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

/**
 * T is bounded by TrafficInquiryActivity, so the same binder also serves subclasses. It writes the
 * fields directly, so they must stay non-private.
 */
public class TrafficInquiryActivity$$ViewBinder<T extends TrafficInquiryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind, in the fixed order below. The first view whose id is missing from the
   * inflated layout stops binding, and the fields after it stay unset.
   */
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because only the listener-bearing views need the View
    // itself after the cast.
    View view;
    // findRequiredView throws when no view with this id exists, and the description string becomes
    // part of that error message. castView uses the same text if the view is not of the field's
    // type.
    view = finder.findRequiredView(source, R.id.zheniv_share, "field 'zhenivShare'");
    target.zhenivShare = finder.castView(view, R.id.zheniv_share, "field 'zhenivShare'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
    target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
    view = finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    target.rlToolbarTitle = finder.castView(view, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.myProgress02, "field 'myProgress02'");
    target.myProgress02 = finder.castView(view, R.id.myProgress02, "field 'myProgress02'");
    view = finder.findRequiredView(source, R.id.rl_liuliang, "field 'rlLiuliang'");
    target.rlLiuliang = finder.castView(view, R.id.rl_liuliang, "field 'rlLiuliang'");
    // The description names both the field and the click method, so a missing view reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.tv_qiehuankahao, "field 'tvQiehuankahao' and method 'onViewClicked'");
    target.tvQiehuankahao = finder.castView(view, R.id.tv_qiehuankahao, "field 'tvQiehuankahao'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap does not open two screens. target is captured as final so the listener can call
    // back into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_xiayibu shares onViewClicked with tv_qiehuankahao, so that method must switch on the view
    // id to tell them apart.
    view = finder.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
    target.tvXiayibu = finder.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.tv_shengyuliuliang, "field 'tvShengyuliuliang'");
    target.tvShengyuliuliang = finder.castView(view, R.id.tv_shengyuliuliang, "field 'tvShengyuliuliang'");
    view = finder.findRequiredView(source, R.id.tv_kahao, "field 'tvKahao'");
    target.tvKahao = finder.castView(view, R.id.tv_kahao, "field 'tvKahao'");
    view = finder.findRequiredView(source, R.id.tv_dangyueyiyong, "field 'tvDangyueyiyong'");
    target.tvDangyueyiyong = finder.castView(view, R.id.tv_dangyueyiyong, "field 'tvDangyueyiyong'");
    view = finder.findRequiredView(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'");
    target.tvYouxiaoqi = finder.castView(view, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'");
    // The field keeps its underscore name because the binder must match the activity's field
    // exactly.
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tv_bianji'");
    target.tv_bianji = finder.castView(view, R.id.tv_bianji, "field 'tv_bianji'");
  }

  @Override 
  public void unbind(T target) {
    target.zhenivShare = null;
    target.ivShare = null;
    target.toolbarTitle = null;
    target.ivJiantou = null;
    target.rlToolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.toolbar = null;
    target.myProgress02 = null;
    target.rlLiuliang = null;
    target.tvQiehuankahao = null;
    target.tvXiayibu = null;
    target.freshLayout = null;
    target.tvShengyuliuliang = null;
    target.tvKahao = null;
    target.tvDangyueyiyong = null;
    target.tvYouxiaoqi = null;
    target.tv_bianji = null;
  }
}
