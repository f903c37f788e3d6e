/*
 * Connects a MachineChooseActivityN to twelve views of its layout and releases them again. These
 * are the search box and button, the count labels, the select-all box and its row, the list, the
 * refresh layout, the save button and the bottom bar. bind fetches each view by id and casts it to
 * the field's type; unbind sets every field to null.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class MachineChooseActivityN$$ViewBinder<T extends MachineChooseActivityN> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id with the quoted field name in its error, so every view
    // listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
    target.edSearch = finder.castView(view, R.id.ed_search, "field 'edSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cbAll'");
    target.cbAll = finder.castView(view, R.id.cb_all, "field 'cbAll'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.rv_recycle, "field 'rvRecycle'");
    target.rvRecycle = finder.castView(view, R.id.rv_recycle, "field 'rvRecycle'");
    // The id refreshLayout is bound to the field freshLayout.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.refreshLayout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.tv_yixuan, "field 'tvYixuan'");
    target.tvYixuan = finder.castView(view, R.id.tv_yixuan, "field 'tvYixuan'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Clears the same twelve fields that bind set, so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.tvCount = null;
    target.cbAll = null;
    target.llItem = null;
    target.rvRecycle = null;
    target.freshLayout = null;
    target.tvYixuan = null;
    target.tvAll = null;
    target.tvSave = null;
    target.llBottom = null;
  }
}
