/*
 * Binds ApprovedFragment's recycler view and refresh layout from the view by id, and clears both
 * fields on unbind.
 */
package com.syviren.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class ApprovedFragment$$ViewBinder<T extends ApprovedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the view; the quoted text names the
        // field in that error.
        view = (View) finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'");
        target.machineRecycle = (RecyclerView) finder.castView(view, R.id.machine_recycle, "field 'machineRecycle'");
        view = (View) finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
        target.freshLayout = (VRefreshLayout) finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Called through ButterKnife.unbind in onDestroyView, so the fragment stops referring to
        // the destroyed views.
        target.machineRecycle = null;
        target.freshLayout = null;
    }
}
