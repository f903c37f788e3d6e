/*
 * Binds MachineListActivity's views. bind looks up the recycler view, the refresh layout and the
 * app bar by id in the given source, casts each one and stores it in the activity's
 * package-visible field. ButterKnife's finder reports the quoted field description when a view is
 * missing or has another type.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class MachineListActivity$$ViewBinder<T extends MachineListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle'");
        target.machineRecycle = (RecyclerView) finder.castView(view, R.id.machine_recycle, "field 'machineRecycle'");
        view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
        target.freshLayout = (VRefreshLayout) finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
        view = finder.findRequiredView(source, R.id.machine_appbarlayout, "field 'machineAppbarlayout'");
        target.machineAppbarlayout = (AppBarLayout) finder.castView(view, R.id.machine_appbarlayout, "field 'machineAppbarlayout'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null drops the activity's references to the views after unbinding.
        target.machineRecycle = null;
        target.freshLayout = null;
        target.machineAppbarlayout = null;
    }
}
