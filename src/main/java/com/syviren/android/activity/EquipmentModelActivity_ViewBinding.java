/*
 * Binds EquipmentModelActivity's sava text view, its RecyclerView and its refresh layout into the
 * activity's fields, and nulls the same three fields in unbind.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class EquipmentModelActivity_ViewBinding implements Unbinder {
  private EquipmentModelActivity target;

  public EquipmentModelActivity_ViewBinding(EquipmentModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentModelActivity_ViewBinding(EquipmentModelActivity target, View source) {
    this.target = target;

    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The field freshLayout is filled from the view with id smartRefreshLayout, cast to
    // VRefreshLayout; the layout must hold a view of that class under that id or the cast throws.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentModelActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sava = null;
    target.recycle = null;
    target.freshLayout = null;
  }
}
