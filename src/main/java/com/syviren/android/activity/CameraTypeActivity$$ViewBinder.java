/*
 * Binds CameraTypeActivity's views by resource id into its package-visible fields. It routes
 * clicks on the two option rows and on the save view to the activity's single onViewClicked,
 * passing the clicked view so the activity can switch on its id. unbind clears the same five
 * fields.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class CameraTypeActivity$$ViewBinder<T extends CameraTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only labels the field, and the click target where there is one, in
    // the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.IV_weishi, "field 'IVWeishi'");
    target.IVWeishi = finder.castView(view, R.id.IV_weishi, "field 'IVWeishi'");
    view = finder.findRequiredView(source, R.id.ll_weishi, "field 'llWeishi' and method 'onViewClicked'");
    target.llWeishi = finder.castView(view, R.id.ll_weishi, "field 'llWeishi'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is forwarded because the activity's onViewClicked decides by view id which
        // option was tapped.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yinshi, "field 'ivYinshi'");
    target.ivYinshi = finder.castView(view, R.id.iv_yinshi, "field 'ivYinshi'");
    view = finder.findRequiredView(source, R.id.ll_yinshi, "field 'llYinshi' and method 'onViewClicked'");
    target.llYinshi = finder.castView(view, R.id.ll_yinshi, "field 'llYinshi'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sava, "field 'sava' and method 'onViewClicked'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.IVWeishi = null;
    target.llWeishi = null;
    target.ivYinshi = null;
    target.llYinshi = null;
    target.sava = null;
  }
}
