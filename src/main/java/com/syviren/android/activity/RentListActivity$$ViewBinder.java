/*
 * Connects RentListActivity's five view fields to views looked up by id in the given source, and
 * clears them again on unbind. Each view is required: findRequiredView fails with the quoted field
 * description when the id is absent, and castView checks the view against the field's type before
 * assignment.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

public class RentListActivity$$ViewBinder<T extends com.syviren.android.activity.RentListActivity>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the target field, so a failure message points to the field that could not
    // be bound.
    view = finder.findRequiredView(source, R.id.custom_recycle, "field 'custom_recycle'");
    view = finder.castView(view, R.id.custom_recycle, "field 'custom_recycle'");
    target.custom_recycle = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = (VRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
    view = finder.castView(view, R.id.ed_search, "field 'edSearch'");
    target.edSearch = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    view = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    view = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    target.llSearch = (LinearLayout) view;
  }

  /**
   * Nulls every bound field so the activity no longer holds references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.custom_recycle = null;
    target.freshLayout = null;
    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
