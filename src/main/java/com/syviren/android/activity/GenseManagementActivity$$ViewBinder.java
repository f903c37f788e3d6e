/*
 * Binds sixteen views from the generator screen's layout to the activity's fields, and clears them
 * again. bind looks up each view by its resource ID in the source and then casts it to the field's
 * type. The quoted field name is only text for the error ButterKnife raises when a view is missing
 * or has the wrong type. unbind sets the same sixteen fields back to null, so it belongs after
 * bind and pairs with the ButterKnife.unbind call in the activity's onDestroy.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Generic over T so the same binder also serves subclasses of the activity. It writes straight
 * into the activity's package-private fields, which works because both classes share a package.
 */
public class GenseManagementActivity$$ViewBinder<T extends com.syviren.android.activity.GenseManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup, and each result is cast before the next lookup
    // overwrites it.
    View view;
    // Every lookup is required. If an ID is absent from the inflated layout, bind throws and no
    // later field is set, so this list and the layout must change together.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = (ProgressBar) finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = (TextView) finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The activity also fetches this same baidu_map view into its own mMapView with findViewById,
    // so both fields refer to one view.
    view = finder.findRequiredView(source, R.id.baidu_map, "field 'baiduMap'");
    target.baiduMap = (MapView) finder.castView(view, R.id.baidu_map, "field 'baiduMap'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = (MarqueeView) finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'");
    target.machineRecycle = (RecyclerView) finder.castView(view, R.id.machine_recycle, "field 'machineRecycle'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = (TextView) finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = (TextView) finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.tv_yunxingshijian, "field 'tvYunxingshijian'");
    target.tvYunxingshijian = (TextView) finder.castView(view, R.id.tv_yunxingshijian, "field 'tvYunxingshijian'");
    view = finder.findRequiredView(source, R.id.tv_fadian, "field 'tvFadian'");
    target.tvFadian = (TextView) finder.castView(view, R.id.tv_fadian, "field 'tvFadian'");
    view = finder.findRequiredView(source, R.id.tv_qidong, "field 'tvQidong'");
    target.tvQidong = (TextView) finder.castView(view, R.id.tv_qidong, "field 'tvQidong'");
    view = finder.findRequiredView(source, R.id.guzhang, "field 'guzhang'");
    target.guzhang = (TextView) finder.castView(view, R.id.guzhang, "field 'guzhang'");
    view = finder.findRequiredView(source, R.id.ll_goglemap, "field 'llGoglemap'");
    target.llGoglemap = (LinearLayout) finder.castView(view, R.id.ll_goglemap, "field 'llGoglemap'");
    // The underscore field names are kept as they are, and the quoted strings must match them only
    // for the error text.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_offline_time, "field 'tv_offline_time'");
    target.tv_offline_time = (TextView) finder.castView(view, R.id.tv_offline_time, "field 'tv_offline_time'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are null, any later callback that reads them sees null. For that reason
    // the activity's address callbacks check tv_address before writing to it.
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.toolbar = null;
    target.baiduMap = null;
    target.marqueeView = null;
    target.machineRecycle = null;
    target.sava = null;
    target.tvBianji = null;
    target.tvYunxingshijian = null;
    target.tvFadian = null;
    target.tvQidong = null;
    target.guzhang = null;
    target.llGoglemap = null;
    target.tv_address = null;
    target.tv_offline_time = null;
  }
}
