/*
 * Binds the notify center screen's views to its fields. bind looks up each required view id in the
 * source, casts it to the field's type and assigns it to the target. unbind sets the same eleven
 * fields back to null. The activity calls ButterKnife.bind after setContentView, so each id must
 * exist in that layout.
 */
package com.syviren.android.activity;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class NotifyCenterActivity$$ViewBinder<T extends NotifyCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so a removed or renamed view is reported by field name rather than surfacing later
    // as a null.
    target.ed_search = finder.castView(finder.findRequiredView(source, R.id.ed_search, "field 'ed_search'"), R.id.ed_search, "field 'ed_search'");
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.tv_search = finder.castView(finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'");
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.freshLayout = finder.castView(finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'"), R.id.fresh_layout, "field 'freshLayout'");
    target.ivAll = finder.castView(finder.findRequiredView(source, R.id.iv_all, "field 'ivAll'"), R.id.iv_all, "field 'ivAll'");
    target.llAll = finder.castView(finder.findRequiredView(source, R.id.ll_all, "field 'llAll'"), R.id.ll_all, "field 'llAll'");
    target.ivMonth = finder.castView(finder.findRequiredView(source, R.id.iv_month, "field 'ivMonth'"), R.id.iv_month, "field 'ivMonth'");
    target.llMonth = finder.castView(finder.findRequiredView(source, R.id.ll_month, "field 'llMonth'"), R.id.ll_month, "field 'llMonth'");
    target.ivWeek = finder.castView(finder.findRequiredView(source, R.id.iv_week, "field 'ivWeek'"), R.id.iv_week, "field 'ivWeek'");
    target.llWeek = finder.castView(finder.findRequiredView(source, R.id.ll_week, "field 'llWeek'"), R.id.ll_week, "field 'llWeek'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the activity's hold on the inflated views; any use of them
    // after this sees null.
    target.ed_search = null;
    target.llSearch = null;
    target.tv_search = null;
    target.recycle = null;
    target.freshLayout = null;
    target.ivAll = null;
    target.llAll = null;
    target.ivMonth = null;
    target.llMonth = null;
    target.ivWeek = null;
    target.llWeek = null;
  }
}
