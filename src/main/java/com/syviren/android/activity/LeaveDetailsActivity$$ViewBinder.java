/*
 * Connects the views of LeaveDetailsActivity's layout to the activity's fields and later clears
 * them. bind looks up each view by resource id in the source through the Finder, casts it to the
 * field's declared type and stores it on the target. The two decision buttons also get a debounced
 * click listener that calls the target's onViewClicked. unbind sets to null every field that bind
 * assigned. bind has to run before any activity code reads these fields; the activity calls it
 * from onCreate through ButterKnife.bind(this).
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;
import com.syviren.android.view.CircleImageView;

/**
 * The type parameter T lets the same binder fill any subclass of LeaveDetailsActivity. Each field
 * named here must exist on the activity with a type that its layout view can be cast to.
 */
public class LeaveDetailsActivity$$ViewBinder<T extends LeaveDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so every id below must be present in the inflated layout. The
   * description string names the field, and for the buttons also the method, so a missing or
   * wrongly typed view is reported against that member. castView takes its target type from the
   * field being assigned. For example, tv_pizhu must be an EditText because tvPizhu is declared as
   * one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each assignment overwrites it, so a listener must be
    // attached right after its own lookup and before the next findRequiredView call.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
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
    view = finder.findRequiredView(source, R.id.tv_pizhu, "field 'tvPizhu'");
    target.tvPizhu = finder.castView(view, R.id.tv_pizhu, "field 'tvPizhu'");
    view = finder.findRequiredView(source, R.id.ll_pizhu, "field 'llPizhu'");
    target.llPizhu = finder.castView(view, R.id.ll_pizhu, "field 'llPizhu'");
    // The description mentions both the field and onViewClicked because this view is stored and
    // also given a click handler.
    view = finder.findRequiredView(source, R.id.tv_jujue, "field 'tvJujue' and method 'onViewClicked'");
    target.tvJujue = finder.castView(view, R.id.tv_jujue, "field 'tvJujue'");
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls onViewClicked only once. This matters because each call
    // starts a network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        // Both buttons forward to the same method, which branches on clicked.getId(). The clicked
        // view, not the field, decides reject or approve.
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the reject button. The id tv_tongyi selects the approve branch in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
    target.tvTongyi = finder.castView(view, R.id.tv_tongyi, "field 'tvTongyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'");
    target.llShenpi = finder.castView(view, R.id.ll_shenpi, "field 'llShenpi'");
    view = finder.findRequiredView(source, R.id.lv_fujian, "field 'lvFujian'");
    target.lvFujian = finder.castView(view, R.id.lv_fujian, "field 'lvFujian'");
    view = finder.findRequiredView(source, R.id.ll_fujian, "field 'llFujian'");
    target.llFujian = finder.castView(view, R.id.ll_fujian, "field 'llFujian'");
    view = finder.findRequiredView(source, R.id.lv_pizhu, "field 'lvPizhu'");
    target.lvPizhu = finder.castView(view, R.id.lv_pizhu, "field 'lvPizhu'");
    view = finder.findRequiredView(source, R.id.rc_shenpiren, "field 'rcShenpiren'");
    target.rcShenpiren = finder.castView(view, R.id.rc_shenpiren, "field 'rcShenpiren'");
    view = finder.findRequiredView(source, R.id.rc_chaosongren, "field 'rcChaosongren'");
    target.rcChaosongren = finder.castView(view, R.id.rc_chaosongren, "field 'rcChaosongren'");
    view = finder.findRequiredView(source, R.id.ll_chaosongren, "field 'llChaosongren'");
    target.llChaosongren = finder.castView(view, R.id.ll_chaosongren, "field 'llChaosongren'");
    // The activity switches these two containers between VISIBLE and GONE depending on whether the
    // detail request succeeded.
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
    view = finder.findRequiredView(source, R.id.rl_havedata, "field 'rlHavedata'");
    target.rlHavedata = finder.castView(view, R.id.rl_havedata, "field 'rlHavedata'");
  }

  /**
   * Clears the fields in the same order as bind. When a field is added to bind, add a matching
   * null assignment here. Only the fields are cleared; the listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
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
    target.tvPizhu = null;
    target.llPizhu = null;
    target.tvJujue = null;
    target.tvTongyi = null;
    target.llShenpi = null;
    target.lvFujian = null;
    target.llFujian = null;
    target.lvPizhu = null;
    target.rcShenpiren = null;
    target.rcChaosongren = null;
    target.llChaosongren = null;
    target.rlNodata = null;
    target.rlHavedata = null;
  }
}
