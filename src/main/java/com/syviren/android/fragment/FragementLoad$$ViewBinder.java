/*
 * Binds the sixteen TextView fields of a FragementLoad to views found by resource id, and clears
 * them again on unbind. bind runs one lookup and one cast for each field, writing straight into
 * the target's package-private fields. unbind sets the same fields back to null, so the two
 * methods must keep the same field list.
 */
package com.syviren.android.fragment;

import android.view.View;

import com.syviren.android.R;

public class FragementLoad$$ViewBinder<T extends FragementLoad> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that FragementLoad passes to ButterKnife.bind in onCreateView.
   * findRequiredView fails at once if any id is absent from that layout, so every id here must
   * exist in fragment_real_load.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field for the error message and has no other effect on the lookup.
    view = finder.findRequiredView(source, R.id.tv_l_l1, "field 'tvLL1'");
    target.tvLL1 = finder.castView(view, R.id.tv_l_l1, "field 'tvLL1'");
    view = finder.findRequiredView(source, R.id.tv_l_l2, "field 'tvLL2'");
    target.tvLL2 = finder.castView(view, R.id.tv_l_l2, "field 'tvLL2'");
    view = finder.findRequiredView(source, R.id.tv_l_l3, "field 'tvLL3'");
    target.tvLL3 = finder.castView(view, R.id.tv_l_l3, "field 'tvLL3'");
    view = finder.findRequiredView(source, R.id.tv_s_l1, "field 'tvSL1'");
    target.tvSL1 = finder.castView(view, R.id.tv_s_l1, "field 'tvSL1'");
    view = finder.findRequiredView(source, R.id.tv_s_l2, "field 'tvSL2'");
    target.tvSL2 = finder.castView(view, R.id.tv_s_l2, "field 'tvSL2'");
    view = finder.findRequiredView(source, R.id.tv_s_l3, "field 'tvSL3'");
    target.tvSL3 = finder.castView(view, R.id.tv_s_l3, "field 'tvSL3'");
    // The totals use ids with a "tol" part (tv_tol_p, tv_tol_q, tv_tol_s) that do not match their
    // field names, so renaming a field or an id means changing both the pair of calls and the
    // string.
    view = finder.findRequiredView(source, R.id.tv_tol_p, "field 'tvP'");
    target.tvP = finder.castView(view, R.id.tv_tol_p, "field 'tvP'");
    view = finder.findRequiredView(source, R.id.tv_tol_q, "field 'tvQ'");
    target.tvQ = finder.castView(view, R.id.tv_tol_q, "field 'tvQ'");
    view = finder.findRequiredView(source, R.id.tv_p_l1, "field 'tvPL1'");
    target.tvPL1 = finder.castView(view, R.id.tv_p_l1, "field 'tvPL1'");
    view = finder.findRequiredView(source, R.id.tv_p_l2, "field 'tvPL2'");
    target.tvPL2 = finder.castView(view, R.id.tv_p_l2, "field 'tvPL2'");
    view = finder.findRequiredView(source, R.id.tv_p_l3, "field 'tvPL3'");
    target.tvPL3 = finder.castView(view, R.id.tv_p_l3, "field 'tvPL3'");
    view = finder.findRequiredView(source, R.id.tv_q_l1, "field 'tvQL1'");
    target.tvQL1 = finder.castView(view, R.id.tv_q_l1, "field 'tvQL1'");
    view = finder.findRequiredView(source, R.id.tv_q_l2, "field 'tvQL2'");
    target.tvQL2 = finder.castView(view, R.id.tv_q_l2, "field 'tvQL2'");
    view = finder.findRequiredView(source, R.id.tv_q_l3, "field 'tvQL3'");
    target.tvQL3 = finder.castView(view, R.id.tv_q_l3, "field 'tvQL3'");
    view = finder.findRequiredView(source, R.id.tv_tol_s, "field 'tvS'");
    target.tvS = finder.castView(view, R.id.tv_tol_s, "field 'tvS'");
    view = finder.findRequiredView(source, R.id.tv_pf, "field 'tvPf'");
    target.tvPf = finder.castView(view, R.id.tv_pf, "field 'tvPf'");
  }

  /**
   * Runs through ButterKnife.unbind in FragementLoad.onDestroyView, so the fragment holds no views
   * from a destroyed hierarchy. A field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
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
  }
}
