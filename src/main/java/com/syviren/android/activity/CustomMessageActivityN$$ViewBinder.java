package com.syviren.android.activity;

import android.view.View;

import com.syviren.android.R;

/**
 * Links the layout views to the activity's fields when ButterKnife.bind(this) runs in onCreate.
 * findRequiredView throws if an id is absent from the inflated layout, so every field here must
 * exist in activity_new_custom_message.
 */
public class CustomMessageActivityN$$ViewBinder<T extends com.syviren.android.activity.CustomMessageActivityN> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131298197, "field 'sava'");
    target.sava = finder.castView(view, 2131298197, "field 'sava'");
    view = finder.findRequiredView(source, 2131297217, "field 'ivTakePic'");
    target.ivTakePic = finder.castView(view, 2131297217, "field 'ivTakePic'");
    view = finder.findRequiredView(source, 2131298765, "field 'tvPicTips'");
    target.tvPicTips = finder.castView(view, 2131298765, "field 'tvPicTips'");
    view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
    target.rlImage = finder.castView(view, R.id.rl_image, "field 'rlImage'");
    view = finder.findRequiredView(source, 2131296759, "field 'edCustomerName'");
    target.edCustomerName = finder.castView(view, 2131296759, "field 'edCustomerName'");
    view = finder.findRequiredView(source, 2131296771, "field 'edPrincipalName'");
    target.edPrincipalName = finder.castView(view, 2131296771, "field 'edPrincipalName'");
    view = finder.findRequiredView(source, 2131296747, "field 'edContactPhone'");
    target.edContactPhone = finder.castView(view, 2131296747, "field 'edContactPhone'");
    view = finder.findRequiredView(source, 2131298716, "field 'tv_link_user'");
    target.tv_link_user = finder.castView(view, 2131298716, "field 'tv_link_user'");
    view = finder.findRequiredView(source, R.id.ed_scenes, "field 'edScenes'");
    target.edScenes = finder.castView(view, R.id.ed_scenes, "field 'edScenes'");
    view = finder.findRequiredView(source, 2131296772, "field 'edRemark'");
    target.edRemark = finder.castView(view, 2131296772, "field 'edRemark'");
    view = finder.findRequiredView(source, 2131298825, "field 'tvSave'");
    target.tvSave = finder.castView(view, 2131298825, "field 'tvSave'");
    view = finder.findRequiredView(source, 2131298519, "field 'tv_check_account'");
    target.tv_check_account = finder.castView(view, 2131298519, "field 'tv_check_account'");
  }

  /**
   * Clears every bound field. Any click or network callback that touches them after unbind would
   * see null.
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
