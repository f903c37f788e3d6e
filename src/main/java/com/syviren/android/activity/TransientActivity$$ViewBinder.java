package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

/**
 * Binds three TextViews and routes four clickable views, btn_search_history included, to
 * onClick(View), which switches on the view id.
 */
public class TransientActivity_ViewBinding implements Unbinder {
  private TransientActivity target;

  private View datePickerStartView;

  private View datePickerEndView;

  private View tvBianjiView;

  private View btnSearchHistoryView;

  public TransientActivity_ViewBinding(TransientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransientActivity_ViewBinding(final TransientActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.datePickerStart, "field 'mdatePickerStart' and method 'onClick'");
    target.mdatePickerStart = Utils.castView(view, R.id.datePickerStart, "field 'mdatePickerStart'", TextView.class);
    datePickerStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datePickerEnd, "field 'mdatePickerEnd' and method 'onClick'");
    target.mdatePickerEnd = Utils.castView(view, R.id.datePickerEnd, "field 'mdatePickerEnd'", TextView.class);
    datePickerEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onClick'");
    target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    tvBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: no field is assigned here, so unbind() nulls no field for this view but
    // still detaches its listener.
    view = Utils.findRequiredView(source, R.id.btn_search_history, "method 'onClick'");
    btnSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransientActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mdatePickerStart = null;
    target.mdatePickerEnd = null;
    target.tvBianji = null;

    // Each listener captures target. Removing them lets the activity be released after unbind.
    datePickerStartView.setOnClickListener(null);
    datePickerStartView = null;
    datePickerEndView.setOnClickListener(null);
    datePickerEndView = null;
    tvBianjiView.setOnClickListener(null);
    tvBianjiView = null;
    btnSearchHistoryView.setOnClickListener(null);
    btnSearchHistoryView = null;
  }
}
