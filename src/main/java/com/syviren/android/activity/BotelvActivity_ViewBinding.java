/*
 * Binds the views of a BotelvActivity layout to its fields with ButterKnife and sends clicks on
 * sava and on eight option rows, ll600 through ll57600, to target.onViewClicked. Each option row
 * pairs an ImageView with a LinearLayout. The LinearLayout is the clickable part and is also kept
 * in a private field here so unbind can detach its listener. All nine listeners share the one
 * handler and pass it the clicked view, so the activity receives which row fired. iv300 and ll300
 * are bound as fields only, without a listener. unbind runs once, nulling every target field and
 * then removing the nine listeners.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class BotelvActivity_ViewBinding implements Unbinder {
  private BotelvActivity target;

  /**
   * One handle per clickable view. These exist only for unbind, because the target's matching
   * fields are nulled before the listeners are removed.
   */
  private View savaView;

  private View ll600View;

  private View ll1200View;

  private View ll2400View;

  private View ll4800View;

  private View ll9600View;

  private View ll19200View;

  private View ll38400View;

  private View ll57600View;

  /**
   * Looks views up from the decor view, so setContentView must have run first.
   */
  public BotelvActivity_ViewBinding(BotelvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it, so the listeners keep the
   * activity reachable from its views until unbind clears them.
   */
  public BotelvActivity_ViewBinding(final BotelvActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    View view;
    // The description string names both the field and the method, so an error for a missing sava
    // id reports what depended on it.
    view = Utils.findRequiredView(source, R.id.sava, "field 'sava' and method 'onViewClicked'");
    target.sava = Utils.castView(view, R.id.sava, "field 'sava'", TextView.class);
    savaView = view;
    // DebouncingOnClickListener drops clicks that follow a previous one too closely, so a rapid
    // double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv600 = Utils.findRequiredViewAsType(source, R.id.iv_600, "field 'iv600'", ImageView.class);
    // Every row repeats the same four steps: find the view, cast it to LinearLayout, keep the raw
    // View for unbind, and attach a listener. Adding a row means adding its handle field and its
    // two unbind lines as well.
    view = Utils.findRequiredView(source, R.id.ll_600, "field 'll600' and method 'onViewClicked'");
    target.ll600 = Utils.castView(view, R.id.ll_600, "field 'll600'", LinearLayout.class);
    ll600View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1200 = Utils.findRequiredViewAsType(source, R.id.iv_1200, "field 'iv1200'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_1200, "field 'll1200' and method 'onViewClicked'");
    target.ll1200 = Utils.castView(view, R.id.ll_1200, "field 'll1200'", LinearLayout.class);
    ll1200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2400 = Utils.findRequiredViewAsType(source, R.id.iv_2400, "field 'iv2400'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_2400, "field 'll2400' and method 'onViewClicked'");
    target.ll2400 = Utils.castView(view, R.id.ll_2400, "field 'll2400'", LinearLayout.class);
    ll2400View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv4800 = Utils.findRequiredViewAsType(source, R.id.iv_4800, "field 'iv4800'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_4800, "field 'll4800' and method 'onViewClicked'");
    target.ll4800 = Utils.castView(view, R.id.ll_4800, "field 'll4800'", LinearLayout.class);
    ll4800View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv9600 = Utils.findRequiredViewAsType(source, R.id.iv_9600, "field 'iv9600'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_9600, "field 'll9600' and method 'onViewClicked'");
    target.ll9600 = Utils.castView(view, R.id.ll_9600, "field 'll9600'", LinearLayout.class);
    ll9600View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv19200 = Utils.findRequiredViewAsType(source, R.id.iv_19200, "field 'iv19200'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_19200, "field 'll19200' and method 'onViewClicked'");
    target.ll19200 = Utils.castView(view, R.id.ll_19200, "field 'll19200'", LinearLayout.class);
    ll19200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv38400 = Utils.findRequiredViewAsType(source, R.id.iv_38400, "field 'iv38400'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_38400, "field 'll38400' and method 'onViewClicked'");
    target.ll38400 = Utils.castView(view, R.id.ll_38400, "field 'll38400'", LinearLayout.class);
    ll38400View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv57600 = Utils.findRequiredViewAsType(source, R.id.iv_57600, "field 'iv57600'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_57600, "field 'll57600' and method 'onViewClicked'");
    target.ll57600 = Utils.castView(view, R.id.ll_57600, "field 'll57600'", LinearLayout.class);
    ll57600View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv300 and ll300 are assigned but get no listener and no handle, so unbind only nulls these
    // two fields, and taps on ll300 do not reach onViewClicked through this binder.
    target.iv300 = Utils.findRequiredViewAsType(source, R.id.iv_300, "field 'iv300'", ImageView.class);
    target.ll300 = Utils.findRequiredViewAsType(source, R.id.ll_300, "field 'll300'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BotelvActivity target = this.target;
    // A second call throws here. Without this check it would reach the handle fields, already
    // null, and fail with a NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.iv600 = null;
    target.ll600 = null;
    target.iv1200 = null;
    target.ll1200 = null;
    target.iv2400 = null;
    target.ll2400 = null;
    target.iv4800 = null;
    target.ll4800 = null;
    target.iv9600 = null;
    target.ll9600 = null;
    target.iv19200 = null;
    target.ll19200 = null;
    target.iv38400 = null;
    target.ll38400 = null;
    target.iv57600 = null;
    target.ll57600 = null;
    target.iv300 = null;
    target.ll300 = null;

    // Listeners are removed after the fields are nulled, using the private handles, which is why
    // each clickable view is stored twice during binding.
    savaView.setOnClickListener(null);
    savaView = null;
    ll600View.setOnClickListener(null);
    ll600View = null;
    ll1200View.setOnClickListener(null);
    ll1200View = null;
    ll2400View.setOnClickListener(null);
    ll2400View = null;
    ll4800View.setOnClickListener(null);
    ll4800View = null;
    ll9600View.setOnClickListener(null);
    ll9600View = null;
    ll19200View.setOnClickListener(null);
    ll19200View = null;
    ll38400View.setOnClickListener(null);
    ll38400View = null;
    ll57600View.setOnClickListener(null);
    ll57600View = null;
  }
}
