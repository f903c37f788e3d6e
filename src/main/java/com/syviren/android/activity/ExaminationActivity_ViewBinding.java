/*
 * Connects ExaminationActivity to its layout. It fills the activity's toolbar, progress, text and
 * refresh-layout fields, and hooks seven LinearLayout rows so that a tap on any of them reaches
 * the activity's single onClick method. Each clickable row is also kept in a private field of this
 * class, because unbind needs it to detach the listener after the activity's own fields are
 * nulled. The constructor must run once the layout is inflated, and unbind must be called at most
 * once.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class ExaminationActivity_ViewBinding implements Unbinder {
  private ExaminationActivity target;

  /**
   * Views that carry a click listener, held here so unbind can remove each listener; only the
   * constructor sets them and only unbind nulls them.
   */
  private View qingjiaClickView;
  private View chuchaiClickView;
  private View waichuClickView;
  private View baoxiaoClickView;
  private View daiwoshenpiClickView;
  private View wofaqideClickView;
  private View chaosongwodeClickView;

  /**
   * Searches from the decor view, so the content view must already be set.
   */
  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationActivity_ViewBinding(final ExaminationActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is first found as a plain View, then cast to the
    // field's type, so the same object is both the activity field and the click target.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.TvDaiwoshenpi = Utils.findRequiredViewAsType(source, R.id._tv_daiwoshenpi, "field 'TvDaiwoshenpi'", TextView.class);
    target.tvWofaqid = Utils.findRequiredViewAsType(source, R.id.tv_wofaqid, "field 'tvWofaqid'", TextView.class);
    target.chaosongwode = Utils.findRequiredViewAsType(source, R.id.chaosongwode, "field 'chaosongwode'", TextView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // LinearLayout; the string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.qingjia, "field 'qingjia' and method 'onClick'");
    target.qingjia = Utils.castView(view, R.id.qingjia, "field 'qingjia'", LinearLayout.class);
    qingjiaClickView = view;
    // All seven rows share this listener shape and forward the tapped view to target.onClick, so
    // onClick must tell the rows apart by the view it receives; the debouncing base class drops
    // repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuchai, "field 'llChuchai' and method 'onClick'");
    target.llChuchai = Utils.castView(view, R.id.ll_chuchai, "field 'llChuchai'", LinearLayout.class);
    chuchaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waichu, "field 'llWaichu' and method 'onClick'");
    target.llWaichu = Utils.castView(view, R.id.ll_waichu, "field 'llWaichu'", LinearLayout.class);
    waichuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baoxiao, "field 'llBaoxiao' and method 'onClick'");
    target.llBaoxiao = Utils.castView(view, R.id.ll_baoxiao, "field 'llBaoxiao'", LinearLayout.class);
    baoxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daiwoshenpi, "field 'llDaiwoshenpi' and method 'onClick'");
    target.llDaiwoshenpi = Utils.castView(view, R.id.ll_daiwoshenpi, "field 'llDaiwoshenpi'", LinearLayout.class);
    daiwoshenpiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wofaqide, "field 'llWofaqide' and method 'onClick'");
    target.llWofaqide = Utils.castView(view, R.id.ll_wofaqide, "field 'llWofaqide'", LinearLayout.class);
    wofaqideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chaosongwode, "field 'llChaosongwode' and method 'onClick'");
    target.llChaosongwode = Utils.castView(view, R.id.ll_chaosongwode, "field 'llChaosongwode'", LinearLayout.class);
    chaosongwodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields with no listener, bound after the rows; each lookup is independent, so their
    // order does not matter.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'freshLayout'", VRefreshLayout.class);
    target.tvQingjia = Utils.findRequiredViewAsType(source, R.id.tv_qingjia, "field 'tvQingjia'", TextView.class);
    target.tvChuhai = Utils.findRequiredViewAsType(source, R.id.tv_chuhai, "field 'tvChuhai'", TextView.class);
    target.tvWaichu = Utils.findRequiredViewAsType(source, R.id.tv_waichu, "field 'tvWaichu'", TextView.class);
    target.tvBaoxiao = Utils.findRequiredViewAsType(source, R.id.tv_baoxiao, "field 'tvBaoxiao'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target lets the clears below still reach the
    // activity, while a second unbind throws at the null check.
    ExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.toolbar = null;
    target.TvDaiwoshenpi = null;
    target.tvWofaqid = null;
    target.chaosongwode = null;
    target.qingjia = null;
    target.llChuchai = null;
    target.llWaichu = null;
    target.llBaoxiao = null;
    target.llDaiwoshenpi = null;
    target.llWofaqide = null;
    target.llChaosongwode = null;
    target.freshLayout = null;
    target.tvQingjia = null;
    target.tvChuhai = null;
    target.tvWaichu = null;
    target.tvBaoxiao = null;

    // Listeners are removed through the stored row views, not through the activity fields, which
    // were nulled just above; this releases the anonymous listeners that hold the final target
    // reference.
    qingjiaClickView.setOnClickListener(null);
    qingjiaClickView = null;
    chuchaiClickView.setOnClickListener(null);
    chuchaiClickView = null;
    waichuClickView.setOnClickListener(null);
    waichuClickView = null;
    baoxiaoClickView.setOnClickListener(null);
    baoxiaoClickView = null;
    daiwoshenpiClickView.setOnClickListener(null);
    daiwoshenpiClickView = null;
    wofaqideClickView.setOnClickListener(null);
    wofaqideClickView = null;
    chaosongwodeClickView.setOnClickListener(null);
    chaosongwodeClickView = null;
  }
}
