/*
 * Wires the leave-type screen's layout views into the activity's package-visible fields and routes
 * taps on the eight option rows and the save view to the activity's single onClick. bind must run
 * before the activity reads any field; it looks each id up in the source, casts the view to the
 * field's declared type, and attaches a click forwarder where one is needed. unbind clears every
 * field that bind set, so views can be collected once the screen is gone.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class LeavetypeActivity$$ViewBinder<T extends com.syviren.android.activity.LeavetypeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and then cast, in that order. findRequiredView fails when the id is
   * absent from the layout, and castView fails when the view's class does not match the field. In
   * both cases the quoted description names the field, so the error points at the field rather
   * than only a numeric id. The first missing view stops binding, and fields later in the sequence
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener is attached right after its own
    // lookup, before the variable is reassigned, so each row receives its own forwarder.
    View view;
    // Each option pairs an image field (iv...), which the activity shows as the check mark, with a
    // row (ll...) that carries the click; the matching label (tv...) is bound near the end.
    view = finder.findRequiredView(source, R.id.iv_shijia, "field 'ivShijia'");
    target.ivShijia = finder.castView(view, R.id.iv_shijia, "field 'ivShijia'");
    view = finder.findRequiredView(source, R.id.iv_hunjia, "field 'ivHunjia'");
    target.ivHunjia = finder.castView(view, R.id.iv_hunjia, "field 'ivHunjia'");
    // The description mentions both the field and the method because this one view feeds a field
    // and also the click binding; bind uses the same wording for every row view that gets a
    // listener.
    view = finder.findRequiredView(source, R.id.ll_hunjia, "field 'llHunjia' and method 'onClick'");
    target.llHunjia = finder.castView(view, R.id.ll_hunjia, "field 'llHunjia'");
    // The debouncing listener from the binding library drops repeat taps that arrive before the
    // first one has been handled, so a double tap on a row does not run onClick twice in a row.
    // doClick only forwards the view, and the activity then tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bingjia, "field 'ivBingjia'");
    target.ivBingjia = finder.castView(view, R.id.iv_bingjia, "field 'ivBingjia'");
    view = finder.findRequiredView(source, R.id.ll_bingjia, "field 'llBingjia' and method 'onClick'");
    target.llBingjia = finder.castView(view, R.id.ll_bingjia, "field 'llBingjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tiaoxiu, "field 'ivTiaoxiu'");
    target.ivTiaoxiu = finder.castView(view, R.id.iv_tiaoxiu, "field 'ivTiaoxiu'");
    view = finder.findRequiredView(source, R.id.ll_tiaoxiu, "field 'llTiaoxiu' and method 'onClick'");
    target.llTiaoxiu = finder.castView(view, R.id.ll_tiaoxiu, "field 'llTiaoxiu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_chanjia, "field 'ivChanjia'");
    target.ivChanjia = finder.castView(view, R.id.iv_chanjia, "field 'ivChanjia'");
    view = finder.findRequiredView(source, R.id.ll_chanjia, "field 'llChanjia' and method 'onClick'");
    target.llChanjia = finder.castView(view, R.id.ll_chanjia, "field 'llChanjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_peichanjia, "field 'ivPeichanjia'");
    target.ivPeichanjia = finder.castView(view, R.id.iv_peichanjia, "field 'ivPeichanjia'");
    view = finder.findRequiredView(source, R.id.ll_peichanjia, "field 'llPeichanjia' and method 'onClick'");
    target.llPeichanjia = finder.castView(view, R.id.ll_peichanjia, "field 'llPeichanjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_nianjia, "field 'ivNianjia'");
    target.ivNianjia = finder.castView(view, R.id.iv_nianjia, "field 'ivNianjia'");
    view = finder.findRequiredView(source, R.id.ll_nianjia, "field 'llNianjia' and method 'onClick'");
    target.llNianjia = finder.castView(view, R.id.ll_nianjia, "field 'llNianjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qita, "field 'ivQita'");
    target.ivQita = finder.castView(view, R.id.iv_qita, "field 'ivQita'");
    view = finder.findRequiredView(source, R.id.ll_qita, "field 'llQita' and method 'onClick'");
    target.llQita = finder.castView(view, R.id.ll_qita, "field 'llQita'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The first option's row is bound after the other rows, but every click still goes through the
    // same onClick; the order only affects which field is set first if a lookup fails.
    view = finder.findRequiredView(source, R.id.ll_shijia, "field 'llShijia' and method 'onClick'");
    target.llShijia = finder.castView(view, R.id.ll_shijia, "field 'llShijia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar parts, progress bar, share container and loading text are only bound here and
    // get no listener, so they take part in binding but not in click handling.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    // Save is the ninth and last view given a forwarder. In onClick, this id leads to posting the
    // chosen value and closing the screen.
    view = finder.findRequiredView(source, R.id.sava, "field 'sava' and method 'onClick'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The eight labels that follow are bound without listeners because the activity only reads
    // their text to build its result; a tap on a label reaches onClick only through the row that
    // contains it.
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_shijia, "field 'tvShijia'");
    target.tvShijia = finder.castView(view, R.id.tv_shijia, "field 'tvShijia'");
    view = finder.findRequiredView(source, R.id.tv_hunjia, "field 'tvHunjia'");
    target.tvHunjia = finder.castView(view, R.id.tv_hunjia, "field 'tvHunjia'");
    view = finder.findRequiredView(source, R.id.tv_binjia, "field 'tvBinjia'");
    target.tvBinjia = finder.castView(view, R.id.tv_binjia, "field 'tvBinjia'");
    view = finder.findRequiredView(source, R.id.tv_tiaoxiu, "field 'tvTiaoxiu'");
    target.tvTiaoxiu = finder.castView(view, R.id.tv_tiaoxiu, "field 'tvTiaoxiu'");
    view = finder.findRequiredView(source, R.id.tv_chanjia, "field 'tvChanjia'");
    target.tvChanjia = finder.castView(view, R.id.tv_chanjia, "field 'tvChanjia'");
    view = finder.findRequiredView(source, R.id.tv_peichanjia, "field 'tvPeichanjia'");
    target.tvPeichanjia = finder.castView(view, R.id.tv_peichanjia, "field 'tvPeichanjia'");
    view = finder.findRequiredView(source, R.id.tv_nianjia, "field 'tvNianjia'");
    target.tvNianjia = finder.castView(view, R.id.tv_nianjia, "field 'tvNianjia'");
    view = finder.findRequiredView(source, R.id.tv_qita, "field 'tvQita'");
    target.tvQita = finder.castView(view, R.id.tv_qita, "field 'tvQita'");
  }

  /**
   * Nulls all 31 fields set in bind and leaves the listeners on the views themselves, so after
   * this call any activity code that touches a bound field gets a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ivShijia = null;
    target.ivHunjia = null;
    target.llHunjia = null;
    target.ivBingjia = null;
    target.llBingjia = null;
    target.ivTiaoxiu = null;
    target.llTiaoxiu = null;
    target.ivChanjia = null;
    target.llChanjia = null;
    target.ivPeichanjia = null;
    target.llPeichanjia = null;
    target.ivNianjia = null;
    target.llNianjia = null;
    target.ivQita = null;
    target.llQita = null;
    target.llShijia = null;
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvShijia = null;
    target.tvHunjia = null;
    target.tvBinjia = null;
    target.tvTiaoxiu = null;
    target.tvChanjia = null;
    target.tvPeichanjia = null;
    target.tvNianjia = null;
    target.tvQita = null;
  }
}
