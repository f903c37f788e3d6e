/*
 * Copies the single RecyclerView from LeaseUnitShowActivity's layout into its field on bind,
 * failing with the field's name if the id is missing, and clears the field on unbind.
 */
package com.syviren.android.activity;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class LeaseUnitShowActivity$$ViewBinder<T extends com.syviren.android.activity.LeaseUnitShowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rvRecycle = finder.castView(finder.findRequiredView(source, R.id.rv_recycle, "field 'rvRecycle'"), R.id.rv_recycle, "field 'rvRecycle'");
    }

    @Override
    public void unbind(T target) {
        target.rvRecycle = null;
    }
}
