/*
 * Copies four views from the inflated layout into PurchaseTrackFragmenttwo's fields, and clears
 * them again. bind looks up each id with findRequiredView, which throws with the quoted field name
 * if the id is missing, then casts the view to the field's type. unbind nulls those four fields,
 * so the fragment's late callbacks find freshLayout and rlNodata null.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class PurchaseTrackFragmenttwo$$ViewBinder<T extends PurchaseTrackFragmenttwo> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.freshLayout = (VRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'"), R.id.fresh_layout, "field 'freshLayout'");
        target.machineRecycle = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'"), R.id.machine_recycle, "field 'machineRecycle'");
        target.ivImag = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_imag, "field 'ivImag'"), R.id.iv_imag, "field 'ivImag'");
        target.rlNodata = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'"), R.id.rl_nodata, "field 'rlNodata'");
    }

    public void unbind(T target) {
        target.freshLayout = null;
        target.machineRecycle = null;
        target.ivImag = null;
        target.rlNodata = null;
    }
}
