/*
 * Binds SeepicActivity's iv_pic view into its ivPic field and routes taps on it to the activity's
 * onClick through a debouncing listener. unbind clears the field again.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class SeepicActivity$$ViewBinder<T extends SeepicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method in the error raised if the layout lacks
    // iv_pic.
    view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
  }
}
