/*
 * Connects TrackqueryActivity's fields to the views of a layout by id, wires one click handler,
 * and later undoes both. The constructor looks up each required view in the source hierarchy,
 * casts it to the field's declared type and stores it directly on the activity, so those fields
 * cannot be private and the layout must contain every id. Only tv_bianji gets a listener, which
 * forwards to the activity's no-argument onClick. Its view is also kept in a field so that unbind
 * can detach the listener after clearing every activity field, and unbind works once only.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;

public class TrackqueryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private TrackqueryActivity target;

  /**
   * Kept apart from target.tvBianji because unbind nulls the activity's field first and still
   * needs this reference to remove the listener.
   */
  private View tvBianjiView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public TrackqueryActivity_ViewBinding(TrackqueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is missing or the view's class does not match the field
   * type; the quoted strings only feed those error messages.
   */
  public TrackqueryActivity_ViewBinding(final TrackqueryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // ivShare is bound as a LinearLayout, not an ImageView, so the layout's iv_share element must
    // be a LinearLayout or the cast fails.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onClick'");
    target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    tvBianjiView = view;
    // The debouncing listener drops clicks that arrive before an earlier debounced click has
    // finished, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pastMapView = Utils.findRequiredViewAsType(source, R.id.past_mapView, "field 'pastMapView'", MapView.class);
    target.ivImgChufadidian = Utils.findRequiredViewAsType(source, R.id.iv_img_chufadidian, "field 'ivImgChufadidian'", ImageView.class);
    target.tvChufadidian = Utils.findRequiredViewAsType(source, R.id.tv_chufadidian, "field 'tvChufadidian'", TextView.class);
    target.llChufadidian = Utils.findRequiredViewAsType(source, R.id.ll_chufadidian, "field 'llChufadidian'", RelativeLayout.class);
    target.ivImgChufashijian = Utils.findRequiredViewAsType(source, R.id.iv_img_chufashijian, "field 'ivImgChufashijian'", ImageView.class);
    target.tvChufashijian = Utils.findRequiredViewAsType(source, R.id.tv_chufashijian, "field 'tvChufashijian'", TextView.class);
    target.rlChufashijian = Utils.findRequiredViewAsType(source, R.id.rl_chufashijian, "field 'rlChufashijian'", RelativeLayout.class);
    target.ivImgDadaodidian = Utils.findRequiredViewAsType(source, R.id.iv_img_dadaodidian, "field 'ivImgDadaodidian'", ImageView.class);
    target.tvDaodadidian = Utils.findRequiredViewAsType(source, R.id.tv_daodadidian, "field 'tvDaodadidian'", TextView.class);
    target.llDaodadidian = Utils.findRequiredViewAsType(source, R.id.ll_daodadidian, "field 'llDaodadidian'", RelativeLayout.class);
    target.ivImgDaodashijian = Utils.findRequiredViewAsType(source, R.id.iv_img_daodashijian, "field 'ivImgDaodashijian'", ImageView.class);
    target.tvDaodashijian = Utils.findRequiredViewAsType(source, R.id.tv_daodashijian, "field 'tvDaodashijian'", TextView.class);
    target.llChufashijian = Utils.findRequiredViewAsType(source, R.id.ll_chufashijian, "field 'llChufashijian'", RelativeLayout.class);
    target.ivImgGongdanbianhao = Utils.findRequiredViewAsType(source, R.id.iv_img_gongdanbianhao, "field 'ivImgGongdanbianhao'", ImageView.class);
    target.tvGongdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_gongdanbianhao, "field 'tvGongdanbianhao'", TextView.class);
    target.tvZhiGongdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_zhi_gongdanbianhao, "field 'tvZhiGongdanbianhao'", TextView.class);
    target.llGongdanbianhao = Utils.findRequiredViewAsType(source, R.id.ll_gongdanbianhao, "field 'llGongdanbianhao'", RelativeLayout.class);
    target.llGoglemap = Utils.findRequiredViewAsType(source, R.id.ll_goglemap, "field 'llGoglemap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrackqueryActivity target = this.target;
    // A second unbind call fails here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references stops the activity from holding on to the view hierarchy after
    // unbinding.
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

    // Removing the listener releases the anonymous class, which captures target.
    tvBianjiView.setOnClickListener(null);
    tvBianjiView = null;
  }
}
