/*
 * Copies views from a layout into the fields of a PurchaseDetailsActivity, wires four of those
 * views to the activity's onViewClicked, and clears the same fields again on unbind. bind walks a
 * fixed list of resource ids. For each id the Finder looks the view up in source, castView turns
 * it into the declared type of the matching field, and the result is written straight into the
 * target. That direct write works because those fields have package access and this class sits in
 * the same package. A missing view or a view of the wrong class fails at bind time with the field
 * name in the message, so every id listed here must exist in the layout the activity inflates
 * before binding; unbind only drops the field references again.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * Generic over T so the target is typed as the activity, or a subclass of it, and its fields can
 * be assigned without any cast on target.
 */
public class PurchaseDetailsActivity$$ViewBinder<T extends com.syviren.android.activity.PurchaseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * With ButterKnife.bind(this) from an activity, source is the activity itself and the Finder
   * searches its content view, so setContentView must already have run, as it does in onCreate.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is read from it right away, before the
    // next findRequiredView overwrites it.
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field so the
    // error points at what failed; every lookup here is required, so the order of lookups decides
    // which missing view is reported first.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    // castView's return type is inferred from the field it is assigned to, so here the cast is to
    // TextView; a layout node of another class makes this call fail instead of leaving a
    // wrong-typed field.
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // Example: the toolbar field is the androidx Toolbar, so the node with R.id.toolbar must be
    // that class or a subclass of it, or bind stops here with "field 'toolbar'" in the message.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_dingdanbianhao_name, "field 'tvDingdanbianhaoName'");
    target.tvDingdanbianhaoName = finder.castView(view, R.id.tv_dingdanbianhao_name, "field 'tvDingdanbianhaoName'");
    view = finder.findRequiredView(source, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'");
    target.tvDingdanbianhao = finder.castView(view, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'");
    view = finder.findRequiredView(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
    target.tvZhuangtai = finder.castView(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
    view = finder.findRequiredView(source, R.id.rl_dingdanbianhao, "field 'rlDingdanbianhao'");
    target.rlDingdanbianhao = finder.castView(view, R.id.rl_dingdanbianhao, "field 'rlDingdanbianhao'");
    view = finder.findRequiredView(source, R.id.iv_dingdanzhuangtaishuoming, "field 'ivDingdanzhuangtaishuoming'");
    target.ivDingdanzhuangtaishuoming = finder.castView(view, R.id.iv_dingdanzhuangtaishuoming, "field 'ivDingdanzhuangtaishuoming'");
    view = finder.findRequiredView(source, R.id.tv_dingdanshuoming, "field 'tvDingdanshuoming'");
    target.tvDingdanshuoming = finder.castView(view, R.id.tv_dingdanshuoming, "field 'tvDingdanshuoming'");
    view = finder.findRequiredView(source, R.id.tv_dingdanzhuangtaishuoming_jiantou, "field 'tvDingdanzhuangtaishuomingJiantou'");
    target.tvDingdanzhuangtaishuomingJiantou = finder.castView(view, R.id.tv_dingdanzhuangtaishuoming_jiantou, "field 'tvDingdanzhuangtaishuomingJiantou'");
    // The description also names onViewClicked because this view gets a click listener; that
    // wording is what appears in the failure message if the view is missing.
    view = finder.findRequiredView(source, R.id.rl_zhuangtaishuoming, "field 'rlZhuangtaishuoming' and method 'onViewClicked'");
    target.rlZhuangtaishuoming = finder.castView(view, R.id.rl_zhuangtaishuoming, "field 'rlZhuangtaishuoming'");
    // The listener is attached to view here, before view is reassigned by the next lookup; moving
    // it below the next findRequiredView would attach it to the wrong view.
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // target is final so the anonymous listener can capture it; all four click listeners call
        // the same onViewClicked, and the activity tells them apart by view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_lianxiren, "field 'ivLianxiren'");
    target.ivLianxiren = finder.castView(view, R.id.iv_lianxiren, "field 'ivLianxiren'");
    view = finder.findRequiredView(source, R.id.tv_lianxiren, "field 'tvLianxiren'");
    target.tvLianxiren = finder.castView(view, R.id.tv_lianxiren, "field 'tvLianxiren'");
    view = finder.findRequiredView(source, R.id.tv_lianxiren_dianhua, "field 'tvLianxirenDianhua'");
    target.tvLianxirenDianhua = finder.castView(view, R.id.tv_lianxiren_dianhua, "field 'tvLianxirenDianhua'");
    view = finder.findRequiredView(source, R.id.tv_lianxiren_dizhi, "field 'tvLianxirenDizhi'");
    target.tvLianxirenDizhi = finder.castView(view, R.id.tv_lianxiren_dizhi, "field 'tvLianxirenDizhi'");
    view = finder.findRequiredView(source, R.id.ll_lianxiren, "field 'llLianxiren'");
    target.llLianxiren = finder.castView(view, R.id.ll_lianxiren, "field 'llLianxiren'");
    view = finder.findRequiredView(source, R.id.tv_gongsimingcheng, "field 'tvGongsimingcheng'");
    target.tvGongsimingcheng = finder.castView(view, R.id.tv_gongsimingcheng, "field 'tvGongsimingcheng'");
    view = finder.findRequiredView(source, R.id.ll_gongsimingcheng, "field 'llGongsimingcheng'");
    target.llGongsimingcheng = finder.castView(view, R.id.ll_gongsimingcheng, "field 'llGongsimingcheng'");
    // lvChanpin and lvFukuanxinxi are ListViewForScrollView fields, so castView checks the layout
    // node against that class, not against a plain ListView.
    view = finder.findRequiredView(source, R.id.lv_chanpin, "field 'lvChanpin'");
    target.lvChanpin = finder.castView(view, R.id.lv_chanpin, "field 'lvChanpin'");
    view = finder.findRequiredView(source, R.id.tv_dingdanzongjia_name, "field 'tvDingdanzongjiaName'");
    target.tvDingdanzongjiaName = finder.castView(view, R.id.tv_dingdanzongjia_name, "field 'tvDingdanzongjiaName'");
    view = finder.findRequiredView(source, R.id.tv_dingdanzongjia, "field 'tvDingdanzongjia'");
    target.tvDingdanzongjia = finder.castView(view, R.id.tv_dingdanzongjia, "field 'tvDingdanzongjia'");
    view = finder.findRequiredView(source, R.id.tv_yunfei_name, "field 'tvYunfeiName'");
    target.tvYunfeiName = finder.castView(view, R.id.tv_yunfei_name, "field 'tvYunfeiName'");
    view = finder.findRequiredView(source, R.id.tv_yunfei, "field 'tvYunfei'");
    target.tvYunfei = finder.castView(view, R.id.tv_yunfei, "field 'tvYunfei'");
    view = finder.findRequiredView(source, R.id.tv_shanpinzongjia_name, "field 'tvShanpinzongjiaName'");
    target.tvShanpinzongjiaName = finder.castView(view, R.id.tv_shanpinzongjia_name, "field 'tvShanpinzongjiaName'");
    view = finder.findRequiredView(source, R.id.tv_shanpinzongjia, "field 'tvShanpinzongjia'");
    target.tvShanpinzongjia = finder.castView(view, R.id.tv_shanpinzongjia, "field 'tvShanpinzongjia'");
    view = finder.findRequiredView(source, R.id.ll_shangpinzongjia, "field 'llShangpinzongjia'");
    target.llShangpinzongjia = finder.castView(view, R.id.ll_shangpinzongjia, "field 'llShangpinzongjia'");
    view = finder.findRequiredView(source, R.id.tv_yuanchengyanshou_name, "field 'tvYuanchengyanshouName'");
    target.tvYuanchengyanshouName = finder.castView(view, R.id.tv_yuanchengyanshou_name, "field 'tvYuanchengyanshouName'");
    view = finder.findRequiredView(source, R.id.tv_yuanchengyanshou_jiantou, "field 'tvYuanchengyanshouJiantou'");
    target.tvYuanchengyanshouJiantou = finder.castView(view, R.id.tv_yuanchengyanshou_jiantou, "field 'tvYuanchengyanshouJiantou'");
    // Second clickable row; onViewClicked's rl_yuanchengyanshou case handles it and opens the
    // acceptance screen.
    view = finder.findRequiredView(source, R.id.rl_yuanchengyanshou, "field 'rlYuanchengyanshou' and method 'onViewClicked'");
    target.rlYuanchengyanshou = finder.castView(view, R.id.rl_yuanchengyanshou, "field 'rlYuanchengyanshou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Third clickable view; onViewClicked's tv_chakanwuliu case handles it.
    view = finder.findRequiredView(source, R.id.tv_chakanwuliu, "field 'tvChakanwuliu' and method 'onViewClicked'");
    target.tvChakanwuliu = finder.castView(view, R.id.tv_chakanwuliu, "field 'tvChakanwuliu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tvQuerenshouhuo gets no listener here; the activity sets its click handling itself each time
    // it fills the page, depending on the order status.
    view = finder.findRequiredView(source, R.id.tv_querenshouhuo, "field 'tvQuerenshouhuo'");
    target.tvQuerenshouhuo = finder.castView(view, R.id.tv_querenshouhuo, "field 'tvQuerenshouhuo'");
    view = finder.findRequiredView(source, R.id.tv_qihuoxinxi, "field 'tvQihuoxinxi'");
    target.tvQihuoxinxi = finder.castView(view, R.id.tv_qihuoxinxi, "field 'tvQihuoxinxi'");
    view = finder.findRequiredView(source, R.id.rl_qihuoxinxi, "field 'rlQihuoxinxi'");
    target.rlQihuoxinxi = finder.castView(view, R.id.rl_qihuoxinxi, "field 'rlQihuoxinxi'");
    view = finder.findRequiredView(source, R.id.lv_fukuanxinxi, "field 'lvFukuanxinxi'");
    target.lvFukuanxinxi = finder.castView(view, R.id.lv_fukuanxinxi, "field 'lvFukuanxinxi'");
    view = finder.findRequiredView(source, R.id.iv_dingdanbianhao, "field 'ivDingdanbianhao'");
    target.ivDingdanbianhao = finder.castView(view, R.id.iv_dingdanbianhao, "field 'ivDingdanbianhao'");
    view = finder.findRequiredView(source, R.id.iv_dingdanbeizhu, "field 'ivDingdanbeizhu'");
    target.ivDingdanbeizhu = finder.castView(view, R.id.iv_dingdanbeizhu, "field 'ivDingdanbeizhu'");
    view = finder.findRequiredView(source, R.id.tv_dingdanbeizhu, "field 'tvDingdanbeizhu'");
    target.tvDingdanbeizhu = finder.castView(view, R.id.tv_dingdanbeizhu, "field 'tvDingdanbeizhu'");
    view = finder.findRequiredView(source, R.id.tv_dingdanbeizhu_xiangqing, "field 'tvDingdanbeizhuXiangqing'");
    target.tvDingdanbeizhuXiangqing = finder.castView(view, R.id.tv_dingdanbeizhu_xiangqing, "field 'tvDingdanbeizhuXiangqing'");
    view = finder.findRequiredView(source, R.id.ll_dingdanbeizhu, "field 'llDingdanbeizhu'");
    target.llDingdanbeizhu = finder.castView(view, R.id.ll_dingdanbeizhu, "field 'llDingdanbeizhu'");
    // Fourth and last view wired to onViewClicked; after this point only plain field lookups
    // remain.
    view = finder.findRequiredView(source, R.id.tv_lianxichangjia, "field 'tvLianxichangjia' and method 'onViewClicked'");
    target.tvLianxichangjia = finder.castView(view, R.id.tv_lianxichangjia, "field 'tvLianxichangjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiadanshijian, "field 'tvXiadanshijian'");
    target.tvXiadanshijian = finder.castView(view, R.id.tv_xiadanshijian, "field 'tvXiadanshijian'");
    view = finder.findRequiredView(source, R.id.rl_xiadanshijian, "field 'rlXiadanshijian'");
    target.rlXiadanshijian = finder.castView(view, R.id.rl_xiadanshijian, "field 'rlXiadanshijian'");
    view = finder.findRequiredView(source, R.id.tv_shenchanshijian, "field 'tvShenchanshijian'");
    target.tvShenchanshijian = finder.castView(view, R.id.tv_shenchanshijian, "field 'tvShenchanshijian'");
    view = finder.findRequiredView(source, R.id.rl_shenchanshijian, "field 'rlShenchanshijian'");
    target.rlShenchanshijian = finder.castView(view, R.id.rl_shenchanshijian, "field 'rlShenchanshijian'");
    view = finder.findRequiredView(source, R.id.tv_yanshoushijian, "field 'tvYanshoushijian'");
    target.tvYanshoushijian = finder.castView(view, R.id.tv_yanshoushijian, "field 'tvYanshoushijian'");
    view = finder.findRequiredView(source, R.id.rl_yanshoushijian, "field 'rlYanshoushijian'");
    target.rlYanshoushijian = finder.castView(view, R.id.rl_yanshoushijian, "field 'rlYanshoushijian'");
    view = finder.findRequiredView(source, R.id.tv_fahuoshijian, "field 'tvFahuoshijian'");
    target.tvFahuoshijian = finder.castView(view, R.id.tv_fahuoshijian, "field 'tvFahuoshijian'");
    view = finder.findRequiredView(source, R.id.rl_fahuoshijian, "field 'rlFahuoshijian'");
    target.rlFahuoshijian = finder.castView(view, R.id.rl_fahuoshijian, "field 'rlFahuoshijian'");
    view = finder.findRequiredView(source, R.id.tv_chenjiaoshijian, "field 'tvChenjiaoshijian'");
    target.tvChenjiaoshijian = finder.castView(view, R.id.tv_chenjiaoshijian, "field 'tvChenjiaoshijian'");
    view = finder.findRequiredView(source, R.id.rl_chenjiaoshijian, "field 'rlChenjiaoshijian'");
    target.rlChenjiaoshijian = finder.castView(view, R.id.rl_chenjiaoshijian, "field 'rlChenjiaoshijian'");
    view = finder.findRequiredView(source, R.id.tv_fukuanxinxi, "field 'tvFukuanxinxi'");
    target.tvFukuanxinxi = finder.castView(view, R.id.tv_fukuanxinxi, "field 'tvFukuanxinxi'");
    view = finder.findRequiredView(source, R.id.tv_yuanchengyanshou, "field 'tvYuanchengyanshou'");
    target.tvYuanchengyanshou = finder.castView(view, R.id.tv_yuanchengyanshou, "field 'tvYuanchengyanshou'");
    view = finder.findRequiredView(source, R.id.rl_fukuanxinxi, "field 'rlFukuanxinxi'");
    target.rlFukuanxinxi = finder.castView(view, R.id.rl_fukuanxinxi, "field 'rlFukuanxinxi'");
    // freshLayout is the pull-to-refresh container on which the activity registers its refresh
    // listener right after bind returns.
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.llButton = finder.castView(view, R.id.ll_button, "field 'llButton'");
    view = finder.findRequiredView(source, R.id.v_yuanchengyanshou, "field 'vYuanchengyanshou'");
    // The field is a plain View, so no cast is needed and the found view is stored as is.
    target.vYuanchengyanshou = view;
  }

  /**
   * Sets each field assigned in bind back to null, in the same order; the click listeners set in
   * bind stay on their views and still hold target.
   */
  @Override public void unbind(T target) {
    // After this, reads of these fields in the activity return null; the activity's network
    // callbacks check freshLayout for null before calling refreshComplete.
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvDingdanbianhaoName = null;
    target.tvDingdanbianhao = null;
    target.tvZhuangtai = null;
    target.rlDingdanbianhao = null;
    target.ivDingdanzhuangtaishuoming = null;
    target.tvDingdanshuoming = null;
    target.tvDingdanzhuangtaishuomingJiantou = null;
    target.rlZhuangtaishuoming = null;
    target.ivLianxiren = null;
    target.tvLianxiren = null;
    target.tvLianxirenDianhua = null;
    target.tvLianxirenDizhi = null;
    target.llLianxiren = null;
    target.tvGongsimingcheng = null;
    target.llGongsimingcheng = null;
    target.lvChanpin = null;
    target.tvDingdanzongjiaName = null;
    target.tvDingdanzongjia = null;
    target.tvYunfeiName = null;
    target.tvYunfei = null;
    target.tvShanpinzongjiaName = null;
    target.tvShanpinzongjia = null;
    target.llShangpinzongjia = null;
    target.tvYuanchengyanshouName = null;
    target.tvYuanchengyanshouJiantou = null;
    target.rlYuanchengyanshou = null;
    target.tvChakanwuliu = null;
    target.tvQuerenshouhuo = null;
    target.tvQihuoxinxi = null;
    target.rlQihuoxinxi = null;
    target.lvFukuanxinxi = null;
    target.ivDingdanbianhao = null;
    target.ivDingdanbeizhu = null;
    target.tvDingdanbeizhu = null;
    target.tvDingdanbeizhuXiangqing = null;
    target.llDingdanbeizhu = null;
    target.tvLianxichangjia = null;
    target.tvXiadanshijian = null;
    target.rlXiadanshijian = null;
    target.tvShenchanshijian = null;
    target.rlShenchanshijian = null;
    target.tvYanshoushijian = null;
    target.rlYanshoushijian = null;
    target.tvFahuoshijian = null;
    target.rlFahuoshijian = null;
    target.tvChenjiaoshijian = null;
    target.rlChenjiaoshijian = null;
    target.tvFukuanxinxi = null;
    target.tvYuanchengyanshou = null;
    target.rlFukuanxinxi = null;
    target.freshLayout = null;
    target.llButton = null;
    // Last field cleared; unbind takes no Finder or source, since it only needs the target.
    target.vYuanchengyanshou = null;
  }
}
