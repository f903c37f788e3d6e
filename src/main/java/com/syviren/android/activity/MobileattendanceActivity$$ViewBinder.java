/*
 * Connects each view field of MobileattendanceActivity to the view with the matching id, and
 * clears those fields again on unbind. bind looks up every id in the given source, casts the view
 * to the field's declared type and stores it on the target. The attendance-type row and the punch
 * image also get click listeners that route into the target's onClick. unbind sets the same twenty
 * fields back to null, so the target no longer holds the views.
 */
package com.syviren.android.activity;

import android.view.View;

import com.syviren.android.R;

// Generated code from Butter Knife. Do not modify!
public class MobileattendanceActivity$$ViewBinder<T extends com.syviren.android.activity.MobileattendanceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails with the quoted description if the id is
   * absent, so the layout must contain all of these ids. The single local view is reassigned for
   * each lookup, which is why each click listener is attached right after its own lookup.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    // castView performs the cast to the field's type; the description string only feeds its error
    // message.
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.past_mapView, "field 'pastMapView'");
    target.pastMapView = finder.castView(view, R.id.past_mapView, "field 'pastMapView'");
    view = finder.findRequiredView(source, R.id.tv_chengshi, "field 'tvChengshi'");
    target.tvChengshi = finder.castView(view, R.id.tv_chengshi, "field 'tvChengshi'");
    view = finder.findRequiredView(source, R.id.ll_weizhi, "field 'llWeizhi'");
    target.llWeizhi = finder.castView(view, R.id.ll_weizhi, "field 'llWeizhi'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_kaoqinleixin, "field 'tvKaoqinleixin'");
    target.tvKaoqinleixin = finder.castView(view, R.id.tv_kaoqinleixin, "field 'tvKaoqinleixin'");
    view = finder.findRequiredView(source, R.id.tv_shangbankaoqingxuanze, "field 'tvShangbankaoqingxuanze'");
    target.tvShangbankaoqingxuanze = finder.castView(view, R.id.tv_shangbankaoqingxuanze, "field 'tvShangbankaoqingxuanze'");
    view = finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
    target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
    // The description names both the field and the onClick method because this view fills both
    // roles.
    view = finder.findRequiredView(source, R.id.ll_attendance_typic, "field 'llAttendanceTypic' and method 'onClick'");
    target.llAttendanceTypic = finder.castView(view, R.id.ll_attendance_typic, "field 'llAttendanceTypic'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // let through, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Wired the same way as the attendance-type row; onClick tells the two views apart by id.
    view = finder.findRequiredView(source, R.id.iv_daka, "field 'ivDaka' and method 'onClick'");
    target.ivDaka = finder.castView(view, R.id.iv_daka, "field 'ivDaka'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_jiazai, "field 'ivJiazai'");
    target.ivJiazai = finder.castView(view, R.id.iv_jiazai, "field 'ivJiazai'");
    view = finder.findRequiredView(source, R.id.lv_mlist, "field 'lvMlist'");
    target.lvMlist = finder.castView(view, R.id.lv_mlist, "field 'lvMlist'");
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.ll_goglemap, "field 'llGoglemap'");
    target.llGoglemap = finder.castView(view, R.id.ll_goglemap, "field 'llGoglemap'");
  }

  /**
   * Clears exactly the fields that bind assigned; the click listeners set in bind remain on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.pastMapView = null;
    target.tvChengshi = null;
    target.llWeizhi = null;
    target.ivImg = null;
    target.tvKaoqinleixin = null;
    target.tvShangbankaoqingxuanze = null;
    target.ivJiantou = null;
    target.llAttendanceTypic = null;
    target.ivDaka = null;
    target.ivJiazai = null;
    target.lvMlist = null;
    target.freshLayout = null;
    target.llGoglemap = null;
  }
}
