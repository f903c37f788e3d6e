/*
 * Copies each view of LeaveActivity's layout into the matching field of the target and wires up
 * click handling, using the Butter Knife Finder passed in. bind looks up every id with
 * findRequiredView, casts it to the field's type with castView and, for views that take clicks,
 * attaches a debouncing listener that forwards to the target's onClick(View). unbind sets the same
 * fields back to null, so it must run only after bind, and the fields must not be read after it.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Typed on T extends LeaveActivity so the binder can also fill a subclass. Every field it writes
 * must stay non-private in LeaveActivity for these direct assignments to compile.
 */
public class LeaveActivity$$ViewBinder<T extends LeaveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches. Each string names the field, and any bound method,
   * for the error raised when an id is absent or its view has the wrong type. A missing id stops
   * binding at that point, so later fields are left unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused for every lookup. It carries the result from findRequiredView to castView,
    // and for clickable ids it also receives the listener.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description also names method 'onClick' because this view gets a listener below.
    view = finder.findRequiredView(source, R.id.tv_qingjialeixin, "field 'tvQingjialeixin' and method 'onClick'");
    target.tvQingjialeixin = finder.castView(view, R.id.tv_qingjialeixin, "field 'tvQingjialeixin'");
    // DebouncingOnClickListener calls doClick for a tap, then ignores further clicks on any
    // debounced view until the main thread has run once more, so a quick double tap triggers the
    // action once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // Each listener passes the tapped view itself. LeaveActivity.onClick(View) picks the
          // action by switching on v.getId(), so an id bound here only has an effect if it is also
          // a case there.
          target.onClick(v );
        }
      });
    view = finder.findRequiredView(source, R.id.iv_jiantou_qingjialeixin, "field 'ivJiantouQingjialeixin' and method 'onClick'");
    target.ivJiantouQingjialeixin = finder.castView(view, R.id.iv_jiantou_qingjialeixin, "field 'ivJiantouQingjialeixin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v );
        }
      });
    view = finder.findRequiredView(source, R.id.ttv_kaishishijian, "field 'ttvKaishishijian' and method 'onClick'");
    target.ttvKaishishijian = finder.castView(view, R.id.ttv_kaishishijian, "field 'ttvKaishishijian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v );
        }
      });
    view = finder.findRequiredView(source, R.id.iv_jiantou_kaishishijian, "field 'ivJiantouKaishishijian' and method 'onClick'");
    target.ivJiantouKaishishijian = finder.castView(view, R.id.iv_jiantou_kaishishijian, "field 'ivJiantouKaishishijian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_jieshushijian, "field 'tvJieshushijian' and method 'onClick'");
    target.tvJieshushijian = finder.castView(view, R.id.tv_jieshushijian, "field 'tvJieshushijian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v );
        }
      });
    view = finder.findRequiredView(source, R.id.iv_jiantou_jieshushijian, "field 'ivJiantouJieshushijian' and method 'onClick'");
    target.ivJiantouJieshushijian = finder.castView(view, R.id.iv_jiantou_jieshushijian, "field 'ivJiantouJieshushijian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v );
        }
      });
    // No listener here: the time pickers in LeaveActivity fill the day count field, but it stays
    // editable.
    view = finder.findRequiredView(source, R.id.qingjiatianshu, "field 'qingjiatianshu'");
    target.qingjiatianshu = finder.castView(view, R.id.qingjiatianshu, "field 'qingjiatianshu'");
    view = finder.findRequiredView(source, R.id.tv_qingjisshiyou, "field 'tvQingjisshiyou'");
    target.tvQingjisshiyou = finder.castView(view, R.id.tv_qingjisshiyou, "field 'tvQingjisshiyou'");
    view = finder.findRequiredView(source, R.id.et_qingjiashiyou, "field 'etQingjiashiyou'");
    target.etQingjiashiyou = finder.castView(view, R.id.et_qingjiashiyou, "field 'etQingjiashiyou'");
    view = finder.findRequiredView(source, R.id.iv_tupian, "field 'ivTupian' and method 'onClick'");
    target.ivTupian = finder.castView(view, R.id.iv_tupian, "field 'ivTupian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v );
        }
      });
    // The leave-type row, its text and its arrow all reach the same case in onClick(View), which
    // opens the leave type screen.
    view = finder.findRequiredView(source, R.id.rl_qingjialeiixin, "field 'rlQingjialeiixin' and method 'onClick'");
    target.rlQingjialeiixin = finder.castView(view, R.id.rl_qingjialeiixin, "field 'rlQingjialeiixin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v );
        }
      });
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    // This id carries two bound methods, so its description lists onClick twice.
    view = finder.findRequiredView(source, R.id.rl_fujian, "field 'rlFujian', method 'onClick', and method 'onClick'");
    target.rlFujian = finder.castView(view, R.id.rl_fujian, "field 'rlFujian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v );
          // Both overloads run on each tap. onClick(v) toggles the attachment popup, and then the
          // no-argument onClick() in LeaveActivity runs, whose body is empty.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rc_shenpiren, "field 'rcShenpiren'");
    target.rcShenpiren = finder.castView(view, R.id.rc_shenpiren, "field 'rcShenpiren'");
    view = finder.findRequiredView(source, R.id.rc_chaosongren, "field 'rcChaosongren'");
    target.rcChaosongren = finder.castView(view, R.id.rc_chaosongren, "field 'rcChaosongren'");
    view = finder.findRequiredView(source, R.id.tv_fujian, "field 'tvFujian'");
    target.tvFujian = finder.castView(view, R.id.tv_fujian, "field 'tvFujian'");
    view = finder.findRequiredView(source, R.id.daily_fj_name, "field 'dailyFjName'");
    target.dailyFjName = finder.castView(view, R.id.daily_fj_name, "field 'dailyFjName'");
    // Taps on the submit button reach SuBmit through the daily_submit case of onClick(View).
    view = finder.findRequiredView(source, R.id.daily_submit, "field 'dailySubmit' and method 'onClick'");
    target.dailySubmit = finder.castView(view, R.id.daily_submit, "field 'dailySubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v );
        }
      });
    view = finder.findRequiredView(source, R.id.lv_fujian, "field 'lvFujian'");
    target.lvFujian = finder.castView(view, R.id.lv_fujian, "field 'lvFujian'");
    view = finder.findRequiredView(source, R.id.ll_fujian, "field 'llFujian'");
    target.llFujian = finder.castView(view, R.id.ll_fujian, "field 'llFujian'");
  }

  /**
   * Clears exactly the fields that bind assigned. The click listeners set in bind stay on the
   * views, so unbinding only drops the target's references.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.toolbar = null;
    target.tvQingjialeixin = null;
    target.ivJiantouQingjialeixin = null;
    target.ttvKaishishijian = null;
    target.ivJiantouKaishishijian = null;
    target.tvJieshushijian = null;
    target.ivJiantouJieshushijian = null;
    target.qingjiatianshu = null;
    target.tvQingjisshiyou = null;
    target.etQingjiashiyou = null;
    target.ivTupian = null;
    target.rlQingjialeiixin = null;
    target.sava = null;
    target.tvBianji = null;
    target.rlFujian = null;
    target.rcShenpiren = null;
    target.rcChaosongren = null;
    target.tvFujian = null;
    target.dailyFjName = null;
    target.dailySubmit = null;
    target.lvFujian = null;
    target.llFujian = null;
  }
}
