/*
 * Binds the views of RentMessageActivityN's layout to the activity's fields and wires ten of them
 * to the activity's onViewClicked handler, then undoes both in unbind. The constructor looks up
 * each view by id in the source tree and assigns it to a target field. For each clickable view it
 * also keeps a private reference, so the listener can be removed later. unbind may be called once
 * after construction: it nulls the activity's fields, then detaches every stored listener. A
 * lookup fails at once with an exception naming the field when a view is missing or has the wrong
 * type.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.ListViewForScrollView;
import com.syviren.android.view.MyEditText;

public class RentMessageActivityN_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how unbind detects a
   * second call.
   */
  private RentMessageActivityN target;

  /**
   * Each ...ClickView field keeps the exact view a listener was set on, apart from the activity's
   * fields, so unbind can clear listeners even for a view with no target field, such as the
   * customer-name row.
   */
  private View rlMachineListClickView;

  private View tvStartDateClickView;

  private View ivStartDateClickView;

  private View tvEndDateClickView;

  private View ivEndDateClickView;

  private View rlPayWayClickView;

  private View dailyFjNameClickView;

  private View ivFujianClickView;

  private View rlFujianClickView;

  private View llCustomerNameClickView;

  public RentMessageActivityN_ViewBinding(RentMessageActivityN target) {
    // The lookup runs over the window's decor view, so the content view must already be set, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it.
   */
  public RentMessageActivityN_ViewBinding(final RentMessageActivityN target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found untyped first and then cast, so one
    // reference serves both the typed field and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not the given class, and the quoted description goes into that message.
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'tvCustomerName'", TextView.class);
    target.tvMachineList = Utils.findRequiredViewAsType(source, R.id.tv_machine_list, "field 'tvMachineList'", TextView.class);
    target.ivMachineList = Utils.findRequiredViewAsType(source, R.id.iv_machine_list, "field 'ivMachineList'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_machine_list, "field 'rlMachineList' and method 'onViewClicked'");
    target.rlMachineList = Utils.castView(view, R.id.rl_machine_list, "field 'rlMachineList'", RelativeLayout.class);
    rlMachineListClickView = view;
    // DebouncingOnClickListener drops repeat clicks until its debounce resets, and doClick passes
    // on the clicked view, which is the only thing that lets the single onViewClicked tell the ten
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start-date text and its icon both route to the same handler, so tapping either one
    // reaches onViewClicked, each with a different view.
    view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    tvStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_startDate, "field 'ivStartDate' and method 'onViewClicked'");
    target.ivStartDate = Utils.castView(view, R.id.iv_startDate, "field 'ivStartDate'", ImageView.class);
    ivStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end date follows the same text-plus-icon pairing as the start date, with two separate
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    tvEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endDate, "field 'ivEndDate' and method 'onViewClicked'");
    target.ivEndDate = Utils.castView(view, R.id.iv_endDate, "field 'ivEndDate'", ImageView.class);
    ivEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set here: these inputs are only assigned to fields.
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", ClearEditText.class);
    target.edPriceAll = Utils.findRequiredViewAsType(source, R.id.ed_price_all, "field 'edPriceAll'", ClearEditText.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.ivPayWay = Utils.findRequiredViewAsType(source, R.id.iv_pay_way, "field 'ivPayWay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay' and method 'onViewClicked'");
    target.rlPayWay = Utils.castView(view, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
    rlPayWayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQingjisshiyou = Utils.findRequiredViewAsType(source, R.id.tv_qingjisshiyou, "field 'tvQingjisshiyou'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", MyEditText.class);
    target.tvFujian = Utils.findRequiredViewAsType(source, R.id.tv_fujian, "field 'tvFujian'", TextView.class);
    // For the attachment name, icon and row, the description names both the field and the method,
    // so a failed lookup reports that the click binding is lost too.
    view = Utils.findRequiredView(source, R.id.daily_fj_name, "field 'dailyFjName' and method 'onViewClicked'");
    target.dailyFjName = Utils.castView(view, R.id.daily_fj_name, "field 'dailyFjName'", TextView.class);
    dailyFjNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fujian, "field 'ivFujian' and method 'onViewClicked'");
    target.ivFujian = Utils.castView(view, R.id.iv_fujian, "field 'ivFujian'", ImageView.class);
    ivFujianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fujian, "field 'rlFujian' and method 'onViewClicked'");
    target.rlFujian = Utils.castView(view, R.id.rl_fujian, "field 'rlFujian'", RelativeLayout.class);
    rlFujianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvFujian = Utils.findRequiredViewAsType(source, R.id.lv_fujian, "field 'lvFujian'", ListViewForScrollView.class);
    target.llFujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'llFujian'", LinearLayout.class);
    // This id comes from the com.calvavia.mvvm R class, not this app's. The layout must contain a
    // TextView under that module's tv_save id.
    target.tvSave = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.tv_save, "field 'tvSave'", TextView.class);
    // iv_recycle is bound as a RecyclerView, so the cast type, not the name, decides what the
    // layout must hold under that id.
    target.iv_recycle = Utils.findRequiredViewAsType(source, R.id.iv_recycle, "field 'iv_recycle'", RecyclerView.class);
    target.edPower = Utils.findRequiredViewAsType(source, R.id.ed_power, "field 'edPower'", ClearEditText.class);
    // This row is bound for its click only and gets no target field, so llCustomerNameClickView is
    // the sole reference unbind can use to clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
    llCustomerNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before anything else, so a repeat call hits the
    // null check and throws instead of running the clean-up twice.
    RentMessageActivityN target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, and any later use of these
    // fields would hit null.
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

    // Each listener captured target, so leaving it set would keep the activity reachable from its
    // views after unbind.
    rlMachineListClickView.setOnClickListener(null);
    rlMachineListClickView = null;
    tvStartDateClickView.setOnClickListener(null);
    tvStartDateClickView = null;
    ivStartDateClickView.setOnClickListener(null);
    ivStartDateClickView = null;
    tvEndDateClickView.setOnClickListener(null);
    tvEndDateClickView = null;
    ivEndDateClickView.setOnClickListener(null);
    ivEndDateClickView = null;
    rlPayWayClickView.setOnClickListener(null);
    rlPayWayClickView = null;
    dailyFjNameClickView.setOnClickListener(null);
    dailyFjNameClickView = null;
    ivFujianClickView.setOnClickListener(null);
    ivFujianClickView = null;
    rlFujianClickView.setOnClickListener(null);
    rlFujianClickView = null;
    llCustomerNameClickView.setOnClickListener(null);
    llCustomerNameClickView = null;
  }
}
