/*
 * Fills the activity's view fields from its layout by resource id, and clears them again later.
 * bind looks up the sixteen views in declaration order and casts each one to its field's type.
 * unbind sets the same sixteen fields to null. GenseManagementActivityN calls
 * ButterKnife.bind(this) before it reads any field and ButterKnife.unbind(this) last in onDestroy.
 * Its own code checks tvYunxingshijian and tv_address for null to tell whether the views are still
 * bound.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;

/**
 * Binds the views of GenseManagementActivityN, including the Baidu MapView. No click handlers are
 * wired here, so unbind() only clears fields.
 */
public class GenseManagementActivityN$$ViewBinder<T extends GenseManagementActivityN> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id or a view of another class throws IllegalStateException naming the quoted
    // field, and the fields after it stay unassigned.
    target.baiduMap = finder.castView(finder.findRequiredView(source, R.id.baidu_map, "field 'baiduMap'"), R.id.baidu_map, "field 'baiduMap'");
    // castView returns the field's declared type, so the layout's machine_recycle must be a
    // RecyclerView. The same holds for each field against its view.
    target.machineRecycle = finder.castView(finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'"), R.id.machine_recycle, "field 'machineRecycle'");
    target.sava = finder.castView(finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
    target.tvBianji = finder.castView(finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
    target.tvYunxingshijian = finder.castView(finder.findRequiredView(source, R.id.tv_yunxingshijian, "field 'tvYunxingshijian'"), R.id.tv_yunxingshijian, "field 'tvYunxingshijian'");
    target.tvFadian = finder.castView(finder.findRequiredView(source, R.id.tv_fadian, "field 'tvFadian'"), R.id.tv_fadian, "field 'tvFadian'");
    target.tvQidong = finder.castView(finder.findRequiredView(source, R.id.tv_qidong, "field 'tvQidong'"), R.id.tv_qidong, "field 'tvQidong'");
    target.guzhang = finder.castView(finder.findRequiredView(source, R.id.guzhang, "field 'guzhang'"), R.id.guzhang, "field 'guzhang'");
    // llGoglemap is the container that setMap fills with a Google map fragment, found again by
    // this same id.
    target.llGoglemap = finder.castView(finder.findRequiredView(source, R.id.ll_goglemap, "field 'llGoglemap'"), R.id.ll_goglemap, "field 'llGoglemap'");
    target.tv_address = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
    target.tv_offline_time = finder.castView(finder.findRequiredView(source, R.id.tv_offline_time, "field 'tv_offline_time'"), R.id.tv_offline_time, "field 'tv_offline_time'");
    target.ll_btn_daohang = finder.castView(finder.findRequiredView(source, R.id.ll_btn_daohang, "field 'll_btn_daohang'"), R.id.ll_btn_daohang, "field 'll_btn_daohang'");
    target.iv_focus_view = finder.castView(finder.findRequiredView(source, R.id.iv_focus_view, "field 'iv_focus_view'"), R.id.iv_focus_view, "field 'iv_focus_view'");
    target.tv_focus_text = finder.castView(finder.findRequiredView(source, R.id.tv_focus_text, "field 'tv_focus_text'"), R.id.tv_focus_text, "field 'tv_focus_text'");
    target.ll_focus = finder.castView(finder.findRequiredView(source, R.id.ll_focus, "field 'll_focus'"), R.id.ll_focus, "field 'll_focus'");
    target.tv_principalman = finder.castView(finder.findRequiredView(source, R.id.tv_principalman, "field 'tv_principalman'"), R.id.tv_principalman, "field 'tv_principalman'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these lets the views, the map included, be released even while the activity object
    // is still reachable.
    target.baiduMap = null;
    // The fields are cleared in the same order they were bound. After this, filui and the geocoder
    // callback find null views and skip drawing.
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
    target.ll_btn_daohang = null;
    target.iv_focus_view = null;
    target.tv_focus_text = null;
    target.ll_focus = null;
    target.tv_principalman = null;
  }
}
