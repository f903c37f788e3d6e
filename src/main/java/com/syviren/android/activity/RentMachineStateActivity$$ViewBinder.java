package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * Binds the list, refresh layout, search field, search button and search row by view ID.
 * findRequiredView throws if the layout lacks any of them.
 */
public class RentMachineStateActivity$$ViewBinder<T extends RentMachineStateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296655, "field 'custom_recycle'");
    target.custom_recycle = finder.castView(view, 2131296655, "field 'custom_recycle'");
    view = finder.findRequiredView(source, 2131296865, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, 2131296865, "field 'freshLayout'");
    view = finder.findRequiredView(source, 2131296776, "field 'edSearch'");
    target.edSearch = finder.castView(view, 2131296776, "field 'edSearch'");
    view = finder.findRequiredView(source, 2131298826, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, 2131298826, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
  }

  /**
   * Clears every bound view, so code that runs later must null-check the fields.
   */
  @Override
  public void unbind(T target) {
    target.custom_recycle = null;
    target.freshLayout = null;
    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
