package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;

/**
 * Binds the views of GenseManagementActivityN, including the Baidu MapView. No click handlers are
 * wired here, so unbind() only clears fields.
 */
public class GenseManagementActivityN_ViewBinding implements Unbinder {
  private GenseManagementActivityN target;

  /**
   * Searches from the decor view, so call this only after the activity's content view is set.
   */
  public GenseManagementActivityN_ViewBinding(GenseManagementActivityN target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No listener captures target, which is why it need not be final here.
   */
  public GenseManagementActivityN_ViewBinding(GenseManagementActivityN target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the quoted
    // field, and the fields after it stay unassigned.
    target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'baiduMap'", MapView.class);
    target.machineRecycle = Utils.findRequiredViewAsType(source, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.tvYunxingshijian = Utils.findRequiredViewAsType(source, R.id.tv_yunxingshijian, "field 'tvYunxingshijian'", TextView.class);
    target.tvFadian = Utils.findRequiredViewAsType(source, R.id.tv_fadian, "field 'tvFadian'", TextView.class);
    target.tvQidong = Utils.findRequiredViewAsType(source, R.id.tv_qidong, "field 'tvQidong'", TextView.class);
    target.guzhang = Utils.findRequiredViewAsType(source, R.id.guzhang, "field 'guzhang'", TextView.class);
    target.llGoglemap = Utils.findRequiredViewAsType(source, R.id.ll_goglemap, "field 'llGoglemap'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_offline_time = Utils.findRequiredViewAsType(source, R.id.tv_offline_time, "field 'tv_offline_time'", TextView.class);
    target.ll_btn_daohang = Utils.findRequiredViewAsType(source, R.id.ll_btn_daohang, "field 'll_btn_daohang'", LinearLayout.class);
    target.iv_focus_view = Utils.findRequiredViewAsType(source, R.id.iv_focus_view, "field 'iv_focus_view'", ImageView.class);
    target.tv_focus_text = Utils.findRequiredViewAsType(source, R.id.tv_focus_text, "field 'tv_focus_text'", TextView.class);
    target.ll_focus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'll_focus'", LinearLayout.class);
    target.tv_principalman = Utils.findRequiredViewAsType(source, R.id.tv_principalman, "field 'tv_principalman'", TextView.class);
  }

  @Override
  public void unbind() {
    GenseManagementActivityN target = this.target;
    // Fails if unbind() runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views, the map included, be released even while the activity object
    // is still reachable.
    target.baiduMap = null;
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
