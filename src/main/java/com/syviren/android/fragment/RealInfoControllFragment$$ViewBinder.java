package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

/**
 * Binds thirteen views of the fragment's layout. Every lookup is required, so removing any of
 * these ids from the layout makes construction throw rather than leaving a field null.
 */
public class RealInfoControllFragment_ViewBinding implements Unbinder {
  private RealInfoControllFragment target;

  public RealInfoControllFragment_ViewBinding(RealInfoControllFragment target, View source) {
    this.target = target;

    // The four light images carry the item number in both field and id. Adding a fifth needs a
    // lookup here and a matching null in unbind.
    target.ivItem1Light = Utils.findRequiredViewAsType(source, R.id.iv_item1_light, "field 'ivItem1Light'", ImageView.class);
    target.ivItem2Light = Utils.findRequiredViewAsType(source, R.id.iv_item2_light, "field 'ivItem2Light'", ImageView.class);
    target.ivItem3Light = Utils.findRequiredViewAsType(source, R.id.iv_item3_light, "field 'ivItem3Light'", ImageView.class);
    target.ivItem4Light = Utils.findRequiredViewAsType(source, R.id.iv_item4_light, "field 'ivItem4Light'", ImageView.class);
    target.rlGuzhangfuwei = Utils.findRequiredViewAsType(source, R.id.rl_guzhangfuwei, "field 'rlGuzhangfuwei'", RelativeLayout.class);
    target.llShhangla = Utils.findRequiredViewAsType(source, R.id.ll_shhangla, "field 'llShhangla'", LinearLayout.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    target.tvShexiangtoumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shexiangtoumingcheng, "field 'tvShexiangtoumingcheng'", TextView.class);
    target.llCaokong = Utils.findRequiredViewAsType(source, R.id.ll_caokong, "field 'llCaokong'", LinearLayout.class);
    target.llYanji = Utils.findRequiredViewAsType(source, R.id.ll_yanji, "field 'llYanji'", LinearLayout.class);
    target.llYanjibaogao = Utils.findRequiredViewAsType(source, R.id.ll_yanjibaogao, "field 'llYanjibaogao'", LinearLayout.class);
    target.llQuxintuxiang = Utils.findRequiredViewAsType(source, R.id.ll_quxintuxiang, "field 'llQuxintuxiang'", LinearLayout.class);
    target.ivCameraJiantou = Utils.findRequiredViewAsType(source, R.id.iv_camera_jiantou, "field 'ivCameraJiantou'", ImageView.class);
  }

  @Override
  public void unbind() {
    RealInfoControllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at once.
    this.target = null;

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
