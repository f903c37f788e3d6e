/*
 * Wires forty-eight views of one Fragmentdynamic layout into the fragment's fields: text views,
 * rows of images, two DashboardView instances, three SpringProgressView bars, a MyRoundProcess and
 * an AutoSplitTextView. The constructor looks each id up in the given view tree and casts it, and
 * it fails on the first id that is absent or of the wrong type. Unbind clears the very same
 * forty-eight fields in the same order. Any field added to or removed from the constructor has to
 * be mirrored in unbind, or a view reference would outlive the binding.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.AutoSplitTextView;
import com.syviren.android.view.Circle.DashboardView;
import com.syviren.android.view.MyRoundProcess;
import com.syviren.android.view.SpringProgressView;

public class Fragmentdynamic_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards marks the binding as spent.
   */
  private Fragmentdynamic target;

  /**
   * Runs after the layout is inflated, and source must contain every one of the forty-eight ids,
   * since each lookup is required. The first failure stops the constructor and leaves the
   * remaining fields untouched.
   */
  public Fragmentdynamic_ViewBinding(Fragmentdynamic target, View source) {
    this.target = target;

    // Each call finds the view by id under source, checks it against the given class and casts it;
    // the quoted field name appears only in the error raised when that check fails.
    target.myRoundProcess = Utils.findRequiredViewAsType(source, R.id.my_round_process, "field 'myRoundProcess'", MyRoundProcess.class);
    // txt_yunxingliucheng and tv_yunxingliucheng below are separate ids bound to separate fields,
    // so both views must exist in the layout.
    target.txtYunxingliucheng = Utils.findRequiredViewAsType(source, R.id.txt_yunxingliucheng, "field 'txtYunxingliucheng'", TextView.class);
    target.tvFuzaizhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_fuzaizhuangtai, "field 'tvFuzaizhuangtai'", TextView.class);
    target.tvGongzuomoshi = Utils.findRequiredViewAsType(source, R.id.tv_gongzuomoshi, "field 'tvGongzuomoshi'", TextView.class);
    target.tvBaojinxinxi = Utils.findRequiredViewAsType(source, R.id.tv_baojinxinxi, "field 'tvBaojinxinxi'", TextView.class);
    target.tvYunxingliucheng = Utils.findRequiredViewAsType(source, R.id.tv_yunxingliucheng, "field 'tvYunxingliucheng'", TextView.class);
    target.tvFuzaizhuangtaiMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_fuzaizhuangtai_miaoshu, "field 'tvFuzaizhuangtaiMiaoshu'", TextView.class);
    target.tvGongzuomoshiMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_gongzuomoshi_miaoshu, "field 'tvGongzuomoshiMiaoshu'", TextView.class);
    // The voltage images come as a run of four here and a fifth at img_voltage5 further down; all
    // five are separate required ids.
    target.imgVoltage1 = Utils.findRequiredViewAsType(source, R.id.img_voltage1, "field 'imgVoltage1'", ImageView.class);
    target.imgVoltage2 = Utils.findRequiredViewAsType(source, R.id.img_voltage2, "field 'imgVoltage2'", ImageView.class);
    target.imgVoltage3 = Utils.findRequiredViewAsType(source, R.id.img_voltage3, "field 'imgVoltage3'", ImageView.class);
    target.imgVoltage4 = Utils.findRequiredViewAsType(source, R.id.img_voltage4, "field 'imgVoltage4'", ImageView.class);
    // img_speed1 through img_speed5 must all be present; a layout with fewer speed images fails at
    // the first missing one.
    target.imgSpeed1 = Utils.findRequiredViewAsType(source, R.id.img_speed1, "field 'imgSpeed1'", ImageView.class);
    target.imgSpeed2 = Utils.findRequiredViewAsType(source, R.id.img_speed2, "field 'imgSpeed2'", ImageView.class);
    target.imgSpeed3 = Utils.findRequiredViewAsType(source, R.id.img_speed3, "field 'imgSpeed3'", ImageView.class);
    target.imgSpeed4 = Utils.findRequiredViewAsType(source, R.id.img_speed4, "field 'imgSpeed4'", ImageView.class);
    target.imgSpeed5 = Utils.findRequiredViewAsType(source, R.id.img_speed5, "field 'imgSpeed5'", ImageView.class);
    // Both dashboards are checked against DashboardView, so the views under dashboard_view_1 and
    // dashboard_view_2 must be that class or a subclass of it.
    target.dashboardView1 = Utils.findRequiredViewAsType(source, R.id.dashboard_view_1, "field 'dashboardView1'", DashboardView.class);
    // sv_fuzai, sv_ranyouliang and sv_jifangdianchidianya are all checked against
    // SpringProgressView; a plain progress widget in the layout under any of these ids would fail
    // the cast check.
    target.svFuzai = Utils.findRequiredViewAsType(source, R.id.sv_fuzai, "field 'svFuzai'", SpringProgressView.class);
    // lineprogress is bound only as a LinearLayout, so any LinearLayout subclass under that id
    // passes.
    target.lineprogress = Utils.findRequiredViewAsType(source, R.id.lineprogress, "field 'lineprogress'", LinearLayout.class);
    target.svRanyouliang = Utils.findRequiredViewAsType(source, R.id.sv_ranyouliang, "field 'svRanyouliang'", SpringProgressView.class);
    target.dashboardView2 = Utils.findRequiredViewAsType(source, R.id.dashboard_view_2, "field 'dashboardView2'", DashboardView.class);
    target.tvFuzaiShuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzai_shuzhi, "field 'tvFuzaiShuzhi'", TextView.class);
    target.tvRanyouliangShuzhi = Utils.findRequiredViewAsType(source, R.id.tv_ranyouliang_shuzhi, "field 'tvRanyouliangShuzhi'", TextView.class);
    target.shuiwendanwei = Utils.findRequiredViewAsType(source, R.id.shuiwendanwei, "field 'shuiwendanwei'", TextView.class);
    target.llChufenwandu = Utils.findRequiredViewAsType(source, R.id.ll_chufenwandu, "field 'llChufenwandu'", LinearLayout.class);
    target.llSongfenwendu = Utils.findRequiredViewAsType(source, R.id.ll_songfenwendu, "field 'llSongfenwendu'", LinearLayout.class);
    target.imgCoalFuhao = Utils.findRequiredViewAsType(source, R.id.img_coal_fuhao, "field 'imgCoalFuhao'", ImageView.class);
    // Resource ids are case-sensitive: img_Cumulative1_fuhao and the img_Cumulative ids below keep
    // their capital C and must match the layout exactly.
    target.imgCumulative1Fuhao = Utils.findRequiredViewAsType(source, R.id.img_Cumulative1_fuhao, "field 'imgCumulative1Fuhao'", ImageView.class);
    target.tvShuiwenName = Utils.findRequiredViewAsType(source, R.id.tv_shuiwen_name, "field 'tvShuiwenName'", TextView.class);
    target.tvYouyaName = Utils.findRequiredViewAsType(source, R.id.tv_youya_name, "field 'tvYouyaName'", TextView.class);
    target.tvYouyadanwei = Utils.findRequiredViewAsType(source, R.id.tv_youyadanwei, "field 'tvYouyadanwei'", TextView.class);
    target.llFuzai = Utils.findRequiredViewAsType(source, R.id.ll_fuzai, "field 'llFuzai'", LinearLayout.class);
    // This view is checked against AutoSplitTextView, not TextView, and its id is different from
    // tv_baojinxinxi above.
    target.txtBaojingxinxi = Utils.findRequiredViewAsType(source, R.id.txt_baojingxinxi, "field 'txtBaojingxinxi'", AutoSplitTextView.class);
    target.imgVoltage5 = Utils.findRequiredViewAsType(source, R.id.img_voltage5, "field 'imgVoltage5'", ImageView.class);
    target.imgCumulative1 = Utils.findRequiredViewAsType(source, R.id.img_Cumulative1, "field 'imgCumulative1'", ImageView.class);
    target.imgCumulative2 = Utils.findRequiredViewAsType(source, R.id.img_Cumulative2, "field 'imgCumulative2'", ImageView.class);
    target.imgCumulative3 = Utils.findRequiredViewAsType(source, R.id.img_Cumulative3, "field 'imgCumulative3'", ImageView.class);
    target.imgCumulative4 = Utils.findRequiredViewAsType(source, R.id.img_Cumulative4, "field 'imgCumulative4'", ImageView.class);
    target.imgCumulative5 = Utils.findRequiredViewAsType(source, R.id.img_Cumulative5, "field 'imgCumulative5'", ImageView.class);
    // img_coal1 to img_coal5 sit beside img_coal_fuhao above, giving six coal image fields in all.
    target.imgCoal1 = Utils.findRequiredViewAsType(source, R.id.img_coal1, "field 'imgCoal1'", ImageView.class);
    target.imgCoal2 = Utils.findRequiredViewAsType(source, R.id.img_coal2, "field 'imgCoal2'", ImageView.class);
    target.imgCoal3 = Utils.findRequiredViewAsType(source, R.id.img_coal3, "field 'imgCoal3'", ImageView.class);
    target.imgCoal4 = Utils.findRequiredViewAsType(source, R.id.img_coal4, "field 'imgCoal4'", ImageView.class);
    target.imgCoal5 = Utils.findRequiredViewAsType(source, R.id.img_coal5, "field 'imgCoal5'", ImageView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.tvJifangdianchidianyaShuzhi = Utils.findRequiredViewAsType(source, R.id.tv_jifangdianchidianya_shuzhi, "field 'tvJifangdianchidianyaShuzhi'", TextView.class);
    target.svJifangdianchidianya = Utils.findRequiredViewAsType(source, R.id.sv_jifangdianchidianya, "field 'svJifangdianchidianya'", SpringProgressView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so that the null check and the clearing below use one value.
    Fragmentdynamic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field in the constructor's order; after this the fragment must not touch
    // these views until a new binding is made.
    target.myRoundProcess = null;
    target.txtYunxingliucheng = null;
    target.tvFuzaizhuangtai = null;
    target.tvGongzuomoshi = null;
    target.tvBaojinxinxi = null;
    target.tvYunxingliucheng = null;
    target.tvFuzaizhuangtaiMiaoshu = null;
    target.tvGongzuomoshiMiaoshu = null;
    target.imgVoltage1 = null;
    target.imgVoltage2 = null;
    target.imgVoltage3 = null;
    target.imgVoltage4 = null;
    target.imgSpeed1 = null;
    target.imgSpeed2 = null;
    target.imgSpeed3 = null;
    target.imgSpeed4 = null;
    target.imgSpeed5 = null;
    target.dashboardView1 = null;
    target.svFuzai = null;
    target.lineprogress = null;
    target.svRanyouliang = null;
    target.dashboardView2 = null;
    target.tvFuzaiShuzhi = null;
    target.tvRanyouliangShuzhi = null;
    target.shuiwendanwei = null;
    target.llChufenwandu = null;
    target.llSongfenwendu = null;
    target.imgCoalFuhao = null;
    target.imgCumulative1Fuhao = null;
    target.tvShuiwenName = null;
    target.tvYouyaName = null;
    target.tvYouyadanwei = null;
    target.llFuzai = null;
    target.txtBaojingxinxi = null;
    target.imgVoltage5 = null;
    target.imgCumulative1 = null;
    target.imgCumulative2 = null;
    target.imgCumulative3 = null;
    target.imgCumulative4 = null;
    target.imgCumulative5 = null;
    target.imgCoal1 = null;
    target.imgCoal2 = null;
    target.imgCoal3 = null;
    target.imgCoal4 = null;
    target.imgCoal5 = null;
    target.textView12 = null;
    target.tvJifangdianchidianyaShuzhi = null;
    // Last of the forty-eight; a field bound in the constructor but left out of this list would
    // keep its view alive after unbind.
    target.svJifangdianchidianya = null;
  }
}
