/*
 * Connects the ten view fields of MultiAuthorizationActivity to views in its inflated layout, and
 * releases them again. ButterKnife.bind in the activity's onCreate finds this class by its name
 * and calls bind. bind looks up each id through the finder, casts the view to the field's declared
 * type and assigns it directly, so those fields must stay non-private and in this package. unbind
 * sets each of those fields back to null.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class MultiAuthorizationActivity$$ViewBinder<T extends MultiAuthorizationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup uses findRequiredView, so a layout that lacks one of these ids makes binding fail
   * with the quoted field description instead of leaving the field null. castView likewise fails
   * if the view is not of the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // com.syviren.android.activity.MultiAuthorizationActivity.edSearch@R.id.ed_search
    view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
    target.edSearch = finder.castView(view, R.id.ed_search, "field 'edSearch'");
    // com.syviren.android.activity.MultiAuthorizationActivity.tvSearch@R.id.tv_search
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // com.syviren.android.activity.MultiAuthorizationActivity.tvCount
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    // com.syviren.android.activity.MultiAuthorizationActivity.cbAll
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cbAll'");
    target.cbAll = finder.castView(view, R.id.cb_all, "field 'cbAll'");
    // com.syviren.android.activity.MultiAuthorizationActivity.rvRecycle
    view = finder.findRequiredView(source, R.id.rv_recycle, "field 'rvRecycle'");
    target.rvRecycle = finder.castView(view, R.id.rv_recycle, "field 'rvRecycle'");
    // com.syviren.android.activity.MultiAuthorizationActivity.tvYixuan
    view = finder.findRequiredView(source, R.id.tv_yixuan, "field 'tvYixuan'");
    target.tvYixuan = finder.castView(view, R.id.tv_yixuan, "field 'tvYixuan'");
    // com.syviren.android.activity.MultiAuthorizationActivity.tvSave@R.id.tv_save
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // com.syviren.android.activity.MultiAuthorizationActivity.freshLayout@R.id.fresh_layout
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    // com.syviren.android.activity.MultiAuthorizationActivity.llItem@R.id.ll_item
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    // com.syviren.android.activity.MultiAuthorizationActivity.tvAll
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
  }

  /**
   * Clears exactly the ten fields that bind assigned, dropping the activity's references to its
   * views; after this the activity can no longer use them.
   */
  @Override public void unbind(T target) {
    target.edSearch = null;
    target.tvSearch = null;
    target.tvCount = null;
    target.cbAll = null;
    target.rvRecycle = null;
    target.tvYixuan = null;
    target.tvSave = null;
    target.freshLayout = null;
    target.llItem = null;
    target.tvAll = null;
  }
}
