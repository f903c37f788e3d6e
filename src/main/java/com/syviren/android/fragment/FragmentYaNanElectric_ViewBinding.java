/*
 * Binds the TextViews of a FragmentYaNanElectric to views found by id under a root view, then
 * clears them again. The constructor looks up each view under source and assigns it to the
 * matching field on target. unbind nulls every one of those fields and drops target, so the
 * fragment keeps no references to these views. The binding can be cleared only once, and a second
 * unbind throws.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class FragmentYaNanElectric_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are set; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private FragmentYaNanElectric target;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is absent under source or is not
   * a TextView, the lookup throws an IllegalStateException that names the field from the
   * description string. A layout that drops one of these ids therefore fails here instead of at
   * first use.
   */
  @UiThread
  public FragmentYaNanElectric_ViewBinding(FragmentYaNanElectric target, View source) {
    this.target = target;

    // Fields assigned here must exist and be accessible on FragmentYaNanElectric; a renamed field
    // must also be renamed in its description string and in unbind.
    target.tvYoujizhuansu = Utils.findRequiredViewAsType(source, R.id.tv_youjizhuansu, "field 'tvYoujizhuansu'", TextView.class);
    target.tvYouliang = Utils.findRequiredViewAsType(source, R.id.tv_youliang, "field 'tvYouliang'", TextView.class);
    target.tvChaiyoujiwendu = Utils.findRequiredViewAsType(source, R.id.tv_chaiyoujiwendu, "field 'tvChaiyoujiwendu'", TextView.class);
    target.tvZongdianliu = Utils.findRequiredViewAsType(source, R.id.tv_zongdianliu, "field 'tvZongdianliu'", TextView.class);
    target.tvFangdiandianliu = Utils.findRequiredViewAsType(source, R.id.tv_fangdiandianliu, "field 'tvFangdiandianliu'", TextView.class);
    // Many fields come in pairs, such as tvFangdiandianliu and tvFangdiandianliuDanwei, and each
    // member of a pair is bound to its own id, so both must be in the layout.
    target.tvFangdiandianliuDanwei = Utils.findRequiredViewAsType(source, R.id.tv_fangdiandianliu_danwei, "field 'tvFangdiandianliuDanwei'", TextView.class);
    target.tvFangdiangonglv = Utils.findRequiredViewAsType(source, R.id.tv_fangdiangonglv, "field 'tvFangdiangonglv'", TextView.class);
    target.tvFangdiangonglvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_fangdiangonglv_danwei, "field 'tvFangdiangonglvDanwei'", TextView.class);
    target.tvDianchidianya = Utils.findRequiredViewAsType(source, R.id.tv_dianchidianya, "field 'tvDianchidianya'", TextView.class);
    target.tvDianchidianyaDanwei = Utils.findRequiredViewAsType(source, R.id.tv_dianchidianya_danwei, "field 'tvDianchidianyaDanwei'", TextView.class);
    target.tvJizuxudianchidianya = Utils.findRequiredViewAsType(source, R.id.tv_jizuxudianchidianya, "field 'tvJizuxudianchidianya'", TextView.class);
    target.tvJizuxudianchidianyaDanwei = Utils.findRequiredViewAsType(source, R.id.tv_jizuxudianchidianya_danwei, "field 'tvJizuxudianchidianyaDanwei'", TextView.class);
    target.tvJizuyouya = Utils.findRequiredViewAsType(source, R.id.tv_jizuyouya, "field 'tvJizuyouya'", TextView.class);
    target.tvZhengliuqiaowendu = Utils.findRequiredViewAsType(source, R.id.tv_zhengliuqiaowendu, "field 'tvZhengliuqiaowendu'", TextView.class);
    target.tvZonggonglv = Utils.findRequiredViewAsType(source, R.id.tv_zonggonglv, "field 'tvZonggonglv'", TextView.class);
    target.tvChongdiandianliu = Utils.findRequiredViewAsType(source, R.id.tv_chongdiandianliu, "field 'tvChongdiandianliu'", TextView.class);
    target.tvChongdiangonglv = Utils.findRequiredViewAsType(source, R.id.tv_chongdiangonglv, "field 'tvChongdiangonglv'", TextView.class);
    target.tvChongdiangonglvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_chongdiangonglv_danwei, "field 'tvChongdiangonglvDanwei'", TextView.class);
    // tvRaozuwendu4 and its Danwei partner are bound the same way as the other pairs, with nothing
    // special about the digit.
    target.tvRaozuwendu4 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu4, "field 'tvRaozuwendu4'", TextView.class);
    target.tvRaozuwendu4Danwei = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu4_danwei, "field 'tvRaozuwendu4Danwei'", TextView.class);
    target.tvFadiandianya = Utils.findRequiredViewAsType(source, R.id.tv_fadiandianya, "field 'tvFadiandianya'", TextView.class);
    target.tvFadiandianyaDanwei = Utils.findRequiredViewAsType(source, R.id.tv_fadiandianya_danwei, "field 'tvFadiandianyaDanwei'", TextView.class);
    target.tvFuzaidianya = Utils.findRequiredViewAsType(source, R.id.tv_fuzaidianya, "field 'tvFuzaidianya'", TextView.class);
    target.tvFuzaidianyaDanwei = Utils.findRequiredViewAsType(source, R.id.tv_fuzaidianya_danwei, "field 'tvFuzaidianyaDanwei'", TextView.class);
    target.tvJigangwendu = Utils.findRequiredViewAsType(source, R.id.tv_jigangwendu, "field 'tvJigangwendu'", TextView.class);
    target.tvJigangwenduDanwei = Utils.findRequiredViewAsType(source, R.id.tv_jigangwendu_danwei, "field 'tvJigangwenduDanwei'", TextView.class);
  }

  /**
   * target is cleared before the view fields, so a second call hits the null check and throws
   * instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field itself has
    // been cleared.
    FragmentYaNanElectric target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here; a field added to one list must also be
    // added to the other.
    target.tvYoujizhuansu = null;
    target.tvYouliang = null;
    target.tvChaiyoujiwendu = null;
    target.tvZongdianliu = null;
    target.tvFangdiandianliu = null;
    target.tvFangdiandianliuDanwei = null;
    target.tvFangdiangonglv = null;
    target.tvFangdiangonglvDanwei = null;
    target.tvDianchidianya = null;
    target.tvDianchidianyaDanwei = null;
    target.tvJizuxudianchidianya = null;
    target.tvJizuxudianchidianyaDanwei = null;
    target.tvJizuyouya = null;
    target.tvZhengliuqiaowendu = null;
    target.tvZonggonglv = null;
    target.tvChongdiandianliu = null;
    target.tvChongdiangonglv = null;
    target.tvChongdiangonglvDanwei = null;
    target.tvRaozuwendu4 = null;
    target.tvRaozuwendu4Danwei = null;
    target.tvFadiandianya = null;
    target.tvFadiandianyaDanwei = null;
    target.tvFuzaidianya = null;
    target.tvFuzaidianyaDanwei = null;
    target.tvJigangwendu = null;
    target.tvJigangwenduDanwei = null;
  }
}
