/*
 * Copies the views with ids recycle and tv_confirm from the bound source into the activity's
 * recycle and tvConfirm fields. ButterKnife's finder fails with the quoted field name when a view
 * is missing or cannot be cast.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class AuthorizationRecordActivity$$ViewBinder<T extends AuthorizationRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
  }

  /**
   * Nulls exactly the two fields that bind set.
   */
  @Override public void unbind(T target) {
    target.recycle = null;
    target.tvConfirm = null;
  }
}
