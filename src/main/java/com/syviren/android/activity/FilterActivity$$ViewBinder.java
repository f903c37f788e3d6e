/*
 * Attaches FilterActivity's view fields to its layout. bind looks up each view id through the
 * finder and casts it into the matching field of target, and unbind sets every one of those fields
 * back to null. findRequiredView fails with the quoted field description when an id is missing, so
 * each id here must exist in the bound layout. bind must run after the content view is set, as
 * FilterActivity.onCreate does through ButterKnife.bind.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class FilterActivity$$ViewBinder<T extends FilterActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for each lookup. Each cast repeats the field description, so a view of
    // the wrong type gives a readable error.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_zhuangtai, "field 'llZhuangtai'");
    target.llZhuangtai = finder.castView(view, R.id.ll_zhuangtai, "field 'llZhuangtai'");
    view = finder.findRequiredView(source, R.id.gv_state, "field 'gvState'");
    target.gvState = finder.castView(view, R.id.gv_state, "field 'gvState'");
    view = finder.findRequiredView(source, R.id.ll_leixing, "field 'llLeixing'");
    target.llLeixing = finder.castView(view, R.id.ll_leixing, "field 'llLeixing'");
    view = finder.findRequiredView(source, R.id.gv_leixing, "field 'gvLeixing'");
    target.gvLeixing = finder.castView(view, R.id.gv_leixing, "field 'gvLeixing'");
    view = finder.findRequiredView(source, R.id.bt_config, "field 'btConfig'");
    target.btConfig = finder.castView(view, R.id.bt_config, "field 'btConfig'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references keeps the views from being held after unbinding.
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.toolbar = null;
    target.llZhuangtai = null;
    target.gvState = null;
    target.llLeixing = null;
    target.gvLeixing = null;
    target.btConfig = null;
  }
}
