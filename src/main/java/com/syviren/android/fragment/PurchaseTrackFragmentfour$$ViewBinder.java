/*
 * Assigns PurchaseTrackFragmentfour's four package-private view fields from the layout given to
 * ButterKnife.bind, and nulls them in unbind when ButterKnife.unbind runs from onDestroyView.
 * ButterKnife finds this class through the target's class name plus $$ViewBinder, so renaming
 * either class stops the binding. Between those two calls the fields are non-null.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class PurchaseTrackFragmentfour$$ViewBinder<T extends PurchaseTrackFragmentfour> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // has another type. The quoted field name goes into that error.
        target.freshLayout = (VRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'"), R.id.fresh_layout, "field 'freshLayout'");
        target.machineRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'"), R.id.machine_recycle, "field 'machineRecycle'");
        target.ivImag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_imag, "field 'ivImag'"), R.id.iv_imag, "field 'ivImag'");
        target.rlNodata = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'"), R.id.rl_nodata, "field 'rlNodata'");
    }

    @Override
    public void unbind(T target) {

        target.freshLayout = null;
        target.machineRecycle = null;
        target.ivImag = null;
        target.rlNodata = null;
    }
}
