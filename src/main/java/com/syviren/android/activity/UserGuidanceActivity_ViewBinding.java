/*
 * Binds the views of a UserGuidanceActivity screen to the activity's fields by id: the toolbar
 * items, a BridgeWebView and several text views. Clicks on iv_tupian and tv_phone go to the
 * activity's onViewClicked. The constructor does every lookup in one pass. unbind nulls each
 * field, then removes both listeners through the references kept here.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.syviren.android.R;

public class UserGuidanceActivity_ViewBinding implements Unbinder {
  private UserGuidanceActivity target;

  /**
   * Kept alongside target.ivTupian so that unbind can still remove the listener after that field
   * is nulled.
   */
  private View ivTupianView;

  private View tvPhoneView;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set.
   */
  public UserGuidanceActivity_ViewBinding(UserGuidanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserGuidanceActivity_ViewBinding(final UserGuidanceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTupian = Utils.findRequiredViewAsType(source, R.id.ll_tupian, "field 'llTupian'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    // Fetched untyped so the same object can carry a listener. castView then requires it to be a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.iv_tupian, "field 'ivTupian' and method 'onViewClicked'");
    target.ivTupian = Utils.castView(view, R.id.iv_tupian, "field 'ivTupian'", RelativeLayout.class);
    ivTupianView = view;
    // Debounced: after one click on any debounced view, further clicks are ignored until the main
    // thread runs its next queued task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    // tv_phone follows the same steps and reaches the same onViewClicked, so any difference in
    // handling must come from the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    UserGuidanceActivity target = this.target;
    // A second unbind throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners also drops their captured reference to the activity.
    ivTupianView.setOnClickListener(null);
    ivTupianView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
