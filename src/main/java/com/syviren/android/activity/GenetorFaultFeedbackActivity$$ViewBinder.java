/*
 * Connects the view fields of GenetorFaultFeedbackActivity to its layout when ButterKnife.bind is
 * called, and clears them on unbind. bind finds each view by resource id in the source, casts it
 * to the field's declared type and stores it on the target. The commit button also gets a click
 * listener that forwards to target.onViewClicked, which starts the picture upload and the feedback
 * submission. unbind only drops the field references, so it makes sense only after bind.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * T must be the feedback activity or a subclass, because bind writes straight into that activity's
 * package-visible fields.
 */
public class GenetorFaultFeedbackActivity$$ViewBinder<T extends GenetorFaultFeedbackActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Must run after the activity's setContentView, because every lookup is required. An id
     * missing from the layout makes findRequiredView fail, and the quoted text names the field in
     * the error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines reuses the single view variable: find the view by id, then cast it to
        // the field's type. The quoted text appears only in the error raised when the id is absent
        // or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.zheniv_share, "field 'zhenivShare'");
        target.zhenivShare = finder.castView(view, R.id.zheniv_share, "field 'zhenivShare'");
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
        target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
        view = (View) finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
        target.rlToolbarTitle = finder.castView(view, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
        view = (View) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
        view = (View) finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
        target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
        view = (View) finder.findRequiredView(source, R.id.sava, "field 'sava'");
        target.sava = finder.castView(view, R.id.sava, "field 'sava'");
        view = (View) finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
        target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_jizumingcheng, "field 'tvJizumingcheng'");
        target.tvJizumingcheng = finder.castView(view, R.id.tv_jizumingcheng, "field 'tvJizumingcheng'");
        view = (View) finder.findRequiredView(source, R.id.ll_tongxunduankou, "field 'llTongxunduankou'");
        target.llTongxunduankou = finder.castView(view, R.id.ll_tongxunduankou, "field 'llTongxunduankou'");
        // vTongxunduankou and vDingweifangshi are declared as plain View, so the found view is
        // stored without castView.
        view = (View) finder.findRequiredView(source, R.id.v_tongxunduankou, "field 'vTongxunduankou'");
        target.vTongxunduankou = view;
        view = (View) finder.findRequiredView(source, R.id.tv_caijiqiid, "field 'tvCaijiqiid'");
        target.tvCaijiqiid = finder.castView(view, R.id.tv_caijiqiid, "field 'tvCaijiqiid'");
        view = (View) finder.findRequiredView(source, R.id.ll_dingweifangshi, "field 'llDingweifangshi'");
        target.llDingweifangshi = finder.castView(view, R.id.ll_dingweifangshi, "field 'llDingweifangshi'");
        view = (View) finder.findRequiredView(source, R.id.v_dingweifangshi, "field 'vDingweifangshi'");
        target.vDingweifangshi = view;
        view = (View) finder.findRequiredView(source, R.id.et_lianxiren, "field 'etLianxiren'");
        target.etLianxiren = finder.castView(view, R.id.et_lianxiren, "field 'etLianxiren'");
        view = (View) finder.findRequiredView(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'");
        target.etLianxidianhua = finder.castView(view, R.id.et_lianxidianhua, "field 'etLianxidianhua'");
        view = (View) finder.findRequiredView(source, R.id.feedback_into, "field 'feedbackInto'");
        target.feedbackInto = finder.castView(view, R.id.feedback_into, "field 'feedbackInto'");
        view = (View) finder.findRequiredView(source, R.id.feedback_text, "field 'feedbackText'");
        target.feedbackText = finder.castView(view, R.id.feedback_text, "field 'feedbackText'");
        view = (View) finder.findRequiredView(source, R.id.feedback_phone, "field 'feedbackPhone'");
        target.feedbackPhone = finder.castView(view, R.id.feedback_phone, "field 'feedbackPhone'");
        view = (View) finder.findRequiredView(source, R.id.feedback_recycle, "field 'feedbackRecycle'");
        target.feedbackRecycle = finder.castView(view, R.id.feedback_recycle, "field 'feedbackRecycle'");
        // The description names both the field and the click method because this one view serves
        // both.
        view = (View) finder.findRequiredView(source, R.id.feedback_commit, "field 'feedbackCommit' and method 'onViewClicked'");
        target.feedbackCommit = finder.castView(view, R.id.feedback_commit, "field 'feedbackCommit'");
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
        // double tap on the commit button normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The field named view is plain View, so no cast is needed.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
    }

    /**
     * Nulls each field set in bind so the activity no longer holds the views. The click listener
     * attached to the commit button is not removed here.
     */
    @Override
    public void unbind(T target) {
        target.zhenivShare = null;
        target.ivShare = null;
        target.toolbarTitle = null;
        target.ivJiantou = null;
        target.rlToolbarTitle = null;
        target.progressBar2 = null;
        target.loadingMore = null;
        target.sava = null;
        target.tvBianji = null;
        target.toolbar = null;
        target.tvJizumingcheng = null;
        target.llTongxunduankou = null;
        target.vTongxunduankou = null;
        target.tvCaijiqiid = null;
        target.llDingweifangshi = null;
        target.vDingweifangshi = null;
        target.etLianxiren = null;
        target.etLianxidianhua = null;
        target.feedbackInto = null;
        target.feedbackText = null;
        target.feedbackPhone = null;
        target.feedbackRecycle = null;
        target.feedbackCommit = null;
        target.view = null;
    }
}
