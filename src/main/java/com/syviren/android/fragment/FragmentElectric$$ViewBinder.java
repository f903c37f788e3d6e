/*
 * Connects the ten TextView fields of a FragmentElectric to views in an inflated layout and later
 * clears them. bind looks up each view by resource id in the source and casts it into the matching
 * field. unbind sets the same fields back to null, so the fragment may only touch them between the
 * two calls.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class FragmentElectric$$ViewBinder<T extends FragmentElectric> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field when the id is absent
   * from source, so binding stops at the first missing view. castView then checks that the found
   * view really is a TextView before it is assigned.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvUlLL1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ul_l_l1, "field 'tvUlLL1'"), R.id.tv_ul_l_l1, "field 'tvUlLL1'");
    target.tvUlLL2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ul_l_l2, "field 'tvUlLL2'"), R.id.tv_ul_l_l2, "field 'tvUlLL2'");
    target.tvUlLL3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ul_l_l3, "field 'tvUlLL3'"), R.id.tv_ul_l_l3, "field 'tvUlLL3'");
    target.tvWugonggonglv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wugonggonglv, "field 'tvWugonggonglv'"), R.id.tv_wugonggonglv, "field 'tvWugonggonglv'");
    target.tvShizaigonglv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shizaigonglv, "field 'tvShizaigonglv'"), R.id.tv_shizaigonglv, "field 'tvShizaigonglv'");
    target.tvUlNL1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ul_n_l1, "field 'tvUlNL1'"), R.id.tv_ul_n_l1, "field 'tvUlNL1'");
    target.tvUlNL2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ul_n_l2, "field 'tvUlNL2'"), R.id.tv_ul_n_l2, "field 'tvUlNL2'");
    target.tvUlNL3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ul_n_l3, "field 'tvUlNL3'"), R.id.tv_ul_n_l3, "field 'tvUlNL3'");
    target.tvYougonggonglv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yougonggonglv, "field 'tvYougonggonglv'"), R.id.tv_yougonggonglv, "field 'tvYougonggonglv'");
    target.tvPinglv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pinglv, "field 'tvPinglv'"), R.id.tv_pinglv, "field 'tvPinglv'");
  }

  /**
   * Clears exactly the fields that bind sets, releasing the view references once the fragment's
   * view is torn down.
   */
  @Override public void unbind(T target) {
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
  }
}
