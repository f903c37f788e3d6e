/*
 * Connects a fragment holding two parallel groups of text readouts to its inflated layout. The
 * constructor finds every view by resource id and writes it into a field of the fragment, and
 * unbind writes null back into the same 55 fields. The first group runs from tvZhuansu through
 * llLayout1. The second, with a 2 suffix, runs from tvZhuansu2 through llLayout2, and tvPinglv and
 * tvPinglv2 follow last. unbind may be called only once, and after it every one of these fragment
 * fields is null.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class RealInfoEngineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it back to null, which is how a second call
   * is detected.
   */
  private RealInfoEngineFragment target;

  /**
   * source must be the root of a layout holding every id below. The first missing or mistyped id
   * throws IllegalStateException: fields assigned before it keep their views, and later ones are
   * left unset.
   */
  public RealInfoEngineFragment_ViewBinding(RealInfoEngineFragment target, View source) {
    this.target = target;

    // Each typed lookup finds the view by id under source and casts it to TextView. The quoted
    // field name is used only in the exception message.
    target.tvZhuansu = Utils.findRequiredViewAsType(source, R.id.tv_zhuansu, "field 'tvZhuansu'", TextView.class);
    target.tvZhuansuDanwei = Utils.findRequiredViewAsType(source, R.id.tv_zhuansu_danwei, "field 'tvZhuansuDanwei'", TextView.class);
    target.tvJiyouyali = Utils.findRequiredViewAsType(source, R.id.tv_jiyouyali, "field 'tvJiyouyali'", TextView.class);
    target.tvJiyouyaliDanwei = Utils.findRequiredViewAsType(source, R.id.tv_jiyouyali_danwei, "field 'tvJiyouyaliDanwei'", TextView.class);
    target.tvTiaosudianya = Utils.findRequiredViewAsType(source, R.id.tv_tiaosudianya, "field 'tvTiaosudianya'", TextView.class);
    target.tvTiaosudianyaDanwei = Utils.findRequiredViewAsType(source, R.id.tv_tiaosudianya_danwei, "field 'tvTiaosudianyaDanwei'", TextView.class);
    target.tvRanyouyali = Utils.findRequiredViewAsType(source, R.id.tv_ranyouyali, "field 'tvRanyouyali'", TextView.class);
    target.tvRanyouyaliDanwei = Utils.findRequiredViewAsType(source, R.id.tv_ranyouyali_danwei, "field 'tvRanyouyaliDanwei'", TextView.class);
    target.tvJinqiwendu = Utils.findRequiredViewAsType(source, R.id.tv_jinqiwendu, "field 'tvJinqiwendu'", TextView.class);
    target.tvJinqiwenduDanwei = Utils.findRequiredViewAsType(source, R.id.tv_jinqiwendu_danwei, "field 'tvJinqiwenduDanwei'", TextView.class);
    // tvRanyousulv has no Danwei view, unlike most readouts here; tvYunxingsjijian and
    // tvYouxiangyewei below are also unpaired.
    target.tvRanyousulv = Utils.findRequiredViewAsType(source, R.id.tv_ranyousulv, "field 'tvRanyousulv'", TextView.class);
    target.tvDianchidianya = Utils.findRequiredViewAsType(source, R.id.tv_dianchidianya, "field 'tvDianchidianya'", TextView.class);
    target.tvDianchidianyaDanwei = Utils.findRequiredViewAsType(source, R.id.tv_dianchidianya_danwei, "field 'tvDianchidianyaDanwei'", TextView.class);
    target.tvYunxingsjijian = Utils.findRequiredViewAsType(source, R.id.tv_yunxingsjijian, "field 'tvYunxingsjijian'", TextView.class);
    target.tvShuiwen = Utils.findRequiredViewAsType(source, R.id.tv_shuiwen, "field 'tvShuiwen'", TextView.class);
    target.tvShuiwenDanwei = Utils.findRequiredViewAsType(source, R.id.tv_shuiwen_danwei, "field 'tvShuiwenDanwei'", TextView.class);
    target.tvJiyouwendu = Utils.findRequiredViewAsType(source, R.id.tv_jiyouwendu, "field 'tvJiyouwendu'", TextView.class);
    target.tvJiyouwenduDanwei = Utils.findRequiredViewAsType(source, R.id.tv_jiyouwendu_danwei, "field 'tvJiyouwenduDanwei'", TextView.class);
    target.tvZengyayali = Utils.findRequiredViewAsType(source, R.id.tv_zengyayali, "field 'tvZengyayali'", TextView.class);
    target.tvZengyayaliDanwei = Utils.findRequiredViewAsType(source, R.id.tv_zengyayali_danwei, "field 'tvZengyayaliDanwei'", TextView.class);
    target.tvRanyouwendu = Utils.findRequiredViewAsType(source, R.id.tv_ranyouwendu, "field 'tvRanyouwendu'", TextView.class);
    target.tvRanyouwenduDanwei = Utils.findRequiredViewAsType(source, R.id.tv_ranyouwendu_danwei, "field 'tvRanyouwenduDanwei'", TextView.class);
    target.tvPaiqiwendu = Utils.findRequiredViewAsType(source, R.id.tv_paiqiwendu, "field 'tvPaiqiwendu'", TextView.class);
    target.tvPaiqiwenduDanwei = Utils.findRequiredViewAsType(source, R.id.tv_paiqiwendu_danwei, "field 'tvPaiqiwenduDanwei'", TextView.class);
    target.tvYouxiangyewei = Utils.findRequiredViewAsType(source, R.id.tv_youxiangyewei, "field 'tvYouxiangyewei'", TextView.class);
    target.tvChongdiandianya = Utils.findRequiredViewAsType(source, R.id.tv_chongdiandianya, "field 'tvChongdiandianya'", TextView.class);
    target.tvChongdiandianyaDanwei = Utils.findRequiredViewAsType(source, R.id.tv_chongdiandianya_danwei, "field 'tvChongdiandianyaDanwei'", TextView.class);
    // view2 is bound with findRequiredView rather than the typed variant, so any View class is
    // accepted and only a missing id fails.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // llLayout1 ends the first group, and its LinearLayout type is checked like the text views.
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    // The second group uses the same ids with a 2 suffix but in a different order. Each lookup is
    // independent, so the order only decides which missing id is reported first.
    target.tvZhuansu2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuansu2, "field 'tvZhuansu2'", TextView.class);
    target.tvShuiwen2 = Utils.findRequiredViewAsType(source, R.id.tv_shuiwen2, "field 'tvShuiwen2'", TextView.class);
    target.tvShuiwenDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_shuiwen_danwei2, "field 'tvShuiwenDanwei2'", TextView.class);
    target.tvJiyouyali2 = Utils.findRequiredViewAsType(source, R.id.tv_jiyouyali2, "field 'tvJiyouyali2'", TextView.class);
    target.tvJiyouyaliDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_jiyouyali_danwei2, "field 'tvJiyouyaliDanwei2'", TextView.class);
    target.tvDianchidianya2 = Utils.findRequiredViewAsType(source, R.id.tv_dianchidianya2, "field 'tvDianchidianya2'", TextView.class);
    target.tvYunxingsjijian2 = Utils.findRequiredViewAsType(source, R.id.tv_yunxingsjijian2, "field 'tvYunxingsjijian2'", TextView.class);
    target.tvJiyouwendu2 = Utils.findRequiredViewAsType(source, R.id.tv_jiyouwendu2, "field 'tvJiyouwendu2'", TextView.class);
    target.tvJiyouwenduDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_jiyouwendu_danwei2, "field 'tvJiyouwenduDanwei2'", TextView.class);
    // Unlike the first group, the second binds no Danwei view for tvTiaosudianya2, tvZhuansu2,
    // tvDianchidianya2 or tvChongdiandianya2, and it has no counterpart to view2.
    target.tvTiaosudianya2 = Utils.findRequiredViewAsType(source, R.id.tv_tiaosudianya2, "field 'tvTiaosudianya2'", TextView.class);
    target.tvZengyayali2 = Utils.findRequiredViewAsType(source, R.id.tv_zengyayali2, "field 'tvZengyayali2'", TextView.class);
    target.tvZengyayaliDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_zengyayali_danwei2, "field 'tvZengyayaliDanwei2'", TextView.class);
    target.tvRanyouyali2 = Utils.findRequiredViewAsType(source, R.id.tv_ranyouyali2, "field 'tvRanyouyali2'", TextView.class);
    target.tvRanyouyaliDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_ranyouyali_danwei2, "field 'tvRanyouyaliDanwei2'", TextView.class);
    target.tvRanyouwendu2 = Utils.findRequiredViewAsType(source, R.id.tv_ranyouwendu2, "field 'tvRanyouwendu2'", TextView.class);
    target.tvRanyouwenduDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_ranyouwendu_danwei2, "field 'tvRanyouwenduDanwei2'", TextView.class);
    target.tvJinqiwendu2 = Utils.findRequiredViewAsType(source, R.id.tv_jinqiwendu2, "field 'tvJinqiwendu2'", TextView.class);
    target.tvJinqiwenduDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_jinqiwendu_danwei2, "field 'tvJinqiwenduDanwei2'", TextView.class);
    target.tvPaiqiwendu2 = Utils.findRequiredViewAsType(source, R.id.tv_paiqiwendu2, "field 'tvPaiqiwendu2'", TextView.class);
    target.tvPaiqiwenduDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_paiqiwendu_danwei2, "field 'tvPaiqiwenduDanwei2'", TextView.class);
    target.tvRanyousulv2 = Utils.findRequiredViewAsType(source, R.id.tv_ranyousulv2, "field 'tvRanyousulv2'", TextView.class);
    target.tvYouxiangyewei2 = Utils.findRequiredViewAsType(source, R.id.tv_youxiangyewei2, "field 'tvYouxiangyewei2'", TextView.class);
    target.tvChongdiandianya2 = Utils.findRequiredViewAsType(source, R.id.tv_chongdiandianya2, "field 'tvChongdiandianya2'", TextView.class);
    // llLayout2 is the LinearLayout counterpart of llLayout1.
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
    // tvPinglv and tvPinglv2 are bound after both groups, one for each suffix.
    target.tvPinglv = Utils.findRequiredViewAsType(source, R.id.tv_pinglv, "field 'tvPinglv'", TextView.class);
    target.tvPinglv2 = Utils.findRequiredViewAsType(source, R.id.tv_pinglv2, "field 'tvPinglv2'", TextView.class);
  }

  /**
   * Clears the bindings. A second call finds target null and throws.
   */
  @Override
  public void unbind() {
    // Copied into a local before this.target is nulled, so the fields below can still be cleared
    // through it.
    RealInfoEngineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means any later call fails at the check above instead of clearing
    // again.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment no longer refers to the
    // layout's views. A field added to the constructor needs a matching line in this list.
    target.tvZhuansu = null;
    target.tvZhuansuDanwei = null;
    target.tvJiyouyali = null;
    target.tvJiyouyaliDanwei = null;
    target.tvTiaosudianya = null;
    target.tvTiaosudianyaDanwei = null;
    target.tvRanyouyali = null;
    target.tvRanyouyaliDanwei = null;
    target.tvJinqiwendu = null;
    target.tvJinqiwenduDanwei = null;
    target.tvRanyousulv = null;
    target.tvDianchidianya = null;
    target.tvDianchidianyaDanwei = null;
    target.tvYunxingsjijian = null;
    target.tvShuiwen = null;
    target.tvShuiwenDanwei = null;
    target.tvJiyouwendu = null;
    target.tvJiyouwenduDanwei = null;
    target.tvZengyayali = null;
    target.tvZengyayaliDanwei = null;
    target.tvRanyouwendu = null;
    target.tvRanyouwenduDanwei = null;
    target.tvPaiqiwendu = null;
    target.tvPaiqiwenduDanwei = null;
    target.tvYouxiangyewei = null;
    target.tvChongdiandianya = null;
    target.tvChongdiandianyaDanwei = null;
    // view2 and llLayout1 are cleared with the first group, in the same position where they were
    // bound.
    target.view2 = null;
    target.llLayout1 = null;
    target.tvZhuansu2 = null;
    target.tvShuiwen2 = null;
    target.tvShuiwenDanwei2 = null;
    target.tvJiyouyali2 = null;
    target.tvJiyouyaliDanwei2 = null;
    target.tvDianchidianya2 = null;
    target.tvYunxingsjijian2 = null;
    target.tvJiyouwendu2 = null;
    target.tvJiyouwenduDanwei2 = null;
    target.tvTiaosudianya2 = null;
    target.tvZengyayali2 = null;
    target.tvZengyayaliDanwei2 = null;
    target.tvRanyouyali2 = null;
    target.tvRanyouyaliDanwei2 = null;
    target.tvRanyouwendu2 = null;
    target.tvRanyouwenduDanwei2 = null;
    target.tvJinqiwendu2 = null;
    target.tvJinqiwenduDanwei2 = null;
    target.tvPaiqiwendu2 = null;
    target.tvPaiqiwenduDanwei2 = null;
    target.tvRanyousulv2 = null;
    target.tvYouxiangyewei2 = null;
    target.tvChongdiandianya2 = null;
    // llLayout2, tvPinglv and tvPinglv2 are the last three fields and complete the 55 bound in the
    // constructor.
    target.llLayout2 = null;
    target.tvPinglv = null;
    target.tvPinglv2 = null;
  }
}
