/*
 * Binds a RecyclerView and a TextView from an AuthorizationRecordActivity layout into the
 * activity's fields with ButterKnife, and nulls them again on unbind; no listeners are attached
 * here.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class AuthorizationRecordActivity_ViewBinding implements Unbinder {
  private AuthorizationRecordActivity target;

  public AuthorizationRecordActivity_ViewBinding(AuthorizationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationRecordActivity_ViewBinding(AuthorizationRecordActivity target,
      View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorizationRecordActivity target = this.target;
    // unbind may run only once, because clearing this.target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.tvConfirm = null;
  }
}
