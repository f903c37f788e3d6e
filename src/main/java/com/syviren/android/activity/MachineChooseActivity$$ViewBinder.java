/*
 * Connects a MachineChooseActivity to three views of its layout and releases them again. bind
 * finds each view by id in the source, casts it to the field's type and stores it in the target.
 * unbind sets the same three fields back to null.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class MachineChooseActivity$$ViewBinder<T extends MachineChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.custom_recycle, "field 'custom_recycle'");
    target.custom_recycle = finder.castView(view, R.id.custom_recycle, "field 'custom_recycle'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.refreshLayout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
  }

  @Override public void unbind(T target) {
    target.custom_recycle = null;
    target.freshLayout = null;
    target.tv_save = null;
  }
}
