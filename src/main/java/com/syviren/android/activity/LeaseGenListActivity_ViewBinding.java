/*
 * Binds the single RecyclerView of a LeaseGenListActivity by id and clears it on unbind. The
 * constructor throws if the id is missing or not a RecyclerView.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class LeaseGenListActivity_ViewBinding implements Unbinder {
  private LeaseGenListActivity target;

  public LeaseGenListActivity_ViewBinding(LeaseGenListActivity target) {
    // Searches the window decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseGenListActivity_ViewBinding(LeaseGenListActivity target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaseGenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a second unbind call throws.
    this.target = null;

    target.recycle = null;
  }
}
