/*
 * Connects TransientActivity's layout to the activity. bind looks up four views by id and stores
 * three of them in fields. All four forward taps to the one onClick(View) handler. bind has to run
 * once the activity's layout is set and before those fields are read; unbind then releases them.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * Binds three TextViews and routes four clickable views, btn_search_history included, to
 * onClick(View), which switches on the view id.
 */
public class TransientActivity$$ViewBinder<T extends TransientActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source. Its message names both the field
    // and the method the view feeds, so a missing id points at what uses it.
    view = finder.findRequiredView(source, R.id.datePickerStart, "field 'mdatePickerStart' and method 'onClick'");
    target.mdatePickerStart = finder.castView(view, R.id.datePickerStart, "field 'mdatePickerStart'");
    // DebouncingOnClickListener drops a tap that follows another too closely, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed, which is how onClick tells the four views apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.datePickerEnd, "field 'mdatePickerEnd' and method 'onClick'");
    target.mdatePickerEnd = finder.castView(view, R.id.datePickerEnd, "field 'mdatePickerEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onClick'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: no field is assigned here, so unbind() nulls no field for this view.
    view = finder.findRequiredView(source, R.id.btn_search_history, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three views kept in fields are released; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mdatePickerStart = null;
    target.mdatePickerEnd = null;
    target.tvBianji = null;
  }
}
