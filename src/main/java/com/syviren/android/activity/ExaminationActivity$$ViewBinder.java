/*
 * Connects ExaminationActivity's fields to its layout. bind looks up nineteen views by id and
 * stores each one in a field. For seven LinearLayout rows it also installs a click listener that
 * forwards the tap to the activity's onClick. unbind sets all nineteen fields back to null. bind
 * must run after the activity's content view is set, because every lookup is required and fails
 * when its id is not found.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

/**
 * The generic bound lets the same binder serve ExaminationActivity and any subclass of it.
 */
public class ExaminationActivity$$ViewBinder<T extends com.syviren.android.activity.ExaminationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The quoted strings only describe the field, or the field and method, in the error raised when
   * a view is missing or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {


    target.toolbarTitle = finder.castView((TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.progressBar2 = finder.castView((ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
    target.loadingMore = finder.castView((TextView) finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
    target.toolbar = finder.castView((Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.TvDaiwoshenpi = finder.castView((TextView) finder.findRequiredView(source, R.id._tv_daiwoshenpi, "field 'TvDaiwoshenpi'"), R.id._tv_daiwoshenpi, "field 'TvDaiwoshenpi'");
    target.tvWofaqid = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_wofaqid, "field 'tvWofaqid'"), R.id.tv_wofaqid, "field 'tvWofaqid'");
    target.chaosongwode = finder.castView((TextView) finder.findRequiredView(source, R.id.chaosongwode, "field 'chaosongwode'"), R.id.chaosongwode, "field 'chaosongwode'");
    // One local is reused for each clickable view, because the same view object is both stored in
    // the field and given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.qingjia, "field 'qingjia' and method 'onClick'");
    target.qingjia = finder.castView(view, R.id.qingjia, "field 'qingjia'");
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap on a row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern as the leave row: each row passes the tapped view to onClick, which tells the
    // rows apart by view id.
    view = finder.findRequiredView(source, R.id.ll_chuchai, "field 'llChuchai' and method 'onClick'");
    target.llChuchai = finder.castView(view, R.id.ll_chuchai, "field 'llChuchai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_waichu, "field 'llWaichu' and method 'onClick'");
    target.llWaichu = finder.castView(view, R.id.ll_waichu, "field 'llWaichu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_baoxiao, "field 'llBaoxiao' and method 'onClick'");
    target.llBaoxiao = finder.castView(view, R.id.ll_baoxiao, "field 'llBaoxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three list rows below also share onClick; the activity sets its static tog value from
    // which of them was tapped.
    view = finder.findRequiredView(source, R.id.ll_daiwoshenpi, "field 'llDaiwoshenpi' and method 'onClick'");
    target.llDaiwoshenpi = finder.castView(view, R.id.ll_daiwoshenpi, "field 'llDaiwoshenpi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wofaqide, "field 'llWofaqide' and method 'onClick'");
    target.llWofaqide = finder.castView(view, R.id.ll_wofaqide, "field 'llWofaqide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chaosongwode, "field 'llChaosongwode' and method 'onClick'");
    target.llChaosongwode = finder.castView(view, R.id.ll_chaosongwode, "field 'llChaosongwode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining fields are only looked up, without listeners; the four label views are later
    // resized by the activity for English.
    target.freshLayout = finder.castView((VRefreshLayout) finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'"), R.id.freshLayout, "field 'freshLayout'");
    target.tvQingjia = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_qingjia, "field 'tvQingjia'"), R.id.tv_qingjia, "field 'tvQingjia'");
    target.tvChuhai = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_chuhai, "field 'tvChuhai'"), R.id.tv_chuhai, "field 'tvChuhai'");
    target.tvWaichu = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_waichu, "field 'tvWaichu'"), R.id.tv_waichu, "field 'tvWaichu'");
    target.tvBaoxiao = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_baoxiao, "field 'tvBaoxiao'"), R.id.tv_baoxiao, "field 'tvBaoxiao'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {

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

  }
}
