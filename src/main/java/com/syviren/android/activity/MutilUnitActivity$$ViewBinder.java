/*
 * Binds five view fields of MutilUnitActivity to views from a layout and releases them again. bind
 * looks up each view by its id through the Finder and casts it to the field's type. unbind sets
 * the same five fields back to null so the activity no longer holds those views.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

public class MutilUnitActivity$$ViewBinder<T extends MutilUnitActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView requires the id to exist in the source. The quoted description names
        // the field in the error raised when the view is absent.
        view = finder.findRequiredView(source, R.id.edSearch, "field 'edSearch'");
        target.edSearch = (ClearEditText) finder.castView(view, R.id.edSearch, "field 'edSearch'");
        view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
        target.tvSearch = (TextView) finder.castView(view, R.id.tvSearch, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view = finder.findRequiredView(source, R.id.rv_recycle, "field 'rvRecycle'");
        target.rvRecycle = (RecyclerView) finder.castView(view, R.id.rv_recycle, "field 'rvRecycle'");
        view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
        target.freshLayout = (VRefreshLayout) finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
    }

    @Override
    public void unbind(T target) {
        // The fields cleared here match the fields set in bind, so the two lists must change
        // together.
        target.edSearch = null;
        target.tvSearch = null;
        target.llSearch = null;
        target.rvRecycle = null;
        target.freshLayout = null;
    }
}
