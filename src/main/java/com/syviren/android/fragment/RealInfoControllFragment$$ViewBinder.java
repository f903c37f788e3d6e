/*
 * Assigns thirteen layout views to RealInfoControllFragment's fields in bind and sets those same
 * fields to null in unbind. No click listener is attached by this binder.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * Binds thirteen views of the fragment's layout. Every lookup is required, so removing any of
 * these ids from the layout makes bind throw rather than leaving a field null.
 */
public class RealInfoControllFragment$$ViewBinder<T extends RealInfoControllFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder searches source for each id in turn, and castView converts the found view to the
   * type the field declares. A failure partway through leaves the earlier fields set and the later
   * ones unchanged.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The four light images carry the item number in both field and id. Adding a fifth needs a
    // lookup here and a matching null in unbind.
    target.ivItem1Light = finder.castView(finder.findRequiredView(source, R.id.iv_item1_light, "field 'ivItem1Light'"), R.id.iv_item1_light, "field 'ivItem1Light'");
    // Items 2 to 4 repeat the same pattern, with only the number changed in field and id.
    target.ivItem2Light = finder.castView(finder.findRequiredView(source, R.id.iv_item2_light, "field 'ivItem2Light'"), R.id.iv_item2_light, "field 'ivItem2Light'");
    target.ivItem3Light = finder.castView(finder.findRequiredView(source, R.id.iv_item3_light, "field 'ivItem3Light'"), R.id.iv_item3_light, "field 'ivItem3Light'");
    target.ivItem4Light = finder.castView(finder.findRequiredView(source, R.id.iv_item4_light, "field 'ivItem4Light'"), R.id.iv_item4_light, "field 'ivItem4Light'");
    target.rlGuzhangfuwei = finder.castView(finder.findRequiredView(source, R.id.rl_guzhangfuwei, "field 'rlGuzhangfuwei'"), R.id.rl_guzhangfuwei, "field 'rlGuzhangfuwei'");
    target.llShhangla = finder.castView(finder.findRequiredView(source, R.id.ll_shhangla, "field 'llShhangla'"), R.id.ll_shhangla, "field 'llShhangla'");
    target.rlCamera = finder.castView(finder.findRequiredView(source, R.id.rl_camera, "field 'rlCamera'"), R.id.rl_camera, "field 'rlCamera'");
    target.tvShexiangtoumingcheng = finder.castView(finder.findRequiredView(source, R.id.tv_shexiangtoumingcheng, "field 'tvShexiangtoumingcheng'"), R.id.tv_shexiangtoumingcheng, "field 'tvShexiangtoumingcheng'");
    // Layout containers are bound by the same required lookup as images and text, typed only by
    // their field.
    target.llCaokong = finder.castView(finder.findRequiredView(source, R.id.ll_caokong, "field 'llCaokong'"), R.id.ll_caokong, "field 'llCaokong'");
    target.llYanji = finder.castView(finder.findRequiredView(source, R.id.ll_yanji, "field 'llYanji'"), R.id.ll_yanji, "field 'llYanji'");
    target.llYanjibaogao = finder.castView(finder.findRequiredView(source, R.id.ll_yanjibaogao, "field 'llYanjibaogao'"), R.id.ll_yanjibaogao, "field 'llYanjibaogao'");
    target.llQuxintuxiang = finder.castView(finder.findRequiredView(source, R.id.ll_quxintuxiang, "field 'llQuxintuxiang'"), R.id.ll_quxintuxiang, "field 'llQuxintuxiang'");
    target.ivCameraJiantou = finder.castView(finder.findRequiredView(source, R.id.iv_camera_jiantou, "field 'ivCameraJiantou'"), R.id.iv_camera_jiantou, "field 'ivCameraJiantou'");
  }

  /**
   * Only fields are cleared, since bind set no listeners. After this the fragment must not touch
   * these views, which now read as null.
   */
  @Override
  public void unbind(T target) {
    // The nulls mirror bind one for one; a field bound but not cleared here would keep the old
    // view alive after the fragment's view is gone.
    target.ivItem1Light = null;
    target.ivItem2Light = null;
    target.ivItem3Light = null;
    target.ivItem4Light = null;
    target.rlGuzhangfuwei = null;
    target.llShhangla = null;
    target.rlCamera = null;
    target.tvShexiangtoumingcheng = null;
    target.llCaokong = null;
    target.llYanji = null;
    target.llYanjibaogao = null;
    target.llQuxintuxiang = null;
    target.ivCameraJiantou = null;
  }
}
