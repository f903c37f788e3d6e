/*
 * Binds GenseListActivity's views once its layout is set. bind looks up eight views by resource
 * id, casts each one to its field type and stores it on the target. It also attaches a debounced
 * click listener to the recycler that forwards to target.onClick, and unbind sets the same eight
 * fields back to null. Every lookup goes through findRequiredView, so a layout that lacks any of
 * these ids fails at bind time, and the error message quotes the field name.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class GenseListActivity$$ViewBinder<T extends GenseListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    // A single lookup serves both the machineRecycle field and the click listener, which is why
    // the description names both the field and the method onClick.
    view = (View) finder.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle' and method 'onClick'");
    target.machineRecycle = (RecyclerView) finder.castView(view, R.id.machine_recycle, "field 'machineRecycle'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.progressBar2 = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
    target.loadingMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
    target.sava = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
    target.tvBianji = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
    target.freshLayout = (VRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'"), R.id.freshLayout, "field 'freshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.machineRecycle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.freshLayout = null;
  }
}
