/*
 * Looks up a RecyclerView and a refresh layout in a NotifyCenterFragment view tree and stores them
 * in the fragment, then clears both on unbind.
 */
package com.syviren.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class NotifyCenterFragment_ViewBinding implements Unbinder {
  private NotifyCenterFragment target;

  public NotifyCenterFragment_ViewBinding(NotifyCenterFragment target, View source) {
    this.target = target;

    // This RecyclerView is found under R.id.recycle, not under machine_recycle as in the other
    // list bindings.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotifyCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.freshLayout = null;
  }
}
