/*
 * Binds the two date TextViews of HistoryActivity and sends clicks on them, and on the search
 * button, to its onClick. Each listener is a DebouncingOnClickListener, which ignores a click that
 * arrives while the previous one is still being handled. unbind clears only the two fields; the
 * button is looked up only to attach its listener.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class HistoryActivity$$ViewBinder<T extends com.syviren.android.activity.HistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for each lookup. Each listener is attached to the view found just
    // above it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.datePickerStart, "field 'mdatePickerStart' and method 'onClick'");
    target.mdatePickerStart = finder.castView(view, R.id.datePickerStart, "field 'mdatePickerStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.datePickerEnd, "field 'mdatePickerEnd' and method 'onClick'");
    target.mdatePickerEnd = finder.castView(view, R.id.datePickerEnd, "field 'mdatePickerEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Looked up only for its listener, yet findRequiredView still throws if the button's id is
    // absent from the layout.
    view = (View) finder.findRequiredView(source, R.id.btn_search_history, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mdatePickerStart = null;
    target.mdatePickerEnd = null;
  }
}
