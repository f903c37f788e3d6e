/*
 * Binds the views of an inflated layout to the fourteen view fields of a MyFragment and clears
 * them again. bind looks up each id in the source through the Finder, then casts the found view to
 * the field's declared type and stores it. unbind nulls those same fields, so the fragment no
 * longer holds views that have been torn down.
 */
package com.syviren.android.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * T may be MyFragment or a subclass, so one binder serves both; the fields it writes must be
 * reachable from this package.
 */
public class MyFragment$$ViewBinder<T extends com.syviren.android.fragment.MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches; MyFragment passes its freshly inflated root view
   * through ButterKnife.bind(this, view).
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted string names the
    // field in that failure; the single local view is reused for every lookup.
    view = finder.findRequiredView(source, R.id.my_head_img, "field 'myHeadImg'");
    // castView converts the found view to the target field's type, so a layout element of the
    // wrong class fails here rather than later.
    target.myHeadImg = finder.castView(view, R.id.my_head_img, "field 'myHeadImg'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.company_position, "field 'companyPosition'");
    target.companyPosition = finder.castView(view, R.id.company_position, "field 'companyPosition'");
    view = finder.findRequiredView(source, R.id.my_info_layout, "field 'myInfoLayout'");
    target.myInfoLayout = finder.castView(view, R.id.my_info_layout, "field 'myInfoLayout'");
    view = finder.findRequiredView(source, R.id.ll_shiyongzhinan, "field 'llShiyongzhinan'");
    target.llShiyongzhinan = finder.castView(view, R.id.ll_shiyongzhinan, "field 'llShiyongzhinan'");
    view = finder.findRequiredView(source, R.id.my_feedback, "field 'myFeedback'");
    target.myFeedback = finder.castView(view, R.id.my_feedback, "field 'myFeedback'");
    view = finder.findRequiredView(source, R.id.ll_yaoqing, "field 'llYaoqing'");
    target.llYaoqing = finder.castView(view, R.id.ll_yaoqing, "field 'llYaoqing'");
    view = finder.findRequiredView(source, R.id.my_setting, "field 'mySetting'");
    target.mySetting = finder.castView(view, R.id.my_setting, "field 'mySetting'");
    view = finder.findRequiredView(source, R.id.tv_my, "field 'tvMy'");
    target.tvMy = finder.castView(view, R.id.tv_my, "field 'tvMy'");
    view = finder.findRequiredView(source, R.id.ll_my, "field 'llMy'");
    target.llMy = finder.castView(view, R.id.ll_my, "field 'llMy'");
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'tvFocus'");
    target.tvFocus = finder.castView(view, R.id.tv_focus, "field 'tvFocus'");
    view = finder.findRequiredView(source, R.id.ll_focus, "field 'llFocus'");
    target.llFocus = finder.castView(view, R.id.ll_focus, "field 'llFocus'");
    view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer'");
    target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
    view = finder.findRequiredView(source, R.id.ll_customer, "field 'llCustomer'");
    target.llCustomer = finder.castView(view, R.id.ll_customer, "field 'llCustomer'");
  }

  /**
   * Reached through ButterKnife.unbind, which MyFragment calls in onDestroyView; each field set in
   * bind is reset to null here.
   */
  @Override public void unbind(T target) {
    target.myHeadImg = null;
    target.companyName = null;
    target.companyPosition = null;
    target.myInfoLayout = null;
    target.llShiyongzhinan = null;
    target.myFeedback = null;
    target.llYaoqing = null;
    target.mySetting = null;
    target.tvMy = null;
    target.llMy = null;
    target.tvFocus = null;
    target.llFocus = null;
    target.tvCustomer = null;
    target.llCustomer = null;
  }
}
