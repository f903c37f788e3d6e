/*
 * Binds fifteen views of an AuthorizedShowActivity layout to the activity's fields with
 * ButterKnife: fourteen ImageViews and the TextView tvConfirm. It clears them again on unbind.
 * Every lookup goes through the given root view and is required, so a layout lacking any of these
 * ids makes the constructor throw. No click listeners are attached, so any handling of taps on
 * these views lies outside this binder.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class AuthorizedShowActivity_ViewBinding implements Unbinder {
  private AuthorizedShowActivity target;

  /**
   * Looks views up from the window's decor view, so it has to run after the activity's content
   * view is set.
   */
  public AuthorizedShowActivity_ViewBinding(AuthorizedShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizedShowActivity_ViewBinding(AuthorizedShowActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or not
    // of the expected class. The assignments happen in this order, so a failure leaves the earlier
    // fields already set.
    target.ivBoot = Utils.findRequiredViewAsType(source, R.id.iv_boot, "field 'ivBoot'", ImageView.class);
    target.ivShutdown = Utils.findRequiredViewAsType(source, R.id.iv_shutdown, "field 'ivShutdown'", ImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.ivMalfunction = Utils.findRequiredViewAsType(source, R.id.iv_malfunction, "field 'ivMalfunction'", ImageView.class);
    target.ivRealView = Utils.findRequiredViewAsType(source, R.id.iv_real_view, "field 'ivRealView'", ImageView.class);
    target.ivUpkeep = Utils.findRequiredViewAsType(source, R.id.iv_upkeep, "field 'ivUpkeep'", ImageView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.ivReceiveNotifications = Utils.findRequiredViewAsType(source, R.id.iv_receive_notifications, "field 'ivReceiveNotifications'", ImageView.class);
    target.ivUpdateName = Utils.findRequiredViewAsType(source, R.id.iv_update_name, "field 'ivUpdateName'", ImageView.class);
    target.ivUpdateAll = Utils.findRequiredViewAsType(source, R.id.iv_update_all, "field 'ivUpdateAll'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivWulianka = Utils.findRequiredViewAsType(source, R.id.iv_wulianka, "field 'ivWulianka'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.iv_auth_other = Utils.findRequiredViewAsType(source, R.id.iv_auth_other, "field 'iv_auth_other'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthorizedShowActivity target = this.target;
    // Guards against a second unbind. this.target is nulled before the fields are cleared, so
    // repeated calls always throw rather than clear again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBoot = null;
    target.ivShutdown = null;
    target.ivHistory = null;
    target.ivMalfunction = null;
    target.ivRealView = null;
    target.ivUpkeep = null;
    target.ivLock = null;
    target.tvConfirm = null;
    target.ivReceiveNotifications = null;
    target.ivUpdateName = null;
    target.ivUpdateAll = null;
    target.ivDelete = null;
    target.ivWulianka = null;
    target.ivFeedback = null;
    target.iv_auth_other = null;
  }
}
