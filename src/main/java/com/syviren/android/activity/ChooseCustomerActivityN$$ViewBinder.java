/*
 * Connects the views of the ChooseCustomerActivityN layout to the activity's package-visible
 * fields. bind looks up each of the seven required views by id and casts it to its field's type,
 * and unbind clears the same seven fields.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class ChooseCustomerActivityN$$ViewBinder<T extends ChooseCustomerActivityN> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup passes a description that ButterKnife puts in the error it raises when the
        // id is absent from source, and castView takes the target type from the field being
        // assigned.
        view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
        target.sava = finder.castView(view, R.id.sava, "field 'sava'");
        view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
        target.edSearch = finder.castView(view, R.id.ed_search, "field 'edSearch'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view = finder.findRequiredView(source, R.id.recycle, "field 'rvRecycle'");
        target.rvRecycle = finder.castView(view, R.id.recycle, "field 'rvRecycle'");
        view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
        target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field bound above drops the activity's references to the views, so this
        // list must stay in step with bind.
        target.sava = null;
        target.edSearch = null;
        target.tvSearch = null;
        target.llSearch = null;
        target.rvRecycle = null;
        target.freshLayout = null;
        target.tvSave = null;
    }
}
