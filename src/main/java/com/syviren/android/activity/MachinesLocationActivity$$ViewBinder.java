/*
 * Copies views from a layout source into the fields of a MachinesLocationActivity and wires two of
 * them to its onClick. bind looks up each id through the finder, casts the view to the type of its
 * field and stores it. The views for iv_daohang and bt_chaxun also get a click listener that calls
 * target.onClick, where the activity switches on the view id. unbind sets the same fields back to
 * null, so it belongs after bind, once the activity no longer reads its views.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class MachinesLocationActivity$$ViewBinder<T extends MachinesLocationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per binding, before the activity reads any bound field. findRequiredView throws when
   * an id is absent from source, and the quoted text names the field in that error. castView then
   * checks the view against the declared type of the field. The local view is reassigned for every
   * id, so each listener below is attached to the view found just above it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    view = finder.findRequiredView(source, R.id.ll_shuju, "field 'llShuju'");
    target.llShuju = finder.castView(view, R.id.ll_shuju, "field 'llShuju'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ic_title, "field 'icTitle'");
    // icTitle is declared as a plain View, so no cast step is needed and the found view is stored
    // directly.
    target.icTitle = view;
    view = finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
    target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_mincheng, "field 'llMincheng'");
    target.llMincheng = finder.castView(view, R.id.ll_mincheng, "field 'llMincheng'");
    view = finder.findRequiredView(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
    target.tvZhuangtai = finder.castView(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
    view = finder.findRequiredView(source, R.id.ll_zhuangtai, "field 'llZhuangtai'");
    target.llZhuangtai = finder.castView(view, R.id.ll_zhuangtai, "field 'llZhuangtai'");
    view = finder.findRequiredView(source, R.id.tv_mingcheng, "field 'tvMingcheng'");
    target.tvMingcheng = finder.castView(view, R.id.tv_mingcheng, "field 'tvMingcheng'");
    view = finder.findRequiredView(source, R.id.ll_weizhi, "field 'llWeizhi'");
    target.llWeizhi = finder.castView(view, R.id.ll_weizhi, "field 'llWeizhi'");
    view = finder.findRequiredView(source, R.id.rl_zhuangtai, "field 'rlZhuangtai'");
    target.rlZhuangtai = finder.castView(view, R.id.rl_zhuangtai, "field 'rlZhuangtai'");
    view = finder.findRequiredView(source, R.id.iv_tingji, "field 'ivTingji'");
    target.ivTingji = finder.castView(view, R.id.iv_tingji, "field 'ivTingji'");
    view = finder.findRequiredView(source, R.id.iv_zidong, "field 'ivZidong'");
    target.ivZidong = finder.castView(view, R.id.iv_zidong, "field 'ivZidong'");
    view = finder.findRequiredView(source, R.id.iv_shoudong, "field 'ivShoudong'");
    target.ivShoudong = finder.castView(view, R.id.iv_shoudong, "field 'ivShoudong'");
    view = finder.findRequiredView(source, R.id.iv_qidong, "field 'ivQidong'");
    target.ivQidong = finder.castView(view, R.id.iv_qidong, "field 'ivQidong'");
    view = finder.findRequiredView(source, R.id.ll_caozuo, "field 'llCaozuo'");
    target.llCaozuo = finder.castView(view, R.id.ll_caozuo, "field 'llCaozuo'");
    view = finder.findRequiredView(source, R.id.tv_mincheng, "field 'tvMincheng'");
    target.tvMincheng = finder.castView(view, R.id.tv_mincheng, "field 'tvMincheng'");
    // The error text names both the field and onClick, because a missing view here would leave
    // both the field and the click wiring unset.
    view = finder.findRequiredView(source, R.id.iv_daohang, "field 'ivDaohang' and method 'onClick'");
    target.ivDaohang = finder.castView(view, R.id.iv_daohang, "field 'ivDaohang'");
    // ButterKnife's debouncing listener passes a click on to doClick and filters rapid repeat
    // clicks, so a quick double tap on the navigation icon does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Same wiring for the query button; onClick disables this button itself until the markers are
    // drawn or the request fails, on top of the debouncing here.
    view = finder.findRequiredView(source, R.id.bt_chaxun, "field 'btChaxun' and method 'onClick'");
    target.btChaxun = finder.castView(view, R.id.bt_chaxun, "field 'btChaxun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    target.etKey = finder.castView(view, R.id.et_key, "field 'etKey'");
    view = finder.findRequiredView(source, R.id.rl_luxian, "field 'rlLuxian'");
    target.rlLuxian = finder.castView(view, R.id.rl_luxian, "field 'rlLuxian'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity keeps no view references
   * after unbinding; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.bmapView = null;
    target.llShuju = null;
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
  }
}
