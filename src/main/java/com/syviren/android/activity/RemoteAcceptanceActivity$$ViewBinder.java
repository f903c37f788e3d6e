/*
 * Connects the activity's view fields to the views of its inflated layout, and later detaches
 * them. bind looks up each id through the finder, casts the view to the field's declared type and
 * stores it on the target. The iv_share and tv_tijiao views also get a debounced click listener
 * that forwards to target.onViewClicked. unbind sets the same fields back to null. bind needs the
 * layout to exist already, so onCreate calls ButterKnife.bind(this) only after setContentView.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

/**
 * Generic over T, so any subclass of the activity can be bound; T only has to expose the
 * package-visible fields assigned here.
 */
public class RemoteAcceptanceActivity$$ViewBinder<T extends RemoteAcceptanceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run one after another on the same view variable, and the first missing or mistyped
     * id stops binding with an error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws instead of returning null when the id is absent; the description
        // string is what the error message names.
        View view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        // castView casts to the type of the field being assigned, so a layout view of another type
        // fails here with an error naming the field.
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
        // The description names both the field and the method because this view also receives a
        // click binding below.
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        // ivShare is declared as a LinearLayout in the activity, so the iv_share view must be a
        // LinearLayout or a subclass of one.
        target.ivShare =finder.castView(view, R.id.iv_share, "field 'ivShare'");
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked has no case for iv_share, and fullui later replaces this listener
                // with one that opens the chat flow.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
        target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
        view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
        target.sava = finder.castView(view, R.id.sava, "field 'sava'");
        view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
        target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
        target.tvZhuangtai = finder.castView(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
        view = finder.findRequiredView(source, R.id.tv_dingdanbianhao_name, "field 'tvDingdanbianhaoName'");
        target.tvDingdanbianhaoName = finder.castView(view, R.id.tv_dingdanbianhao_name, "field 'tvDingdanbianhaoName'");
        view = finder.findRequiredView(source, R.id.tv_dingdanzhuangtaishuoming_jiantou, "field 'tvDingdanzhuangtaishuomingJiantou'");
        target.tvDingdanzhuangtaishuomingJiantou = finder.castView(view, R.id.tv_dingdanzhuangtaishuoming_jiantou, "field 'tvDingdanzhuangtaishuomingJiantou'");
        view = finder.findRequiredView(source, R.id.rl_ceshixianchang, "field 'rlCeshixianchang'");
        target.rlCeshixianchang = finder.castView(view, R.id.rl_ceshixianchang, "field 'rlCeshixianchang'");
        view = finder.findRequiredView(source, R.id.tv_xianchangceshi,  "field 'tvXianchangceshi'");
        target.tvXianchangceshi = finder.castView(view, R.id.tv_xianchangceshi, "field 'tvXianchangceshi'");
        view = finder.findRequiredView(source, R.id.rl_xianchangceshi, "field 'rlXianchangceshi'");
        target.rlXianchangceshi = finder.castView(view, R.id.rl_xianchangceshi, "field 'rlXianchangceshi'");
        view = finder.findRequiredView(source, R.id.lv_ceshibaogao, "field 'lvCeshibaogao'");
        target.lvCeshibaogao = finder.castView(view, R.id.lv_ceshibaogao, "field 'lvCeshibaogao'");
        view = finder.findRequiredView(source, R.id.tv_qianminqueren, "field 'tvQianminqueren'");
        target.tvQianminqueren = finder.castView(view, R.id.tv_qianminqueren, "field 'tvQianminqueren'");
        view = finder.findRequiredView(source, R.id.rl_qianminqueren, "field 'rlQianminqueren'");
        target.rlQianminqueren = finder.castView(view, R.id.rl_qianminqueren, "field 'rlQianminqueren'");
        // The activity also looks up this same view by findViewById and stores it in tvSign, so
        // both fields refer to one view.
        view = finder.findRequiredView(source, R.id.tv_dianjiqianming, "field 'tvDianjiqianming'");
        target.tvDianjiqianming = finder.castView(view, R.id.tv_dianjiqianming, "field 'tvDianjiqianming'");
        view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
        // A tap on tv_tijiao goes through onViewClicked to Tijiao, which submits the signature.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llSign is typed RelativeLayout, so the ll_Sign view must be a RelativeLayout.
        view = finder.findRequiredView(source, R.id.ll_Sign, "field 'llSign'");
        target.llSign = finder.castView(view, R.id.ll_Sign, "field 'llSign'");
        view = finder.findRequiredView(source, R.id.feedback_into, "field 'feedbackInto'");
        target.feedbackInto = finder.castView(view, R.id.feedback_into, "field 'feedbackInto'");
        view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
        target.freshLayout = finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
        view = finder.findRequiredView(source, R.id.zheniv_share, "field 'zhenivShare'");
        target.zhenivShare = finder.castView(view, R.id.zheniv_share, "field 'zhenivShare'");
    }

    /**
     * unbind clears exactly the fields set in bind. The click listeners stay on the views, and
     * they still refer to the target.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.progressBar2 = null;
        target.ivShare = null;
        target.loadingMore = null;
        target.sava = null;
        target.tvBianji = null;
        target.toolbar = null;
        target.tvZhuangtai = null;
        target.tvDingdanbianhaoName = null;
        target.tvDingdanzhuangtaishuomingJiantou = null;
        target.rlCeshixianchang = null;
        target.tvXianchangceshi = null;
        target.rlXianchangceshi = null;
        target.lvCeshibaogao = null;
        target.tvQianminqueren = null;
        target.rlQianminqueren = null;
        target.tvDianjiqianming = null;
        target.tvTijiao = null;
        target.llSign = null;
        target.feedbackInto = null;
        target.freshLayout = null;
        target.zhenivShare = null;
    }
}
