/*
 * Binds the root layout, a Baidu MapView and a text view of UnitMapActivity to the activity's
 * fields by id, and nulls them again in unbind. A missing id or a wrong view class throws while
 * binding.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;

public class UnitMapActivity_ViewBinding implements Unbinder {
  private UnitMapActivity target;

  public UnitMapActivity_ViewBinding(UnitMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnitMapActivity_ViewBinding(UnitMapActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'baiduMap'", MapView.class);
    target.tvDaohang = Utils.findRequiredViewAsType(source, R.id.tv_daohang, "field 'tvDaohang'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitMapActivity target = this.target;
    // Throws on a second unbind, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    // Only the field is cleared here. Nothing in this class calls any lifecycle method on the
    // MapView.
    target.baiduMap = null;
    target.tvDaohang = null;
  }
}
