/*
 * Binds the team screen's views into the activity. That covers the toolbar views, the panel shown
 * when there is no team, and the team detail rows with their text and icon views. The create-team
 * button is the only view given a listener, and it forwards clicks to onViewClicked. unbind nulls
 * every bound field, removes that listener, and throws if it is called again.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.CircleImageView;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Keeps the create-team button so unbind can detach its listener.
   */
  private View view7f090a99;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Searches the window's decor view, so it only works once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener below captures it.
   */
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChuangjian = Utils.findRequiredViewAsType(source, R.id.tv_chuangjian, "field 'tvChuangjian'", TextView.class);
    // The button is looked up uncast first, because that same view is needed for the listener and
    // for the saved field.
    view = Utils.findRequiredView(source, R.id.tv_bt_chuangjiantuandui, "field 'tvBtChuangjiantuandui' and method 'onViewClicked'");
    target.tvBtChuangjiantuandui = Utils.castView(view, R.id.tv_bt_chuangjiantuandui, "field 'tvBtChuangjiantuandui'", Button.class);
    // Saved here so unbind can later clear the listener from this exact view.
    view7f090a99 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap starts only one create action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so this is the only click it can receive through
        // this binding.
        target.onViewClicked();
      }
    });
    // Each lookup from here down is required and checked by type, and a mismatch throws with the
    // quoted field name.
    target.rlNoteam = Utils.findRequiredViewAsType(source, R.id.rl_noteam, "field 'rlNoteam'", RelativeLayout.class);
    // Bound as TextView, so the layout may use a TextView or any subclass of it under this id.
    target.etTuanduimingcheng = Utils.findRequiredViewAsType(source, R.id.et_tuanduimingcheng, "field 'etTuanduimingcheng'", TextView.class);
    target.etSuoshuhangye = Utils.findRequiredViewAsType(source, R.id.et_suoshuhangye, "field 'etSuoshuhangye'", TextView.class);
    target.cvLogo = Utils.findRequiredViewAsType(source, R.id.cv_logo, "field 'cvLogo'", CircleImageView.class);
    target.llTuanduimingcheng = Utils.findRequiredViewAsType(source, R.id.ll_tuanduimingcheng, "field 'llTuanduimingcheng'", LinearLayout.class);
    target.etLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", TextView.class);
    target.etShouji = Utils.findRequiredViewAsType(source, R.id.et_shouji, "field 'etShouji'", TextView.class);
    target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", TextView.class);
    target.etYouxiang = Utils.findRequiredViewAsType(source, R.id.et_youxiang, "field 'etYouxiang'", TextView.class);
    target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", TextView.class);
    // The same fresh_layout id is used by the other screens' bindings, each within its own layout.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.ivTuanduimingcheng = Utils.findRequiredViewAsType(source, R.id.iv_tuanduimingcheng, "field 'ivTuanduimingcheng'", ImageView.class);
    target.ivSuoshuhangye = Utils.findRequiredViewAsType(source, R.id.iv_suoshuhangye, "field 'ivSuoshuhangye'", ImageView.class);
    target.ivTuanduilogo = Utils.findRequiredViewAsType(source, R.id.iv_tuanduilogo, "field 'ivTuanduilogo'", ImageView.class);
    target.ivLianxiren = Utils.findRequiredViewAsType(source, R.id.iv_lianxiren, "field 'ivLianxiren'", ImageView.class);
    target.ivShouji = Utils.findRequiredViewAsType(source, R.id.iv_shouji, "field 'ivShouji'", ImageView.class);
    target.ivDianhua = Utils.findRequiredViewAsType(source, R.id.iv_dianhua, "field 'ivDianhua'", ImageView.class);
    target.ivYouxiang = Utils.findRequiredViewAsType(source, R.id.iv_youxiang, "field 'ivYouxiang'", ImageView.class);
    target.ivDizhi = Utils.findRequiredViewAsType(source, R.id.iv_dizhi, "field 'ivDizhi'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step fails.
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvChuangjian = null;
    target.tvBtChuangjiantuandui = null;
    target.rlNoteam = null;
    target.etTuanduimingcheng = null;
    target.etSuoshuhangye = null;
    target.cvLogo = null;
    target.llTuanduimingcheng = null;
    target.etLianxiren = null;
    target.etShouji = null;
    target.etDianhua = null;
    target.etYouxiang = null;
    target.etDizhi = null;
    target.freshLayout = null;
    target.ivTuanduimingcheng = null;
    target.ivSuoshuhangye = null;
    target.ivTuanduilogo = null;
    target.ivLianxiren = null;
    target.ivShouji = null;
    target.ivDianhua = null;
    target.ivYouxiang = null;
    target.ivDizhi = null;

    // Without this line the button would keep the listener, and through it the activity.
    view7f090a99.setOnClickListener(null);
    view7f090a99 = null;
  }
}
