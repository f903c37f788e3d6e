/*
 * Binds twelve views of the CustomMessageActivityN layout to the activity's fields and nulls them
 * again in unbind, which may run once. Lookups start from a root view, and each one checks the
 * view's class. Most ids come from this app's R class, but two come from the R class of
 * com.calvavia.mvvm.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

public class CustomMessageActivityN_ViewBinding implements Unbinder {
  private CustomMessageActivityN target;

  /**
   * Uses the decor view as root, so call it only after setContentView.
   */
  public CustomMessageActivityN_ViewBinding(CustomMessageActivityN target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomMessageActivityN_ViewBinding(CustomMessageActivityN target, View source) {
    this.target = target;

    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.ivTakePic = Utils.findRequiredViewAsType(source, R.id.iv_take_pic, "field 'ivTakePic'", ImageView.class);
    target.tvPicTips = Utils.findRequiredViewAsType(source, R.id.tv_pic_tips, "field 'tvPicTips'", TextView.class);
    // rlImage is checked against LinearLayout, so the view under rl_image must be one.
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", LinearLayout.class);
    target.edCustomerName = Utils.findRequiredViewAsType(source, R.id.ed_customer_name, "field 'edCustomerName'", ClearEditText.class);
    target.edPrincipalName = Utils.findRequiredViewAsType(source, R.id.ed_principal_name, "field 'edPrincipalName'", ClearEditText.class);
    target.edContactPhone = Utils.findRequiredViewAsType(source, R.id.ed_contact_phone, "field 'edContactPhone'", ClearEditText.class);
    target.tv_link_user = Utils.findRequiredViewAsType(source, R.id.tv_link_user, "field 'tv_link_user'", TextView.class);
    target.edScenes = Utils.findRequiredViewAsType(source, R.id.ed_scenes, "field 'edScenes'", ClearEditText.class);
    // This id and the next are taken from the com.calvavia.mvvm R class, so the views must exist
    // in the inflated hierarchy under those ids. The lookup still searches the same root as the
    // others.
    target.edRemark = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.ed_remark, "field 'edRemark'", ClearEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tv_check_account = Utils.findRequiredViewAsType(source, R.id.tv_check_account, "field 'tv_check_account'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    CustomMessageActivityN target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sava = null;
    target.ivTakePic = null;
    target.tvPicTips = null;
    target.rlImage = null;
    target.edCustomerName = null;
    target.edPrincipalName = null;
    target.edContactPhone = null;
    target.tv_link_user = null;
    target.edScenes = null;
    target.edRemark = null;
    target.tvSave = null;
    target.tv_check_account = null;
  }
}
