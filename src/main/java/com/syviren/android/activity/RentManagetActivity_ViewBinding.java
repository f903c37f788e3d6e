/*
 * Binds three RelativeLayout rows of RentManagetActivity and sends a click on any of them to the
 * activity's onViewClicked. It keeps private view references so unbind can detach the listeners
 * after clearing the activity's fields. The one-argument constructor needs the content view to be
 * set already, and unbind may run only once.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class RentManagetActivity_ViewBinding implements Unbinder {
  private RentManagetActivity target;

  /**
   * These three references exist only so that unbind can remove the click listeners; the
   * activity's own fields are nulled first.
   */
  private View rlCustomerView;

  private View rlRentListView;

  private View rlMachineListView;

  public RentManagetActivity_ViewBinding(RentManagetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * rl_machine_list is also looked up by RentDetailActivity's binder, but each binder searches
   * only its own root view, so the lookups do not clash.
   */
  public RentManagetActivity_ViewBinding(final RentManagetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerView = view;
    // All three rows share one handler, so onViewClicked must branch on v's id. The debouncing
    // listener drops a click that comes before the main thread has processed the previous
    // debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rent_list, "field 'rlRentList' and method 'onViewClicked'");
    target.rlRentList = Utils.castView(view, R.id.rl_rent_list, "field 'rlRentList'", RelativeLayout.class);
    rlRentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_machine_list, "field 'rlMachineList' and method 'onViewClicked'");
    target.rlMachineList = Utils.castView(view, R.id.rl_machine_list, "field 'rlMachineList'", RelativeLayout.class);
    rlMachineListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RentManagetActivity target = this.target;
    // Checking and then nulling target makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCustomer = null;
    target.rlRentList = null;
    target.rlMachineList = null;

    // Detaching the listeners removes the views' hold on the captured activity, so the activity
    // can be released even if the views stay alive.
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    rlRentListView.setOnClickListener(null);
    rlRentListView = null;
    rlMachineListView.setOnClickListener(null);
    rlMachineListView = null;
  }
}
