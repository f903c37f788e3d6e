/*
 * Binds the RecyclerView with id recycle into LeaseGenListActivity's recycle field and nulls it on
 * unbind. A missing id makes bind fail when the activity binds in onCreate.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class LeaseGenListActivity$$ViewBinder<T extends LeaseGenListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
  }

  @Override public void unbind(T target) {
    target.recycle = null;
  }
}
