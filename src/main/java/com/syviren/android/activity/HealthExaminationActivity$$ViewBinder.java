/*
 * Copies references to the activity's views into its fields and clears them again, following
 * ButterKnife's ViewBinder contract. bind looks up each view by resource id in the given source,
 * casts it to the declared field type and assigns it; unbind sets the same 21 fields back to null.
 * The activity calls ButterKnife.bind(this) right after setContentView, so the layout is already
 * inflated when bind runs, and every id looked up here must exist in that layout.
 */
package com.syviren.android.activity;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * Generic over T so a subclass of HealthExaminationActivity can be bound as well; the fields
 * written here are package-private in the activity, which is why this class has to live in the
 * same package.
 */
public class HealthExaminationActivity$$ViewBinder<T extends HealthExaminationActivity> implements ButterKnife.ViewBinder<T> {


    /**
     * Each line asks the finder for a required view under one id and then casts it to the target
     * field's type. The quoted field text is the description ButterKnife puts in its error if the
     * view is missing or has the wrong type. No assignment reads another field, so the order of
     * these lines does not matter.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView gets the same id and description as the lookup, so a failed cast names the same
        // field as a failed lookup would.
        target.ivShare = finder.castView(finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share, "field 'ivShare'");
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.ivJiantou = finder.castView(finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'"), R.id.iv_jiantou, "field 'ivJiantou'");
        target.rlToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'"), R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
        target.progressBar2 = finder.castView(finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
        target.loadingMore = finder.castView(finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
        target.sava = finder.castView(finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
        target.tvBianji = finder.castView(finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.llBack = finder.castView(finder.findRequiredView(source, R.id.ll_back, "field 'llBack'"), R.id.ll_back, "field 'llBack'");
        target.lvJiankangjiancha = finder.castView(finder.findRequiredView(source, R.id.lv_jiankangjiancha, "field 'lvJiankangjiancha'"), R.id.lv_jiankangjiancha, "field 'lvJiankangjiancha'");
        target.barAll = finder.castView(finder.findRequiredView(source, R.id.bar_all, "field 'barAll'"), R.id.bar_all, "field 'barAll'");
        target.ivFinish = finder.castView(finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish'"), R.id.iv_finish, "field 'ivFinish'");
        target.tvFenshu = finder.castView(finder.findRequiredView(source, R.id.tv_fenshu, "field 'tvFenshu'"), R.id.tv_fenshu, "field 'tvFenshu'");
        target.llCenter = finder.castView(finder.findRequiredView(source, R.id.ll_center, "field 'llCenter'"), R.id.ll_center, "field 'llCenter'");
        target.rlFinish = finder.castView(finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish'"), R.id.rl_finish, "field 'rlFinish'");
        target.tvYunxingshijian = finder.castView(finder.findRequiredView(source, R.id.tv_yunxingshijian, "field 'tvYunxingshijian'"), R.id.tv_yunxingshijian, "field 'tvYunxingshijian'");
        target.tvFadian = finder.castView(finder.findRequiredView(source, R.id.tv_fadian, "field 'tvFadian'"), R.id.tv_fadian, "field 'tvFadian'");
        target.tvQidong = finder.castView(finder.findRequiredView(source, R.id.tv_qidong, "field 'tvQidong'"), R.id.tv_qidong, "field 'tvQidong'");
        target.guzhang = finder.castView(finder.findRequiredView(source, R.id.guzhang, "field 'guzhang'"), R.id.guzhang, "field 'guzhang'");
        target.llParentBack = finder.castView(finder.findRequiredView(source, R.id.ll_parent_back, "field 'llParentBack'"), R.id.ll_parent_back, "field 'llParentBack'");
    }

    /**
     * Clears exactly the fields bind assigned, in the same order, so the activity stops holding
     * its views after unbinding; any of these fields read after this point is null.
     */
    @Override
    public void unbind(T target) {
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
