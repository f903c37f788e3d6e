/*
 * Connects the activity's view fields to the views of its layout through ButterKnife. When
 * ButterKnife.bind is called on the activity, bind looks up each view by resource id in the
 * source, casts it to the field's declared type and assigns it. unbind later sets every one of
 * those fields back to null. The activity can only use these fields after bind has run.
 */
package com.syviren.android.activity;

import android.view.View;

import com.syviren.android.R;

/**
 * The type parameter lets one binder fill the activity or any subclass of it, since it only
 * touches fields declared on CustomMessageActivityN.
 */
public class CustomMessageActivityN$$ViewBinder<T extends com.syviren.android.activity.CustomMessageActivityN> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids makes bind fail. The quoted
   * field name is used only in that failure message.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    // castView takes its type from the assigned field, so a view whose class does not match the
    // field's type fails here rather than later.
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.iv_take_pic, "field 'ivTakePic'");
    target.ivTakePic = finder.castView(view, R.id.iv_take_pic, "field 'ivTakePic'");
    view = finder.findRequiredView(source, R.id.tv_pic_tips, "field 'tvPicTips'");
    target.tvPicTips = finder.castView(view, R.id.tv_pic_tips, "field 'tvPicTips'");
    view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
    target.rlImage = finder.castView(view, R.id.rl_image, "field 'rlImage'");
    view = finder.findRequiredView(source, R.id.ed_customer_name, "field 'edCustomerName'");
    target.edCustomerName = finder.castView(view, R.id.ed_customer_name, "field 'edCustomerName'");
    view = finder.findRequiredView(source, R.id.ed_principal_name, "field 'edPrincipalName'");
    target.edPrincipalName = finder.castView(view, R.id.ed_principal_name, "field 'edPrincipalName'");
    view = finder.findRequiredView(source, R.id.ed_contact_phone, "field 'edContactPhone'");
    target.edContactPhone = finder.castView(view, R.id.ed_contact_phone, "field 'edContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_link_user, "field 'tv_link_user'");
    target.tv_link_user = finder.castView(view, R.id.tv_link_user, "field 'tv_link_user'");
    view = finder.findRequiredView(source, R.id.ed_scenes, "field 'edScenes'");
    target.edScenes = finder.castView(view, R.id.ed_scenes, "field 'edScenes'");
    view = finder.findRequiredView(source, R.id.ed_remark, "field 'edRemark'");
    target.edRemark = finder.castView(view, R.id.ed_remark, "field 'edRemark'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.tv_check_account, "field 'tv_check_account'");
    target.tv_check_account = finder.castView(view, R.id.tv_check_account, "field 'tv_check_account'");
  }

  /**
   * Clears the same twelve fields that bind set, releasing the view references. Reading any of
   * them afterwards gives null.
   */
  @Override public void unbind(T target) {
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
