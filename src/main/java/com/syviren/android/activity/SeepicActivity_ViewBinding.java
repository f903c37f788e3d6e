/*
 * Binds SeepicActivity's iv_pic image to its ivPic field and forwards debounced clicks on it to
 * the activity's onClick; unbind, callable once, clears the field and removes the listener.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class SeepicActivity_ViewBinding implements Unbinder {
  private SeepicActivity target;

  private View ivPicClickView;

  public SeepicActivity_ViewBinding(SeepicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeepicActivity_ViewBinding(final SeepicActivity target, View source) {
    this.target = target;

    View view;
    // If iv_pic is missing or is not an ImageView, this throws, and the message names the field
    // and the onClick method.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeepicActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;

    ivPicClickView.setOnClickListener(null);
    ivPicClickView = null;
  }
}
