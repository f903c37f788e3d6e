/*
 * Binds two option rows and the sava TextView of a CameraTypeActivity layout to its fields with
 * ButterKnife: llWeishi with IVWeishi, and llYinshi with ivYinshi. The two rows and sava each get
 * a debouncing listener that calls target.onViewClicked with the clicked view. Their raw View
 * handles are kept so unbind can detach those listeners after nulling the target's fields.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class CameraTypeActivity_ViewBinding implements Unbinder {
  private CameraTypeActivity target;

  private View llWeishiView;

  private View llYinshiView;

  private View savaView;

  /**
   * With the decor view as root, the activity's content view must be set first.
   */
  public CameraTypeActivity_ViewBinding(CameraTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraTypeActivity_ViewBinding(final CameraTypeActivity target, View source) {
    this.target = target;

    target.IVWeishi = Utils.findRequiredViewAsType(source, R.id.IV_weishi, "field 'IVWeishi'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_weishi, "field 'llWeishi' and method 'onViewClicked'");
    target.llWeishi = Utils.castView(view, R.id.ll_weishi, "field 'llWeishi'", LinearLayout.class);
    llWeishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYinshi = Utils.findRequiredViewAsType(source, R.id.iv_yinshi, "field 'ivYinshi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yinshi, "field 'llYinshi' and method 'onViewClicked'");
    target.llYinshi = Utils.castView(view, R.id.ll_yinshi, "field 'llYinshi'", LinearLayout.class);
    llYinshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sava is bound last, after both rows, so if its lookup throws, the row fields and their
    // listeners are already in place.
    view = Utils.findRequiredView(source, R.id.sava, "field 'sava' and method 'onViewClicked'");
    target.sava = Utils.castView(view, R.id.sava, "field 'sava'", TextView.class);
    savaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraTypeActivity target = this.target;
    // Rejects a second unbind before it can dereference the handle fields that the first call
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IVWeishi = null;
    target.llWeishi = null;
    target.ivYinshi = null;
    target.llYinshi = null;
    target.sava = null;

    // Clearing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer keep the activity reachable.
    llWeishiView.setOnClickListener(null);
    llWeishiView = null;
    llYinshiView.setOnClickListener(null);
    llYinshiView = null;
    savaView.setOnClickListener(null);
    savaView = null;
  }
}
