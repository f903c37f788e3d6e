/*
 * Binds the fence-detail layout to VirtualDetailActivity. bind finds eight required views by id
 * and assigns them to the activity's fields. It routes clicks on four of them (ll_address,
 * iv_switch, tv_add, tv_add_and_link) to onViewClicked, which branches on the view id. unbind
 * clears the fields again.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class VirtualDetailActivity$$ViewBinder<T extends VirtualDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_banjing, "field 'tvBanjing'");
    target.tvBanjing = finder.castView(view, R.id.tv_banjing, "field 'tvBanjing'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // Each listener is attached right after its lookup, while view still refers to that view.
    // Debouncing drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_fence_name, "field 'edFenceName'");
    // castView converts to the field's declared type (ClearEditText here, MyEditText for
    // ed_remark), so the layout must use those classes at these ids or binding throws.
    target.edFenceName = finder.castView(view, R.id.ed_fence_name, "field 'edFenceName'");
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = finder.castView(view, R.id.iv_switch, "field 'ivSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_remark, "field 'edRemark'");
    target.edRemark = finder.castView(view, R.id.ed_remark, "field 'edRemark'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_and_link, "field 'tvAddAndLink' and method 'onViewClicked'");
    target.tvAddAndLink = finder.castView(view, R.id.tv_add_and_link, "field 'tvAddAndLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvAddress = null;
    target.tvBanjing = null;
    target.llAddress = null;
    target.edFenceName = null;
    target.ivSwitch = null;
    target.edRemark = null;
    target.tvAdd = null;
    target.tvAddAndLink = null;
  }
}
