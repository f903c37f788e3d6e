/*
 * Copies two views out of the activity's inflated layout into its fields. bind finds each one by
 * id, requiring it to be present, casts it to the field's type (RecyclerView and VRefreshLayout)
 * and stores it. unbind sets both fields back to null.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class NotifyListByIdActivity$$ViewBinder<T extends NotifyListByIdActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_recycle, "field 'rvRecycle'");
        target.rvRecycle = (RecyclerView) finder.castView(view, R.id.rv_recycle, "field 'rvRecycle'");
        view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
        target.freshLayout = (VRefreshLayout) finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
    }

    @Override public void unbind(T target) {
        target.rvRecycle = null;
        target.freshLayout = null;
    }
}
