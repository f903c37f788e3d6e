/*
 * Fills RemoteAcceptanceActivity's twenty-two view fields from its layout, including a
 * RecyclerView, an EditText and a VRefreshLayout. Clicks on ivShare and tvTijiao are sent to the
 * activity's single onViewClicked method. The clickable views are also kept in the view7f...
 * fields so that unbind can detach their listeners after it has nulled every activity field.
 * unbind works once and throws if it is called again.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class RemoteAcceptanceActivity_ViewBinding implements Unbinder {
  private RemoteAcceptanceActivity target;

  private View view7f090091;

  private View view7f090429;

  /**
   * Uses the decor view as the root, so call it only after the content view is set.
   */
  public RemoteAcceptanceActivity_ViewBinding(RemoteAcceptanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final for capture by the click listeners. Each required lookup throws
   * IllegalStateException when the id is absent or the view's class does not match, and the
   * message names the field.
   */
  public RemoteAcceptanceActivity_ViewBinding(final RemoteAcceptanceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // ivShare gets a click listener here and must be a LinearLayout in the layout.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.faceToLocalAddress, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvDingdanbianhaoName = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbianhao_name, "field 'tvDingdanbianhaoName'", TextView.class);
    target.tvDingdanzhuangtaishuomingJiantou = Utils.findRequiredViewAsType(source, R.id.tv_dingdanzhuangtaishuoming_jiantou, "field 'tvDingdanzhuangtaishuomingJiantou'", ImageView.class);
    target.rlCeshixianchang = Utils.findRequiredViewAsType(source, R.id.rl_ceshixianchang, "field 'rlCeshixianchang'", RelativeLayout.class);
    target.tvXianchangceshi = Utils.findRequiredViewAsType(source, R.id.tv_xianchangceshi, "field 'tvXianchangceshi'", TextView.class);
    target.rlXianchangceshi = Utils.findRequiredViewAsType(source, R.id.rl_xianchangceshi, "field 'rlXianchangceshi'", RelativeLayout.class);
    target.lvCeshibaogao = Utils.findRequiredViewAsType(source, R.id.lv_ceshibaogao, "field 'lvCeshibaogao'", RecyclerView.class);
    target.tvQianminqueren = Utils.findRequiredViewAsType(source, R.id.tv_qianminqueren, "field 'tvQianminqueren'", TextView.class);
    target.rlQianminqueren = Utils.findRequiredViewAsType(source, R.id.rl_qianminqueren, "field 'rlQianminqueren'", RelativeLayout.class);
    target.tvDianjiqianming = Utils.findRequiredViewAsType(source, R.id.tv_dianjiqianming, "field 'tvDianjiqianming'", TextView.class);
    // tvTijiao shares the ivShare handler, so onViewClicked distinguishes the two by the view
    // passed as p0.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by the id ll_Sign with a capital S, and the view must be a RelativeLayout for the
    // cast to succeed.
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_Sign, "field 'llSign'", RelativeLayout.class);
    target.feedbackInto = Utils.findRequiredViewAsType(source, R.id.feedback_into, "field 'feedbackInto'", EditText.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    // zhenivShare is an ImageView bound without a listener, separate from the clickable ivShare
    // container.
    target.zhenivShare = Utils.findRequiredViewAsType(source, R.id.zheniv_share, "field 'zhenivShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    RemoteAcceptanceActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared.
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvZhuangtai = null;
    target.tvDingdanbianhaoName = null;
    target.tvDingdanzhuangtaishuomingJiantou = null;
    target.rlCeshixianchang = null;
    target.tvXianchangceshi = null;
    target.rlXianchangceshi = null;
    target.lvCeshibaogao = null;
    target.tvQianminqueren = null;
    target.rlQianminqueren = null;
    target.tvDianjiqianming = null;
    target.tvTijiao = null;
    target.llSign = null;
    target.feedbackInto = null;
    target.freshLayout = null;
    target.zhenivShare = null;

    // Removing the two listeners frees the captured activity, so the views can no longer call
    // onViewClicked after unbinding.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
  }
}
