/*
 * Wires FaultActivity's two date-picker text views and its search-history button to the activity's
 * onClick, and stores the two text views in the activity's fields. All three taps go to one
 * onClick method, so it must branch on the view it is given. unbind nulls the fields, removes the
 * three listeners, and can run only once.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class FaultActivity_ViewBinding implements Unbinder {
  private FaultActivity target;

  private View datePickerStartClickView;
  private View datePickerEndClickView;
  private View btnSearchHistoryClickView;

  public FaultActivity_ViewBinding(FaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaultActivity_ViewBinding(final FaultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.datePickerStart, "field 'mdatePickerStart' and method 'onClick'");
    target.mdatePickerStart = Utils.castView(view, R.id.datePickerStart, "field 'mdatePickerStart'", TextView.class);
    datePickerStartClickView = view;
    // Debounced listener: rapid repeat taps are dropped before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datePickerEnd, "field 'mdatePickerEnd' and method 'onClick'");
    target.mdatePickerEnd = Utils.castView(view, R.id.datePickerEnd, "field 'mdatePickerEnd'", TextView.class);
    datePickerEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button is bound only for its click, and no activity field receives it, so unbind below
    // only detaches its listener.
    view = Utils.findRequiredView(source, R.id.btn_search_history, "method 'onClick'");
    btnSearchHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mdatePickerStart = null;
    target.mdatePickerEnd = null;

    // The listener views are kept here because mdatePickerStart and mdatePickerEnd are already
    // null at this point, and the button has no field at all.
    datePickerStartClickView.setOnClickListener(null);
    datePickerStartClickView = null;
    datePickerEndClickView.setOnClickListener(null);
    datePickerEndClickView = null;
    btnSearchHistoryClickView.setOnClickListener(null);
    btnSearchHistoryClickView = null;
  }
}
