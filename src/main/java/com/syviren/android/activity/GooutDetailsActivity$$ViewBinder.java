/*
 * Connects a GooutDetailsActivity instance to the views of its inflated layout. bind looks up each
 * view by resource id in the given source, casts it to the type of the matching field and stores
 * it on the target. It also routes clicks on the tv_jujue and tv_tongyi views to the target's
 * onViewClicked, and unbind clears every field that bind set. Every lookup uses findRequiredView,
 * so bind must run after the layout holding all these ids has been set, or binding stops at the
 * first id it cannot find.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;
import com.syviren.android.view.CircleImageView;
import com.syviren.android.view.MyGridView;

/**
 * The type bound T must be GooutDetailsActivity or a subclass, because bind writes straight into
 * that activity's package-private view fields and calls its onViewClicked method.
 */
public class GooutDetailsActivity$$ViewBinder<T extends com.syviren.android.activity.GooutDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup; each found view is assigned to its field
        // before the next lookup overwrites it.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the source,
        // and the quoted text names the field in that failure message. A layout change that drops
        // any of these ids therefore breaks binding rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        // castView checks the found view against the field's declared type, so changing a widget's
        // class in the layout without changing the field here fails during binding, not later.
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.progressBar2 = (ProgressBar) finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
        view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
        target.loadingMore = (TextView) finder.castView(view, R.id.loading_more, "field 'loadingMore'");
        view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
        target.sava = (TextView) finder.castView(view, R.id.sava, "field 'sava'");
        view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
        target.tvBianji = (TextView) finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        // The field is typed as the project's CircleImageView, so the layout view with this id
        // must be that class or a subclass of it.
        target.ivImg = (CircleImageView) finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = (TextView) finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_mingzi, "field 'llMingzi'");
        target.llMingzi = (LinearLayout) finder.castView(view, R.id.ll_mingzi, "field 'llMingzi'");
        view = finder.findRequiredView(source, R.id.tv_qingjialeixin, "field 'tvQingjialeixin'");
        target.tvQingjialeixin = (TextView) finder.castView(view, R.id.tv_qingjialeixin, "field 'tvQingjialeixin'");
        view = finder.findRequiredView(source, R.id.ll_qingjialeiixing, "field 'llQingjialeiixing'");
        target.llQingjialeiixing = (LinearLayout) finder.castView(view, R.id.ll_qingjialeiixing, "field 'llQingjialeiixing'");
        view = finder.findRequiredView(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'");
        target.tvKaishishijian = (TextView) finder.castView(view, R.id.tv_kaishishijian, "field 'tvKaishishijian'");
        view = finder.findRequiredView(source, R.id.ll_kaishijian, "field 'llKaishijian'");
        target.llKaishijian = (LinearLayout) finder.castView(view, R.id.ll_kaishijian, "field 'llKaishijian'");
        view = finder.findRequiredView(source, R.id.tv_jieshushijian, "field 'tvJieshushijian'");
        target.tvJieshushijian = (TextView) finder.castView(view, R.id.tv_jieshushijian, "field 'tvJieshushijian'");
        view = finder.findRequiredView(source, R.id.ll_jieshushijan, "field 'llJieshushijan'");
        target.llJieshushijan = (LinearLayout) finder.castView(view, R.id.ll_jieshushijan, "field 'llJieshushijan'");
        view = finder.findRequiredView(source, R.id.tv_qingjiatianshu, "field 'tvQingjiatianshu'");
        target.tvQingjiatianshu = (TextView) finder.castView(view, R.id.tv_qingjiatianshu, "field 'tvQingjiatianshu'");
        view = finder.findRequiredView(source, R.id.ll_qingjiatianshu, "field 'llQingjiatianshu'");
        target.llQingjiatianshu = (LinearLayout) finder.castView(view, R.id.ll_qingjiatianshu, "field 'llQingjiatianshu'");
        view = finder.findRequiredView(source, R.id.tv_qingjiahsiyou, "field 'tvQingjiahsiyou'");
        target.tvQingjiahsiyou = (TextView) finder.castView(view, R.id.tv_qingjiahsiyou, "field 'tvQingjiahsiyou'");
        view = finder.findRequiredView(source, R.id.ll_qingjiashiyou, "field 'llQingjiashiyou'");
        target.llQingjiashiyou = (LinearLayout) finder.castView(view, R.id.ll_qingjiashiyou, "field 'llQingjiashiyou'");
        view = finder.findRequiredView(source, R.id.lv_fujian, "field 'lvFujian'");
        // The view is bound as MyGridView, which is the type the activity later gives its
        // attachment adapter and item-click listener.
        target.lvFujian = (MyGridView) finder.castView(view, R.id.lv_fujian, "field 'lvFujian'");
        view = finder.findRequiredView(source, R.id.ll_fujian, "field 'llFujian'");
        target.llFujian = (LinearLayout) finder.castView(view, R.id.ll_fujian, "field 'llFujian'");
        view = finder.findRequiredView(source, R.id.rc_shenpiren, "field 'rcShenpiren'");
        target.rcShenpiren = (RecyclerView) finder.castView(view, R.id.rc_shenpiren, "field 'rcShenpiren'");
        view = finder.findRequiredView(source, R.id.rc_chaosongren, "field 'rcChaosongren'");
        target.rcChaosongren = (RecyclerView) finder.castView(view, R.id.rc_chaosongren, "field 'rcChaosongren'");
        view = finder.findRequiredView(source, R.id.tv_pizhu, "field 'tvPizhu'");
        // Although named like a text label, this view is bound as an EditText because the activity
        // either leaves it editable or clears its key listener, depending on
        // ExaminationActivity.tog.
        target.tvPizhu = (EditText) finder.castView(view, R.id.tv_pizhu, "field 'tvPizhu'");
        view = finder.findRequiredView(source, R.id.ll_pizhu, "field 'llPizhu'");
        target.llPizhu = (LinearLayout) finder.castView(view, R.id.ll_pizhu, "field 'llPizhu'");
        // The description mentions both the field and the method because a missing view here would
        // break the field assignment and the click binding together.
        view = finder.findRequiredView(source, R.id.tv_jujue, "field 'tvJujue' and method 'onViewClicked'");
        target.tvJujue = (TextView) finder.castView(view, R.id.tv_jujue, "field 'tvJujue'");
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
        // debounced click is still being handled. Fast repeated taps therefore don't each start a
        // separate request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View v
            ) {
                // The clicked view itself is passed on, so onViewClicked can tell the two buttons
                // apart by id.
                target.onViewClicked(v);
            }
        });
        // Uses the same listener pattern and target method as the block above; only the id and the
        // field differ.
        view = finder.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
        target.tvTongyi = (TextView) finder.castView(view, R.id.tv_tongyi, "field 'tvTongyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'");
        target.llShenpi = (LinearLayout) finder.castView(view, R.id.ll_shenpi, "field 'llShenpi'");
        view = finder.findRequiredView(source, R.id.lv_pizhu, "field 'lvPizhu'");
        target.lvPizhu = (ListView) finder.castView(view, R.id.lv_pizhu, "field 'lvPizhu'");
        view = finder.findRequiredView(source, R.id.ll_chaosongren, "field 'llChaosongren'");
        target.llChaosongren = (LinearLayout) finder.castView(view, R.id.ll_chaosongren, "field 'llChaosongren'");
        // This layout and rl_havedata are the pair that IniData toggles, showing one and hiding
        // the other, depending on whether the detail request succeeded.
        view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
        target.rlNodata = (RelativeLayout) finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
        view = finder.findRequiredView(source, R.id.rl_havedata, "field 'rlHavedata'");
        target.rlHavedata = (RelativeLayout) finder.castView(view, R.id.rl_havedata, "field 'rlHavedata'");
    }

    /**
     * Sets each field written by bind back to null, so the activity object no longer holds
     * references to its views once unbind has run.
     */
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order that bind assigned them, which makes it easy to
        // check that none was missed when a view is added or removed.
        target.toolbarTitle = null;
        target.progressBar2 = null;
        target.loadingMore = null;
        target.sava = null;
        target.tvBianji = null;
        target.toolbar = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvState = null;
        target.tvTime = null;
        target.llMingzi = null;
        target.tvQingjialeixin = null;
        target.llQingjialeiixing = null;
        target.tvKaishishijian = null;
        target.llKaishijian = null;
        target.tvJieshushijian = null;
        target.llJieshushijan = null;
        target.tvQingjiatianshu = null;
        target.llQingjiatianshu = null;
        target.tvQingjiahsiyou = null;
        target.llQingjiashiyou = null;
        target.lvFujian = null;
        target.llFujian = null;
        target.rcShenpiren = null;
        target.rcChaosongren = null;
        target.tvPizhu = null;
        target.llPizhu = null;
        target.tvJujue = null;
        target.tvTongyi = null;
        target.llShenpi = null;
        target.lvPizhu = null;
        target.llChaosongren = null;
        target.rlNodata = null;
        target.rlHavedata = null;
    }
}
