/*
 * Binds a RecyclerView, a pull-to-refresh layout and the sava TextView of a
 * LeaseRecordListActivity by id, and clears them on unbind. A missing id or wrong view class makes
 * the constructor throw, and unbind works only once.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class LeaseRecordListActivity_ViewBinding implements Unbinder {
  private LeaseRecordListActivity target;

  public LeaseRecordListActivity_ViewBinding(LeaseRecordListActivity target) {
    // Uses the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseRecordListActivity_ViewBinding(LeaseRecordListActivity target, View source) {
    this.target = target;

    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    // fresh_layout must be a VRefreshLayout from the com.leelay.freshlayout library.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling the target before the fields makes a repeated unbind throw.
    LeaseRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycle = null;
    target.freshLayout = null;
    target.sava = null;
  }
}
