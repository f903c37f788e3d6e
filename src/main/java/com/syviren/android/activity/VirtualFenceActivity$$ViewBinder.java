/*
 * Binds the views of VirtualFenceActivity's layout to its fields and sends clicks on six of them
 * to its onViewClicked. bind looks up each view by resource id in source, casts it to the field's
 * type and, for clickable views, attaches a listener that passes the clicked view on. unbind
 * clears every field that bind set, so the fields are usable only between the two calls.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class VirtualFenceActivity$$ViewBinder<T extends com.syviren.android.activity.VirtualFenceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the castView and setOnClickListener calls after each
    // lookup act on the view just found.
    View view;
    // The description string is used in the error that findRequiredView raises when the id is not
    // found in source, so a missing view stops the bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.baidu_map, "field 'baiduMap'");
    // castView casts to the type of the field being assigned, so a layout view of another class
    // fails here with the same description.
    target.baiduMap = finder.castView(view, R.id.baidu_map, "field 'baiduMap'");
    view = finder.findRequiredView(source, R.id.iv_bottom_show, "field 'ivBottomShow' and method 'onViewClicked'");
    target.ivBottomShow = finder.castView(view, R.id.iv_bottom_show, "field 'ivBottomShow'");
    // A DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which tells them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_fence_name, "field 'edFenceName'");
    target.edFenceName = finder.castView(view, R.id.ed_fence_name, "field 'edFenceName'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_banjing, "field 'edBanjing'");
    target.edBanjing = finder.castView(view, R.id.ed_banjing, "field 'edBanjing'");
    view = finder.findRequiredView(source, R.id.iv_gaojing, "field 'ivGaojing' and method 'onViewClicked'");
    target.ivGaojing = finder.castView(view, R.id.iv_gaojing, "field 'ivGaojing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_remark, "field 'edRemark'");
    target.edRemark = finder.castView(view, R.id.ed_remark, "field 'edRemark'");
    view = finder.findRequiredView(source, R.id.tv_new_fence, "field 'tvNewFence' and method 'onViewClicked'");
    target.tvNewFence = finder.castView(view, R.id.tv_new_fence, "field 'tvNewFence'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.tv_list_empty, "field 'tvListEmpty'");
    target.tvListEmpty = finder.castView(view, R.id.tv_list_empty, "field 'tvListEmpty'");
    view = finder.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.bottomSheet = finder.castView(view, R.id.bottom_sheet, "field 'bottomSheet'");
    // The spinner field is bound to the sp_province id; the field name and the id differ.
    view = finder.findRequiredView(source, R.id.sp_province, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.sp_province, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'edAddress'");
    target.edAddress = finder.castView(view, R.id.ed_address, "field 'edAddress'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.baiduMap = null;
    target.ivBottomShow = null;
    target.edFenceName = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.edBanjing = null;
    target.ivGaojing = null;
    target.edRemark = null;
    target.tvNewFence = null;
    target.rvList = null;
    target.tvListEmpty = null;
    target.bottomSheet = null;
    target.spinner = null;
    target.edAddress = null;
    target.tvSearch = null;
  }
}
