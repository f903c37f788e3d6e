/*
 * Binds the four views RentListFragment needs from its inflated layout and releases them later.
 * bind looks up each id and casts it to the field's type, and unbind sets the same fields back to
 * null.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class RentListFragment$$ViewBinder<T extends com.syviren.android.fragment.RentListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The quoted field name only labels the error thrown when the view is missing or has the
        // wrong type.
        view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
        target.recycle = (RecyclerView) finder.castView(view, R.id.recycle, "field 'recycle'");
        view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
        target.freshLayout = (VRefreshLayout) finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
        view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
        target.tvStartDate = (TextView) finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
        view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'");
        target.tvEndDate = (TextView) finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the old view tree be collected while the fragment itself lives
        // on.
        target.recycle = null;
        target.freshLayout = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
    }
}
