/*
 * Connects each view field of ReimbursementDetailsActivity to its view in the inflated layout, and
 * wires two click handlers. bind walks a fixed list of resource IDs. It looks each one up with
 * finder.findRequiredView, casts it to the field's declared type and stores it on the target.
 * unbind sets the same 35 fields back to null. The activity calls ButterKnife.bind(this) right
 * after setContentView, so every one of these IDs must exist in activity_reimbursementdetails by
 * then.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * The type parameter lets one binder serve ReimbursementDetailsActivity and any subclass. Because
 * the fields are assigned directly from this class, they must be visible within the package and
 * cannot be private.
 */
public class ReimbursementDetailsActivity$$ViewBinder<T extends ReimbursementDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch holder for every lookup. Its current value only matters where a
    // click listener is attached right after a cast.
    View view;
    // findRequiredView fails with an error that carries the quoted description when the ID is
    // absent. A layout without toolbar_title therefore stops binding here, rather than leaving a
    // null field behind.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    // castView hands the view back typed as the receiving field. For example, tv_pizhu becomes an
    // EditText and lv_fujian a MyGridView, following the declarations in the activity.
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
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_mingzi, "field 'llMingzi'");
    target.llMingzi = finder.castView(view, R.id.ll_mingzi, "field 'llMingzi'");
    view = finder.findRequiredView(source, R.id.tv_qingjialeixin, "field 'tvQingjialeixin'");
    target.tvQingjialeixin = finder.castView(view, R.id.tv_qingjialeixin, "field 'tvQingjialeixin'");
    view = finder.findRequiredView(source, R.id.ll_qingjialeiixing, "field 'llQingjialeiixing'");
    target.llQingjialeiixing = finder.castView(view, R.id.ll_qingjialeiixing, "field 'llQingjialeiixing'");
    view = finder.findRequiredView(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'");
    target.tvKaishishijian = finder.castView(view, R.id.tv_kaishishijian, "field 'tvKaishishijian'");
    view = finder.findRequiredView(source, R.id.ll_kaishijian, "field 'llKaishijian'");
    target.llKaishijian = finder.castView(view, R.id.ll_kaishijian, "field 'llKaishijian'");
    view = finder.findRequiredView(source, R.id.tv_jieshushijian, "field 'tvJieshushijian'");
    target.tvJieshushijian = finder.castView(view, R.id.tv_jieshushijian, "field 'tvJieshushijian'");
    view = finder.findRequiredView(source, R.id.ll_jieshushijan, "field 'llJieshushijan'");
    target.llJieshushijan = finder.castView(view, R.id.ll_jieshushijan, "field 'llJieshushijan'");
    view = finder.findRequiredView(source, R.id.tv_qingjiatianshu, "field 'tvQingjiatianshu'");
    target.tvQingjiatianshu = finder.castView(view, R.id.tv_qingjiatianshu, "field 'tvQingjiatianshu'");
    view = finder.findRequiredView(source, R.id.ll_qingjiatianshu, "field 'llQingjiatianshu'");
    target.llQingjiatianshu = finder.castView(view, R.id.ll_qingjiatianshu, "field 'llQingjiatianshu'");
    view = finder.findRequiredView(source, R.id.tv_qingjiahsiyou, "field 'tvQingjiahsiyou'");
    target.tvQingjiahsiyou = finder.castView(view, R.id.tv_qingjiahsiyou, "field 'tvQingjiahsiyou'");
    view = finder.findRequiredView(source, R.id.ll_qingjiashiyou, "field 'llQingjiashiyou'");
    target.llQingjiashiyou = finder.castView(view, R.id.ll_qingjiashiyou, "field 'llQingjiashiyou'");
    view = finder.findRequiredView(source, R.id.lv_fujian, "field 'lvFujian'");
    target.lvFujian = finder.castView(view, R.id.lv_fujian, "field 'lvFujian'");
    view = finder.findRequiredView(source, R.id.ll_fujian, "field 'llFujian'");
    target.llFujian = finder.castView(view, R.id.ll_fujian, "field 'llFujian'");
    view = finder.findRequiredView(source, R.id.rc_shenpiren, "field 'rcShenpiren'");
    target.rcShenpiren = finder.castView(view, R.id.rc_shenpiren, "field 'rcShenpiren'");
    view = finder.findRequiredView(source, R.id.rc_chaosongren, "field 'rcChaosongren'");
    target.rcChaosongren = finder.castView(view, R.id.rc_chaosongren, "field 'rcChaosongren'");
    view = finder.findRequiredView(source, R.id.tv_pizhu, "field 'tvPizhu'");
    target.tvPizhu = finder.castView(view, R.id.tv_pizhu, "field 'tvPizhu'");
    view = finder.findRequiredView(source, R.id.ll_pizhu, "field 'llPizhu'");
    target.llPizhu = finder.castView(view, R.id.ll_pizhu, "field 'llPizhu'");
    // The description names both the field and onViewClicked, so an error for a missing tv_jujue
    // also shows that the click handler is left unwired.
    view = finder.findRequiredView(source, R.id.tv_jujue, "field 'tvJujue' and method 'onViewClicked'");
    target.tvJujue = finder.castView(view, R.id.tv_jujue, "field 'tvJujue'");
    // The listener is attached while view still refers to tv_jujue; moving it below the next
    // findRequiredView would wire the wrong view. target is declared final so this anonymous class
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops a second tap that arrives before the main thread resets
      // it, so a quick double tap produces one onViewClicked call.
      @Override
      public void doClick(View p0) {target.onViewClicked(p0);
      }
    });
    // tv_tongyi is wired the same way. Each listener passes its own view as p0, and onViewClicked
    // tells the two buttons apart by getId.
    view = finder.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
    target.tvTongyi = finder.castView(view, R.id.tv_tongyi, "field 'tvTongyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'");
    target.llShenpi = finder.castView(view, R.id.ll_shenpi, "field 'llShenpi'");
    view = finder.findRequiredView(source, R.id.lv_pizhu, "field 'lvPizhu'");
    target.lvPizhu = finder.castView(view, R.id.lv_pizhu, "field 'lvPizhu'");
    view = finder.findRequiredView(source, R.id.ll_chaosongren, "field 'llChaosongren'");
    target.llChaosongren = finder.castView(view, R.id.ll_chaosongren, "field 'llChaosongren'");
    // rl_nodata and rl_havedata are the two containers that the activity shows alternately,
    // depending on how the detail request ends.
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
    view = finder.findRequiredView(source, R.id.rl_havedata, "field 'rlHavedata'");
    target.rlHavedata = finder.castView(view, R.id.rl_havedata, "field 'rlHavedata'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views. After this
   * call, any target code that reads a bound field gets null.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvState = null;
    target.tvTime = null;
    target.llMingzi = null;
    target.tvQingjialeixin = null;
    target.llQingjialeiixing = null;
    target.tvKaishishijian = null;
    target.llKaishijian = null;
    target.tvJieshushijian = null;
    target.llJieshushijan = null;
    target.tvQingjiatianshu = null;
    target.llQingjiatianshu = null;
    target.tvQingjiahsiyou = null;
    target.llQingjiashiyou = null;
    target.lvFujian = null;
    target.llFujian = null;
    target.rcShenpiren = null;
    target.rcChaosongren = null;
    target.tvPizhu = null;
    target.llPizhu = null;
    target.tvJujue = null;
    target.tvTongyi = null;
    target.llShenpi = null;
    target.lvPizhu = null;
    target.llChaosongren = null;
    target.rlNodata = null;
    target.rlHavedata = null;
  }
}
