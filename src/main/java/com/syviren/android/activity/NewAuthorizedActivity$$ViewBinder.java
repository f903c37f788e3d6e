package com.syviren.android.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

/**
 * Binds the new-authorization screen. Three views share one click handler, and their listeners are
 * removed on unbind.
 */
public class NewAuthorizedActivity_ViewBinding implements Unbinder {
  private NewAuthorizedActivity target;

  private View view7f090be5;

  private View view7f090899;

  private View view7f090ac5;

  public NewAuthorizedActivity_ViewBinding(NewAuthorizedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAuthorizedActivity_ViewBinding(final NewAuthorizedActivity target, View source) {
    this.target = target;

    View view;
    // All three listeners pass the clicked view to onViewClicked(p0), so that method must branch
    // on the view's id. Another clickable view needs its own case there.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f090be5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    view7f090899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycle gets no listener, so no reference to it is kept for unbind.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f090ac5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAuthorizedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rlCustomer = null;
    target.recycle = null;
    target.tvConfirm = null;

    // Removing each listener releases its captured reference to the activity.
    view7f090be5.setOnClickListener(null);
    view7f090be5 = null;
    view7f090899.setOnClickListener(null);
    view7f090899 = null;
    view7f090ac5.setOnClickListener(null);
    view7f090ac5 = null;
  }
}
