/*
 * Binds the new-authorization screen using ButterKnife's Finder-based ViewBinder form. A single
 * bind call locates the views, casts them into the target's fields and attaches click listeners.
 * unbind receives the target as an argument instead of storing it, and it clears only the four
 * fields.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * Binds the new-authorization screen. Three views share one click handler.
 */
public class NewAuthorizedActivity$$ViewBinder<T extends NewAuthorizedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how views are found in source; each required lookup throws if its id is
   * missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is looked up uncast first, so the same object can be assigned to the field and
    // given a listener.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // Clicks are debounced until the main thread re-enables the listener, so a quick double tap
    // reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so the shared handler can branch on which view was
        // clicked.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycle gets no listener.
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The binder keeps no state: it clears the fields but leaves the click listeners on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.rlCustomer = null;
    target.recycle = null;
    target.tvConfirm = null;
  }
}
