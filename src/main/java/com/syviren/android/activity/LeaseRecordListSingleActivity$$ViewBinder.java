/*
 * Copies the four views that LeaseRecordListSingleActivity uses from its layout into the
 * activity's fields when ButterKnife.bind runs, and clears them on unbind. findRequiredView fails
 * with a message naming the field if an id is absent, so every field is set once bind returns.
 */
package com.syviren.android.activity;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class LeaseRecordListSingleActivity$$ViewBinder<T extends com.syviren.android.activity.LeaseRecordListSingleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvUnitName = finder.castView(finder.findRequiredView(source, R.id.tv_unit_name, "field 'tvUnitName'"), R.id.tv_unit_name, "field 'tvUnitName'");
        target.rvRecycle = finder.castView(finder.findRequiredView(source, R.id.rv_recycle, "field 'rvRecycle'"), R.id.rv_recycle, "field 'rvRecycle'");
        target.freshLayout = finder.castView(finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'"), R.id.fresh_layout, "field 'freshLayout'");
        target.sava = finder.castView(finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the activity must not touch these fields, because each one is null.
        target.tvUnitName = null;
        target.rvRecycle = null;
        target.freshLayout = null;
        target.sava = null;
    }
}
