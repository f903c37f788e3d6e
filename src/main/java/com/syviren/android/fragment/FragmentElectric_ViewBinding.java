/*
 * Binds the views of a FragmentElectric layout to that fragment's fields and releases them again.
 * The constructor fills each field from the given root view by id and type, and unbind nulls the
 * same fields exactly once.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class FragmentElectric_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the single allowed unbind call.
   */
  private FragmentElectric target;

  /**
   * Every id below must be present in source with the listed type, or the lookup throws
   * IllegalStateException naming the field; fields set before a failing lookup stay set.
   */
  public FragmentElectric_ViewBinding(FragmentElectric target, View source) {
    this.target = target;

    target.tvUlLL1 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l1, "field 'tvUlLL1'", TextView.class);
    target.tvUlLL2 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l2, "field 'tvUlLL2'", TextView.class);
    target.tvUlLL3 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l3, "field 'tvUlLL3'", TextView.class);
    target.tvWugonggonglv = Utils.findRequiredViewAsType(source, R.id.tv_wugonggonglv, "field 'tvWugonggonglv'", TextView.class);
    target.tvShizaigonglv = Utils.findRequiredViewAsType(source, R.id.tv_shizaigonglv, "field 'tvShizaigonglv'", TextView.class);
    target.tvUlNL1 = Utils.findRequiredViewAsType(source, R.id.tv_ul_n_l1, "field 'tvUlNL1'", TextView.class);
    target.tvUlNL2 = Utils.findRequiredViewAsType(source, R.id.tv_ul_n_l2, "field 'tvUlNL2'", TextView.class);
    target.tvUlNL3 = Utils.findRequiredViewAsType(source, R.id.tv_ul_n_l3, "field 'tvUlNL3'", TextView.class);
    target.tvYougonggonglv = Utils.findRequiredViewAsType(source, R.id.tv_yougonggonglv, "field 'tvYougonggonglv'", TextView.class);
    target.tvPinglv = Utils.findRequiredViewAsType(source, R.id.tv_pinglv, "field 'tvPinglv'", TextView.class);
    // This container and llLayout2 use the same ids as in the load binding, which works because
    // each binding searches only its own source view.
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    target.tvUlLL12 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l12, "field 'tvUlLL12'", TextView.class);
    target.tvUlLL22 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l22, "field 'tvUlLL22'", TextView.class);
    target.tvUlLL32 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l32, "field 'tvUlLL32'", TextView.class);
    target.tvNLL12 = Utils.findRequiredViewAsType(source, R.id.tv_n_l_l12, "field 'tvNLL12'", TextView.class);
    target.tvNLL22 = Utils.findRequiredViewAsType(source, R.id.tv_n_l_l22, "field 'tvNLL22'", TextView.class);
    target.tvNLL32 = Utils.findRequiredViewAsType(source, R.id.tv_n_l_l32, "field 'tvNLL32'", TextView.class);
    target.tvPinglv2 = Utils.findRequiredViewAsType(source, R.id.tv_pinglv2, "field 'tvPinglv2'", TextView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentElectric target = this.target;
    // Turns a repeated call into an IllegalStateException with a clear message instead of a
    // NullPointerException on the first field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields match the constructor's nineteen bindings one for one, which releases
    // every view reference the fragment got from this binding.
    target.tvUlLL1 = null;
    target.tvUlLL2 = null;
    target.tvUlLL3 = null;
    target.tvWugonggonglv = null;
    target.tvShizaigonglv = null;
    target.tvUlNL1 = null;
    target.tvUlNL2 = null;
    target.tvUlNL3 = null;
    target.tvYougonggonglv = null;
    target.tvPinglv = null;
    target.llLayout1 = null;
    target.tvUlLL12 = null;
    target.tvUlLL22 = null;
    target.tvUlLL32 = null;
    target.tvNLL12 = null;
    target.tvNLL22 = null;
    target.tvNLL32 = null;
    target.tvPinglv2 = null;
    target.llLayout2 = null;
  }
}
