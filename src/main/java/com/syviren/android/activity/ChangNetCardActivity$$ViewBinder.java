/*
 * Binds twelve views of ChangNetCardActivity by resource id into its fields. It attaches a click
 * handler to one of them, the tv_bianji action, and unbind releases all the references again. No
 * other bound view gets a listener here. The activity itself wires the delete icon after binding,
 * which relies on this bind having run first.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class ChangNetCardActivity$$ViewBinder<T extends ChangNetCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each find-then-cast pair looks the view up in source and casts it to the field's declared
    // type. The quoted string only names the field in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.zheniv_share, "field 'zhenivShare'");
    target.zhenivShare = finder.castView(view, R.id.zheniv_share, "field 'zhenivShare'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
    target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
    view = finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    target.rlToolbarTitle = finder.castView(view, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    // sava is only bound, not given a listener. In this screen the confirm action is tv_bianji,
    // not sava.
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    // tvBianji is the only view here that gets a click handler.
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onViewClicked takes no argument; with
        // a single clickable view there is nothing to tell apart.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // modifyOldPass is the text input whose contents the activity validates and posts.
    // modifyOldPassDelete is the icon that clears it, and its listener is set in the activity's
    // onCreate.
    view = finder.findRequiredView(source, R.id.modify_old_pass, "field 'modifyOldPass'");
    target.modifyOldPass = finder.castView(view, R.id.modify_old_pass, "field 'modifyOldPass'");
    view = finder.findRequiredView(source, R.id.modify_old_pass_delete, "field 'modifyOldPassDelete'");
    target.modifyOldPassDelete = finder.castView(view, R.id.modify_old_pass_delete, "field 'modifyOldPassDelete'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind so the activity stops referencing the views. Any listeners
    // attached to those views stay in place.
    target.zhenivShare = null;
    target.ivShare = null;
    target.toolbarTitle = null;
    target.ivJiantou = null;
    target.rlToolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.modifyOldPass = null;
    target.modifyOldPassDelete = null;
  }
}
