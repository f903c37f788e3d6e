/*
 * Binds a TabLayout and a ViewPager from RentManagerActivityN's layout to the activity's fields.
 * The constructor fails if either id is missing or holds another view type. unbind nulls both
 * fields and throws if it is called again.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syviren.android.R;

public class RentManagerActivityN_ViewBinding implements Unbinder {
  private RentManagerActivityN target;

  /**
   * Depends on the content view already being attached to the window's decor view.
   */
  public RentManagerActivityN_ViewBinding(RentManagerActivityN target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentManagerActivityN_ViewBinding(RentManagerActivityN target, View source) {
    this.target = target;

    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RentManagerActivityN target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab = null;
    target.vpPager = null;
  }
}
