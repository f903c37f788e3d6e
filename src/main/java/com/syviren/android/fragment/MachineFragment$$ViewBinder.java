/*
 * Connects MachineFragment's list, refresh layout and app bar fields to the views with matching
 * ids in the inflated layout, and clears them again. MachineFragment reaches bind through
 * ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in onDestroyView.
 */
package com.syviren.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

// Generated code from Butter Knife. Do not modify!
public class MachineFragment$$ViewBinder<T extends MachineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup checks that the id exists in source before castView turns it into the field's
   * type, so a layout missing any of the three ids stops binding with an error that names the
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'");
    target.machineRecycle = finder.castView(view, R.id.machine_recycle, "field 'machineRecycle'");
    view = finder.findRequiredView(source, R.id.freshlayout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.freshlayout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.machine_appbarlayout, "field 'machineAppbarlayout'");
    target.machineAppbarlayout = finder.castView(view, R.id.machine_appbarlayout, "field 'machineAppbarlayout'");
  }

  /**
   * After this the fragment holds no reference to the destroyed views, and any later use of these
   * fields sees null.
   */
  @Override public void unbind(T target) {
    target.machineRecycle = null;
    target.freshLayout = null;
    target.machineAppbarlayout = null;
  }
}
