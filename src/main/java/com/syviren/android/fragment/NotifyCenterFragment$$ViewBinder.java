/*
 * Looks up the list and refresh views in the inflated source by id, casts them and assigns them to
 * the fragment's fields, giving each lookup the field name for its error text; unbind sets both
 * fields back to null.
 */
package com.syviren.android.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class NotifyCenterFragment$$ViewBinder<T extends NotifyCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.freshLayout = finder.castView(finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'"), R.id.freshLayout, "field 'freshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.freshLayout = null;
  }
}
