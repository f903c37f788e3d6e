/*
 * Binds the views of a FragementLoad layout to that fragment's fields and later releases them. The
 * constructor looks up each id in the given root view and writes the typed result straight into
 * the target's fields, so those fields must be visible from this package. The binding has to be
 * created once the fragment's view exists, and unbind has to be called when that view goes away;
 * unbind nulls the same fields and can run only once per binding.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class FragementLoad_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs and null afterwards, which is how a repeated unbind is detected.
   */
  private FragementLoad target;

  /**
   * source must be the inflated root that holds every listed id; the lookups run in order, and if
   * one fails, the fields assigned before it keep their views while the rest stay untouched.
   */
  public FragementLoad_ViewBinding(FragementLoad target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class, throwing
    // IllegalStateException with the quoted field name when the id is absent or the view has
    // another type.
    target.tvLL1 = Utils.findRequiredViewAsType(source, R.id.tv_l_l1, "field 'tvLL1'", TextView.class);
    target.tvLL2 = Utils.findRequiredViewAsType(source, R.id.tv_l_l2, "field 'tvLL2'", TextView.class);
    target.tvLL3 = Utils.findRequiredViewAsType(source, R.id.tv_l_l3, "field 'tvLL3'", TextView.class);
    target.tvSL1 = Utils.findRequiredViewAsType(source, R.id.tv_s_l1, "field 'tvSL1'", TextView.class);
    target.tvSL2 = Utils.findRequiredViewAsType(source, R.id.tv_s_l2, "field 'tvSL2'", TextView.class);
    target.tvSL3 = Utils.findRequiredViewAsType(source, R.id.tv_s_l3, "field 'tvSL3'", TextView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_tol_p, "field 'tvP'", TextView.class);
    target.tvQ = Utils.findRequiredViewAsType(source, R.id.tv_tol_q, "field 'tvQ'", TextView.class);
    target.tvPL1 = Utils.findRequiredViewAsType(source, R.id.tv_p_l1, "field 'tvPL1'", TextView.class);
    target.tvPL2 = Utils.findRequiredViewAsType(source, R.id.tv_p_l2, "field 'tvPL2'", TextView.class);
    target.tvPL3 = Utils.findRequiredViewAsType(source, R.id.tv_p_l3, "field 'tvPL3'", TextView.class);
    target.tvQL1 = Utils.findRequiredViewAsType(source, R.id.tv_q_l1, "field 'tvQL1'", TextView.class);
    target.tvQL2 = Utils.findRequiredViewAsType(source, R.id.tv_q_l2, "field 'tvQL2'", TextView.class);
    target.tvQL3 = Utils.findRequiredViewAsType(source, R.id.tv_q_l3, "field 'tvQL3'", TextView.class);
    target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_tol_s, "field 'tvS'", TextView.class);
    target.tvPf = Utils.findRequiredViewAsType(source, R.id.tv_pf, "field 'tvPf'", TextView.class);
    // Both containers are bound as LinearLayout, so the layout must declare them with that class
    // or a subclass.
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    target.tvTolS2 = Utils.findRequiredViewAsType(source, R.id.tv_tol_s2, "field 'tvTolS2'", TextView.class);
    target.tvTolP2 = Utils.findRequiredViewAsType(source, R.id.tv_tol_p2, "field 'tvTolP2'", TextView.class);
    target.tvPf2 = Utils.findRequiredViewAsType(source, R.id.tv_pf2, "field 'tvPf2'", TextView.class);
    target.tvTolQ2 = Utils.findRequiredViewAsType(source, R.id.tv_tol_q2, "field 'tvTolQ2'", TextView.class);
    target.tvLL12 = Utils.findRequiredViewAsType(source, R.id.tv_l_l12, "field 'tvLL12'", TextView.class);
    target.tvPL12 = Utils.findRequiredViewAsType(source, R.id.tv_p_l12, "field 'tvPL12'", TextView.class);
    target.tvLL22 = Utils.findRequiredViewAsType(source, R.id.tv_l_l22, "field 'tvLL22'", TextView.class);
    target.tvPL22 = Utils.findRequiredViewAsType(source, R.id.tv_p_l22, "field 'tvPL22'", TextView.class);
    target.tvLL32 = Utils.findRequiredViewAsType(source, R.id.tv_l_l32, "field 'tvLL32'", TextView.class);
    target.tvPL32 = Utils.findRequiredViewAsType(source, R.id.tv_p_l32, "field 'tvPL32'", TextView.class);
    target.tvSL12 = Utils.findRequiredViewAsType(source, R.id.tv_s_l12, "field 'tvSL12'", TextView.class);
    target.tvQL12 = Utils.findRequiredViewAsType(source, R.id.tv_q_l12, "field 'tvQL12'", TextView.class);
    target.tvSL22 = Utils.findRequiredViewAsType(source, R.id.tv_s_l22, "field 'tvSL22'", TextView.class);
    target.tvQL22 = Utils.findRequiredViewAsType(source, R.id.tv_q_l22, "field 'tvQL22'", TextView.class);
    target.tvSL32 = Utils.findRequiredViewAsType(source, R.id.tv_s_l32, "field 'tvSL32'", TextView.class);
    target.tvQL32 = Utils.findRequiredViewAsType(source, R.id.tv_q_l32, "field 'tvQL32'", TextView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragementLoad target = this.target;
    // A second call finds this.target already cleared and fails here with a clear message instead
    // of a NullPointerException on the first field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment even if the
    // binding object stays reachable.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment holds no views
    // after unbind; a field added to the constructor needs a matching line here.
    target.tvLL1 = null;
    target.tvLL2 = null;
    target.tvLL3 = null;
    target.tvSL1 = null;
    target.tvSL2 = null;
    target.tvSL3 = null;
    target.tvP = null;
    target.tvQ = null;
    target.tvPL1 = null;
    target.tvPL2 = null;
    target.tvPL3 = null;
    target.tvQL1 = null;
    target.tvQL2 = null;
    target.tvQL3 = null;
    target.tvS = null;
    target.tvPf = null;
    target.llLayout1 = null;
    target.tvTolS2 = null;
    target.tvTolP2 = null;
    target.tvPf2 = null;
    target.tvTolQ2 = null;
    target.tvLL12 = null;
    target.tvPL12 = null;
    target.tvLL22 = null;
    target.tvPL22 = null;
    target.tvLL32 = null;
    target.tvPL32 = null;
    target.tvSL12 = null;
    target.tvQL12 = null;
    target.tvSL22 = null;
    target.tvQL22 = null;
    target.tvSL32 = null;
    target.tvQL32 = null;
    target.llLayout2 = null;
  }
}
