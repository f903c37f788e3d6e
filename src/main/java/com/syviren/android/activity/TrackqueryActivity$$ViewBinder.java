/*
 * Copies the track screen's views into TrackqueryActivity's fields and wires its one click
 * handler. ButterKnife.bind(this), called in TrackqueryActivity.onCreate after setContentView,
 * reaches bind, which looks each view up by id in the inflated layout and assigns it. unbind later
 * sets the same fields back to null. Because bind writes the fields directly, each one must stay
 * non-private in the activity and keep a type the found view can be cast to, and every id must
 * exist in the layout.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * Typed on the activity so that bind can assign its fields by plain field access; T may also be a
 * subclass of TrackqueryActivity.
 */
public class TrackqueryActivity$$ViewBinder<T extends com.syviren.android.activity.TrackqueryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds a view with findRequiredView, which fails with the quoted
   * description if the id is missing from source. castView then converts the view to the field's
   * declared type before it is assigned. The lookups are independent, so their order only decides
   * which missing view is reported first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The description names both the field and onClick because this one view also receives the
    // click binding below.
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onClick'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap opens HistoricalTrajectoryActivity once. It calls the no-argument
    // onClick, not onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.past_mapView, "field 'pastMapView'");
    target.pastMapView = finder.castView(view, R.id.past_mapView, "field 'pastMapView'");
    view = finder.findRequiredView(source, R.id.iv_img_chufadidian, "field 'ivImgChufadidian'");
    target.ivImgChufadidian = finder.castView(view, R.id.iv_img_chufadidian, "field 'ivImgChufadidian'");
    view = finder.findRequiredView(source, R.id.tv_chufadidian, "field 'tvChufadidian'");
    target.tvChufadidian = finder.castView(view, R.id.tv_chufadidian, "field 'tvChufadidian'");
    view = finder.findRequiredView(source, R.id.ll_chufadidian, "field 'llChufadidian'");
    target.llChufadidian = finder.castView(view, R.id.ll_chufadidian, "field 'llChufadidian'");
    view = finder.findRequiredView(source, R.id.iv_img_chufashijian, "field 'ivImgChufashijian'");
    target.ivImgChufashijian = finder.castView(view, R.id.iv_img_chufashijian, "field 'ivImgChufashijian'");
    view = finder.findRequiredView(source, R.id.tv_chufashijian, "field 'tvChufashijian'");
    target.tvChufashijian = finder.castView(view, R.id.tv_chufashijian, "field 'tvChufashijian'");
    view = finder.findRequiredView(source, R.id.rl_chufashijian, "field 'rlChufashijian'");
    target.rlChufashijian = finder.castView(view, R.id.rl_chufashijian, "field 'rlChufashijian'");
    view = finder.findRequiredView(source, R.id.iv_img_dadaodidian, "field 'ivImgDadaodidian'");
    target.ivImgDadaodidian = finder.castView(view, R.id.iv_img_dadaodidian, "field 'ivImgDadaodidian'");
    // The ids here are spelled daoda, while the image id above is spelled dadao; each must match
    // the layout exactly as written.
    view = finder.findRequiredView(source, R.id.tv_daodadidian, "field 'tvDaodadidian'");
    target.tvDaodadidian = finder.castView(view, R.id.tv_daodadidian, "field 'tvDaodadidian'");
    view = finder.findRequiredView(source, R.id.ll_daodadidian, "field 'llDaodadidian'");
    target.llDaodadidian = finder.castView(view, R.id.ll_daodadidian, "field 'llDaodadidian'");
    view = finder.findRequiredView(source, R.id.iv_img_daodashijian, "field 'ivImgDaodashijian'");
    target.ivImgDaodashijian = finder.castView(view, R.id.iv_img_daodashijian, "field 'ivImgDaodashijian'");
    view = finder.findRequiredView(source, R.id.tv_daodashijian, "field 'tvDaodashijian'");
    target.tvDaodashijian = finder.castView(view, R.id.tv_daodashijian, "field 'tvDaodashijian'");
    view = finder.findRequiredView(source, R.id.ll_chufashijian, "field 'llChufashijian'");
    target.llChufashijian = finder.castView(view, R.id.ll_chufashijian, "field 'llChufashijian'");
    view = finder.findRequiredView(source, R.id.iv_img_gongdanbianhao, "field 'ivImgGongdanbianhao'");
    target.ivImgGongdanbianhao = finder.castView(view, R.id.iv_img_gongdanbianhao, "field 'ivImgGongdanbianhao'");
    view = finder.findRequiredView(source, R.id.tv_gongdanbianhao, "field 'tvGongdanbianhao'");
    target.tvGongdanbianhao = finder.castView(view, R.id.tv_gongdanbianhao, "field 'tvGongdanbianhao'");
    view = finder.findRequiredView(source, R.id.tv_zhi_gongdanbianhao, "field 'tvZhiGongdanbianhao'");
    target.tvZhiGongdanbianhao = finder.castView(view, R.id.tv_zhi_gongdanbianhao, "field 'tvZhiGongdanbianhao'");
    view = finder.findRequiredView(source, R.id.ll_gongdanbianhao, "field 'llGongdanbianhao'");
    target.llGongdanbianhao = finder.castView(view, R.id.ll_gongdanbianhao, "field 'llGongdanbianhao'");
    // The activity shows or hides llGoglemap in onCreate to switch between the two maps, so it
    // must already be bound when onCreate reads it.
    view = finder.findRequiredView(source, R.id.ll_goglemap, "field 'llGoglemap'");
    target.llGoglemap = finder.castView(view, R.id.ll_goglemap, "field 'llGoglemap'");
  }

  /**
   * Clears every field that bind set, so the activity stops referring to the views; the click
   * listener installed on tvBianji stays on the view.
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
    target.ivImgChufadidian = null;
    target.tvChufadidian = null;
    target.llChufadidian = null;
    target.ivImgChufashijian = null;
    target.tvChufashijian = null;
    target.rlChufashijian = null;
    target.ivImgDadaodidian = null;
    target.tvDaodadidian = null;
    target.llDaodadidian = null;
    target.ivImgDaodashijian = null;
    target.tvDaodashijian = null;
    target.llChufashijian = null;
    target.ivImgGongdanbianhao = null;
    target.tvGongdanbianhao = null;
    target.tvZhiGongdanbianhao = null;
    target.llGongdanbianhao = null;
    target.llGoglemap = null;
  }
}
