/*
 * Copies three required views from the inflated layout into the activity's fields on bind, and
 * sets those same fields back to null on unbind. findRequiredView fails with the quoted
 * description when an id is not found, and castView checks that the view has the field's type.
 */
package com.syviren.android.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class EquipmentModelActivity$$ViewBinder<T extends com.syviren.android.activity.EquipmentModelActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {


    target.sava = finder.castView((TextView) finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
    target.recycle = finder.castView((RecyclerView) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.freshLayout = finder.castView((VRefreshLayout) finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'"), R.id.freshLayout, "field 'freshLayout'");
  }

  @Override
  public void unbind(T target) {

    target.sava = null;
    target.recycle = null;
    target.freshLayout = null;

  }
}
