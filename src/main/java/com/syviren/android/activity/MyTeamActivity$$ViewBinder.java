/*
 * Connects MyTeamActivity's view fields to the views in its layout, and clears them again. bind
 * looks up each id in source, casts the view to the field's declared type and stores it on the
 * target. It also hooks the create-team button to target.onViewClicked through a debouncing click
 * listener. unbind sets every one of those fields back to null. The activity reaches bind through
 * ButterKnife.bind(this) after setContentView, so the layout must already be inflated when it
 * runs.
 */
package com.syviren.android.activity;

import android.view.View;

import com.syviren.android.R;

/**
 * T is bounded by MyTeamActivity so the binder can assign the activity's package-visible fields
 * directly, which is why none of those fields can be private.
 */
public class MyTeamActivity$$ViewBinder<T extends com.syviren.android.activity.MyTeamActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the inflated hierarchy, and the quoted text
        // names the field in the message. castView throws if the view is not of the field's type,
        // so removing or retyping any of these views in the layout fails here at bind time rather
        // than later.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
        view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
        target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
        view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
        target.sava = finder.castView(view, R.id.sava, "field 'sava'");
        view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
        target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_chuangjian, "field 'tvChuangjian'");
        target.tvChuangjian = finder.castView(view, R.id.tv_chuangjian, "field 'tvChuangjian'");
        // The description mentions both the field and the method because this single lookup serves
        // the field assignment and the click binding below.
        view = finder.findRequiredView(source, R.id.tv_bt_chuangjiantuandui, "field 'tvBtChuangjiantuandui' and method 'onViewClicked'");
        target.tvBtChuangjiantuandui = finder.castView(view, R.id.tv_bt_chuangjiantuandui, "field 'tvBtChuangjiantuandui'");
        // The listener is attached to the view found just above, so it must be set before view is
        // reassigned on the next lookup. DebouncingOnClickListener ignores repeat clicks until the
        // main thread re-enables it, so a quick double tap on the button opens the create-team
        // screen only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // target is the final parameter captured by the listener, so the click always
                // reaches the activity instance that was bound.
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_noteam, "field 'rlNoteam'");
        target.rlNoteam = finder.castView(view, R.id.rl_noteam, "field 'rlNoteam'");
        view = finder.findRequiredView(source, R.id.et_tuanduimingcheng, "field 'etTuanduimingcheng'");
        target.etTuanduimingcheng = finder.castView(view, R.id.et_tuanduimingcheng, "field 'etTuanduimingcheng'");
        view = finder.findRequiredView(source, R.id.et_suoshuhangye, "field 'etSuoshuhangye'");
        target.etSuoshuhangye = finder.castView(view, R.id.et_suoshuhangye, "field 'etSuoshuhangye'");
        view = finder.findRequiredView(source, R.id.cv_logo, "field 'cvLogo'");
        target.cvLogo = finder.castView(view, R.id.cv_logo, "field 'cvLogo'");
        view = finder.findRequiredView(source, R.id.ll_tuanduimingcheng, "field 'llTuanduimingcheng'");
        target.llTuanduimingcheng = finder.castView(view, R.id.ll_tuanduimingcheng, "field 'llTuanduimingcheng'");
        view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'etLianxiren'");
        target.etLianxiren = finder.castView(view, R.id.et_lianxiren, "field 'etLianxiren'");
        view = finder.findRequiredView(source, R.id.et_shouji, "field 'etShouji'");
        target.etShouji = finder.castView(view, R.id.et_shouji, "field 'etShouji'");
        view = finder.findRequiredView(source, R.id.et_dianhua, "field 'etDianhua'");
        target.etDianhua = finder.castView(view, R.id.et_dianhua, "field 'etDianhua'");
        view = finder.findRequiredView(source, R.id.et_youxiang, "field 'etYouxiang'");
        target.etYouxiang = finder.castView(view, R.id.et_youxiang, "field 'etYouxiang'");
        view = finder.findRequiredView(source, R.id.et_dizhi, "field 'etDizhi'");
        target.etDizhi = finder.castView(view, R.id.et_dizhi, "field 'etDizhi'");
        // The activity adds its refresh listener to freshLayout right after binding, so this field
        // must be set before onCreate continues.
        view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
        target.freshLayout = finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
        view = finder.findRequiredView(source, R.id.iv_tuanduimingcheng, "field 'ivTuanduimingcheng'");
        target.ivTuanduimingcheng = finder.castView(view, R.id.iv_tuanduimingcheng, "field 'ivTuanduimingcheng'");
        view = finder.findRequiredView(source, R.id.iv_suoshuhangye, "field 'ivSuoshuhangye'");
        target.ivSuoshuhangye = finder.castView(view, R.id.iv_suoshuhangye, "field 'ivSuoshuhangye'");
        view = finder.findRequiredView(source, R.id.iv_tuanduilogo, "field 'ivTuanduilogo'");
        target.ivTuanduilogo = finder.castView(view, R.id.iv_tuanduilogo, "field 'ivTuanduilogo'");
        view = finder.findRequiredView(source, R.id.iv_lianxiren, "field 'ivLianxiren'");
        target.ivLianxiren = finder.castView(view, R.id.iv_lianxiren, "field 'ivLianxiren'");
        view = finder.findRequiredView(source, R.id.iv_shouji, "field 'ivShouji'");
        target.ivShouji = finder.castView(view, R.id.iv_shouji, "field 'ivShouji'");
        view = finder.findRequiredView(source, R.id.iv_dianhua, "field 'ivDianhua'");
        target.ivDianhua = finder.castView(view, R.id.iv_dianhua, "field 'ivDianhua'");
        view = finder.findRequiredView(source, R.id.iv_youxiang, "field 'ivYouxiang'");
        target.ivYouxiang = finder.castView(view, R.id.iv_youxiang, "field 'ivYouxiang'");
        view = finder.findRequiredView(source, R.id.iv_dizhi, "field 'ivDizhi'");
        target.ivDizhi = finder.castView(view, R.id.iv_dizhi, "field 'ivDizhi'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the view hierarchy. Code that
        // runs after unbind sees null here, and getlist's callbacks test freshLayout for null
        // before using it. The click listener on the create-team button stays on the view, because
        // only the field is cleared.
        target.toolbarTitle = null;
        target.progressBar2 = null;
        target.ivShare = null;
        target.loadingMore = null;
        target.sava = null;
        target.tvBianji = null;
        target.toolbar = null;
        target.tvChuangjian = null;
        target.tvBtChuangjiantuandui = null;
        target.rlNoteam = null;
        target.etTuanduimingcheng = null;
        target.etSuoshuhangye = null;
        target.cvLogo = null;
        target.llTuanduimingcheng = null;
        target.etLianxiren = null;
        target.etShouji = null;
        target.etDianhua = null;
        target.etYouxiang = null;
        target.etDizhi = null;
        target.freshLayout = null;
        target.ivTuanduimingcheng = null;
        target.ivSuoshuhangye = null;
        target.ivTuanduilogo = null;
        target.ivLianxiren = null;
        target.ivShouji = null;
        target.ivDianhua = null;
        target.ivYouxiang = null;
        target.ivDizhi = null;
    }
}
