/*
 * ButterKnife binder for PurchaseTrackFragmentfive: bind finds the refresh layout, the recycler,
 * the image and the no-data layout by id in the inflated view and casts each into its field, and
 * unbind clears all four.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class PurchaseTrackFragmentfive$$ViewBinder<T extends PurchaseTrackFragmentfive> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if any of these ids is missing, so the fragment's layout must contain
   * all four.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'");
    target.machineRecycle = finder.castView(view, R.id.machine_recycle, "field 'machineRecycle'");
    view = finder.findRequiredView(source, R.id.iv_imag, "field 'ivImag'");
    target.ivImag = finder.castView(view, R.id.iv_imag, "field 'ivImag'");
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView. Responses that arrive after that see these
   * fields as null.
   */
  @Override public void unbind(T target) {
    target.freshLayout = null;
    target.machineRecycle = null;
    target.ivImag = null;
    target.rlNodata = null;
  }
}
