/*
 * Binds the leave form's views from the activity's layout into the fields of a LeaveActivity and
 * wires its clickable controls, then clears all of it again in unbind. The constructor assigns
 * each required view into the target, and for the ten clickable ones also keeps its own reference
 * and attaches a debouncing listener that forwards to the activity's onClick methods. unbind must
 * be called at most once, after construction: it nulls the target fields first and then uses the
 * kept references to detach every listener.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class LeaveActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which reads it, nulls it, and throws IllegalStateException when it is
   * already null, so a second unbind fails rather than repeating the clearing.
   */
  private LeaveActivity target;

  /**
   * Each ...View field holds a clickable view from the constructor so unbind can still reach it to
   * remove its listener after the matching target field has been set to null.
   */
  private View tvQingjialeixinView;
  private View ivJiantouQingjialeixinView;
  private View ttvKaishishijianView;
  private View ivJiantouKaishishijianView;
  private View tvJieshushijianView;
  private View ivJiantouJieshushijianView;
  private View ivTupianView;
  private View rlQingjialeiixinView;
  private View rlFujianView;
  private View dailySubmitView;

  /**
   * Resolves every id from the window's decor view, so it can succeed only once the activity's
   * content view containing all these ids is in place; otherwise the first missing id throws.
   */
  public LeaveActivity_ViewBinding(LeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom; a missing id throws IllegalStateException whose message carries the
   * quoted description, and a view of the wrong class fails the cast, so a failure partway leaves
   * the earlier target fields already assigned.
   */
  public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that the target field, the kept ...View field and the
    // listener all refer to the same instance.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found without a type first and cast separately because this one view is also stored in
    // tvQingjialeixinView and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_qingjialeixin, "field 'tvQingjialeixin' and method 'onClick'");
    target.tvQingjialeixin = Utils.castView(view, R.id.tv_qingjialeixin, "field 'tvQingjialeixin'", TextView.class);
    tvQingjialeixinView = view;
    // DebouncingOnClickListener drops a click arriving right after another one before clicks are
    // re-enabled on the main thread; every clickable here except rlFujian forwards only to
    // target.onClick(View), so the passed view is all that method gets to tell the controls apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiantou_qingjialeixin, "field 'ivJiantouQingjialeixin' and method 'onClick'");
    target.ivJiantouQingjialeixin = Utils.castView(view, R.id.iv_jiantou_qingjialeixin, "field 'ivJiantouQingjialeixin'", ImageView.class);
    ivJiantouQingjialeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ttv_kaishishijian, "field 'ttvKaishishijian' and method 'onClick'");
    target.ttvKaishishijian = Utils.castView(view, R.id.ttv_kaishishijian, "field 'ttvKaishishijian'", TextView.class);
    ttvKaishishijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiantou_kaishishijian, "field 'ivJiantouKaishishijian' and method 'onClick'");
    target.ivJiantouKaishishijian = Utils.castView(view, R.id.iv_jiantou_kaishishijian, "field 'ivJiantouKaishishijian'", ImageView.class);
    ivJiantouKaishishijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jieshushijian, "field 'tvJieshushijian' and method 'onClick'");
    target.tvJieshushijian = Utils.castView(view, R.id.tv_jieshushijian, "field 'tvJieshushijian'", TextView.class);
    tvJieshushijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiantou_jieshushijian, "field 'ivJiantouJieshushijian' and method 'onClick'");
    target.ivJiantouJieshushijian = Utils.castView(view, R.id.iv_jiantou_jieshushijian, "field 'ivJiantouJieshushijian'", ImageView.class);
    ivJiantouJieshushijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without listeners are only assigned here and set to null in unbind; nothing in this
    // class keeps its own reference to them.
    target.qingjiatianshu = Utils.findRequiredViewAsType(source, R.id.qingjiatianshu, "field 'qingjiatianshu'", EditText.class);
    target.tvQingjisshiyou = Utils.findRequiredViewAsType(source, R.id.tv_qingjisshiyou, "field 'tvQingjisshiyou'", TextView.class);
    target.etQingjiashiyou = Utils.findRequiredViewAsType(source, R.id.et_qingjiashiyou, "field 'etQingjiashiyou'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tupian, "field 'ivTupian' and method 'onClick'");
    target.ivTupian = Utils.castView(view, R.id.iv_tupian, "field 'ivTupian'", ImageView.class);
    ivTupianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qingjialeiixin, "field 'rlQingjialeiixin' and method 'onClick'");
    target.rlQingjialeiixin = Utils.castView(view, R.id.rl_qingjialeiixin, "field 'rlQingjialeiixin'", RelativeLayout.class);
    rlQingjialeiixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    // The description names onClick twice because two handlers are bound to this one view.
    view = Utils.findRequiredView(source, R.id.rl_fujian, "field 'rlFujian', method 'onClick', and method 'onClick'");
    target.rlFujian = Utils.castView(view, R.id.rl_fujian, "field 'rlFujian'", RelativeLayout.class);
    rlFujianView = view;
    // A single click runs both handlers in this order: the View overload first, then the
    // no-argument onClick; if the first throws, the second does not run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
        target.onClick();
      }
    });
    target.rcShenpiren = Utils.findRequiredViewAsType(source, R.id.rc_shenpiren, "field 'rcShenpiren'", RecyclerView.class);
    target.rcChaosongren = Utils.findRequiredViewAsType(source, R.id.rc_chaosongren, "field 'rcChaosongren'", RecyclerView.class);
    target.tvFujian = Utils.findRequiredViewAsType(source, R.id.tv_fujian, "field 'tvFujian'", TextView.class);
    target.dailyFjName = Utils.findRequiredViewAsType(source, R.id.daily_fj_name, "field 'dailyFjName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daily_submit, "field 'dailySubmit' and method 'onClick'");
    target.dailySubmit = Utils.castView(view, R.id.daily_submit, "field 'dailySubmit'", TextView.class);
    dailySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last lookups; if either id is missing, everything above is already bound but the
    // constructor still throws.
    target.lvFujian = Utils.findRequiredViewAsType(source, R.id.lv_fujian, "field 'lvFujian'", ListView.class);
    target.llFujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'llFujian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be nulled before the clearing starts.
    LeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared before listeners are removed, which is why the clickable views are
    // also kept in this class's own fields.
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

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives the activity no longer keeps it reachable through that listener.
    tvQingjialeixinView.setOnClickListener(null);
    tvQingjialeixinView = null;
    ivJiantouQingjialeixinView.setOnClickListener(null);
    ivJiantouQingjialeixinView = null;
    ttvKaishishijianView.setOnClickListener(null);
    ttvKaishishijianView = null;
    ivJiantouKaishishijianView.setOnClickListener(null);
    ivJiantouKaishishijianView = null;
    tvJieshushijianView.setOnClickListener(null);
    tvJieshushijianView = null;
    ivJiantouJieshushijianView.setOnClickListener(null);
    ivJiantouJieshushijianView = null;
    ivTupianView.setOnClickListener(null);
    ivTupianView = null;
    rlQingjialeiixinView.setOnClickListener(null);
    rlQingjialeiixinView = null;
    rlFujianView.setOnClickListener(null);
    rlFujianView = null;
    dailySubmitView.setOnClickListener(null);
    dailySubmitView = null;
  }
}
