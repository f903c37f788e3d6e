/*
 * Binds the views of LeavetypeActivity's layout into the activity's fields and wires nine
 * clickable views to the activity's single onClick(View) handler. The constructor looks up each
 * view by id under a root view, checks its type and stores it on the activity. For each clickable
 * view it also keeps the view in a click field of its own and attaches a debouncing listener.
 * unbind reverses this and may run only once: it nulls every field it set on the activity, then
 * detaches the nine listeners through the kept click fields.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class LeavetypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled by unbind, which
   * treats null here as a sign that unbind already ran.
   */
  private LeavetypeActivity target;

  /**
   * Kept apart from target.llHunjia because unbind nulls the activity's fields first and still
   * needs the view to remove its listener. The same holds for the other eight click fields below.
   */
  private View clickHunjia;

  private View clickBingjia;

  private View clickTiaoxiu;

  private View clickChanjia;

  private View clickPeichanjia;

  private View clickNianjia;

  private View clickQita;

  private View clickShijia;

  private View clickSava;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and throw.
   */
  public LeavetypeActivity_ViewBinding(LeavetypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and throw IllegalStateException at the first id that is absent or has the
   * wrong type, naming the field in the message. Fields assigned before that point stay set on the
   * activity, and no Unbinder is returned.
   */
  public LeavetypeActivity_ViewBinding(final LeavetypeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped lookup comes first, then castView fills the
    // activity field, then the listener is attached to the same object.
    View view;
    target.ivShijia = Utils.findRequiredViewAsType(source, R.id.iv_shijia, "field 'ivShijia'", ImageView.class);
    target.ivHunjia = Utils.findRequiredViewAsType(source, R.id.iv_hunjia, "field 'ivHunjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hunjia, "field 'llHunjia' and method 'onClick'");
    target.llHunjia = Utils.castView(view, R.id.ll_hunjia, "field 'llHunjia'", RelativeLayout.class);
    clickHunjia = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, and that gate is shared by all its instances. A quick tap on a
    // second leave row right after the first is therefore also ignored. Every listener here
    // forwards the clicked view to target.onClick, which must tell the rows apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBingjia = Utils.findRequiredViewAsType(source, R.id.iv_bingjia, "field 'ivBingjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bingjia, "field 'llBingjia' and method 'onClick'");
    target.llBingjia = Utils.castView(view, R.id.ll_bingjia, "field 'llBingjia'", RelativeLayout.class);
    clickBingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTiaoxiu = Utils.findRequiredViewAsType(source, R.id.iv_tiaoxiu, "field 'ivTiaoxiu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tiaoxiu, "field 'llTiaoxiu' and method 'onClick'");
    target.llTiaoxiu = Utils.castView(view, R.id.ll_tiaoxiu, "field 'llTiaoxiu'", RelativeLayout.class);
    clickTiaoxiu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivChanjia = Utils.findRequiredViewAsType(source, R.id.iv_chanjia, "field 'ivChanjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chanjia, "field 'llChanjia' and method 'onClick'");
    target.llChanjia = Utils.castView(view, R.id.ll_chanjia, "field 'llChanjia'", RelativeLayout.class);
    clickChanjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPeichanjia = Utils.findRequiredViewAsType(source, R.id.iv_peichanjia, "field 'ivPeichanjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_peichanjia, "field 'llPeichanjia' and method 'onClick'");
    target.llPeichanjia = Utils.castView(view, R.id.ll_peichanjia, "field 'llPeichanjia'", RelativeLayout.class);
    clickPeichanjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNianjia = Utils.findRequiredViewAsType(source, R.id.iv_nianjia, "field 'ivNianjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_nianjia, "field 'llNianjia' and method 'onClick'");
    target.llNianjia = Utils.castView(view, R.id.ll_nianjia, "field 'llNianjia'", RelativeLayout.class);
    clickNianjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivQita = Utils.findRequiredViewAsType(source, R.id.iv_qita, "field 'ivQita'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qita, "field 'llQita' and method 'onClick'");
    target.llQita = Utils.castView(view, R.id.ll_qita, "field 'llQita'", RelativeLayout.class);
    clickQita = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shijia, "field 'llShijia' and method 'onClick'");
    // ll_shijia is cast to LinearLayout while the other ll_ rows are RelativeLayout. The layout
    // must match each type, or castView throws.
    target.llShijia = Utils.castView(view, R.id.ll_shijia, "field 'llShijia'", LinearLayout.class);
    clickShijia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // ivShare must be a LinearLayout in the layout, not an ImageView, or the type check throws.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    // sava is the ninth clickable view and is routed to the same onClick as the leave rows.
    view = Utils.findRequiredView(source, R.id.sava, "field 'sava' and method 'onClick'");
    target.sava = Utils.castView(view, R.id.sava, "field 'sava'", TextView.class);
    clickSava = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShijia = Utils.findRequiredViewAsType(source, R.id.tv_shijia, "field 'tvShijia'", TextView.class);
    target.tvHunjia = Utils.findRequiredViewAsType(source, R.id.tv_hunjia, "field 'tvHunjia'", TextView.class);
    target.tvBinjia = Utils.findRequiredViewAsType(source, R.id.tv_binjia, "field 'tvBinjia'", TextView.class);
    target.tvTiaoxiu = Utils.findRequiredViewAsType(source, R.id.tv_tiaoxiu, "field 'tvTiaoxiu'", TextView.class);
    target.tvChanjia = Utils.findRequiredViewAsType(source, R.id.tv_chanjia, "field 'tvChanjia'", TextView.class);
    target.tvPeichanjia = Utils.findRequiredViewAsType(source, R.id.tv_peichanjia, "field 'tvPeichanjia'", TextView.class);
    target.tvNianjia = Utils.findRequiredViewAsType(source, R.id.tv_nianjia, "field 'tvNianjia'", TextView.class);
    target.tvQita = Utils.findRequiredViewAsType(source, R.id.tv_qita, "field 'tvQita'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before any clearing makes a second unbind
    // call throw at once instead of clearing again.
    LeavetypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity through them.
    clickHunjia.setOnClickListener(null);
    clickHunjia = null;
    clickBingjia.setOnClickListener(null);
    clickBingjia = null;
    clickTiaoxiu.setOnClickListener(null);
    clickTiaoxiu = null;
    clickChanjia.setOnClickListener(null);
    clickChanjia = null;
    clickPeichanjia.setOnClickListener(null);
    clickPeichanjia = null;
    clickNianjia.setOnClickListener(null);
    clickNianjia = null;
    clickQita.setOnClickListener(null);
    clickQita = null;
    clickShijia.setOnClickListener(null);
    clickShijia = null;
    clickSava.setOnClickListener(null);
    clickSava = null;
  }
}
