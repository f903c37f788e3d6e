/*
 * Binds MainActivity's toolbar, view pager, icon and label views, containers and floating action
 * button to the activity's fields by resource id. Clicks on the llUnit, llAppCenter, llNotify and
 * llMy layouts all go to the activity's single onViewClicked handler through debounced listeners.
 * Each of those four views is also kept in a private field so unbind can detach its listener after
 * nulling all bound fields, and unbind works only once per instance.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syviren.android.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which makes a repeated unbind throw.
   */
  private MainActivity target;

  /**
   * view7ca, view7cd, view7d0 and view7d3 hold the ll_unit, ll_app_center, ll_notify and ll_my
   * views, in that order, only so unbind can clear their listeners.
   */
  private View view7ca;

  private View view7cd;

  private View view7d0;

  private View view7d3;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view class makes ButterKnife throw IllegalStateException,
    // naming the field from the description string.
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivUnit = Utils.findRequiredViewAsType(source, R.id.iv_unit, "field 'ivUnit'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The description names both the field and the handler, so an error message shows that the
    // click wiring depends on this view as well.
    view = Utils.findRequiredView(source, R.id.ll_unit, "field 'llUnit' and method 'onViewClicked'");
    target.llUnit = Utils.castView(view, R.id.ll_unit, "field 'llUnit'", LinearLayout.class);
    view7ca = view;
    // Clicks that arrive before the debouncer's posted reset runs are dropped, so one tap yields
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four handlers call the same onViewClicked, so that method must branch on the clicked
        // view.
        target.onViewClicked(clickedView);
      }
    });
    target.ivAppCenter = Utils.findRequiredViewAsType(source, R.id.iv_app_center, "field 'ivAppCenter'", ImageView.class);
    target.tvAppCenter = Utils.findRequiredViewAsType(source, R.id.tv_app_center, "field 'tvAppCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_center, "field 'llAppCenter' and method 'onViewClicked'");
    target.llAppCenter = Utils.castView(view, R.id.ll_app_center, "field 'llAppCenter'", LinearLayout.class);
    view7cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivNotify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onViewClicked'");
    target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    view7d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
    target.llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    view7d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This id comes from the com.calvavia.mvvm R class rather than this app's. The layout must still
    // contain a LinearLayout with that id, or construction throws.
    target.llAll = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    // The field name fab_add keeps its underscore, so the description string matches it exactly.
    target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Reading target into a local and nulling the field first means a second call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJiantou = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rlToolbarTitle = null;
    target.viewPager = null;
    target.ivUnit = null;
    target.tvUnit = null;
    target.llUnit = null;
    target.ivAppCenter = null;
    target.tvAppCenter = null;
    target.llAppCenter = null;
    target.ivNotify = null;
    target.tvNotify = null;
    target.llNotify = null;
    target.ivMy = null;
    target.tvMy = null;
    target.llMy = null;
    target.llAll = null;
    target.rlAll = null;
    target.fab_add = null;

    // Detaching each listener releases the anonymous class that holds target, so the views stop
    // referencing the activity.
    view7ca.setOnClickListener(null);
    view7ca = null;
    view7cd.setOnClickListener(null);
    view7cd = null;
    view7d0.setOnClickListener(null);
    view7d0 = null;
    view7d3.setOnClickListener(null);
    view7d3 = null;
  }
}
