/*
 * Connects the fragment's TextView fields, plus one plain View, to the views inside its inflated
 * layout, and later disconnects them. ButterKnife.bind(this, view) in RealInfoEngineFragment
 * reaches bind, which looks up each resource id under the source view and stores the result
 * straight into the fragment's package-private field. ButterKnife.unbind reaches unbind, which
 * clears those same 28 fields. The fields therefore hold live views only between the two calls,
 * and the fragment must not touch them before bind or after unbind.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * The bound T extends RealInfoEngineFragment lets the body assign the fragment's fields directly.
 * This works only because both classes share one package and the fields carry no private modifier.
 */
public class RealInfoEngineFragment$$ViewBinder<T extends RealInfoEngineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the 28 fields is filled in two steps: findRequiredView locates the id under source,
   * then castView converts it to the field's type. The quoted description names the field, so a
   * missing or wrongly typed view is reported by name. ButterKnife throws for such a view, so one
   * bad id stops the whole bind and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A value view and its unit view are bound as a pair, for example tv_zhuansu and then
    // tv_zhuansu_danwei. The fragment later writes numbers into the first and unit strings into
    // the second.
    view = finder.findRequiredView(source, R.id.tv_zhuansu, "field 'tvZhuansu'");
    target.tvZhuansu = finder.castView(view, R.id.tv_zhuansu, "field 'tvZhuansu'");
    view = finder.findRequiredView(source, R.id.tv_zhuansu_danwei, "field 'tvZhuansuDanwei'");
    target.tvZhuansuDanwei = finder.castView(view, R.id.tv_zhuansu_danwei, "field 'tvZhuansuDanwei'");
    view = finder.findRequiredView(source, R.id.tv_jiyouyali, "field 'tvJiyouyali'");
    target.tvJiyouyali = finder.castView(view, R.id.tv_jiyouyali, "field 'tvJiyouyali'");
    view = finder.findRequiredView(source, R.id.tv_jiyouyali_danwei, "field 'tvJiyouyaliDanwei'");
    target.tvJiyouyaliDanwei = finder.castView(view, R.id.tv_jiyouyali_danwei, "field 'tvJiyouyaliDanwei'");
    view = finder.findRequiredView(source, R.id.tv_tiaosudianya, "field 'tvTiaosudianya'");
    target.tvTiaosudianya = finder.castView(view, R.id.tv_tiaosudianya, "field 'tvTiaosudianya'");
    view = finder.findRequiredView(source, R.id.tv_tiaosudianya_danwei, "field 'tvTiaosudianyaDanwei'");
    target.tvTiaosudianyaDanwei = finder.castView(view, R.id.tv_tiaosudianya_danwei, "field 'tvTiaosudianyaDanwei'");
    view = finder.findRequiredView(source, R.id.tv_ranyouyali, "field 'tvRanyouyali'");
    target.tvRanyouyali = finder.castView(view, R.id.tv_ranyouyali, "field 'tvRanyouyali'");
    view = finder.findRequiredView(source, R.id.tv_ranyouyali_danwei, "field 'tvRanyouyaliDanwei'");
    target.tvRanyouyaliDanwei = finder.castView(view, R.id.tv_ranyouyali_danwei, "field 'tvRanyouyaliDanwei'");
    view = finder.findRequiredView(source, R.id.tv_jinqiwendu, "field 'tvJinqiwendu'");
    target.tvJinqiwendu = finder.castView(view, R.id.tv_jinqiwendu, "field 'tvJinqiwendu'");
    view = finder.findRequiredView(source, R.id.tv_jinqiwendu_danwei, "field 'tvJinqiwenduDanwei'");
    target.tvJinqiwenduDanwei = finder.castView(view, R.id.tv_jinqiwendu_danwei, "field 'tvJinqiwenduDanwei'");
    // tv_ranyousulv, tv_yunxingsjijian and tv_youxiangyewei have no unit partner bound here, so
    // the fragment has no unit field to update for them.
    view = finder.findRequiredView(source, R.id.tv_ranyousulv, "field 'tvRanyousulv'");
    target.tvRanyousulv = finder.castView(view, R.id.tv_ranyousulv, "field 'tvRanyousulv'");
    view = finder.findRequiredView(source, R.id.tv_dianchidianya, "field 'tvDianchidianya'");
    target.tvDianchidianya = finder.castView(view, R.id.tv_dianchidianya, "field 'tvDianchidianya'");
    view = finder.findRequiredView(source, R.id.tv_dianchidianya_danwei, "field 'tvDianchidianyaDanwei'");
    target.tvDianchidianyaDanwei = finder.castView(view, R.id.tv_dianchidianya_danwei, "field 'tvDianchidianyaDanwei'");
    view = finder.findRequiredView(source, R.id.tv_yunxingsjijian, "field 'tvYunxingsjijian'");
    target.tvYunxingsjijian = finder.castView(view, R.id.tv_yunxingsjijian, "field 'tvYunxingsjijian'");
    view = finder.findRequiredView(source, R.id.tv_shuiwen, "field 'tvShuiwen'");
    target.tvShuiwen = finder.castView(view, R.id.tv_shuiwen, "field 'tvShuiwen'");
    view = finder.findRequiredView(source, R.id.tv_shuiwen_danwei, "field 'tvShuiwenDanwei'");
    target.tvShuiwenDanwei = finder.castView(view, R.id.tv_shuiwen_danwei, "field 'tvShuiwenDanwei'");
    view = finder.findRequiredView(source, R.id.tv_jiyouwendu, "field 'tvJiyouwendu'");
    target.tvJiyouwendu = finder.castView(view, R.id.tv_jiyouwendu, "field 'tvJiyouwendu'");
    view = finder.findRequiredView(source, R.id.tv_jiyouwendu_danwei, "field 'tvJiyouwenduDanwei'");
    target.tvJiyouwenduDanwei = finder.castView(view, R.id.tv_jiyouwendu_danwei, "field 'tvJiyouwenduDanwei'");
    view = finder.findRequiredView(source, R.id.tv_zengyayali, "field 'tvZengyayali'");
    target.tvZengyayali = finder.castView(view, R.id.tv_zengyayali, "field 'tvZengyayali'");
    view = finder.findRequiredView(source, R.id.tv_zengyayali_danwei, "field 'tvZengyayaliDanwei'");
    target.tvZengyayaliDanwei = finder.castView(view, R.id.tv_zengyayali_danwei, "field 'tvZengyayaliDanwei'");
    view = finder.findRequiredView(source, R.id.tv_ranyouwendu, "field 'tvRanyouwendu'");
    target.tvRanyouwendu = finder.castView(view, R.id.tv_ranyouwendu, "field 'tvRanyouwendu'");
    view = finder.findRequiredView(source, R.id.tv_ranyouwendu_danwei, "field 'tvRanyouwenduDanwei'");
    target.tvRanyouwenduDanwei = finder.castView(view, R.id.tv_ranyouwendu_danwei, "field 'tvRanyouwenduDanwei'");
    view = finder.findRequiredView(source, R.id.tv_paiqiwendu, "field 'tvPaiqiwendu'");
    target.tvPaiqiwendu = finder.castView(view, R.id.tv_paiqiwendu, "field 'tvPaiqiwendu'");
    view = finder.findRequiredView(source, R.id.tv_paiqiwendu_danwei, "field 'tvPaiqiwenduDanwei'");
    target.tvPaiqiwenduDanwei = finder.castView(view, R.id.tv_paiqiwendu_danwei, "field 'tvPaiqiwenduDanwei'");
    view = finder.findRequiredView(source, R.id.tv_youxiangyewei, "field 'tvYouxiangyewei'");
    target.tvYouxiangyewei = finder.castView(view, R.id.tv_youxiangyewei, "field 'tvYouxiangyewei'");
    view = finder.findRequiredView(source, R.id.tv_chongdiandianya, "field 'tvChongdiandianya'");
    target.tvChongdiandianya = finder.castView(view, R.id.tv_chongdiandianya, "field 'tvChongdiandianya'");
    view = finder.findRequiredView(source, R.id.tv_chongdiandianya_danwei, "field 'tvChongdiandianyaDanwei'");
    target.tvChongdiandianyaDanwei = finder.castView(view, R.id.tv_chongdiandianya_danwei, "field 'tvChongdiandianyaDanwei'");
    // view2 is declared as a plain View, so the found view is stored without a castView step.
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
  }

  /**
   * Sets every field that bind filled back to null, in the same order, so the fragment stops
   * holding the old view tree once its view is destroyed. The fragment triggers this from
   * onDestroyView, and any code that reads a field afterwards sees null.
   */
  @Override public void unbind(T target) {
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
    target.view2 = null;
  }
}
