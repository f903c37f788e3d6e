/*
 * Binds the one RecyclerView of a LeaseUnitShowActivity by id and nulls it on unbind. Binding
 * throws if rv_recycle is absent or not a RecyclerView.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class LeaseUnitShowActivity_ViewBinding implements Unbinder {
  private LeaseUnitShowActivity target;

  public LeaseUnitShowActivity_ViewBinding(LeaseUnitShowActivity target) {
    // Uses the window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseUnitShowActivity_ViewBinding(LeaseUnitShowActivity target, View source) {
    this.target = target;

    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaseUnitShowActivity target = this.target;
    // Once nulled, a further unbind call throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycle = null;
  }
}
