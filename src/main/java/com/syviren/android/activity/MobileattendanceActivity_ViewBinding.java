/*
 * Binds the attendance screen's views from an inflated layout into the activity's fields and
 * clears them again when the screen goes away. The constructor looks up each required view by id
 * and assigns it to a field on the target. The attendance-type row and the punch-in image also get
 * click listeners that forward to the activity's onClick. unbind must run at most once after
 * binding; it drops the field references and detaches both listeners.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

/**
 * Implements Unbinder, so the activity can keep this object and call unbind when its views are
 * destroyed.
 */
public class MobileattendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * gone.
   */
  private MobileattendanceActivity target;

  /**
   * Keeps the attendance-type row, the view that was given a listener, so unbind can remove that
   * listener later.
   */
  private View view7f09056b;

  /**
   * Keeps the punch-in image for the same reason as the field above.
   */
  private View view7f090460;

  public MobileattendanceActivity_ViewBinding(MobileattendanceActivity target) {
    // Searches the window's decor view, so this form only works once the activity's content view
    // has been set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing from source, or its view is not of the
   * stated class, ButterKnife throws and the quoted field name appears in the message.
   */
  public MobileattendanceActivity_ViewBinding(final MobileattendanceActivity target, View source) {
    this.target = target;

    // Reused for both clickable views, because each one must be both cast into its field and kept
    // for unbind.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pastMapView = Utils.findRequiredViewAsType(source, R.id.past_mapView, "field 'pastMapView'", MapView.class);
    target.tvChengshi = Utils.findRequiredViewAsType(source, R.id.tv_chengshi, "field 'tvChengshi'", TextView.class);
    target.llWeizhi = Utils.findRequiredViewAsType(source, R.id.ll_weizhi, "field 'llWeizhi'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvKaoqinleixin = Utils.findRequiredViewAsType(source, R.id.tv_kaoqinleixin, "field 'tvKaoqinleixin'", TextView.class);
    target.tvShangbankaoqingxuanze = Utils.findRequiredViewAsType(source, R.id.tv_shangbankaoqingxuanze, "field 'tvShangbankaoqingxuanze'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    // Uses a plain lookup followed by a cast, not findRequiredViewAsType, because the uncast view
    // is also needed for the listener and the saved field.
    view = Utils.findRequiredView(source, R.id.ll_attendance_typic, "field 'llAttendanceTypic' and method 'onClick'");
    target.llAttendanceTypic = Utils.castView(view, R.id.ll_attendance_typic, "field 'llAttendanceTypic'", RelativeLayout.class);
    view7f09056b = view;
    // After one click, the debouncing listener ignores further clicks until the main thread runs
    // its queued re-enable, so a quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onClick with the clicked view, so the activity has to
        // tell them apart by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daka, "field 'ivDaka' and method 'onClick'");
    target.ivDaka = Utils.castView(view, R.id.iv_daka, "field 'ivDaka'", ImageView.class);
    view7f090460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivJiazai = Utils.findRequiredViewAsType(source, R.id.iv_jiazai, "field 'ivJiazai'", ImageView.class);
    target.lvMlist = Utils.findRequiredViewAsType(source, R.id.lv_mlist, "field 'lvMlist'", ListView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.llGoglemap = Utils.findRequiredViewAsType(source, R.id.ll_goglemap, "field 'llGoglemap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MobileattendanceActivity target = this.target;
    // A second call to unbind ends up here and throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the target is marked unbound even if a later step
    // throws.
    this.target = null;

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

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // listener classes.
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
  }
}
