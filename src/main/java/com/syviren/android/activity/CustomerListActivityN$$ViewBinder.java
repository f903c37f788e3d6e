/*
 * Connects the four views CustomerListActivityN uses to its fields: bind looks each id up in
 * source, casts it and assigns it to target, and unbind nulls those same fields.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class CustomerListActivityN$$ViewBinder<T extends CustomerListActivityN> implements ButterKnife.ViewBinder<T>{

@Override
public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View v;
		// The description string is used in the error raised when the id is absent or the view has
		// an unexpected type.
		v = finder.findRequiredView(source, R.id.custom_recycle, "field 'custom_recycle'");
		target.custom_recycle = finder.castView(v, R.id.custom_recycle, "field 'custom_recycle'");
		v = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
		target.freshLayout = finder.castView(v,R.id.freshLayout, "field 'freshLayout'");
		v = finder.findRequiredView(source, R.id.ed_search, "field 'ed_search'");
		target.ed_search = finder.castView(v,R.id.ed_search, "field 'ed_search'");
		v = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
		target.tv_search = finder.castView(v,R.id.tv_search, "field 'tv_search'");
	}
@Override
public void unbind(final T target) {
		target.custom_recycle = null;
		target.freshLayout = null;
		target.ed_search = null;
		target.tv_search = null;
	}
}
