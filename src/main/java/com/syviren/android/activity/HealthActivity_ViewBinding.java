/*
 * Binds HealthActivity's two date-picker text views and a history search button with ButterKnife,
 * sending debounced clicks from all three to onClick(View). unbind() nulls the two fields and
 * removes the three listeners.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class HealthActivity_ViewBinding implements Unbinder {
  private HealthActivity target;

  private View view2131296756;

  private View view2131296755;

  /**
   * btn_search_history has no field in the activity, so this is the only reference unbind() can
   * use to detach its listener.
   */
  private View view2131296531;

  public HealthActivity_ViewBinding(HealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthActivity_ViewBinding(final HealthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.datePickerStart, "field 'mdatePickerStart' and method 'onClick'");
    target.mdatePickerStart = Utils.castView(view, R.id.datePickerStart, "field 'mdatePickerStart'", TextView.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick can tell start, end and search apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datePickerEnd, "field 'mdatePickerEnd' and method 'onClick'");
    target.mdatePickerEnd = Utils.castView(view, R.id.datePickerEnd, "field 'mdatePickerEnd'", TextView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click method, so no cast or target field assignment follows.
    view = Utils.findRequiredView(source, R.id.btn_search_history, "method 'onClick'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields assigned in the constructor are cleared here.
    target.mdatePickerStart = null;
    target.mdatePickerEnd = null;

    // All three listeners hold the activity and are detached before the view references are
    // dropped.
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
