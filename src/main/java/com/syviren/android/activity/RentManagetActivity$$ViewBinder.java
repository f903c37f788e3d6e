/*
 * Binds the three menu rows of the rent manager hub into the activity's fields. Each row gets a
 * DebouncingOnClickListener that forwards the click to the one shared onViewClicked, which tells
 * the rows apart by view id. The debouncing listener drops a click arriving too soon after the
 * previous one, so a quick double tap does not open a screen twice. unbind clears the three
 * fields.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class RentManagetActivity$$ViewBinder<T extends RentManagetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rent_list, "field 'rlRentList' and method 'onViewClicked'");
    target.rlRentList = finder.castView(view, R.id.rl_rent_list, "field 'rlRentList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_machine_list, "field 'rlMachineList' and method 'onViewClicked'");
    target.rlMachineList = finder.castView(view, R.id.rl_machine_list, "field 'rlMachineList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rlCustomer = null;
    target.rlRentList = null;
    target.rlMachineList = null;
  }
}
