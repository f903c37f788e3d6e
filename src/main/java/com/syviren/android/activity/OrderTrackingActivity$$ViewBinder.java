/*
 * Binds the views of OrderTrackingActivity's layout to the activity's fields by resource id. bind
 * looks up each view in the given source, casts it to the field's declared type and stores it on
 * the target. unbind sets every one of those fields back to null. Unlike the order list binder, it
 * attaches no click listeners, so the activity handles no taps through it.
 * OrderTrackingActivity.onCreate calls ButterKnife.bind right after setContentView, so fillui and
 * the refresh listener find these fields set.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * The bound on T lets the binder fill the same fields on any subclass of OrderTrackingActivity.
 */
public class OrderTrackingActivity$$ViewBinder<T extends com.syviren.android.activity.OrderTrackingActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from source, so layout
    // mismatches show up when the screen opens.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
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
    view = finder.findRequiredView(source, R.id.tvdingdanbianhao, "field 'tvdingdanbianhao'");
    target.tvdingdanbianhao = finder.castView(view, R.id.tvdingdanbianhao, "field 'tvdingdanbianhao'");
    view = finder.findRequiredView(source, R.id.tvshangpinzhuangtai, "field 'tvshangpinzhuangtai'");
    target.tvshangpinzhuangtai = finder.castView(view, R.id.tvshangpinzhuangtai, "field 'tvshangpinzhuangtai'");
    view = finder.findRequiredView(source, R.id.tvchengyunlaiyuan, "field 'tvchengyunlaiyuan'");
    target.tvchengyunlaiyuan = finder.castView(view, R.id.tvchengyunlaiyuan, "field 'tvchengyunlaiyuan'");
    view = finder.findRequiredView(source, R.id.tvyundanbianhao, "field 'tvyundanbianhao'");
    target.tvyundanbianhao = finder.castView(view, R.id.tvyundanbianhao, "field 'tvyundanbianhao'");
    // castView converts to the field's type. Here that is the list view that shows the schedule
    // rows filled by KuaidiAdapter.
    view = finder.findRequiredView(source, R.id.lv_kuaidixinxi, "field 'lvKuaidixinxi'");
    target.lvKuaidixinxi = finder.castView(view, R.id.lv_kuaidixinxi, "field 'lvKuaidixinxi'");
    // The refresh layout bound here gets the activity's pull-to-refresh listener in onCreate.
    view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.ll_dingdanbianhao, "field 'llDingdanbianhao'");
    target.llDingdanbianhao = finder.castView(view, R.id.ll_dingdanbianhao, "field 'llDingdanbianhao'");
    view = finder.findRequiredView(source, R.id.ll_shangpinzhuangtai, "field 'llShangpinzhuangtai'");
    target.llShangpinzhuangtai = finder.castView(view, R.id.ll_shangpinzhuangtai, "field 'llShangpinzhuangtai'");
    view = finder.findRequiredView(source, R.id.ll_chenyunlaiyuan, "field 'llChenyunlaiyuan'");
    target.llChenyunlaiyuan = finder.castView(view, R.id.ll_chenyunlaiyuan, "field 'llChenyunlaiyuan'");
    // This container, like the carrier one, is shown or hidden by fillui depending on whether its
    // value is empty.
    view = finder.findRequiredView(source, R.id.llyundanbianhao, "field 'llyundanbianhao'");
    target.llyundanbianhao = finder.castView(view, R.id.llyundanbianhao, "field 'llyundanbianhao'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the view references. Code that runs after this, such as a late
    // network callback, sees null fields.
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvdingdanbianhao = null;
    target.tvshangpinzhuangtai = null;
    target.tvchengyunlaiyuan = null;
    target.tvyundanbianhao = null;
    target.lvKuaidixinxi = null;
    target.freshLayout = null;
    target.llDingdanbianhao = null;
    target.llShangpinzhuangtai = null;
    target.llChenyunlaiyuan = null;
    target.llyundanbianhao = null;
  }
}
