/*
 * Looks up five views of a CustomMessageActivity by id and stores each one in its matching field.
 * The label string is used in the error raised when a required view is missing. unbind clears the
 * same five fields back to null.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class CustomMessageActivity$$ViewBinder<T extends com.syviren.android.activity.CustomMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edCustomerName, "field 'edCustomerName'");
    target.edCustomerName = finder.castView(view, R.id.edCustomerName, "field 'edCustomerName'");
    view = finder.findRequiredView(source, R.id.ed_company_name, "field 'ed_company_name'");
    target.ed_company_name = finder.castView(view, R.id.ed_company_name, "field 'ed_company_name'");
    view = finder.findRequiredView(source, R.id.edContactPhone, "field 'edContactPhone'");
    target.edContactPhone = finder.castView(view, R.id.edContactPhone, "field 'edContactPhone'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    // The tv_save view goes into the tvSave field; the label names the field, not the id.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  @Override public void unbind(T target) {
    target.edCustomerName = null;
    target.ed_company_name = null;
    target.edContactPhone = null;
    target.sava = null;
    target.tvSave = null;
  }
}
