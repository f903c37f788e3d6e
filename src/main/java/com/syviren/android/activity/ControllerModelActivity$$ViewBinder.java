/*
 * Connects each of ControllerModelActivity's ten view fields to the view with the matching id in
 * its layout, and later releases them. bind finds every id in the source, casts the view to the
 * field's declared type and assigns it to the target; unbind sets the same fields back to null.
 * The quoted field names only describe the field when a lookup or cast fails.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class ControllerModelActivity$$ViewBinder<T extends ControllerModelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is looked up as required, so a missing id or a view of the wrong type makes binding
   * fail at once instead of leaving a field null. The activity's onCreate relies on this when it
   * uses sava and freshLayout right after ButterKnife.bind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.progressBar2 = finder.castView((View) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
    target.loadingMore = finder.castView((View) finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
    target.sava = finder.castView((View) finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
    target.tvBianji = finder.castView((View) finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.lvMlist = finder.castView((View) finder.findRequiredView(source, R.id.lv_mlist, "field 'lvMlist'"), R.id.lv_mlist, "field 'lvMlist'");
    target.ivImag = finder.castView((View) finder.findRequiredView(source, R.id.iv_imag, "field 'ivImag'"), R.id.iv_imag, "field 'ivImag'");
    target.rlNodata = finder.castView((View) finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'"), R.id.rl_nodata, "field 'rlNodata'");
    target.freshLayout = finder.castView((View) finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'"), R.id.fresh_layout, "field 'freshLayout'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so after this call the target keeps no reference
   * to those views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.lvMlist = null;
    target.ivImag = null;
    target.rlNodata = null;
    target.freshLayout = null;
  }
}
