/*
 * Binds three views from the lease-record layout to the activity's fields by resource id on bind,
 * and sets them back to null on unbind.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class LeaseRecordListActivity$$ViewBinder<T extends com.syviren.android.activity.LeaseRecordListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is missing from the inflated layout, and the quoted field
    // name goes into that error message.
    target.rvRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_recycle, "field 'rvRecycle'"), R.id.rv_recycle, "field 'rvRecycle'");
    target.freshLayout = (VRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'"), R.id.fresh_layout, "field 'freshLayout'");
    target.sava = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fields are null, which is why the activity null-checks freshLayout in its
    // network callbacks.
    target.rvRecycle = null;
    target.freshLayout = null;
    target.sava = null;
  }
}
