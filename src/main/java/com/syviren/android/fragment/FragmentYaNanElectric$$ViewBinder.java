/*
 * Binds the twenty-six TextView fields of FragmentYaNanElectric to views of an inflated layout by
 * resource id, and clears them again. bind looks up each id in source through the ButterKnife
 * Finder and casts the result into the matching field; unbind sets every one of those same fields
 * back to null. ButterKnife.bind and ButterKnife.unbind on the fragment reach these two methods,
 * so the fields hold views only between those two calls. Both methods must list the same fields,
 * or a field would keep pointing at a view after unbind.
 */
package com.syviren.android.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * T is bounded by FragmentYaNanElectric, so the binder can assign the fragment's fields directly.
 * This works only because those fields have package access and this class sits in the same
 * package.
 */
public class FragmentYaNanElectric$$ViewBinder<T extends FragmentYaNanElectric> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws an IllegalStateException when the id is not in the layout. The
        // quoted field description goes into the message. castView then casts the found view to
        // the field's type, TextView, and throws with the same description if the view is some
        // other class.
        target.tvYoujizhuansu = finder.castView((View) finder.findRequiredView(source, R.id.tv_youjizhuansu, "field 'tvYoujizhuansu'"), R.id.tv_youjizhuansu, "field 'tvYoujizhuansu'");
        target.tvYouliang = finder.castView((View) finder.findRequiredView(source, R.id.tv_youliang, "field 'tvYouliang'"), R.id.tv_youliang, "field 'tvYouliang'");
        target.tvChaiyoujiwendu = finder.castView((View) finder.findRequiredView(source, R.id.tv_chaiyoujiwendu, "field 'tvChaiyoujiwendu'"), R.id.tv_chaiyoujiwendu, "field 'tvChaiyoujiwendu'");
        target.tvZongdianliu = finder.castView((View) finder.findRequiredView(source, R.id.tv_zongdianliu, "field 'tvZongdianliu'"), R.id.tv_zongdianliu, "field 'tvZongdianliu'");
        target.tvFangdiandianliu = finder.castView((View) finder.findRequiredView(source, R.id.tv_fangdiandianliu, "field 'tvFangdiandianliu'"), R.id.tv_fangdiandianliu, "field 'tvFangdiandianliu'");
        // Each Danwei field is a separate view with its own id, bound like the value view beside
        // it. fillUI in the fragment writes none of them, so they keep the text set by the layout.
        target.tvFangdiandianliuDanwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_fangdiandianliu_danwei, "field 'tvFangdiandianliuDanwei'"), R.id.tv_fangdiandianliu_danwei, "field 'tvFangdiandianliuDanwei'");
        target.tvFangdiangonglv = finder.castView((View) finder.findRequiredView(source, R.id.tv_fangdiangonglv, "field 'tvFangdiangonglv'"), R.id.tv_fangdiangonglv, "field 'tvFangdiangonglv'");
        target.tvFangdiangonglvDanwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_fangdiangonglv_danwei, "field 'tvFangdiangonglvDanwei'"), R.id.tv_fangdiangonglv_danwei, "field 'tvFangdiangonglvDanwei'");
        target.tvDianchidianya = finder.castView((View) finder.findRequiredView(source, R.id.tv_dianchidianya, "field 'tvDianchidianya'"), R.id.tv_dianchidianya, "field 'tvDianchidianya'");
        target.tvDianchidianyaDanwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_dianchidianya_danwei, "field 'tvDianchidianyaDanwei'"), R.id.tv_dianchidianya_danwei, "field 'tvDianchidianyaDanwei'");
        target.tvJizuxudianchidianya = finder.castView((View) finder.findRequiredView(source, R.id.tv_jizuxudianchidianya, "field 'tvJizuxudianchidianya'"), R.id.tv_jizuxudianchidianya, "field 'tvJizuxudianchidianya'");
        target.tvJizuxudianchidianyaDanwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_jizuxudianchidianya_danwei, "field 'tvJizuxudianchidianyaDanwei'"), R.id.tv_jizuxudianchidianya_danwei, "field 'tvJizuxudianchidianyaDanwei'");
        target.tvJizuyouya = finder.castView((View) finder.findRequiredView(source, R.id.tv_jizuyouya, "field 'tvJizuyouya'"), R.id.tv_jizuyouya, "field 'tvJizuyouya'");
        target.tvZhengliuqiaowendu = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhengliuqiaowendu, "field 'tvZhengliuqiaowendu'"), R.id.tv_zhengliuqiaowendu, "field 'tvZhengliuqiaowendu'");
        target.tvZonggonglv = finder.castView((View) finder.findRequiredView(source, R.id.tv_zonggonglv, "field 'tvZonggonglv'"), R.id.tv_zonggonglv, "field 'tvZonggonglv'");
        target.tvChongdiandianliu = finder.castView((View) finder.findRequiredView(source, R.id.tv_chongdiandianliu, "field 'tvChongdiandianliu'"), R.id.tv_chongdiandianliu, "field 'tvChongdiandianliu'");
        target.tvChongdiangonglv = finder.castView((View) finder.findRequiredView(source, R.id.tv_chongdiangonglv, "field 'tvChongdiangonglv'"), R.id.tv_chongdiangonglv, "field 'tvChongdiangonglv'");
        target.tvChongdiangonglvDanwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_chongdiangonglv_danwei, "field 'tvChongdiangonglvDanwei'"), R.id.tv_chongdiangonglv_danwei, "field 'tvChongdiangonglvDanwei'");
        // The 4 in tvRaozuwendu4 is part of the id name tv_raozuwendu4. It is bound like any other
        // field.
        target.tvRaozuwendu4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_raozuwendu4, "field 'tvRaozuwendu4'"), R.id.tv_raozuwendu4, "field 'tvRaozuwendu4'");
        target.tvRaozuwendu4Danwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_raozuwendu4_danwei, "field 'tvRaozuwendu4Danwei'"), R.id.tv_raozuwendu4_danwei, "field 'tvRaozuwendu4Danwei'");
        target.tvFadiandianya = finder.castView((View) finder.findRequiredView(source, R.id.tv_fadiandianya, "field 'tvFadiandianya'"), R.id.tv_fadiandianya, "field 'tvFadiandianya'");
        target.tvFadiandianyaDanwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_fadiandianya_danwei, "field 'tvFadiandianyaDanwei'"), R.id.tv_fadiandianya_danwei, "field 'tvFadiandianyaDanwei'");
        target.tvFuzaidianya = finder.castView((View) finder.findRequiredView(source, R.id.tv_fuzaidianya, "field 'tvFuzaidianya'"), R.id.tv_fuzaidianya, "field 'tvFuzaidianya'");
        target.tvFuzaidianyaDanwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_fuzaidianya_danwei, "field 'tvFuzaidianyaDanwei'"), R.id.tv_fuzaidianya_danwei, "field 'tvFuzaidianyaDanwei'");
        target.tvJigangwendu = finder.castView((View) finder.findRequiredView(source, R.id.tv_jigangwendu, "field 'tvJigangwendu'"), R.id.tv_jigangwendu, "field 'tvJigangwendu'");
        // The last field bound. Adding a view to the fragment means adding a line here with its id
        // and a matching null line in unbind.
        target.tvJigangwenduDanwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_jigangwendu_danwei, "field 'tvJigangwenduDanwei'"), R.id.tv_jigangwendu_danwei, "field 'tvJigangwenduDanwei'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field. Once these are null, any later setText on them, such as
        // from fillUI, throws a NullPointerException until the next bind.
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
