/*
 * Binds three views of MachineChooseActivity's layout into the activity's fields and sets no
 * listeners: a RecyclerView, a VRefreshLayout and a TextView. unbind may run only once and nulls
 * the same three fields.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.calvavia.mvvm.R;

/**
 * All three ids are read from com.calvavia.mvvm.R rather than the app's R. The layout must use the
 * ids declared there.
 */
public class MachineChooseActivity_ViewBinding implements Unbinder {
  private MachineChooseActivity target;

  public MachineChooseActivity_ViewBinding(MachineChooseActivity target) {
    // The decor view is the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MachineChooseActivity_ViewBinding(MachineChooseActivity target, View source) {
    this.target = target;

    target.custom_recycle = Utils.findRequiredViewAsType(source, R.id.custom_recycle, "field 'custom_recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    // Each lookup throws IllegalStateException if the id is absent or the view has another type.
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first is what makes a repeated unbind throw.
    this.target = null;

    target.custom_recycle = null;
    target.freshLayout = null;
    target.tv_save = null;
  }
}
