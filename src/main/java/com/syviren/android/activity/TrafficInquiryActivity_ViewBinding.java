/*
 * Binds TrafficInquiryActivity's fields to layout views by id and installs click forwarding for
 * two of them. The constructor resolves each id in the source view, casts the view to the field's
 * type and assigns it on the activity. tv_qiehuankahao and tv_xiayibu both send their clicks to
 * the same onViewClicked method along with the clicked view, so the activity must tell them apart
 * by id. The two clickable views are also kept here so that unbind can detach their listeners
 * after nulling all fields, and unbind works once only.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.czp.library.ArcProgress;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class TrafficInquiryActivity_ViewBinding implements Unbinder {
  private TrafficInquiryActivity target;

  /**
   * Held for unbind, which has already nulled the activity's field by the time it removes this
   * listener.
   */
  private View tvQiehuankahaoView;

  /**
   * Same role for the tv_xiayibu listener.
   */
  private View tvXiayibuView;

  public TrafficInquiryActivity_ViewBinding(TrafficInquiryActivity target) {
    // Searches the whole window decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent or the view's class differs from the field
   * type, naming the field in the message.
   */
  public TrafficInquiryActivity_ViewBinding(final TrafficInquiryActivity target, View source) {
    this.target = target;

    View view;
    target.zhenivShare = Utils.findRequiredViewAsType(source, R.id.zheniv_share, "field 'zhenivShare'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.myProgress02 = Utils.findRequiredViewAsType(source, R.id.myProgress02, "field 'myProgress02'", ArcProgress.class);
    target.rlLiuliang = Utils.findRequiredViewAsType(source, R.id.rl_liuliang, "field 'rlLiuliang'", RelativeLayout.class);
    // This lookup message names both the field and the handler method, and it appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_qiehuankahao, "field 'tvQiehuankahao' and method 'onViewClicked'");
    target.tvQiehuankahao = Utils.castView(view, R.id.tv_qiehuankahao, "field 'tvQiehuankahao'", TextView.class);
    tvQiehuankahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked branch on the view's id, since both clickable views share
        // this method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
    target.tvXiayibu = Utils.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'", TextView.class);
    tvXiayibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // freshLayout and myProgress02 come from the two imported third-party view classes, so the
    // layout must declare those exact types.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.tvShengyuliuliang = Utils.findRequiredViewAsType(source, R.id.tv_shengyuliuliang, "field 'tvShengyuliuliang'", TextView.class);
    target.tvKahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tvKahao'", TextView.class);
    target.tvDangyueyiyong = Utils.findRequiredViewAsType(source, R.id.tv_dangyueyiyong, "field 'tvDangyueyiyong'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    // tv_bianji is bound here without a listener, so this class does not handle its clicks.
    target.tv_bianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tv_bianji'", TextView.class);
  }

  @Override
  public void unbind() {
    TrafficInquiryActivity target = this.target;
    // Fails on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhenivShare = null;
    target.ivShare = null;
    target.toolbarTitle = null;
    target.ivJiantou = null;
    target.rlToolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.toolbar = null;
    target.myProgress02 = null;
    target.rlLiuliang = null;
    target.tvQiehuankahao = null;
    target.tvXiayibu = null;
    target.freshLayout = null;
    target.tvShengyuliuliang = null;
    target.tvKahao = null;
    target.tvDangyueyiyong = null;
    target.tvYouxiaoqi = null;
    target.tv_bianji = null;

    // Detaching both listeners releases the anonymous classes, each of which captures target.
    tvQiehuankahaoView.setOnClickListener(null);
    tvQiehuankahaoView = null;
    tvXiayibuView.setOnClickListener(null);
    tvXiayibuView = null;
  }
}
