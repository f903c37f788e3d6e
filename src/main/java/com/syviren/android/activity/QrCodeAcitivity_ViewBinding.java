/*
 * Binds the single TextView tv_erweimashengcheng into QrCodeAcitivity and clears it in unbind; no
 * listeners are attached.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class QrCodeAcitivity_ViewBinding implements Unbinder {
  private QrCodeAcitivity target;

  public QrCodeAcitivity_ViewBinding(QrCodeAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeAcitivity_ViewBinding(QrCodeAcitivity target, View source) {
    this.target = target;

    target.tvErweimashengcheng = Utils.findRequiredViewAsType(source, R.id.tv_erweimashengcheng, "field 'tvErweimashengcheng'", TextView.class);
  }

  @Override
  public void unbind() {
    QrCodeAcitivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErweimashengcheng = null;
  }
}
