/*
 * Generated by ButterKnife for UnitMapActivity: bind finds the root layout, the map view and the
 * navigation text view in the source and assigns them to the target's fields, and unbind sets them
 * back to null. findRequiredView and castView fail at bind time when an id is missing or has an
 * unexpected type.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;

public class UnitMapActivity$$ViewBinder<T extends com.syviren.android.activity.UnitMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = (RelativeLayout) finder.castView(view, R.id.rootView, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.baidu_map, "field 'baiduMap'");
    target.baiduMap = (MapView) finder.castView(view, R.id.baidu_map, "field 'baiduMap'");
    view = finder.findRequiredView(source, R.id.tv_daohang, "field 'tvDaohang'");
    target.tvDaohang = (TextView) finder.castView(view, R.id.tv_daohang, "field 'tvDaohang'");
  }

  @Override
  public void unbind(T target) {
    target.rootView = null;
    target.baiduMap = null;
    target.tvDaohang = null;
  }
}
