/*
 * Binds eight views of ChangTeamInformationActivity by resource id into its fields. The single
 * click handler goes on tv_bianji and calls the activity's no-argument onViewClicked. The
 * text-change watcher and the delete icon's listener are not set here; the activity adds them
 * after this bind. unbind clears the eight fields again.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class ChangTeamInformationActivity$$ViewBinder<T extends ChangTeamInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup names its field in the quoted string, which is used only in the error raised
    // when that id is missing from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    // tvBianji is the only bound view with a click handler. It acts as the save action of the edit
    // screen.
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed because the target method takes no parameters.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // modifyOldPass holds the value being edited, and modifyOldPassDelete is the icon that empties
    // it.
    view = finder.findRequiredView(source, R.id.modify_old_pass, "field 'modifyOldPass'");
    target.modifyOldPass = finder.castView(view, R.id.modify_old_pass, "field 'modifyOldPass'");
    view = finder.findRequiredView(source, R.id.modify_old_pass_delete, "field 'modifyOldPassDelete'");
    target.modifyOldPassDelete = finder.castView(view, R.id.modify_old_pass_delete, "field 'modifyOldPassDelete'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind; listeners already set on the views are left attached.
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.modifyOldPass = null;
    target.modifyOldPassDelete = null;
  }
}
