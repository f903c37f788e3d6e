/*
 * Looks up twenty-one views of a HealthExaminationActivity by resource id, stores them in the
 * activity's fields, and later clears those fields again. The constructor searches one root view
 * once per field. Each lookup throws an IllegalStateException if the id is absent or the view is
 * not of the expected class, so a layout that drops or retypes any of these ids fails when the
 * screen binds rather than on first use. unbind undoes the work and may run only once per
 * instance.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.zjun.progressbar.CircleDotProgressBar;

public class HealthExaminationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, so a non-null value marks the
   * bindings as still live.
   */
  private HealthExaminationActivity target;

  /**
   * Searches the activity's window decor view, so the activity's content view must already be set.
   * If this runs earlier, the required lookups find nothing and throw.
   */
  public HealthExaminationActivity_ViewBinding(HealthExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthExaminationActivity_ViewBinding(HealthExaminationActivity target, View source) {
    this.target = target;

    // ivShare is bound as a LinearLayout, so the element with id iv_share must be a LinearLayout
    // or a subclass. The quoted text only labels the field in the exception message.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    target.lvJiankangjiancha = Utils.findRequiredViewAsType(source, R.id.lv_jiankangjiancha, "field 'lvJiankangjiancha'", ListView.class);
    // barAll must be the CircleDotProgressBar from the com.zjun.progressbar library, not a
    // platform ProgressBar, or the cast check throws.
    target.barAll = Utils.findRequiredViewAsType(source, R.id.bar_all, "field 'barAll'", CircleDotProgressBar.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.tvYunxingshijian = Utils.findRequiredViewAsType(source, R.id.tv_yunxingshijian, "field 'tvYunxingshijian'", TextView.class);
    target.tvFadian = Utils.findRequiredViewAsType(source, R.id.tv_fadian, "field 'tvFadian'", TextView.class);
    target.tvQidong = Utils.findRequiredViewAsType(source, R.id.tv_qidong, "field 'tvQidong'", TextView.class);
    target.guzhang = Utils.findRequiredViewAsType(source, R.id.guzhang, "field 'guzhang'", TextView.class);
    target.llParentBack = Utils.findRequiredViewAsType(source, R.id.ll_parent_back, "field 'llParentBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before any view is nulled. A second unbind
    // call then finds null and throws, where it would otherwise quietly repeat the work.
    HealthExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of the released layout. Any code
    // that reads these fields after unbind gets null.
    target.ivShare = null;
    target.toolbarTitle = null;
    target.ivJiantou = null;
    target.rlToolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.llBack = null;
    target.lvJiankangjiancha = null;
    target.barAll = null;
    target.ivFinish = null;
    target.tvFenshu = null;
    target.llCenter = null;
    target.rlFinish = null;
    target.tvYunxingshijian = null;
    target.tvFadian = null;
    target.tvQidong = null;
    target.guzhang = null;
    target.llParentBack = null;
  }
}
