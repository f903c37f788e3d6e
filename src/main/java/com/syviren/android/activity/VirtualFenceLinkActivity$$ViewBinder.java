/*
 * Binds the fence-link screen's views into the activity's fields by resource id and sends clicks
 * on the search and save views to the activity's one onViewClicked handler. bind looks up each
 * required view, casts it to the field's declared type and stores it. unbind clears the same ten
 * fields.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class VirtualFenceLinkActivity$$ViewBinder<T extends com.syviren.android.activity.VirtualFenceLinkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source. The quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.rv_link_link, "field 'rvLinkLink'");
    target.rvLinkLink = finder.castView(view, R.id.rv_link_link, "field 'rvLinkLink'");
    // The view with id sava fills tvSave, while the id tv_save fills the separate field tv_save
    // further down.
    view = finder.findRequiredView(source, R.id.sava, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.sava, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
    target.edSearch = finder.castView(view, R.id.ed_search, "field 'edSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // ButterKnife's DebouncingOnClickListener debounces rapid repeat taps before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cbAll'");
    target.cbAll = finder.castView(view, R.id.cb_all, "field 'cbAll'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    // tvSearch and tv_save share the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.tv_yixuan, "field 'tvYixuan'");
    target.tvYixuan = finder.castView(view, R.id.tv_yixuan, "field 'tvYixuan'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field keeps the activity from holding this layout's views once unbound.
    target.rvLinkLink = null;
    target.tvSave = null;
    target.edSearch = null;
    target.tvSearch = null;
    target.tvCount = null;
    target.cbAll = null;
    target.tv_save = null;
    target.llItem = null;
    target.tvYixuan = null;
    target.tvAll = null;
  }
}
