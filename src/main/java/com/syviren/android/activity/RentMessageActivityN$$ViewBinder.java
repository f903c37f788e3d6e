/*
 * Connects each view of the rent-message layout to the matching field of a RentMessageActivityN,
 * and sends clicks on the tappable views to the activity's single onViewClicked(View) handler.
 * ButterKnife.bind(this) in the activity's onCreate reaches bind, which looks up each id in
 * source, casts the view and stores it. unbind clears the same fields afterwards. The activity
 * picks the action by switching on the clicked view's id, so every listener here passes the view
 * through unchanged.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.ListViewForScrollView;
import com.syviren.android.view.MyEditText;

/**
 * Generic over T so the binding also serves subclasses of the activity. The activity's fields are
 * package-visible, which lets this class in the same package assign them directly.
 */
public class RentMessageActivityN$$ViewBinder<T extends RentMessageActivityN> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws when an id is missing from
    // source, and the message names the given description, so binding stops at the first absent
    // view.
    View view;
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    // castView checks the found view against the requested type and reports the field description
    // if they differ.
    target.sava = finder.<TextView>castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    target.tvCustomerName = finder.<TextView>castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_machine_list, "field 'tvMachineList'");
    target.tvMachineList = finder.<TextView>castView(view, R.id.tv_machine_list, "field 'tvMachineList'");
    view = finder.findRequiredView(source, R.id.iv_machine_list, "field 'ivMachineList'");
    target.ivMachineList = finder.<ImageView>castView(view, R.id.iv_machine_list, "field 'ivMachineList'");
    // The description names both a field and a method because this one view fills a field and also
    // gets the click listener set just below.
    view = finder.findRequiredView(source, R.id.rl_machine_list, "field 'rlMachineList' and method 'onViewClicked'");
    target.rlMachineList = finder.<RelativeLayout>castView(view, R.id.rl_machine_list, "field 'rlMachineList'");
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap does
    // not open two pickers or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = finder.<TextView>castView(view, R.id.tv_startDate, "field 'tvStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_startDate, "field 'ivStartDate' and method 'onViewClicked'");
    target.ivStartDate = finder.<ImageView>castView(view, R.id.iv_startDate, "field 'ivStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = finder.<TextView>castView(view, R.id.tv_endDate, "field 'tvEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_endDate, "field 'ivEndDate' and method 'onViewClicked'");
    target.ivEndDate = finder.<ImageView>castView(view, R.id.iv_endDate, "field 'ivEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price and total fields are bound as ClearEditText; the activity reads their text when it
    // computes the total and when it sends the lease.
    view = finder.findRequiredView(source, R.id.ed_price, "field 'edPrice'");
    target.edPrice = finder.<ClearEditText>castView(view, R.id.ed_price, "field 'edPrice'");
    view = finder.findRequiredView(source, R.id.ed_price_all, "field 'edPriceAll'");
    target.edPriceAll = finder.<ClearEditText>castView(view, R.id.ed_price_all, "field 'edPriceAll'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.<TextView>castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.iv_pay_way, "field 'ivPayWay'");
    target.ivPayWay = finder.<ImageView>castView(view, R.id.iv_pay_way, "field 'ivPayWay'");
    view = finder.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay' and method 'onViewClicked'");
    target.rlPayWay = finder.<RelativeLayout>castView(view, R.id.rl_pay_way, "field 'rlPayWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qingjisshiyou, "field 'tvQingjisshiyou'");
    target.tvQingjisshiyou = finder.<TextView>castView(view, R.id.tv_qingjisshiyou, "field 'tvQingjisshiyou'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.<MyEditText>castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_fujian, "field 'tvFujian'");
    target.tvFujian = finder.<TextView>castView(view, R.id.tv_fujian, "field 'tvFujian'");
    view = finder.findRequiredView(source, R.id.daily_fj_name, "field 'dailyFjName' and method 'onViewClicked'");
    target.dailyFjName = finder.<TextView>castView(view, R.id.daily_fj_name, "field 'dailyFjName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fujian, "field 'ivFujian' and method 'onViewClicked'");
    target.ivFujian = finder.<ImageView>castView(view, R.id.iv_fujian, "field 'ivFujian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fujian, "field 'rlFujian' and method 'onViewClicked'");
    target.rlFujian = finder.<RelativeLayout>castView(view, R.id.rl_fujian, "field 'rlFujian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_fujian, "field 'lvFujian'");
    target.lvFujian = finder.<ListViewForScrollView>castView(view, R.id.lv_fujian, "field 'lvFujian'");
    view = finder.findRequiredView(source, R.id.ll_fujian, "field 'llFujian'");
    target.llFujian = finder.<LinearLayout>castView(view, R.id.ll_fujian, "field 'llFujian'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.<TextView>castView(view, R.id.tv_save, "field 'tvSave'");
    // This id is cast to RecyclerView; the activity uses it as the four-column picture grid.
    view = finder.findRequiredView(source, R.id.iv_recycle, "field 'iv_recycle'");
    target.iv_recycle = finder.<RecyclerView>castView(view, R.id.iv_recycle, "field 'iv_recycle'");
    view = finder.findRequiredView(source, R.id.ed_power, "field 'edPower'");
    target.edPower = finder.<ClearEditText>castView(view, R.id.ed_power, "field 'edPower'");
    // This view is bound only for clicks. No field holds it, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity stops holding the
   * views. The click listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.sava = null;
    target.tvCustomerName = null;
    target.tvMachineList = null;
    target.ivMachineList = null;
    target.rlMachineList = null;
    target.tvStartDate = null;
    target.ivStartDate = null;
    target.tvEndDate = null;
    target.ivEndDate = null;
    target.edPrice = null;
    target.edPriceAll = null;
    target.tvPayWay = null;
    target.ivPayWay = null;
    target.rlPayWay = null;
    target.tvQingjisshiyou = null;
    target.etRemark = null;
    target.tvFujian = null;
    target.dailyFjName = null;
    target.ivFujian = null;
    target.rlFujian = null;
    target.lvFujian = null;
    target.llFujian = null;
    target.tvSave = null;
    target.iv_recycle = null;
    target.edPower = null;
  }
}
