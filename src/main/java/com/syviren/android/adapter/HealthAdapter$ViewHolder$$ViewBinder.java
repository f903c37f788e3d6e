/*
 * Connects the fields of HealthAdapter.ViewHolder to the views of one health row. bind looks up
 * each id in the row, casts the view to the field's type and stores it. unbind clears every field
 * again. ButterKnife finds this class by the holder's class name when ButterKnife.bind is called
 * on the holder.
 */
package com.syviren.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class HealthAdapter$ViewHolder$$ViewBinder<T extends com.syviren.android.adapter.HealthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing and uses the quoted field name in its message.
    // Field names do not match the ids here; for example, name comes from txt_health_weeks. This
    // mapping is the one to change along with the layout.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.txt_health_weeks, "field 'name'");
    target.name = finder.castView(view, R.id.txt_health_weeks, "field 'name'");
    view = finder.findRequiredView(source, R.id.txt_health_run_success, "field 'reason'");
    target.reason = finder.castView(view, R.id.txt_health_run_success, "field 'reason'");
    view = finder.findRequiredView(source, R.id.txt_health_battery_old, "field 'item_status'");
    target.item_status = finder.castView(view, R.id.txt_health_battery_old, "field 'item_status'");
    view = finder.findRequiredView(source, R.id.txt_health_total_generation, "field 'txt_health_total_generation'");
    target.txt_health_total_generation = finder.castView(view, R.id.txt_health_total_generation, "field 'txt_health_total_generation'");
    view = finder.findRequiredView(source, R.id.txt_health_point, "field 'txt_health_point'");
    target.txt_health_point = finder.castView(view, R.id.txt_health_point, "field 'txt_health_point'");
    view = finder.findRequiredView(source, R.id.txt_health_total_runtime, "field 'txt_health_total_runtime'");
    target.txt_health_total_runtime = finder.castView(view, R.id.txt_health_total_runtime, "field 'txt_health_total_runtime'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.name = null;
    target.reason = null;
    target.item_status = null;
    target.txt_health_total_generation = null;
    target.txt_health_point = null;
    target.txt_health_total_runtime = null;
  }
}
