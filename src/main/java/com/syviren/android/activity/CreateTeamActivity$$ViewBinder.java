/*
 * Wires CreateTeamActivity's annotated view fields to the views of its layout, and later clears
 * them again. bind looks up each id in the source through the Finder, casts the view to the
 * field's declared type and assigns it to the target. unbind sets the same sixteen fields back to
 * null, so the activity no longer holds its views.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.view.CircleImageView;
import com.syviren.android.view.MyEditText;

public class CreateTeamActivity$$ViewBinder<T extends CreateTeamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails rather than returning null when an id is missing, and the quoted string
   * names the field in that failure. castView then checks the view against the field type, so a
   * layout change that drops an id or swaps a widget class shows up here, when binding runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as scratch space for every lookup; only the cast result is kept on the target.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = (ProgressBar) finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = (TextView) finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = (TextView) finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = (TextView) finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_tuanduimingcheng, "field 'etTuanduimingcheng'");
    target.etTuanduimingcheng = (MyEditText) finder.castView(view, R.id.et_tuanduimingcheng, "field 'etTuanduimingcheng'");
    view = finder.findRequiredView(source, R.id.et_suoshuhangye, "field 'etSuoshuhangye'");
    target.etSuoshuhangye = (TextView) finder.castView(view, R.id.et_suoshuhangye, "field 'etSuoshuhangye'");
    // cv_logo must be a CircleImageView or a subclass of it in the layout, or this cast fails.
    view = finder.findRequiredView(source, R.id.cv_logo, "field 'cvLogo'");
    target.cvLogo = (CircleImageView) finder.castView(view, R.id.cv_logo, "field 'cvLogo'");
    view = finder.findRequiredView(source, R.id.ll_tuanduimingcheng, "field 'llTuanduimingcheng'");
    target.llTuanduimingcheng = (LinearLayout) finder.castView(view, R.id.ll_tuanduimingcheng, "field 'llTuanduimingcheng'");
    view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'etLianxiren'");
    target.etLianxiren = (MyEditText) finder.castView(view, R.id.et_lianxiren, "field 'etLianxiren'");
    view = finder.findRequiredView(source, R.id.et_shouji, "field 'etShouji'");
    target.etShouji = (MyEditText) finder.castView(view, R.id.et_shouji, "field 'etShouji'");
    view = finder.findRequiredView(source, R.id.et_dianhua, "field 'etDianhua'");
    target.etDianhua = (MyEditText) finder.castView(view, R.id.et_dianhua, "field 'etDianhua'");
    view = finder.findRequiredView(source, R.id.et_youxiang, "field 'etYouxiang'");
    target.etYouxiang = (MyEditText) finder.castView(view, R.id.et_youxiang, "field 'etYouxiang'");
    view = finder.findRequiredView(source, R.id.et_dizhi, "field 'etDizhi'");
    target.etDizhi = (MyEditText) finder.castView(view, R.id.et_dizhi, "field 'etDizhi'");
    view = finder.findRequiredView(source, R.id.tv_lijizhifu, "field 'tvLijizhifu'");
    target.tvLijizhifu = (TextView) finder.castView(view, R.id.tv_lijizhifu, "field 'tvLijizhifu'");
  }

  /**
   * Clears exactly the fields that bind assigns. A field added to bind without a matching line
   * here would keep its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.etTuanduimingcheng = null;
    target.etSuoshuhangye = null;
    target.cvLogo = null;
    target.llTuanduimingcheng = null;
    target.etLianxiren = null;
    target.etShouji = null;
    target.etDianhua = null;
    target.etYouxiang = null;
    target.etDizhi = null;
    target.tvLijizhifu = null;
  }
}
