/*
 * Connects RentDetailActivity's fields to views in its layout and sends clicks on nine of them to
 * the activity's single onViewClicked handler. The constructor looks up each view by id under a
 * root view and stores it in the activity's field. For each clickable view it also keeps a private
 * reference and attaches a debouncing listener. unbind reverses this: it clears the activity's
 * fields, then detaches each listener through the kept references, and it can run only once per
 * binding.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.MyEditText;

public class RentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private RentDetailActivity target;

  /**
   * This and the other View fields are kept apart from the activity's fields so that unbind can
   * still remove the click listeners after those fields have been cleared or reassigned.
   */
  private View rlMachineListView;

  private View tvStartDateView;

  private View ivStartDateView;

  private View tvEndDateView;

  private View ivEndDateView;

  private View rlPayWayView;

  private View ivFujianView;

  private View rlFujianView;

  private View rlCustomerNameView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup fails.
   */
  public RentDetailActivity_ViewBinding(RentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException that names the field from its description string
   * when the id is absent under source. castView throws if the view has another class, so a layout
   * lacking any of these views fails here, not at first use. target is final because the anonymous
   * listeners capture it.
   */
  public RentDetailActivity_ViewBinding(final RentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvMachineList = Utils.findRequiredViewAsType(source, R.id.tv_machine_list, "field 'tvMachineList'", TextView.class);
    target.ivMachineList = Utils.findRequiredViewAsType(source, R.id.iv_machine_list, "field 'ivMachineList'", ImageView.class);
    // Clickable views are first found as plain View, so the same object can be cast into the
    // activity's field and also kept for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.rl_machine_list, "field 'rlMachineList' and method 'onViewClicked'");
    target.rlMachineList = Utils.castView(view, R.id.rl_machine_list, "field 'rlMachineList'", RelativeLayout.class);
    rlMachineListView = view;
    // The debouncing listener ignores a click that arrives before the main thread has processed
    // the previous debounced click. Otherwise it passes the tapped view to onViewClicked, so the
    // handler must tell the nine views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edUsageScenes = Utils.findRequiredViewAsType(source, R.id.ed_usage_scenes, "field 'edUsageScenes'", ClearEditText.class);
    target.edPower = Utils.findRequiredViewAsType(source, R.id.ed_power, "field 'edPower'", ClearEditText.class);
    target.edUsageTime = Utils.findRequiredViewAsType(source, R.id.ed_usage_time, "field 'edUsageTime'", ClearEditText.class);
    // The start-date text and its icon each get a listener, so onViewClicked may receive either
    // tv_startDate or iv_startDate for the same row. The end-date pair below works the same way.
    view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_startDate, "field 'ivStartDate' and method 'onViewClicked'");
    target.ivStartDate = Utils.castView(view, R.id.iv_startDate, "field 'ivStartDate'", ImageView.class);
    ivStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endDate, "field 'ivEndDate' and method 'onViewClicked'");
    target.ivEndDate = Utils.castView(view, R.id.iv_endDate, "field 'ivEndDate'", ImageView.class);
    ivEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", ClearEditText.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.ivPayWay = Utils.findRequiredViewAsType(source, R.id.iv_pay_way, "field 'ivPayWay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay' and method 'onViewClicked'");
    target.rlPayWay = Utils.castView(view, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
    rlPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQingjisshiyou = Utils.findRequiredViewAsType(source, R.id.tv_qingjisshiyou, "field 'tvQingjisshiyou'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", MyEditText.class);
    target.tvFujian = Utils.findRequiredViewAsType(source, R.id.tv_fujian, "field 'tvFujian'", TextView.class);
    target.dailyFjName = Utils.findRequiredViewAsType(source, R.id.daily_fj_name, "field 'dailyFjName'", TextView.class);
    // ivFujian and rlFujian are wired separately, so the handler can see either id from this part
    // of the screen.
    view = Utils.findRequiredView(source, R.id.iv_fujian, "field 'ivFujian' and method 'onViewClicked'");
    target.ivFujian = Utils.castView(view, R.id.iv_fujian, "field 'ivFujian'", ImageView.class);
    ivFujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fujian, "field 'rlFujian' and method 'onViewClicked'");
    target.rlFujian = Utils.castView(view, R.id.rl_fujian, "field 'rlFujian'", RelativeLayout.class);
    rlFujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id comes from the com.calvavia.mvvm module's R class, not this app's, so the layout must
    // declare the view with that module's id.
    target.tvSave = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.tv_save, "field 'tvSave'", TextView.class);
    target.lvFujian = Utils.findRequiredViewAsType(source, R.id.lv_fujian, "field 'lvFujian'", ListView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_customer_name, "field 'rlCustomerName' and method 'onViewClicked'");
    target.rlCustomerName = Utils.castView(view, R.id.rl_customer_name, "field 'rlCustomerName'", RelativeLayout.class);
    rlCustomerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RentDetailActivity target = this.target;
    // Nulling this.target before anything else makes a repeated unbind throw instead of running
    // the clearing steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets those views be released even if the activity object
    // outlives its layout.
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

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // the reference to the activity. The kept View fields are used here because the activity's own
    // fields were just set to null.
    rlMachineListView.setOnClickListener(null);
    rlMachineListView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    ivStartDateView.setOnClickListener(null);
    ivStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    ivEndDateView.setOnClickListener(null);
    ivEndDateView = null;
    rlPayWayView.setOnClickListener(null);
    rlPayWayView = null;
    ivFujianView.setOnClickListener(null);
    ivFujianView = null;
    rlFujianView.setOnClickListener(null);
    rlFujianView = null;
    rlCustomerNameView.setOnClickListener(null);
    rlCustomerNameView = null;
  }
}
