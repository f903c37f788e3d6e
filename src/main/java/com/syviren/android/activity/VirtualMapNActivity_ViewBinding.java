/*
 * Binds a Baidu MapView, a seek bar, its label and two other views to the fields of
 * VirtualMapNActivity by id, and clears all five in unbind. One of the ids comes from another
 * module's R class.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;

public class VirtualMapNActivity_ViewBinding implements Unbinder {
  private VirtualMapNActivity target;

  /**
   * Searches the window's decor view, so the content view holding all five ids, including tv_save,
   * must already be set.
   */
  public VirtualMapNActivity_ViewBinding(VirtualMapNActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is absent under source or the view has
   * another class. For example, sbBanjing must be a SeekBar. No click listeners are attached in
   * this class.
   */
  public VirtualMapNActivity_ViewBinding(VirtualMapNActivity target, View source) {
    this.target = target;

    target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'baiduMap'", MapView.class);
    target.tvBanjing = Utils.findRequiredViewAsType(source, R.id.tv_banjing, "field 'tvBanjing'", TextView.class);
    target.sbBanjing = Utils.findRequiredViewAsType(source, R.id.sb_banjing, "field 'sbBanjing'", SeekBar.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    // This id comes from the R class of the com.calvavia.mvvm module, not this app's R. Renaming or
    // removing tv_save there breaks this lookup at run time.
    target.tvSave = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    VirtualMapNActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baiduMap = null;
    target.tvBanjing = null;
    target.sbBanjing = null;
    target.ivSwitch = null;
    target.tvSave = null;
  }
}
