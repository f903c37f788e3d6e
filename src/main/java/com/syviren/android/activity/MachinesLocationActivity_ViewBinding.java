/*
 * Binds the views of MachinesLocationActivity's layout to that activity's fields by resource id,
 * and wires two of them, the iv_daohang image and the bt_chaxun button, to the activity's onClick
 * through debounced listeners. The constructor does every lookup and all listener setup in one
 * pass. unbind reverses it by nulling each bound field and detaching both listeners, and it may
 * run only once per instance.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;

public class MachinesLocationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MachinesLocationActivity target;

  /**
   * Kept only so unbind can remove the click listener from the iv_daohang view.
   */
  private View view7dd;

  /**
   * Kept only so unbind can remove the click listener from the bt_chaxun button.
   */
  private View view7d6;

  /**
   * Searches under the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups below throw.
   */
  public MachinesLocationActivity_ViewBinding(MachinesLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachinesLocationActivity_ViewBinding(final MachinesLocationActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type makes ButterKnife throw
    // IllegalStateException, leaving the fields bound so far set and the rest unset.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // icTitle is bound as a plain View, so no type check is made for it.
    target.icTitle = Utils.findRequiredView(source, R.id.ic_title, "field 'icTitle'");
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llMincheng = Utils.findRequiredViewAsType(source, R.id.ll_mincheng, "field 'llMincheng'", LinearLayout.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.llZhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_zhuangtai, "field 'llZhuangtai'", LinearLayout.class);
    target.tvMingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tvMingcheng'", TextView.class);
    target.llWeizhi = Utils.findRequiredViewAsType(source, R.id.ll_weizhi, "field 'llWeizhi'", LinearLayout.class);
    target.rlZhuangtai = Utils.findRequiredViewAsType(source, R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
    target.ivTingji = Utils.findRequiredViewAsType(source, R.id.iv_tingji, "field 'ivTingji'", ImageView.class);
    target.ivZidong = Utils.findRequiredViewAsType(source, R.id.iv_zidong, "field 'ivZidong'", ImageView.class);
    target.ivShoudong = Utils.findRequiredViewAsType(source, R.id.iv_shoudong, "field 'ivShoudong'", ImageView.class);
    target.ivQidong = Utils.findRequiredViewAsType(source, R.id.iv_qidong, "field 'ivQidong'", ImageView.class);
    target.llCaozuo = Utils.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'llCaozuo'", LinearLayout.class);
    target.tvMincheng = Utils.findRequiredViewAsType(source, R.id.tv_mincheng, "field 'tvMincheng'", TextView.class);
    // Found and cast in two steps so the same view object is both stored in the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_daohang, "field 'ivDaohang' and method 'onClick'");
    target.ivDaohang = Utils.castView(view, R.id.iv_daohang, "field 'ivDaohang'", ImageView.class);
    view7dd = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back to the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both clickable views share target.onClick, which has to tell them apart by the clicked view
    // it receives.
    view = Utils.findRequiredView(source, R.id.bt_chaxun, "field 'btChaxun' and method 'onClick'");
    target.btChaxun = Utils.castView(view, R.id.bt_chaxun, "field 'btChaxun'", Button.class);
    view7d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.rlLuxian = Utils.findRequiredViewAsType(source, R.id.rl_luxian, "field 'rlLuxian'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MachinesLocationActivity target = this.target;
    // Clearing target before anything else makes a second call fail here rather than touch the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmapView = null;
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.toolbar = null;
    target.icTitle = null;
    target.ivJiantou = null;
    target.tvName = null;
    target.llMincheng = null;
    target.tvZhuangtai = null;
    target.llZhuangtai = null;
    target.tvMingcheng = null;
    target.llWeizhi = null;
    target.rlZhuangtai = null;
    target.ivTingji = null;
    target.ivZidong = null;
    target.ivShoudong = null;
    target.ivQidong = null;
    target.llCaozuo = null;
    target.tvMincheng = null;
    target.ivDaohang = null;
    target.btChaxun = null;
    target.etKey = null;
    target.rlLuxian = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    view7dd.setOnClickListener(null);
    view7dd = null;
    view7d6.setOnClickListener(null);
    view7d6 = null;
  }
}
