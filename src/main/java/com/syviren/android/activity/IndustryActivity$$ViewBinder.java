/*
 * Wires IndustryActivity's view fields to its inflated layout for ButterKnife. bind looks up each
 * view by resource id in the source, casts it to the field's declared type and assigns it to the
 * target. unbind clears the same eleven fields. bind has to run after the layout is set and before
 * the activity touches any of these views, as IndustryActivity.onCreate does right after
 * setContentView.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class IndustryActivity$$ViewBinder<T extends com.syviren.android.activity.IndustryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes the finder throw. The
   * quoted string names the field for that error message, and castView uses the same text when the
   * found view is not of the expected widget type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = (ProgressBar) finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (LinearLayout) finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = (TextView) finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = (TextView) finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = (TextView) finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.mlist, "field 'mlist'");
    target.mlist = (ExpandableListView) finder.castView(view, R.id.mlist, "field 'mlist'");
    view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
    target.freshLayout = (VRefreshLayout) finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.iv_imag, "field 'ivImag'");
    target.ivImag = (ImageView) finder.castView(view, R.id.iv_imag, "field 'ivImag'");
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = (RelativeLayout) finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
  }

  /**
   * Nulls every field that bind assigned, so the activity keeps no view references once unbound.
   * Any code that reads these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.mlist = null;
    target.freshLayout = null;
    target.ivImag = null;
    target.rlNodata = null;
  }
}
