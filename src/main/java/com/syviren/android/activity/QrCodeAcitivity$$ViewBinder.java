/*
 * Binds the single text view tvErweimashengcheng into QrCodeAcitivity during ButterKnife.bind,
 * failing if the layout lacks that id, and clears it on unbind; the activity hides this view once
 * QR encoding finishes.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class QrCodeAcitivity$$ViewBinder<T extends QrCodeAcitivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_erweimashengcheng, "field 'tvErweimashengcheng'");
    target.tvErweimashengcheng = finder.castView(view, R.id.tv_erweimashengcheng, "field 'tvErweimashengcheng'");
  }

  @Override public void unbind(T target) {
    target.tvErweimashengcheng = null;
  }
}
