/*
 * Binds the rent detail screen's views into the activity: bind looks up each required view in the
 * source by resource id, casts it to the matching field type and stores it on the target. For nine
 * of these views it also attaches a debouncing click listener that forwards to the target's single
 * onViewClicked method, which then branches on the clicked view's id. unbind clears every stored
 * reference. The activity calls bind in onCreate before any of these fields are read, and after
 * unbind the fields are null again.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class RentDetailActivity$$ViewBinder<T extends com.syviren.android.activity.RentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing one of these ids fails here, with the
   * quoted description in the error, instead of leaving a null field that would fail later. The
   * description names the field, and also onViewClicked for views that get a listener.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Earlier listeners are unaffected because they capture
    // target, not view.
    View view;
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_machine_list, "field 'tvMachineList'");
    target.tvMachineList = finder.castView(view, R.id.tv_machine_list, "field 'tvMachineList'");
    view = finder.findRequiredView(source, R.id.iv_machine_list, "field 'ivMachineList'");
    target.ivMachineList = finder.castView(view, R.id.iv_machine_list, "field 'ivMachineList'");
    // This description names both the field and the method because the view receives a click
    // listener as well as being stored.
    view = finder.findRequiredView(source, R.id.rl_machine_list, "field 'rlMachineList' and method 'onViewClicked'");
    target.rlMachineList = finder.castView(view, R.id.rl_machine_list, "field 'rlMachineList'");
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // previous one, so a quick double tap does not open the machine chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_usage_scenes, "field 'edUsageScenes'");
    target.edUsageScenes = finder.castView(view, R.id.ed_usage_scenes, "field 'edUsageScenes'");
    view = finder.findRequiredView(source, R.id.ed_power, "field 'edPower'");
    target.edPower = finder.castView(view, R.id.ed_power, "field 'edPower'");
    view = finder.findRequiredView(source, R.id.ed_usage_time, "field 'edUsageTime'");
    target.edUsageTime = finder.castView(view, R.id.ed_usage_time, "field 'edUsageTime'");
    // The text view and the arrow after it share one case in onViewClicked, so a tap on either
    // opens the same start date picker.
    view = finder.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = finder.castView(view, R.id.tv_startDate, "field 'tvStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_startDate, "field 'ivStartDate' and method 'onViewClicked'");
    target.ivStartDate = finder.castView(view, R.id.iv_startDate, "field 'ivStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end date text and its arrow are wired the same way and also share one case in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = finder.castView(view, R.id.tv_endDate, "field 'tvEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_endDate, "field 'ivEndDate' and method 'onViewClicked'");
    target.ivEndDate = finder.castView(view, R.id.iv_endDate, "field 'ivEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_price, "field 'edPrice'");
    target.edPrice = finder.castView(view, R.id.ed_price, "field 'edPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.iv_pay_way, "field 'ivPayWay'");
    target.ivPayWay = finder.castView(view, R.id.iv_pay_way, "field 'ivPayWay'");
    // Only the payment row layout gets a listener. The text and arrow inside it are bound without
    // one, so taps on them reach the row.
    view = finder.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay' and method 'onViewClicked'");
    target.rlPayWay = finder.castView(view, R.id.rl_pay_way, "field 'rlPayWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only stored on the target. No listener is attached.
    view = finder.findRequiredView(source, R.id.tv_qingjisshiyou, "field 'tvQingjisshiyou'");
    target.tvQingjisshiyou = finder.castView(view, R.id.tv_qingjisshiyou, "field 'tvQingjisshiyou'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_fujian, "field 'tvFujian'");
    target.tvFujian = finder.castView(view, R.id.tv_fujian, "field 'tvFujian'");
    view = finder.findRequiredView(source, R.id.daily_fj_name, "field 'dailyFjName'");
    target.dailyFjName = finder.castView(view, R.id.daily_fj_name, "field 'dailyFjName'");
    // The attachment arrow and its row layout both lead to the same branch, which opens the file
    // explorer.
    view = finder.findRequiredView(source, R.id.iv_fujian, "field 'ivFujian' and method 'onViewClicked'");
    target.ivFujian = finder.castView(view, R.id.iv_fujian, "field 'ivFujian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fujian, "field 'rlFujian' and method 'onViewClicked'");
    target.rlFujian = finder.castView(view, R.id.rl_fujian, "field 'rlFujian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is bound without a listener here. The activity attaches its own click
    // handler in initView.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.lv_fujian, "field 'lvFujian'");
    target.lvFujian = finder.castView(view, R.id.lv_fujian, "field 'lvFujian'");
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    target.tvCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
    // Only the customer row gets a listener. tvCustomerName above is plain and just receives the
    // picked name.
    view = finder.findRequiredView(source, R.id.rl_customer_name, "field 'rlCustomerName' and method 'onViewClicked'");
    target.rlCustomerName = finder.castView(view, R.id.rl_customer_name, "field 'rlCustomerName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, in the same order. Listeners already attached to the views
   * are not removed here, so those views still reach the target through them.
   */
  @Override
  public void unbind(T target) {
    target.sava = null;
    target.tvMachineList = null;
    target.ivMachineList = null;
    target.rlMachineList = null;
    target.edUsageScenes = null;
    target.edPower = null;
    target.edUsageTime = null;
    target.tvStartDate = null;
    target.ivStartDate = null;
    target.tvEndDate = null;
    target.ivEndDate = null;
    target.edPrice = null;
    target.tvPayWay = null;
    target.ivPayWay = null;
    target.rlPayWay = null;
    target.tvQingjisshiyou = null;
    target.etRemark = null;
    target.tvFujian = null;
    target.dailyFjName = null;
    target.ivFujian = null;
    target.rlFujian = null;
    target.tvSave = null;
    target.lvFujian = null;
    target.tvCustomerName = null;
    target.rlCustomerName = null;
  }
}
