/*
 * Fills FragementGenerator's view fields from its layout and clears them again on unbind. The 34
 * fields form two matching groups of 17, each made of sixteen TextViews followed by a LinearLayout
 * container, llLayout1 for the first group and llLayout2 for the second. The second group's text
 * views repeat the first group's names with a trailing "2" added. The constructor does every
 * lookup up front, and after one unbind call all of the fragment's bound fields are null.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

/**
 * 发电机
 */
public class FragementGenerator_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is null afterwards, which is how unbind detects
   * a repeat call.
   */
  private FragementGenerator target;

  public FragementGenerator_ViewBinding(FragementGenerator target, View source) {
    this.target = target;

    // Each call searches only inside source and throws IllegalStateException, with the quoted
    // field text in its message, if the id is absent or the view is not a TextView. A layout
    // change that drops one of these ids therefore fails here, as soon as the binding is created.
    target.tvUlLL1 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l1, "field 'tvUlLL1'", TextView.class);
    target.tvUlLL2 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l2, "field 'tvUlLL2'", TextView.class);
    target.tvUlLL3 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l3, "field 'tvUlLL3'", TextView.class);
    target.tvPinglv = Utils.findRequiredViewAsType(source, R.id.tv_pinglv, "field 'tvPinglv'", TextView.class);
    target.tvRaozuwendu1 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu1, "field 'tvRaozuwendu1'", TextView.class);
    // Each tvRaozuwenduN value view has its own separate Danwei view, bound as an independent
    // field.
    target.tvRaozuwendu1Danwei = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu1_danwei, "field 'tvRaozuwendu1Danwei'", TextView.class);
    target.tvRaozuwendu3 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu3, "field 'tvRaozuwendu3'", TextView.class);
    target.tvRaozuwendu3Danwei = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu3_danwei, "field 'tvRaozuwendu3Danwei'", TextView.class);
    target.tvNLL1 = Utils.findRequiredViewAsType(source, R.id.tv_n_l_l1, "field 'tvNLL1'", TextView.class);
    target.tvNLL2 = Utils.findRequiredViewAsType(source, R.id.tv_n_l_l2, "field 'tvNLL2'", TextView.class);
    target.tvNLL3 = Utils.findRequiredViewAsType(source, R.id.tv_n_l_l3, "field 'tvNLL3'", TextView.class);
    target.tvLicidianya = Utils.findRequiredViewAsType(source, R.id.tv_licidianya, "field 'tvLicidianya'", TextView.class);
    target.tvRaozuwendu2 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu2, "field 'tvRaozuwendu2'", TextView.class);
    target.tvRaozuwendu2Danwei = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu2_danwei, "field 'tvRaozuwendu2Danwei'", TextView.class);
    target.tvZhouchengwendu = Utils.findRequiredViewAsType(source, R.id.tv_zhouchengwendu, "field 'tvZhouchengwendu'", TextView.class);
    target.tvZhouchengwenduDanwei = Utils.findRequiredViewAsType(source, R.id.tv_zhouchengwendu_danwei, "field 'tvZhouchengwenduDanwei'", TextView.class);
    // llLayout1 ends the first group, and its type check is against LinearLayout, not TextView.
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    // The second group binds the same sixteen text views with "2" appended but in another order,
    // e.g. tvNLL12 comes before tvPinglv2 here while tvPinglv precedes tvNLL1 above. Lookup order
    // has no effect, so only the field-to-id pairs must stay matched.
    target.tvUlLL12 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l12, "field 'tvUlLL12'", TextView.class);
    target.tvUlLL22 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l22, "field 'tvUlLL22'", TextView.class);
    target.tvUlLL32 = Utils.findRequiredViewAsType(source, R.id.tv_ul_l_l32, "field 'tvUlLL32'", TextView.class);
    target.tvNLL12 = Utils.findRequiredViewAsType(source, R.id.tv_n_l_l12, "field 'tvNLL12'", TextView.class);
    target.tvNLL22 = Utils.findRequiredViewAsType(source, R.id.tv_n_l_l22, "field 'tvNLL22'", TextView.class);
    target.tvNLL32 = Utils.findRequiredViewAsType(source, R.id.tv_n_l_l32, "field 'tvNLL32'", TextView.class);
    target.tvPinglv2 = Utils.findRequiredViewAsType(source, R.id.tv_pinglv2, "field 'tvPinglv2'", TextView.class);
    target.tvLicidianya2 = Utils.findRequiredViewAsType(source, R.id.tv_licidianya2, "field 'tvLicidianya2'", TextView.class);
    target.tvRaozuwendu12 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu12, "field 'tvRaozuwendu12'", TextView.class);
    target.tvRaozuwendu1Danwei2 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu1_danwei2, "field 'tvRaozuwendu1Danwei2'", TextView.class);
    target.tvRaozuwendu22 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu22, "field 'tvRaozuwendu22'", TextView.class);
    target.tvRaozuwendu2Danwei2 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu2_danwei2, "field 'tvRaozuwendu2Danwei2'", TextView.class);
    target.tvRaozuwendu32 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu32, "field 'tvRaozuwendu32'", TextView.class);
    target.tvRaozuwendu3Danwei2 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu3_danwei2, "field 'tvRaozuwendu3Danwei2'", TextView.class);
    target.tvZhouchengwendu2 = Utils.findRequiredViewAsType(source, R.id.tv_zhouchengwendu2, "field 'tvZhouchengwendu2'", TextView.class);
    target.tvZhouchengwenduDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_zhouchengwendu_danwei2, "field 'tvZhouchengwenduDanwei2'", TextView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the field lets the nulling below still reach the
    // fragment.
    FragementGenerator target = this.target;
    // A second unbind throws rather than doing nothing, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound field is null, so fragment code that touches these views after
    // unbind would throw NullPointerException.
    target.tvUlLL1 = null;
    target.tvUlLL2 = null;
    target.tvUlLL3 = null;
    target.tvPinglv = null;
    target.tvRaozuwendu1 = null;
    target.tvRaozuwendu1Danwei = null;
    target.tvRaozuwendu3 = null;
    target.tvRaozuwendu3Danwei = null;
    target.tvNLL1 = null;
    target.tvNLL2 = null;
    target.tvNLL3 = null;
    target.tvLicidianya = null;
    target.tvRaozuwendu2 = null;
    target.tvRaozuwendu2Danwei = null;
    target.tvZhouchengwendu = null;
    target.tvZhouchengwenduDanwei = null;
    // The first group's container is cleared along with its text views; this list mirrors the
    // constructor one for one.
    target.llLayout1 = null;
    target.tvUlLL12 = null;
    target.tvUlLL22 = null;
    target.tvUlLL32 = null;
    target.tvNLL12 = null;
    target.tvNLL22 = null;
    target.tvNLL32 = null;
    target.tvPinglv2 = null;
    target.tvLicidianya2 = null;
    target.tvRaozuwendu12 = null;
    target.tvRaozuwendu1Danwei2 = null;
    target.tvRaozuwendu22 = null;
    target.tvRaozuwendu2Danwei2 = null;
    target.tvRaozuwendu32 = null;
    target.tvRaozuwendu3Danwei2 = null;
    target.tvZhouchengwendu2 = null;
    target.tvZhouchengwenduDanwei2 = null;
    target.llLayout2 = null;
  }
}
