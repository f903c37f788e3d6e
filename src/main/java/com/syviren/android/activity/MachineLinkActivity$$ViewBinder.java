/*
 * Connects the views of a MachineLinkActivity layout to the activity's package-private fields, and
 * later lets them go. bind resolves each view id through the finder, casts it to the type of the
 * matching field and assigns it. unbind sets the same thirteen fields back to null. The
 * description strings passed with each id only name the field for the error that findRequiredView
 * raises when an id is missing from the layout.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class MachineLinkActivity$$ViewBinder<T extends com.syviren.android.activity.MachineLinkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The view ids must exist in the layout the activity has already set, so the activity calls this
   * only after setContentView. Any required id that cannot be found stops binding with an
   * exception.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.tv_yixuan, "field 'tvYixuan'");
    target.tvYixuan = finder.castView(view, R.id.tv_yixuan, "field 'tvYixuan'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
  }

  /**
   * Clears exactly the fields that bind filled, so the target no longer holds the views. Any later
   * use of these fields in the activity will hit null.
   */
  @Override
  public void unbind(T target) {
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
    target.sava = null;
  }
}
