/*
 * Binds the views of a Fragment_Alarm_Monitoring by id and sends clicks on three image buttons to
 * its onViewClicked. Plain views are looked up, cast and stored in target fields. The three
 * clickable views are also kept in this binding's own fields so that unbind can detach their
 * listeners. unbind clears target, nulls every field and removes the click listeners, and a second
 * call throws.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class Fragment_Alarm_Monitoring_ViewBinding implements Unbinder {
  private Fragment_Alarm_Monitoring target;

  /**
   * Clickable views kept so unbind can remove their listeners; each is set in the constructor and
   * nulled in unbind.
   */
  private View viewKaimen;

  private View viewJingjitingji;

  private View viewBaojingfuwei;

  /**
   * Must run on the UI thread. Every lookup is required and throws an IllegalStateException naming
   * the field if an id is absent or has the wrong type, which leaves the fields after it unset.
   */
  @UiThread
  public Fragment_Alarm_Monitoring_ViewBinding(final Fragment_Alarm_Monitoring target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup and its listener setup.
    View view;
    target.tvYunxingliucheng = Utils.findRequiredViewAsType(source, R.id.tv_yunxingliucheng, "field 'tvYunxingliucheng'", TextView.class);
    target.txtRanyouliang = Utils.findRequiredViewAsType(source, R.id.txt_ranyouliang, "field 'txtRanyouliang'", TextView.class);
    target.rlRanyouliang = Utils.findRequiredViewAsType(source, R.id.rl_ranyouliang, "field 'rlRanyouliang'", RelativeLayout.class);
    target.tvJiyouliang = Utils.findRequiredViewAsType(source, R.id.tv_jiyouliang, "field 'tvJiyouliang'", TextView.class);
    target.txtJiyouliang = Utils.findRequiredViewAsType(source, R.id.txt_jiyouliang, "field 'txtJiyouliang'", TextView.class);
    target.rlJiyouliang = Utils.findRequiredViewAsType(source, R.id.rl_jiyouliang, "field 'rlJiyouliang'", RelativeLayout.class);
    // ibJiyouwei, ibMenkan and ibQingxiekaiguan are bound as plain ImageViews and get no click
    // handling, unlike the three ImageButtons below.
    target.ibJiyouwei = Utils.findRequiredViewAsType(source, R.id.ib_jiyouwei, "field 'ibJiyouwei'", ImageView.class);
    target.ibMenkan = Utils.findRequiredViewAsType(source, R.id.ib_menkan, "field 'ibMenkan'", ImageView.class);
    target.ibQingxiekaiguan = Utils.findRequiredViewAsType(source, R.id.ib_qingxiekaiguan, "field 'ibQingxiekaiguan'", ImageView.class);
    // Clickable views are found untyped and then cast, so one reference serves the field, the
    // listener and the kept copy. The cast throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.iv_kaimen, "field 'ivKaimen' and method 'onViewClicked'");
    target.ivKaimen = Utils.castView(view, R.id.iv_kaimen, "field 'ivKaimen'", ImageButton.class);
    viewKaimen = view;
    // All three buttons share target.onViewClicked, which receives the clicked view to tell them
    // apart. The debouncing listener filters rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivItem2Light = Utils.findRequiredViewAsType(source, R.id.iv_item2_light, "field 'ivItem2Light'", ImageView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    // Same lookup, cast, keep and listen sequence as the first button, here for ivJingjitingji.
    view = Utils.findRequiredView(source, R.id.iv_jingjitingji, "field 'ivJingjitingji' and method 'onViewClicked'");
    target.ivJingjitingji = Utils.castView(view, R.id.iv_jingjitingji, "field 'ivJingjitingji'", ImageButton.class);
    viewJingjitingji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivItem3Light = Utils.findRequiredViewAsType(source, R.id.iv_item3_light, "field 'ivItem3Light'", ImageView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    // Same sequence again for ivBaojingfuwei, the third and last clickable view.
    view = Utils.findRequiredView(source, R.id.iv_baojingfuwei, "field 'ivBaojingfuwei' and method 'onViewClicked'");
    target.ivBaojingfuwei = Utils.castView(view, R.id.iv_baojingfuwei, "field 'ivBaojingfuwei'", ImageButton.class);
    viewBaojingfuwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivItem4Light = Utils.findRequiredViewAsType(source, R.id.iv_item4_light, "field 'ivItem4Light'", ImageView.class);
    target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
    target.tvJiyouwei = Utils.findRequiredViewAsType(source, R.id.tv_jiyouwei, "field 'tvJiyouwei'", TextView.class);
    target.tvMenkan = Utils.findRequiredViewAsType(source, R.id.tv_menkan, "field 'tvMenkan'", TextView.class);
    target.tvQingxiekaiguan = Utils.findRequiredViewAsType(source, R.id.tv_qingxiekaiguan, "field 'tvQingxiekaiguan'", TextView.class);
    target.tvDianchizudianya = Utils.findRequiredViewAsType(source, R.id.tv_dianchizudianya, "field 'tvDianchizudianya'", TextView.class);
    target.txtDianchizudianya = Utils.findRequiredViewAsType(source, R.id.txt_dianchizudianya, "field 'txtDianchizudianya'", TextView.class);
    target.rlDianchizudianya = Utils.findRequiredViewAsType(source, R.id.rl_dianchizudianya, "field 'rlDianchizudianya'", RelativeLayout.class);
  }

  /**
   * Clears target first so a repeated call throws, then nulls the fields and finally detaches the
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    Fragment_Alarm_Monitoring target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.tvYunxingliucheng = null;
    target.txtRanyouliang = null;
    target.rlRanyouliang = null;
    target.tvJiyouliang = null;
    target.txtJiyouliang = null;
    target.rlJiyouliang = null;
    target.ibJiyouwei = null;
    target.ibMenkan = null;
    target.ibQingxiekaiguan = null;
    target.ivKaimen = null;
    target.ivItem2Light = null;
    target.tvItem2 = null;
    target.ivJingjitingji = null;
    target.ivItem3Light = null;
    target.tvItem3 = null;
    target.ivBaojingfuwei = null;
    target.ivItem4Light = null;
    target.tvItem4 = null;
    target.tvJiyouwei = null;
    target.tvMenkan = null;
    target.tvQingxiekaiguan = null;
    target.tvDianchizudianya = null;
    target.txtDianchizudianya = null;
    target.rlDianchizudianya = null;

    // The listeners capture the target passed to the constructor, so removing them keeps the views
    // from holding on to the fragment after unbind.
    viewKaimen.setOnClickListener(null);
    viewKaimen = null;
    viewJingjitingji.setOnClickListener(null);
    viewJingjitingji = null;
    viewBaojingfuwei.setOnClickListener(null);
    viewBaojingfuwei = null;
  }
}
