/*
 * Binds two date TextViews of a HistoryActivity and sends clicks on them and on a search button to
 * the activity's single onClick method. The clicked view is passed along, so onClick must tell the
 * three apart by the view it receives. Each clicked view is also kept in a field of this class so
 * unbind can detach its listener.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Holds the view found for datePickerStart so unbind can remove its click listener. The next two
   * fields do the same for datePickerEnd and btn_search_history.
   */
  private View view7f0901f4;

  private View view7f0901f3;

  private View view7f090113;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are separate steps here because the same view feeds both a field and a
    // listener. The message text names both uses so a missing id reports them.
    view = Utils.findRequiredView(source, R.id.datePickerStart, "field 'mdatePickerStart' and method 'onClick'");
    target.mdatePickerStart = Utils.castView(view, R.id.datePickerStart, "field 'mdatePickerStart'", TextView.class);
    view7f0901f4 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.datePickerEnd, "field 'mdatePickerEnd' and method 'onClick'");
    target.mdatePickerEnd = Utils.castView(view, R.id.datePickerEnd, "field 'mdatePickerEnd'", TextView.class);
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search button gets only a listener, with no activity field.
    view = Utils.findRequiredView(source, R.id.btn_search_history, "method 'onClick'");
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mdatePickerStart = null;
    target.mdatePickerEnd = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable.
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
  }
}
