/*
 * Copies references to views in an inflated layout into the package-visible view fields of
 * Fragmentdynamic, and clears them again. bind runs once per inflated layout: for each field it
 * looks the id up in the source through the Finder, casts the found View to the field's declared
 * type and stores it on the target. unbind sets the same 48 fields back to null, so the fragment
 * stops holding views once its layout is torn down. Fragmentdynamic calls both through
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so bind must come
 * before any code that reads these fields.
 */
package com.syviren.android.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * ButterKnife finds this binder by the target class name plus the $$ViewBinder suffix, so the two
 * names must change together. The bound T lets the same binder serve subclasses of
 * Fragmentdynamic.
 */
public class Fragmentdynamic$$ViewBinder<T extends Fragmentdynamic> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root View that Fragmentdynamic passes to ButterKnife.bind, and the Finder
     * decides how ids are looked up in it. Each lookup carries a description naming the field,
     * which ButterKnife puts into the error it throws when a required view is absent. A layout
     * missing any of these ids therefore fails at bind time rather than later through a null
     * field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup; each value is stored on the target before the
        // next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.my_round_process, "field 'myRoundProcess'");
        // castView casts to the field's type, MyRoundProcess here; if the layout declares a
        // different view class under this id, the cast fails with an error naming the field.
        target.myRoundProcess = finder.castView(view, R.id.my_round_process, "field 'myRoundProcess'");
        view = finder.findRequiredView(source, R.id.txt_yunxingliucheng, "field 'txtYunxingliucheng'");
        target.txtYunxingliucheng = finder.castView(view, R.id.txt_yunxingliucheng, "field 'txtYunxingliucheng'");
        view = finder.findRequiredView(source, R.id.tv_fuzaizhuangtai, "field 'tvFuzaizhuangtai'");
        target.tvFuzaizhuangtai = finder.castView(view, R.id.tv_fuzaizhuangtai, "field 'tvFuzaizhuangtai'");
        view = finder.findRequiredView(source, R.id.tv_gongzuomoshi, "field 'tvGongzuomoshi'");
        target.tvGongzuomoshi = finder.castView(view, R.id.tv_gongzuomoshi, "field 'tvGongzuomoshi'");
        view = finder.findRequiredView(source, R.id.tv_baojinxinxi, "field 'tvBaojinxinxi'");
        target.tvBaojinxinxi = finder.castView(view, R.id.tv_baojinxinxi, "field 'tvBaojinxinxi'");
        view = finder.findRequiredView(source, R.id.tv_yunxingliucheng, "field 'tvYunxingliucheng'");
        target.tvYunxingliucheng = finder.castView(view, R.id.tv_yunxingliucheng, "field 'tvYunxingliucheng'");
        view = finder.findRequiredView(source, R.id.tv_fuzaizhuangtai_miaoshu, "field 'tvFuzaizhuangtaiMiaoshu'");
        target.tvFuzaizhuangtaiMiaoshu = finder.castView(view, R.id.tv_fuzaizhuangtai_miaoshu, "field 'tvFuzaizhuangtaiMiaoshu'");
        view = finder.findRequiredView(source, R.id.tv_gongzuomoshi_miaoshu, "field 'tvGongzuomoshiMiaoshu'");
        target.tvGongzuomoshiMiaoshu = finder.castView(view, R.id.tv_gongzuomoshi_miaoshu, "field 'tvGongzuomoshiMiaoshu'");
        // Only the first four voltage digit slots are bound here; imgVoltage5 is bound further
        // down, and Fragmentdynamic gathers all five into one array by id anyway.
        view = finder.findRequiredView(source, R.id.img_voltage1, "field 'imgVoltage1'");
        target.imgVoltage1 = finder.castView(view, R.id.img_voltage1, "field 'imgVoltage1'");
        view = finder.findRequiredView(source, R.id.img_voltage2, "field 'imgVoltage2'");
        target.imgVoltage2 = finder.castView(view, R.id.img_voltage2, "field 'imgVoltage2'");
        view = finder.findRequiredView(source, R.id.img_voltage3, "field 'imgVoltage3'");
        target.imgVoltage3 = finder.castView(view, R.id.img_voltage3, "field 'imgVoltage3'");
        view = finder.findRequiredView(source, R.id.img_voltage4, "field 'imgVoltage4'");
        target.imgVoltage4 = finder.castView(view, R.id.img_voltage4, "field 'imgVoltage4'");
        // Five digit slots in order; Fragmentdynamic also fetches them by id into speedImgs, so
        // both references point at the same views.
        view = finder.findRequiredView(source, R.id.img_speed1, "field 'imgSpeed1'");
        target.imgSpeed1 = finder.castView(view, R.id.img_speed1, "field 'imgSpeed1'");
        view = finder.findRequiredView(source, R.id.img_speed2, "field 'imgSpeed2'");
        target.imgSpeed2 = finder.castView(view, R.id.img_speed2, "field 'imgSpeed2'");
        view = finder.findRequiredView(source, R.id.img_speed3, "field 'imgSpeed3'");
        target.imgSpeed3 = finder.castView(view, R.id.img_speed3, "field 'imgSpeed3'");
        view = finder.findRequiredView(source, R.id.img_speed4, "field 'imgSpeed4'");
        target.imgSpeed4 = finder.castView(view, R.id.img_speed4, "field 'imgSpeed4'");
        view = finder.findRequiredView(source, R.id.img_speed5, "field 'imgSpeed5'");
        target.imgSpeed5 = finder.castView(view, R.id.img_speed5, "field 'imgSpeed5'");
        // dashboardView1 and dashboardView2 are bound here, while Fragmentdynamic looks the same
        // ids up again into its private dial fields, so either reference reaches the same dial.
        view = finder.findRequiredView(source, R.id.dashboard_view_1, "field 'dashboardView1'");
        target.dashboardView1 = finder.castView(view, R.id.dashboard_view_1, "field 'dashboardView1'");
        // The three SpringProgressView bars, svFuzai, svRanyouliang and svJifangdianchidianya near
        // the end, must be bound before Fragmentdynamic.initMeter runs, because it sets their
        // maxima straight after bind.
        view = finder.findRequiredView(source, R.id.sv_fuzai, "field 'svFuzai'");
        target.svFuzai = finder.castView(view, R.id.sv_fuzai, "field 'svFuzai'");
        view = finder.findRequiredView(source, R.id.lineprogress, "field 'lineprogress'");
        target.lineprogress = finder.castView(view, R.id.lineprogress, "field 'lineprogress'");
        view = finder.findRequiredView(source, R.id.sv_ranyouliang, "field 'svRanyouliang'");
        target.svRanyouliang = finder.castView(view, R.id.sv_ranyouliang, "field 'svRanyouliang'");
        view = finder.findRequiredView(source, R.id.dashboard_view_2, "field 'dashboardView2'");
        target.dashboardView2 = finder.castView(view, R.id.dashboard_view_2, "field 'dashboardView2'");
        view = finder.findRequiredView(source, R.id.tv_fuzai_shuzhi, "field 'tvFuzaiShuzhi'");
        target.tvFuzaiShuzhi = finder.castView(view, R.id.tv_fuzai_shuzhi, "field 'tvFuzaiShuzhi'");
        view = finder.findRequiredView(source, R.id.tv_ranyouliang_shuzhi, "field 'tvRanyouliangShuzhi'");
        target.tvRanyouliangShuzhi = finder.castView(view, R.id.tv_ranyouliang_shuzhi, "field 'tvRanyouliangShuzhi'");
        view = finder.findRequiredView(source, R.id.shuiwendanwei, "field 'shuiwendanwei'");
        target.shuiwendanwei = finder.castView(view, R.id.shuiwendanwei, "field 'shuiwendanwei'");
        // These two rows and llFuzai are bound whether or not they are shown; their visibility is
        // decided afterwards from the generator type.
        view = finder.findRequiredView(source, R.id.ll_chufenwandu, "field 'llChufenwandu'");
        target.llChufenwandu = finder.castView(view, R.id.ll_chufenwandu, "field 'llChufenwandu'");
        view = finder.findRequiredView(source, R.id.ll_songfenwendu, "field 'llSongfenwendu'");
        target.llSongfenwendu = finder.castView(view, R.id.ll_songfenwendu, "field 'llSongfenwendu'");
        view = finder.findRequiredView(source, R.id.img_coal_fuhao, "field 'imgCoalFuhao'");
        target.imgCoalFuhao = finder.castView(view, R.id.img_coal_fuhao, "field 'imgCoalFuhao'");
        // Sign images beside the coal and Cumulative digit rows; Fragmentdynamic toggles them
        // depending on whether the rounded value is positive.
        view = finder.findRequiredView(source, R.id.img_Cumulative1_fuhao, "field 'imgCumulative1Fuhao'");
        target.imgCumulative1Fuhao = finder.castView(view, R.id.img_Cumulative1_fuhao, "field 'imgCumulative1Fuhao'");
        view = finder.findRequiredView(source, R.id.tv_shuiwen_name, "field 'tvShuiwenName'");
        target.tvShuiwenName = finder.castView(view, R.id.tv_shuiwen_name, "field 'tvShuiwenName'");
        view = finder.findRequiredView(source, R.id.tv_youya_name, "field 'tvYouyaName'");
        target.tvYouyaName = finder.castView(view, R.id.tv_youya_name, "field 'tvYouyaName'");
        view = finder.findRequiredView(source, R.id.tv_youyadanwei, "field 'tvYouyadanwei'");
        target.tvYouyadanwei = finder.castView(view, R.id.tv_youyadanwei, "field 'tvYouyadanwei'");
        view = finder.findRequiredView(source, R.id.ll_fuzai, "field 'llFuzai'");
        target.llFuzai = finder.castView(view, R.id.ll_fuzai, "field 'llFuzai'");
        // Bound as AutoSplitTextView, the declared field type, so the layout must use that class
        // for this id.
        view = finder.findRequiredView(source, R.id.txt_baojingxinxi, "field 'txtBaojingxinxi'");
        target.txtBaojingxinxi = finder.castView(view, R.id.txt_baojingxinxi, "field 'txtBaojingxinxi'");
        view = finder.findRequiredView(source, R.id.img_voltage5, "field 'imgVoltage5'");
        target.imgVoltage5 = finder.castView(view, R.id.img_voltage5, "field 'imgVoltage5'");
        // Five slots per row for the Cumulative and coal readings, each later given one digit
        // image.
        view = finder.findRequiredView(source, R.id.img_Cumulative1, "field 'imgCumulative1'");
        target.imgCumulative1 = finder.castView(view, R.id.img_Cumulative1, "field 'imgCumulative1'");
        view = finder.findRequiredView(source, R.id.img_Cumulative2, "field 'imgCumulative2'");
        target.imgCumulative2 = finder.castView(view, R.id.img_Cumulative2, "field 'imgCumulative2'");
        view = finder.findRequiredView(source, R.id.img_Cumulative3, "field 'imgCumulative3'");
        target.imgCumulative3 = finder.castView(view, R.id.img_Cumulative3, "field 'imgCumulative3'");
        view = finder.findRequiredView(source, R.id.img_Cumulative4, "field 'imgCumulative4'");
        target.imgCumulative4 = finder.castView(view, R.id.img_Cumulative4, "field 'imgCumulative4'");
        view = finder.findRequiredView(source, R.id.img_Cumulative5, "field 'imgCumulative5'");
        target.imgCumulative5 = finder.castView(view, R.id.img_Cumulative5, "field 'imgCumulative5'");
        view = finder.findRequiredView(source, R.id.img_coal1, "field 'imgCoal1'");
        target.imgCoal1 = finder.castView(view, R.id.img_coal1, "field 'imgCoal1'");
        view = finder.findRequiredView(source, R.id.img_coal2, "field 'imgCoal2'");
        target.imgCoal2 = finder.castView(view, R.id.img_coal2, "field 'imgCoal2'");
        view = finder.findRequiredView(source, R.id.img_coal3, "field 'imgCoal3'");
        target.imgCoal3 = finder.castView(view, R.id.img_coal3, "field 'imgCoal3'");
        view = finder.findRequiredView(source, R.id.img_coal4, "field 'imgCoal4'");
        target.imgCoal4 = finder.castView(view, R.id.img_coal4, "field 'imgCoal4'");
        view = finder.findRequiredView(source, R.id.img_coal5, "field 'imgCoal5'");
        target.imgCoal5 = finder.castView(view, R.id.img_coal5, "field 'imgCoal5'");
        // The pairs do not depend on each other, so a new field can go anywhere in bind as long as
        // unbind gets the matching line.
        view = finder.findRequiredView(source, R.id.textView12, "field 'textView12'");
        target.textView12 = finder.castView(view, R.id.textView12, "field 'textView12'");
        view = finder.findRequiredView(source, R.id.tv_jifangdianchidianya_shuzhi, "field 'tvJifangdianchidianyaShuzhi'");
        target.tvJifangdianchidianyaShuzhi = finder.castView(view, R.id.tv_jifangdianchidianya_shuzhi, "field 'tvJifangdianchidianyaShuzhi'");
        view = finder.findRequiredView(source, R.id.sv_jifangdianchidianya, "field 'svJifangdianchidianya'");
        target.svJifangdianchidianya = finder.castView(view, R.id.sv_jifangdianchidianya, "field 'svJifangdianchidianya'");
    }

    /**
     * Clears exactly the fields that bind set; it only drops the fragment's references and leaves
     * the views themselves untouched.
     */
    @Override
    public void unbind(T target) {
        // Any field added to bind needs a matching null here, or the fragment keeps a reference to
        // a view from a destroyed layout.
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
        // The fields stay null until the next bind, so fragment code that runs between
        // onDestroyView and the next onCreateView must not read them.
        target.svJifangdianchidianya = null;
    }
}
