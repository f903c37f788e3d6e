/*
 * Wires the guide screen's layout to its activity. bind looks up fourteen views by resource id,
 * stores each one in the matching field of the target, and hooks two of them to the activity's
 * onViewClicked. Every lookup is required, so the layout must contain every id or binding fails at
 * the first one that is absent. unbind clears the same fields afterwards.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class UserGuidanceActivity$$ViewBinder<T extends UserGuidanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it matters only between a find and the listener
    // attached to that same view.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error. castView then converts the view to the field's declared type, so a
    // widget of a different class at this id also fails here.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_tupian, "field 'llTupian'");
    target.llTupian = finder.castView(view, R.id.ll_tupian, "field 'llTupian'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.iv_tupian, "field 'ivTupian' and method 'onViewClicked'");
    target.ivTupian = finder.castView(view, R.id.iv_tupian, "field 'ivTupian'");
    // The listener is set on view while it still holds the iv_tupian result, before the next
    // lookup overwrites it. DebouncingOnClickListener drops a tap that arrives before an earlier
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'tvPhoneName'");
    target.tvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'tvPhoneName'");
    // tv_phone shares the same handler, and onViewClicked tells the two views apart by getId.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
  }

  /**
   * Nulls all fourteen fields so the target no longer refers to the views; the click listeners set
   * in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.llTupian = null;
    target.webView = null;
    target.ivTupian = null;
    target.tvContact = null;
    target.tvPhoneName = null;
    target.tvPhone = null;
    target.tvEmail = null;
  }
}
